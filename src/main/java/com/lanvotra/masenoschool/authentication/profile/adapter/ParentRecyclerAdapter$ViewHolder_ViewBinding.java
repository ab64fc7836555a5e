/*
 * Fills the eight view fields of a ParentRecyclerAdapter.ViewHolder from one list row and empties
 * them again. The constructor looks up each id under the given row view and checks its type.
 * unbind first nulls the stored target, so a second call throws, and then sets every field back to
 * null.
 */
package com.lanvotra.masenoschool.authentication.profile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotra.masenoschool.R;

public class ParentRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which marks the binding as used
   * up.
   */
  private ParentRecyclerAdapter.ViewHolder target;

  @UiThread
  public ParentRecyclerAdapter$ViewHolder_ViewBinding(ParentRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field when the id is missing or has another view
    // type, so the row layout must contain all eight ids with these types.
    target.cview = Utils.findRequiredViewAsType(source, R.id.cview_parent, "field 'cview'", CardView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.parent_image, "field 'image'", ImageView.class);
    target.firstname = Utils.findRequiredViewAsType(source, R.id.parent_first_name, "field 'firstname'", TextView.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.parent_last_name, "field 'lastname'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.parent_work_category, "field 'category'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.parent_country, "field 'country'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.parent_city, "field 'city'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.parent_date, "field 'timestamp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeat call fail fast.
    this.target = null;

    // After this, any use of the holder's views throws a NullPointerException until it is bound
    // again.
    target.cview = null;
    target.image = null;
    target.firstname = null;
    target.lastname = null;
    target.category = null;
    target.country = null;
    target.city = null;
    target.timestamp = null;
  }
}
