/*
 * Hosts the countdown-settings screen. newInstance packs type, eqmid and eqmsn into the arguments.
 * createView reads them back, builds a ControlSocketCountDownVM with them and binds it to the
 * layout. onDestroy cancels that view model's timer if one exists, and the toolbar shows a fixed
 * title with a back button.
 */
package com.garnotra.module_device_control.view.fragment.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.CountDownControlBinding;
import com.garnotra.module_device_control.model.ControlSocketCountDownVM;

public class CountDownFragment extends ToolbarFragment {
	private ControlSocketCountDownVM viewModel;

	/**
	 * SocketFragment passes type 1 from its outlet countdown command and type 2 from its USB
	 * countdown command.
	 */
	public static CountDownFragment newInstance(int type, String eqmid, String eqmsn) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putString("eqmid", eqmid);
		bundle.putString("eqmsn", eqmsn);
		CountDownFragment fragment = new CountDownFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		CountDownControlBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_control_socket_count_down, container, false);
		int type = getArguments().getInt("type");
		String eqmid = getArguments().getString("eqmid");
		String eqmsn = getArguments().getString("eqmsn");
		// The view model is kept in a field so that onDestroy can reach its timer later.
		binding.setViewModel(viewModel = new ControlSocketCountDownVM(this, type, eqmid, eqmsn));
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// viewModel is only assigned in createView, so onDestroy expects the view to have been
		// created at least once.
		if (viewModel.mCountDownTimer != null) {
			viewModel.mCountDownTimer.cancel();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override public ToolbarConfig createConfig() {
		ToolbarConfig config = new ToolbarConfig();
		config.setTitle("倒计时设置");
		config.setShowBack(true);
		return config;
	}
}
