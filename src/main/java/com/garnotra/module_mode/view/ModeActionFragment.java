/*
 * Shows the page for choosing an action. newInstance stores a type and an int mode id in the
 * arguments, and createView inflates the condition layout and reads the type. onLazyInitView then
 * builds a ModeConditionViewModel from the binding, the type and the mode id. The fragment opts
 * into the event bus, so infrared events tagged "mode_infra_red" arrive on the main thread and go
 * to that view model.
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
import com.garnotra.module_mode.binding.ModeConditionBaseBinding;
import com.garnotra.module_mode.viewmodel.ModeConditionViewModel;

public class ModeActionFragment extends PhotoPickFragment {
    private ModeConditionBaseBinding binding;
    private ModeConditionViewModel presenter;
    private int type;

    /**
     * The keys "type" and "modeId" must match the ones createView and onLazyInitView read back. A
     * mismatched key is not reported; Bundle.getInt just returns 0.
     */
    public static ModeActionFragment newInstance(int type, int modeId) {
        ModeActionFragment actionFragment = new ModeActionFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("modeId", modeId);
        actionFragment.setArguments(args);
        return actionFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mode_fragment_condition_add, container, false);
        // The view model built in onLazyInitView uses both binding and type, which are assigned here. It
        // relies on createView running first.
        type = getArguments().getInt("type");
        return binding.getRoot();
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("选择动作");
        config.setShowBack(true);
        return config;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // modeId is read from the arguments here instead of being kept in a field. The layout only
        // sees the view model after setViewModel2, so bindings that use it stay empty until this
        // runs.
        presenter = new ModeConditionViewModel(this, binding, type, getArguments().getInt("modeId"));
        binding.setViewModel2(presenter);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Subscribe(tags = {@Tag("mode_infra_red")}, thread = EventThread.MAIN_THREAD)
    public void updateModeDeviceHw(ModeLnfraRedEvent event) {
        // presenter is only assigned in onLazyInitView, so this handler assumes it has already run.
        presenter.onInfraredEvent(event);
    }

}
