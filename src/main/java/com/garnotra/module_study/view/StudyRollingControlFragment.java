/*
 * BaseDeviceControlFragment subclass that shows the loaded device's keys in a three-column grid
 * and sends a key's command over SocketManager2 when it is tapped. It also reloads the detail
 * whenever an event arrives on the device_camera_binding_back RxBus tag, delivered on the main
 * thread.
 */
package com.garnotra.module_study.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.study.StudyKey;
import com.garnotra.module_study.R;
import com.garnotra.module_study.binding.StudyListBinding;
import com.garnotra.module_study.adapter.StudyKeyAdapter;
import com.garnotra.module_study.util.MeterCommandUtils;

@Route(path = "/study/StudyRollingControlFragment")
public class StudyRollingControlFragment extends BaseDeviceControlFragment {
    protected StudyListBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.study_rolling_control_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        loadDeviceDetail();
    }

    @Subscribe(
            tags = {
                    @Tag("device_camera_binding_back"),
            },
            thread = EventThread.MAIN_THREAD
    )
    public void getDetail(Object o) {
        loadDeviceDetail();
    }

    /**
     * These getter overrides return the base class fields unchanged.
     */
    @Override
    public ObservableField<String> getErrorMessage() {
        return super.getErrorMessage();
    }

    @Override
    public ObservableField<Boolean> getCameraBound() {
        return super.getCameraBound();
    }

    @Override
    public ObservableField<Integer> getSecondaryState() {
        return super.getSecondaryState();
    }

    @Override
    public ObservableField<Integer> getActionState() {
        return super.getActionState();
    }

    @Override
    public ObservableField<Integer> getLoadState() {
        return super.getLoadState();
    }

    /**
     * Each call builds a new adapter from the detail's key list, so a reload replaces the grid
     * contents.
     */
    @Override
    protected void showDetail(DeviceDetail detail) {
        StudyKeyAdapter adapter = new StudyKeyAdapter(R.layout.study_item_key, detail.getKeylist());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

            StudyKey key = adapter.getItem(position);

            // Builds the command from the device serial and the key's command, and sends it with
            // ptype 4.
            sendCommand(4, MeterCommandUtils.buildCommand(detail.getEqmsn(), key.getComd()));
        });
    }

    /**
     * deviceDetail is the base class field, already set by the time showDetail installs this
     * listener.
     */
    private void sendCommand(int ptype, String command) {
        SocketManager2.getInstance()
                .transLink(deviceDetail.getTypeid(),
                        deviceDetail.getBoxsn(), ptype, command);
    }

    /**
     * Answers true. The getDetail handler only receives events while this fragment is registered
     * with RxBus.
     */
    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
