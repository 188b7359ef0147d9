/*
 * Shows the devices attached to one box, grouped by group name. It loads the groups for the box
 * serial passed in the arguments and renders each group as a row that holds its own non-scrolling
 * list of devices. When a delete event arrives on the event bus, it removes one entry from the
 * local data. Clicking a device (through DeviceItemAdapter and DeviceItemClickListener) writes
 * groupPosition and devicePosition into this fragment before opening the control screen.
 * removeDevice later reads those two fields, so a click has to come before a delete event. Page
 * state and error text are observable fields bound to the layout, and retry reloads the groups.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.FragmentDeviceListBinding;
import com.garnotra.module_device.model.DeviceGroup;
import com.garnotra.module_device.repository.DeviceRepository;

import java.util.List;

public class DeviceAssociatedFragment extends ToolbarFragment {
    private FragmentDeviceListBinding binding;
    /**
     * Written by DeviceItemClickListener together with devicePosition when a device is opened.
     * removeDevice uses them as indexes into the group list and into that group's device list.
     */
    int groupPosition;
    int devicePosition;
    /**
     * Bound to the layout. It starts at 4, becomes 0 after a successful load and 1 when the last
     * group is removed; after a failed load it takes the error code itself.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(4);
    public ObservableField<String> errorMessage = new ObservableField<>("");
    /**
     * Retry reruns the same load without resetting pageState first.
     */
    public ReplyCommand retryCommand = new ReplyCommand(() -> loadGroups());
    private BaseQuickAdapter groupAdapter;
    private String boxsn;

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * The box serial is stored under "device_boxsn", which onBeforeCreateView reads back, so the
     * fragment has to be built here for boxsn to be set.
     */
    public static DeviceAssociatedFragment newInstance(String boxsn) {
        Bundle args = new Bundle();
        args.putString("device_boxsn", boxsn);
        DeviceAssociatedFragment fragment = new DeviceAssociatedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The request is composed with bindToLifecycle, so the subscription follows the fragment's
     * lifecycle.
     */
    private void loadGroups() {
        DeviceRepository.INSTANCE.loadDeviceGroupsByBox(boxsn)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<DeviceGroup>>() {
                    @Override
                    protected void onSuccess(List<DeviceGroup> data) {
                        setGroups(data);
                        pageState.set(0);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable rt) {
                        errorMessage.set(rt.message);
                        // The error's own code becomes the page state, not a fixed error value.
                        pageState.set(rt.code);
                    }
                });
    }

    /**
     * Removes the entry recorded at the last click. If the chosen group has only one device left,
     * the whole group is dropped rather than kept empty; otherwise only that device goes. Example:
     * group 0 holds [A, B] and devicePosition is 1, so B is removed; if group 0 holds only [A],
     * group 0 itself is removed.
     */
    private void removeDevice() {
        // This is the adapter's own data list, so the removals below edit what is on screen, and
        // notifyDataSetChanged redraws it.
        List<DeviceGroup> groups = groupAdapter.getData();
        if (null != groups && !groups.isEmpty()) {
            List<Device> devices = groups.get(groupPosition).getEqmlist();
            if (devices.size() == 1) {
                groups.remove(groupPosition);
            } else {
                devices.remove(devicePosition);
            }

            // Once the last group is gone, the page switches to state 1 with an empty-data
            // message.
            if (groups.isEmpty()) {
                errorMessage.set("暂无数据");
                pageState.set(1);
            }
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onBeforeCreateView() {
        // Runs before the view exists, so boxsn is ready when onLazyInitView starts the first
        // load.
        boxsn = getArguments().getString("device_boxsn");
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("下挂设备");
        config.setShowBack(true);
        return config;
    }

    /**
     * Runs on the main thread for "device_list_delete" posts. The payload is ignored, because the
     * entry to remove comes from the stored positions.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("device_list_delete")})
    public void updateDeviceList(Object args) {
        removeDevice();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load is deferred until lazy init, not done at view creation.
        loadGroups();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_associated, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * The first call creates the group adapter and attaches it with a vertical layout manager.
     * Later calls, such as after a retry, only replace the data in the existing adapter.
     */
    private void setGroups(List<DeviceGroup> data) {
        if (null == groupAdapter) {
            groupAdapter = new BaseQuickAdapter<DeviceGroup, BaseViewHolder>(
                    R.layout.device_item_group, data) {

                @Override
                protected void convert(BaseViewHolder helper, DeviceGroup item) {
                    helper.setText(R.id.device_group_name, item.getGroup());
                    RecyclerView rv = helper.getView(R.id.device_recycler);
                    // Passes the row's layout position so each device click can report which group
                    // it belongs to.
                    setupDeviceList(rv, item.getEqmlist(), helper.getLayoutPosition());
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.recyclerView.setAdapter(groupAdapter);
        } else {
            groupAdapter.replaceData(data);
        }
    }

    /**
     * Every bind of a group row builds a new DeviceItemAdapter for that row's devices. Vertical
     * scrolling is turned off so the inner list does not scroll inside the outer one.
     */
    private void setupDeviceList(RecyclerView rv, List<Device> devices, int position) {
        BaseQuickAdapter<Device, BaseViewHolder> adapter = new DeviceItemAdapter(this,
                R.layout.device_item_device, devices, position);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(adapter);
    }
}
