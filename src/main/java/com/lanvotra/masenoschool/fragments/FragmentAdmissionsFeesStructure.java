/*
 * Shows a static fees-structure page from its layout. onCreateView inflates
 * fragment_admissions_fees_structure and rounds the corners of its two cards; there is no data
 * loading or click handling.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentAdmissionsFeesStructure extends Fragment {

    private CardView mCardviewFeesStructureSectionOne, mCardviewFeesStructureSectionTwo;

    public FragmentAdmissionsFeesStructure() {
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
        View rootView = inflater.inflate(R.layout.fragment_admissions_fees_structure, container, false);

        // Each card is looked up in the freshly inflated root and given a 30-pixel corner radius.
        // A missing id would make the following setRadius call throw NullPointerException.
        mCardviewFeesStructureSectionOne = rootView.findViewById(R.id.cview_fees_structure_section_one);
        mCardviewFeesStructureSectionOne.setRadius(30);
        mCardviewFeesStructureSectionTwo = rootView.findViewById(R.id.cview_fees_structure_section_two);
        mCardviewFeesStructureSectionTwo.setRadius(30);

        return rootView;
    }
}
