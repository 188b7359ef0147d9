/*
 * Wraps Hawk key-value storage in static getters and setters for login data, server and UI flags,
 * and per-device air-conditioner state, mostly keyed by constants declared here. setLogin splits
 * one LoginInfo across separate keys, and the matching getters read them back one at a time; a
 * getter called with no default returns null for a key that was never written. loginOut runs the
 * full sign-out in order: socket disconnect, three service logouts reached through the lazily
 * created singleton, door connection logout, then removal of the saved password and default
 * environment. doubleClickOut does only the connection teardown and leaves the stored data in
 * place.
 */
package com.garnotra.lib_common.constants;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.orhanobut.hawk.Hawk;

import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.VibratorUtils;
import com.garnotra.lib_common.model.AirState;
import com.garnotra.lib_common.model.Evn;
import com.garnotra.lib_common.model.HopeUserInfo;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.model.RestInfo;
import com.garnotra.lib_common.model.User;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.yglock.service.YgLockLocalDataSource;

public class UserConstants {

    /**
     * This field is set by getInstance. The class has no instance fields, so the object serves
     * only to reach the instance methods for the Hope user and the lock logouts.
     */
    private static UserConstants INSTANCE;

    public static final String LOGIN_DEFAULT_EVN_BOX = "login_default_evn_box";
    public static final String USER_PHONE = "user_phone";
    public static final String EXIST_SAFE = "EXIST_SAFE";
    public static final String SAFE_STATE = "safe_state";
    public static final String LOGIN_USER = "LOGIN_USER";
    public static final String LOGIN_HOUSE = "LOGIN_HOUSE";
    public static final String LOGIN_REST = "login_rest";
    public static final String LOGIN_SOCKET_SECRET = "login_socket_secret";
    public static final String LOGIN_DEFAULT_EVN = "login_default_evn";
    public static final String USER_TEST = "user_test";
    public static final String USER_TEST_DEBUG = "user_test_debug";
    public static final String VERSION_UPDATE = "version_update";
    public static final String USER_PASS = "user_pass";
    public static final String IS_HAS_VEDIO_VIEW = "is_has_vedio_view";
    public static final String SET_VIBRATE = "set_vibrate";
    public static final String USER_HOUSE_TRANSEFER = "user_house_transefer";//用于多个家庭房子切换观察
    public static final String USER_TEST_VISABLE = "user_test_visable";//显示测试地址
    /**
     * These two strings become the fallback AirState in getMeidiCommod when no state is stored for
     * a sub id.
     */
    public static final String SET_MEIDI_DEFUALT_TEMP = "00001010";
    public static final String SET_MEIDI_DEFUALT_COMMOD = "00000000";
    public static final String TOKEN = "TOKEN";
    public static final String USER_APPID = "user_appid";
    public static final String MUSIC_XUNFEI_APPID = "appid=YOUR_XUNFEI_APPID";

    public static final String HAWK_HOPE_USER_INFO = "hope_userinfo";

    /**
     * FROM_PAGE_IN stores one of these two ints through setJumpInScanFragmentWithHome.
     */
    public static final int FROM_PAGE_HOME = 0;
    public static final int FROM_PAGE_DEVICE_ADD = 1;
    public static final String FROM_PAGE_IN = "from_page_in";


    public static UserConstants getInstance() {
        // The instance is created on the first call and returned on every later call; the check
        // and the assignment are not synchronized.
        if (INSTANCE == null) {
            INSTANCE = new UserConstants();
        }
        return INSTANCE;
    }

    public static boolean isJumpInScanFragmentWithHome() {
        // This returns true when the key was never written, because the default is FROM_PAGE_HOME.
        // After setJumpInScanFragmentWithHome(false) stores 1, it returns false.
        return Hawk.get(FROM_PAGE_IN, FROM_PAGE_HOME) == FROM_PAGE_HOME;
    }

    public static void setJumpInScanFragmentWithHome(boolean bFlag) {
        if (bFlag) {
            Hawk.put(FROM_PAGE_IN, FROM_PAGE_HOME);
        } else {
            Hawk.put(FROM_PAGE_IN, FROM_PAGE_DEVICE_ADD);
        }
    }

