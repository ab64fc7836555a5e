/*
 * Shows a static reporting page from fragment_admissions_reporting. onCreateView inflates the
 * layout and sets a 30-pixel corner radius on its only card before returning it.
 */
package com.lanvotra.masenoschool.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;

public class FragmentAdmissionsReporting extends Fragment {

    private CardView mCardviewReportingSectionOne;

    public FragmentAdmissionsReporting() {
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
        View rootView = inflater.inflate(R.layout.fragment_admissions_reporting, container, false);

        mCardviewReportingSectionOne = rootView.findViewById(R.id.cview_reporting_section_one);
        // findViewById searches only this fragment's inflated root, so the id must belong to that
        // layout; otherwise this call gets null and throws.
        mCardviewReportingSectionOne.setRadius(30);

        return rootView;
    }
}
