/*
 * Hosts the forgotten-password screen: it inflates the layout, builds a ForgetPasswordVM bound to
 * it, titles the toolbar, and stops the view model's resend countdown when destroyed.
 */
package com.garnotra.ehomenew.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentForgetPassBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class ForgetPasswordFragment extends BaseFragment {
    private FragmentForgetPassBinding mBinding;
    /**
     * Kept in a field so onDestroy reaches the same instance that owns the countdown timer.
     */
    private ForgetPasswordVM forgetPasswordVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget_pass, container, false);

        forgetPasswordVM = new ForgetPasswordVM(this, mBinding);

        mBinding.setViewModel(forgetPasswordVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "获取验证码");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks stop writing to the button; it does nothing if no code
        // was ever sent.
        forgetPasswordVM.setTimeCancel();
    }

}
