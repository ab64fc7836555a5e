/*
 * Shows a static rules-and-regulations page from fragment_admissions_rules_regulations.
 * onCreateView inflates the layout and rounds the corners of its single card.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentAdmissionsRulesRegulation extends Fragment {

    private CardView mCardviewRulesRegulationsSectionOne;

    public FragmentAdmissionsRulesRegulation() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_admissions_rules_regulations, container, false);

        mCardviewRulesRegulationsSectionOne = rootView.findViewById(R.id.cview_rules_regulations_section_one);
        // setRadius takes a pixel value, so 30 gives 30 physical pixels on any screen. The id must
        // exist in this layout, or this call throws.
        mCardviewRulesRegulationsSectionOne.setRadius(30);

        return rootView;
    }
}
