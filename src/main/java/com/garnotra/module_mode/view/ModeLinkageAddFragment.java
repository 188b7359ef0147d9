/*
 * Shows the screen for choosing a linkage condition. newInstance stores a type and a string mode
 * id, and createView inflates the add-linkage layout and reads the type. onLazyInitView then
 * builds a ModeLinkageViewModel and binds it. From the event bus, a time-trigger event pops back
 * to ModeFragment and infrared events go to the view model.
 */
package com.garnotra.module_mode.view;

import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.annotation.Subscribe;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.PhotoPickFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.binding.ModePageBinding;
import com.garnotra.module_mode.viewmodel.ModeLinkageViewModel;

/**
 * 添加联动界面
 */
public class ModeLinkageAddFragment extends PhotoPickFragment {
    private ModePageBinding binding;
    private ModeLinkageViewModel presenter;
    private int type;

    /**
     * Unlike ModeActionFragment, the mode id here is a String, and onLazyInitView reads it back
     * with getString.
     */
    public static ModeLinkageAddFragment newInstance(int type, String modeId) {
        ModeLinkageAddFragment fragment = new ModeLinkageAddFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("modeId", modeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mode_fragment_add_linkage, container, false);
        type = getArguments().getInt("type");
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
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter = new ModeLinkageViewModel(this, type, getArguments().getString("modeId"));
        binding.setViewModel(presenter);
    }

    /**
     * ModeFragment also subscribes to this tag and saves the time as a trigger. Here the posted
     * string is ignored: the pages above ModeFragment are popped, and false keeps ModeFragment
     * itself on the stack.
     */
    @Subscribe(tags = {@Tag("mode_linkage_time")}, thread = EventThread.MAIN_THREAD)
    public void popAddLinkage(String s) {
        popTo(ModeFragment.class, false);
    }

    @Subscribe(tags = {@Tag("mode_infra_red")}, thread = EventThread.MAIN_THREAD)
    public void updateModeDeviceHw(ModeLnfraRedEvent event) {
        presenter.onInfraredEvent(event);
    }

}
