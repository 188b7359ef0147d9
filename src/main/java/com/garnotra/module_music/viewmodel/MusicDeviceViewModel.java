/*
 * Fetches the music devices linked to the current house and user, shows them in a bound list, and
 * keeps each entry's play state in step with device status messages. The constructor registers
 * msgCallback and calls checkLoginAndLoad. That method logs in through HopeLoginBusiness when no
 * logged-in Hope user is saved, then picks a path from houseInfo.isHouseOwer(). When it is false,
 * only loadUserDevices runs and parseOwnerDevices replaces the list. When it is true,
 * loadHouseDevices fills the list in parseDevices and then chains loadUserDevices, whose rows are
 * appended; both parse methods work on the main thread and set pageState last.
 */
package com.garnotra.module_music.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.lib.smartlib.callback.ILoginCallback;
import com.lib.smartlib.callback.MsgCallback;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicDeviceInfo;
import com.garnotra.module_music.bean.MusicDeviceProfile;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.bean.MusicListDevice;
import com.garnotra.module_music.bean.MusicMagCallBack;
import com.garnotra.module_music.bean.MusicQrCode;
import com.garnotra.module_music.binding.MusicRefreshBinding;
import com.garnotra.module_music.command.MusicRequestBuilder;
import com.garnotra.module_music.view.MusicDeviceFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * viewModel
 */
public class MusicDeviceViewModel implements ViewModel {

    /**
     * Handed to every MusicDeviceInfo built from a response.
     */
    private MusicDeviceFragment view;

    // 页面状态：0 内容，1 空，2 错误，4 加载中
    public ObservableField<Integer> pageState = new ObservableField<>();
    /**
     * Shared by both parse methods and read by msgCallback. The list itself is only changed inside
     * main-thread actions. In the owner path it holds the house rows followed by the user rows.
     */
    public ObservableList<MusicDeviceInfo> devices = new ObservableArrayList<>();
    // 是否刷新中
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    // 空提示语
    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    // 请求失败展示
    public final ObservableField<String> errorText = new ObservableField<>("");

    // device item
    public ItemView deviceItemView = ItemView.of(BR.musicDeviceInfo, R.layout.music_item_device);

    /**
     * The house and phone must be read before checkLoginAndLoad, which reads houseInfo at once and
     * passes phone to the login. pageState 4 stays until a response or failure replaces it. The
     * callback registered here must later be removed through unregisterCallback.
     */
    public MusicDeviceViewModel(MusicDeviceFragment view, MusicRefreshBinding binding) {
        this.view = view;
        houseInfo = UserConstants.getHouseInfo();
        phone = UserConstants.getUser().getPhone();
        pageState.set(4);
        HopeSDK.getInstance().addMsgCallback(msgCallback);
        checkLoginAndLoad();
    }


    /**
     * Field initializers run before the constructor body, so this default is always overwritten
     * there by the logged-in user's phone.
     */
    private String phone = "13000000000";
    /**
     * Decides which device lists are loaded. It is read again in the login callback and in
     * parseOwnerDevices, so it must be set before any request returns.
     */
    private HouseInfo houseInfo;

    /**
     * 获取用户设备请求
     */
    private void loadUserDevices() {
        UserConstants.getInstance().getHopeUserInfo().getToken();
        // Same request as loadHouseDevices except for the first argument, which is 2 here against
        // 1 there, with the same 1, 30 and current token.
        String requestJson = MusicRequestBuilder.buildDeviceList(2, 1, 30,
                HopeLoginBusiness.getInstance().getToken());
        // A failure ends the refresh and shows the error page. A success only hands the raw JSON
        // to parseOwnerDevices, which does its work on the main thread.
        HopeSDK.getInstance().httpSend("/hopeApi/device/list", requestJson, new HttpCallback() {
            @Override
            public void onFailure(String error) {
                Log.d("HopeSDK", "error:" + error);
                loading.set(false);
                pageState.set(2);
            }

            @Override
            public void onSuccess(String result) {
                parseOwnerDevices(result);
            }
        });
    }

    /**
     * 检查是否已登录
     */
    private void checkLoginAndLoad() {
        // The null test comes first, so a missing Hope user falls through to the login branch
        // instead of failing on isLogin().
        if (UserConstants.getInstance().getHopeUserInfo() != null && UserConstants.getInstance().getHopeUserInfo().isLogin()) {
            if (!houseInfo.isHouseOwer()) {
                loadUserDevices();
            } else {
                loadHouseDevices();
            }

        } else {
            // Each login attempt sends a new 32-character hex string, made from a random UUID with
            // its dashes removed, together with the user's phone.
            HopeLoginBusiness.getInstance().openLogin(UUID.randomUUID().toString().replaceAll("-", ""),
                    phone, new ILoginCallback() {
                        @Override
                        public void onFailure(String error) {
                            Log.d("HopeSDK", "error:" + error);
                            loading.set(false);
                            // handleBindError sets the error page and toasts the message carried
                            // in the error JSON, if there is one.
                            handleBindError(error);
                        }

                        @Override
                        public void onSuccess(String result) {
                            Log.d("HopeSDK", "success:" + result);
                            // Saved before loading, because both loaders call
                            // getHopeUserInfo().getToken() and would fail on a still-missing user
                            // record.
                            UserConstants.getInstance().saveHopeUserInfo(phone, false, HopeLoginBusiness.getInstance().getToken());
                            if (!houseInfo.isHouseOwer()) {
                                loadUserDevices();
                            } else {
                                loadHouseDevices();
                            }
                        }
                    });
        }
    }

