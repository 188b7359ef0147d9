/*
 * Lets the user switch the current house. It loads the user's house list from HouseRepository into
 * a RecyclerView, where the current house gets its own image, and a row tap asks the server to
 * switch houses. A successful switch stores the returned LoginInfo, notifies other parts of the
 * app through RxBus and DoorConnectionManager, and pops back. A QR scan gated by the camera
 * permission opens another routed fragment. A "house_scan_add" event carrying a HouseQR fetches
 * that shared house and appends it to the list. currentHouse is read in onLazyInitView and is used
 * by both row binding and switchHouse.
 */
package com.garnotra.module_house.view;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.GlideCircleTransform;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.HouseQR;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_house.R;
import com.garnotra.module_house.binding.HouseChooseFragmentBinding;
import com.garnotra.module_house.remote.HouseRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换房屋
 */
@Route(path = "/house/HouseChooseFragment")
public class HouseChooseFragment extends ToolbarFragment {
    /**
     * Network is checked first. The scan fragment opens, with device_scantype 1 in its bundle,
     * only when the camera permission is granted; a denied permission does nothing and shows no
     * message.
     */
    public ReplyCommand scanCommand = new ReplyCommand(() -> {
        if (WifiHelper.INSTANCE.isNetworkConnected()) {
            new RxPermissions(_mActivity).request(new String[]{Manifest.permission.CAMERA})
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("device_scantype", 1);
                            startFragment("/deviceadd/DeviceQRScanFragment", bundle);
                        }
                    });
        } else {
            ToastUtils.showWarningToast("请连接网络");
        }
    });
    public ObservableField<String> titleText = new ObservableField<>("");
    /**
     * Page state read by the layout: 0 after a successful load, 4 while a non-first load runs,
     * otherwise the error code from the failed request.
     */
    public ObservableField<Integer> emptyState = new ObservableField<>(0);
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> errorMessage = new ObservableField<>("");

    /**
     * Reloads with first set to false, which sets emptyState to 4 instead of turning on loading.
     */
    public ReplyCommand refreshCommand = new ReplyCommand(() -> {
        loadHouses(false);
    });
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * Reloads with first set to true, which turns on loading instead of touching emptyState.
     */
    public ReplyCommand reloadCommand = new ReplyCommand(() -> {
        loadHouses(true);
    });
    // 当前
    public HouseInfo currentHouse;

    public static HouseChooseFragment newInstance() {
        Bundle args = new Bundle();
        HouseChooseFragment fragment = new HouseChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the HouseQR posted under "house_scan_add" on the main thread, so the adapter can be
     * changed directly in the callback.
     */
    @Subscribe(tags = {
            @Tag("house_scan_add")}, thread = EventThread.MAIN_THREAD)
    public void addHouse(HouseQR houseQR) {
        addHouseFromQr(houseQR);

    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("切换房屋");
        config.setMenuRes(R.menu.house_action_add);
        // The toolbar add item pushes HouseAddFragment; its success event comes back through
        // updateHouseList.
        config.setMenuListener(item -> {
            start(HouseAddFragment.newInstance());
        });
        config.setShowBack(true);
        return config;
    }

    @Subscribe(tags = {
            @Tag("house_list_update")}, thread = EventThread.MAIN_THREAD)
    public void updateHouseList(Object object) {
        // This only sets the loading flag the layout reads; no request is made here.
        this.loading.set(true);
    }

    @Override
    protected boolean usesEventBus() {
        // Tells the base class this fragment uses the event bus, which the @Subscribe methods need
        // in order to receive events.
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // currentHouse must be set before the first list arrives, because row binding and
        // switchHouse both call getHouseid on it.
        currentHouse = UserConstants.getHouseInfo();
        loadHouses(false);
    }

    public HouseChooseFragmentBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.house_choose_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    public BaseQuickAdapter adapter;

    /**
     * The first call builds the adapter around the given list and wires the RecyclerView once.
     * Later calls only swap data with replaceData, so the decoration and layout manager are never
     * added twice.
     */
    private void showHouses(List<HouseInfo> data) {
        if (adapter == null) {
            // 设置数据适配器
            adapter = new BaseQuickAdapter<HouseInfo, BaseViewHolder>(R.layout.house_item_share, data) {
                @Override
                protected void convert(BaseViewHolder helper, HouseInfo item) {
                    // 选定当前房屋Tag标识
                    if (item.getHouseid().equals(currentHouse.getHouseid())) {
                        helper.setImageResource(R.id.house_image, R.drawable.house_current_img);
                    } else {
                        helper.setImageResource(R.id.house_image, R.drawable.house_img);
                    }
                    helper.setText(R.id.house_name, item.getHousename());
                    helper.setText(R.id.house_create_name, item.getNickname());
                    ImageView head = helper.getView(R.id.house_create_user);

                    // Loads the creator's avatar from getFaces into the row's image view, cropped
                    // to a circle by GlideCircleTransform.
                    DrawableTypeRequest<String> builder = Glide.with(_mActivity).load(item.getFaces());
                    builder.transform(new BitmapTransformation[]{new GlideCircleTransform(_mActivity)});
                    builder.into(head);
                    SwipeLayout swipeLayout = helper.getView(R.id.house_swipelayout);
                    // The same row layout is used by ShareHouseAdapter with swipe-to-delete. Here
                    // swiping is off and the more view is hidden, so a row can only be tapped to
                    // switch houses.
                    swipeLayout.setSwipeEnabled(false);
                    View deleteView = helper.getView(R.id.house_more);
                    deleteView.setVisibility(View.GONE);
                    LinearLayout linearLayout = helper.getView(R.id.house_ll);
                    // A fresh listener is set on each bind and captures that bind's item, so a
                    // recycled row switches to the house it currently shows.
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchHouse(item);
                        }
                    });
                }
            };
            binding.recyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity) {
                @Override
                public boolean canScrollVertically() {
                    // Unlike the two lists in HouseManageFragment, this list keeps its own
                    // vertical scrolling.
                    return true;
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(data);
        }
    }

    /**
     * first chooses which indicator shows progress: loading when true, emptyState 4 when false.
     * Each callback clears or overwrites both.
     */
    private void loadHouses(boolean first) {
        if (first) {
            loading.set(true);
        } else {
            emptyState.set(4);
        }
        HouseRepository.INSTANCE.getHouseList()
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<HouseInfo>>() {
                    @Override
                    protected void onSuccess(List<HouseInfo> houseInfos) {
                        // emptyState returns to 0 whatever the list size, including for an empty
                        // list.
                        emptyState.set(0);
                        titleText.set("请选择房屋");
                        loading.set(false);
                        showHouses(houseInfos);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loading.set(false);
                        // The failed request's code becomes the page state and its message goes to
                        // errorMessage, both for the layout to show.
                        emptyState.set(e.code);
                        errorMessage.set(e.message);
                    }
                });
    }

    /**
     * Fetches share details using the QR's house id and parent app id. If no list has been shown
     * yet, it builds one holding just this house; otherwise it appends the house. Nothing checks
     * whether the house is already listed.
     */
    private void addHouseFromQr(HouseQR houseQR) {
        HouseRepository.INSTANCE.getShareDetail(houseQR.getHouseId(), houseQR.getParentAppid())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<HouseInfo>(_mActivity) {
                    @Override
                    protected void onSuccess(HouseInfo houseInfo) {
                        if (adapter == null) {
                            List<HouseInfo> list = new ArrayList<>();
                            list.add(houseInfo);
                            showHouses(list);
                        } else {
                            // Inserting at getData().size() puts the house after the last row;
                            // with three houses listed it goes in at index 3.
                            adapter.addData(adapter.getData().size(), houseInfo);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtils.showErrorToast(responseThrowable.message);
                    }
                });
    }

    private void switchHouse(final HouseInfo item) {
        if (item.getHouseid().equals(currentHouse.getHouseid())) {
            // 选中了当前住所
            return;
        }

        // On success, the new LoginInfo is stored before "switch_house" is posted, so subscribers
        // already see the new login. The door connection then switches using the tapped house's
        // user id, "socket_connect_success" is posted with an empty string, and the screen pops.
        HouseRepository.INSTANCE.switchHouse(item.getHouseid())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<LoginInfo>(_mActivity) {
                    @Override
                    protected void onSuccess(LoginInfo loginInfo) {
                        UserConstants.setLogin(loginInfo);
                        RxBus.get().post("switch_house", loginInfo);
                        DoorConnectionManager.getInstance().switchHouse(item.getUserid());
                        RxBus.get().post("socket_connect_success", "");
                        pop();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }
}
