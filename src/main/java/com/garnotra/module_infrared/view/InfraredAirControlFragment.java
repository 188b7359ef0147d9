/*
 * Runs an infrared air-conditioner remote screen in one of three modes, chosen in
 * onBeforeCreateView from the fragment arguments. In mode 1 it pages through candidate remotes
 * that match the brand and appliance type, lets the user test them, and uploads the confirmed
 * board together with the captured power codes. Modes 2 and 3 load one board from the local
 * RemoteManager, or download it if it is not stored there, and mode 3 also turns the last state
 * sent into a scene event. Button presses arrive through the data-binding commands, go through
 * sendKey to InfraredHelper, and then applyAirState reads the board's state and refreshes the
 * AirBoardView and which keys are enabled. The calls must happen in this order: onBeforeCreateView
 * sets deviceType, createView creates the binding, and onLazyInitView creates remoteClient and
 * only then starts matching or loading.
 */
package com.garnotra.module_infrared.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.RemoteManager;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.view.airview.AirBoardView;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.AirControlBinding;
import com.garnotra.module_infrared.command.InfraredHelper;
import com.garnotra.module_infrared.api.InfraredRepository;
import com.garnotra.module_infrared.model.DeviceKey;
import com.garnotra.module_infrared.model.MoreKey;
import com.garnotra.module_infrared.weight.WaveView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 红外空调控制页面
 */
@Route(path = "/infrared/InfraredAirControlFragment")
public class InfraredAirControlFragment extends ToolbarFragment implements IRemoteClient.CallbackOnAutoMatchDone {

    /**
     * Created in onLazyInitView and redrawn by applyAirState; a tap on a temperature sends that
     * temperature to the current remote.
     */
    private AirBoardView airBoardView;
    protected String deviceName;
    protected String boxSn;
    protected int boxId;
    protected int typeId;
    protected int applianceType;
    protected long brandId;

    protected MainMenu controlInfo;

    /**
     * The default is always overwritten in onBeforeCreateView, and only 3 is taken straight from
     * the argument. Any other value becomes 1 or 2 depending on whether control_info was supplied.
     */
    protected int deviceType = 2;// 1 代表未添加的空调，2代表添加的空调 3自定义联动设备

    /**
     * In mode 1 this stays empty until confirmMatch copies the id of the accepted candidate into
     * it.
     */
    protected String controlId;//2对应主键id,3 对应联动设备id

    /**
     * keyViews maps a key type to its on-screen WaveView and is filled in onLazyInitView. In modes
     * 2 and 3, notFoundViews starts as the same set, and populateKeys removes each type that the
     * board actually has.
     */
    private SparseArray<View> keyViews = new SparseArray<>();
    private SparseArray<View> notFoundViews = new SparseArray<>();

    /**
     * 空调控制界面自动匹配提示
     */
    public ObservableField<Integer> matchStatus = new ObservableField<>(Integer.valueOf(4));
    /**
     * Set together with status 1 to explain a failure: no match, no more remotes, or a failed
     * download. Status 0 marks a board or a candidate list as ready.
     */
    public ObservableField<String> matchMessage = new ObservableField<>("");
    /**
     * The bottom bar that asks whether the unit reacted. It is bound only in mode 1, so
     * hideMatchView and the show in sendKey rely on mode 1 having run bindMatchView.
     */
    private View matchView;

    /**
     * Stays null until the first startAutoMatch; nextRemote advances its page number once every
     * loaded candidate has been rejected.
     */
    private Page page;
    private List<Remote> remotes = new ArrayList<>();
    /**
     * This is an index into remotes, which grows as pages are appended; a page appended moves it to
     * the page's first remote.
     */
    private int remoteIndex = 0;

    /**
     * The board that keys and temperatures are sent through. Mode 1 sets it from
     * remotes[remoteIndex]; modes 2 and 3 set it in populateKeys once the board is available.
     */
    Remote remote;
    /**
     * Created in onLazyInitView, so startAutoMatch and downloadRemote can only run after that
     * point.
     */
    private IRemoteClient remoteClient;
    /**
     * Local board store: loadRemote looks here before downloading, and every successful download
     * is added.
     */
    private RemoteManager remoteManager = new RemoteManager();

    private AirControlBinding binding;

