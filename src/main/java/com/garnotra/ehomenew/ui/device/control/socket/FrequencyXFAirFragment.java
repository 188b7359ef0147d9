/*
 * Sends fixed button commands through SocketService.pubState and keeps the power state only
 * locally; it never queries the device or handles replies. The DeviceControl passed to newInstance
 * supplies the box serial plus the orderby and energy values used in every command. A power click
 * flips the local flag and enables or disables all bound button flags to match.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.InfraredXingengFragmentBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import rx.functions.Action0;

public class FrequencyXFAirFragment extends BaseFragment {
    protected InfraredXingengFragmentBinding mBinding;
    protected DeviceControl mainMenu;
    /**
     * Starts false and changes only on power clicks; it is never read from the device.
     */
    protected boolean isOpen = false;

    public static FrequencyXFAirFragment newInstance(DeviceControl item) {
        Bundle args = new Bundle();
        args.putParcelable("control_info", item);
        FrequencyXFAirFragment fragment = new FrequencyXFAirFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.infrared_xingeng_fragment, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainMenu = getArguments().getParcelable("control_info");
        initToolbar(getToolbar(), mainMenu.getTitle());
    }


    /**
     * These flags hold no value until the first power click sets all five together.
     */
    public ObservableField<Boolean> largeEnable = new ObservableField<>();
    public ObservableField<Boolean> smallEnable = new ObservableField<>();
    public ObservableField<Boolean> inEnable = new ObservableField<>();
    public ObservableField<Boolean> xfEnable = new ObservableField<>();
    public ObservableField<Boolean> zdEnable = new ObservableField<>();

    /**
     * Sends 2 when the local flag says open and 1 otherwise, then flips the flag and redraws right
     * away without waiting for a reply.
     */
    public ReplyCommand onPowerClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFAirFragment.this.controlDevice(isOpen ? 2 : 1);
            isOpen = !isOpen;
            showAirState(isOpen);
        }
    });

    /**
     * This button and the ones below send fixed codes 3–7 whatever the value of isOpen.
     */
    public ReplyCommand onAutoClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFAirFragment.this.controlDevice(5);
        }
    });


    public ReplyCommand onLargeClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFAirFragment.this.controlDevice(7);
        }
    });
    public ReplyCommand onSmallClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFAirFragment.this.controlDevice(6);
        }
    });
    public ReplyCommand onInClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFAirFragment.this.controlDevice(4);
        }
    });
    public ReplyCommand onXfClick = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            FrequencyXFAirFragment.this.controlDevice(3);
        }
    });


    /**
     * Uses command code 88, with cmd as the next argument; orderby and energy are passed through
     * Integer.valueOf.
     */
    private void controlDevice(int cmd) {
        SocketService.getInstance().pubState(mainMenu.getBoxsn(), Integer.valueOf(mainMenu.getOrderby()), 88, cmd, Integer.valueOf(mainMenu.getEnergy()));
    }

    /**
     * Every button flag follows the given power state.
     */
    private void showAirState(boolean isOpen) {
        if (isOpen) {
            largeEnable.set(true);
            smallEnable.set(true);
            inEnable.set(true);
            xfEnable.set(true);
            zdEnable.set(true);
        } else {
            largeEnable.set(false);
            smallEnable.set(false);
            inEnable.set(false);
            xfEnable.set(false);
            zdEnable.set(false);
        }
    }
}
