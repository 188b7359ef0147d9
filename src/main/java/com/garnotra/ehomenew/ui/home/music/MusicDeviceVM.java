/*
 * Drives a list of music devices. It logs into the device SDK when no logged-in user is stored,
 * fetches the owned and shared device lists over the SDK's HTTP channel, and turns each row into a
 * HopeDeviceInfo item in itemViewModel, which the layout binds to. For users whose is_create is
 * "0" only the shared list is loaded; otherwise the owned list loads first and its handler chains
 * the shared list, appended after it. Live playback status arrives through an SDK message callback
 * that updates matching items in place, and RxBus events trigger a reload or a device binding
 * request.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.lib.smartlib.callback.ILoginCallback;
import com.lib.smartlib.callback.MsgCallback;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.data.bean.HopeDeviceInfo;
import com.garnotra.ehomenew.data.bean.MusicDeviceProfile;
import com.garnotra.ehomenew.data.bean.MusicListDevice;
import com.garnotra.ehomenew.data.bean.MusicMagCallBack;
import com.garnotra.ehomenew.data.bean.QrCodeMusic;
import com.garnotra.ehomenew.data.music.HttpRequestFactory;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentMusicDeviceBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MusicDeviceVM implements ViewModel {

    /**
     * Set to 1 in the constructor, then to 2 after a successful load or bind, 3 when the combined
     * list is empty, and 4 on any failure.
     */
    public ObservableField<Integer> pageStatus = new ObservableField<>();

    public ObservableList<HopeDeviceInfo> itemViewModel = new ObservableArrayList<>();

    /**
     * Holds the items added by the last initShareData call, so the next call can remove exactly
     * those before appending fresh shared rows while owned items stay.
     */
    private final List<HopeDeviceInfo> shareItems = new ArrayList<>();

    /**
     * Bound to the swipe-refresh spinner; each load path sets it back to false on success or
     * failure.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);

    public ItemView itemView = ItemView.of(84, R.layout.item_music_device);

    private MusicDeviceFragment mFragment;
    private FragmentMusicDeviceBinding mBinding;

    private UserRepo userRepo;

    private String token;
    private String userName = "10000000000";

    /**
     * Registered with the SDK in the constructor and removed in onDestroy. Only message id 16 is
     * handled: its JSON becomes a MusicMagCallBack and, when the profile has a status, the first
     * item whose id equals deviceId takes that status. isPlayState is updated only while the item
     * is online and becomes true only for status 1. Track image, artist and title are replaced
     * when the message carries music info. Messages for devices not in the list change nothing.
     */
    private MsgCallback tcpCallback = new MsgCallback() {
        @Override
        public void onMsgReceive(Long deviceId, int messagId, String data) {
            // The message id is logged as four hex digits, e.g. 16 appears as 0010.
            String s = "deviceId:" + deviceId + " messageId:" + String.format("%04x", messagId) + " data:" + data;
            Log.d("control", s);
            switch (messagId) {
                case 16:
                    MusicMagCallBack qrCodeBean = new Gson().fromJson(data, MusicMagCallBack.class);
                    if (qrCodeBean.getProfile().getStatus() != null){
                        int state = Integer.parseInt(qrCodeBean.getProfile().getStatus());
                        for (HopeDeviceInfo item : itemViewModel) {
                            if (item.getId().equals(deviceId)) {
                                item.getDeviceState().setStatus(String.valueOf(state));
                                if (item.getIsOnline()) {
                                    item.isPlayState.set(state == 1);
                                }
                                if (qrCodeBean.getMusic() != null) {
                                    item.img.set(qrCodeBean.getMusic().getMusImg());
                                    item.artist.set(qrCodeBean.getMusic().getMusAut());
                                    item.title.set(qrCodeBean.getMusic().getMusName());
                                }
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * pageStatus starts at 1 before any request, and the SDK callback and RxBus subscriptions are
     * in place before toLogin starts the first load.
     */
    public MusicDeviceVM(MusicDeviceFragment fragment, FragmentMusicDeviceBinding binding) {

        this.mFragment = fragment;
        this.mBinding = binding;

        userRepo = Injection.provideUserRepo();
        // Replaces the default with the stored phone number, which toLogin passes to openLogin.
        userName = userRepo.getPhoneNum();

        pageStatus.set(1);

        HopeSDK.getInstance().addMsgCallback(tcpCallback);
        getScanResult();

        toLogin();
    }

    /**
     * Enables pull-to-refresh only while the first visible row's top is at or below the list's top
     * edge. For example, a first child at top -40 after scrolling disables it, while an empty list
     * keeps top 0 and enables it.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand
            = new ReplyCommand<>(scrollDataWrapper -> {
        int top = 0;
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            top = mBinding.recyclerView.getChildAt(0).getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(top >= 0);
    });
    /**
     * Refresh, empty retry and error retry all rerun toLogin, which logs in again only if no
     * logged-in user is stored and otherwise reloads directly.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        toLogin();
    });
    public ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> toLogin());
    public ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> toLogin());

    /**
     * Both subscriptions are bound to the fragment's lifecycle and end with it. A DataUpdateEvent,
     * as posted after a device is unbound, reloads the owned list. A QrCodeMusic event sends a
     * binding request built from its fields and the SDK login token.
     */
    private void getScanResult() {

        RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent dataUpdateEvent) {
                        getDeviceList();
                    }
                });

        RxBus.getDefault().toObserverable(QrCodeMusic.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Action1<QrCodeMusic>() {
                    @Override
                    public void call(QrCodeMusic qrCodeMusic) {
                        String params = HttpRequestFactory.deviceBinding(HopeLoginBusiness.getInstance().getToken(), qrCodeMusic.getComName(),
                                qrCodeMusic.getDeviceSN(), qrCodeMusic.getDeviceCata(), qrCodeMusic.getDeviceName(), qrCodeMusic.getPlayerType(),
                                qrCodeMusic.getParentId());
                        HopeSDK.getInstance().httpSend("/hopeApi/device/binding", params, new HttpCallback() {
                            @Override
                            public void onSuccess(String success) {
                                Log.d("HopeSDK", "success:" + success);
                                // On success the reply's "message" field is shown as a toast and
                                // the owned list is reloaded.
                                pageStatus.set(2);
                                JsonElement element = new JsonParser().parse(success);
                                String message = element.getAsJsonObject().get("message").getAsString();
                                ToastUtil.INSTANCE.toast(message);
                                getDeviceList();
                            }

                            @Override
                            public void onFailure(String error) {
                                Log.d("HopeSDK", "error:" + error);
                                ToastUtil.INSTANCE.toast("添加失败");
                                pageStatus.set(4);
                            }
                        });
                    }
                });
    }

    /**
     * With no stored user info, or info not marked logged in, it logs into the SDK with a random
     * 32-character id (a UUID with its four hyphens removed) and the phone number, stores the SDK
     * token, and then loads. Otherwise it loads at once. Either way, is_create "0" selects the
     * shared list alone, and any other value selects the owned list followed by the shared one.
     */
    private void toLogin() {
        if (userRepo.getHopeUserInfo() == null || !userRepo.getHopeUserInfo().isLogin()) {
            HopeLoginBusiness.getInstance().openLogin(UUID.randomUUID().toString().replaceAll("-", ""), userName, new ILoginCallback() {
                @Override
                public void onSuccess(String success) {
                    Log.d("HopeSDK", "success:" + success);
                    userRepo.saveHopeUserInfo(userName, false, HopeLoginBusiness.getInstance().getToken());
                    if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                        getShareDeviceList();
                    } else {
                        getDeviceList();
                    }
                }

                @Override
                public void onFailure(String s) {
                    Log.d("HopeSDK", "error:" + s);
                    ToastUtil.INSTANCE.toast("注册失败");
                    isRefreshing.set(false);
                    pageStatus.set(4);
                }
            });
        } else {
            if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                getShareDeviceList();
            } else {
                getDeviceList();
            }
        }
    }

    /**
     * Reads the stored SDK token, so a stored HopeUserInfo must exist; toLogin saves one before
     * calling here on its login path. The request differs from getShareDeviceList's only in its
     * first argument (1 here, 2 there) and in where the token comes from.
     */
    private void getDeviceList() {
        token = userRepo.getHopeUserInfo().getToken();
        String params = HttpRequestFactory.deviceList(1, 1, 10, this.token);
        HopeSDK.getInstance().httpSend("/hopeApi/device/list", params, new HttpCallback() {
            @Override
            public void onSuccess(String success) {
                initData(success);
                // initData only schedules its work on the main thread, so status 2 is set before
                // the list is rebuilt. The chained initShareData later settles it at 2 or 3.
                pageStatus.set(2);
            }

            @Override
            public void onFailure(String error) {
                Log.d("HopeSDK", "error:" + error);
                isRefreshing.set(false);
                pageStatus.set(4);
            }
        });
    }


    /**
     * Sends the login token held by HopeLoginBusiness rather than the one stored in userRepo.
     * Results go to initShareData, which either replaces the list or appends to it.
     */
    private void getShareDeviceList() {
        token = userRepo.getHopeUserInfo().getToken();
        String params = HttpRequestFactory.deviceList(2, 1, 10, HopeLoginBusiness.getInstance().getToken());
        HopeSDK.getInstance().httpSend("/hopeApi/device/list", params, new HttpCallback() {
            @Override
            public void onSuccess(String success) {
                initShareData(success);
                pageStatus.set(2);
            }

            @Override
            public void onFailure(String error) {
                Log.d("HopeSDK", "error:" + error);
                isRefreshing.set(false);
                pageStatus.set(4);
            }
        });
    }

    /**
     * The parsing and list changes run on the Android main thread, because itemViewModel is bound
     * to the UI. An exception thrown in onNext, such as a Gson parse failure, goes to onError,
     * which stops the refresh and sets the error status, keeping whatever onNext had done so far.
     */
    private void initData(String success) {
        // Observable.just(null) emits a single item, used only to move the following work onto the
        // main thread.
        Observable.just(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(Object o) {
                        isRefreshing.set(false);
                        itemViewModel.clear();
                        MusicListDevice musicListDevice = new Gson().fromJson(success, MusicListDevice.class);
                        List<HopeDevice> deviceList = new ArrayList<>();
                        // Each row's deviceProfile JSON string is parsed into a MusicDeviceProfile
                        // and attached to the row.
                        for (HopeDevice hopeDevice : musicListDevice.getRows()) {
                            hopeDevice.setOwner("10000000001");
                            MusicDeviceProfile musicDeviceProfile = new Gson().fromJson(hopeDevice.getDeviceProfile(), MusicDeviceProfile.class);
                            hopeDevice.setMusicDeviceProfile(musicDeviceProfile);
                            deviceList.add(hopeDevice);
                        }
                        for (HopeDevice deviceInfo : deviceList) {
                            final HopeDeviceInfo item = new HopeDeviceInfo(deviceInfo, mFragment);
                            // Rows with a profile show the row's author and music names, and rows
                            // without one show "未知" for both. The image starts empty and can be
                            // filled later by tcpCallback.
                            if (deviceInfo.getDeviceProfile() != null) {
                                item.img.set("");
                                item.artist.set(deviceInfo.getAuthorName());
                                item.title.set(deviceInfo.getMusicName());
                            } else {
                                item.img.set("");
                                item.artist.set("未知");
                                item.title.set("未知");
                            }
                            itemViewModel.add(item);
                        }
                        // Chains the shared list, so owned rows come first and shared rows follow
                        // them.
                        getShareDeviceList();
                    }
                });
    }

    private void initShareData(String success) {
        Observable.just(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(Object o) {
                        // For is_create "0" the shared list is the whole page, so everything is
                        // cleared and the spinner stopped here. Otherwise the owned items from
                        // initData stay and only the previous shared items are replaced, so
                        // repeated refreshes do not duplicate them.
                        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
                            isRefreshing.set(false);
                            itemViewModel.clear();
                        }
                        itemViewModel.removeAll(shareItems);
                        shareItems.clear();
                        MusicListDevice musicListDevice = new Gson().fromJson(success, MusicListDevice.class);
                        List<HopeDevice> deviceList = new ArrayList<>();
                        for (HopeDevice hopeDevice : musicListDevice.getRows()) {
                            hopeDevice.setOwner("");
                            MusicDeviceProfile musicDeviceProfile = new Gson().fromJson(hopeDevice.getDeviceProfile(), MusicDeviceProfile.class);
                            hopeDevice.setMusicDeviceProfile(musicDeviceProfile);
                            deviceList.add(hopeDevice);
                        }
                        for (HopeDevice deviceInfo : deviceList) {
                            final HopeDeviceInfo item = new HopeDeviceInfo(deviceInfo, mFragment);
                            if (deviceInfo.getDeviceProfile() != null) {
                                item.img.set("");
                                item.artist.set(deviceInfo.getAuthorName());
                                item.title.set(deviceInfo.getMusicName());
                            } else {
                                item.img.set("");
                                item.artist.set("未知");
                                item.title.set("未知");
                            }
                            itemViewModel.add(item);
                            shareItems.add(item);
                        }
                        // Counts owned plus shared items: 0 owned and 0 shared gives 3, while 2
                        // owned and 0 shared gives 2.
                        if (itemViewModel.size() > 0) {
                            pageStatus.set(2);
                        } else {
                            pageStatus.set(3);
                        }
                    }
                });
    }

    /**
     * Unregisters tcpCallback from the SDK; until this runs, the SDK keeps the callback, which
     * refers to this view model and its fragment.
     */
    public void onDestroy() {
        HopeSDK.getInstance().removeMsgCallback(tcpCallback);
    }
}
