/*
 * Controls a lock from a single image button. Tapping runs lockCommand, which sends a control code
 * through SocketManager2. If the send is accepted, the button shows an opening image, is disabled,
 * and spins without end. The spin stops when a no-wifi socket event arrives for this device's box,
 * eqmsn and channel: that event cancels the animator, re-enables the button, straightens it and
 * restores the closed image. The closed image is chosen from the product type of mainMenu.
 * rotationAnimator is shared between the start and stop paths, and the disabled button stops a
 * second tap from starting another animator before the first one is stopped.
 */
package com.garnotra.module_device_control.view.control;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ImageButtonBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

/**
 * 三星锁
 */
@Route(path = "/control/ControlSXLockFragment")
public class SxLockFragment extends DeviceControlBaseFragment {

	protected ImageButtonBinding binding;
	/**
	 * Stays null until the first accepted command, which is why deviceStatus checks it before
	 * cancelling.
	 */
	protected ObjectAnimator rotationAnimator;

	public ReplyCommand lockCommand = new ReplyCommand(() -> {
		startLockAnimation();
	});

	@Override protected boolean usesEventBus() {
		return true;
	}

	/**
	 * A ptype other than "YL" or "LB" leaves the current background untouched, and a null ptype
	 * makes the string switch throw.
	 */
	private void setLockBackground() {
		switch (mainMenu.getPtype()) {
			case "YL": {
				binding.button.setBackgroundResource(R.drawable.device_control_yelu_lockclose);
				break;
			}
			case "LB": {
				binding.button.setBackgroundResource(R.drawable.device_control_sanxing_lockclose);
				break;
			}
		}
	}

	private void startLockAnimation() {
		// The animation starts only when canControl returns true, so a failed or skipped send
		// leaves the button enabled with its closed image.
		if (canControl(88)) {
			binding.button.setBackgroundResource(R.drawable.device_control_sanxing_lockopening);
			binding.button.setEnabled(false);
			// The animator makes one full turn every 600 ms at constant speed and restarts
			// forever, so only the cancel in deviceStatus stops it.
			rotationAnimator = ObjectAnimator.ofFloat(binding.button, "rotation", 0f, 360f);
			rotationAnimator.setDuration(600);
			rotationAnimator.setInterpolator(new LinearInterpolator());
			rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
			rotationAnimator.start();
		}
	}

	/**
	 * Without a loaded deviceDetail nothing is sent and false is returned. Otherwise the result is
	 * whatever setEqmState returns for the detail's box serial, order and channel, plus the given
	 * code.
	 */
	private boolean canControl(int channelCode) {
		if (deviceDetail != null) {
			return SocketManager2.getInstance().setEqmState(deviceDetail.getBoxsn(), deviceDetail.getOrderby(), channelCode, deviceDetail.getChannel());
		} else {
			return false;
		}
	}

	@Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.device_control_sanxing, container, false);
		binding.setViewModel(this);
		return binding.getRoot();
	}

	/**
	 * setLockBackground must run after createView has inflated the binding, which is why it is
	 * called here and not earlier.
	 */
	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setLockBackground();
	}

	@Subscribe(tags = @Tag("socket_no_wifi_info"), thread = EventThread.MAIN_THREAD)
	public void deviceStatus(SocketNoWifiEvent event) {
		onSocketNoWifiEvent(event);
		// Every event reaches the base handler above, but only one matching this device's box,
		// eqmsn and channel resets the button. A null boxsn or eqmsn in the event would throw.
		if (event.getBoxsn().equals(mainMenu.getBoxsn()) && event.getEqmsn().equals(mainMenu.getEqmsn()) && event.getChannel() == mainMenu.getChannel()) {
			if (rotationAnimator != null)
				rotationAnimator.cancel();
			binding.button.setEnabled(true);
			// Cancelling leaves the button at whatever angle it reached, so the rotation is reset
			// to upright explicitly.
			binding.button.setRotation(0f);
			setLockBackground();
		}
	}

	@Subscribe(tags = { @Tag("device_camera_binding_back") }, thread = EventThread.MAIN_THREAD)
	public void getDetail(Object input) {
		// Any event under this tag reloads the detail that canControl relies on, whatever the
		// payload.
		loadDeviceDetail();
	}

	@Override public ObservableField<Integer> getMenuVisibility() {
			return super.getMenuVisibility();
	}

	@Override public ObservableField<Boolean> getHasCamera() {
		return super.getHasCamera();
	}

	@Override public ObservableField<String> getPowerStatusText() {
		return super.getPowerStatusText();
	}

	@Override public ObservableField<Integer> getVisibility() {
		return super.getVisibility();
	}
}
