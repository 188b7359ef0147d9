/*
 * Shows the house's devices as a list of groups, and each group renders its own non-scrolling
 * inner list of devices. Loading goes through DeviceRepository.loadDeviceGroups, bound to the
 * fragment lifecycle. The first load from onViewCreated sets status to 4, while refresh, reload
 * and the RxBus device-list events set refreshing instead. On success the adapters are filled and
 * status becomes 0; on failure the error code is written into status. The add action, from the
 * toolbar menu or addCommand, opens the add-device screen only for a house owner and sends users
 * without a house to the add-house screen.
 */
package com.garnotra.module_device.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceGroupBindingBase;
import com.garnotra.module_device.helper.DeviceTypeHelper;
import com.garnotra.module_device.model.DeviceGroup;
import com.garnotra.module_device.repository.DeviceRepository;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

@Route(path = "/device/DeviceManegerFragment")
public class DeviceManagerFragment extends ToolbarFragment {
    private DeviceGroupBindingBase binding;
    private BaseQuickAdapter adapter;

    /**
     * Load state read by the layout: 4 while a first load runs, 0 after success, and the
     * ExceptionHandle error code after a failure.
     */
    public ObservableField<Integer> status = new ObservableField<Integer>(0);
    public ObservableField<String> headerText = new ObservableField<>("");
    public ObservableField<String> titleText = new ObservableField<>("");
    public ReplyCommand addCommand = new ReplyCommand<>(this::addDevice);
    public ReplyCommand refreshCommand = new ReplyCommand<>(() -> loadDevices(false));
    /**
     * True only while a refresh or reload runs; it is cleared on both success and error.
     */
    public ObservableField<Boolean> refreshing = new ObservableField<>(false);
    public ReplyCommand reloadCommand = new ReplyCommand<>(() -> loadDevices(true));

    /**
     * Records a failed load: it stops the refresh indicator, then stores the error code in status
     * so the layout can show the matching state.
     */
    private void setLoadState(int tag) {
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            setHeaderText("");
        } else {
            setHeaderText("");
        }
        refreshing.set(false);
        status.set(tag);
    }

    private void setHeaderText(String title) {
        titleText.set(title);
        headerText.set("");
    }

    /**
     * Checks for a house before checking ownership. With no house, an info toast is shown and the
     * add-house screen opens. With a house but no owner rights, an error toast is shown. Only an
     * owner reaches the device-add screen.
     */
    private void addDevice() {
        HouseInfo houseInfo = UserConstants.getHouseInfo();
        if (houseInfo.isHasHouse()) {
            if (houseInfo.isHouseOwer()) {
                startFragment("/deviceadd/DeviceAddFragment");
            } else {
                ToastUtils.showErrorToastRes2(R.string.house_no_power);
            }
        } else {
            ToastUtils.showInfoToastRes(R.string.house_no_has);
            startFragment("/house/HouseAddFragment");
        }
    }

    public static DeviceManagerFragment newInstance() {
        Bundle args = new Bundle();
        DeviceManagerFragment fragment = new DeviceManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load passes reload=false, so status 4 is shown rather than the refresh
        // indicator.
        loadDevices(false);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        config.setBackIcon(R.drawable.ic_action_menu);
        // The back icon shows a menu drawable; tapping it posts this fragment's route on the
        // switch_fragment bus tag instead of navigating back.
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.get().post("switch_fragment", "/device/DeviceManegerFragment");
            }
        });
        // The add menu is attached only when the house info says the user owns the house;
        // otherwise the toolbar has no add entry.
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            config.setMenuRes(R.menu.device_action_add);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem item) {
                    addDevice();
                }
            });
        }
        config.setShowBack(true);
        return config;
    }

    /**
     * Any update, add or delete event on the bus triggers a reload on the main thread; the event
     * payload is ignored.
     */
    @Subscribe(tags = {@Tag("device_list_update"), @Tag("device_list_add"), @Tag("device_list_delete")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceList(Object event) {
        loadDevices(true);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.device_maneger_fragment, container, false);
        // The binding gets this fragment as its view model, so the layout binds directly to the
        // public fields and commands here.
        this.binding.setViewModel(this);
        return this.binding.getRoot();
    }

    private void loadDevices(boolean reload) {
        if (reload) {
            refreshing.set(true);
        } else {
            status.set(4);
        }
        // bindToLifecycle ties the request to the fragment's lifecycle, so results are not
        // delivered after the fragment is gone.
        DeviceRepository.INSTANCE.loadDeviceGroups()
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<DeviceGroup>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        setLoadState(e.code);
                    }

                    @Override
                    protected void onSuccess(List<DeviceGroup> list) {
                        // The refresh indicator is cleared and the groups are shown before status
                        // returns to 0.
                        refreshing.set(false);
                        showGroups(list);
                        status.set(0);
                    }
                });
    }

    private void showGroups(List<DeviceGroup> groups) {
        // The outer adapter is built once, on the first success; later loads only replace its data
        // and keep the same RecyclerView setup.
        if (this.adapter == null) {
            this.adapter = new BaseQuickAdapter<DeviceGroup, BaseViewHolder>(R.layout.device_item_group, groups) {
                @Override
                protected void convert(final BaseViewHolder holder, final DeviceGroup deviceGroup) {
                    holder.setText(R.id.device_group_name, deviceGroup.getGroup());
                    final RecyclerView deviceRv = holder.getView(R.id.device_recycler);
                    // Each time a group row is bound, a fresh inner adapter is built for that
                    // row's RecyclerView, so a recycled row never keeps the previous group's
                    // devices.
                    setupDeviceList(deviceRv, deviceGroup.getEqmlist());
                }
            };
            // Vertical and nested scrolling are switched off so the outer list does not scroll on
            // its own.
            this.binding.deviceGroupRecycler.setLayoutManager(new LinearLayoutManager(this._mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            this.binding.deviceGroupRecycler.setNestedScrollingEnabled(false);
            this.binding.deviceGroupRecycler.setAdapter(this.adapter);
        } else {
            this.adapter.replaceData(groups);
        }
    }

    private void setupDeviceList(RecyclerView recyclerView, List<Device> devices) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<Device, BaseViewHolder>(R.layout.device_item_device, devices) {
            @Override
            protected void convert(BaseViewHolder holder, final Device device) {
                holder.setText(R.id.device_name, device.getTitle());
                ImageView imageView = holder.getView(R.id.device_image);
                // Glide loads the device icon and shows the default drawable while the image is
                // loading.
                DrawableTypeRequest<String> request = Glide.with(this.mContext).load(device.getIcon());
                request.placeholder(R.drawable.device_default);
                request.into(imageView);
                // Tapping the row passes this fragment and the device to
                // DeviceTypeHelper.startControlFragment.
                holder.getView(R.id.device_ll)
                        .setOnClickListener(v -> DeviceTypeHelper.startControlFragment(DeviceManagerFragment.this, device));
            }
        };
        // The inner list is also made non-scrolling, so its rows stay laid out inside the group
        // item.
        recyclerView.setLayoutManager(new LinearLayoutManager(this._mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }
}
