package com.garnotra.ehomenew.ui.setting.system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentAboutUsBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class AboutUsFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAboutUsBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        // The view model reads the app version in its constructor, so the fragment's activity must
        // already be set at this point.
        mBinding.setViewModel(new AboutUsFragmentVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title is set after super, once the view exists.
        initToolbar(getToolbar(), "关于我们");
    }
}
