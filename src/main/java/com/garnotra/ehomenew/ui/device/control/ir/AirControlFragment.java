/*
 * Drives an infrared air-conditioner remote screen in one of three modes, chosen by the "isMatch"
 * argument: 1 tests candidate remotes for a brand and appliance type, 2 controls an already chosen
 * remote, and 3 captures one command for a preset. In matching, matchAirList asks the remote
 * client for a page of remotes. onAutoMatchDone appends them to mRemotes, refreshKey shows the one
 * at currentMatchIndex, and the user's yes or no answer either downloads and saves that remote or
 * moves to the next candidate or page. In the other modes downLoadRemoteWithId loads the remote
 * from the local RemoteManager or downloads it, and setRomote maps its keys onto the on-screen
 * buttons. Button presses send codes through SocketService to boxSn, or in mode 3 only store the
 * code in powerKeyData, which the save menu posts on RxBus.
 */
package com.garnotra.ehomenew.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.ircode.IInfraredFetcher;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.RemoteManager;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.IRCommand;
import com.garnotra.ehomenew.data.bean.tianjia.DeviceKey;
import com.garnotra.ehomenew.data.bean.tianjia.MoreKey;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceIrControlAirBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TJEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.util.VibrateUtil;
import com.garnotra.ehomenew.support.view.WaveView;
import com.garnotra.ehomenew.support.view.airview.AirBoardView;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddFttSucFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the auto-match callback so matchAirList can pass the fragment itself to
 * autoMatchRemotes.
 */
public class AirControlFragment extends BaseFragment implements IRemoteClient.CallbackOnAutoMatchDone {

    private DeviceRepo mDeviceRepo;
    private FragmentDeviceIrControlAirBinding mBinding;
    private IRemoteClient client;
    private String eqmid;
    private Brand contact;
    /**
     * Button views keyed by key type, filled by ControlerUtil.findSpinner in onViewCreated;
     * setRomote reads each entry as a WaveView to decide which buttons the loaded remote supports.
     */
    private SparseArray<View> sparseArray = new SparseArray<>();
    /**
     * A second lookup of the same buttons, filled only in modes 2 and 3; setRomote deletes every
     * type the remote has, so the entries left are buttons with no matching key, and those are
     * disabled.
     */
    private SparseArray<View> sparseArrayNOFind = new SparseArray<>();
    protected int etype;
    protected String boxSn;
    protected int appliance_type;
    protected int isFromType;// 1 表示从匹配进入 2表示从原列表控制进入 3 表示选择预设指令
    protected String selectRemoteId;
    protected String deviceName;
    /**
     * Created with no listener and used here only through onStart before a next-page request in
     * fail and onCompleted when match results arrive.
     */
    protected ProgressSubscriber progressSubscriber;
    /**
     * Local store of remotes; every downloaded remote is added here, so later opens in modes 2 and
     * 3 can read it by id without downloading.
     */
    private RemoteManager manager = new RemoteManager();
    /**
     * Set to 1 on creation and to 2 once a candidate list or a remote is ready.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Holds all candidates received so far across pages; new pages are appended, so
     * currentMatchIndex keeps counting across page boundaries.
     */
    private List<Remote> mRemotes = new ArrayList<>();
    private int currentMatchIndex = 0;
    private View bottomView;
    private AirBoardView airBoardView;
    private List<MoreKey> moreKeys = null;
    /**
     * Last code produced for a chosen key. In mode 1 it is the code sent during matching and later
     * saved as the single 开关 key; in mode 3 it is the code posted by the save menu.
     */
    private String powerKeyData;
    private Remote mRemote;
    /**
     * Paging cursor for auto-match, created lazily at page 0 and advanced by fail when the loaded
     * candidates are used up.
     */
    private Page page;

