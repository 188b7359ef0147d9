/*
 * Shows a panel device's detail screen. The base class loads the detail, and onDetailLoaded fills
 * a tag view from the box list and a list of the panel's keys. Tapping a key opens
 * DevicePanelKeyFragment for that key. After that screen saves, it posts "device_switch_channel",
 * which updateChannel receives here to reload the detail. On that reload showKeys swaps the data
 * in the existing adapter instead of building a new one.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceListBinding;

import java.util.List;

@Route(path = "/device/DevicePanelDetailFragment")
public class DevicePanelDetailFragment extends AbstractDeviceFragment {

    /**
     * Starts true. onViewCreated sets it false only when isUnnamedDevice() is true, and no code
     * here sets it back.
     */
    public ObservableField<Boolean> firstLoad = new ObservableField<>(true);
    /**
     * Null until the first detail arrives. showKeys builds it once, and later loads reuse it and
     * only replace its data.
     */
    private BaseQuickAdapter adapter;
    /**
     * Set in createView. onDetailLoaded and showKeys dereference it, so a detail must not arrive
     * before the view is created.
     */
    private DeviceListBinding binding;

    /**
     * Stores the device under "device_info", the same argument key each newInstance in these
     * detail fragments uses.
     */
    public static DevicePanelDetailFragment newInstance(Device device) {
        Bundle args = new Bundle();
        DevicePanelDetailFragment mFragment = new DevicePanelDetailFragment();
        args.putParcelable("device_info", device);
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * This getter and the others like it only return the base class's value; they add no behaviour
     * of their own.
     */
    @Override
    public ObservableField<Integer> getWorkStatus() {
        return super.getWorkStatus();
    }

    @Override
    public ObservableField<String> getName() {
        return super.getName();
    }

    @Override
    public ObservableField<Integer> getStatusIcon() {
        return super.getStatusIcon();
    }

    @Override
    public ReplyCommand getRenameCommand() {
        return super.getRenameCommand();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isUnnamedDevice()) {
            firstLoad.set(false);
        }
    }

    /**
     * Runs on the main thread when a key screen posts this tag after a successful save. The
     * payload is ignored, and the whole detail is fetched again, which ends in onDetailLoaded.
     */
    @Subscribe(tags = {@Tag("device_switch_channel")}, thread = EventThread.MAIN_THREAD)
    public void updateChannel(Object o) {
        loadDeviceInfo();
    }

    @Override
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes this fragment to the binding as its viewModel, so the layout reads the public
        // fields and commands declared here.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_panel_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail deviceDetail) {
        // Passes the full box list together with this device's own box id; the checked-change
        // listener is set again on every load.
        binding.tagView.setTags(deviceDetail.getBoxlist(), deviceDetail.getBoxid());
        binding.tagView.setOnCheckedChangedListener((view, centerInfo, selectPos) -> bindCenterTag(view, centerInfo, selectPos));
        // getAnkey holds the panel's keys, and each KeyBean becomes one row.
        showKeys(deviceDetail.getAnkey());
    }

    private void showKeys(List<KeyBean> beans) {
        // Only the first call adds the divider decoration and layout manager. addItemDecoration
        // adds another decoration on each call, so repeating it on reloads would stack dividers.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<KeyBean, BaseViewHolder>(R.layout.device_item_panel, beans) {
                @Override
                protected void convert(BaseViewHolder helper, KeyBean item) {
                    helper.setText(R.id.key_name, item.getTitle());
                    helper.setText(R.id.key_open, item.getMdtitle());
                    helper.getView(R.id.key_ll).setOnClickListener(new View.OnClickListener() {
                                                                       @Override
                                                                       public void onClick(View v) {
                                                                           // Opens the key screen with this row's KeyBean,
                                                                           // which that screen reads back from its arguments.
                                                                           start(DevicePanelKeyFragment.newInstance(item));
                                                                       }
                                                                   }
                    );
                }
            };
            binding.recyclerList
                    .addItemDecoration(new ItemDividerDecoration(_mActivity));
            // The anonymous manager disables vertical scrolling, so the RecyclerView never scrolls
            // its rows itself.
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(
                    _mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.recyclerList.setAdapter(adapter);
        } else {
            // Reloads triggered by updateChannel arrive here and only replace the rows.
            adapter.replaceData(beans);
        }
    }

    /**
     * Returning true opts this fragment into the event bus that updateChannel subscribes on.
     */
    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
