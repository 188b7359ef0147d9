/*
 * Hosts the infrared-remote control screen. A static factory packs the device id, title, serial
 * and type id into arguments, and initBinding reads them back to build the view model, bind the
 * layout and hook up the colour picker. Once the view exists, onViewCreated colours and titles the
 * toolbar from the type id and calls getVersion. getVersion listens on the RxBus for firmware
 * reports matching this serial and wires the three version rows to request them over
 * SocketService. The view model calls setOnlineAnim back on this fragment, so mBinding must be
 * assigned before the view model is built.
 */
package com.garnotra.ehomenew.ui.device.control.ic;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentIcControlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.view.colorpicker.ColorPickView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 设备控制—红外遥控器
 */

public class DeviceICControlFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and initBinding; a value stored under one key must be
     * read back under the same one.
     */
    private static final String EXTRA_EQM_ID = "eqm_id";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TYPE_ID = "typeid";
    private static final String EXTRA_EQM_SN = "eqm_sn";

    /**
     * Assigned in initBinding before the view model is created, because the view model's listeners
     * and initData can call setOnlineAnim, which reads it.
     */
    private FragmentIcControlBinding mBinding;
    private DeviceICControlVM mICControlVM;
    /**
     * Type id kept as a decimal string and parsed with Integer.parseInt in onViewCreated and in
     * the view model, so a non-numeric value throws NumberFormatException there.
     */
    private String typeid;

    /**
     * Device serial, used to keep only this device's RxBus events and to address firmware
     * requests.
     */
    private String eqmsn;

    /**
     * Values go into the arguments Bundle rather than fields, so a fragment recreated by the
     * system gets the same values back.
     */
    public static DeviceICControlFragment newInstance(String eqmid, String title, String eqmsn, String typeid) {

        Bundle args = new Bundle();
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_TYPE_ID, typeid);
        args.putString(EXTRA_EQM_SN,eqmsn);
        DeviceICControlFragment fragment = new DeviceICControlFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ic_control, container, false);

        // getArguments() is assumed non-null, which holds when the fragment was built through
        // newInstance.
        typeid = getArguments().getString(EXTRA_TYPE_ID);
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        mICControlVM = new DeviceICControlVM(this, getArguments().getString(EXTRA_EQM_ID), eqmsn, typeid,
                getArguments().getString(EXTRA_TITLE));
        mBinding.setIcControl(mICControlVM);

        // Runs after setIcControl, so the colour listener it installs can call into the view model
        // that already exists.
        initView(mBinding);

        return mBinding.getRoot();
    }

    private void initView(FragmentIcControlBinding mBinding) {
        ColorPickView colorPickerView = (ColorPickView) mBinding.getRoot().findViewById(R.id.colorpicker);
        colorPickerView.setOnColorChangedListener(new ColorPickView.OnColorChangedListener() {
            @Override
            public void onColorChange(int argb) {

                try {
                    // For a fully opaque colour, toHexString gives eight hex digits, e.g.
                    // 0xFF12AB34 becomes "ff12ab34". Dropping the first two leaves the RGB part
                    // "12ab34", which dealIrColorSetting sends.
                    String ir_color = Integer.toHexString(argb).substring(2);
                    mICControlVM.dealIrColorSetting(ir_color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = getToolbar();
        // Same background lookup as the view model's deviceBg, keyed by the numeric type id.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        initToolbar(toolbar,"嘟嘟红外遥控");
        // The subscriptions made in getVersion pass through bindToLifecycle, so they end with the
        // fragment.
        getVersion();
    }

    /**
     * Called by the view model when the online state changes. True starts the frame animation of
     * the working-status drawable, and false swaps in the offline icon.
     */
    public void setOnlineAnim(Boolean isOnline) {
        AnimationDrawable animDrawable = null;
        if (isOnline) {
            Logger.d("开启动画");
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            // The drawable is read after setImageResource, because the cast relies on that
            // resource being an AnimationDrawable.
            animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
            animDrawable.start();
        } else {
            if (animDrawable != null) {
                animDrawable.stop();
            }
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }

    private void getVersion() {
        // Firmware reports for every device share one bus. The filter keeps those whose box serial
        // equals eqmsn, and observeOn moves handling to the main thread because onNext sets
        // TextViews.
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(bindToLifecycle())
                .filter(firmwareEvent -> firmwareEvent.getBoxsn().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {

                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        // Events whose action is "W" are skipped; any other action fills in the
                        // version text.
                        if (!"W".equals(firmwareEvent.getAction())){

                            // The type codes match those the click handlers below send: 1 is
                            // bootloader, 8 is MCU and 2 is Wi-Fi. Any other type is ignored.
                            switch (firmwareEvent.getType()) {
                                case 1:  //bootloader版本
                                    mBinding.irGetBoot.setText(firmwareEvent.getOlds());

                                    break;
                                case 8:  //mcu版本
                                    mBinding.irGetMcu.setText(firmwareEvent.getOlds());
                                    break;
                                case 2:  //wifi版本
                                    mBinding.irGetWifi.setText(firmwareEvent.getOlds());
                                    break;
                                default:
                                    break;
                            }
                        }

                    }
                });

        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<ErrorStateEvent, Boolean>() {
                    @Override
                    public Boolean call(ErrorStateEvent errorStateEvent) {

                        switch (errorStateEvent.getState()) {
                            case 0:  //设备已离线

                                throw new RuntimeException("设备已离线");

                            case 1:  //正在更新配置文件,请稍等

                                throw new RuntimeException("正在更新配置文件，请稍等");

                            case 2:
                                throw new RuntimeException("指令错误");

                            default:
                                return false;
                        }
                    }
                });

        // Each row asks the device for one version by calling pubFirmware with false and its type
        // code. The reply comes back as a FirmwareEvent and is handled by the subscription above.
        mBinding.versionBoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocketService.getInstance().pubFirmware(eqmsn, false, 1);
            }
        });

        mBinding.versionMcu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocketService.getInstance().pubFirmware(eqmsn, false, 8);
            }
        });

        mBinding.versionWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocketService.getInstance().pubFirmware(eqmsn, false, 2);
            }
        });
    }

}
