/*
 * Shows the form for adding or editing one socket timer, built from arguments that newInstance
 * packs and createView reads back under the same keys. createView hands the binding, mode type,
 * socketType and timeData to a ControlSocketTimeAddVM and binds it to the layout. The toolbar menu
 * item asks that view model to save with the eqmid argument, and the screen pops itself when a
 * 'socket_remreg_info' event arrives whose indicator is 10. createView must run before the menu is
 * used, because it creates the view model that the listener calls.
 */
package com.garnotra.module_device_control.view.fragment.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.socket.SocketRemregEvent;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.SocketTimeAddBaseBinding;
import com.garnotra.module_device_control.model.ControlSocketTimeAddVM;
import com.garnotra.module_device_control.model.ControlSocketTimeData;

public class ControlSocketTimeAddFragment extends ToolbarFragment {

    private ControlSocketTimeData timeData;
    private int type;
    /**
     * Created in createView; the menu listener dereferences it when the item is tapped.
     */
    private ControlSocketTimeAddVM viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("定时设置");
        config.setShowBack(true);
        config.setMenuRes(R.menu.device_control_time_add);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                // eqmid is read from the arguments at click time, not kept in a field.
                viewModel.save(getArguments().getString("eqmid"));
            }
        });
        return config;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "socket_remreg_info")})
    public void updateSccketStatus(SocketRemregEvent mEvent) {
        // getInd returns text, so a non-numeric value makes parseInt throw NumberFormatException;
        // any number other than 10 is ignored.
        if (Integer.parseInt(mEvent.getInd()) == 10) {
            pop();
        }
    }

    public static ControlSocketTimeAddFragment newInstance(int type,int socketType, String eqmid,
                                                           ControlSocketTimeData timeData) {
        ControlSocketTimeAddFragment fragment = new ControlSocketTimeAddFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("socketType",socketType);
        args.putString("eqmid", eqmid);
        // putSerializable requires ControlSocketTimeData to be Serializable; createView reads it
        // back by the same key and casts it.
        args.putSerializable("timeData", timeData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle instanceState) {
        SocketTimeAddBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_control_socket_time_add,
                container, false);
        type = getArguments().getInt("type");
        timeData = (ControlSocketTimeData) getArguments().getSerializable("timeData");
        // socketType goes straight from the arguments to the view model and is not cached in a
        // field like type and timeData.
        viewModel = new ControlSocketTimeAddVM(this, binding, type, timeData,getArguments().getInt("socketType"));
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
