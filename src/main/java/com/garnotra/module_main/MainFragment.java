/*
 * Runs the home screen: it shows the current house's temperature and humidity, its arm/disarm
 * security state, and a paged grid of menu entries. On view creation it shows the cached
 * environment values, asks for coarse location so it can fetch weather for the device's position,
 * and loads the menus from MainRepository. After that, RxBus events delivered on the main thread
 * update the state shared in UserConstants and refresh the views. These events cover socket
 * replies, device list changes and house switches. A security toggle is only sent over
 * SocketManager2, and the shown state changes only when the socket_security_info reply arrives.
 * Cloud device subscriptions are kept in devices and released when the list is replaced or the
 * fragment is destroyed.
 */
package com.garnotra.module_main;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarolin.net.library.phone.bean.BaseAppEntity;
import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Evn;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.User;
import com.garnotra.lib_common.model.socket.SocketEvnEvent;
import com.garnotra.lib_common.model.socket.SocketSecurityEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.LocationHelper;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_main.data.MainRepository;
import com.garnotra.module_main.databinding.MainActivityBinding;
import com.garnotra.module_main.menu.MenuPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

@Route(path = "/main/MainFragment")
public class MainFragment extends ToolbarFragment {

    private MainActivityBinding binding;
    private List<ImageView> indicators;
    /**
     * Three sources write temp and humi: the persisted Evn from loadCachedEnv, the weather result
     * from fetchEnv, and box readings from updateEvn. Until one of them arrives the "_._"
     * placeholder shows.
     */
    public ObservableField<String> temp = new ObservableField<>("_._");
    public ObservableField<String> humi = new ObservableField<>("_._");
    /**
     * Holds the devices currently subscribed through CloudApi. It is replaced as a whole by
     * deviceEntities and released in onDestroy, so each entry must be unsubscribed exactly once
     * before it is dropped.
     */
    private ArrayList<DeviceEntity> devices = new ArrayList<>();

    private void requestLocation() {
        requestLocationPermission();
    }

