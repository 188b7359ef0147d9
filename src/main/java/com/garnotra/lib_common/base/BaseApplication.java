/*
 * Application entry point that keeps a static instance and a static list of tracked activities,
 * and in onCreate sets up routing, key-value storage, fragment navigation, toasts, pull-to-refresh
 * defaults, logging and several device, payment and reporting SDKs in a fixed order. instance is
 * assigned first in onCreate because getAppContext and initNetwork read it; any call to
 * getAppContext before that point fails. The base context is wrapped through LocaleWrapper when it
 * is attached, and LocaleWrapper.update runs on each configuration change. BaseActivity adds
 * itself to and removes itself from activities, and finishAll finishes every entry not already
 * finishing.
 */
package com.garnotra.lib_common.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.NoEncryption;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import com.lib.smartlib.HopeSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tiqiaa.icontrol.util.TiqiaaService;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.util.SharedPreferencesUtils;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.constants.Constancts;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.device.ContextInitializer;
import com.garnotra.lib_common.device.LocaleWrapper;
import com.garnotra.lib_common.util.FriendlyDateFormat;
import com.garnotra.lib_common.util.LogAdapter;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.lib_common.util.ToastUtils;
import com.torvora.smartlocksdk.SmartLock;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    /**
     * Assigned by initWeChat during onCreate; null until then.
     */
    public static IWXAPI wxApi;
    /**
     * Set once at the start of onCreate and read by getAppContext, getInstance and initNetwork.
     */
    private static BaseApplication instance;
    //已加入的activity的集合
    public static List<Activity> activities = new ArrayList<>();

    public BaseApplication() {
        new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.d("SocketService", "onServiceConnected");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.d("SocketService", "onServiceDisconnected");
            }
        };
    }

    //添加Activity
    public static void addActivity(Activity a) {
        // Duplicates are kept and remove drops only one occurrence, so each add needs exactly one
        // matching removeActivity.
        activities.add(a);
    }

    //给出baseapplication的上下文
    public static Context getAppContext() {
        // Throws a NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    //给出baseapplication的实例
    public static BaseApplication getInstance() {
        return instance;
    }

    private void initBugly() {
        //初始化腾讯bugly错误信息报告
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

    private void initVideoSdk() {
        SharedPreferencesUtils.setInitCountPerMinute(this, 0);
        SharedPreferencesUtils.setUploadLog(this, false);
        SharedPreferencesUtils.setOpenDebug(this, false);
        EZOpenSDK.showSDKLog(false);
        //设置是否支持P2P取流
        EZOpenSDK.enableP2P(true);
        // The cast holds because the application context of an Application is the Application
        // object itself.
        EZOpenSDK.initLib((Application) getAppContext(), "YOUR_EZVIZ_APP_KEY");
    }

    private void initSmartLock() {
        SmartLock.init(getAppContext());
    }

    private void initFragmentation() {
        me.yokeyword.fragmentation.Fragmentation.FragmentationBuilder builder = me.yokeyword.fragmentation.Fragmentation.builder();
        builder.stackViewMode(me.yokeyword.fragmentation.Fragmentation.NONE);
        builder.debug(false);
        builder.handleException(new me.yokeyword.fragmentation.helper.ExceptionHandler() {
            @Override
            public void onException(Exception e) {
                e.printStackTrace();
            }
        });
        builder.install();
    }

    private void initNetwork() {
        // Reads instance, so it must run after onCreate assigns it. Hawk storage is built here
        // with no encryption.
        HawkBuilder builder = Hawk.init(instance);
        builder.setEncryption(new NoEncryption());
        builder.build();
    }

    private void initHopeSdk() {
        HopeSDK.init(getAppContext(), "YOUR_HOPE_APP_ID", "YOUR_HOPE_PARTNER_ID", "YOUR_HOPE_APP_SECRET");
        HopeSDK.setDebug(false);
    }
    private void initCoreSdk() {
        LocaleWrapper.init(this);
    }
    private void initLogger() {
        PrettyFormatStrategy.Builder builder1 = PrettyFormatStrategy.newBuilder();
        builder1.showThreadInfo(false);
        builder1.methodCount(2);
        builder1.methodOffset(7);
        builder1.tag("======");
        PrettyFormatStrategy config = builder1.build();
        Logger.addLogAdapter(new LogAdapter(config));
    }
    private void initSmartRefresh(){
        // These creators run whenever a SmartRefreshLayout needs a default header or footer, so
        // every layout that sets none of its own gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Building a header also sets the layout's primary colors, so the theme colors
                // reach every layout through this creator.
                layout.setPrimaryColorsId(R.color.windowBackground, R.color.colorPrimary);//全局设置主题颜色
                // The format string fills the refresh time into the "更新于 %s" label.
                return new ClassicsHeader(context).setTimeFormat(new FriendlyDateFormat("更新于 %s"));
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setPrimaryColorId(R.color.windowBackground);
                footer.setAccentColorId(R.color.colorPrimary);
                //指定为经典Footer
                return footer;
            }
        });
    }
    private void initRouter2() {
        Log.d("BaseApplication", "initRouter() calledfalse");
        RouterUtils.init(this);
    }
    private void initTiqiaa() {
        TiqiaaService.setLocalServer(false);
        TiqiaaService.init(getAppContext(), Constancts.TIAN_JIA_KEY);
    }
    private void initBackgroundService() {
        ToastUtils.INSTANCE.init(this);
    }
    private void initWeChat() {
        wxApi = WXAPIFactory.createWXAPI(getAppContext(), "YOUR_WECHAT_APP_ID", true);
        // Registers the same app id that was passed to createWXAPI.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Same context wrapping as BaseActivity, so application-level resources follow the
        // LocaleWrapper setting too.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }
    //保持language相关配置更改的一致性
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleWrapper.update(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before every init step below, since getAppContext and initNetwork depend on
        // it.
        instance = this;
        initRouter2();
        initNetwork();
        initFragmentation();
        initBackgroundService();
        initSmartRefresh();
        initLogger();

        com.garnotra.lib_common.toast.ToastUtils.Builder.with(this).apply();
        initTiqiaa();
        // Realm must be initialized before any Realm instance is opened.
        Realm.init(getAppContext());
        initHopeSdk();
        LockManager.init();
        initWeChat();
        initVideoSdk();
        initSmartLock();
        initBugly();
        UserConstants.setsUpdateVersion(true);
        ContextInitializer.init(this);
        initCoreSdk();
    }

    /**
     * 结束所有的activity
     */
    public static void finishAll() {
        // Entries are not removed here. Each BaseActivity leaves the list later, in its own
        // onDestroy. Activities already finishing are skipped, so finish is not requested twice.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 从集合中移除单个的activity
     *
     * @param activity
     */
    public static void removeActivity(Activity activity) {
        // Removes the first entry equal to activity; an activity not in the list leaves it
        // unchanged.
        activities.remove(activity);
    }

}
