/*
 * Form that asks for a device name and a central control box before matching a remote. The device
 * type and toolbar title come from the arguments in onBeforeCreateView. The boxes are loaded in
 * onLazyInitView and shown as tags. submit checks both inputs and then opens MatchDeviceFragment
 * with the name and the chosen box's serial and id.
 */
package com.garnotra.module_infrared.view.match;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.InfraredTagInputBinding;
import com.garnotra.module_infrared.api.InfraredRepository;
import com.garnotra.module_infrared.command.InfraredCommandHelper;

import java.util.List;

@Route(path = "/infrared/InfraredPutInfoFragment")
public class PutInfoFragment extends ToolbarFragment {

    protected String addTitle;
    protected InfraredTagInputBinding binding;
    protected int typeId;

    /**
     * Stays null until the user taps a tag in showCenters, and submit refuses to continue while it
     * is null.
     */
    protected CenterInfo center;

    public ObservableField<String> deviceName = new ObservableField("");
    /**
     * Filled by setKeyIcon from typeId in loadCenters, and exposed to the layout.
     */
    public ObservableField<Integer> centerType = new ObservableField<>(0);

    public ReplyCommand submitCommand = new ReplyCommand(() -> submit());

    @Override
    protected void onBeforeCreateView() {
        typeId = getArguments().getInt("infrared_device_typeid", 0);
        addTitle = getArguments().getString("infrared_device_add_title", "");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setTitle(addTitle);
        toolbarConfig.setShowBack(true);
        return toolbarConfig;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_put_info, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setupInput(binding.inputText);
        loadCenters();
    }


    /**
     * Sets the icon field before asking the repository for the boxes that fit typeId. The
     * subscriber is built with the activity. Its onError is empty, so on failure the tag view
     * stays unset and no message comes from here.
     */
    private void loadCenters() {
        InfraredCommandHelper.setKeyIcon(typeId, centerType);
        InfraredRepository.INSTANCE.fetchBoxList(typeId)
                .safeSubscribe(new HttpDialigSubscriber<List<CenterInfo>>(_mActivity) {
                    @Override
                    protected void onSuccess(List<CenterInfo> list) {
                        showCenters(list);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable r) {
                    }
                });
    }

    /**
     * The name is checked first, so an empty name is reported even when no box is picked.
     * TextUtils.isEmpty treats null and "" alike.
     */
    private void submit() {
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtils.showErrorToast("请输入设备名称");
            return;
        }
        if (center == null) {
            ToastUtils.showErrorToast("请选择中控设备");
            return;
        }
        start(MatchDeviceFragment.newInstance(typeId, deviceName.get(), center.getEqmsn(), center.getEqmid()));
    }

    /**
     * Shows the boxes, passing 0 to setTags. Only a tap runs the listener, which stores the tapped
     * CenterInfo and marks its position checked.
     */
    private void showCenters(List<CenterInfo> list) {
        binding.tagView.setTags(list, 0);
        binding.tagView.setOnCheckedChangedListener((tagView, info, position) -> {
            this.center = info;
            tagView.setChecked(position);
        });
    }
}
