/*
 * Screen for picking the weekdays a scene timer repeats on. newInstance packs the type, the
 * current selection string and the InfoMode into arguments. initBinding reads them back to build
 * the ModeTimeRepVM that does the work.
 */
package com.garnotra.ehomenew.ui.home.mode;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.InfoMode;
import com.garnotra.ehomenew.databinding.FragmentModeTimeRepBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

/**
 * 定时器-重复-fragment
 */
public class ModeTimeRepFragment extends BaseFragment {
    private static final String EXTRA_ETYPE = "etype";
    private static final String EXTRA_WORKS = "works";
    private static final String EXTRA_INFO = "infoMode";

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        FragmentModeTimeRepBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mode_time_rep, container, false);
        // Requires the arguments set by newInstance; the VM reads etype to decide whether works is
        // dash or comma separated.
        mBinding.setViewModel(new ModeTimeRepVM(this, getArguments().getInt(EXTRA_ETYPE), (InfoMode) getArguments().getSerializable(EXTRA_INFO), getArguments().getString(EXTRA_WORKS)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "选择时间参数");
    }

    /**
     * The InfoMode must be Serializable to go into the bundle, and an empty works string gives no
     * preselected days.
     */
    public static BaseFragment newInstance(int etype, InfoMode infoModeNew, String works) {
        ModeTimeRepFragment fragment = new ModeTimeRepFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ETYPE, etype);
        bundle.putString(EXTRA_WORKS, works);
        bundle.putSerializable(EXTRA_INFO, infoModeNew);
        fragment.setArguments(bundle);
        return fragment;
    }
}
