/*
 * Hosts the registration screen by inflating its layout and binding a RegisterVM that gets this
 * fragment and the binding.
 */
package com.garnotra.ehomenew.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentUserRegisterBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class RegisterFragment extends BaseFragment {

    private static final String TAG = "RegisterFragment";

    private RegisterVM mRegisterVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUserRegisterBinding mBingding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_register, container, false);
        // The view model is built with the binding, so it can attach its checkbox listener before
        // the root view is returned.
        mRegisterVM=new RegisterVM(this,mBingding);
        mBingding.setViewModel(mRegisterVM);
        return mBingding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title is applied once the base view setup has run.
        initToolbar(getToolbar(),"注册嘟嘟智能家居");
    }
}
