/*
 * Hosts the main screen: a left sliding menu whose list switches the content fragment, plus
 * startup work run from onCreate. That work resets session flags, fetches lock tokens, logs in to
 * the lock service or syncs its keys, and checks for offline alarms and app updates. Tokens and
 * login flags are shared with other code through Hawk storage. RxBus events delivered on the main
 * thread show alarms, toggle the menu, refresh the profile header or recreate the screen for a new
 * language. Network broadcasts reconnect or drop the socket and door connections, and two back
 * presses within two seconds exit.
 */
package com.garnotra.module_main;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.kelin.mvvmlight.util.GlideCircleTransform;
import com.garnotra.lib_common.base.BaseActivity;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.lib_common.util.NotificationHelper;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.device.AlarmPopup;
import com.garnotra.lib_common.device.LocaleWrapper;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abt;
import com.garnotra.lib_common.model.HopeUserInfo;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.model.User;
import com.garnotra.lib_common.model.Version;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.LockToken;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockToken;
import com.garnotra.lib_common.receiver.DeviceScreenReceiver;
import com.garnotra.lib_common.receiver.NetBroadcastReceiver;
import com.garnotra.module_main.data.MainRepository;
import com.garnotra.module_main.menu.MenuGridAdapter;
import com.garnotra.module_main.menu2.MainMenuType;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/main/MainActivityNew")
public class MainActivityNew extends BaseActivity implements NetBroadcastReceiver.NetworkChangeListener {

    private SlidingMenu        slidingMenu     = null;
    private ImageView          facesImage;
    private TextView           nameText;
    /**
     * Menu position of the tab now shown; 0 matches the MainFragment loaded by initFragment.
     */
    private int                currentIndex    = 0;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always fall outside the two-second window.
     */
    private long               lastBackTime    = 0;
    private NetBroadcastReceiver netReceiver;
    private DeviceScreenReceiver screenReceiver;
    private KjxRepo              kjxRepo;
    /**
     * Fragment last chosen for the content area; switchTab looks up the live instance by this
     * object's class.
     */
    private SupportFragment  currentFragment;
    private MenuGridAdapter menuAdapter;