    /**
     * 判断当前app是否是DEBUG模式
     */
    public static boolean isApkDebugable() {
        try {
            ApplicationInfo info = BaseApplication.getAppContext().getApplicationInfo();
            // This is a bitwise test of the debuggable flag. Any exception while reading the
            // application info is printed and the method returns false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isUpdateVersion() {
        // The default of true means an update check counts as enabled until it is explicitly
        // switched off.
        return Hawk.get(VERSION_UPDATE, true);
    }

    public static void setsUpdateVersion(boolean b) {
        Hawk.put(VERSION_UPDATE, b);
    }

    public static void setUserPhone(String phone) {
        Hawk.put(USER_PHONE, phone);
    }

    public static String getUserPhone() {
        // Returns an empty string, not null, when no phone number is stored; getUserPass does the
        // same.
        return Hawk.get(USER_PHONE, "");
    }

    public static void setUserPass(String pass) {
        Hawk.put(USER_PASS, pass);
    }

    public static String getUserPass() {
        return Hawk.get(USER_PASS, "");
    }

    public static int getSafeState() {
        // Hawk.get without a default returns null for a missing key, and unboxing null to int
        // throws NullPointerException, so setSafeState or setLogin must run first; getSafeExist
        // has the same precondition.
        return (int) Hawk.get(SAFE_STATE);
    }

    public static void setSafeState(int safeState) {
        Hawk.put(SAFE_STATE, safeState);
    }

    public static int getSafeExist() {
        return (int) Hawk.get(EXIST_SAFE);
    }

    public static void setSafeExist(int exist) {
        Hawk.put(EXIST_SAFE, exist);
    }

    public static User getUser() {
        // Returns null when no user is stored; getRest, getSocketSecret and getEvn behave the same
        // way.
        return Hawk.get(LOGIN_USER);
    }

    public static void setUser(User user) {
        Hawk.put(LOGIN_USER, user);
    }

    public static HouseInfo getHouseInfo() {
        return Hawk.get(LOGIN_HOUSE, null);
    }

    public static void setHouseInfo(HouseInfo houseInfo) {
        Hawk.put(LOGIN_HOUSE, houseInfo);
    }

    public static RestInfo getRest() {
        return Hawk.get(LOGIN_REST);
    }

    public static void setRest(RestInfo rest) {
        Hawk.put(LOGIN_REST, rest);
    }

    public static String getSocketSecret() {
        return Hawk.get(LOGIN_SOCKET_SECRET);
    }

    public static void setSocketSecret(String secret) {
        Hawk.put(LOGIN_SOCKET_SECRET, secret);
    }

    public static Evn getEvn() {
        return Hawk.get(LOGIN_DEFAULT_EVN);
    }

    public static void setEvn(Evn DefaultEvn) {
        Hawk.put(LOGIN_DEFAULT_EVN, DefaultEvn);
    }

    public static boolean getTestServer() {
        return Hawk.get(USER_TEST, false);
    }

    public static void setTestServer(boolean test) {
        Hawk.put(USER_TEST, test);
    }

    public static boolean getTestDebugServer() {
        return Hawk.get(USER_TEST_DEBUG, false);
    }

    public static void setTestDebugServer(boolean test) {
        Hawk.put(USER_TEST_DEBUG, test);
    }

    public static boolean getTestServerVisable() {
        return Hawk.get(USER_TEST_VISABLE, false);
    }

    public static void setTestServerVisable(boolean test) {
        Hawk.put(USER_TEST_VISABLE, test);
    }

    /**
     * 获取房子切换
     */
    public static boolean getHouseTramsfer() {
        return Hawk.get(USER_HOUSE_TRANSEFER, false);
    }

    /**
     * 设置房子切换
     */
    public static void setHouseTramsfer(boolean transfer) {
        Hawk.put(USER_HOUSE_TRANSEFER, transfer);
    }

    public static boolean isHasTheVedioActivity() {
        return Hawk.get(IS_HAS_VEDIO_VIEW, false);
    }

    public static void setHasTheVedioActivity(boolean b) {
        Hawk.put(IS_HAS_VEDIO_VIEW, b);
    }

    public static void vibrateMusic(Context context) {
        // Does nothing when vibration is off. Because the default is true, it vibrates until
        // setVibrate(false) is stored.
        if (getVibrate()) {
            VibratorUtils.vibrate2(context, 50);
        }
    }

    public static AirState getMeidiCommod(String subId) {
        // The sub id itself is the Hawk key, with no prefix, so it shares the key space with the
        // fixed keys above. When the key is missing, a new default AirState built from the two
        // constants and false is returned; it is not stored.
        return Hawk.get(subId, new AirState(SET_MEIDI_DEFUALT_TEMP, SET_MEIDI_DEFUALT_COMMOD, false));
    }

    public static void setMeidiCommod(String subId, AirState airState) {
        Hawk.put(subId, airState);
    }

    public static boolean getVibrate() {
        return Hawk.get(SET_VIBRATE, true);
    }

    public static void setVibrate(boolean vibrate) {
        Hawk.put(SET_VIBRATE, vibrate);
    }

    public static void deleteHawk() {
        // Only the password and the default environment are removed; the phone, user, house, rest,
        // secret and flags stay stored.
        Hawk.delete(USER_PASS);
        Hawk.delete(LOGIN_DEFAULT_EVN);
    }

    public static void loginOut() {
        // The socket is disconnected before any stored session data is cleared, and the Hawk
        // deletes come last.
        SocketManager2.getInstance().disconnect();
        getInstance().logoutHope();
        getInstance().logoutKjx();
        getInstance().logoutYg();
        //门连接清空
        DoorConnectionManager.getInstance().logOut();
        deleteHawk();
    }

    public static void doubleClickOut() {
        // Unlike loginOut, this leaves every token and stored login value in place.
        SocketManager2.getInstance().disconnect();
        //门连接清空
        DoorConnectionManager.getInstance().logOut();
    }

    public static void setDebugUser() {
    }

    public HopeUserInfo getHopeUserInfo() {
        return Hawk.get(HAWK_HOPE_USER_INFO);
    }

    public void logoutHope() {
        // When no Hope record is stored this does nothing. Otherwise it keeps the token and name
        // and only sets the login flag to false before saving.
        HopeUserInfo info = getHopeUserInfo();
        if (info != null) {
            info.setLogin(false);
            saveHopeUserInfo(info);
        }
    }

    /**
     * 清除门锁访问令牌
     */
    public void logoutKjx() {
        Hawk.delete(LockConstantKey.HAWK_ACCESS_TOKEN);
    }

    /**
     * 退出阳光登录
     */
    public void logoutYg() {
        // These keys are literals; "TOKEN" has the same value as the TOKEN constant, so this also
        // removes whatever was stored under it. The local lock data is then cleared through
        // deleteAll.
        Hawk.delete("AES_TIME");
        Hawk.delete("USER_ID");
        Hawk.delete("TOKEN");
        Hawk.delete("SERVER_KEY");
        YgLockLocalDataSource.getInstance().deleteAll();
    }

    public void saveHopeUserInfo(String userName, boolean bSimplePassword, String token) {
        // This builds a fresh record with the login flag true and replaces any stored one, so
        // fields from an earlier record are not kept.
        HopeUserInfo info = new HopeUserInfo();
        info.setToken(token);
        info.setbHaveSimplePWD(bSimplePassword);
        info.setLogin(true);
        info.setUserName(userName);
        saveHopeUserInfo(info);
    }

    public void saveHopeUserInfo(HopeUserInfo info) {
        Hawk.put(HAWK_HOPE_USER_INFO, info);
    }


    public static void setLogin(LoginInfo loginInfo) {
        // Each part goes to its own key in this order, and a loginInfo of null would throw at the
        // first call. Only the default box id is written here; LOGIN_DEFAULT_EVN is left as it
        // was.
        setUser(loginInfo.getInfo());
        setHouseInfo(loginInfo.getHouse());
        setRest(loginInfo.getRest());
        setSafeState(loginInfo.getSafe());
        setSafeExist(loginInfo.getExist_safe());
        setSocketSecret(loginInfo.getSecret());
        setDefaultEvnWithBox(loginInfo.getDef());
    }

    public static String getDefaultEvnWithBox() {
        return Hawk.get(LOGIN_DEFAULT_EVN_BOX, "");
    }

    public static void setDefaultEvnWithBox(String boxId) {
        Hawk.put(LOGIN_DEFAULT_EVN_BOX, boxId);
    }

    public static int getScreenState() {
        // The key is a literal, not a constant, and 2 is returned when no state has been stored.
        return Hawk.get("is_screen_off", 2);
    }

    public static void setScreenState(int state) {
        Hawk.put("is_screen_off", state);
    }


}
