/*
 * Shows the complete-profile form. newIntance stores the uid in the arguments, and initBinding
 * reads it back to build UserInfoSetVM with the binding. The fragment keeps that view model so
 * onActivityResult can write into it the birthday chosen in the date picker the view model opens.
 */
package com.garnotra.ehomenew.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentUserinfoSetBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class UserInfoSetFragment extends BaseFragment {
    private UserInfoSetVM userInfoSetVM;

    /**
     * The uid travels in the arguments Bundle, which Android restores when the fragment is
     * recreated, unlike a plain field.
     */
    public static BaseFragment newIntance(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        UserInfoSetFragment fragment = new UserInfoSetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserinfoSetBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_userinfo_set, container, false);
        // The view model is kept in a field because onActivityResult writes into it later.
        userInfoSetVM = new UserInfoSetVM(this, mBinding, getArguments().getString("uid"));
        mBinding.setViewModel(userInfoSetVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "完善个人资料");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one birthOnClick uses. Only a result that carries data and
        // has both codes equal to 100 is applied; anything else leaves the birthday unchanged.
        if (data != null && requestCode == 100 && resultCode == 100) {
            userInfoSetVM.birthday.set(data.getStringExtra("select_ymd"));
        }
    }
}
