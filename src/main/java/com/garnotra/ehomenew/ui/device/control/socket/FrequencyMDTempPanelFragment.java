/*
 * Shows and controls an air conditioner through a temperature dial, sending commands with
 * SocketService and drawing the TempPanelEvent replies that arrive on RxBus. onViewCreated reads
 * the DeviceControl argument, wires up the dial and the bus subscription, then asks for the
 * current state. A channel 51 reply builds mPanelState. Later replies change single fields of it
 * and redraw through showAirState. Inbound payloads are pipe-separated, and only those whose first
 * two fields equal the control's remark are applied; button commands send the remark followed by a
 * value.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.bean.PanelState;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.InfraredMeidiTempPanelFragmentBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TempPanelEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.airview.PanelBoardView;

import java.util.ArrayList;
import java.util.Iterator;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class FrequencyMDTempPanelFragment extends BaseFragment {
    protected InfraredMeidiTempPanelFragmentBinding mBinding;
    protected DeviceControl mainMenu;
    /**
     * Last fan level drawn by getWind. onFengLiangClick reads it to pick the next level, so it
     * stays 0 until a state has been shown.
     */
    protected int fengdang = 0;
    /**
     * Bound to the layout. It is 1 while a query is pending (at start and on retry), 2 once a
     * matching full-state reply is drawn, and 4 after an error reply that arrives before any state
     * exists.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(1);

    /**
     * Stores the control under "control_info", the key that onViewCreated reads back. A fragment
     * built another way has no arguments to read.
     */
    public static FrequencyMDTempPanelFragment newInstance(DeviceControl item) {
        Bundle args = new Bundle();
        args.putParcelable("control_info", item);
        FrequencyMDTempPanelFragment fragment = new FrequencyMDTempPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.infrared_meidi_temp_panel_fragment, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainMenu = getArguments().getParcelable("control_info");
        initToolbar(getToolbar(), mainMenu.getTitle());
        mBinding.panelView.setStart("16");
        // The dial reports the chosen temperature as text. It is parsed with Integer.valueOf and
        // sent as a temperature command through controlDeviceTemp.
        mBinding.panelView.setOnAirClickListener(new PanelBoardView.OnAirClickListener() {
            public void onAirClick(String s) {
                Logger.e(s);
                FrequencyMDTempPanelFragment.this.controlDeviceTemp(Integer.valueOf(s));
            }
        });
        // Events are observed on the main thread because every handler ends by changing views or
        // bound fields. The subscription goes through bindToLifecycle from BaseFragment.
        RxBus.getDefault().toObserverable(TempPanelEvent.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextErrorSubscriber<TempPanelEvent>() {
            public void onNext(TempPanelEvent tempPanelEvent) {
                FrequencyMDTempPanelFragment.this.handleCmd(tempPanelEvent);
            }
        });
        // The query is sent after subscribing, so its reply is not published before a listener
        // exists.
        searchAirState();
    }

    private void searchAirState() {
        SocketService.getInstance().searchAirState(this.mainMenu.getBoxsn(), this.mainMenu.getControlsn(), this.mainMenu.getRemark());
    }

    /**
     * Only command codes 88, 96 and 116 are processed, and all three go to handleData; any other
     * code is ignored.
     */
    private void handleCmd(TempPanelEvent tempPanelEvent) {
        switch(tempPanelEvent.getCmd()) {
            case 88:
                this.handleData(tempPanelEvent);
                break;
            case 96:
                this.handleData(tempPanelEvent);
                break;
            case 116:
                this.handleData(tempPanelEvent);
        }

    }

    /**
     * Routes by channel. 15 sets the temperature, 48 the open flag, 49 the mode, 50 the fan level,
     * 51 the full state, 63 signals an error and 255 carries the room-temperature list; other
     * channels are dropped.
     */
    private void handleData(TempPanelEvent tempPanelEvent) {
        switch(tempPanelEvent.getChannel()) {
            case 15:
                this.temp(tempPanelEvent.getData1());
                break;
            case 48:
                this.power(tempPanelEvent.getData1());
                break;
            case 49:
                this.mode(tempPanelEvent.getData1());
                break;
            case 50:
                this.fengdang(tempPanelEvent.getData1());
                break;
            case 51:
                this.setAirState(tempPanelEvent.getData1());
                break;
            case 63:
                this.error(tempPanelEvent.getData1());
                break;
            case 255:
                this.updateEvn(tempPanelEvent.getData1());
        }

    }

    /**
     * An error reply for this control shows a toast and redraws the last known state when one
     * exists. Before any state has arrived, it switches the page to status 4 instead.
     */
    private void error(String data1) {
        try {
            String[] remarks;
            if(!TextUtils.isEmpty(data1)) {
                remarks = data1.split("\\|");
                String location = this.createLocation(remarks);
                if(location.equals(this.mainMenu.getRemark())) {
                    if(this.mPanelState != null) {
                        ToastUtil.INSTANCE.toast("设备繁忙，请稍候再试");
                        this.showAirState(this.mPanelState);
                    } else {
                        this.pageStatus.set(4);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shared shape of temp, fengdang, mode and power. Payload "a|b|26" gives the location "a|b";
     * if that equals the remark, split[2] (26) is written into mPanelState and the panel is
     * redrawn. mPanelState exists only after a channel 51 reply, so earlier updates end in the
     * catch block and are dropped, as are short payloads and non-numeric values.
     */
    private void temp(String data1) {
        try {
            if(!TextUtils.isEmpty(data1)) {
                String[] split = data1.split("\\|");
                String location = this.createLocation(split);
                if(location.equals(this.mainMenu.getRemark())) {
                    Integer temp = Integer.valueOf(split[2]);
                    this.mPanelState.setTemp(temp.intValue());
                    this.showAirState(this.mPanelState);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same pattern as temp(); split[2] becomes the fan level that getWind turns into a label.
     */
    private void fengdang(String data1) {
        try {
            if(!TextUtils.isEmpty(data1)) {
                String[] split = data1.split("\\|");
                String location = this.createLocation(split);
                if(location.equals(this.mainMenu.getRemark())) {
                    Integer fengdang = Integer.valueOf(split[2]);
                    this.mPanelState.setFengdang(fengdang.intValue());
                    this.showAirState(this.mPanelState);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same pattern as temp(); split[2] becomes the mode that getMode switches on.
     */
    private void mode(String data1) {
        try {
            if(!TextUtils.isEmpty(data1)) {
                String[] split = data1.split("\\|");
                String location = this.createLocation(split);
                if(location.equals(this.mainMenu.getRemark())) {
                    Integer mode = Integer.valueOf(split[2]);
                    this.mPanelState.setMode(mode.intValue());
                    this.showAirState(this.mPanelState);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same pattern as temp(); split[2] becomes the open flag, and showAirState treats exactly 1 as
     * on.
     */
    private void power(String data1) {
        try {
            if(!TextUtils.isEmpty(data1)) {
                String[] split = data1.split("\\|");
                String location = this.createLocation(split);
                if(location.equals(this.mainMenu.getRemark())) {
                    Integer isOpen = Integer.valueOf(split[2]);
                    this.mPanelState.setOpen(isOpen.intValue());
                    this.showAirState(this.mPanelState);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Payload layout: a count, one skipped field, then count triples of two location parts and a
     * temperature. For "2|x|a|b|25|c|d|27", count is 2 and index starts at 2, giving ("a|b",25)
     * and then ("c|d",27), with index stepping by 3. Only evnTemp is set and nothing is redrawn,
     * so the value appears on the next showAirState call.
     */
    private void updateEvn(String data1) {
        try {
            if(!TextUtils.isEmpty(data1)) {
                String[] split = data1.split("\\|");
                int count = Integer.valueOf(split[0]).intValue();
                ArrayList<FrequencyMDTempPanelFragment.Evn> list = new ArrayList<>();
                int index = 2;

                for(int i = 0; i < count; ++i) {
                    String location = split[index] + "|" + split[index + 1];
                    String temp = split[index + 2];
                    FrequencyMDTempPanelFragment.Evn evn = new FrequencyMDTempPanelFragment.Evn(location, temp);
                    list.add(evn);
                    index += 3;
                }

                Iterator<FrequencyMDTempPanelFragment.Evn> iterator = list.iterator();

                // only the first entry matching this panel's location is applied
                while(iterator.hasNext()) {
                    FrequencyMDTempPanelFragment.Evn evn = iterator.next();
                    if(this.mainMenu.getRemark().equals(evn.location)) {
                        this.mPanelState.setEvnTemp(evn.temp);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Builds a new PanelState from a full reply. After the two location fields come ds[2] as temp,
     * ds[3] as evnTemp, ds[4] as the constructor's mode argument, ds[5] as codeMode and ds[6] as
     * fengdang. An empty payload only shows a toast and leaves pageStatus unchanged.
     */
    public void setAirState(String data1) {
        if(TextUtils.isEmpty(data1)) {
            ToastUtil.INSTANCE.toast("未查询到空调状态");
        } else {
            String[] ds = data1.split("\\|");
            String location = this.createLocation(ds);
            if(location.equals(this.mainMenu.getRemark())) {
                int mode = Integer.valueOf(ds[4]).intValue();
                int temp = Integer.valueOf(ds[2]).intValue();
                int evnTemp = Integer.valueOf(ds[3]).intValue();
                int codeMode = Integer.valueOf(ds[5]).intValue();
                int fengdang = Integer.valueOf(ds[6]).intValue();
                this.mPanelState = new PanelState(mode, temp, evnTemp, codeMode, fengdang);
                this.showAirState(this.mPanelState);
                // This is the only place status 2 is set, so the page leaves the loading state
                // only when a matching full reply arrives.
                this.pageStatus.set(2);
            }
        }

    }

    /**
     * The unit counts as open only when getOpen() is exactly 1. When closed, the controls are
     * disabled and only getMode runs, which shows the room temperature; the fan label keeps its
     * last text.
     */
    private void showAirState(PanelState state) {
        if(state.getOpen() == 1) {
            this.mBinding.panelView.setOpen(true);
            this.setEnable(true);
            this.getMode(state);
            this.getWind(state);
        } else {
            this.mBinding.panelView.setOpen(false);
            this.setEnable(false);
            this.getMode(state);
        }

    }

    /**
     * Stores the mode in codeMode. Modes 0–3 show their icon with the target temperature and move
     * the dial to it. Mode 4, like a closed unit, shows the room temperature without moving the
     * dial. Any other mode leaves the panel unchanged.
     */
    private void getMode(PanelState state) {
        this.codeMode = state.getMode();
        String temp = String.valueOf(state.getTemp());
        String evnTemp = String.valueOf(state.getEvnTemp());
        if(state.getOpen() != 1) {
            this.mBinding.panelView.setModeImage(PanelBoardView.Type.HOUSETEMP, R.drawable.house_temp, evnTemp, false, true);
        } else {
            switch(this.codeMode) {
                case 0:
                    this.mBinding.panelView.setModeImage(PanelBoardView.Type.COOL, R.drawable.cold, temp, true, false);
                    this.mBinding.panelView.setPercent(temp);
                    break;
                case 1:
                    this.mBinding.panelView.setModeImage(PanelBoardView.Type.CHOUSHI, R.drawable.dry, temp, true, false);
                    this.mBinding.panelView.setPercent(temp);
                    break;
                case 2:
                    this.mBinding.panelView.setModeImage(PanelBoardView.Type.HOT, R.drawable.airstate_wram_enable, temp, true, false);
                    this.mBinding.panelView.setPercent(temp);
                    break;
                case 3:
                    this.mBinding.panelView.setModeImage(PanelBoardView.Type.SONGFENG, R.drawable.wind, temp, true, false);
                    this.mBinding.panelView.setPercent(temp);
                    break;
                case 4:
                    this.mBinding.panelView.setModeImage(PanelBoardView.Type.HOUSETEMP, R.drawable.house_temp, evnTemp, false, true);
            }
        }

    }

    /**
     * Maps fan levels 0, 1 and 2 to the low, middle and high labels. Any other value is still
     * stored in fengdang but shown with the low label.
     */
    private void getWind(PanelState state) {
        this.fengdang = state.getFengdang();
        switch(this.fengdang) {
            case 0:
                this.mBinding.panelView.setWindCount("低风档");
                break;
            case 1:
                this.mBinding.panelView.setWindCount("中风档");
                break;
            case 2:
                this.mBinding.panelView.setWindCount("高风档");
                break;
            default:
                this.mBinding.panelView.setWindCount("低风档");
        }

    }

    /**
     * Sends command code 88 on the given channel with the payload "remark|num", the same
     * location-then-value shape that replies use.
     */
    private void controlDevice(int channel, int num) {
        SocketService.getInstance().pubIrMatchCtk(1, this.mainMenu.getBoxsn(), this.mainMenu.getControlsn(), 88, channel, this.mainMenu.getRemark() + "|" + num);
    }

    /**
     * Uses command code 116 and channel 15, the same code and channel that handleCmd and
     * handleData route back to temp().
     */
    private void controlDeviceTemp(int num) {
        SocketService.getInstance().pubIrMatchCtk(1, this.mainMenu.getBoxsn(), this.mainMenu.getControlsn(), 116, 15, this.mainMenu.getRemark() + "|" + num);
    }

    /**
     * Null until the first matching channel 51 reply; every single-field handler patches this one
     * object.
     */
    protected PanelState mPanelState;
    public int codeMode;
    /**
     * Chooses the value from what the dial currently shows: 0 when open, 1 when closed. The screen
     * changes only when a reply comes back.
     */
    public ReplyCommand onPowerClick = new ReplyCommand(new Action0() {
        public void call() {
            FrequencyMDTempPanelFragment.this.controlDevice(48, FrequencyMDTempPanelFragment.this.mBinding.panelView.isOpen()?0:1);
        }
    });
    /**
     * All mode buttons use channel 49. The values 0–3 they send are the same values getMode draws;
     * 1 is drawn with the CHOUSHI type.
     */
    public ReplyCommand onChouShiClick = new ReplyCommand(new Action0() {
        public void call() {
            FrequencyMDTempPanelFragment.this.controlDevice(49, 1);
        }
    });
    public ReplyCommand onCoolClick = new ReplyCommand(new Action0() {
        public void call() {
            FrequencyMDTempPanelFragment.this.controlDevice(49, 0);
        }
    });
    public ReplyCommand onHotClick = new ReplyCommand(new Action0() {
        public void call() {
            FrequencyMDTempPanelFragment.this.controlDevice(49, 2);
        }
    });
    public ReplyCommand onSongClick = new ReplyCommand(new Action0() {
        public void call() {
            FrequencyMDTempPanelFragment.this.controlDevice(49, 3);
        }
    });
    /**
     * Moves the fan level one step on from the last drawn value: 0→1, 1→2, 2→0, and any other
     * value goes to 0.
     */
    public ReplyCommand onFengLiangClick = new ReplyCommand(new Action0() {
        public void call() {
            byte code;
            switch(FrequencyMDTempPanelFragment.this.fengdang) {
                case 0:
                    code = 1;
                    break;
                case 1:
                    code = 2;
                    break;
                case 2:
                    code = 0;
                    break;
                default:
                    code = 0;
            }

            FrequencyMDTempPanelFragment.this.controlDevice(50, code);
        }
    });
    /**
     * Retry resets the page to status 1 and queries the state again.
     */
    public ReplyCommand onErrorClick = new ReplyCommand(new Action0() {
        public void call() {
            FrequencyMDTempPanelFragment.this.pageStatus.set(1);
            FrequencyMDTempPanelFragment.this.searchAirState();
        }
    });
    /**
     * Enable flags for the layout's mode and fan buttons; setEnable switches all five together.
     */
    public ObservableField<Boolean> coolEnable = new ObservableField(Boolean.valueOf(true));
    public ObservableField<Boolean> hotEnable = new ObservableField(Boolean.valueOf(true));
    public ObservableField<Boolean> songEnable = new ObservableField(Boolean.valueOf(true));
    public ObservableField<Boolean> chouShiEnable = new ObservableField(Boolean.valueOf(true));
    public ObservableField<Boolean> fengLinagEnable = new ObservableField(Boolean.valueOf(true));

    private void setEnable(boolean isOpen) {
        this.mBinding.panelView.setTempCanTouch(isOpen);
        this.coolEnable.set(Boolean.valueOf(isOpen));
        this.hotEnable.set(Boolean.valueOf(isOpen));
        this.songEnable.set(Boolean.valueOf(isOpen));
        this.fengLinagEnable.set(Boolean.valueOf(isOpen));
        this.chouShiEnable.set(Boolean.valueOf(isOpen));
    }

    /**
     * Joins the first two fields, so the array needs at least two. A shorter array throws
     * ArrayIndexOutOfBoundsException, which the try-wrapped handlers absorb.
     */
    private String createLocation(String[] ss) {
        return ss[0] + "|" + ss[1];
    }

    /**
     * One entry of a channel 255 room-temperature list. The constructor parses the temperature
     * text, and a NumberFormatException from it is caught in updateEvn.
     */
    public class Evn {
        public String location;
        public int temp;

        public Evn(String l, String t) {
            this.location = l;
            this.temp = Integer.valueOf(t).intValue();
        }

        public String toString() {
            return "Evn{location=\'" + this.location + '\'' + ", temp=" + this.temp + '}';
        }
    }
}
