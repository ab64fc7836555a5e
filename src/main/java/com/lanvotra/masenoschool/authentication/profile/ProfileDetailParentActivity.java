package com.lanvotra.masenoschool.authentication.profile;

/**
 * Shows every field of the parent's profile that ParentRecyclerAdapter sends as extras; the
 * old-boy fields, which a parent has not, stay hidden.
 */
public class ProfileDetailParentActivity extends ProfileDetailActivity {

    @Override
    protected String extraPrefix() {
        return "EXTRA_PARENT_";
    }
}
