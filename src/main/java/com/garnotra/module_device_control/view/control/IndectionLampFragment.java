/*
 * Shows the control screen for a sensing spotlight device. It inflates
 * device_control_indection_lamp and binds this fragment as the view model, so the layout reaches
 * the commands here and the observable fields inherited from DeviceControlBaseFragment. Because
 * usesEventBus returns true, two bus subscriptions are active. No-wifi socket events go to the
 * base class's onSocketNoWifiEvent, and the camera-binding-back event reloads the device detail.
 * showDialogCommand opens a bottom dialog whose listener is an OwnerDialogListener built around
 * this fragment; that listener reaches back through logMessage.
 */
package com.garnotra.module_device_control.view.control;

import com.orhanobut.logger.Logger;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.DeviceControlBaseBinding2;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

/**
 * 感应射灯
 */
@Route(path = "/control/ControlIndectionLampFragment")
public class IndectionLampFragment extends DeviceControlBaseFragment {

	protected DeviceControlBaseBinding2 binding;

	public ReplyCommand backCommand = new ReplyCommand(() -> {

	});

	public ReplyCommand closeCommand = new ReplyCommand(() -> {

	});
	public ReplyCommand showDialogCommand = new ReplyCommand(() -> {
		// The dialog needs _mActivity, so this command only works while the fragment is attached
		// to an activity.
		DialogBuilder builder = DialogFactory.createBottomDialog(_mActivity);
		builder.setGravity2(Gravity.BOTTOM);
		builder.setSelection(2);
		builder.setListener(new OwnerDialogListener(this));
		builder.show();
	});

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.device_control_indection_lamp, container, false);
		// Passing this as the view model lets the layout call the public commands and getters of
		// this fragment directly.
		binding.setViewModel(this);
		return binding.getRoot();
	}

	@Override protected boolean usesEventBus() {
		return true;
	}

	/**
	 * Each of these overrides returns the base class's field unchanged.
	 */
	@Override public ObservableField<Boolean> getHasCamera() {
		return super.getHasCamera();
	}

	@Override public ObservableField<Integer> getMenuVisibility() {
			return super.getMenuVisibility();
	}

	@Override public ObservableField<String> getPowerStatusText() {
		return super.getPowerStatusText();
	}

	@Override public ObservableField<Integer> getVisibility() {
		return super.getVisibility();
	}

	@Subscribe(tags = @Tag("socket_no_wifi_info"), thread = EventThread.MAIN_THREAD)
	public void deviceStatus(SocketNoWifiEvent event) {
		onSocketNoWifiEvent(event);
	}

	/**
	 * The payload is ignored, so any event posted under this tag triggers a fresh device-detail
	 * load.
	 */
	@Subscribe(tags = { @Tag("device_camera_binding_back") }, thread = EventThread.MAIN_THREAD)
	public void getDetail(Object input) {
		loadDeviceDetail();
	}

	// Used by the dialog listener
	void logMessage(Object message) {
		// The message is turned into a string before logging, so a null message throws a
		// NullPointerException here.
		Logger.i(message.toString());
	}
}
