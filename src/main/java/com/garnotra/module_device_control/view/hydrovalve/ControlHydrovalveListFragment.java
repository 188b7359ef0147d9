/*
 * Shows the list of valve time slots for one device channel by building a ControlHydrovalveListVM
 * from the serial and channel in newInstance's arguments and binding it to the layout. The
 * toolbar's add item opens ControlHydrovalveTimeFragment to create a slot. Any post on the
 * "hydrovalve_time_update" bus tag reloads the list through viewModel.getTimes(). createView reads
 * both arguments back, so the fragment must be built with newInstance.
 */
package com.garnotra.module_device_control.view.hydrovalve;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ControlHydrovalveListBinding;
import com.garnotra.module_device_control.model.ControlHydrovalveListVM;

public class ControlHydrovalveListFragment extends ToolbarFragment{

    /**
     * Created in createView with the binding, and used by the bus handler to reload the times.
     */
    private ControlHydrovalveListVM viewModel;
    private int channel;
    private String equipmentSn;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("时间参数");
        config.setShowBack(true);
        config.setMenuRes(R.menu.device_control_action_add);
        // The add item opens the time editor for a new slot. It passes equipmentSn into the
        // editor's first (type) parameter, "0" as the id, and empty strings for start time, active
        // time and week.
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                start(ControlHydrovalveTimeFragment.newInstance(equipmentSn,"0","","",""));
            }
        });
        return config;
    }

    //阀门时间更新后刷新列表
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(value = "hydrovalve_time_update")
            }
    )
    public void updatethydrovalve(Boolean empty){
        // The Boolean payload is ignored, so any post on this tag triggers a fresh load.
        // ControlHydrovalveTimeFragment listens on the same tag with a ControlDJHEvent parameter.
        viewModel.getTimes();
    }

    /**
     * The values are stored under the keys "channel" and "eqmsn", and createView reads them back
     * by those same names.
     */
    public static BaseFragment newInstance(String equipmentSn, int channel) {
        ControlHydrovalveListFragment fragment = new ControlHydrovalveListFragment();
        Bundle args = new Bundle();
        args.putInt("channel", channel);
        args.putString("eqmsn",equipmentSn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean usesEventBus() {
        // Answers true to the base class's event bus check, which the @Subscribe method above
        // relies on.
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        ControlHydrovalveListBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.device_control_fragment_hydrovalve, container, false);
        // The channel is read into a local and also kept in the field. The view model receives the
        // serial, the channel and the binding.
        int channel = getArguments().getInt("channel");
        equipmentSn = getArguments().getString("eqmsn");
        this.channel = channel;
        viewModel = new ControlHydrovalveListVM(this,equipmentSn, channel,binding);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

}
