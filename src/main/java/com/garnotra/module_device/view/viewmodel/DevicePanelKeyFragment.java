/*
 * Edits one panel key: its title, its on/off state and its linked mode. onBeforeCreateView reads
 * the KeyBean and its mode id from the arguments. onLazyInitView fills the title and switch state
 * and then fetches the mode list. Tapping a mode row or the switch only changes local fields.
 * submitCommand, allowed only for a house owner, sends the title, state and mode through
 * DeviceRepository. On success it writes the mode back to the key, posts "device_switch_channel"
 * so the panel detail reloads, and pops this screen.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceListBinding2;
import com.garnotra.module_device.model.DeviceMode;
import com.garnotra.module_device.repository.DeviceRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/device/DevicePanelKeyFragment")
public class DevicePanelKeyFragment extends ToolbarFragment {

    /**
     * Filled from the key's title. switchChannel refuses to send while TextUtils.isEmpty reports
     * it null or empty.
     */
    public ObservableField<String> keyName = new ObservableField<>("");
    /**
     * Mode chosen for the key. Id 0 belongs to the default row that showModes inserts at the top,
     * so the initial value 0 selects that row.
     */
    public ObservableField<Integer> modeId = new ObservableField<>(0);
    /**
     * True means on. It is sent inverted as the disabled flag, so on sends 0 and off sends 1.
     */
    public ObservableField<Boolean> switchOn = new ObservableField<>(false);
    /**
     * Drawable id for the switch image. It stays 0 until updateIcon first runs in onLazyInitView.
     */
    public ObservableField<Integer> iconRes = new ObservableField<>(0);
    DeviceListBinding2 binding;
    /**
     * Must be present in the arguments: onBeforeCreateView, onLazyInitView and switchChannel all
     * dereference it without a null check.
     */
    protected KeyBean selectedKey;

    /**
     * Only a house owner may submit. Anyone else gets an error toast, and nothing is sent.
     */
    public final ReplyCommand submitCommand = new ReplyCommand(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            switchChannel();
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });

    /**
     * Flips the local on/off state and its icon. Nothing is sent until submitCommand runs.
     */
    public final ReplyCommand switchCommand;

    public DevicePanelKeyFragment() {
        // toggle command
        switchCommand = new ReplyCommand(() -> {
            // switchOn is unboxed here; its initial false keeps it non-null before onLazyInitView
            // sets the key's real state.
            switchOn.set(!switchOn.get());
            updateIcon();
        });
    }

    /**
     * Placeholder row with id 0. Selecting it sets modeId to 0, the same value modeId starts with.
     */
    private DeviceMode createDefaultMode() {
        DeviceMode deviceMode = new DeviceMode();
        deviceMode.setTitle("无");
        deviceMode.setModeid(0);
        return deviceMode;
    }

    /**
     * The request is tied to the fragment's lifecycle through bindToLifecycle. On failure a new
     * mutable ArrayList is passed, so showModes can still insert the default row and the list
     * shows that single row.
     */
    private void loadModes() {
        DeviceRepository.INSTANCE.loadModes()
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<List<DeviceMode>>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        showModes(new ArrayList<>());
                    }

                    @Override
                    protected void onSuccess(List<DeviceMode> deviceModes) {
                        showModes(deviceModes);
                    }
                });
    }

    private void switchChannel() {
        // Checks the name before any request, so an empty title never reaches the repository.
        if (TextUtils.isEmpty(keyName.get())) {
            ToastUtils.showErrorToast("请输入按键名称");
            return;
        }
        // Arguments are key id, channel, disabled flag, title and mode. Example: switchOn true
        // with modeId 3 sends flag 0 and mode 3, and switchOn false sends flag 1.
        DeviceRepository.INSTANCE.setKeyDisabledWithTitleForMode(selectedKey.getEqmid(), selectedKey.getChannel(), switchOn.get() ? 0 : 1, keyName.get(), modeId.get())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object device) {
                        // Brings the held KeyBean in line with what was saved, before the bus
                        // event reloads the panel detail and pop closes this screen.
                        selectedKey.setModeid(modeId.get());
                        RxBus.get()
                                .post("device_switch_channel", "");
                        pop();
                    }
                });
    }

    private void updateIcon() {
        // Keeps iconRes in step with switchOn; it is called after every change to switchOn.
        if (switchOn.get()) {
            iconRes.set(R.drawable.device_open);
        } else {
            iconRes.set(R.drawable.device_close);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Seeds the editable fields from the key before the mode list loads.
        keyName.set(selectedKey.getTitle());
        // Visible 0 means on, the inverse of the flag sent on submit. An unchanged key therefore
        // sends back the value it arrived with.
        switchOn.set(selectedKey.getVisible() == 0);
        updateIcon();
        loadModes();
    }

    @Override
    protected void onBeforeCreateView() {
        // Reads the KeyBean that newInstance stored under this same key string. modeId is seeded
        // here so the mode list marks the key's saved mode.
        selectedKey = getArguments().getParcelable("DEVICE_SWITCH_CHANNEL");
        modeId.set(selectedKey.getModeid());
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("联动设置");
        config.setBackgroundRes(R.color.device_29a7e1);
        config.setShowBack(true);
        return config;
    }

    /**
     * The argument key must match the one read in onBeforeCreateView.
     */
    public static DevicePanelKeyFragment newInstance(KeyBean keyBean) {
        Bundle args = new Bundle();
        DevicePanelKeyFragment mFragment = new DevicePanelKeyFragment();
        args.putParcelable("DEVICE_SWITCH_CHANNEL", keyBean);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes this fragment as the binding's viewModel, so the layout reads keyName, switchOn,
        // iconRes and the commands.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_panel_key, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void showModes(List<DeviceMode> beans) {
        // Inserts into the list it is given, so the caller must pass a list that supports add.
        beans.add(0, createDefaultMode());
        BaseQuickAdapter adapter = new BaseQuickAdapter<DeviceMode, BaseViewHolder>(R.layout.device_item_mode, beans) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceMode item) {
                helper.setText(R.id.mode_name, item.getTitle());
                // Only the row whose id matches modeId shows the selection image. Every other row
                // hides its image view and clears the image, because row views are recycled.
                if (modeId.get() == item.getModeid()) {
                    helper.setVisible(R.id.mode_choose, true);
                    helper.setImageResource(R.id.mode_choose, R.drawable.device_panel_key_select);
                } else {
                    helper.setVisible(R.id.mode_choose, false);
                    helper.setImageResource(R.id.mode_choose, 0);
                }
                helper.getView(R.id.ll_mode).setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        // Selecting a row only updates modeId and redraws
                                                                        // every row so the mark moves. Nothing is saved
                                                                        // until submitCommand runs.
                                                                        modeId.set(item.getModeid());
                                                                        notifyDataSetChanged();
                                                                    }
                                                                }
                );
            }
        };
        // Each call adds a divider decoration and a new adapter; loadModes calls this once per
        // onLazyInitView.
        binding.mRecyclerView
                .addItemDecoration(new ItemDividerDecoration(_mActivity));
        // The anonymous manager disables vertical scrolling, so the list itself never scrolls its
        // rows.
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(
                _mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.mRecyclerView.setAdapter(adapter);
    }

}