    /**
     * Keys of the board that have no matching view on screen; populateKeys rebuilds it, and
     * saveCommand hands it to the extra-keys dialog.
     */
    private List<MoreKey> moreKeys = null;

    /**
     * Used only in mode 1. applyAirState copies modeCode here when a send leaves the unit on or
     * off; confirmMatch requires both, and uploadRemote stores them as the device's power keys.
     */
    private String powerOnCode;
    private String powerOffCode;
    /**
     * True only for mode 3, the linked-scene setup.
     */
    public ObservableField<Boolean> showSave = new ObservableField<>(false);
    /**
     * Clearing modeCode makes the toolbar save action offer to unbind the scene instead of saving
     * a state.
     */
    public ReplyCommand resetCommand = new ReplyCommand<>(() -> {
        this.modeCode = null;
        showUnsetState();
    });
    /**
     * The command's integer is a key type, which sendKey looks up on the current board.
     */
    public ReplyCommand keyCommand = new ReplyCommand<Integer>(this::sendKey);
    public ReplyCommand saveCommand = new ReplyCommand<>(() -> {
        InfraredHelper.showMoreKeysDialog(_mActivity, moreKeys, new PanelClickListener(this));
    });
    /**
     * The integer is passed to the timer dialog together with the current remote and the box
     * serial.
     */
    public ReplyCommand sendCodeCommand = new ReplyCommand<Integer>(value -> {
        InfraredHelper.showAirTimeDialog(_mActivity, remote, boxSn, value.intValue());
    });

    /**
     * Created only for mode 1 downloads; it stays non-null afterwards and is dismissed on a failed
     * download or when the upload finishes.
     */
    ZLoadingDialog loadingDialog = null;

    /**
     * Filled from sendKeyAirCodes in modes 1 and 3; a null or empty value means no state has been
     * chosen.
     */
    private String modeCode;//当前选定的模式

    /**
     * For example, remoteIndex 1 with five candidates gives the title "name(2/5)", and then
     * candidate 2 is applied.
     */
    private void showRemoteCount() {
        setTitle2(deviceName + "(" + (remoteIndex + 1) + "/" + remotes.size() + ")");
        applyCurrentRemote();
    }