    /**
     * Builds arguments for the matching flow: type becomes the "isMatch" mode, and the brand is
     * serialized with Gson and only read back when that mode is 1.
     */
    public static AirControlFragment newInstance(int appliance_type, int etype, Brand contact, String boxsn, String deviceName, int type) {
        Bundle args = new Bundle();
        args.putInt("appliance_type", appliance_type);
        args.putString("brand", new Gson().toJson(contact));
        args.putInt("isMatch", type);
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("devicename", deviceName);
        AirControlFragment fragment = new AirControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds arguments for a known remote id; eqmid is stored under "DEVICEID", which
     * onViewCreated reads only in mode 3.
     */
    public static AirControlFragment newInstance(String controlid, String eqmid, int etype, String boxsn, String deviceName, int type) {
        Bundle args = new Bundle();
        args.putString("controlid", controlid);
        args.putInt("isMatch", type);
        args.putInt("etype", etype);
        args.putString("boxsn", boxsn);
        args.putString("DEVICEID", eqmid);
        args.putString("devicename", deviceName);
        AirControlFragment fragment = new AirControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_ir_control_air, container, false);
        // Exposes the fragment to the layout so its bindings can reach pageStatus and the
        // ReplyCommand fields.
        mBinding.setAirControl(this);
        return mBinding.getRoot();
    }



    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        if (isFromType == 3) {
            toolbar.inflateMenu(R.menu.menu_fragment_save);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_save:
                            Logger.d("注册预设值回调");
                            // If no key was pressed, powerKeyData is still null, so nothing is
                            // posted and the screen just closes.
                            if (!TextUtils.isEmpty(powerKeyData)) {
                                IRCommand irCommand = new IRCommand();
                                irCommand.setEqmid(eqmid);
                                irCommand.setCommand(powerKeyData);
                                irCommand.setIrCheck(true);
                                // The command carries the device id and the check flag for
                                // whichever subscriber listens for IRCommand on the bus.
                                RxBus.getDefault().post(irCommand);
                            }

                            removeFragment();
                            break;
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Modes 2 and 3 replace this title with the device name; in mode 1 refreshMatchView later
        // adds the position, e.g. 空调匹配(1/5).
        initToolbar(getToolbar(), "空调匹配");
        isFromType = getArguments().getInt("isMatch", 0);
        deviceName = getArguments().getString("devicename");
        etype = getArguments().getInt("etype", 0);
        boxSn = getArguments().getString("boxsn");
        client = new RemoteClient(mActivity);
        pageStatus.set(1);
        mDeviceRepo = Injection.provideDeviceRepo();
        progressSubscriber = new ProgressSubscriber(null, mActivity, "请稍候...");
        // Collects the control buttons once into sparseArray; modes 2 and 3 also collect a second
        // set into sparseArrayNOFind for setRomote.
        ControlerUtil.findSpinner((ViewGroup) view, sparseArray);
        airBoardView = (AirBoardView) view.findViewById(R.id.airView);
        airBoardView.setOnAirClickListener(new AirBoardView.OnAirClickListener() {
            @Override
            public void onAirClick(String temp) {
                Logger.e(temp);
                // In mode 3 a temperature tap only stores the code for saving; in the other modes
                // it is sent to the box at once.
                if (isFromType == 3) {
                    getAirTempKey(temp);
                } else {
                    sendAirTemp(temp);
                }
            }
        });
        // An isMatch value other than 1, 2 or 3, including the default 0, leaves the screen with
        // no remote loaded.
        switch (isFromType) {
            case 1:
                appliance_type = getArguments().getInt("appliance_type", 0);
                contact = new Gson().fromJson(getArguments().getString("brand"), Brand.class);
                // All mapped buttons start disabled during matching; showAirState then re-enables
                // power and mode for each candidate.
                ControlerUtil.setEnable(sparseArray, false);
                getBottomView();
                matchAirList();
                break;
            case 2:
                initToolbar(getToolbar(), deviceName);
                ControlerUtil.findSpinner((ViewGroup) view, sparseArrayNOFind);
                selectRemoteId = getArguments().getString("controlid", "");
                downLoadRemoteWithId(selectRemoteId);
                break;
            case 3:
                initToolbar(getToolbar(), deviceName);
                ControlerUtil.findSpinner((ViewGroup) view, sparseArrayNOFind);
                selectRemoteId = getArguments().getString("controlid", "");
                eqmid = getArguments().getString("DEVICEID", "");
                // Mode 3 also starts with buttons disabled, while mode 2 leaves them as the layout
                // set them until setRomote runs.
                ControlerUtil.setEnable(sparseArray, false);
                downLoadRemoteWithId(selectRemoteId);
                break;

        }

    }

