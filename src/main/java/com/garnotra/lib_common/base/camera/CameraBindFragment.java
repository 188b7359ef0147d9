/*
 * Screen for choosing which camera, if any, is bound to a device. newInstance stores the
 * DeviceDetail in the arguments under "control_info", and onBeforeCreateView reads it back.
 * onLazyInitView sets boundEqmid from the device's current video and loads the camera list. The
 * list gets an extra "无" entry with eqmid 0, and the row matching boundEqmid shows a check mark.
 * Tapping a row moves the selection at once and sends the binding request. Success posts an RxBus
 * event and pops; failure restores the previous selection.
 */
package com.garnotra.lib_common.base.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.databinding.CameraBindFragmentBinding;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;

import java.util.List;

public class CameraBindFragment extends ToolbarFragment {
    protected CameraBindFragmentBinding binding;
    protected DeviceDetail deviceDetail;
    public BaseQuickAdapter adapter;
    public int boundEqmid = 0;

    private void loadCameraList() {
        // bindToLifecycle ties the request to this fragment's lifecycle, and the dialog subscriber
        // delivers the list to showCameraList on success.
        CameraRepository.INSTANCE.getDeviceList(1)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<List<DeviceCamera>>(_mActivity) {
                    @Override
                    protected void onSuccess(List<DeviceCamera> deviceCameras) {
                        showCameraList(deviceCameras);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // When the device has no video, boundEqmid stays 0, which selects the "无" entry.
        if (deviceDetail.getVideo() != null) {
            boundEqmid = deviceDetail.getVideo().getEqmid();
        }
        loadCameraList();
    }

    @Override
    protected void onBeforeCreateView() {
        deviceDetail = getArguments().getParcelable("control_info");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setTitle("绑定摄像头");
        toolbarConfig.setShowBack(true);

        return toolbarConfig;
    }

    public static CameraBindFragment newInstance(DeviceDetail item) {
        Bundle args = new Bundle();
        args.putParcelable("control_info", item);

        CameraBindFragment fragment = new CameraBindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.camera_bind_fragment, container, false);
        // Exposes this fragment to the layout's data binding as its viewModel.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void showCameraList(List<DeviceCamera> list) {
        // This entry stands for "no camera" and is added to the end of the list from the request.
        // Tapping it binds eqmid 0.
        DeviceCamera deviceCamera = new DeviceCamera();
        deviceCamera.setTitle("无");
        deviceCamera.setEqmid(0);
        list.add(deviceCamera);

        adapter = new BaseQuickAdapter<DeviceCamera, BaseViewHolder>(R.layout.camerabind_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceCamera item) {
                helper.setText(R.id.device_name, item.getTitle());

                // Example: with boundEqmid 5, only rows whose eqmid is 5 show the selected icon;
                // with 0, the "无" row does.
                if (boundEqmid == item.getEqmid()) {
                    helper.setVisible(R.id.device_status_img, true);
                    helper.setImageResource(R.id.device_status_img, R.drawable.common_selected_icon);
                } else {
                    helper.setVisible(R.id.device_status_img, false);
                }

                ((RelativeLayout) helper.getView(R.id.camera_rl)).setOnClickListener(v -> {
                    // The selection changes before the request finishes, and notifyDataSetChanged
                    // rebinds every row so the check mark moves immediately.
                    boundEqmid = item.getEqmid();
                    notifyDataSetChanged();
                    bindCamera(item);
                });
            }
        };

        binding.deviceCameraList.addItemDecoration(new ItemDividerDecoration(_mActivity));
        binding.deviceCameraList.setLayoutManager(new LinearLayoutManager(_mActivity) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        binding.deviceCameraList.setAdapter(adapter);
    }

    private void bindCamera(DeviceCamera item) {
        // Sends the device's serial number and channel together with the chosen camera's eqmid.
        CameraRepository.INSTANCE.setDeviceVideoParam(deviceDetail.getEqmsn(), item.getEqmid(), deviceDetail.getChannel())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {

                    @Override
                    protected void onSuccess(Object o) {
                        // Listeners registered for the "device_camera_binding_back" tag receive an
                        // empty string; then the page closes.
                        RxBus.get().post("device_camera_binding_back", "");
                        pop();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // Rolls the selection back to the device's original camera using the same
                        // rule as onLazyInitView, then redraws the rows.
                        boundEqmid = deviceDetail.getVideo() != null ? deviceDetail.getVideo().getEqmid() : 0;
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
