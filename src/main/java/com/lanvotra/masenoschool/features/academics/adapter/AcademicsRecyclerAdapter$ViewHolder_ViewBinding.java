/*
 * Fills the nineteen view fields of one academics list row from that row's inflated view, and
 * empties them again on unbind. ButterKnife.bind(this, itemView) in the row holder resolves this
 * class by appending "_ViewBinding" to the holder's binary name, which is why the name contains
 * the "$". The constructor looks up each id inside the given row view, so it finds only that row's
 * views. Every lookup is required, so a layout missing any of the ids, or holding a view of a
 * different type, fails as soon as the row is created rather than when text is set later. unbind
 * clears the target reference first and then every field, and it throws if bindings were already
 * cleared.
 */
package com.lanvotra.masenoschool.features.academics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotra.masenoschool.R;

public class AcademicsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AcademicsRecyclerAdapter.ViewHolder target;

  @UiThread
  public AcademicsRecyclerAdapter$ViewHolder_ViewBinding(AcademicsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The source is the single row's item view, so the lookups stay inside that row and never
    // reach neighbouring rows.
    target.cview = Utils.findRequiredViewAsType(source, R.id.cview_academics, "field 'cview'", CardView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tview_academics_code, "field 'code'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.tview_academics_subject, "field 'subject'", TextView.class);
    // The grade fields are looked up in a fixed order: A, A-, B+, B, B-, C+, C, C-, D+, D, D-, E,
    // then X and Y, and each must exist in the row layout.
    target.gradeA = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeA, "field 'gradeA'", TextView.class);
    target.gradeAminus = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeAminus, "field 'gradeAminus'", TextView.class);
    target.gradeBplus = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeBplus, "field 'gradeBplus'", TextView.class);
    target.gradeB = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeB, "field 'gradeB'", TextView.class);
    target.gradeBminus = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeBminus, "field 'gradeBminus'", TextView.class);
    target.gradeCplus = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeCplus, "field 'gradeCplus'", TextView.class);
    target.gradeC = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeC, "field 'gradeC'", TextView.class);
    target.gradeCminus = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeCminus, "field 'gradeCminus'", TextView.class);
    target.gradeDplus = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeDplus, "field 'gradeDplus'", TextView.class);
    target.gradeD = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeD, "field 'gradeD'", TextView.class);
    target.gradeDminus = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeDminus, "field 'gradeDminus'", TextView.class);
    target.gradeE = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeE, "field 'gradeE'", TextView.class);
    target.gradeX = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeX, "field 'gradeX'", TextView.class);
    target.gradeY = Utils.findRequiredViewAsType(source, R.id.tview_academics_gradeY, "field 'gradeY'", TextView.class);
    target.entered = Utils.findRequiredViewAsType(source, R.id.tview_academics_entered, "field 'entered'", TextView.class);
    target.mean = Utils.findRequiredViewAsType(source, R.id.tview_academics_mean, "field 'mean'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with a null target and throws, instead of nulling the
    // fields of a holder that no longer has bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields bound above are nulled, so the holder no longer references its views
    // after unbind.
    target.cview = null;
    target.code = null;
    target.subject = null;
    target.gradeA = null;
    target.gradeAminus = null;
    target.gradeBplus = null;
    target.gradeB = null;
    target.gradeBminus = null;
    target.gradeCplus = null;
    target.gradeC = null;
    target.gradeCminus = null;
    target.gradeDplus = null;
    target.gradeD = null;
    target.gradeDminus = null;
    target.gradeE = null;
    target.gradeX = null;
    target.gradeY = null;
    target.entered = null;
    target.mean = null;
  }
}