    /**
     * Requests the current page (0 on the first call) for the brand and appliance type; the result arrives in
     * onAutoMatchDone.
     */
    private void matchAirList() {
        if (page == null) {
            page = new Page();
            page.setPage(0);
        }
        // Brand and type are applied again on every call, so a page advanced by fail keeps the
        // same query.
        page.setAppliance_type(appliance_type);
        page.setBrand_id(contact.getId());
        client.autoMatchRemotes(page, this);
    }

    @Override
    public void onAutoMatchDone(int errcode, List<Remote> remotes) {
        // Pairs with progressSubscriber.onStart in fail; the first request from onViewCreated has
        // no matching onStart.
        progressSubscriber.onCompleted();
        // Error code 1 closes the screen and posts a hawk_tj_check event instead of showing
        // results.
        if (errcode == 1) {
            removeFragment();
            RxBus.getDefault().post(new TJEvent("hawk_tj_check"));
        } else {
            // An empty page leaves mRemotes and currentMatchIndex unchanged, so another fail press
            // increments the page number and requests again.
            if (remotes != null && remotes.size() > 0) {
                Logger.e("remotes=" + remotes.size());
                // Appending keeps earlier candidates. After a fail on index 9 of 10,
                // currentMatchIndex stays 9, so refreshMatchView shows candidate 10 of 20.
                mRemotes.addAll(remotes);
                refreshMatchView();
                pageStatus.set(2);
            } else {
                ToastUtil.INSTANCE.toast("无更多遥控器");
            }
        }
    }

    private void refreshMatchView() {
        initToolbar(getToolbar(), "空调匹配(" + (currentMatchIndex + 1) + "/" + mRemotes.size() + ")");
        refreshKey();
    }

    private void refreshKey() {
        mBinding.power.start();
        mBinding.mode.start();
        // mRemote is switched to the displayed candidate, so onClick and the time dialog act on
        // it.
        mRemote = mRemotes.get(currentMatchIndex);
        showAirState(mRemote);
    }

    /**
     * 发送控制
     */
    private void onClick(int type) {
        // Mode 3 never reaches here because onPowerClick routes it to getModeKey, and any other
        // mode does nothing.
        switch (isFromType) {
            case 1:
                mRemote = mRemotes.get(currentMatchIndex);
                Key powerKey;
                List<Key> keys = mRemote.getKeys();
                // Only the first key of the requested type is used. Its code is sent with
                // pubIrMatchAir and kept in powerKeyData, so saveRomote can store it if the user
                // confirms.
                for (Key key : keys) {
                    if (key.getType() == type) {
                        Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
                        powerKey = key;
                        powerKeyData = SocketService.getInstance().pubIrMatchAir(mRemote, powerKey, boxSn);
                        // The yes/no bar appears only after a key was actually sent; if the
                        // candidate has no key of that type, nothing changes.
                        bottomView.setVisibility(View.VISIBLE);
                        showAirState(mRemote);
                        break;
                    }
                }
                break;
            case 2:
                // A null result means the remote lacks that key type, and nothing is sent.
                Key key = ControlerUtil.getKey(type, mRemote);
                if (key != null) {
                    Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
                    SocketService.getInstance().pubIrControlAir(mRemote, key, boxSn);
                    showAirState(mRemote);
                }
                break;
        }

    }

    /**
     * 电源 模式按钮监听回调
     */
    public ReplyCommand onPowerClick = new ReplyCommand<Integer>((position) -> {
        // The position is used as the key type. Mode 3 only records the code, with no vibration
        // and no send.
        if (isFromType == 3) {
            getModeKey(position);
        } else {
            VibrateUtil.vibrateControl(mActivity);
            onClick(position);
        }
    });

