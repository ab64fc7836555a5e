/*
 * Shows a static requirements page from fragment_admissions_requirements. onCreateView inflates it
 * and gives all four section cards the same 30-pixel corner radius. The fields are assigned once
 * and not read again, and no data is loaded.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentAdmissionsRequirements extends Fragment {

    private CardView mCardviewRequirementsSectionOne, mCardviewRequirementsSectionTwo, mCardviewRequirementsSectionThree, mCardviewRequirementsSectionFour;

    public FragmentAdmissionsRequirements() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base call; view setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_admissions_requirements, container, false);

        // Each lookup is followed at once by its setRadius call, so a missing id throws
        // NullPointerException right at that card rather than later.
        mCardviewRequirementsSectionOne = rootView.findViewById(R.id.cview_requirements_section_one);
        mCardviewRequirementsSectionOne.setRadius(30);
        mCardviewRequirementsSectionTwo = rootView.findViewById(R.id.cview_requirements_section_two);
        mCardviewRequirementsSectionTwo.setRadius(30);
        mCardviewRequirementsSectionThree = rootView.findViewById(R.id.cview_requirements_section_three);
        mCardviewRequirementsSectionThree.setRadius(30);
        mCardviewRequirementsSectionFour = rootView.findViewById(R.id.cview_requirements_section_four);
        mCardviewRequirementsSectionFour.setRadius(30);

        return rootView;
    }
}
