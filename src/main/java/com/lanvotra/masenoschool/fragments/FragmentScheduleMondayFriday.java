/*
 * Shows the fixed weekday timetable defined in fragment_schedule_monday_friday. onCreateView
 * inflates the layout, then finds each of the sixteen timetable cards by id and gives every one
 * the same 30-pixel corner radius before returning the root. All text comes from the layout; the
 * class loads no data and handles no clicks. The ids are looked up only within this fragment's own
 * root, so sharing id names with another layout causes no clash.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentScheduleMondayFriday extends Fragment {

    /**
     * Sixteen card fields, each assigned once in onCreateView and not read anywhere else in this
     * class.
     */
    private CardView mCardviewWakingUp, mCardviewDawnPreps, mCardviewManualForm1Form2, mCardviewMorningBreakfast, mCardviewMorningAssembly, mCardviewMorningLessons, mCardviewBreakTimeOne, mCardviewAfterBreakLessons, mCardviewLunchTime, mCardviewAfterLunchLessons, mCardviewGamesTime, mCardviewClubsSocietiesTime, mCardviewEveningAssembly, mCardviewSupperTime, mCardviewEveningPreps, mCardviewEveningPrepsForm4;

    public FragmentScheduleMondayFriday() {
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
        View rootView = inflater.inflate(R.layout.fragment_schedule_monday_friday, container, false);

        // The lookups are independent of one another, so their order can change freely. Each id
        // must exist in fragment_schedule_monday_friday, or the setRadius call that follows it
        // throws NullPointerException.
        mCardviewWakingUp = rootView.findViewById(R.id.cview_schedule_waking_up);
        mCardviewWakingUp.setRadius(30);
        mCardviewDawnPreps = rootView.findViewById(R.id.cview_schedule_dawn_preps);
        mCardviewDawnPreps.setRadius(30);
        // This card and the Form 4 evening card at the end appear only in this weekday layout, not
        // in the Saturday one.
        mCardviewManualForm1Form2 = rootView.findViewById(R.id.cview_schedule_manual_form1_form2);
        mCardviewManualForm1Form2.setRadius(30);
        mCardviewMorningBreakfast = rootView.findViewById(R.id.cview_schedule_morning_breakfast);
        mCardviewMorningBreakfast.setRadius(30);
        mCardviewMorningAssembly = rootView.findViewById(R.id.cview_schedule_morning_assembly);
        mCardviewMorningAssembly.setRadius(30);
        mCardviewMorningLessons = rootView.findViewById(R.id.cview_schedule_morning_lessons);
        mCardviewMorningLessons.setRadius(30);
        mCardviewBreakTimeOne = rootView.findViewById(R.id.cview_schedule_break_time_one);
        mCardviewBreakTimeOne.setRadius(30);
        mCardviewAfterBreakLessons = rootView.findViewById(R.id.cview_schedule_after_break_lessons);
        mCardviewAfterBreakLessons.setRadius(30);
        mCardviewLunchTime = rootView.findViewById(R.id.cview_schedule_lunch_time);
        mCardviewLunchTime.setRadius(30);
        mCardviewAfterLunchLessons = rootView.findViewById(R.id.cview_schedule_after_lunch_lessons);
        mCardviewAfterLunchLessons.setRadius(30);
        mCardviewGamesTime = rootView.findViewById(R.id.cview_schedule_games_time);
        mCardviewGamesTime.setRadius(30);
        mCardviewClubsSocietiesTime = rootView.findViewById(R.id.cview_schedule_clubs_societies_time);
        mCardviewClubsSocietiesTime.setRadius(30);
        mCardviewEveningAssembly = rootView.findViewById(R.id.cview_schedule_evening_assembly);
        mCardviewEveningAssembly.setRadius(30);
        mCardviewSupperTime = rootView.findViewById(R.id.cview_schedule_supper_time);
        mCardviewSupperTime.setRadius(30);
        mCardviewEveningPreps = rootView.findViewById(R.id.cview_schedule_evening_preps);
        mCardviewEveningPreps.setRadius(30);
        // The last card looked up; adding a card means declaring a field, looking it up here and
        // giving it the same radius.
        mCardviewEveningPrepsForm4 = rootView.findViewById(R.id.cview_schedule_evening_preps_form4);
        // All sixteen cards share a hard-coded radius of 30 pixels, so changing the corner style
        // means editing every one of these calls.
        mCardviewEveningPrepsForm4.setRadius(30);

        // The host attaches the returned root; the card fields are not used after this method
        // returns.
        return rootView;
    }
}
