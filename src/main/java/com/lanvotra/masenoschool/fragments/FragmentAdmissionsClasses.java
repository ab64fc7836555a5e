/*
 * Shows a static admissions classes page whose content comes entirely from its layout.
 * onCreateView inflates fragment_admissions_classes and rounds the corners of its single card.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentAdmissionsClasses extends Fragment {

    private CardView mCardviewClassesSectionOne;

    public FragmentAdmissionsClasses() {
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
        View rootView = inflater.inflate(R.layout.fragment_admissions_classes, container, false);

        mCardviewClassesSectionOne = rootView.findViewById(R.id.cview_classes_section_one);
        // setRadius takes pixels, so 30 means 30 physical pixels at any screen density. If the id
        // were absent from the layout, findViewById would return null and this call would throw.
        mCardviewClassesSectionOne.setRadius(30);

        return rootView;
    }
}
