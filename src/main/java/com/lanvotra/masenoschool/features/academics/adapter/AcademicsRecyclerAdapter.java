/*
 * Shows academics records as card rows in a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates a row and builds a ViewHolder, which binds the row's text views and
 * rounds the card. onBindViewHolder copies one record's code, subject, per-grade values, entered
 * count and mean into those views. setFilter swaps in a new copy of a given list and redraws every
 * row, while getItemCount follows whichever list is current.
 */
package com.lanvotra.masenoschool.features.academics.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.features.academics.model.Academics;

import java.util.ArrayList;
import java.util.List;

public class AcademicsRecyclerAdapter extends RecyclerView.Adapter<AcademicsRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor keeps the caller's list itself, but after setFilter this field holds the
     * adapter's own copy.
     */
    private List<Academics> academicsList;

    public AcademicsRecyclerAdapter(Context context, List<Academics> academicsList) {
        this.context = context;
        this.academicsList = academicsList;
    }

    @Override
    public AcademicsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout parameters resolve, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_academics, parent, false);
        // The adapter's context is passed along, and the holder's constructor writes it back into
        // this adapter's context field.
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(AcademicsRecyclerAdapter.ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so it indexes the
        // current list directly.
        Academics academics = academicsList.get(position);

        String academicscode = academics.getCode();
        // String.valueOf makes a null field log as the text "null" instead of failing the log
        // call; the same value is then handed unchanged to setText.
        Log.d("DEBUG CODE", String.valueOf(academicscode));
        holder.code.setText(academicscode);

        String academicsubject = academics.getSubject();
        Log.d("DEBUG SUBJECT", String.valueOf(academicsubject));
        holder.subject.setText(academicsubject);

        String academicgradeA = academics.getGradeA();
        Log.d("DEBUG GRADE A", String.valueOf(academicgradeA));
        // Each grade value is shown as the record's own string; no conversion or formatting is
        // applied.
        holder.gradeA.setText(academicgradeA);

        String academicgradeAminus = academics.getGradeAminus();
        Log.d("DEBUG GRADE Aminus", String.valueOf(academicgradeAminus));
        holder.gradeAminus.setText(academicgradeAminus);

        String academicgradeBplus = academics.getGradeBplus();
        Log.d("DEBUG GRADE Bplus", String.valueOf(academicgradeBplus));
        holder.gradeBplus.setText(academicgradeBplus);

        String academicgradeB = academics.getGradeB();
        Log.d("DEBUG GRADE B", String.valueOf(academicgradeB));
        holder.gradeB.setText(academicgradeB);

        String academicgradeBminus = academics.getGradeBminus();
        Log.d("DEBUG GRADE Bminus", String.valueOf(academicgradeBminus));
        holder.gradeBminus.setText(academicgradeBminus);

        String academicgradeCplus = academics.getGradeCplus();
        Log.d("DEBUG GRADE Cplus", String.valueOf(academicgradeCplus));
        holder.gradeCplus.setText(academicgradeCplus);

        String academicgradeC = academics.getGradeC();
        Log.d("DEBUG GRADE C", String.valueOf(academicgradeC));
        holder.gradeC.setText(academicgradeC);

        String academicgradeCminus = academics.getGradeCminus();
        Log.d("DEBUG GRADE Cminus", String.valueOf(academicgradeCminus));
        holder.gradeCminus.setText(academicgradeCminus);

        String academicgradeDplus = academics.getGradeDplus();
        Log.d("DEBUG GRADE Dplus", String.valueOf(academicgradeDplus));
        holder.gradeDplus.setText(academicgradeDplus);

        String academicgradeD = academics.getGradeD();
        Log.d("DEBUG GRADE D", String.valueOf(academicgradeD));
        holder.gradeD.setText(academicgradeD);

        String academicgradeDminus = academics.getGradeDminus();
        Log.d("DEBUG GRADE Dminus", String.valueOf(academicgradeDminus));
        holder.gradeDminus.setText(academicgradeDminus);

        String academicgradeE = academics.getGradeE();
        Log.d("DEBUG GRADE E", String.valueOf(academicgradeE));
        holder.gradeE.setText(academicgradeE);

        String academicgradeX = academics.getGradeX();
        Log.d("DEBUG GRADE X", String.valueOf(academicgradeX));
        holder.gradeX.setText(academicgradeX);

        String academicgradeY = academics.getGradeY();
        Log.d("DEBUG GRADE Y", String.valueOf(academicgradeY));
        holder.gradeY.setText(academicgradeY);

        String academicentered = academics.getEntered();
        Log.d("DEBUG Entered", String.valueOf(academicentered));
        // The entered and mean values are set last, following the same fetch, log and display
        // pattern as the grades.
        holder.entered.setText(academicentered);

        String academicmean = academics.getMean();
        Log.d("DEBUG Mean", String.valueOf(academicmean));
        holder.mean.setText(academicmean);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and RecyclerView then asks for no holders at all.
        return academicsList.size();
    }

    public void setFilter(List<Academics> academicss) {
        // A fresh list is built so that later changes to the caller's list do not alter what the
        // adapter shows without a redraw.
        academicsList = new ArrayList<>();
        academicsList.addAll(academicss);
        // Every row is rebound because no item-level change information is given to RecyclerView.
        notifyDataSetChanged();
    }

    /**
     * Being a non-static inner class, the holder can reach the enclosing adapter's fields, which
     * its constructor relies on.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cview_academics) CardView cview;
        @BindView(R.id.tview_academics_code) TextView code;
        @BindView(R.id.tview_academics_subject) TextView subject;
        // Grades
        @BindView(R.id.tview_academics_gradeA) TextView gradeA;
        @BindView(R.id.tview_academics_gradeAminus) TextView gradeAminus;
        @BindView(R.id.tview_academics_gradeBplus) TextView gradeBplus;
        @BindView(R.id.tview_academics_gradeB) TextView gradeB;
        @BindView(R.id.tview_academics_gradeBminus) TextView gradeBminus;
        @BindView(R.id.tview_academics_gradeCplus) TextView gradeCplus;
        @BindView(R.id.tview_academics_gradeC) TextView gradeC;
        @BindView(R.id.tview_academics_gradeCminus) TextView gradeCminus;
        @BindView(R.id.tview_academics_gradeDplus) TextView gradeDplus;
        @BindView(R.id.tview_academics_gradeD) TextView gradeD;
        @BindView(R.id.tview_academics_gradeDminus) TextView gradeDminus;
        @BindView(R.id.tview_academics_gradeE) TextView gradeE;
        @BindView(R.id.tview_academics_gradeX) TextView gradeX;
        @BindView(R.id.tview_academics_gradeY) TextView gradeY;
        // Entered Cand Mean Grade
        @BindView(R.id.tview_academics_entered) TextView entered;
        @BindView(R.id.tview_academics_mean) TextView mean;

        public ViewHolder(View itemView, Context ctx) {
            super(itemView);
            // This assigns the enclosing adapter's context field, not a field of the holder, so
            // every new row rewrites the same adapter-wide value.
            context = ctx;
            // Binding fills all the annotated fields from this row's view, and it has to run
            // before cview is used on the next line.
            ButterKnife.bind(this, itemView);
            // CardView.setRadius takes pixels, so the corner radius is 30 px whatever the screen
            // density.
            cview.setRadius(30);
        }
    }
}
