/*
 * Connects AcademicsActivity's annotated view fields to the views in its window and later clears
 * them. Each required view is found by id and cast to the field's type, failing if it is missing
 * or of another type. unbind nulls the fields, and it refuses a second call.
 */
package com.lanvotra.masenoschool.features.academics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotra.masenoschool.R;

public class AcademicsActivity_ViewBinding implements Unbinder {
  private AcademicsActivity target;

  @UiThread
  public AcademicsActivity_ViewBinding(AcademicsActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so it covers the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademicsActivity_ViewBinding(AcademicsActivity target, View source) {
    this.target = target;

    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab_create_profile, "field 'fab'", FloatingActionButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicsActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind is caught here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation = null;
    target.fab = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