    /**
     * 更多按钮回调
     */
    public ReplyCommand onMoreClick = new ReplyCommand<>(() -> {
        // moreKeys stays null until setRomote fills it, which happens only in modes 2 and 3.
        if (isFromType != 3) {
            ControlerUtil.createMoreKeyDialog(mActivity, moreKeys);
        }
    });


    /**
     * 定时按钮回调
     */
    public ReplyCommand onTimeClick = new ReplyCommand<Integer>(position -> {
        if (isFromType != 3) {
            VibrateUtil.vibrateControl(mActivity);
            // The position is cast to int and passed with the current remote and box serial.
            ControlerUtil.createTimeDialog(mActivity, mRemote, boxSn, (int) position);
        }
    });

    private void getBottomView() {
        // Wires the yes/no bar shown during matching; it stays hidden until onClick sends a key
        // for the current candidate.
        bottomView = mBinding.getRoot().findViewById(R.id.bottom_match);
        ImageButton failButton = (ImageButton) bottomView.findViewById(R.id.bottom_fail);
        ImageButton successButton = (ImageButton) bottomView.findViewById(R.id.bottom_success);
        Button name = (Button) bottomView.findViewById(R.id.match_text);
        name.setText("空调\n是否正确反应");
        failButton.setOnClickListener(v -> fail());
        successButton.setOnClickListener(v -> success());
    }


    /**
     * 未匹配成功
     */
    private void fail() {
        dismissView();
        // Moves to the next loaded candidate. Only when the last one fails is the next page
        // requested, e.g. failing index 4 of 5 moves page 0 to page 1.
        if (currentMatchIndex < mRemotes.size() - 1) {
            currentMatchIndex++;
            refreshMatchView();
        } else {
            page.setPage(page.getPage() + 1);
            matchAirList();
            // Shows progress for the page request, closed again in onAutoMatchDone.
            progressSubscriber.onStart();
        }
    }

