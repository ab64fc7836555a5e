/*
 * Shows a static admissions page from fragment_admissions_form_b. onCreateView inflates it and
 * rounds the corners of its one card; there is no other behaviour.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentAdmissionsFormB extends Fragment {

    private CardView mCardviewFormBSectionOne;

    public FragmentAdmissionsFormB() {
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
        View rootView = inflater.inflate(R.layout.fragment_admissions_form_b, container, false);

        mCardviewFormBSectionOne = rootView.findViewById(R.id.cview_form_b_section_one);
        // The radius is in pixels, not dp, so the corner looks smaller on denser screens. A
        // missing id makes this call throw.
        mCardviewFormBSectionOne.setRadius(30);

        return rootView;
    }
}
