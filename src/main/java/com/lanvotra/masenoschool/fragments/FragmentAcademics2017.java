package com.lanvotra.masenoschool.fragments;

/**
 * Shows the academics rows read from the bundled asset "academics2017.json", as
 * FragmentAcademics2018 does for 2018.
 */
public class FragmentAcademics2017 extends FragmentAcademics2018 {

    @Override
    protected String assetName() {
        return "academics2017.json";
    }
}
