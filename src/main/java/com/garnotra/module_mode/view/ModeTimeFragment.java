package com.garnotra.module_mode.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.PhotoPickFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.binding.ModeActionsBaseBinding;
import com.garnotra.module_mode.viewmodel.ModeLoopViewModel;

/**
 * 选择时间/周期
 */
public class ModeTimeFragment extends PhotoPickFragment {

    private ModeActionsBaseBinding binding;
    private ModeLoopViewModel presenter;

    /**
     * loop and time may be null. They are passed to ModeLoopViewModel, read back by the same keys,
     * so key names must match here and in onLazyInitView.
     */
    public static ModeTimeFragment newInstance(int type, String loop, String time) {
        ModeTimeFragment fragment = new ModeTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("loop", loop);
        bundle.putString("time", time);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mode_fragment_time, container, false);
        return binding.getRoot();
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("选择条件");
        config.setShowBack(true);
        return config;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // binding is assigned in createView, so this relies on createView running before onLazyInitView.
        presenter = new ModeLoopViewModel(this,getArguments().getInt("type"),
                getArguments().getString("loop"),
                getArguments().getString("time"));
        binding.setActionsViewModel(presenter);
    }


}
