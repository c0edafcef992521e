/*
 * Maps dimension names to fixed integer values through public static final fields, read directly
 * by other code without creating an instance. Most fields are set by their declarations, and three
 * are set in a static initializer, which changes how callers see them.
 */
package app.resources;

public final class DimenIds {
    /**
     * Each field given a literal in its declaration is a compile-time constant, so classes that
     * read it copy the value in when they are compiled and must be recompiled if it changes.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0702e4;
    public static final int compat_button_inset_vertical_material = 0x7f0702e5;
    public static final int compat_button_padding_horizontal_material = 0x7f0702e6;
    public static final int compat_button_padding_vertical_material = 0x7f0702e7;
    public static final int compat_control_corner_material = 0x7f0702e8;
    public static final int compat_notification_large_icon_max_height = 0x7f0702e9;
    public static final int compat_notification_large_icon_max_width = 0x7f0702ea;
    /**
     * Blank final, assigned only in the static block below, so it is not a compile-time constant:
     * readers load it at run time and cannot use it as a switch case label.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070325;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070326;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070327;
    public static final int notification_action_icon_size = 0x7f07035a;
    public static final int notification_action_text_size = 0x7f07035b;
    public static final int notification_big_circle_margin = 0x7f07035c;
    public static final int notification_content_margin_start = 0x7f07035d;
    public static final int notification_large_icon_height = 0x7f07035e;
    public static final int notification_large_icon_width = 0x7f07035f;
    public static final int notification_main_column_padding_top = 0x7f070360;
    public static final int notification_media_narrow_margin = 0x7f070361;
    public static final int notification_right_icon_size = 0x7f070362;
    public static final int notification_right_side_padding_top = 0x7f070363;
    public static final int notification_small_icon_background_padding = 0x7f070364;
    public static final int notification_small_icon_size_as_large = 0x7f070365;
    public static final int notification_subtext_size = 0x7f070366;
    public static final int notification_top_pad = 0x7f070367;
    public static final int notification_top_pad_large_text = 0x7f070368;

    static {
        // Each of the three blank finals must be assigned exactly once here, or the class fails to
        // compile.
        fastscroll_default_thickness = 2131165979;
        fastscroll_margin = 2131165980;
        fastscroll_minimum_range = 2131165981;
    }
}
