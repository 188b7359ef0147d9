/*
 * Implements the callbacks of DrarolinView and AppQueryAidBindRquView, with every shown body
 * empty. It keeps the network details passed to start and lists nearby access points whose SSID
 * contains "smarthome". start sets mContext, which scanDrarolinDevice passes to WifiSupport, and
 * wifiManager, which the receiver falls back on when a broadcast carries no Wi-Fi info. The inner
 * WifiBroadcastReceiver logs Wi-Fi on/off states and, when the network state changes, posts a
 * WifiChangeEvent with the unquoted SSID on the default EventBus.
 */
package com.drarolin.net.library.phone.inter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;
import android.view.animation.Animation;

import com.drarolin.net.library.device.controller.DrarolinController;
import com.drarolin.net.library.device.view.DrarolinView;
import com.drarolin.net.library.phone.bean.BaseAppEntity;
import com.drarolin.net.library.phone.okhttp.Logger;
import com.drarolin.net.library.phone.view.AppQueryAidBindRquView;
import com.drarolin.net.library.phone.wifi.WifiBean;
import com.drarolin.net.library.phone.wifi.WifiSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

public class APConfigNetUtils implements DrarolinView, AppQueryAidBindRquView {

    public static final String ACTION_ADD_AID_REQ_SUCCESS = "action_add_aid_req_success";
    public static final String ACTION_ADD_AID_REQ_SUCCESS_BIND_BEFORE = "action_add_aid_req_success_bind_before";
    private Context mContext;
    private String mSsid;
    private String mPassword;
    private String mAid;
    private String mScanCode;

    private WifiManager wifiManager;
    /**
     * Holds an instance of the inner receiver; only the receiver class itself is defined here.
     */
    private APConfigNetUtils.WifiBroadcastReceiver wifiReceiver;
    public static final int WIFICIPHER_NOPASS = 0;
    public static final int WIFICIPHER_WEP = 1;
    public static final int WIFICIPHER_WPA = 2;

    /**
     * Never replaced, only cleared and refilled by scanDrarolinDevice.
     */
    private List<WifiBean> realWifiList = new ArrayList();
    private static final String WIFI_HOTSPOT_SSID = "smarthome";
    private static final String WIFI_HOTSPOT_PASS = "12345678";
    private boolean mHasPermission;
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final int FIRST_REQUEST = 1;
    private static final String[] NEEDED_PERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private static final String DEVICE_NICK_NAME = "device_nick_name";
    private Timer mScanTimer;
    private String mDeviceNickName;
    private int count = 0;
    private int configScanCount = 0;
    private int requestCount = 0;
    private boolean first_found = true;
    private boolean status = false;
    private Animation animation;

    public List<WifiBean> scanDrarolinDevice() {

        // Scan results pass through WifiSupport.noSameName before the SSID filter below.
        List<ScanResult> wifiResultList = WifiSupport.noSameName(WifiSupport.getWifiScanResult(mContext));

        Logger.ii("scanDrarolinDevice " + wifiResultList.toString());

        // The same list object is cleared and refilled on each scan, so a list returned by an
        // earlier call changes when a new scan runs.
        this.realWifiList.clear();

        for (ScanResult scanResult : wifiResultList) {

            // Matching is by substring: an SSID such as "smarthome_01" matches. An entry with a
            // null SSID is skipped.
            if (scanResult.SSID != null && scanResult.SSID.contains("smarthome")) {
                Log.d("drarolin", "this is drarolin wifi and connect this host " + scanResult.SSID);
                WifiBean wifiBean = new WifiBean();
                wifiBean.setWifiName(scanResult.SSID);
                wifiBean.setState("未连接");
                wifiBean.setCapabilities(scanResult.capabilities);
                // The raw dBm value goes through WifiSupport.getLevel and is stored as a string,
                // as is the frequency.
                wifiBean.setLevel("" + WifiSupport.getLevel(scanResult.level));//信号强度
                wifiBean.setFrequency("" + scanResult.frequency);
                this.realWifiList.add(wifiBean);
                // The list is re-sorted by WifiBean's own ordering after each add, so it is sorted
                // when returned.
                Collections.sort(this.realWifiList);
            }

        }
        return this.realWifiList;
    }


