/*
 * ButterKnife-generated binder that finds ProfileCategoryActivity's two buttons and routes their
 * clicks to btnMasenoOldBoy and btnMasenoParent. unbind clears those listeners and references and
 * may run only once.
 */
package com.lanvotra.masenoschool.authentication.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotra.masenoschool.R;

public class ProfileCategoryActivity_ViewBinding implements Unbinder {
  private ProfileCategoryActivity target;

  /**
   * The bound buttons are kept here so unbind can take off their listeners.
   */
  private View view2131296349;

  private View view2131296350;

  @UiThread
  public ProfileCategoryActivity_ViewBinding(ProfileCategoryActivity target) {
    // Uses the activity window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileCategoryActivity_ViewBinding(final ProfileCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no such id. The description string names the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_maseno_old_boy, "method 'btnMasenoOldBoy'");
    view2131296349 = view;
    // The debouncing listener ignores clicks until the previous one has been handled, so a fast
    // double tap opens only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to Button to match the method's parameter, and fails if it is
        // some other view type.
        target.btnMasenoOldBoy(Utils.castParam(p0, "doClick", 0, "btnMasenoOldBoy", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_maseno_parent, "method 'btnMasenoParent'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMasenoParent(Utils.castParam(p0, "doClick", 0, "btnMasenoParent", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
