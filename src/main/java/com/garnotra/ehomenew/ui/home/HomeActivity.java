/*
 * Hosts the home screen inside the drawer shell, with HomeFragment as its root, and runs startup
 * work only when the launching intent carries a non-empty "first_lanch" extra. That work first
 * resets the stored login flags, then fetches a remote token into Hawk, signs in to the lock
 * service (registering first when no access token comes back) or syncs keys, adds a contact, and
 * checks for a newer app version. A newer version leads through the overlay-permission request to
 * the update dialog, with Hawk as the shared store between these steps. The activity also listens
 * for screen on/off broadcasts for its whole life and exits on a second back press.
 */
package com.garnotra.ehomenew.ui.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HopeUserInfo;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.bean.VersionInfo;
import com.garnotra.ehomenew.data.bean.f300.Token;
import com.garnotra.ehomenew.data.repo.KjxRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.local.UserLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.receiver.DeviceScreenReceiver;
import com.garnotra.ehomenew.support.util.AppUtil;
import com.garnotra.ehomenew.support.util.ContactUtil;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.main.DrawerActivity;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomenew.ui.setting.TUpdateUtils;
import com.garnotra.lib_common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HomeActivity extends DrawerActivity {

    private static final String TAG = "HomeActivity";

    /**
     * Read from the activity's intent in handleIntent; handData only runs the startup work when it
     * is non-empty, so it must be set before handData reads it.
     */
    String first_lanch;
    /**
     * Registered in initBrocast and unregistered in onDestroy; the two must stay paired.
     */
    private DeviceScreenReceiver mDeviceScreenReceiver;
    /**
     * Rebuilt from scratch by each key sync result before being saved.
     */
    private List<Key> keys = new ArrayList<>();
    /**
     * Assigned only in the first-launch branch of handData; initData, auth, regist and getKeys all
     * use it and are only reached after that assignment.
     */
    private KjxRepo kjxRepo;
    /**
     * Time of the last root back press in milliseconds; starting at 0 makes the first press always
     * show the toast, since the gap to the current clock is far above 2000.
     */
    long time = 0;

    @Override
    protected BaseFragment getRootFragment() {
        return HomeFragment.newInstance();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Reads the extra from getIntent(), the activity's current intent, not from the intent
        // parameter.
        first_lanch = getIntent().getStringExtra("first_lanch");
    }

    @Override
    protected void handData() {
        super.handData();
        // Runs on every handData call, not only on first launch.
        initBrocast();
        if (!TextUtils.isEmpty(first_lanch)) {
            mNavigationView.getMenu().findItem(R.id.nav_home).setChecked(true);

            // Must come before initData, because auth and getKeys dereference kjxRepo.
            kjxRepo = Injection.provideKjxRepo();
            // Runs before initData so "kjx_islogin" is false first; a successful login in auth or
            // regist later sets it back to true.
            initHopeUser();
            initData();
            addContact();
            getVersion();
            getYaoGuangToken();
        }
    }

    /**
     * The request is bound to the activity lifecycle, so it is dropped when the activity ends; on
     * success the token and user id are stored in Hawk under "TOKEN" and "USER_ID".
     */
    private void getYaoGuangToken() {
        YaoGuangRemoteDataSource.getInstance().getToken()
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Token>() {
                    @Override
                    public void onNext(Token token) {
                        Log.d(TAG, "onNext() called with: TOKEN received");
                        Log.d(TAG, "onNext() called with: USER_ID = [" + token.getUserId() + "]");
                        Hawk.put("TOKEN", token.getToken());
                        Hawk.put("USER_ID", token.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void addContact() {
        ContactUtil.INSTANCE.addContact(this, "嘟嘟E家", "02300000000");
    }

    /**
     * 重置Hope用户登录状态
     */
    private void initHopeUser() {
        // Marks any stored Hope user as logged out and saves back the record as read, then clears
        // the doorbell-exists and lock-login flags so later steps start from a logged-out state.
        UserRepo userRepo = Injection.provideUserRepo();
        HopeUserInfo hopeUserInfo = userRepo.getHopeUserInfo();
        if (hopeUserInfo != null) {
            hopeUserInfo.setLogin(false);
        }
        userRepo.saveHopeUserInfo(hopeUserInfo);
        Hawk.put("hawk_doorbell_is_exists", false);
        Hawk.put("kjx_islogin", false);
    }


    @Override
    protected int getCurrentMenuId() {
        return R.id.nav_home;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The double-press exit applies only when exactly one back-stack entry remains, i.e.
            // the root page; deeper pages get default back handling.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                // Example: time is 0 and the press comes at 10000 ms, the gap is 10000 > 2000, so
                // the toast shows and time becomes 10000; a press at 11500 gives 1500 and exits,
                // one at 12500 gives 2500 and shows the toast again.
                if (System.currentTimeMillis() - time > 2000) {
                    time = System.currentTimeMillis();
                    ToastUtil.INSTANCE.toast("再按一次退出程序");
                    return true;
                } else {
                    // The socket service and doorbell client are shut down before all activities
                    // finish; returning true consumes the key.
                    SocketService.getInstance().destory();
                    DoorBellClient.getInstance().close();
                    MyApplicationLike.finishAll();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initBrocast() {
        // 动态注册广播
        Hawk.remove("is_screen_off");
        mDeviceScreenReceiver = new DeviceScreenReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen on/off broadcasts reach only receivers registered at runtime, which is why this
        // is not declared statically.
        registerReceiver(mDeviceScreenReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mDeviceScreenReceiver);
    }

    private void initData() {
        // Does nothing offline; without a stored lock access token it logs in through auth,
        // otherwise it syncs keys from the remote side.
        if (NetUtil.INSTANCE.isConnected()) {
            String token = Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN);
            if (token == null) {
                auth();
            } else {
                getKeys(true);
            }
        }

    }

    /**
     * 获取用户keys
     */
    private void getKeys(boolean formRomte) {
        // Completion and errors are ignored; each emitted list replaces keys, gets the admin flag
        // and current access token on every key, and the whole list is saved.
        kjxRepo.syncData(0, formRomte).subscribe(new Subscriber<List<Key>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Key> data) {
                keys.clear();
                for (Key mKey : data) {
                    // Admin is true exactly when the user type string equals this code; calling
                    // equals on the literal makes a null user type give false.
                    mKey.setAdmin("110301".equals(mKey.getUserType()) ? true : false);
                    mKey.setAccessToken((String) Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
                    keys.add(mKey);
                }
                kjxRepo.saveKeyList(keys);
            }
        });
    }

    /**
     * Logs in with the local username prefixed by "dudu_"; a reply without an access token leads
     * to regist, otherwise the login flag, token and open id go to Hawk, with no key sync started
     * here.
     */
    private void auth() {
        UserInfo mUser = UserLocalDataSource.getInstance().getUserInfo();
        // getUserInfo is dereferenced directly, so a local user must exist before this runs.
        final String mobile = mUser.getUsername();
        kjxRepo.oAuth("dudu_" + mobile, "123456")
                .subscribe(new NextErrorSubscriber<com.garnotra.ehomenew.data.bean.kjxlock.Token>() {
                    @Override
                    public void onNext(com.garnotra.ehomenew.data.bean.kjxlock.Token data) {
                        if (data.getAccess_token() == null) {
                            regist();
                        } else {
                            Hawk.put("kjx_islogin", true);
                            Hawk.put(ConstantKey.HAWK_ACCESS_TOKEN, data.getAccess_token());
                            Hawk.put(ConstantKey.HAWK_OPEN_ID, data.getOpenid());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Runs only online; registers with the plain username, then logs in with the prefixed one.
     */
    private void regist() {
        //先注册，再登陆
        final String mobile;
        if (NetUtil.INSTANCE.isConnected()) {
            UserInfo mUser = UserLocalDataSource.getInstance().getUserInfo();
            mobile = mUser.getUsername();
            kjxRepo.register(mobile, "123456")
                    .subscribe(new NextErrorSubscriber<Abt>() {
                        @Override
                        public void onNext(Abt data) {
                            // Code 10007 is only logged; 0 and 30003 go on to log in, and any
                            // other code is logged.
                            if (data.getErrcode() == 10007) {
                                Logger.e(data.getDescription());
                            } else {
                                if (data.getErrcode() == 0 || data.getErrcode() == 30003) {
                                    // This second login stores credentials only when a token comes
                                    // back and never calls regist again, so the two steps cannot
                                    // loop.
                                    kjxRepo.oAuth("dudu_" + mobile, "123456")
                                            .subscribe(new NextErrorSubscriber<com.garnotra.ehomenew.data.bean.kjxlock.Token>() {
                                                @Override
                                                public void onNext(com.garnotra.ehomenew.data.bean.kjxlock.Token data) {
                                                    if (data.getAccess_token() != null) {
                                                        Hawk.put("kjx_islogin", true);
                                                        Hawk.put(ConstantKey.HAWK_ACCESS_TOKEN, data.getAccess_token());
                                                        Hawk.put(ConstantKey.HAWK_OPEN_ID, data.getOpenid());
                                                    }
                                                }
                                            });
                                } else {
                                    Logger.e("register_onNext", data);
                                }
                                Logger.e("register_onNext", data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Logger.e("register_onError", e);
                        }
                    });
        }
    }

    /**
     * Checks only when no VersionInfo is cached under "hawk_version" and the device is online; the
     * fetched info is cached, and if compareVersion with the installed versionName returns a
     * positive value, the overlay permission is requested.
     */
    private void getVersion() {
        // Once an entry is cached, later launches skip the check while it stays in Hawk.
        VersionInfo versionInfo = Hawk.get("hawk_version");
        if (versionInfo == null) {
            if (NetUtil.INSTANCE.isConnected()) {
                UserRepo mUserRepo = Injection.provideUserRepo();
                final String versionName = AppUtil.getPackageInfo(this).versionName;
                mUserRepo.getVersion()
                        .subscribe(new Subscriber<VersionInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(VersionInfo s) {
                                if (s != null) {
                                    Hawk.put("hawk_version", s);
                                    String new_vs = s.getVersion();
                                    if (AppUtils.compareVersion(new_vs, versionName) > 0) {
                                        requestDrawOverLays();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Ties startActivityForResult in requestDrawOverLays to the check in onActivityResult.
     */
    public final int OVERLAY_PERMISSION_REQ_CODE = 1234;

    /**
     * On API 23 and up without overlay permission, it opens this package's overlay settings page
     * and resumes in onActivityResult; otherwise it shows the update dialog at once.
     */
    @TargetApi(23)
    public void requestDrawOverLays() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
            } else {
                shopAlertDialog();
            }
        } else {
            shopAlertDialog();
        }
    }


    @Override
    @TargetApi(23)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code is handled; the permission is read again after returning from
        // settings rather than taken from resultCode.
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(this)) {
                    ToastUtil.INSTANCE.toast("悬浮窗权限影响版本更新等功能，建议打开");
                } else {
                    shopAlertDialog();
                }
            } else {
                shopAlertDialog();
            }
        }
    }

    /**
     * Reads the VersionInfo that getVersion stored in Hawk before calling requestDrawOverLays, so
     * that put must come first.
     */
    private void shopAlertDialog() {
        VersionInfo versionInfo = Hawk.get("hawk_version");
        TUpdateUtils.shopAlertDialog(HomeActivity.this, versionInfo);
    }

}
