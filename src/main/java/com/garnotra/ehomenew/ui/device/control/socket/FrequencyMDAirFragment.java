/*
 * Shows an air-conditioner control panel for one device and turns each button press into a
 * SocketService state publish plus a saved AirState. State comes from MeiDiUtil: a default on view
 * creation, then a new one after each command, built from a category and an action code. The panel
 * and the enabled flags of nine mode and wind buttons are refreshed from that state. The channel
 * and temp strings are binary text, so getMode and getWind slice fixed bit positions out of
 * channel and parse them in base 2. controlDevice addresses the device with the box serial, order
 * and energy taken from the DeviceControl argument.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.AirState;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.InfraredMeidiFragmentBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.MeiDiUtil;
import com.garnotra.ehomenew.support.view.airview.AirBoardView;

public class FrequencyMDAirFragment extends BaseFragment {

    protected InfraredMeidiFragmentBinding mBinding;
    protected DeviceControl mainMenu;
    protected boolean isOpen = false;

    protected AirState airState;
    /**
     * When the panel is off, the stored binary temp and channel are parsed and sent as state and
     * action, e.g. temp "0101" becomes 5; when on, the fixed pair 88, 17 is sent. Both paths save
     * a category 3 state.
     */
    public ReplyCommand onPowerClick = new ReplyCommand<>(() -> {
        if (!mBinding.airView.isOpen()) {
            controlDevice(Integer.parseInt(airState.getTemp(), 2), Integer.parseInt(airState.getChannel(), 2));
            createAirStareAndSave(3, -1);
        } else {
            controlDevice(88, 17);
            createAirStareAndSave(3, 17);
        }

    });

    /**
     * The mode buttons (auto, cool, hot, song) send state 88 with their own action and save
     * category 0; the wind buttons below use category 1 and the yao button category 2.
     */
    public ReplyCommand onAutoClick = new ReplyCommand<>(() -> {
        controlDevice(88, 19);
        createAirStareAndSave(0, 19);

    });

    public ReplyCommand onCoolClick = new ReplyCommand<>(() -> {
        controlDevice(88, 20);
        createAirStareAndSave(0, 20);

    });

    public ReplyCommand onHotClick = new ReplyCommand<>(() -> {
        controlDevice(88, 22);
        createAirStareAndSave(0, 22);

    });

    public ReplyCommand onSongClick = new ReplyCommand<>(() -> {
        controlDevice(88, 23);
        createAirStareAndSave(0, 23);

    });

    public ReplyCommand onAutoFengClick = new ReplyCommand<>(() -> {
        controlDevice(88, 25);
        createAirStareAndSave(1, 25);

    });

    public ReplyCommand onLowClick = new ReplyCommand<>(() -> {
        controlDevice(88, 26);
        createAirStareAndSave(1, 26);

    });

    public ReplyCommand onMidClick = new ReplyCommand<>(() -> {
        controlDevice(88, 27);
        createAirStareAndSave(1, 27);

    });

    public ReplyCommand onHighClick = new ReplyCommand<>(() -> {
        controlDevice(88, 28);
        createAirStareAndSave(1, 28);

    });

    public ReplyCommand onYaoClick = new ReplyCommand<>(() -> {
        controlDevice(88, 32);
        createAirStareAndSave(2, 32);
    });

    public ObservableField<Boolean> autoEnable = new ObservableField<>();
    public ObservableField<Boolean> coolEnable = new ObservableField<>();
    public ObservableField<Boolean> hotEnable = new ObservableField<>();
    public ObservableField<Boolean> songEnable = new ObservableField<>();
    public ObservableField<Boolean> yaoEnable = new ObservableField<>();
    public ObservableField<Boolean> autoFengEnable = new ObservableField<>();
    public ObservableField<Boolean> lowEnable = new ObservableField<>();
    public ObservableField<Boolean> midEnable = new ObservableField<>();
    public ObservableField<Boolean> highEnable = new ObservableField<>();

    /**
     * Stores the DeviceControl under "control_info", which onViewCreated reads back; creating the
     * fragment any other way leaves the arguments unset.
     */
    public static FrequencyMDAirFragment newInstance(DeviceControl item) {
        Bundle args = new Bundle();
        args.putParcelable("control_info", item);
        FrequencyMDAirFragment fragment = new FrequencyMDAirFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.infrared_meidi_fragment, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mainMenu must be set here before any click handler runs, since controlDevice reads the
        // box serial, order and energy from it.
        mainMenu = getArguments().getParcelable("control_info");
        initToolbar(getToolbar(), mainMenu.getTitle());
        airState = MeiDiUtil.getMeidiDefault();
        showAirState(airState);
        mBinding.airView.setStart("17");
        // The dial listener sends state 113 with the chosen temperature as the action and saves it
        // under category 4, which does not redraw the panel.
        mBinding.airView.setOnAirClickListener(temp -> {
            Logger.e(temp);
            controlDevice(113, Integer.valueOf(temp));
            createAirStareAndSave(4, Integer.valueOf(temp));
        });


    }


    /**
     * Replaces the held state with the one MeiDiUtil builds and saves; category 4, used by the
     * temperature dial, skips the redraw, while every other category redraws the panel.
     */
    private void createAirStareAndSave(int type, int action) {
        airState = MeiDiUtil.createAirStareAndSave(type, action);
        if (type != 4) {
            showAirState(airState);
        }
    }


    /**
     * 根据空调状态刷新面板和各按钮的可用状态
     *
     * @param airState 要显示的状态值
     */
    private void showAirState(AirState airState) {
        // An open state enables all nine buttons and draws mode, temperature and wind from the
        // stored bits; a closed state disables them and draws nothing else.
        if (airState.isIsopen()) {
            mBinding.airView.setOpen(true);
            autoEnable.set(true);
            coolEnable.set(true);
            hotEnable.set(true);
            songEnable.set(true);
            yaoEnable.set(true);
            autoFengEnable.set(true);
            lowEnable.set(true);
            midEnable.set(true);
            highEnable.set(true);
            String temp = airState.getTemp();
            String channel = airState.getChannel();
            getMode(channel, temp);
            getWind(channel);
        } else {
            mBinding.airView.setOpen(false);
            autoEnable.set(false);
            coolEnable.set(false);
            hotEnable.set(false);
            songEnable.set(false);
            yaoEnable.set(false);
            autoFengEnable.set(false);
            lowEnable.set(false);
            midEnable.set(false);
            highEnable.set(false);
        }
    }

    private void getMode(String channel, String temp) {
        // channel needs at least 8 characters; characters 5 to 7 form the mode, and the zero
        // padding leaves the value unchanged. For channel "00010011" the slice "011" gives mode 3,
        // hot.
        String mode = "00000" + channel.substring(5, 8);
        int codeMode = Integer.parseInt(mode, 2);
        // temp is binary and offset from 16, so "0101" is 5 and displays as 21.
        int tempint = Integer.parseInt(temp, 2);
        tempint = 16 + tempint;
        String codeTemp = String.valueOf(tempint);
        switch (codeMode) {
            case 0:
                mBinding.airView.setModeImage(AirBoardView.Type.AUTO, R.drawable.auto, codeTemp, true);
                mBinding.airView.setPercent(codeTemp);
                break;
            case 1:
                mBinding.airView.setModeImage(AirBoardView.Type.COOL, R.drawable.cold, codeTemp, true);
                mBinding.airView.setPercent(codeTemp);
                break;
            // Mode 2 and any mode above 3 show the temperature on the mode image but do not set
            // the dial percent.
            case 2:
                mBinding.airView.setModeImage(AirBoardView.Type.CHOUSHI, R.drawable.dry, codeTemp, true);
                break;
            case 3:
                mBinding.airView.setModeImage(AirBoardView.Type.HOT, R.drawable.airstate_wram_enable, codeTemp, true);
                mBinding.airView.setPercent(codeTemp);
                break;
            default:
                mBinding.airView.setModeImage(AirBoardView.Type.SONGFENG, R.drawable.wind, codeTemp, true);
                break;
        }
    }

    //风量十进制2表示
    private void getWind(String channel) {
        // Characters 3 and 4 of channel give the wind level: in "00010011" the slice "10" is 2,
        // shown as second gear; two binary digits only give 0 to 3.
        String wind = "000000" + channel.substring(3, 5);
        int codeWind = Integer.parseInt(wind, 2);
        switch (codeWind) {
            case 0:
                mBinding.airView.setWindCount("自动");
                break;
            case 1:
                mBinding.airView.setWindCount("一档");
                break;
            case 2:
                mBinding.airView.setWindCount("二档");
                break;
            case 3:
                mBinding.airView.setWindCount("三档");
                break;
            default:
                mBinding.airView.setWindCount("自动");
                break;
        }
    }

    /**
     * orderby and energy are decimal strings parsed on every call, while state and action are
     * passed through unchanged.
     */
    private void controlDevice(int state, int action) {
        SocketService.getInstance().pubState(mainMenu.getBoxsn(), Integer.valueOf(mainMenu.getOrderby()),
                state, action, Integer.valueOf(mainMenu.getEnergy()));
    }
}
