/*
 * Final step of adding a learned device. It reads from its arguments the center, type id, type and
 * eqmsn, plus the learned key list when StudyMatchFragment supplies one, and asks the user for a
 * device name. The save command rejects an empty name and then calls
 * DeviceRepository.saveEquipment. On success it returns to the device-add route and posts
 * "device_list_add" on RxBus.
 */
package com.garnotra.module_study.view.study;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_study.R;
import com.garnotra.module_study.api.DeviceRepository;
import com.garnotra.module_study.binding.TextBinding;
import com.garnotra.module_study.model.KeyInfo;

import java.util.ArrayList;

@Route(path = "/study/StudyNameFragment")
public class StudyNameFragment extends ToolbarFragment {
    /**
     * Two-way bound to the name input. submitDevice reads it and rejects a null or empty value.
     */
    public ObservableField<String> deviceName = new ObservableField<>();
    public ReplyCommand saveCommand = new ReplyCommand(this::submitDevice);
    public TextBinding binding;
    protected String eqmsn;
    protected int deviceTypeId;
    protected CenterInfo centerInfo;
    protected String deviceType;
    /**
     * Null when the four-argument factory was used, as by StudyAlarmFragment, because no
     * "device_info" entry is then put in the bundle.
     */
    protected ArrayList<KeyInfo> keys;

    /**
     * Used by the alarm flow, which learns no key list, so the eqmsn alone identifies the device.
     */
    public static StudyNameFragment newInstance(CenterInfo box, int typeId, String type, String eqmsn) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_box_info", box);
        bundle.putInt("device_typeid", typeId);
        bundle.putString("infrared_device_ptype", type);
        bundle.putString("device_eqmsn", eqmsn);
        StudyNameFragment fragment = new StudyNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used by the key-learning flow. The keys go under "device_info" as a parcelable list, which
     * onBeforeCreateView reads back.
     */
    public static StudyNameFragment newInstance(CenterInfo box, int typeId, String type
            , String eqmsn, ArrayList<KeyInfo> keys) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_box_info", box);
        bundle.putInt("device_typeid", typeId);
        bundle.putString("infrared_device_ptype", type);
        bundle.putString("device_eqmsn", eqmsn);
        bundle.putParcelableArrayList("device_info", keys);
        StudyNameFragment fragment = new StudyNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        Bundle bundle = getArguments();
        centerInfo = bundle.getParcelable("device_box_info");
        deviceTypeId = bundle.getInt("device_typeid");
        deviceType = bundle.getString("infrared_device_ptype", "");
        // Unlike deviceType, these two reads have no default. An absent entry leaves the field
        // null, and it is passed that way to saveEquipment.
        eqmsn = bundle.getString("device_eqmsn");
        keys = bundle.getParcelableArrayList("device_info");
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("添加设备");
        config.setShowBack(true);
        return config;
    }

    private void submitDevice() {
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtils.showWarningToast("请输入设备名称");
            return;
        }
        DeviceRepository.INSTANCE
                .saveEquipment(deviceName.get(), eqmsn,
                        deviceTypeId, deviceType, centerInfo.getEqmid(), keys)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // The error message is shown as given, and the user stays on this screen
                        // to retry.
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showSuccessToast2("添加成功");
                        // Navigation back to the device-add route happens first. The broadcast
                        // that follows carries only the tag and an empty string, not the saved
                        // device.
                        popTo("/deviceadd/DeviceAddFragment", true);
                        RxBus.get().post("device_list_add", "");
                    }
                });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.study_name_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
