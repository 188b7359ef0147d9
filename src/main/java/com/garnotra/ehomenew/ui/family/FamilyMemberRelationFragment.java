/*
 * Hosts the family relation picker. It carries the currently chosen relation name in its arguments
 * and hands it to FamilyMemberRelationVM, which loads the relation list and marks the matching
 * entry.
 */
package com.garnotra.ehomenew.ui.family;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentFamilyMemberRelationBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 成员关系Fragment
 */
public class FamilyMemberRelationFragment extends BaseFragment {

    private static final String RELA_NAME = "rela_name";

    /**
     * A null name is allowed; the view model then skips marking any entry as selected.
     */
    public static FamilyMemberRelationFragment newInstance(String relaname) {
        Bundle args = new Bundle();
        args.putString(RELA_NAME, relaname);
        FamilyMemberRelationFragment fragment = new FamilyMemberRelationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFamilyMemberRelationBinding memberRelationBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_family_member_relation, container, false);
        // The view model starts loading as soon as it is built here, during view creation.
        memberRelationBinding.setViewModel(new FamilyMemberRelationVM(FamilyMemberRelationFragment.this, getArguments().getString(RELA_NAME)));
        return memberRelationBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the toolbar title after the base class has finished its own view setup.
        initToolbar(getToolbar(), "家庭身份");
    }
}
