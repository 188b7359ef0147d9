/*
 * Process-wide store for app session values and device connection settings in one private
 * SharedPreferences file. init() must run once before get(), which otherwise returns null. Every
 * save passes the value through DESUtils.encryptString and commits synchronously, and each
 * matching getter reads it back through DESUtils.decryptString. The remaining getters return fixed
 * literal strings directly, without touching the file.
 */
package com.drarolin.net.library.phone.inter;

import android.content.Context;
import android.content.SharedPreferences;

public class YDPreferences {

    private Context mContext;
    /**
     * Set once by init() under the class lock; the double null check skips locking after the first
     * call.
     */
    private static YDPreferences mInstance;

    private SharedPreferences mSp;

    private static final String SP_NAME = "yd_pref_config";
    /**
     * Keys prefixed with yd_phone_app_ hold session values written by the saveApp*, saveToken and
     * saveBindAppAid methods.
     */
    private static final String APP_ENVID = "yd_phone_app_envid";
    private static final String APP_UID = "yd_phone_app_uid";
    private static final String APP_TOKEN = "yd_phone_app_token";
    private static final String SHARE_AID = "yd_phone_app_share_aid";
    private static final String BIND_AID = "yd_phone_app_bind_aid";

    /**
     * Keys for connection settings: saveMqttUser, saveMqttPass, saveMqttPort and saveMqttHost
     * write them, and getUser, getPass, getPort and getHost read them back.
     */
    private static final String DEVICE_USER = "device_user";
    private static final String DEVICE_PASS = "device_pass";
    private static final String DEVICE_PORT = "device_port";
    private static final String DEVICE_HOST = "device_host";



