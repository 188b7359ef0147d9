/*
 * Controls power and three fan levels through SocketService.pubIrMatchCtk and reads the power
 * state from TempPanelEvent replies on RxBus. onViewCreated reads the DeviceControl argument,
 * subscribes on the main thread and then queries the state. A channel 51 reply sets isOpen and the
 * button flags, and a channel 63 reply moves the page to status 4. Power clicks send a command and
 * flip isOpen at once, before any reply.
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
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.InfraredXingengTempPanelFragmentBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TempPanelEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class FrequencyXFTempPanelFragment extends BaseFragment {
    protected InfraredXingengTempPanelFragmentBinding mBinding;
    protected DeviceControl mainMenu;
    protected boolean isOpen=false;

    public static FrequencyXFTempPanelFragment newInstance(DeviceControl item) {
        Bundle args = new Bundle();
        args.putParcelable("control_info", item);
        FrequencyXFTempPanelFragment fragment = new FrequencyXFTempPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.infrared_xingeng_temp_panel_fragment, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainMenu = getArguments().getParcelable("control_info");
        initToolbar(getToolbar(), mainMenu.getTitle());

        // Observed on the main thread because the handlers change bound fields.
        RxBus.getDefault().toObserverable(TempPanelEvent.class)
                .compose(this.<TempPanelEvent>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NextErrorSubscriber<TempPanelEvent>() {

            @Override
            public void onNext(TempPanelEvent tempPanelEvent) {
                handleCmd(tempPanelEvent);
            }
        });
        // The query goes out after subscribing, so its reply has a listener.
        searchAirState();
    }

    private void searchAirState() {
        SocketService.getInstance().searchAirState(mainMenu.getBoxsn(), mainMenu.getControlsn(), mainMenu.getRemark());
    }

    /**
     * Only command code 88 is handled, and within it only channels 51 and 63.
     */
    private void handleCmd(TempPanelEvent event) {
        switch (event.getCmd()) {
            case 88:
                handleData(event);
                break;
        }
    }

    private void handleData(TempPanelEvent event) {
        switch (event.getChannel()) {
            // Any error reply switches to status 4. No location is compared, so replies for other
            // controls also count.
            case 63:
                pageStatus.set(4);
                break;
            case 51:
                setAirState(event.getData1());
                break;
        }
    }

    /**
     * Bound to the layout: 1 while querying, 2 after a state reply, 4 after an error or an empty
     * reply.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(1);

    /**
     * These flags hold no value until a state reply or a power click sets them.
     */
    public ObservableField<Boolean> largeEnable=new ObservableField<>();
    public ObservableField<Boolean> smallEnable=new ObservableField<>();
    public ObservableField<Boolean> midEnable=new ObservableField<>();

    public ReplyCommand onPowerClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Sends 0 on channel 48 when the local flag says open and 1 otherwise; the flag and
            // buttons change immediately.
            FrequencyXFTempPanelFragment.this.controlDevice(48,isOpen?0:1);
            isOpen=!isOpen;
            showAirState(isOpen);
        }
    });

    /**
     * Fan levels go on channel 50: large sends 2, mid sends 1 and small sends 0.
     */
    public ReplyCommand onLargeClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFTempPanelFragment.this.controlDevice(50,2);
        }
    });
    public ReplyCommand onSmallClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFTempPanelFragment.this.controlDevice(50,0);
        }
    });
    public ReplyCommand onMidClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFTempPanelFragment.this.controlDevice(50,1);
        }
    });

    /**
     * Retry resets the page to status 1 and queries the state again.
     */
    public ReplyCommand onErrorClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            pageStatus.set(1);
            searchAirState();
        }
    });

    /**
     * 查询状态回调
     */
    public void setAirState(String state){
        // An empty reply is treated as a failure: a toast is shown and the page moves to status 4.
        if (TextUtils.isEmpty(state)) {
            ToastUtil.INSTANCE.toast("为查询到空调状态");
            pageStatus.set(4);
            return;
        }

        // Only ds[4] is read, and exactly 1 means open; the location fields are not compared with
        // the remark. For "a|b|24|26|1|0|2", isOpen becomes true.
        String[] ds=state.split("\\|");
        isOpen=Integer.valueOf(ds[4])==1;
        showAirState(isOpen);
        pageStatus.set(2);
    }

    /**
     * Sends command code 88 with the given channel as cmd and the payload "remark|num".
     */
    private void controlDevice(int cmd,int num){
        SocketService.getInstance().pubIrMatchCtk(
                1,
                mainMenu.getBoxsn(),
                mainMenu.getControlsn(),
                88,
                cmd,
                mainMenu.getRemark()+"|"+num);
    }

    /**
     * All three fan flags follow the power state.
     */
    private void showAirState(boolean isOpen){
        if(isOpen){
            largeEnable.set(true);
            smallEnable.set(true);
            midEnable.set(true);
        }else {
            largeEnable.set(false);
            smallEnable.set(false);
            midEnable.set(false);
        }
    }

    /**
     * Only calls the base class.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
