/*
 * Connects the btn_next button in a ProfileSuccessActivity's view tree to that activity's btnNext
 * method, and later disconnects it. The constructor finds the button under a root view and
 * installs a debounced click listener that casts the clicked view to Button. unbind must be called
 * exactly once after binding, since it clears the target and the listener.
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

public class ProfileSuccessActivity_ViewBinding implements Unbinder {
  private ProfileSuccessActivity target;

  /**
   * Holds the bound button so unbind can remove its listener; null after unbind.
   */
  private View view2131296351;

  @UiThread
  public ProfileSuccessActivity_ViewBinding(ProfileSuccessActivity target) {
    // With no root given, the search starts at the decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileSuccessActivity_ViewBinding(final ProfileSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws with an error naming btnNext if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNext'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext(Utils.castParam(p0, "doClick", 0, "btnNext", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSuccessActivity target = this.target;
    // A repeated unbind fails here instead of touching the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captures the activity, so removing it releases that reference.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