    /**
     * Builds MusicDeviceInfo entries from the second device list on the main thread, since devices
     * and pageState are bound to the view. Each row gets an empty owner and a MusicDeviceProfile
     * parsed from its deviceProfile string before it is wrapped. The final page state counts
     * everything in devices, so in the owner path the rows from parseDevices count too.
     */
    private void parseOwnerDevices(String json) {
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                // When isHouseOwer() is false this list is the only source, so it replaces the old
                // entries and ends the refresh. Otherwise parseDevices has already done both, and
                // these rows are appended after the house rows.
                if (!houseInfo.isHouseOwer()) {
                    loading.set(false);
                    devices.clear();
                }
                MusicListDevice musicListDevice = new Gson().fromJson(json, MusicListDevice.class);
                List<MusicHopeDevice> result = new ArrayList<>();
                for (MusicHopeDevice musicHopeDevice : musicListDevice.getRows()) {
                    // An empty owner sets these rows apart from the fixed owner string that
                    // parseDevices gives its rows.
                    musicHopeDevice.setOwner("");
                    musicHopeDevice.setMusicDeviceProfile(new Gson().fromJson(musicHopeDevice.getDeviceProfile(), MusicDeviceProfile.class));
                    result.add(musicHopeDevice);
                }

                for (MusicHopeDevice item : result) {
                    MusicDeviceInfo info = new MusicDeviceInfo(item, view);
                    // With a profile string, the artist and title come from the row's author and
                    // music names; without one, both show "未知". The image is always blank here,
                    // and only a status message can fill it.
                    if (item.getDeviceProfile() != null) {
                        info.img.set("");
                        info.artist.set(item.getAuthorName());
                        info.title.set(item.getMusicName());
                    } else {
                        info.img.set("");
                        info.artist.set("未知");
                        info.title.set("未知");
                    }
                    devices.add(info);
                }
                // For example, a non-owner whose list has zero rows gets pageState 1, while an
                // owner with three house rows and zero user rows gets 0.
                if (devices.size() > 0) {
                    pageState.set(0);
                } else {
                    pageState.set(1);
                }
            }
        });
    }

    /**
     * 移除设备消息回调
     */
    public void unregisterCallback() {
        // Pairs with addMsgCallback in the constructor; until this is called, status messages keep
        // reaching this model.
        HopeSDK.getInstance().removeMsgCallback(msgCallback);
    }

    /**
     * Only messages of type 0x10 are handled, and only when the parsed profile carries a status.
     * The first entry whose id equals deviceId gets the status. Its play flag is set only while it
     * is online: true for status 1 and false for any other number. Music name, artist and image
     * replace the placeholders when the message includes music.
     */
    private MsgCallback msgCallback = new MsgCallback() {
        @Override
        public void onMsgReceive(Long deviceId, int msgType, String body) {
            String sn = String.valueOf(deviceId);
            // The type is printed as four hex digits, so 0x10 logs as "0010".
            Log.d("control", "deviceId:" + sn + " messageId:" + String.format("%04x", msgType) + " data:" + body);
            if (msgType == 0x10) {
                //表示设备状态返回
                MusicMagCallBack reciver = new Gson().fromJson(body, MusicMagCallBack.class);
                if (reciver.getProfile().getStatus() != null) {
                    int resultStatus = Integer.parseInt(reciver.getProfile().getStatus());
                    for (MusicDeviceInfo info : devices) {
                        // The loop stops at the first matching entry, so a device listed in both
                        // lists only has its first entry updated.
                        if (info.getId().equals(deviceId)) {
                            info.getDeviceState().setStatus(String.valueOf(resultStatus));
                            // An offline device still has its status stored, but its play flag
                            // keeps its old value.
                            if (info.getIsOnline() == true) {
                                if (resultStatus == 1) {
                                    info.isPlayState.set(true);
                                } else {
                                    info.isPlayState.set(false);
                                }
                            }
                            if (reciver.getMusic() != null) {
                                info.img.set(reciver.getMusic().getMusImg());
                                info.artist.set(reciver.getMusic().getMusAut());
                                info.title.set(reciver.getMusic().getMusName());
                            }
                            break;
                        }
                    }
                }

            }
        }
    };
    /**
     * 下拉刷新
     */
    public final ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        // The spinner is shown at once, and the parse or failure callback that ends the request
        // clears it again.
        loading.set(true);
        checkLoginAndLoad();
    });

    /**
     * 重试
     */
    public ReplyCommand reloadCommand = new ReplyCommand<>(() -> {
        // Unlike refreshCommand, this does not turn on the refresh indicator.
        checkLoginAndLoad();
    });

    /**
     * 绑定设备
     *
     * @param code 二维码
     */
    public void bindDevice(MusicQrCode code) {
        // The request is built from the scanned code's fields and the current token. On success
        // the page shows content, the server's message is toasted, and loadHouseDevices runs
        // whatever isHouseOwer() returns. A failure goes to handleBindError.
        String requestJson = MusicRequestBuilder.buildBinding(HopeLoginBusiness.getInstance().getToken(),
                code.getComName(), code.getDeviceSN(), code.getDeviceCata(), code.getDeviceName(),
                code.getPlayerType(), code.getParentId()
        );
        HopeSDK.getInstance().httpSend("/hopeApi/device/binding", requestJson, new HttpCallback() {
            @Override
            public void onFailure(String error) {
                Log.d("HopeSDK", "error:" + error);
                handleBindError(error);
            }

            @Override
            public void onSuccess(String result) {
                Log.d("HopeSDK", "success:" + result);
                pageState.set(0);
                // The reply is parsed as MusicListDevice only to read its message.
                MusicListDevice musicDevice = new Gson().fromJson(result, MusicListDevice.class);
                showMessage(musicDevice.getMessage());
                loadHouseDevices();
            }
        });
    }

    /**
     * 请求异常处理
     *
     * @param error 异常
     */
    private void handleBindError(String error) {
        // The error page is set first, so it shows even when the error text is empty and no toast
        // follows. The text is read as JSON with a message field, and any exception while parsing
        // shows "解析失败" instead.
        pageState.set(2);
        if (!TextUtils.isEmpty(error)) {
            try {
                showMessage(new Gson().fromJson(error, MusicListDevice.class).getMessage());
            } catch (Exception e) {
                showMessage("解析失败");
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the house device list with first argument 1. A failure passes an empty string with
     * false, so parseDevices sets the error page on the main thread without parsing.
     */
    public void loadHouseDevices() {
        UserConstants.getInstance().getHopeUserInfo().getToken();
        String requestJson = MusicRequestBuilder.buildDeviceList(1, 1, 30,
                HopeLoginBusiness.getInstance().getToken());
        HopeSDK.getInstance().httpSend("/hopeApi/device/list", requestJson, new HttpCallback() {
            @Override
            public void onFailure(String error) {
                Log.d("HopeSDK", "error:" + error);
                parseDevices("", false);
            }

            @Override
            public void onSuccess(String result) {
                parseDevices(result, true);
            }
        });
    }

    /**
     * On success the list is rebuilt from this response, with each row getting a fixed owner
     * string and a parsed MusicDeviceProfile. pageState is set to 0 even for zero rows, and
     * loadUserDevices follows. Its result then decides the final state: when isHouseOwer() is true
     * its rows are appended, and when it is false parseOwnerDevices clears the list again so only
     * its rows remain.
     */
    private void parseDevices(String json, boolean success) {
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                // Cleared first so that both outcomes end the refresh.
                loading.set(false);
                if (!success) {
                    pageState.set(2);
                } else {
                    devices.clear();
                    MusicListDevice musicListDevice = new Gson().fromJson(json, MusicListDevice.class);
                    List<MusicHopeDevice> result = new ArrayList<>();
                    for (MusicHopeDevice musicHopeDevice : musicListDevice.getRows()) {
                        musicHopeDevice.setOwner("13000000001");
                        musicHopeDevice.setMusicDeviceProfile(new Gson().fromJson(musicHopeDevice.getDeviceProfile(), MusicDeviceProfile.class));
                        result.add(musicHopeDevice);
                    }

                    for (MusicHopeDevice item : result) {
                        MusicDeviceInfo info = new MusicDeviceInfo(item, view);
                        if (item.getDeviceProfile() != null) {
                            info.img.set("");
                            info.artist.set(item.getAuthorName());
                            info.title.set(item.getMusicName());
                        } else {
                            info.img.set("");
                            info.artist.set("未知");
                            info.title.set("未知");
                        }
                        devices.add(info);
                    }
                    pageState.set(0);
                    loadUserDevices();
                }
            }
        });
    }

    /**
     * Posts the toast to the main thread, so callers inside HTTP callbacks need not be on it.
     */
    public void showMessage(String msg) {
        AndroidSchedulers.mainThread().createWorker().schedule(() -> {
            ToastUtils.showErrorToast(msg);
        });
    }


}