    private void dismissView() {
        // The bar is set to GONE only when the exit animation ends, so it stays visible while
        // animating out.
        Animation dialog_exit_anim = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_exit);
        dialog_exit_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bottomView.startAnimation(dialog_exit_anim);
    }

    /**
     * 匹配到下载遥控器
     */
    private void success() {
        dismissView();
        // Takes the id of the candidate on screen. In mode 1 downLoadRemoteWithId always downloads
        // it and then saves it through saveRomote.
        selectRemoteId = mRemotes.get(currentMatchIndex).getId();
        ToastUtil.INSTANCE.toast("匹配完成！匹配到的遥控器ID为：" + selectRemoteId);
        downLoadRemoteWithId(selectRemoteId);
    }

    private AirRemoteState getAirRemoteState(Remote remote) {
        // A new InfraredFetcher is built on every call; showAirState and setRomote each call this
        // once.
        IInfraredFetcher mFetcher = new InfraredFetcher(mActivity);
        AirRemoteState state = mFetcher.getAirRemoteStatus(remote);
        return state;
    }

    public void showAirState(Remote remote) {
        AirRemoteState state = getAirRemoteState(remote);
        // A null state leaves the display and the buttons as they were.
        if (state != null) {
            switch (state.getPower()) {
                case POWER_ON:
                    airBoardView.setOpen(true);
                    // Mode 1 keeps only power and mode usable while testing, with more and time
                    // always off; when the unit is off, mode is disabled too.
                    if (isFromType == 1) {
                        mBinding.power.setEnabled(true);
                        mBinding.mode.setEnabled(true);
                        mBinding.moreMenu.setEnabled(false);
                        mBinding.time.setEnabled(false);
                    } else if (isFromType == 2) {
                        ControlerUtil.setEnable(sparseArray, true);
                        mBinding.moreMenu.setEnabled(true);
                    } else {
                        ControlerUtil.setEnable(sparseArray, true);
                        mBinding.moreMenu.setEnabled(true);
                        mBinding.time.setEnabled(true);
                    }
                    break;
                case POWER_OFF:
                    airBoardView.setOpen(false);
                    if (isFromType == 1) {
                        mBinding.power.setEnabled(true);
                        mBinding.mode.setEnabled(false);
                        mBinding.moreMenu.setEnabled(false);
                        mBinding.time.setEnabled(false);
                    } else if (isFromType == 2) {
                        // Turning off disables all mapped buttons, then power is re-enabled so the
                        // unit can be switched back on.
                        ControlerUtil.setEnable(sparseArray, false);
                        mBinding.power.setEnabled(true);
                        mBinding.moreMenu.setEnabled(false);
                    } else {
                        ControlerUtil.setEnable(sparseArray, false);
                        mBinding.power.setEnabled(true);
                        mBinding.moreMenu.setEnabled(false);
                        mBinding.time.setEnabled(false);
                    }
                    break;

            }
            // The temperature enum's value() is shown as text, e.g. a value of 26 becomes "26".
            String temp = String.valueOf(state.getTemp().value());
            // Any mode not listed, automatic included, falls back to the AUTO image.
            switch (state.getMode()) {
                case WIND:
                    airBoardView.setModeImage(AirBoardView.Type.SONGFENG, R.drawable.wind, temp, true);
                    break;
                case COOL:
                    airBoardView.setModeImage(AirBoardView.Type.COOL, R.drawable.cold, temp, true);
                    break;
                case HOT:
                    airBoardView.setModeImage(AirBoardView.Type.HOT, R.drawable.airstate_wram_enable, temp, true);
                    break;
                case DRY: //除湿
                    airBoardView.setModeImage(AirBoardView.Type.CHOUSHI, R.drawable.dry, temp, true);
                    break;
                default:
                    airBoardView.setModeImage(AirBoardView.Type.AUTO, R.drawable.auto, temp, true);
                    break;
            }
            // Wind levels 1 to 4 map to 一档 through 四档, and any other amount shows 自动.
            switch (state.getWind_amount()) {
                case LEVEL_1:
                    airBoardView.setWindCount("一档");
                    break;
                case LEVEL_2:
                    airBoardView.setWindCount("二档");
                    break;
                case LEVEL_3:
                    airBoardView.setWindCount("三档");
                    break;
                case LEVEL_4:
                    airBoardView.setWindCount("四档");
                    break;
                default:
                    airBoardView.setWindCount("自动");
                    break;
            }
        }
    }

    private void downLoadRemoteWithId(String id) {
        // A missing controlid argument defaults to an empty id and ends here with a toast and the
        // screen closed.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.INSTANCE.toast("请输入遥控器ID");
            removeFragment();
        } else {
            // Matching always downloads, so the result reaches saveRomote; other modes try the
            // local RemoteManager first.
            if (isFromType == 1) {
                downloadReomte(id);
            } else {
                Remote remote = manager.getRemoteByID(id);
                if (remote != null) {
                    Logger.e("获取本地遥控板");
                    setRomote(remote);
                    pageStatus.set(2);
                } else {
                    downloadReomte(id);
                }
            }
        }
    }

    private void downloadReomte(String id) {
        Logger.e("下载遥控板");
        client.download_remote(id, new IRemoteClient.CallBackOnRemoteDownloaded() {
            @Override
            public void onRemoteDownloaded(int errcode, Remote remote) {
                // Code 0 means success. The remote is cached in manager before being saved in mode
                // 1 or shown in modes 2 and 3.
                if (errcode == 0) {
                    manager.addRemote(remote);
                    if (isFromType == 1) {
                        saveRomote(remote);
                    } else {
                        setRomote(remote);
                    }
                    pageStatus.set(2);
                } else {
                    ToastUtil.INSTANCE.toast("下载遥控器失败");
                    removeFragment();
                }
            }
        });
    }

    void saveRomote(Remote remote) {
        // Wraps the single code as a one-element list, e.g. [DeviceKey(0, "开关", powerKeyData)],
        // and registers the device with the brand's Chinese name, or its English name when the
        // Chinese one is empty.
        Observable.just(new DeviceKey(0, "开关", powerKeyData)).toList()
                .flatMap(deviceKeys -> mDeviceRepo.addDeviceTianjia(deviceName, remote.getId(), boxSn,
                        etype, "" + contact.getId(), TextUtils.isEmpty(contact.getBrand_cn()) ? contact.getBrand_en() : contact.getBrand_cn(), deviceKeys))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("添加失败");
                        Logger.e(e.getMessage());
                        // A failure closes the whole activity, not just this fragment.
                        mActivity.finish();
                    }

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        // pubInit is published for the box before the success screen is added.
                        SocketService.getInstance().pubInit(boxSn);
                        addFragment(new DeviceAddFttSucFragment());
                    }
                }, mActivity, false, "正在提交..."));
    }

    /**
     * 设置遥控器并刷新按键状态
     */
    private void setRomote(Remote remote) {
        // moreKeys is rebuilt on each call, so keys from an earlier remote do not linger in the
        // more dialog.
        moreKeys = new ArrayList<>();
        Logger.e("remote" + new Gson().toJson(remote));
        mRemote = remote;
        showAirState(mRemote);
        // showAirState runs before the null check below. The state fetched again here decides
        // whether the non-power buttons start enabled.
        AirRemoteState airRemoteState = getAirRemoteState(mRemote);
        if (remote == null || remote.getKeys() == null) {
            return;
        }
        Logger.e("====" + remote.getKeys().size());
        // 对于每个出现的按键都显示出来
        for (int i = 0; i < remote.getKeys().size(); ++i) {

            Key key = remote.getKeys().get(i);
            Logger.e("按键名称:" + RemoteUtils.getKeyName(key));
            // A found view is a dedicated button; a key type with no button becomes a MoreKey
            // entry for the more dialog.
            WaveView view = (WaveView) sparseArray.get(key.getType());


            if (view != null) {
                // 800 为电源键，不随开关状态禁用
                if (key.getType() != 800 && airRemoteState != null) {
                    // Non-power buttons follow the remote's power state: enabled when on, disabled
                    // when off, and unchanged for any other value.
                    switch (airRemoteState.getPower()) {
                        case POWER_ON:
                            view.setEnabled(true);
                            break;
                        case POWER_OFF:
                            view.setEnabled(false);
                            break;
                    }
                }

                // Removing the type marks that button as supported. If the layout has 10 buttons
                // and the remote covers 7 of their types, 3 remain and are disabled below.
                sparseArrayNOFind.delete(key.getType());
            } else {
                MoreKey moreKey = new MoreKey(this, boxSn, remote, key);
                moreKeys.add(moreKey);
            }

        }
        Logger.e("===未找到：" + sparseArrayNOFind.size() + "按键");
        for (int i = 0; i < sparseArrayNOFind.size(); i++) {
            WaveView view = (WaveView) sparseArrayNOFind.valueAt(i);
            view.setEnabled(false);
        }

    }

    /**
     * 获取控制按键
     *
     * @param type 按键类型
     */
    private void getModeKey(int type) {
        // Looks the key up by type and stores its code without sending it, then refreshes the
        // display from the remote's state.
        Key key = ControlerUtil.getKey(type, mRemote);
        powerKeyData = SocketService.getInstance().getAirPowerKeyData(mRemote, key);
        showAirState(mRemote);
    }

    private void getAirTempKey(String temp) {
        VibrateUtil.vibrateControl(mActivity);
        // ControlerUtil turns the tapped text into an AirTemp, and only the resulting code is kept
        // for the save action.
        AirTemp airTemp = ControlerUtil.getAirTemp(temp);
        powerKeyData = SocketService.getInstance().getAirTemp(mRemote, airTemp);
    }

    /**
     * 发送空调指令
     */
    private void sendAirTemp(String temp) {
        VibrateUtil.vibrateControl(mActivity);
        AirTemp airTemp = ControlerUtil.getAirTemp(temp);
        // Sends at once to the box identified by boxSn; unlike getAirTempKey, powerKeyData is left
        // untouched.
        SocketService.getInstance().sendAirTemp(mRemote, airTemp, boxSn);
    }

}
