/*
 * Backs a sensor-light control screen: it loads the device's current sense mode from the
 * repository, shows it as a code in senseModeNum and a label in senseModeStr, and lets the user
 * change it through a bottom dialog. A mode change takes two steps, first a pubState command over
 * SocketService and then editSenseLigth to store the code through DeviceRepo. Both steps read
 * senseModeNum, so it must be set before either runs. pageStatus tracks loading and error state
 * for the bound page, and both retry commands re-run initData. ControlEvents for this box and
 * channel are only logged, and every subscription here is tied to the fragment's lifecycle.
 */
package com.garnotra.ehomenew.ui.device.control;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceControlDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ScreenUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;

/**
 * orderby, channel and energy are kept as strings and parsed to int on every command. A
 * non-numeric value therefore throws NumberFormatException when a command is sent, not at
 * construction.
 */
public class DeviceSenseLigthContorlVM implements ViewModel {
    private DeviceSenseLightContorlFragment mFragment;
    private final DeviceRepo deviceRepo;

    public final String title;
    public int etype;
    public String energy;
    public String channel;
    public String orderby;
    public String boxsn;
    private final String eqmid;

    public ObservableField<Integer> icon = new ObservableField<Integer>();
    public final ObservableField<String> senseModeStr = new ObservableField<String>();
    /**
     * Current mode code. 97, 98 and 99 are the three codes the dialog offers and initData labels,
     * and this is the value that both pubState and editSenseLigth send.
     */
    public final ObservableField<Integer> senseModeNum = new ObservableField<Integer>();
    public final ObservableField<Integer> deviceBg = new ObservableField<Integer>();
    /**
     * Page state for the bound layout: 1 while the load is subscribed, 2 after a successful load,
     * and 4 when there is no network or the load fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<Integer>();


    /**
     * etype is parsed here, so a non-numeric type fails construction; through Device it selects
     * the background color and icon. initData runs before the event subscription, so the first
     * load starts as soon as the view model exists.
     */
    public DeviceSenseLigthContorlVM(DeviceSenseLightContorlFragment fragment, final String energy, final String channel, final String orderby, final String boxsn, final String eqmid, final String etype, final String title) {
        this.etype = Integer.parseInt(etype);
        this.title = title;
        this.eqmid = eqmid;
        this.boxsn = boxsn;
        this.orderby = orderby;
        this.channel = channel;
        this.energy = energy;

        this.mFragment = fragment;
        deviceBg.set(mFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(etype))));
        this.icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        deviceRepo = Injection.provideDeviceRepo();

        initData();

        // Keeps only control results whose box serial and channel match this output; channel is
        // parsed again for each event. Results are only logged, and the shown mode is not updated
        // from them.
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(boxsn))
                .filter(controlEvent -> controlEvent.getChannel() == Integer.parseInt(channel))
                .compose(fragment.bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new NextErrorSubscriber<ControlEvent>() {
            @Override
            public void onNext(ControlEvent controlEvent) {
                Logger.e("设备控制状态----：" + controlEvent.getState());
            }
        });
    }

    /**
     * Sends command code 88 for this output. onRightClick makes the same call with 89 instead.
     */
    public final ReplyCommand onLeftClick = new ReplyCommand(() -> {

        SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 88, Integer.parseInt(channel), Integer.parseInt(energy));

    });

    public final ReplyCommand onRightClick = new ReplyCommand(() -> {

        SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 89, Integer.parseInt(channel), Integer.parseInt(energy));

    });

    /**
     * Opens the picker with the current code, which the dialog uses to choose which row gets the
     * distinct check image.
     */
    public final ReplyCommand onModeClick = new ReplyCommand(() -> {
        dialogMode(senseModeNum.get());

    });

    /**
     * Both retry paths re-run the same load; initData checks the network again and sets pageStatus
     * anew.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        initData();
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        initData();
    });

    /**
     * Stores the current senseModeNum, as a decimal string, for the given eqmid. Success is
     * ignored. A failure shows the exception message as a toast but leaves senseModeNum and
     * senseModeStr at the new value, because callers set them before this call.
     */
    private void editSenseLigth(String eqmid) {
        deviceRepo.editSenseLigth("" + String.valueOf(senseModeNum.get()), eqmid)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    /**
     * Loads control info for eqmid. With no network it sets status 4 and makes no request.
     * Otherwise the status becomes 1 on subscribe, 2 on a result and 4 on error.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            deviceRepo.getDeviceControlInfo(eqmid).doOnSubscribe(() -> pageStatus.set(1))
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {

                        @Override
                        public void onError(Throwable e) {
                            pageStatus.set(4);
                        }

                        @Override
                        public void onNext(DeviceControlDetail deviceControlDetail) {
                            Logger.d("获取控制设备信息成功");
                            pageStatus.set(2);

                            // The mode code is read from the online field of the control info and
                            // parsed, so a non-numeric value throws inside onNext.
                            senseModeNum.set(Integer.parseInt(deviceControlDetail.getControlInfo().getOnline()));

                            // Codes 97, 98 and 99 each map to their own label. A code of 0 is
                            // replaced by 98, and that mode is then pushed to the device and
                            // stored, so the next load reads 98. Any other code leaves
                            // senseModeStr unchanged.
                            switch (senseModeNum.get()) {
                                case 97:
                                    senseModeStr.set("智能控制模式");
                                    break;
                                case 98:
                                    senseModeStr.set("红外感应模式");
                                    break;
                                case 99:
                                    senseModeStr.set("智能感应模式");
                                    break;
                                case 0:
                                    senseModeStr.set("红外感应模式");
                                    senseModeNum.set(98);

                                    SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), senseModeNum.get(), Integer.parseInt(channel), Integer.parseInt(energy));
                                    // 修改模式

                                    editSenseLigth(eqmid);

                                default:
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * The single picker dialog, kept so that opening it again can dismiss the earlier one.
     */
    private Dialog dialogBH = null;

    /**
     * Builds a new dialog on every call. The previous dialog is dismissed only if it is still
     * showing, and the field is then replaced.
     */
    public void dialogMode(int mode) {
        if (dialogBH != null && dialogBH.isShowing()) {
            dialogBH.dismiss();
        }
        dialogBH = new Dialog(mFragment.getActivity(), R.style.selectorDialog);
        Window window = dialogBH.getWindow();
        // The window sits at the bottom, spans the full screen width from ScreenUtil and has a
        // transparent background.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams windowparams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        windowparams.width = ScreenUtil.getScreenWidth(mFragment.getActivity());

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowparams);
        View dialogView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_sense_ligth_add, null);
        final RelativeLayout dig_intelligence_mode = (RelativeLayout) dialogView.findViewById(R.id.dig_intelligence_mode);
        final RelativeLayout dig_infrared_mode = (RelativeLayout) dialogView.findViewById(R.id.dig_infrared_mode);
        final RelativeLayout dig_infra_mode = (RelativeLayout) dialogView.findViewById(R.id.dig_infra_mode);
        final ImageView img_intelligence_mode = (ImageView) dialogView.findViewById(R.id.img_intelligence_mode);
        final ImageView img_infrared_mode = (ImageView) dialogView.findViewById(R.id.img_infrared_mode);
        final ImageView img_infra_mode = (ImageView) dialogView.findViewById(R.id.img_infra_mode);
        final Button btnCancel = (Button) dialogView.findViewById(R.id.dig_mini_cancel);

        // The row of the current mode gets self_btn_gou_off and the other two get self_btn_gou_on.
        // For example, mode 98 gives the infrared row the off image and the other two the on
        // image. Any other code keeps the layout's own images.
        switch (mode) {
            case 97:
                img_intelligence_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                img_infrared_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                img_infra_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                break;
            case 98:
                img_infrared_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                img_intelligence_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                img_infra_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                break;
            case 99:
                img_infra_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                img_infrared_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                img_intelligence_mode.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                break;

            default:
                break;
        }

        // 智能控制模式
        dig_intelligence_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                senseModeStr.set("智能控制模式");


                // The code must be set before pubState, because both pubState here and
                // editSenseLigth below read senseModeNum and not a local value. The other two rows
                // follow the same order with 98 and 99.
                senseModeNum.set(97);
                SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), senseModeNum.get(), Integer.parseInt(channel), Integer.parseInt(energy));
                // 关闭弹出
                dialogBH.dismiss();

                // 修改模式

                editSenseLigth(eqmid);

            }
        });
        // 红外感应模式
        dig_infrared_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                senseModeStr.set("红外感应模式");

                senseModeNum.set(98);
                SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), senseModeNum.get(), Integer.parseInt(channel), Integer.parseInt(energy));
                // 关闭弹出
                dialogBH.dismiss();

                // 修改模式

                editSenseLigth(eqmid);
            }
        });
        // 智能感应模式
        dig_infra_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                senseModeStr.set("智能感应模式");

                senseModeNum.set(99);
                SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), senseModeNum.get(), Integer.parseInt(channel), Integer.parseInt(energy));
                // 关闭弹出
                dialogBH.dismiss();

                // 修改模式
                editSenseLigth(eqmid);
            }
        });

        // Cancel only closes the dialog; senseModeNum and senseModeStr keep their values.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBH.dismiss();
            }
        });

        dialogBH.setContentView(dialogView);
        dialogBH.show();
    }


}
