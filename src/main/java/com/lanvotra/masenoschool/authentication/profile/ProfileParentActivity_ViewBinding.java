/*
 * Connects the btn_maseno_parent button in a ProfileParentActivity's view tree to that activity's
 * btnMasenoParent method, and later disconnects it. The constructor finds the button under a root
 * view and installs a debounced click listener, which casts the clicked view to Button before the
 * call. unbind must follow binding exactly once, because it clears both the stored target and the
 * listener.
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

public class ProfileParentActivity_ViewBinding implements Unbinder {
  private ProfileParentActivity target;

  /**
   * Holds the bound button so unbind can remove its listener; it is null once unbind has run.
   */
  private View view2131296350;

  @UiThread
  public ProfileParentActivity_ViewBinding(ProfileParentActivity target) {
    // With no root given, the search starts at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileParentActivity_ViewBinding(final ProfileParentActivity target, View source) {
    this.target = target;

    View view;
    // Throws with an error naming btnMasenoParent if the id is absent, so the layout must contain
    // this button.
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
    ProfileParentActivity target = this.target;
    // A second unbind fails here rather than touching the already cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captures the activity, so removing it stops the button keeping the activity
    // reachable.
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
