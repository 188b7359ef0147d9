/*
 * Lists unlock records under a toolbar with a back button. The layout is inflated with data
 * binding, and its view model, given this fragment and the binding, is set as the layout's
 * variable.
 */
package com.garnotra.module_lock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.databinding.LockListBindingBase;
import com.garnotra.module_lock.viewmodel.UnlockRecordViewModel;

/**
 * 门锁开锁记录
 */
public class UnRecordFragment extends ToolbarFragment {

    /**
     * Sets an empty arguments bundle, since the screen reads no parameters.
     */
    public static UnRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        UnRecordFragment fragment = new UnRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("开锁记录");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LockListBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.lock_fragment_un_record, container, false);
        // The view model is not kept in a field; the binding holds the only reference seen here.
        binding.setViewModel(new UnlockRecordViewModel(this, binding));
        return binding.getRoot();
    }
}
