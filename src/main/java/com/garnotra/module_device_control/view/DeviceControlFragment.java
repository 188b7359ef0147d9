/*
 * Lists the devices of the current house as a three-column grid and opens a device's control
 * screen on tap. loadDevices fetches the menu list on first lazy init, from the reload and refresh
 * commands, and whenever the bus posts device_list_update or device_list_add. The first successful
 * load builds the adapter, and later ones only swap its data. The bound layout reads the
 * observable fields and commands, because createView sets this fragment as its view model. House
 * owners also get an add action in the toolbar.
 */
package com.garnotra.module_device_control.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.util.decoration.GridSpacingDecoration;
import com.garnotra.lib_common.navigation.MenuNavigator;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.binding.AbstractRecyclerBinding;

import java.util.List;

/**
 * 设备控制
 */
@Route(path = "/control/DeviceControlFragment")
public class DeviceControlFragment extends ToolbarFragment {

    /**
     * Starts as VISIBLE. A silent load sets INVISIBLE, success sets VISIBLE again, and a failure
     * stores the error's code in it.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(View.VISIBLE);

    public ObservableField<String> emptyTitle = new ObservableField<>("无智能设备");

    public ObservableField<String> emptyHint = new ObservableField<>("您可以在智能商城中购买智能家居设备");

    public ObservableField<String> actionText = new ObservableField<>("立即前往");

    /**
     * Opens the shop screen with jump_shop set to true.
     */
    public ReplyCommand shopCommand = new ReplyCommand(() -> {
        Bundle args = new Bundle();
        args.putBoolean("jump_shop",true);
        startFragment("/shop/ShopFragment",args);
    });

    /**
     * Set to true only by loads started from reloadCommand; every response clears it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public ReplyCommand reloadCommand = new ReplyCommand(() -> loadDevices(true));

    public ReplyCommand refreshCommand = new ReplyCommand(() -> loadDevices(false));

    AbstractRecyclerBinding binding;
    BaseQuickAdapter menuAdapter;

    /**
     * The arguments are an empty Bundle, so getArguments is non-null for this fragment.
     */
    public static DeviceControlFragment newInstance() {
        Bundle args = new Bundle();
        DeviceControlFragment fragment = new DeviceControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig createConfig() {
        HouseInfo houseInfo = UserConstants.getHouseInfo();
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("设备控制");
        config.setShowBack(true);
        // Only owners get the add menu, yet onAddDeviceClick checks the house and ownership again
        // when clicked.
        if (houseInfo.isHouseOwer()) {
            config.setMenuRes(R.menu.device_control_action_add);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem item) {
                    onAddDeviceClick();
                }});
        }
        return config;
    }

    private void onAddDeviceClick() {
        HouseInfo houseInfo = UserConstants.getHouseInfo();
        // Traced: with no house it shows the house_no_has hint and opens house creation. A house
        // without ownership shows house_no_power, and an owner goes to the add-device screen.
        if (houseInfo.isHasHouse()) {
            if (houseInfo.isHouseOwer()) {
                startFragment("/deviceadd/DeviceAddFragment");
            } else {
                ToastUtils.showErrorToastRes(R.string.house_no_power);
            }
        } else {
            ToastUtils.showInfoToastRes(R.string.house_no_has);
            startFragment("/house/HouseAddFragment");
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Subscribe(
            tags = {@Tag("device_list_update"), @Tag("device_list_add")},
            thread = EventThread.MAIN_THREAD
    )
    public void updateDeviceList(Object result) {
        loadDevices(false);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadDevices(false);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_list_fragment, container, false);
        // Setting this fragment as the view model lets the layout bind to loadingState, the
        // empty-state texts and the commands.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void showMenuList(List<MainMenu> list) {
        // The adapter, grid layout and spacing decoration are created only on the first successful
        // load. Later loads call replaceData, so the decoration is not added again on each
        // refresh.
        if (menuAdapter == null) {
            menuAdapter = new BaseQuickAdapter<MainMenu, BaseViewHolder>(
                    R.layout.device_control_item_device, list) {
                @Override
                protected void convert(BaseViewHolder helper, MainMenu item) {
                    helper.setText(R.id.device_control_name, item.getTitle());
                    ImageView imageView = helper.getView(R.id.device_control_image);
                    // Each icon loads through Glide, with a placeholder shown until the image
                    // arrives.
                    DrawableTypeRequest<String> request = Glide.with(_mActivity).load(item.getIcon());
                    request.placeholder(R.drawable.default_picture_img);
                    request.into(imageView);
                }
            };

            binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2,
                    getResources().getColor(R.color.device_control_line)));
            binding.recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
            binding.recyclerView.setAdapter(menuAdapter);
            menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item at the tapped position is handed to MenuNavigator together with
                    // this fragment.
                    MainMenu mainMenu = (MainMenu) adapter.getItem(position);
                    MenuNavigator.navigateToControl(DeviceControlFragment.this, mainMenu, false);
                }
            });
        } else {
            menuAdapter.replaceData(list);
        }
    }

    private void loadDevices(boolean show) {
        // A true show comes only from reloadCommand and drives the loading flag. Every other
        // caller loads without it and sets loadingState to INVISIBLE instead.
        if (show) {
            loading.set(true);
        } else {
            loadingState.set(View.INVISIBLE);
        }
        ControlRepository.INSTANCE.getMainMenus()
                .compose(this.<List<MainMenu>>bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<MainMenu>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // Both outcomes clear loading, so a reload started with show true never
                        // stays stuck on.
                        loading.set(false);
                        loadingState.set(e.code);
                    }

                    @Override
                    protected void onSuccess(List<MainMenu> menus) {
                        loading.set(false);
                        loadingState.set(View.VISIBLE);
                        showMenuList(menus);
                    }
                });
    }
}
