/*
 * Shows the change-password screen. The inflated binding gets a ModifyPassVM built with this
 * fragment, which the view model uses to hide the keyboard, bind requests to the lifecycle and
 * close the screen. The toolbar title is set after the base class's onViewCreated has run.
 */
package com.garnotra.ehomenew.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentModifyPassBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class ModifyPassFragment extends BaseFragment {
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentModifyPassBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_pass, container, false);
        mBinding.setViewModel(new ModifyPassVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "修改密码");
    }
}
