/*
 * Inflates the sheet's layout and attaches a click listener to each of its two buttons; each
 * listener starts its directory activity with the fragment's context.
 */
package com.lanvotra.masenoschool.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvotra.masenoschool.R;
import com.lanvotra.masenoschool.authentication.profile.ProfileActivity;
import com.lanvotra.masenoschool.authentication.profile.ProfileParentActivity;

/**
 * Bottom sheet opened from the toolbar; its buttons open the old boys' and the parents'
 * directories.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Kept public and argument-free so the fragment manager can recreate the sheet, for example
     * after rotation.
     */
    public BottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the dialog places the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);

        rootView.findViewById(R.id.btn_bottom_sheet_old_boys).setOnClickListener(view ->
                startActivity(new Intent(getContext(), ProfileActivity.class)));
        rootView.findViewById(R.id.btn_bottom_sheet_parents).setOnClickListener(view ->
                startActivity(new Intent(getContext(), ProfileParentActivity.class)));

        return rootView;
    }
}
