/*
 * Control screen for one device, built from a parcelled DeviceControl. initBinding creates a
 * DeviceAirControlVM and binds it to the layout. onViewCreated colours and titles the toolbar from
 * the device type id. The view model calls setOnlineAnim to show either the running animation or
 * the offline icon, and setUserVisibleHint asks the view model to fetch the device's state again
 * each time the page becomes visible.
 */
package com.garnotra.ehomenew.ui.device.control.airswitch;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentAirswitchControlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAirControlFragment extends BaseFragment {

	private FragmentAirswitchControlBinding mBinding;
	private DeviceAirControlVM deviceAirControlVM;
	private DeviceControl item;

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_airswitch_control, container, false);

		// The key "control_info" must match the one newInstance writes, or item is null and the
		// constructor calls below fail.
		item = getArguments().getParcelable("control_info");
		deviceAirControlVM = new DeviceAirControlVM(this, item);
		mBinding.setAirControl(deviceAirControlVM);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Toolbar toolBar = getToolbar();
		// getTypeid() is parsed as an int, so a type id that is not numeric throws
		// NumberFormatException here and in the view model.
		toolBar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(item.getTypeid()))));
		initToolbar(toolBar, Device.getDeviceName(item.getTypeid()));
	}

	public static BaseFragment newInstance(DeviceControl item) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("control_info", item);
		BaseFragment fragment = new DeviceAirControlFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * When online, swaps in the animation drawable and starts it. When offline, swaps in the
	 * static offline icon.
	 */
	public void setOnlineAnim(Boolean isOnline) {
		int running = 0;
		AnimationDrawable animDrawable = null;
		if (isOnline) {
			Logger.d("开启动画");
			mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
			animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
			animDrawable.start();
		} else {
			if (running != 0) animDrawable.stop();
			mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// setUserVisibleHint can arrive before initBinding has run, while the view model is still
		// null; such calls are skipped.
		if (isVisibleToUser && deviceAirControlVM != null)
			deviceAirControlVM.getControlInfo();
	}
}
