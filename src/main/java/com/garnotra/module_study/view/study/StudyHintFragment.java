/*
 * Lets the user pick a center device before learning starts. On lazy init it fetches the box list
 * from DeviceRepository and fills a tag view; checking a tag stores that center and enables the
 * confirm button. The bind command then reads the type id from this fragment's own arguments and
 * opens StudyMatchFragment for 59 or StudyAlarmFragment for 60, passing the selected center along.
 */
package com.garnotra.module_study.view.study;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_study.R;
import com.garnotra.module_study.api.DeviceRepository;
import com.garnotra.module_study.binding.TagBinding;

import java.util.List;

@Route(path = "/study/StudyHintFragment")
public class StudyHintFragment extends ToolbarFragment {
    public ObservableField<String> title = new ObservableField<>("选择中控设备");
    public ObservableField<String> hintStep1 = new ObservableField<>("1、确保网关处于在线状态");
    public ObservableField<String> hintStep2 = new ObservableField<>("2、确保设备与即将绑定网关距离不超过10米");
    public ObservableField<String> bindButtonText = new ObservableField<>("绑定设备");
    /**
     * Runs bindDevice. That method checks selectedCenter itself as well as relying on the button
     * being enabled only after a selection.
     */
    public ReplyCommand bindCommand = new ReplyCommand(this::bindDevice);
    protected TagBinding binding;
    /**
     * Stays null until the user checks a tag, and bindDevice refuses to navigate while it is null.
     */
    private CenterInfo selectedCenter;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The request callbacks write to binding, so the load must happen after createView has
        // inflated the layout.
        loadCenters();
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("进入配置模式");
        config.setShowBack(true);
        return config;
    }

    private void loadCenters() {
        DeviceRepository.INSTANCE
                .getBoxList(59)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<List<CenterInfo>>(_mActivity) {
                    @Override
                    protected void onSuccess(List<CenterInfo> data) {
                        showCenterList(data);
                        binding.tagView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // On failure the tag view is hidden and nothing can be selected. Tapping
                        // bind then only shows the selection warning.
                        binding.tagView.setVisibility(View.GONE);
                    }
                });
    }

    private void bindDevice() {
        if (selectedCenter == null) {
            ToastUtils.showWarningToast("请选择中控设备");
            return;
        }
        Bundle bundle = getArguments();
        // A missing type id becomes 0 and a missing type becomes an empty string.
        int typeId = bundle.getInt("infrared_device_typeid", 0);
        String type = bundle.getString("infrared_device_ptype", "");
        // Any type id other than 59 or 60, including the default 0, leaves the user on this screen
        // with no message.
        switch (typeId) {
            case 59:    //指令学习
                start(StudyMatchFragment.newInstance(selectedCenter, typeId, type));
                break;
            case 60:    //报警
                start(StudyAlarmFragment.newInstance(selectedCenter, typeId, type));
                break;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.study_hint_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void showCenterList(List<CenterInfo> data) {
        binding.tagView.setTags(data, 0);
        // selectedCenter is set only from this checked-change listener, so a center counts as
        // chosen only after the user checks one.
        binding.tagView.setOnCheckedChangedListener((view, item, position) -> {
            selectedCenter = item;
            // Colouring and enabling the confirm button here marks it usable only once a center
            // has been picked.
            binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.study_57c4c7));
            binding.confirmButton.setEnabled(true);
        });
    }
}