    /**
     * Reads the Evn that updateEvn persisted; if nothing was stored yet, the placeholders stay
     * until a fresh value arrives.
     */
    private void loadCachedEnv() {
        Evn evn = UserConstants.getEvn();
        if (evn != null) {
            temp.set(evn.getTemp());
            humi.set(evn.getHumi());
        }
    }

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment homeFragment = new MainFragment();
        homeFragment.setArguments(args);
        return homeFragment;
    }

    public ReplyCommand safeCommand = new ReplyCommand<>(this::toggleSafe);

    @SuppressWarnings("unchecked")
    public ReplyCommand routeCommand = new ReplyCommand<>(() -> startFragment("/situation/SituationEnvironmentFragment"));

    /**
     * Computes the requested state from the stored one: 1 becomes 0, and any other value (0
     * included) becomes 1. UserConstants is not changed here; receiver stores the new state only
     * after the socket reply reports success. User and house info must already be set, since both
     * are dereferenced.
     */
    private void toggleSafe() {
        int state = UserConstants.getSafeState() == 1 ? 0 : 1;
        User user = UserConstants.getUser();
        HouseInfo houseInfo = UserConstants.getHouseInfo();
        SocketManager2.getInstance().setSafeMode(user.getAppid(), state, houseInfo.getHouseid());
    }

    /**
     * A safe-exist value of 0 hides the panel with INVISIBLE, so its layout space stays reserved.
     * Otherwise a safe state of 0 shows the disarmed text and icon, and any other value shows the
     * armed ones.
     */
    private void refreshSecurityView() {

        if (UserConstants.getSafeExist() == 0) {// 0 不存在防区
            binding.llMainSecurity.setVisibility(View.INVISIBLE);
        } else {
            binding.llMainSecurity.setVisibility(View.VISIBLE);
            if (UserConstants.getSafeState() == 0) {// 撤防
                binding.tvMainSecurity.setText("已撤防");
                binding.ivMainSecurityImage.setImageResource(R.drawable.main_security_icon_off);
            } else {// 布防
                binding.tvMainSecurity.setText("已布防");
                binding.ivMainSecurityImage.setImageResource(R.drawable.main_security_icon_on);
            }
        }
        // When the house-transfer flag is set, the toolbar title is refreshed from the stored
        // house name, because the current house may have changed while this screen was hidden.
        if (UserConstants.getHouseTramsfer()) {
            setTitle2(UserConstants.getHouseInfo().getHousename());
        }
    }

    /**
     * The first result delivered to onLocationResult stops the updates before fetching weather, so
     * each permission grant yields at most one weather request. onLocationChanged only logs the
     * address, locality and street for that position.
     */
    private void startLocationUpdates() {
        LocationHelper.requestLocationUpdates(_mActivity, 0, 10, new LocationHelper.LocationCallback() {
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onLocationResult(Location location) {
                LocationHelper.stopLocationUpdates();
                fetchEnv(location.getLatitude(), location.getLongitude());
            }

            @Override
            public void onLocationChanged(Location location) {
                Logger.i(LocationHelper.getAddress(_mActivity, location.getLatitude(), location.getLongitude()));
                Logger.i(LocationHelper.getLocality(_mActivity, location.getLatitude(), location.getLongitude()));
                Logger.i(LocationHelper.getStreet(_mActivity, location.getLatitude(), location.getLongitude()));
            }
        });
    }

    /**
     * Updates start only when the request emits granted and the coarse permission checks as
     * granted. On denial nothing happens, and the cached or placeholder values remain.
     */
    private void requestLocationPermission() {
        final RxPermissions rxPermissions = new RxPermissions(_mActivity);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        startLocationUpdates();
                    }
                });
    }

    /**
     * bindToLifecycle ties the request to this fragment's lifecycle. Only the items of the first
     * returned menu group are kept. On success the pager is built first, then the security panel
     * is refreshed, then the grid is shown. On error the retry panel appears instead.
     */
    private void loadMenus() {
        MainRepository.INSTANCE.loadMainMenu()
                .compose(bindToLifecycle())
                .map(it -> it.get(0).getItems())
                .safeSubscribe(new HttpDialigSubscriber<List<MainMenu>>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        setMenuLoaded(false);
                    }

                    @Override
                    protected void onSuccess(List<MainMenu> menus) {
                        setupMenuPager(menus);
                        refreshSecurityView();
                        setMenuLoaded(true);
                    }
                });
    }

    /**
     * Every old device is unsubscribed before the field is replaced, so a new list never leaves
     * stale subscriptions behind. An empty list simply leaves nothing subscribed.
     */
    @Subscribe(tags = {@Tag("yh_device_list")}, thread = EventThread.MAIN_THREAD)
    public void deviceEntities(ArrayList<DeviceEntity> deviceEntities) {
        for (DeviceEntity oldDevice : devices) {
            CloudApi.unsubscribeDevice(oldDevice);
        }
        devices = deviceEntities;
        if (deviceEntities.size() > 0) {
            for (DeviceEntity deviceEntity : deviceEntities) {
                CloudApi.subscribeDevice(deviceEntity);
            }
        }
    }

    /**
     * A device login event only triggers a fresh device list query through CloudApi.
     */
    @Subscribe(tags = {@Tag("yh_device_login")}, thread = EventThread.MAIN_THREAD)
    public void deviceLogin(BaseAppEntity baseAppEntity) {
        CloudApi.queryDeviceList();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshSecurityView();
    }

    /**
     * Location updates are stopped here as well, because they may still be running if no location
     * result ever arrived.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationHelper.stopLocationUpdates();
        for (DeviceEntity deviceEntity : devices) {
            CloudApi.unsubscribeDevice(deviceEntity);
        }
    }

    /**
     * The title comes from the stored house, so house info must be set before the toolbar is
     * built. Tapping the title opens the house chooser. The navigation icon posts this fragment's
     * own route on switch_fragment, and the right menu opens showPopupMenu.
     */
    @Override
    public ToolbarConfig createConfig() {
        HouseInfo houseInfo = UserConstants.getHouseInfo();
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(houseInfo.getHousename());
        config.setBackIcon(R.drawable.ic_action_menu);
        config.setMenuRes(R.menu.main_menu_right);
        config.setMenuListener(item -> showPopupMenu());
        config.setNavigationListener(view -> RxBus.get().post("switch_fragment", "/main/MainFragment"));
        config.setTitleListener(() -> startFragment("/house/HouseChooseFragment"));
        return config;
    }

    /**
     * A reply state of 1 means the socket command succeeded. Only then is the reported safe value
     * stored and the panel redrawn; any other state leaves the stored value as it was and shows an
     * error toast.
     */
    @Subscribe(tags = {@Tag("socket_security_info")}, thread = EventThread.MAIN_THREAD)
    public void receiver(SocketSecurityEvent info) {
        if (info.getState() == 1) {//设置成功
            int state = info.getSafe();
            UserConstants.setSafeState(state);
            refreshSecurityView();
        } else {
            ToastUtils.showErrorToast("设置失败");
        }
    }

    /**
     * Each time the socket connects and a default box serial is stored, setting 13 with value "0"
     * is sent to that box, which the log line describes as a query of its environment parameters.
     * With no serial, nothing is sent.
     */
    @Subscribe(tags = {@Tag("socket_connect_success")}, thread = EventThread.MAIN_THREAD)
    public void socketConnected(String socket) {
        final String sn = UserConstants.getDefaultEvnWithBox();
        Logger.i("========查询首页盒子环境参数:" + sn);
        if (!TextUtils.isEmpty(sn)) {
            SocketManager2.getInstance().setSetting(sn, 13, "0");
        }
    }

    /**
     * Everything that depends on the house is reloaded: the title, the menus, the security panel,
     * and a new location round for weather. The cached Evn is not reloaded here.
     */
    @Subscribe(tags = {@Tag("switch_house")}, thread = EventThread.MAIN_THREAD)
    public void switchHouse(Object object) {
        setTitle2(UserConstants.getHouseInfo().getHousename());
        loadMenus();
        refreshSecurityView();
        requestLocationPermission();
    }

    /**
     * A reading is accepted when no default box is set, meaning any box counts, or when its serial
     * matches the default. For example, with default "A" an event from box "B" is ignored.
     * Accepted values are persisted so that loadCachedEnv shows them on the next creation.
     */
    @Subscribe(tags = {@Tag("socket_evn_info")}, thread = EventThread.MAIN_THREAD)
    public void updateEvn(SocketEvnEvent evn) {
        String sn = UserConstants.getDefaultEvnWithBox();
        Logger.i("主页盒子环境参数：" + evn.getBoxsn());
        if (TextUtils.isEmpty(sn) || evn.getBoxsn().equals(sn)) {
            Evn result = new Evn();
            result.setTemp(evn.getTemp());
            result.setHumi(evn.getHumi());
            UserConstants.setEvn(result);
            temp.set(evn.getTemp());
            humi.set(evn.getHumi());
        }
    }

    /**
     * A rename is applied only to the current house, matched by id. Only the name is copied into
     * the stored HouseInfo, so its other fields keep their stored values.
     */
    @Subscribe(tags = {@Tag("house_update_name")}, thread = EventThread.MAIN_THREAD)
    public void updateHouseName(HouseInfo newHouse) {
        HouseInfo info = UserConstants.getHouseInfo();
        if (newHouse.getHouseid().equals(info.getHouseid())) {
            setTitle2(newHouse.getHousename());
            info.setHousename(newHouse.getHousename());
            UserConstants.setHouseInfo(info);
        }
    }

    /**
     * Both a device list change and a channel switch reload the whole menu from the repository.
     */
    @Subscribe(tags = {@Tag("device_list_update"), @Tag("device_switch_channel")}, thread = EventThread.MAIN_THREAD)
    public void updateMenuList(Object obj) {
        loadMenus();
    }

    /**
     * 弹出右上角菜单
     */
    public void showPopupMenu() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.main_pop_menu_right, null);
        // The popup is focusable, and together with a background drawable and outside-touchable it
        // dismisses on taps outside it; on older Android versions the outside dismissal needs that
        // background to be set.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        TextView tvCamera = (TextView) contentView.findViewById(R.id.nav_camera);
        TextView tvScan = (TextView) contentView.findViewById(R.id.nav_device);
        TextView tvHouse = (TextView) contentView.findViewById(R.id.nav_house);
        TextView tvSetting = (TextView) contentView.findViewById(R.id.nav_alarm);

        // Each handler dismisses the popup first, so the window alpha is restored by the dismiss
        // listener before the next screen opens.
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                HouseInfo houseInfo = UserConstants.getHouseInfo();
                // Without a house, the user is prompted and sent to add one instead of scanning.
                // With a house, the home-entry flag is set and scan type 0 is passed before the
                // scanner opens.
                if (houseInfo.isHasHouse()) {
                    UserConstants.setJumpInScanFragmentWithHome(true);
                    Bundle bundle = new Bundle();
                    bundle.putInt("device_scantype", 0);
                    startFragment("/deviceadd/DeviceQRScanFragment", bundle);
                } else {
                    ToastUtils.showInfoToastRes(R.string.house_no_has);
                    startFragment("/house/HouseAddFragment");
                }
            }
        });

        tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                HouseInfo houseInfo = UserConstants.getHouseInfo();
                // Adding a device requires both an existing house and ownership of it. A non-owner
                // gets an error toast and stays on this screen.
                if (houseInfo.isHasHouse()) {
                    if (!houseInfo.isHouseOwer()) {
                        ToastUtils.showErrorToastRes2(R.string.house_no_power);
                    } else {
                        startFragment("/deviceadd/DeviceAddFragment");
                    }
                } else {
                    ToastUtils.showInfoToastRes(R.string.house_no_has);
                    startFragment("/house/HouseAddFragment");
                }
            }
        });
        tvHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startFragment("/house/HouseAddFragment");
            }
        });
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The alarm record screen gets the main-entry flag set to true and an empty eqmsn.
                Bundle bundle = new Bundle();
                bundle.putBoolean("main_in_alarmrecordfragment", true);
                bundle.putString("eqmsn", "");
                startFragment("/alarm/AlarmRecordFragment", bundle);
            }
        });


        // Offsetting the drop-down by the toolbar's own width pushes the popup to the toolbar's
        // right edge. The window is dimmed to 0.6 while the popup shows, and the dismiss listener
        // restores full opacity.
        popupWindow.showAsDropDown(initToolbar(), initToolbar().getWidth(), 0);
        setWindowAlpha(0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is bound before any values are set. Cached values are shown first, so a
        // later weather or socket value overwrites them rather than the other way round.
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_main, container, false);
        binding.setViewModel(this);
        loadCachedEnv();
        requestLocation();
        loadMenus();
        return binding.getRoot();
    }

    /**
     * Success removes the retry click listener. Failure shows the error panel with a listener that
     * calls loadMenus again. The menu area is hidden with INVISIBLE, so the layout does not jump
     * between the two states.
     */
    private void setMenuLoaded(boolean success) {
        if (success) {
            binding.llHomeDevice.setVisibility(View.VISIBLE);
            binding.llHomeDeviceError.setVisibility(View.GONE);
            binding.llHomeDeviceError.setOnClickListener(null);
        } else {
            binding.llHomeDevice.setVisibility(View.INVISIBLE);
            binding.llHomeDeviceError.setVisibility(View.VISIBLE);
            binding.llHomeDeviceError.setOnClickListener((v) -> loadMenus());
        }
    }

    /**
     * A new adapter is created on every menu load, and the indicator row is cleared and rebuilt
     * with one 40×20 px container per page. The first page's indicator starts selected because
     * setCurrentItem(0) is applied.
     */
    private void setupMenuPager(List<MainMenu> menus) {
        MenuPagerAdapter adapter = new MenuPagerAdapter(getChildFragmentManager(), menus);

        binding.menuViewPager.setAdapter(adapter);

        binding.menuViewPager.setCurrentItem(0);
        binding.llTab.removeAllViews();
        indicators = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView indicator = new ImageView(_mActivity);
            LinearLayout layout = new LinearLayout(_mActivity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(40, 20);
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER);
            if (i == 0) {
                indicator.setBackgroundResource(R.drawable.main_menu_selected);
                layout.addView(indicator, params);
            } else {
                indicator.setBackgroundResource(R.drawable.main_menu_unselect);
                layout.addView(indicator, params);
            }
            binding.llTab.addView(layout);
            indicators.add(indicator);
        }

        binding.menuViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // All indicators are reset before the selected one is highlighted, so exactly one
                // shows as selected. The indicators field is read when the page changes, so it
                // always refers to the latest rebuilt list.
                for (ImageView imageView : indicators) {
                    imageView.setBackgroundResource(R.drawable.main_menu_unselect);
                }
                indicators.get(position).setBackgroundResource(R.drawable.main_menu_selected);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The alpha is applied to the whole activity window, not just this fragment's view, which dims
     * everything behind the popup.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * loadWeather takes longitude before latitude, so the arguments are swapped relative to this
     * method's signature. The result updates the display but, unlike updateEvn, is not persisted.
     */
    private void fetchEnv(double lat, double lon) {
        MainRepository.INSTANCE.loadWeather(lon, lat)
                .safeSubscribe(new HttpSubscriber<Evn>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // Errors are only passed to Logger.i. The temperature and humidity keep their
                        // current values.
                        Logger.i(e.message);
                    }

                    @Override
                    protected void onSuccess(Evn result) {
                        temp.set(result.getTemp());
                        humi.set(result.getHumi());
                    }
                });
    }


    @Override
    protected boolean usesEventBus() {
        return true;
    }


}