    @Override public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 50, null);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initSlidingMenu, which looks up the sliding menu and menu list in this
        // layout.
        setContentView(R.layout.main_activity_main_slidingmenu);
        UserConstants.setDebugUser();
        UserConstants.setScreenState(2);
        UserConstants.setHasTheVedioActivity(false);
        UserConstants.setHouseTramsfer(false);
        registerScreenReceiver();
        // Created before initLockLogin, which uses kjxRepo for oAuth or key sync.
        kjxRepo = KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance());
        initSlidingMenu();
        // Runs before checkOfflineAlarm, whose callback casts currentFragment and starts the alarm
        // page from it.
        initFragment(savedInstanceState);
        NotificationHelper.cancelAllNotifications();
        fetchYgToken();
        clearHopeUserInfo();
        initLockLogin();
        checkOfflineAlarm();
        checkUpdate();

        NotificationHelper.registerJPushAlias(this, UserConstants.getUser().getAlias());
    }

    private void loginLock() {
        String phone = UserConstants.getUser().getPhone();
        // On success the callback stores the access token that AccessTokenMapper later attaches to
        // each synced key; a reply without a token falls through to registerAccount.
        kjxRepo.oAuth("dudu_" + phone, "123456")
                .subscribe(new HttpSubscriber<LockToken>() {
                    @Override protected void onSuccess(@NonNull LockToken lockToken) {
                        if (lockToken.getAccess_token() == null) {
                            registerAccount();
                        } else {
                            // The three writes mark this session as logged in to the lock service;
                            // initLockLogin cleared the flag first, so it is true only after a
                            // token arrives.
                            Hawk.put("kjx_islogin", true);
                            Hawk.put(LockConstantKey.HAWK_ACCESS_TOKEN, lockToken.getAccess_token());
                            Hawk.put(LockConstantKey.HAWK_OPEN_ID, lockToken.getOpenid());
                        }
                    }

                    @Override protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    private void checkOfflineAlarm() {
        MainRepository.INSTANCE
                .login(UserConstants.getUserPhone().replaceAll(" ", ""), UserConstants.getUserPass())
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<LoginInfo>() {
                    @Override protected void onSuccess(@NonNull LoginInfo loginInfo) {
                        // Only a count of exactly 1 opens the alarm record page; 0 or 2 and above
                        // leave the screen as it is.
                        if (loginInfo.getOfflineCount() == 1) {
                            //跳转到报警记录页面
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("main_in_alarmrecordfragment", true);
                            bundle.putString("eqmsn", "");
                            ((BaseFragment) currentFragment).startFragment("/alarm/AlarmRecordFragment", bundle);
                        }
                    }

                    @Override protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    private void checkVersion() {
        // Clears the update flag before the request, so a later checkUpdate call skips the check
        // while the flag stays false.
        UserConstants.setsUpdateVersion(false);
        MainRepository.INSTANCE.getVersion()
                .safeSubscribe(new HttpSubscriber<Version>() {
                    @Override protected void onSuccess(Version ver) {
                        checkAppVersion(ver);
                    }

                    @Override protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    private void fetchYgToken() {
        YgLockRemoteDataSource.getInstance().getToken().compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<YgLockToken>() {
                    @Override protected void onSuccess(@NonNull YgLockToken token) {
                        // The token itself is masked in the log; only the user id is printed.
                        Log.d("GifHeaderParser", "onNext() called with: TOKEN = [***]");
                        Log.d("GifHeaderParser", "onNext() called with: USER_ID = [" + token.getUserId() + "]");
                        // Token and user id are kept in Hawk under these keys for other code to
                        // read.
                        Hawk.put("TOKEN", token.getToken());
                        Hawk.put("USER_ID", token.getUserId());

                    }

                    @Override protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    private void registerNetReceiver() {
        // The null check keeps repeated onResume calls from registering a second receiver.
        if (netReceiver == null) {
            netReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netReceiver, filter);
            // The activity receives connectivity changes through onNetworkChanged.
            netReceiver.setListener(this);
        }
    }

    private void clearHopeUserInfo() {
        HopeUserInfo userInfo = UserConstants.getInstance().getHopeUserInfo();
        if (userInfo != null) {
            // Marks the stored user as logged out; saveHopeUserInfo is called whether or not an
            // entry existed.
            userInfo.setLogin(false);
        }
        UserConstants.getInstance().saveHopeUserInfo(userInfo);
    }

    private void initLockLogin() {
        // Reset on every start so the flag reflects only a login that succeeds in this session.
        Hawk.put("kjx_islogin", false);

        // When offline, neither login nor key sync is tried, and the flag stays false.
        if (!WifiHelper.INSTANCE.isNetworkConnected()) return;

        //判断有没有登录酷锁
        String token = (String) Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN);

        // Without a stored token, a fresh login is needed; with one, the saved token is reused and
        // keys are synced directly.
        if (token == null) {
            loginLock();
        } else {
            syncLockKeys(true);
        }
    }

    private void initSlidingMenu() {

        View menuView = getLayoutInflater().inflate(R.layout.main_menu, null, false);
        slidingMenu = findViewById(R.id.slidingmenulayout);
        nameText = menuView.findViewById(R.id.main_text_name);
        facesImage = menuView.findViewById(R.id.main_img_faces);

        // 设置滑动菜单的属性值
        slidingMenu.setMode(SlidingMenu.LEFT); // 设置菜单在屏幕左侧滑出
        // With TOUCHMODE_NONE, this class moves the menu only through toggle() calls in switchTab
        // and switchFragment.
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE); // 设置手势作用范围如果设置为TOUCHMODE_FULLSCREEN,整个屏幕都可以用手势触发菜单
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Integer math: a 1080-pixel screen gives 1080 * 7 / 10 = 756 pixels of menu width.
        slidingMenu.setBehindWidth(screenWidth * 7 / 10); // 设置菜单宽度
        slidingMenu.setBehindScrollScale(0.0f); // 设置屏幕缩放效果
        slidingMenu.setShadowWidth(20); // 设置屏幕阴影宽度
        slidingMenu.setShadowDrawable(R.drawable.main_sliding_shadow); // 设置阴影图片
        slidingMenu.setFadeEnabled(false); // 设置是否显示侧边菜单是否有渐变效果
        slidingMenu.setMenu(menuView);
        User user = UserConstants.getUser();
        // Without a user, the header keeps its layout defaults; updateUserInfo refills it later
        // with the same steps.
        if (user != null) {
            nameText.setText(user.getNick());
            DrawableTypeRequest<String> faceRequest = Glide.with(this).load(user.getFaces());
            faceRequest.transform(new BitmapTransformation[]{new GlideCircleTransform(this)});
            faceRequest.into(facesImage);
        }
        ListView menu_list = findViewById(R.id.menu_list);
        // List positions follow the order of MainMenuType.values(), which is the index switchTab
        // maps to a fragment.
        menuAdapter = new MenuGridAdapter(this, Arrays.asList(MainMenuType.values()), R.layout.main_item_menu);
        menu_list.setAdapter(menuAdapter);
        menu_list.setOnItemClickListener((adapterView, view, i, l) -> switchTab(i));
    }

    private void registerAccount() {

        if (!WifiHelper.INSTANCE.isNetworkConnected()) return;

        kjxRepo.register(UserConstants.getUser().getPhone(), "123456")
                .subscribe(new HttpSubscriber<Abt>() {
                    @Override protected void onSuccess(@NonNull Abt resp) {
                        // Error code 10007 ends the flow with nothing logged or stored.
                        if (resp.getErrcode() == 10007) return;

                        // For codes 0 and 30003 the login is retried once; any other code is only
                        // logged.
                        if (resp.getErrcode() == 0 || resp.getErrcode() == 30003) {
                            kjxRepo.oAuth("dudu_" + UserConstants.getUser().getPhone(), "123456")
                                    .subscribe(new HttpSubscriber<LockToken>() {
                                        @Override protected void onSuccess(@NonNull LockToken lockToken) {
                                            // A second reply without a token is ignored here, so
                                            // registration is not retried again.
                                            if (lockToken.getAccess_token() != null) {

                                                Hawk.put("kjx_islogin", true);
                                                Hawk.put(LockConstantKey.HAWK_ACCESS_TOKEN, lockToken.getAccess_token());
                                                Hawk.put(LockConstantKey.HAWK_OPEN_ID, lockToken.getOpenid());

                                            }
                                        }

                                        @Override protected void onError(ExceptionHandle.ResponseThrowable e) {

                                        }
                                    });
                        } else {
                            Logger.i("register_onNext", resp);
                        }
                        Logger.i("register_onNext", resp);
                    }

                    @Override protected void onError(ExceptionHandle.ResponseThrowable e) {
                        Logger.i("register_onError", e.message);
                    }
                });
    }

    private void registerScreenReceiver() {
        // Registered once in onCreate; unregistered in onDestroy or on the double-back exit.
        screenReceiver = new DeviceScreenReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenReceiver, filter);
    }

    private void checkUpdate() {
        if (UserConstants.isUpdateVersion()) {
            checkVersion();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        registerNetReceiver();
    }

    @Override protected void onDestroy() {
        // Each receiver is unregistered only if still set, since the exit path in
        // onBackPressedSupport may already have unregistered it and set it to null.
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        super.onDestroy();
    }

    @Subscribe(tags = {@Tag("socket_alarm_info")}, thread = EventThread.MAIN_THREAD)
    public void showAlarm(SocketAlarmEvent event) {
        AlarmPopup.showAlarm(this, event);
    }

    @Subscribe(tags = {@Tag("switch_fragment")}, thread = EventThread.MAIN_THREAD)
    public void switchFragment(String loc) {
        // The location string is not read; any event on this tag just toggles the menu.
        slidingMenu.toggle();
    }

    @Subscribe(tags = {@Tag("update_language")}, thread = EventThread.MAIN_THREAD)
    public void updateLanguage(String lang) {
        LocaleWrapper.applyLanguage(this);
        // Recreating reruns onCreate, so the menu, fragment and all startup requests are set up
        // again under the new locale.
        recreate();
        Logger.i("=====updateLanguage");
    }

    @Subscribe(tags = {@Tag("user_info_update")}, thread = EventThread.MAIN_THREAD)
    public void updateUserInfo(String up) {
        User user = UserConstants.getUser();
        if (user != null) {
            // Same header refresh as initSlidingMenu, drawing the face image cropped to a circle.
            nameText.setText(user.getNick());
            DrawableTypeRequest<String> faceRequest = Glide.with(this).load(user.getFaces());
            faceRequest.transform(new BitmapTransformation[]{new GlideCircleTransform(this)});
            faceRequest.into(facesImage);
        }
    }

    @Override public void onNetworkChanged() {

        // On reconnect, the socket, door connection and cloud login are restored. On loss, the
        // door connection is logged out and the socket is disconnected.
        if (WifiHelper.INSTANCE.isNetworkConnected()) {
            Logger.i("网络恢复，重连Scoket");
            SocketManager2.getInstance().connectDefault();

            DoorConnectionManager.getInstance().connectCurrentHouse();
            CloudApi.login(UserConstants.getUserPhone().replaceAll(" ", ""));
        } else {
            Logger.i("网络中断");

            DoorConnectionManager.getInstance().logOut();
            SocketManager2.getInstance().disconnect();
        }
    }

    /*****************************************************************
     * 下面是tab切换的逻辑
     *****************************************************************/


    private void initFragment(Bundle savedInstanceState) {
        // The first screen always starts as a new MainFragment, whether or not there is saved
        // state.
        MainFragment mainFragment = MainFragment.newInstance();
        currentFragment = mainFragment;
        loadRootFragment(R.id.content, mainFragment);
    }

    private void switchTab(int switchIndex) {
        // The menu toggles on every tap, even when the same tab is picked again.
        slidingMenu.toggle();

        if (currentIndex == switchIndex) {
            return;
        }
        // The index is updated before the lookup, so if no live fragment is found the index still
        // moves while the content stays the same.
        currentIndex = switchIndex;
        // Finds the fragment now in the content area; the new tab replaces it through that
        // fragment.
        SupportFragment fragment = findFragment(currentFragment.getClass());
        if (fragment == null) return;

        //添加新的fragment
        switch (switchIndex) {
        // Case numbers are menu list positions: 0 is the main page and 1 to 5 are fragments
        // fetched by route path.
        case 0:
            currentFragment = MainFragment.newInstance();
            break;
        case 1:
            currentFragment = RouterUtils.getFragment("/device/DeviceManegerFragment");
            break;

        case 2:
            currentFragment = RouterUtils.getFragment("/house/HouseManegerFragment");
            break;
        case 3:
            currentFragment = RouterUtils.getFragment("/message/MessageNotificationFragment");
            break;

        case 4:
            currentFragment = RouterUtils.getFragment("/shop/ShopFragment");
            break;

        case 5:
            currentFragment = RouterUtils.getFragment("/set/SettingFragment");
            break;
        }

        // With false, the tab swap is kept off the back stack, so back presses are not spent
        // undoing tab changes.
        fragment.replaceFragment(currentFragment, false);

    }

    @Override public void onBackPressedSupport() {
        // With more than one back stack entry, back pops a page instead of starting the exit
        // check.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            // Example: a press at 10000 ms stores 10000 and shows the toast; a press at 11500 ms
            // gives 1500 < 2000 and exits, while one at 12500 ms gives 2500 and restarts the
            // window.
            if (System.currentTimeMillis() - lastBackTime < 2000) {
                if (netReceiver != null) {
                    // Setting the fields to null keeps onDestroy from unregistering the same
                    // receivers again, which Android rejects with an exception.
                    unregisterReceiver(netReceiver);
                    netReceiver = null;
                }
                if (screenReceiver != null) {
                    unregisterReceiver(screenReceiver);
                    screenReceiver = null;
                }
                UserConstants.doubleClickOut();
                finish();
            } else {
                lastBackTime = System.currentTimeMillis();
                ToastUtils.showErrorToast(getResources().getString(R.string.main_press_again_exit));
            }
        }

    }

    private void syncLockKeys(boolean load) {
        // The synced list is split into single keys. Each key gets the admin flag and stored token
        // from AccessTokenMapper, and the keys are regrouped into one list. An empty sync still
        // saves an empty list.
        kjxRepo.syncData(0L, load)
                .flatMap(Observable::fromIterable)
                .map(AccessTokenMapper.instance)
                .toList()
                .toObservable()
                .subscribe(new HttpSubscriber<List<LockKey>>() {
                    @Override protected void onSuccess(@NonNull List<LockKey> lockKeys) {
                        kjxRepo.saveKeyList(lockKeys);

                    }

                    @Override protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    private void checkAppVersion(Version version) {
        String localAppVersion = AppUtils.getPackageInfo(this).versionName;
        String serverAppVersion = version.getVersion();

        // The update dialog appears only when compareVersion returns a positive value with the
        // server version passed first.
        if (AppUtils.compareVersion(serverAppVersion, localAppVersion) > 0) {
            AlarmPopup.showUpdateDialog(this, version);
        }
    }

    @Override protected boolean usesEventBus() {
        // The @Subscribe methods in this class take RxBus events on the main thread; this override
        // returns true for the base activity's event-bus option.
        return true;
    }
}