    /**
     * Private so instances come only from init(); the context is used only to open the preferences
     * file.
     */
    private YDPreferences(Context context) {
        mContext = context;
        mSp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null until init() has been called.
     */
    public static YDPreferences get() {
        return mInstance;
    }

    /**
     * Later calls are ignored, so a different context passed afterwards has no effect.
     */
    public static void init(Context context) {
        if (null == mInstance) {
            synchronized (YDPreferences.class) {
                if (null == mInstance) {
                    mInstance = new YDPreferences(context);
                }
            }
        }
    }

    /**
     * commit() writes to disk before returning and yields true on success, unlike apply().
     */
    public boolean saveAppEnvid(String envid) {
        return mSp.edit().putString(APP_ENVID, DESUtils.encryptString(envid)).commit();
    }

    public boolean saveAppUid(String uid) {
        return mSp.edit().putString(APP_UID, DESUtils.encryptString(uid)).commit();
    }

    /**
     * Each save opens its own editor, so saving several values means several separate commits.
     */
    public boolean saveToken(String token) {
        return mSp.edit().putString(APP_TOKEN, DESUtils.encryptString(token)).commit();
    }

    public boolean saveBindAppAid(String aid){
        String encodeStr =DESUtils.encryptString(aid);
        return mSp.edit().putString(BIND_AID, encodeStr).commit();
    }

    public boolean saveMqttUser(String user){
        String encodeStr =DESUtils.encryptString(user);
        return mSp.edit().putString(DEVICE_USER, encodeStr).commit();
    }

    public boolean saveMqttPass(String pass){
        String encodeStr =DESUtils.encryptString(pass);
        return mSp.edit().putString(DEVICE_PASS, encodeStr).commit();
    }

    /**
     * The port is stored and returned as text, so callers parse it themselves.
     */
    public boolean saveMqttPort(String port){
        String encodeStr =DESUtils.encryptString(port);
        return mSp.edit().putString(DEVICE_PORT, encodeStr).commit();
    }

    public boolean saveMqttHost(String host){
        String encodeStr =DESUtils.encryptString(host);
        return mSp.edit().putString(DEVICE_HOST, encodeStr).commit();
    }

    //获取用户信息
    public String getAppEnvid() {
        // A missing key yields null here, which is handed to DESUtils.decryptString as is.
        return DESUtils.decryptString(mSp.getString(APP_ENVID,null));
    }

    public String getAppUid() {
        return DESUtils.decryptString(mSp.getString(APP_UID,null));
    }

    public String getToken() {
        return DESUtils.decryptString(mSp.getString(APP_TOKEN,null));
    }

    public String getBindAppAid(){
        return DESUtils.decryptString(mSp.getString(BIND_AID,null));
    }

    /**
     * Reads the value written by saveMqttUser under the device_user key.
     */
    public String getUser(){
        return DESUtils.decryptString(mSp.getString(DEVICE_USER,null));
    }

    public String getPass(){
        return DESUtils.decryptString(mSp.getString(DEVICE_PASS,null));
    }

    public String getPort(){
        return DESUtils.decryptString(mSp.getString(DEVICE_PORT,null));
    }

    public String getHost(){
        return DESUtils.decryptString(mSp.getString(DEVICE_HOST,null));
    }

    /**
     * These getters return their literals exactly as written; the values are not stored in or read
     * from the preferences file and are not passed through DESUtils.
     */
    public String getDeShiManAppAk(){return "HknQGRc6D8McXVeLiHbgYxi96Iign3y2Q2KDlzCXdlrLaBbpErvfNw==";}

    public String getDeShiManAppSk(){return "uXGCG1X4IoyjvgFB5bOqLXgrIzgmtx38VGJg5FBpp4bLaBbpErvfNw==";}

    public String getFangHuiAppAk(){return "BtzszU+v160bycjXZIVG+XKtvcxQVwxOoPwOEPTqQDXLaBbpErvfNw==";}

    public String getFangHuiAppSk(){return "4+OlKsoYs0GQKGWMirqTmP98LV82r041WCecdBCiqQHLaBbpErvfNw==";}

    public String getGvsAppAk(){return "xLinuMGfvpKMHFKHHlHjahgsdMNxezl7SMstyn/qSaDLaBbpErvfNw==";}

    public String getGvsAppSk(){return "onR5/VcyKBGW2WYy8sovU1Usk2idiEdYdCzTaUgB0OTLaBbpErvfNw==";}

    public String getHonYanAppAk(){return "xrLxfZ3dg5VNLtyACKvP8m0iteUjS6cD6OkAH37ilIHLaBbpErvfNw==";}

    public String getHonYanAppSk(){return "2DhiKZDsnC2Iic2KNjuLDKIeVcRXKsRKxLNmdMCWHhnLaBbpErvfNw==";}

    public String getHuNeAppAk(){return "jJIN4xCS5sYw+JB9oRQXaAbEX0ieFVBqITM3O+crs2nLaBbpErvfNw==";}

    public String getHuNeAppSk(){return "xMzehvcJv6PXyOA2CM3fzl5p3zMBo6AxM9HoGubCkabLaBbpErvfNw==";}

    public String getKunShangAppAk(){return "SQEcmRvZaVS3B+5FDRzEsmXRroA7VyrXreWvg0j+ZNnLaBbpErvfNw==";}

    public String getKunShangAppSk(){return "E/9nTMLxOlj+Ej346dvfoj+owQdT9nrJYFooGXCe8JvLaBbpErvfNw==";}

    public String getManYaAppAk(){return "+ICXheXwD0k+U7qZtjpyL/gMGlZlEIS//9AAWTigYq/LaBbpErvfNw==";}

    public String getManYaAppSk(){return "iOkVaO6ZC618zFlWIIai0EqTl2qftAUBF8IeYjtLqnfLaBbpErvfNw==";}

    public String getPhilipsAppAk(){return "scU89dR5/vyDwrnluMwZ6X1ZkPtNLVF0M9JBBxg2YTHLaBbpErvfNw==";}

    public String getPhilipsAppSk(){return "o/Q4MCDVdEv1LwL2OCEuq8Gg1+yfyAcuMymQB71kr7LLaBbpErvfNw==";}

    public String getRuoChanAppAk(){return "SNJvYVTIZViq4wgYqA+Mm9TZ3CK8GNMryoxq7MrCEVjLaBbpErvfNw==";}

    public String getRuoChanAppSk(){return "ivz22r3A3Mwd8cOMHr9k5t+Zq/MxhZCFrqJhuYypxfPLaBbpErvfNw==";}

    public String getYdAppAk(){return "dxvf8BbWocrMeEPQLy4HUquv+MpuqNyoRicUoH/QomLLaBbpErvfNw==";}

    public String getYdAppSk(){return "pchdUvmpU8TLR+071/niw6wfiSyjr2IUhqbIG1SsOd3LaBbpErvfNw==";}

    public String getZhouYaYunAppAk(){return "RslFbGMeKuyV21Si2pDtmQw6iZyenEiW6peWQWbBlXDLaBbpErvfNw==";}

    public String getZhouYaYunAppSk(){return "MQoZa8XWZctduZU0PThDFckuxWn/sS6F04xNI5Eh3UHLaBbpErvfNw==";}

    /**
     * Like the getters above, returns a fixed literal, not a stored value.
     */
    public String getAiTeAppAk(){return "cHUSk7DvsneWnH3nPizZZLup9z3iFqID0r6tDk83mpnLaBbpErvfNw==";}

    public String getAiTeAppSk(){return "uxK0+cO6AnGU/5z8w8eEGJzqTGgVy+kp5Yz91EbjfijLaBbpErvfNw==";}

}
