/*
 * Hosts the password-setting screen: the phone number and code passed to newIntance travel in the
 * fragment arguments and are handed to PasSetVM when the binding is inflated.
 */
package com.garnotra.ehomenew.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentPasSetBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class PasSetFragment extends BaseFragment {
    /**
     * initBinding reads both keys back with getArguments(), so the fragment must be built here; a
     * bare constructor leaves the arguments null.
     */
    public static BaseFragment newIntance(String phone,String code) {
        Bundle args = new Bundle();
        args.putString("phone",phone);
        args.putString("code",code);
        BaseFragment fragment = new PasSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPasSetBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pas_set, container, false);
        PasSetVM mRegisterVM = new PasSetVM(this,mBinding,getArguments().getString("phone"),getArguments().getString("code"));
        mBinding.setViewModel(mRegisterVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title is set after the base class has finished creating the view.
        initToolbar(getToolbar(),"密码设置");
    }
}
