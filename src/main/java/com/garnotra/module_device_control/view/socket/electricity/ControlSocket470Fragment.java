/*
 * Drives a socket's control and statistics page; the fragment is its own view model, and the
 * layout binds to its text fields and commands. Every device message and repository request is
 * addressed by mainMenu's boxsn, eqmsn and channel. onLazyInitView sends a status request, loads
 * the seven-day series and wires the period toggles. Live current and power then come from
 * 'device_470socket' events, and energy comes from onDeviceDetailLoaded. showChart lays series
 * from ControlRepository onto a fixed seven-day or twelve-month axis, and weekMode both selects
 * the axis and discards responses for the mode no longer shown.
 */
package com.garnotra.module_device_control.view.socket.electricity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.Socket470SocketEvent;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.SocketChartBindingBase;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.model.SocketElectricity;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;
import com.garnotra.module_device_control.view.fragment.socket.SocketRecordFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/control/ControlSocket470Fragment")
public class ControlSocket470Fragment extends DeviceControlBaseFragment {
    /**
     * The initial texts show 0 without decimals; clearData and live events write two-decimal
     * values.
     */
    public ObservableField<String> powerText = new ObservableField<String>("0W");
    public ObservableField<String> energyText = new ObservableField<String>("0度");
    public ObservableField<String> currentText = new ObservableField<String>("0A");

    protected SocketChartBindingBase binding;

    /**
     * true selects the seven-day chart and false the twelve-month one; the toggles flip it before
     * loading, and loadElectricity checks late responses against it.
     */
    public boolean weekMode = true;

    public ReplyCommand queryCommand = new ReplyCommand(
            () -> {
                // Two messages go out: command 88 through sendCommand's type-1 path, then the
                // request built by requestData.
                sendCommand(88);
                requestData();
            });

    public ReplyCommand clearCommand = new ReplyCommand(
            () -> {
                // The texts are reset locally right after command 89 is sent, without waiting for
                // any reply.
                sendCommand(89);
                clearData();
            });


    public ReplyCommand navigateCommand = new ReplyCommand(
            () -> {
                start(SocketTimeListFragment.newInstance(mainMenu));
            });


    private void clearData() {
        powerText.set("0.00W");
        energyText.set("0.00度");
        currentText.set("0.00A");
    }