    public void start(Context context, String ssid, String password, String aid, String scanCode) {

        mContext = context;
        // The WifiManager is taken from the application context, not from the passed context.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Each call to start creates a new controller and attaches this object as its view.
        mController = new DrarolinController<DrarolinView>();
        mController.attachView(this);

        GeneralPreferences.get(mContext).getAppUid();
        GeneralPreferences.get(mContext).getAppEnvid();
        GeneralPreferences.get(mContext).getPhoneNumber();
        GeneralPreferences.get(mContext).getAppToken();

        // These values are stored only for later use; the shown methods just log the scan code and
        // aid.
        mSsid = ssid;
        mPassword = password;
        mAid = aid;
        mScanCode = scanCode;
        Logger.ee("QueryDeviceApListActivity onCreate mScanCode:" + mScanCode + " mAid:" + mAid);


    }

    private String mToken;
    private String mAppUid;
    private String mAppEnvid;
    private DrarolinController<DrarolinView> mController;
    private ListenerThread listenerThread;

    /**
     * The bind-query success callback does nothing here.
     */
    @Override
    public void onAppQueryAidBindReqSuccess(BaseAppEntity baseAppEntity) {

    }

    private Timer mTimer;
    private Timer mQueryTime;

    boolean first_receive_100086 = true;
    private String select_ssid;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRequestError(String reqCode, String reqInfo) {

    }

    @Override
    public void onRequestSuccess() {

    }

    /**
     * Non-static, so it can read the outer instance's wifiManager.
     */
    public class WifiBroadcastReceiver extends BroadcastReceiver {
        public WifiBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // This action and the "wifi_state" extra are the platform's Wi-Fi state broadcast.
            // Codes 0 to 4 are disabling, disabled, enabling, enabled and unknown. A missing extra
            // defaults to 0 and is logged as closing.
            if ("android.net.wifi.WIFI_STATE_CHANGED".equals(intent.getAction())) {
                switch (intent.getIntExtra("wifi_state", 0)) {
                    case 0:
                        Logger.ee("正在关闭");
                        break;
                    case 1:
                        Logger.ee("已经关闭");
                        break;
                    case 2:
                        Logger.ee("正在打开");
                        break;
                    case 3:
                        Logger.ee("已经打开");
                        break;
                    case 4:
                        Logger.ee("未知状态");
                }
            } else if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {

                String changeWifi = "";
                Logger.ee("QueryDeviceApListActivity WifiBroadcastReceiver receive");
                // "wifiInfo" is the WifiInfo extra of the network state broadcast; it can be
                // absent, so the code falls back to wifiManager.
                Parcelable parcelableExtra = intent.getParcelableExtra("wifiInfo");

                if (null != parcelableExtra && ((WifiInfo) parcelableExtra).getSSID() != null) {
                    // The platform reports an SSID wrapped in double quotes; removing every quote
                    // turns "\"Home\"" into Home.
                    changeWifi=(((WifiInfo) parcelableExtra).getSSID()).replaceAll("\"", "");
                } else if (wifiManager != null) {
                    WifiInfo wifiInfo= wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        changeWifi = wifiInfo.getSSID().replaceAll("\"","");
                        Logger.ee("QueryDeviceApListActivity WifiBroadcastReceiver changeWifi"+changeWifi);
                    }
                    // The empty check runs only on the fallback branch. If the extra is absent and
                    // wifiManager is null, changeWifi stays "" and an event with an empty SSID is
                    // still posted.
                    if (changeWifi.isEmpty() || "".equals(changeWifi)){
                        return;
                    }
                }

                // Subscribers on the default EventBus receive the new SSID.
                EventBus.getDefault().post(new WifiChangeEvent(changeWifi));
                Logger.ee("QueryDeviceApListActivity WifiBroadcastReceiver WifiChangeEvent: "+changeWifi);
            } else if ("android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
                // A change in scan results is only logged; the list is not refreshed here.
                Logger.ee("网络列表变化了");
            }

        }
    }


}