    /**
     * Replaces every status label with a single placeholder line; mode 3 shows it at start and
     * again after a reset.
     */
    private void showUnsetState() {
        binding.controlLayout.removeAllViews();
        TextView text = new TextView(_mActivity);
        text.setText("未设置空调状态");
        text.setTextColor(getResources().getColor(R.color.infrared_999999));
        text.setTextSize(15);
        text.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams paramsPower = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                .MATCH_PARENT,
                LinearLayout
                        .LayoutParams.WRAP_CONTENT);
        binding.controlLayout.addView(text, paramsPower);
    }

    /**
     * The user answered "yes" for the current candidate. Unless both power codes were captured,
     * the method only shows a toast and keeps the candidate. Otherwise the candidate's id becomes
     * controlId, and in mode 1 loadRemote always downloads and uploads it.
     */
    private void confirmMatch() {
        if (TextUtils.isEmpty(powerOnCode)) {
            ToastUtils.showWarningToast("请执行一次电源开指令");
            return;
        }
        if (TextUtils.isEmpty(powerOffCode)) {
            ToastUtils.showWarningToast("请执行一次电源关指令");
            return;
        }
        hideMatchView();
        Remote remote = remotes.get(remoteIndex);
        controlId = remote.getId();
        loadRemote(controlId);
    }

    /**
     * Mode 1 always downloads the board. Modes 2 and 3 use the locally stored board when there is
     * one and fall back to a download.
     */
    private void loadRemote(String remoteId) {
        if (deviceType == 1) {
            //未添加的空调，每次需要下载控制板更新
            downloadRemote(remoteId);
        } else {
            // A local hit populates the keys immediately and marks status 0, with no network call.
            Remote remote = remoteManager.getRemoteByID(remoteId);
            if (remote != null) {
                Logger.d("获取本地遥控板");
                populateKeys(remote);
                matchStatus.set(Integer.valueOf(0));
            } else {
                downloadRemote(remoteId);
            }
        }
    }

    /**
     * Only mode 1 shows a blocking, non-cancelable loading dialog; modes 2 and 3 download
     * silently.
     */
    private void downloadRemote(String remoteId) {
        Logger.d("下载遥控板");
        if (deviceType == 1) {
            loadingDialog = new ZLoadingDialog(_mActivity);
            loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                    .setHintText("下载遥控器")
                    .setHintTextColor(getResources().getColor(com.garnotra.lib_common.R.color.colorPrimary))
                    .setLoadingColor(getResources().getColor(com.garnotra.lib_common.R.color.colorPrimary))
                    .setHintTextSize(12)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
        // resultCode 0 is success. The board is cached first, so a later loadRemote for the same
        // id finds it locally. For type 1 the loading dialog is dismissed when the download fails
        // or when uploadRemote finishes.
        remoteClient.download_remote(remoteId, (resultCode, downloadedRemote) -> {
            if (resultCode == 0) {
                remoteManager.addRemote(downloadedRemote);
                if (deviceType == 1) {
                    // Mode 1 does not show the downloaded board's keys; it saves the board with
                    // the captured power codes, and that save navigates away.
                    uploadRemote(downloadedRemote, loadingDialog);
                } else {
                    populateKeys(downloadedRemote);
                }
                matchStatus.set(Integer.valueOf(0));
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                matchStatus.set(Integer.valueOf(1));
                matchMessage.set("下载遥控器失败");
            }
        });
    }


    /**
     * The temperature text from the board view is parsed into an AirTemp and sent through the
     * current remote to the box.
     */
    private void sendAirTemp(String temperature) {
        AirTemp airTemp = InfraredHelper.parseAirTemp(temperature);
        InfraredHelper.sendAirTemp(remote, airTemp, boxSn);
    }

    /**
     * Adds one status label to controlLayout with 10-pixel side margins; showStateDescription
     * builds the full label row this way.
     */
    private void addStatusView(String text) {
        TextView v = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.infrared_air_select, null);
        v.setText(text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.WRAP_CONTENT, LinearLayout
                .LayoutParams.WRAP_CONTENT);
        params.leftMargin = 10;
        params.rightMargin = 10;
        binding.controlLayout.addView(v, params);
    }

    /**
     * The view is set to GONE only when the exit animation ends, so it stays visible while the
     * animation plays.
     */
    private void hideMatchView() {
        Animation animation = AnimationUtils.loadAnimation(_mActivity, R.anim.dialog_exit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                matchView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        matchView.startAnimation(animation);
    }

    /**
     * The user answered "no". The captured power and mode codes are cleared first, so codes from
     * the rejected candidate can never satisfy confirmMatch for the next one.
     */
    private void nextRemote() {
        hideMatchView();
        this.powerOnCode = null;
        this.powerOffCode = null;
        this.modeCode = null;
        // For example, with three candidates and remoteIndex 2, the next page is requested, and
        // onAutoMatchDone moves the index to 3 once that page is appended.
        if (remoteIndex < remotes.size() - 1) {
            remoteIndex++;
            showRemoteCount();
        } else {
            page.setPage(page.getPage() + 1);
            startAutoMatch();
        }
    }

    /**
     * Wires the fail and success buttons of the bottom bar to nextRemote and confirmMatch.
     */
    private void bindMatchView() {
        matchView = binding.getRoot().findViewById(R.id.bottom_match);
        ImageButton fail = (ImageButton) matchView.findViewById(R.id.bottom_fail);
        ImageButton success = (ImageButton) matchView.findViewById(R.id.bottom_success);
        ((Button) matchView.findViewById(R.id.match_text)).setText("空调\n是否正确反应");
        fail.setOnClickListener(v -> nextRemote());
        success.setOnClickListener(v -> confirmMatch());
    }

    /**
     * Each call reuses the same Page, updating the appliance type and brand; results come back
     * through onAutoMatchDone on this fragment.
     */
    private void startAutoMatch() {
        // 首次匹配从第 0 页开始，之后沿用已翻到的页码
        if (page == null) {
            page = new Page();
            page.setPage(0);
        }
        page.setAppliance_type(applianceType);
        page.setBrand_id(brandId);
        remoteClient.autoMatchRemotes(page, this);
    }

    /**
     * Resets the wave animations on the power and mode keys, makes remotes[remoteIndex] the active
     * board, and redraws its state with no key pressed.
     */
    private void applyCurrentRemote() {
        binding.powerWave.reset();
        binding.modeWave.reset();
        this.remote = remotes.get(remoteIndex);
        applyAirState(this.remote, null, false);
    }

    @Override
    protected void onBeforeCreateView() {
        // A missing argument gives 0, which is then treated the same as any mode that is not 3.
        deviceType = getArguments().getInt("infrared_device_type", 0);

        if (deviceType == 3) {
            //联动设备
            showSave.set(true);
            controlId = getArguments().getString("infrared_device_controlid", "");
            boxSn = getArguments().getString("infrared_device_boxsn", "");
            typeId = getArguments().getInt("infrared_device_typeid", 0);
            deviceName = getArguments().getString("infrared_device_name", "");
        } else {
            showSave.set(false);
            controlInfo = getArguments().getParcelable("control_info");
            // Without control_info the device is treated as not yet added and becomes mode 1,
            // whatever type was passed.
            if (controlInfo == null) {
                //没添加红外设备
                deviceType = 1;
                deviceName = getArguments().getString("infrared_device_name", "");
                boxSn = getArguments().getString("infrared_device_boxsn", "");
                typeId = getArguments().getInt("infrared_device_typeid", 0);
                brandId = getArguments().getLong("infrared_device_brandid", 0);
                boxId = getArguments().getInt("infrared_device_boxid", 0);
                applianceType = getArguments().getInt("infrared_device_appliance_type", 0);
            } else {
                deviceType = 2;
                boxSn = controlInfo.getBoxsn();
                deviceName = controlInfo.getTitle();
                // For a saved device, the control id comes from the menu item's getRowcount value.
                controlId = controlInfo.getRowcount();
            }
        }
    }

    /**
     * resultCode 1 means nothing matched. Results are appended rather than replacing the list, so
     * remoteIndex keeps counting across pages: a next page is shown from its first remote. A null or
     * empty list ends the search.
     */
    @Override
    public void onAutoMatchDone(int resultCode, List<Remote> remoteList) {
        if (resultCode == 1) {
            matchStatus.set(Integer.valueOf(1));
            matchMessage.set("未找到遥控器，请尝试搜索匹配");
        } else if (remoteList != null && remoteList.size() > 0) {
            Logger.d("remotes=" + remoteList.size());
            // For example, if five remotes are already listed and a page of four arrives, the
            // index becomes 5, the total becomes 9, and the title reads "(6/9)".
            if (!remotes.isEmpty()) remoteIndex = remotes.size();
            remotes.addAll(remoteList);
            showRemoteCount();
            matchStatus.set(Integer.valueOf(0));
        } else {
            matchStatus.set(Integer.valueOf(1));
            matchMessage.set("无更多遥控器");
        }
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle(deviceName);
        config.setShowBack(true);
        if (deviceType == 3) {
            config.setMenuRes(R.menu.infrared_action_save);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem item) {
                    // With a chosen state, the text of each label in controlLayout is joined with
                    // spaces, trimmed, and the spaces turned into commas. Four labels become one
                    // string such as "A,B,C,D", which is posted with modeCode before the page
                    // closes.
                    if (!TextUtils.isEmpty(modeCode)) {
                        StringBuffer sb = new StringBuffer();
                        // Each child is cast to TextView, which holds because controlLayout is
                        // filled only by addStatusView and showUnsetState.
                        for (int i = 0; i < binding.controlLayout.getChildCount(); i++) {
                            TextView tv = (TextView) binding.controlLayout.getChildAt(i);
                            sb.append(tv.getText());
                            sb.append(" ");
                        }
                        String ss = sb.toString();
                        ss = ss.trim().replaceAll(" ", ",");
                        RxBus.get().post("mode_infra_red", new ModeLnfraRedEvent(ss,
                                modeCode));
                        pop();
                    } else {
                        // With no chosen state, a confirm dialog is shown; confirming posts an
                        // empty event that clears the scene binding for this device.
                        DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
                        builder.setContent("解除该设备情景");
                        builder.setListener(new DialogListener() {
                            @Override
                            public void onSure(Dialog dialog, Object data) {
                                RxBus.get().post("mode_infra_red", new ModeLnfraRedEvent("", ""));
                                pop();
                            }

                            @Override
                            public void onCancle(Dialog dialog, Object data) {

                            }
                        });
                        builder.show();
                    }
                }
            });
        }
        return config;
    }

    /**
     * Mode 1 sends through the current candidate and shows the match bar so the user can judge the
     * result. Mode 2 only sends the key. Mode 3 keeps the returned code as modeCode and rebuilds
     * the status labels. Any other deviceType does nothing.
     */
    private void sendKey(int type) {
        switch (deviceType) {
            case 1:
                remote = remotes.get(remoteIndex);
                Key key = InfraredHelper.findKeyByType(type, remote);
                Logger.d("按键名称:" + RemoteUtils.getKeyName(key));
                matchView.setVisibility(View.VISIBLE);
                modeCode = InfraredHelper.sendKeyAirCodes(remote, key, boxSn);
                applyAirState(remote, key, false);
                break;
            case 2:
                key = InfraredHelper.findKeyByType(type, remote);
                Logger.d("按键名称:" + RemoteUtils.getKeyName(key));
                InfraredHelper.sendKey(remote, key, boxSn);
                applyAirState(remote, key, false);
                break;
            case 3:
                key = InfraredHelper.findKeyByType(type, remote);
                modeCode = InfraredHelper.sendKeyAirCodes(remote, key, boxSn);
                applyAirState(remote, key, true);
                break;
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        View root = binding.getRoot();

        remoteClient = new RemoteClient(_mActivity);

        // Collects the WaveViews under the root into keyViews, keyed by key type.
        InfraredHelper.collectWaveViews((ViewGroup) root, keyViews);

        airBoardView = (AirBoardView) root.findViewById(R.id.airView);
        airBoardView.setOnAirClickListener(new AirBoardView.OnAirClickListener() {
            @Override
            public void onAirClick(String temperature) {
                Logger.d(temperature);
                sendAirTemp(temperature);
                if (deviceType == 3) {
                    // In mode 3, a temperature change also rebuilds the status labels that the
                    // save action will post.
                    applyAirState(remote, null, true);
                }
            }
        });

        matchStatus.set(Integer.valueOf(4));
        switch (deviceType) {
            case 1:
                // Every key starts disabled in mode 1; applyAirState re-enables power and mode
                // once the first candidate's state is applied.
                InfraredHelper.setWaveViewsEnabled(keyViews, false);
                //未添加设备 自动搜索空调
                bindMatchView();
                startAutoMatch();
                break;
            case 2:
                // Starts with every key view; populateKeys then removes those the board provides.
                InfraredHelper.collectWaveViews((ViewGroup) root, notFoundViews);
                loadRemote(this.controlId);
                break;
            case 3:
                InfraredHelper.collectWaveViews((ViewGroup) root, notFoundViews);
                loadRemote(this.controlId);
                // Shows the placeholder until a key press produces a state description.
                showUnsetState();
                break;
        }
    }

    /**
     * Builds the arguments for a device that has not been added yet; control_info is not set, so
     * the fragment runs in mode 1.
     */
    public static InfraredAirControlFragment newInstance(int applianceType, int typeId, long brandId,
                                                         String name, String boxSn, int boxId) {
        Bundle bundle = new Bundle();
        bundle.putInt("infrared_device_appliance_type", applianceType);
        bundle.putLong("infrared_device_brandid", brandId);
        bundle.putInt("infrared_device_boxid", boxId);
        bundle.putInt("infrared_device_typeid", typeId);
        bundle.putString("infrared_device_boxsn", boxSn);
        bundle.putString("infrared_device_name", name);
        InfraredAirControlFragment fragment = new InfraredAirControlFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Binding the fragment itself as viewModel lets the layout read the observable fields and
        // call the ReplyCommands.
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_air, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Creates a new InfraredFetcher on every call; a null state makes applyAirState leave the
     * screen unchanged.
     */
    private AirRemoteState fetchAirState(Remote r) {
        InfraredFetcher fetcher = new InfraredFetcher(_mActivity);
        return fetcher.getAirRemoteStatus(r);
    }

    /**
     * @param isDynamic 是否是联动设备操作，为 true 时展示状态描述
     */
    void applyAirState(Remote r, Key key, boolean isDynamic) {
        AirRemoteState state = fetchAirState(r);
        if (state != null) {
            switch (state.getPower()) {
                case POWER_ON:
                    airBoardView.setOpen(true);
                    if (deviceType == 1) {
                        //如果是自动设置遥控板，则通过同一个模式和风量的编码判断开关
                        binding.powerWave.setEnabled(true);
                        binding.modeWave.setEnabled(true);
                        binding.windWave.setEnabled(false);
                        binding.timeWave.setEnabled(false);

                        // The code of the send that left the unit on is recorded as powerOnCode,
                        // and the POWER_OFF branch does the same for powerOffCode.
                        powerOnCode = this.modeCode;
                    } else if (deviceType == 2) {
                        // In modes 2 and 3, keys the board lacks are disabled again after the bulk
                        // enable, so only supported keys become active.
                        InfraredHelper.setWaveViewsEnabled(keyViews, true);
                        InfraredHelper.setWaveViewsEnabled(notFoundViews, false);
                        binding.windWave.setEnabled(true);
                    } else {
                        InfraredHelper.setWaveViewsEnabled(keyViews, true);
                        InfraredHelper.setWaveViewsEnabled(notFoundViews, false);
                        binding.windWave.setEnabled(true);
                        binding.timeWave.setEnabled(true);
                    }
                    break;
                case POWER_OFF:
                    airBoardView.setOpen(false);
                    if (deviceType == 1) {
                        //如果是自动设置遥控板，则通过同一个模式和风量的编码判断开关
                        binding.powerWave.setEnabled(true);
                        binding.modeWave.setEnabled(false);
                        binding.windWave.setEnabled(false);
                        binding.timeWave.setEnabled(false);

                        powerOffCode = this.modeCode;
                    } else if (deviceType == 2) {
                        InfraredHelper.setWaveViewsEnabled(keyViews, false);
                        binding.powerWave.setEnabled(true);
                        binding.windWave.setEnabled(false);
                    } else {
                        InfraredHelper.setWaveViewsEnabled(keyViews, false);
                        binding.powerWave.setEnabled(true);
                        binding.windWave.setEnabled(false);
                        binding.timeWave.setEnabled(false);
                    }
                    break;
            }

            // These AUTO defaults stay in place for AUTO and any other mode that is not listed
            // below.
            AirBoardView.AirMode mode = AirBoardView.AirMode.AUTO;
            int drawableId = R.drawable.infrared_auto_status;
            String title = "自动";
            boolean showBoard = false;
            switch (state.getMode()) {
                case WIND:
                    mode = AirBoardView.AirMode.SONGFENG;
                    drawableId = R.drawable.infrared_wind_status;
                    title = "送风";
                    showBoard = false;
                    break;
                case COOL:
                    mode = AirBoardView.AirMode.COOL;
                    drawableId = R.drawable.infrared_cold_status;
                    // Cooling and heating show the set temperature as the title and turn on the
                    // temperature board.
                    title = String.valueOf(state.getTemp().value());
                    showBoard = true;
                    break;
                case HOT:
                    mode = AirBoardView.AirMode.HOT;
                    drawableId = R.drawable.infrared_hot_status;
                    title = String.valueOf(state.getTemp().value());
                    showBoard = true;
                    break;
                case DRY:
                    mode = AirBoardView.AirMode.CHOUSHI;
                    drawableId = R.drawable.infrared_dry_status;
                    title = "抽湿";
                    showBoard = false;
                    break;
                default:
                    // Only the default branch pushes the temperature to the percent display; the
                    // other modes leave it as it is.
                    binding.airBoard.setPercent(String.valueOf(state.getTemp().value()));
                    break;
            }

            airBoardView.setModeDisplay(mode, drawableId, title, showBoard);

            // Stays at auto for any wind amount other than levels 1 to 4.
            String windText = "风量:自动";
            switch (state.getWind_amount()) {
                case LEVEL_1:
                    windText = "风量:一档";
                    break;
                case LEVEL_2:
                    windText = "风量:二档";
                    break;
                case LEVEL_3:
                    windText = "风量:三档";
                    break;
                case LEVEL_4:
                    windText = "风量:四档";
                    break;
                default:
                    break;
            }
            airBoardView.setWindCount(windText);

            // The labels are rebuilt only in mode 3, and only when the caller asks for it; key
            // loads and candidate switches pass false.
            if (this.deviceType == 3 && isDynamic) {
                showStateDescription(state);
            }
        }
    }

    /**
     * Each board key is matched to its view by type. A matched view is enabled or disabled
     * according to power, except keys of type 800, which are left as they are. Unmatched keys
     * become MoreKey entries for the extra-keys dialog.
     */
    private void populateKeys(Remote remote) {
        this.moreKeys = new ArrayList<>();
        this.remote = remote;
        AirRemoteState state = fetchAirState(remote);
        if (remote != null && remote.getKeys() != null) {
            Logger.d("====" + remote.getKeys().size());
            for (int i = 0; i < remote.getKeys().size(); i++) {
                Key key = remote.getKeys().get(i);
                Logger.d("按键名称:" + RemoteUtils.getKeyName(key));
                WaveView v = (WaveView) keyViews.get(key.getType());
                if (v != null) {
                    if (key.getType() != 800 && state != null) {
                        switch (state.getPower()) {
                            case POWER_ON:
                                v.setEnabled(true);
                                break;
                            case POWER_OFF:
                                v.setEnabled(false);
                                break;
                        }
                    }

                    // The removal is permanent, so views that were found are never disabled again
                    // as "not found".
                    notFoundViews.remove(key.getType());
                } else {
                    MoreKey moreKey = new MoreKey(_mActivity, boxSn, remote, key);
                    moreKeys.add(moreKey);
                }
            }
            Logger.d("===未找到：" + notFoundViews.size() + "按键");
            // Whatever is left in notFoundViews belongs to keys this board lacks, and those views
            // are disabled.
            InfraredHelper.setWaveViewsEnabled(notFoundViews, false);
        }
        // Finishes by redrawing the board from the stored state, with no key pressed.
        applyAirState(this.remote, null, false);
    }

    private void uploadRemote(Remote remote, ZLoadingDialog dialog) {
        // Both power codes are checked by confirmMatch before this point is reached, so each of
        // them is non-empty here.
        List<DeviceKey> deviceKeys = InfraredHelper.buildPowerKeys(powerOnCode, powerOffCode);
        // The request is tied to the fragment lifecycle and its result handled on the main thread;
        // both success and failure dismiss the dialog.
        InfraredRepository.INSTANCE.saveDeviceInfo(deviceName, boxId, remote.getId(), typeId, deviceKeys)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable t) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ToastUtils.showErrorToast(t.message);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // On success, the device list is told about the new name, and the
                        // device-add screen is opened.
                        RxBus.get().post("device_list_add", deviceName);
                        startFragment("/deviceadd/DeviceAddFragment", null, true);
                    }
                });
    }

    /**
     * Clears controlLayout and rebuilds it. An off unit gives one label. An on unit gives power,
     * mode and wind labels, plus a temperature label unless the mode is AUTO; for example, on,
     * COOL, LEVEL_2 and 26 give four labels.
     */
    private void showStateDescription(AirRemoteState state) {
        if (state != null) {
            this.binding.controlLayout.removeAllViews();
            if (state.getPower() == AirPower.POWER_ON) {
                addStatusView("电源开");
                switch (state.getMode()) {
                    case WIND:
                        addStatusView("送风");
                        break;
                    case COOL:
                        addStatusView("制冷");
                        break;
                    case HOT:
                        addStatusView("制热");
                        break;
                    case DRY:
                        addStatusView("抽湿");
                        break;
                    default:
                        addStatusView("自动");
                        break;
                }

                switch (state.getWind_amount()) {
                    case LEVEL_1:
                        addStatusView("风量:一档");
                        break;
                    case LEVEL_2:
                        addStatusView("风量:二档");
                        break;
                    case LEVEL_3:
                        addStatusView("风量:三档");
                        break;
                    case LEVEL_4:
                        addStatusView("风量:四档");
                        break;
                    default:
                        addStatusView("风量:自动");
                        break;
                }

                if (state.getMode() != AirMode.AUTO) {
                    addStatusView((state.getTemp().value() + "度"));
                }
            } else {
                addStatusView("电源关");
            }
        }
    }
}
