/*
 * Converts the infrared frames fetched for a remote's keys into lowercase hex strings and passes
 * them to SocketManager2.matchIrTjia with a MAC address, and provides the Android dialogs and
 * view-tree helpers used around that sending. Frames come from InfraredFetcher: keys of type 876
 * go through fetchAirTimeInfrareds with the remote's air state, and other keys go through
 * fetchInfrareds. Each frame becomes bytes through IrDnaSdkHelper.getIrCode and then hex through
 * bytesToHex. Some senders pause 50 ms between frames, and some return the hex codes joined by
 * commas. The WaveView helpers share a SparseArray keyed by each view's numeric tag, which
 * collectWaveViews must fill before the enable and select calls use it; the class itself keeps no
 * state, and every member is static.
 */
package com.garnotra.module_infrared.command;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.model.DeviceKey;
import com.garnotra.module_infrared.model.MoreKey;
import com.garnotra.module_infrared.weight.WaveView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class InfraredHelper {

    /**
     * Scans the key list in order and returns the first key whose type equals the argument. It
     * returns null when the remote or its key list is null or when no key matches, so callers such
     * as the timer dialog must check the result.
     */
    public static Key findKeyByType(int type, Remote remote) {
        if (remote != null && remote.getKeys() != null) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                if (type == remote.getKeys().get(i).getType()) {
                    return remote.getKeys().get(i);
                }
            }
        }
        return null;
    }

    public static void sendRemoteDefaultCodes(Remote remote, String macAddr) {
        // Uses only the remote's first key, so the remote needs at least one key; get(0) on an
        // empty list throws IndexOutOfBoundsException before anything is sent.
        List<Infrared> infrareds = new InfraredFetcher(BaseApplication.getInstance()).fetchInfrareds(remote, remote.getKeys().get(0));
        sendInfrareds(infrareds, macAddr);
    }

    public static void sendKey(Remote remote, Key key, String macAddr) {
        // Goes through fetchKeyInfrareds, so a type 876 key is fetched with a timer value of 0,
        // and the frames are sent with 1 as the second matchIrTjia argument.
        List<Infrared> infrareds = fetchKeyInfrareds(remote, key, 0);
        sendInfraredsAndGetCodes(infrareds, macAddr);
    }

    public static void sendKeyCodes(Remote remote, Key key, String macAddr) {
        // Unlike sendKey, this fetches with fetchInfrareds directly, so type 876 keys get no timer
        // handling, and the frames go out through sendInfrareds with 0 as the second matchIrTjia
        // argument.
        List<Infrared> infrareds = new InfraredFetcher(BaseApplication.getInstance()).fetchInfrareds(remote, key);
        sendInfrareds(infrareds, macAddr);
    }

    private static void sendInfrareds(List<Infrared> infrareds, String macAddr) {
        if (infrareds != null) {
            Infrared temp;
            for (int i = 0, size = infrareds.size(); i < size; i++) {
                temp = infrareds.get(i);
                // Null frames and frames without data are skipped with no pause.
                if (temp != null && temp.getData() != null) {
                    try {
                        byte[] data = IrDnaSdkHelper.getIrCode(temp.getFreq(), temp.getData());
                        Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                        // Each byte becomes two lowercase hex characters, e.g. the bytes 0x0A and
                        // 0xFF give "0aff".
                        String codes = bytesToHex(data);

                        SocketManager2.getInstance().matchIrTjia(codes, 0, macAddr);
                        // Keeps consecutive frames 50 ms apart. An interrupt stops sending the
                        // remaining frames.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again here for code further up the stack to see.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Walks the view tree depth-first. A WaveView with a tag is stored under
     * Integer.valueOf(tag.toString()), an untagged WaveView is skipped, and a WaveView's own
     * children are not searched. A tag that is not a decimal integer throws NumberFormatException,
     * and with duplicate tags the later view replaces the earlier one.
     */
    public static void collectWaveViews(ViewGroup viewGroup, SparseArray waveViews) {
        for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof WaveView) {
                if (childAt.getTag() != null) {
                    waveViews.put(Integer.valueOf(childAt.getTag().toString()), (WaveView) childAt);
                }
            } else if (childAt instanceof ViewGroup) {
                collectWaveViews((ViewGroup) childAt, waveViews);
            }
        }
    }

    /**
     * Fetches with fetchInfrareds, so there is no timer handling. Each frame is sent with 0 as the
     * second argument and, unlike sendInfrareds, with no pause between frames. A null fetch result
     * returns "".
     */
    public static String sendKeyAndGetCodes(Remote remote, Key key, String macAddr) {
        List<Infrared> infrareds = new InfraredFetcher(BaseApplication.getInstance()).fetchInfrareds(remote, key);
        Infrared temp;
        StringBuffer stringBuffer = new StringBuffer();
        if (null == infrareds) {
            return stringBuffer.toString();
        }
        for (int i = 0, size = infrareds.size(); i < size; i++) {
            temp = infrareds.get(i);
            if (temp != null && temp.getData() != null) {
                byte[] data = IrDnaSdkHelper.getIrCode(temp.getFreq(), temp.getData());
                Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                String codes = bytesToHex(data);

                SocketManager2.getInstance().matchIrTjia(codes, 0, macAddr);

                stringBuffer.append(codes);
                stringBuffer.append(" ");
            }
        }
        // Each code is followed by one space, so trim removes the last space and the rest become
        // commas, e.g. "0aff 1b2c " gives "0aff,1b2c". Hex codes contain no spaces, so each comma
        // marks a boundary between frames.
        return stringBuffer.toString().trim().replaceAll(" ", ",");
    }

    /**
     * 设置波浪View的状态
     */
    public static void setWaveViewsEnabled(SparseArray waveViews, boolean enable) {
        // Every WaveView is stopped whatever the value of enable, so enabling the views also halts
        // any running animation. Values are cast to WaveView, so the array must hold only
        // WaveViews, as collectWaveViews produces.
        for (int j = 0, size = waveViews.size(); j < size; j++) {
            WaveView waveView = (WaveView) waveViews.valueAt(j);
            waveView.setEnabled(enable);
            waveView.stop();
        }
    }

    /**
     * Works like setWaveViewsEnabled but leaves the entry whose key equals exceptID untouched, for
     * example a view just started by selectWaveView.
     */
    public static void setOtherWaveViewsEnabled(SparseArray waveViews, boolean enable, int exceptID) {
        for (int j = 0, size = waveViews.size(); j < size; j++) {
            if (exceptID != waveViews.keyAt(j)) {
                WaveView waveView = (WaveView) waveViews.valueAt(j);
                waveView.setEnabled(enable);
                waveView.stop();
            }
        }
    }

    /**
     * 选择waveView
     */
    public static WaveView selectWaveView(SparseArray waveViews, int key) {
        // An absent key returns null and changes nothing; a found view is enabled before start is
        // called.
        WaveView waveView = (WaveView) waveViews.get(key);
        if (waveView != null) {
            waveView.setEnabled(true);
            waveView.start();
        }
        return waveView;
    }

    /**
     * Follows the same path as sendInfrareds but passes 1 as the second matchIrTjia argument. Each
     * code is appended before it is sent, so the comma-joined result lists every frame that was
     * attempted. After an interrupt the loop goes on to the next frame.
     */
    private static String sendInfraredsAndGetCodes(List<Infrared> infrareds, String macAddr) {
        Infrared temp;
        StringBuffer stringBuffer = new StringBuffer();
        if (infrareds != null) {
            for (int i = 0, size = infrareds.size(); i < size; i++) {
                temp = infrareds.get(i);
                if (temp != null && temp.getData() != null) {
                    try {
                        byte[] data = IrDnaSdkHelper.getIrCode(temp.getFreq(), temp.getData());
                        Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                        String codes = bytesToHex(data);

                        stringBuffer.append(codes);
                        stringBuffer.append(" ");

                        SocketManager2.getInstance().matchIrTjia(codes, 1, macAddr);

                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return stringBuffer.toString().trim().replaceAll(" ", ",");
    }

    /**
     * Masking with 0xFF maps negative bytes onto 0..255 before the nibbles are split: the byte -1
     * gives v = 255, high index 15 and low index 15, so "ff". An empty array gives "", and a null
     * array throws.
     */
    public static String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Maps "16" to "30" to the matching AirTemp constant; any other text, such as "31" or "25.0",
     * falls back to T25. A null string throws NullPointerException, because a switch on a String
     * calls hashCode.
     */
    public static AirTemp parseAirTemp(String temp) {
        AirTemp currentTemp = AirTemp.T25;
        switch (temp) {
            case "16":
                currentTemp = AirTemp.T16;
                break;
            case "17":
                currentTemp = AirTemp.T17;
                break;
            case "18":
                currentTemp = AirTemp.T18;
                break;
            case "19":
                currentTemp = AirTemp.T19;
                break;
            case "20":
                currentTemp = AirTemp.T20;
                break;
            case "21":
                currentTemp = AirTemp.T21;
                break;
            case "22":
                currentTemp = AirTemp.T22;
                break;
            case "23":
                currentTemp = AirTemp.T23;
                break;
            case "24":
                currentTemp = AirTemp.T24;
                break;
            case "25":
                currentTemp = AirTemp.T25;
                break;
            case "26":
                currentTemp = AirTemp.T26;
                break;
            case "27":
                currentTemp = AirTemp.T27;
                break;
            case "28":
                currentTemp = AirTemp.T28;
                break;
            case "29":
                currentTemp = AirTemp.T29;
                break;
            case "30":
                currentTemp = AirTemp.T30;
                break;
            default:
                break;
        }
        return currentTemp;
    }

    /**
     * 获取遥控器显示名称
     */
    public static String getRemoteDisplayName(Remote remote) {
        // Takes the first non-empty brand name in the order cn, en, tw, other. With no brand, or
        // with all names empty, "Unknown Brand" is kept and the type suffix is still appended. The
        // remote must not be null.
        Brand brand = remote.getBrand();
        String name = "Unknown Brand";
        if (brand != null) {
            if (!TextUtils.isEmpty(remote.getBrand().getBrand_cn())) {
                name = remote.getBrand().getBrand_cn();
            } else if (!TextUtils.isEmpty(remote.getBrand().getBrand_en())) {
                name = remote.getBrand().getBrand_en();
            } else if (!TextUtils.isEmpty(remote.getBrand().getBrand_tw())) {
                name = remote.getBrand().getBrand_tw();
            } else if (!TextUtils.isEmpty(remote.getBrand().getBrand_other())) {
                name = remote.getBrand().getBrand_other();
            }
        }
        return appendTypeName(remote, name);
    }

    /**
     * Appends a device-type word chosen by remote.getType() for the values 1 to 11; other values
     * add nothing. Locale.equals needs an exact match, so Chinese words are used only for zh or
     * zh_CN. For example, zh_TW gets " TV" for type 1, and Locale.US gets "Name AC" for type 2.
     * Types 6 and 10 use the same suffix in both languages.
     */
    private static String appendTypeName(Remote remote, String sourceName) {
        Locale locale = Locale.getDefault();
        switch (remote.getType()) {
            case 1:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 电视";
                } else {
                    sourceName += " TV";
                }
                break;
            case 2:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 空调";
                } else {
                    sourceName += " AC";
                }
                break;
            case 3:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 风扇";
                } else {
                    sourceName += " fan";
                }
                break;
            case 4:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 投影仪";
                } else {
                    sourceName += " Projector";
                }
                break;
            case 5:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 机顶盒";
                } else {
                    sourceName += " STB";
                }
                break;
            case 6:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " DVD";
                } else {
                    sourceName += " DVD";
                }
                break;
            case 7:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 相机";
                } else {
                    sourceName += " Camera";
                }
                break;
            case 8:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 遥控灯";
                } else {
                    sourceName += " Light";
                }
                break;
            case 9:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 功放";
                } else {
                    sourceName += " Amplifier";
                }
                break;
            case 10:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " IPTV";
                } else {
                    sourceName += " IPTV";
                }
                break;
            case 11:
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                    sourceName += " 盒子";
                } else {
                    sourceName += " Box";
                }
                break;
            default:
                break;
        }
        return sourceName;
    }

    /*
    * 构造电源模板
    * */
    public static List<DeviceKey> buildPowerKeys(String on, String off) {
        // Both template entries use key type 800 and differ only in name and code string.
        List<DeviceKey> keys = new ArrayList<>();
        keys.add(new DeviceKey(800, "on", on));
        keys.add(new DeviceKey(800, "off", off));
        return keys;
    }

    /*
    * 构造模板红外
    * */
    public static DeviceKey buildDeviceKey(Context context, Remote remote, Key key) {
        // Collects every frame for the key into a single DeviceKey named by
        // RemoteUtils.getKeyName.
        List<Infrared> infrareds = new InfraredFetcher(context).fetchInfrareds(remote, key);
        // With no frames the key keeps an empty code string.
        if (null == infrareds || infrareds.size() == 0)
            return new DeviceKey(key.getType(), RemoteUtils.getKeyName(key), "");
        // A single frame is encoded as it is, even if encoding gives "".
        if (infrareds.size() == 1)
            return new DeviceKey(key.getType(), RemoteUtils.getKeyName(key), encodeInfrared(infrareds.get(0)));

        StringBuffer stringBuffer = new StringBuffer();
        String hex;
        // Frames that encode to "" are dropped, and commas go only between the kept codes, e.g.
        // codes "0a", "", "1b" give "0a,1b".
        for (int i = 0; i < infrareds.size(); i++) {
            hex = encodeInfrared(infrareds.get(i));
            if (TextUtils.isEmpty(hex))
                continue;
            if (stringBuffer.length() == 0) {
                stringBuffer.append(hex);
            } else {
                stringBuffer.append(",");
                stringBuffer.append(hex);
            }
        }
        return new DeviceKey(key.getType(), RemoteUtils.getKeyName(key), stringBuffer.toString());
    }

    /**
     * Returns "" for a null frame or null data; buildDeviceKey relies on this to drop such frames.
     */
    public static String encodeInfrared(Infrared infrared) {
        if (null == infrared || infrared.getData() == null)
            return "";
        byte[] data = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
        Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
        return bytesToHex(data);
    }

    /**
     * The listener receives the tapped ImageView. The dialog is not returned, so callers cannot
     * dismiss it; it closes only by the back key or a touch outside.
     */
    public static void showSelectorDialog(Context context, View.OnClickListener listener) {
        View v = View.inflate(context, R.layout.infrared_more_key123, null);
        setClickListenerOnImages((ViewGroup) v, listener);

        final Dialog tipsDialog = new Dialog(context, R.style.infrared_selectorDialog);
        tipsDialog.setContentView(v);
        tipsDialog.setCancelable(true);
        tipsDialog.setCanceledOnTouchOutside(true); //外部可取消
        tipsDialog.show();
    }

    public static void showMoreKeysDialog(final Context context, List<MoreKey> keys, final View.OnClickListener listener) {
        // A null or empty list shows an error toast and opens no dialog.
        if (null == keys || keys.size() == 0) {
            ToastUtils.showErrorToast("该面板无扩展按键");
            return;
        }

        final View view = View.inflate(context, R.layout.infrared_more_key, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.moreKey_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Two-column grid. The adapter is given the inflated root view, and it passes that view to
        // the listener instead of the tapped button.
        recyclerView.setAdapter(new MoreKeyAdapter(R.layout.infrared_item_more_key, keys, listener, view));

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); //外部可取消
        dialog.show();
    }

    /*
    * 递归为所有ImageView设置点击监听
    * */
    public static void setClickListenerOnImages(ViewGroup v, View.OnClickListener listener) {
        // Only ImageViews get the listener; nested groups are searched recursively, and other
        // views are left alone.
        for (int j = 0, count = v.getChildCount(); j < count; j++) {
            View childAt = v.getChildAt(j);
            if (childAt instanceof ImageView) {
                childAt.setOnClickListener(listener);
            } else if (childAt instanceof ViewGroup) {
                setClickListenerOnImages((ViewGroup) childAt, listener);
            }
        }
    }

    /**
     * The text shows the display name and the model joined by a comma. The sure button dismisses
     * the sheet first and then forwards the click with itself as the view. Cancel only dismisses.
     * A touch outside does nothing, but the back key still cancels.
     */
    public static void showSureDialog(Context context, Remote remote, final View.OnClickListener listener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.infrared_sure_down, null);

        Button sure = (Button) view.findViewById(R.id.sure);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        TextView text = (TextView) view.findViewById(R.id.text);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("名称：" + getRemoteDisplayName(remote)).append(",").append("型号：" + remote.getModel());
        text.setText(stringBuffer.toString());

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false); //外部不可取消
        dialog.show();
    }

    public static void showAirTimeDialog(final Context context, final Remote remote, String codes, int type) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.infrared_air_time, null);

        final TextView timeShow = (TextView) view.findViewById(R.id.time_show);
        ImageView cut = (ImageView) view.findViewById(R.id.time_jian);
        ImageView add = (ImageView) view.findViewById(R.id.time_jia);
        TextView click = (TextView) view.findViewById(R.id.time_click);

        // When the fetcher returns no state, the label keeps the text from the layout.
        AirRemoteState state = new InfraredFetcher(context).getAirRemoteStatus(remote);
        if (state != null)
            switch (state.getPower()) {
                case POWER_ON:
                    click.setText("设置定时关");
                    break;
                default:
                    click.setText("设置定时开");
                    break;
            }
        cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps down by 30 only while the value is above 30, e.g. 60 becomes 30 and 30
                // stays. Text that is not an integer throws NumberFormatException.
                int showTime = Integer.valueOf(timeShow.getText().toString());
                if (showTime > 30) {
                    showTime -= 30;
                    timeShow.setText("" + showTime);
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int showTime = Integer.valueOf(timeShow.getText().toString());
                // Steps up by 30 only while the value is below 900, e.g. 870 becomes 900 and 900
                // stays.
                if (showTime < 900) {
                    showTime += 30;
                    timeShow.setText("" + showTime);
                }
            }
        });

        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 876 does anything. If the remote has no key of that type, nothing is
                // sent and the sheet stays open.
                if (type == 876) {
                    Key timeKey = InfraredHelper.findKeyByType(type, remote);
                    if (timeKey != null) {
                        Logger.i("按键名称:" + RemoteUtils.getKeyName(timeKey));
                        int time = Integer.valueOf(timeShow.getText().toString());
                        InfraredHelper.sendKeyAtTime(remote, timeKey, codes, time);
                        dialog.dismiss();
                    }
                }
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); //外部可取消
        dialog.show();
    }

    /**
     * The time is passed to fetchKeyInfrareds, which uses it only for type 876 keys.
     */
    public static void sendKeyAtTime(Remote remote, Key key, String macAddr, int time) {
        List<Infrared> infrareds = fetchKeyInfrareds(remote, key, time);
        sendInfraredsAndGetCodes(infrareds, macAddr);
    }

    public static void sendAirTemp(Remote remote, AirTemp airTemp, String macAddr) {
        InfraredFetcher fetcher = new InfraredFetcher(BaseApplication.getInstance());
        AirRemoteState state = fetcher.getAirRemoteStatus(remote);
        // Rebuilds the frames from the stored air state and changes only the temperature. The
        // state must not be null, or getPower throws.
        List<Infrared> infrareds = fetcher.fetchAirInfrareds(remote, state, state.getPower(), state.getMode(), state.getWind_amount(), airTemp);
        sendInfraredsAndGetCodes(infrareds, macAddr);
    }

    public static String sendKeyAirCodes(Remote remote, Key key, String macAddr) {
        // Fetches like sendKey, with a timer value of 0, and sends with 1 as the second argument.
        // Unlike sendInfraredsAndGetCodes it does not pause between frames, and it returns the
        // same comma-joined hex string.
        List<Infrared> infrareds = fetchKeyInfrareds(remote, key, 0);
        Infrared temp;
        StringBuffer stringBuffer = new StringBuffer();
        if (infrareds != null) {
            for (int i = 0, size = infrareds.size(); i < size; i++) {
                temp = infrareds.get(i);
                if (temp != null && temp.getData() != null) {
                    byte[] data = IrDnaSdkHelper.getIrCode(temp.getFreq(), temp.getData());
                    Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
                    String codes = bytesToHex(data);
                    stringBuffer.append(codes);
                    stringBuffer.append(" ");

                    SocketManager2.getInstance().matchIrTjia(codes, 1, macAddr);
                }
            }
        }
        return stringBuffer.toString().trim().replaceAll(" ", ",");
    }

    private static List<Infrared> fetchKeyInfrareds(Remote remote, Key key, int time) {
        InfraredFetcher fetcher = new InfraredFetcher(BaseApplication.getInstance());
        // A new fetcher reads the air state on every call, though only type 876 keys use it.
        AirRemoteState airRemoteStatus = fetcher.getAirRemoteStatus(remote);

        List<Infrared> infrareds;
        if (key.getType() == 876) {
            infrareds = fetcher.fetchAirTimeInfrareds(key, time, airRemoteStatus);
        } else {
            infrareds = fetcher.fetchInfrareds(remote, key);
        }
        return infrareds;
    }
}
