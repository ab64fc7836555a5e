/*
 * Shows the fixed Saturday timetable defined in fragment_schedule_saturday. onCreateView inflates
 * it, finds each of the fourteen cards by id and gives all of them a 30-pixel corner radius, then
 * returns the root. Several ids, such as the waking-up and lunch cards, reuse names from the
 * weekday layout; this works because each lookup searches only this fragment's own root. No data
 * is loaded and no clicks are handled.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentScheduleSaturday extends Fragment {

    /**
     * Fourteen card fields, each assigned once in onCreateView and not read anywhere else in this
     * class.
     */
    private CardView mCardviewWakingUp, mCardviewDawnPreps, mCardviewMorningBreakfast, mCardviewMorningAssembly, mCardviewPrivateStudies, mCardviewBreakTimeOne, mCardviewAfterBreakPrivateStudies, mCardviewLunchTime, mCardviewPersonalCleaning, mCardviewGamesTime, mCardviewEveningAssembly, mCardviewSupperTime, mCardviewRollCallInClass, mCardviewEntertainment;

    public FragmentScheduleSaturday() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base call; all view work happens in onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_schedule_saturday, container, false);

        // Each card is looked up and then rounded before the next one. Every id must exist in
        // fragment_schedule_saturday, or the setRadius call after its lookup throws
        // NullPointerException.
        mCardviewWakingUp = rootView.findViewById(R.id.cview_schedule_waking_up);
        mCardviewWakingUp.setRadius(30);
        mCardviewDawnPreps = rootView.findViewById(R.id.cview_schedule_dawn_preps);
        mCardviewDawnPreps.setRadius(30);
        mCardviewMorningBreakfast = rootView.findViewById(R.id.cview_schedule_morning_breakfast);
        mCardviewMorningBreakfast.setRadius(30);
        mCardviewMorningAssembly = rootView.findViewById(R.id.cview_schedule_morning_assembly);
        mCardviewMorningAssembly.setRadius(30);
        // The private-studies, personal-cleaning, roll-call and entertainment cards appear only in
        // this layout, not in the weekday one.
        mCardviewPrivateStudies = rootView.findViewById(R.id.cview_schedule_private_studies);
        mCardviewPrivateStudies.setRadius(30);
        mCardviewBreakTimeOne = rootView.findViewById(R.id.cview_schedule_break_time_one);
        mCardviewBreakTimeOne.setRadius(30);
        mCardviewAfterBreakPrivateStudies = rootView.findViewById(R.id.cview_schedule_after_break_private_studies);
        mCardviewAfterBreakPrivateStudies.setRadius(30);
        mCardviewLunchTime = rootView.findViewById(R.id.cview_schedule_lunch_time);
        mCardviewLunchTime.setRadius(30);
        mCardviewPersonalCleaning = rootView.findViewById(R.id.cview_schedule_personal_cleaning);
        mCardviewPersonalCleaning.setRadius(30);
        mCardviewGamesTime = rootView.findViewById(R.id.cview_schedule_games_time);
        mCardviewGamesTime.setRadius(30);
        mCardviewEveningAssembly = rootView.findViewById(R.id.cview_schedule_evening_assembly);
        mCardviewEveningAssembly.setRadius(30);
        mCardviewSupperTime = rootView.findViewById(R.id.cview_schedule_supper_time);
        mCardviewSupperTime.setRadius(30);
        mCardviewRollCallInClass = rootView.findViewById(R.id.cview_schedule_roll_call_in_class);
        mCardviewRollCallInClass.setRadius(30);
        mCardviewEntertainment = rootView.findViewById(R.id.cview_schedule_entertainment);
        // The corner radius is a raw pixel value, not dp, so the same 30 looks smaller on denser
        // screens; every card here uses it.
        mCardviewEntertainment.setRadius(30);

        // The host attaches the returned root; nothing else in this class touches the card fields
        // afterwards.
        return rootView;
    }
}