    /**
     * Months are the strings '1' to '12', and showChart matches server months with equals, so only
     * identical strings land on the axis.
     */
    private List<SocketElectricity> getMonths() {
        List<SocketElectricity> mlist = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            SocketElectricity ele = new SocketElectricity();
            ele.setMonth(String.valueOf(i));
            mlist.add(ele);
        }
        return mlist;
    }

    private void requestData() {
        SocketManager2.getInstance().sendChazuoModule(3, 0x58,
                mainMenu.getBoxsn(),
                mainMenu.getEqmsn(), mainMenu.getChannel());
    }

    private void event() {
        binding.oneYearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle acts only when it changes the mode, so tapping the active one
                // neither restyles nor reloads.
                if (weekMode) {
                    weekMode = false;
                    binding.oneYearText.setBackgroundResource(R.drawable.device_control_shape_rect_stroke_gray_57c4c7);
                    binding.sevenDayText.setBackgroundResource(0);

                    // Type 2 pairs with weekMode false; loadElectricity relies on this pairing to
                    // spot stale responses.
                    loadElectricity(2);
                }
            }
        });
        binding.sevenDayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!weekMode) {
                    weekMode = true;
                    binding.sevenDayText.setBackgroundResource(R.drawable.device_control_shape_rect_stroke_gray_57c4c7);
                    binding.oneYearText.setBackgroundResource(0);
                    loadElectricity(1);
                }
            }
        });
    }

    private void loadElectricity(final int type) {
        ControlRepository.INSTANCE.getSocketElectricity(mainMenu.getEqmsn(), mainMenu.getChannel(), type)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<SocketElectricity>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // A response is stale when (type == 1) differs from weekMode. For example,
                        // ask for the year (type 2) and tap back to week before it answers: false
                        // != true, so the result is dropped.
                        if ((type == 1) != weekMode) {
                            return;
                        }
                        // A failure still redraws the chart with mlist null, so no slot receives a
                        // server value.
                        showChart(null);
                    }

                    @Override
                    protected void onSuccess(List<SocketElectricity> data) {
                        if ((type == 1) != weekMode) {
                            return;
                        }
                        showChart(data);
                    }
                });
    }

    private void sendCommand(int cmd) {
        SocketManager2.getInstance().sendChazuoModule(1, cmd,
                mainMenu.getBoxsn(),
                mainMenu.getEqmsn(), mainMenu.getChannel());
    }

    public List<SocketElectricity> startVideo() {
        List<SocketElectricity> mlist = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int mCurrIndex = i - 6;
            // Offsets run from -6 up to 0; the yyyy-MM-dd text is kept for matching server times
            // and the MM/dd text for the axis label.
            String sevenDay = DateUtils.formatDateOffset(mCurrIndex, "yyyy-MM-dd");
            String date = DateUtils.formatDateOffset(mCurrIndex, "MM/dd");
            SocketElectricity ele = new SocketElectricity();
            ele.setDate(sevenDay);
            ele.setMouthAndDay(date);
            mlist.add(ele);
        }
        return mlist;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // When the view is first shown, this sends the device request, runs the first seven-day
        // load and wires the listeners; weekMode starts true, which matches loadElectricity(1).
        requestData();
        loadElectricity(1);
        event();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "device_470socket")})
    public void deviceRxbusReceive(Socket470SocketEvent event) {
        // Ignored while the page is not visible, or when boxsn, eqmsn or channel differs from
        // mainMenu.
        if (isSupportVisible() && event.getBoxsn().equals(mainMenu.getBoxsn())
                && event.getEqmsn().equals(mainMenu.getEqmsn())
                && event.getChannel() == mainMenu.getChannel()) {
            if (event.getState() == 0x02) {
                // Current is divided by 1000 and power by 10: cu 1500 gives 1.50A and gl 235 gives
                // 23.50W.
                String change = String.format("%.2f", event.getCu() / 1000.0f);
                String watts = String.format("%.2f", event.getGl() / 10.0f);
                currentText.set(change + "A");
                powerText.set(watts + "W");
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag(value = "socket_no_wifi_info")})
    public void deviceStatus(SocketNoWifiEvent event) {
        // Handling is left to the base class's onSocketNoWifiEvent.
        onSocketNoWifiEvent(event);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = super.createConfig();
        config.setMenuRes(R.menu.device_control_socket_record);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                // The menu item opens the record list for this socket's eqmsn.
                start(SocketRecordFragment.newInstance(mainMenu.getEqmsn()));
            }
        });
        return config;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public ObservableField<String> getPowerStatusText() {
        return super.getPowerStatusText();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle instanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_socket_module, container, false);
        // The fragment itself is the binding's view model, which is why its texts and commands are
        // public.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * 此函数的参数mlist表示从服务器上获取到的数据 可能少可能多
     */
    private void showChart(List<SocketElectricity> mlist) {
        // Both lists are filled in axis order, so label i and value i always describe the same
        // slot.
        LinkedList<String> xValues = new LinkedList<String>();
        LinkedList<Double> yValues = new LinkedList<Double>();
        String countString = "月度用电量统计";
        if (weekMode) {
            // The axis comes from startVideo, not from mlist: server entries with no matching date
            // are dropped, and when several match one slot the last one wins.
            List<SocketElectricity> mDateList = startVideo();
            for (SocketElectricity sElectricity : mDateList) {
                if (mlist != null) {
                    for (SocketElectricity electricity : mlist) {
                        // Server entries are matched by getTimes against the yyyy-MM-dd text.
                        if (electricity.getTimes().equals(sElectricity.getDate())) {
                            sElectricity.setElectricity(electricity.getElectricity());
                        }
                    }
                }
                xValues.add(sElectricity.getMouthAndDay());
                // Raw values are divided by 1000 and a zero becomes 0.01, so 2500 plots as 2.5 and
                // zero plots as 0.01.
                double electricity = sElectricity.getElectricity() / 1000d;
                electricity = electricity == 0 ? 0.01 : electricity;
                yValues.add(electricity);
            }
            countString = "七日用电量统计";
        } else {
            List<SocketElectricity> mMonthList = getMonths();
            for (SocketElectricity sElectricity : mMonthList) {
                if (mlist != null) {
                    for (SocketElectricity electricity : mlist) {
                        if (electricity.getMonth().equals(sElectricity.getMonth())) {
                            sElectricity.setElectricity(electricity.getElectricity());
                        }
                    }
                }
                xValues.add(sElectricity.getMonth() + "月");
                double electricity = sElectricity.getElectricity() / 1000d;
                electricity = electricity == 0 ? 0.01 : electricity;
                yValues.add(electricity);
            }
        }
        // The title follows the mode: the seven-day title when weekMode is true, otherwise the
        // monthly one.
        binding.line470SocketChartView.setChartData(xValues, yValues, countString);
    }

    @Override
    protected void onDeviceDetailLoaded(DeviceDetail mdetail) {
        super.onDeviceDetailLoaded(mdetail);
        // Energy shows the detail's electricity as delivered, with 度 appended and no division by
        // 1000, unlike the chart values.
        energyText.set(mdetail.getElectricity() + "度");
    }
}
