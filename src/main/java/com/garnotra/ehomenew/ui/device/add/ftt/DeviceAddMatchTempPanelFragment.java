/*
 * Runs the matching of temperature panels reported by a controller device, one panel at a time. On
 * view creation it reads the controller and name from its arguments, listens on RxBus for
 * TempPanelEvent replies for the fragment's lifetime, and asks SocketService for a panel count.
 * handleCmd and handleChannel route each reply by channel. The count reply leads to a location
 * request, the location reply fills loaction and temp and enables the buttons, and the result
 * reply either opens Wi-Fi setup or requests the next location. Every button command publishes an
 * IR match message built from loaction, and nothing is sent until loaction and a non-zero count
 * are both known.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddTempPanelBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TempPanelEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiSetFragment;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceAddMatchTempPanelFragment extends BaseFragment {
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE = "device";
    public String deviceName;
    public ControllerDevice device;

    /**
     * The controller is stored as a Parcelable and the name as a string under the keys that
     * onViewCreated reads back, so the fragment must be built through this factory for
     * getArguments() to hold them.
     */
    public static DeviceAddMatchTempPanelFragment newInstance(ControllerDevice controller, String name) {
        Bundle args = new Bundle();
        args.putParcelable(DEVICE, controller);
        args.putString(DEVICE_NAME, name);
        DeviceAddMatchTempPanelFragment fragment = new DeviceAddMatchTempPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    FragmentDeviceAddTempPanelBinding mBinding;
    /**
     * Stays 0 until a radio button is chosen; confirmClick refuses to run while it is 0.
     */
    public int type;
    /**
     * Seeded from the third field of the location reply, then moved one step at a time by tempAdd
     * and tempJian inside 16 to 30.
     */
    public int temp;
    public Toolbar toolbar;
    /**
     * 1-based position of the panel being matched, shown with count as "currentCount/count" in the
     * toolbar.
     */
    public int currentCount = 1;
    /**
     * Panel total from the first field of the count reply; while it is 0 both send helpers refuse
     * to publish.
     */
    public int count;
    /**
     * The first two fields of the location reply, joined by "|"; it is the prefix of every
     * published data string.
     */
    public String loaction;
    protected ProgressSubscriber progressSubscriber;
    /**
     * These flags are bound to the button states; all start false and are switched together by
     * setEnable.
     */
    public ObservableField<Boolean> openEnable = new ObservableField<>(false);
    public ObservableField<Boolean> closeEnable = new ObservableField<>(false);
    public ObservableField<Boolean> tempAddEnable = new ObservableField<>(false);
    public ObservableField<Boolean> tempJianEnable = new ObservableField<>(false);
    public ObservableField<Boolean> nextEnable = new ObservableField<>(false);
    public ObservableField<Boolean> confirmEnable = new ObservableField<>(false);

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_temp_panel, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, R.string.device_config);
        // Used only as a progress indicator: confirmClick calls onStart and showMatchResult calls
        // onCompleted.
        progressSubscriber = new ProgressSubscriber<>(null, mActivity, "请稍候...");
        device = getArguments().getParcelable(DEVICE);
        deviceName = getArguments().getString(DEVICE_NAME);

        // Ids other than the two handled cases leave type unchanged.
        mBinding.radioPanel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zhongyang:
                        type = 0x35;
                        break;
                    case R.id.xinfeng:
                        type = 0x36;
                        break;
                }
            }
        });

        // bindToLifecycle ends the subscription with the fragment, and observeOn moves handling to
        // the main thread because the handlers touch views and bound fields.
        RxBus.getDefault().toObserverable(TempPanelEvent.class)
                .compose(this.<TempPanelEvent> bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<TempPanelEvent>() {
                    @Override
                    public void onNext(TempPanelEvent e) {
                        handleCmd(e);
                    }
                });
        // Issued last, once the bus subscription that handles its reply exists.
        searchAirCount();
    }

    /**
     * Sends a fixed command with the result as the last field; for example, loaction "4|7" with
     * result 1 publishes "4|7|1". confirmClick sends 1 and next sends 0.
     */
    private void sendMatchResult(int result) {
        if (TextUtils.isEmpty(loaction) || count == 0) {
            ToastUtil.INSTANCE.toast("匹配信息不全，请返回重试");
            return;
        }
        SocketService.getInstance().pubIrMatchCtk(1, device.getBoxsn(), device.getEqmsn(),
                0x75, 253, loaction + "|" + result);
    }

    /**
     * temp is pre-incremented, so at 29 the value 30 is sent, and at 30 nothing is sent.
     */
    public final ReplyCommand tempAdd = new ReplyCommand<>(() -> {
        if (temp < 30) {
            matchCommond(0x71, 31, ++temp);
        } else {
            Logger.e("温度超出可控范围16-30:   " + temp);
            ToastUtil.INSTANCE.toast("温度超出可控范围");
        }
    });

    /**
     * Shared by the panel commands; the data string is loaction plus "|" plus data2, so loaction
     * "4|7" and data2 25 give "4|7|25".
     */
    private void matchCommond(int cmd, int data1, int data2) {
        if (TextUtils.isEmpty(loaction) || count == 0) {
            ToastUtil.INSTANCE.toast("匹配信息不全，请返回重试");
            return;
        }
        SocketService.getInstance().pubIrMatchCtk(1, device.getBoxsn(), device.getEqmsn(),
                cmd, data1, loaction + "|" + data2);
    }

    /**
     * temp is pre-decremented, so at 17 the value 16 is sent, and at 16 nothing is sent.
     */
    public final ReplyCommand tempJian = new ReplyCommand<>(() -> {
        if (temp > 16) {
            matchCommond(0x71, 15, --temp);
        } else {
            Logger.e("温度超出可控范围16-30:   " + temp);
            ToastUtil.INSTANCE.toast("温度超出可控范围");
        }
    });
    /**
     * open and close share the command and first data value and differ only in the last field, 1
     * or 0.
     */
    public final ReplyCommand open = new ReplyCommand<>(() -> {
        matchCommond(0x58, 0x30, 1);
    });
    public final ReplyCommand close = new ReplyCommand<>(() -> {
        matchCommond(0x58, 0x30, 0);
    });

    /**
     * The progress indicator stays up until the result reply on channel 0xfd reaches
     * showMatchResult.
     */
    public final ReplyCommand confirmClick = new ReplyCommand<>(() -> {
        if (type == 0) {
            ToastUtil.INSTANCE.toast("请选择面板类型");
            return;
        }
        progressSubscriber.onStart();
        sendMatchResult(1);
    });
    /**
     * The buttons are disabled until the next location reply re-enables them. With count 3,
     * currentCount goes 1, 2, 3, and a further press only shows the end-of-list toast.
     */
    public final ReplyCommand next = new ReplyCommand<>(() -> {
        if (currentCount < count) {
            setEnable(false);
            currentCount++;
            sendMatchResult(0);
        } else {
            Logger.e("匹配总数:" + count);
            Logger.e("匹配当前位置:" + currentCount);
            ToastUtil.INSTANCE.toast("已经到尽头了");
        }
    });

    /**
     * Replies for only these three command codes are handled; others are dropped.
     */
    private void handleCmd(TempPanelEvent event) {
        switch (event.getCmd()) {
            case 0x58:
            case 0x71:
            case 0x75:
                handleChannel(event);
                break;
        }
    }

    /**
     * The channel picks the reply stage, whether count, location or result, and 0x3f shows a busy
     * toast.
     */
    private void handleChannel(TempPanelEvent event) {
        switch (event.getChannel()) {
            case 0xff:
                setAirCount(event.getData1());
                break;
            case 0xfe:
                setInAndOutCount(event.getData1());
                break;
            case 0xfd:
                showMatchResult(event.getData1());
                break;
            case 0x3f:
                ToastUtil.INSTANCE.toast("设备繁忙，请稍候再试");
                break;
        }
    }

    /**
     * The progress indicator is closed first, even for empty data. A third field of "1", as in
     * "4|7|1", opens Wi-Fi setup with type and loaction; any other value requests the next
     * location.
     */
    private void showMatchResult(String data1) {
        progressSubscriber.onCompleted();
        if (TextUtils.isEmpty(data1)) {
            return;
        }
        String data2 = split(data1)[2];
        if ("1".equals(data2)) {
            addFragment(DeviceAddNewWifiSetFragment.newInstance(0x37, deviceName, device.getEqmsn(),
                    "", device.getBoxsn(), "", type, loaction, false));
        } else {
            matchLocation();
        }
    }

    /**
     * An empty reply or a first field of 0 shows the not-found toast and stops the flow; otherwise
     * a location request follows.
     */
    private void setAirCount(String data1) {
        if (TextUtils.isEmpty(data1)) {
            ToastUtil.INSTANCE.toast("没有搜索到温控面板");
        } else {
            count = Integer.valueOf(split(data1)[0]);
            if (count == 0) {
                ToastUtil.INSTANCE.toast("没有搜索到温控面板");
            } else {
                matchLocation();
            }
        }
    }

    /**
     * All six button flags always change together.
     */
    private void setEnable(boolean enable) {
        openEnable.set(enable);
        closeEnable.set(enable);
        tempAddEnable.set(enable);
        tempJianEnable.set(enable);
        nextEnable.set(enable);
        confirmEnable.set(enable);
    }

    /**
     * For "4|7|24", loaction becomes "4|7" and temp becomes 24. The toolbar counter and buttons
     * are updated only when a count is already known.
     */
    private void setInAndOutCount(String data1) {
        if (TextUtils.isEmpty(data1)) {
            ToastUtil.INSTANCE.toast("没有搜索到温控面板");
        } else {
            String[] split = split(data1);
            loaction = split[0] + "|" + split[1];
            temp = Integer.valueOf(split[2]);
            if (count != 0) {
                initToolbar(toolbar, currentCount + "/" + count);
                setEnable(true);
            }
        }
    }

    /**
     * The pipe is escaped because String.split takes a regex, and a bare "|" would split between
     * every character.
     */
    private String[] split(String data1) {
        return data1.split("\\|");
    }

    /**
     * Its reply arrives on channel 0xff and is handled by setAirCount.
     */
    private void searchAirCount() {
        SocketService.getInstance().searchAirCount(device.getBoxsn(), device.getEqmsn());
    }

    /**
     * Its reply arrives on channel 0xfe and is handled by setInAndOutCount.
     */
    private void matchLocation() {
        SocketService.getInstance().matchLocation(device.getBoxsn(), device.getEqmsn());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
