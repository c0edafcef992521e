// Stand-in for androidx.appcompat's MenuBuilder: only the members this project calls.
package androidx.appcompat.view.menu;

public class MenuBuilder {
    private boolean optionalIconsVisible;

    public void setOptionalIconsVisible(boolean visible) {
        // The flag is stored but never read, unlike the real MenuBuilder, which then shows item
        // icons in overflow menus.
        optionalIconsVisible = visible;
    }
}
