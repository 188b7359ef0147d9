/*
 * Shows the code-entry screen: newIntance packs the phone and code into the fragment's arguments,
 * and initBinding reads them back to build a GetCodeVM, whose constructor starts the resend
 * countdown at once.
 */
package com.garnotra.ehomenew.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentGetCodeBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class GetCodeFragment extends BaseFragment {

    /**
     * Arguments are kept by the framework when the fragment is recreated; the keys "phone" and
     * "code" must match those read in initBinding.
     */
    public static BaseFragment newIntance(String phone, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        GetCodeFragment mFragment = new GetCodeFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGetCodeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_code, container, false);
        // getArguments() is non-null only when the fragment was made through newIntance; the view
        // model is held only by the binding.
        mBinding.setViewModel(new GetCodeVM(this, mBinding, getArguments().getString("phone"), getArguments().getString("code")));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "输入验证码");
    }

}
