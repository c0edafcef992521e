/*
 * Connects MainActivity's view fields to the views in its layout and undoes that on request. The
 * menu image and the header text are each found, cast into their fields, and given their own
 * listener built with this binding and the activity. Their views are also kept here for listener
 * removal. The fragment container, drawer layout, refresh icon and navigation list are bound by
 * type without listeners. The refresh icon gets its click handling later in the activity's
 * setupDrawer. unbind nulls the six fields and detaches both listeners, and fails if called a
 * second time.
 */
package com.pelvavex.application.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvavex.application.R;
import com.pelvavex.application.Utility.ExpandableHeightListView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it and uses that to detect a repeated call.
   */
  private MainActivity target;

  /**
   * This field and the next are kept only so unbind can remove the two click listeners.
   */
  private View imgMenuView;

  private View txtHeadernameView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup. A missing id or wrong view type makes ButterKnife's Utils throw
    // IllegalStateException with the quoted description.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onViewClicked'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
    view.setOnClickListener(new MainActivityFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_headername, "field 'txtHeadername' and method 'onViewClicked'");
    target.txtHeadername = Utils.castView(view, R.id.txt_headername, "field 'txtHeadername'", TextView.class);
    txtHeadernameView = view;
    view.setOnClickListener(new MainActivitySecondClickListener(this, target));
    // The navList field receives the project's ExpandableHeightListView type. initialize later
    // calls setExpanded on it.
    target.fragmentAdd = Utils.findRequiredViewAsType(source, R.id.fragment_add, "field 'fragmentAdd'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    target.navList = Utils.findRequiredViewAsType(source, R.id.navList, "field 'navList'", ExpandableHeightListView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Rejects a second unbind before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMenu = null;
    target.txtHeadername = null;
    target.fragmentAdd = null;
    target.drawerLayout = null;
    target.imgRefresh = null;
    target.navList = null;

    // Both listeners are detached so the views no longer reference this binding or the activity.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    txtHeadernameView.setOnClickListener(null);
    txtHeadernameView = null;
  }
}
