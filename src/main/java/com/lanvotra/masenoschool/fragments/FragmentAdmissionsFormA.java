/*
 * Shows a static admissions page from fragment_admissions_form_a. onCreateView inflates it and
 * gives each of its three section cards a 30-pixel corner radius; all text lives in the layout.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentAdmissionsFormA extends Fragment {

    private CardView mCardviewFormASectionOne, mCardviewFormASectionTwo, mCardviewFormASectionThree;

    public FragmentAdmissionsFormA() {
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
        View rootView = inflater.inflate(R.layout.fragment_admissions_form_a, container, false);

        // The three lookups are independent, so their order does not matter. Each id must exist in
        // this layout, or the setRadius call after it throws.
        mCardviewFormASectionOne = rootView.findViewById(R.id.cview_form_a_section_one);
        mCardviewFormASectionOne.setRadius(30);
        mCardviewFormASectionTwo = rootView.findViewById(R.id.cview_form_a_section_two);
        mCardviewFormASectionTwo.setRadius(30);
        mCardviewFormASectionThree = rootView.findViewById(R.id.cview_form_a_section_three);
        mCardviewFormASectionThree.setRadius(30);

        return rootView;
    }
}
