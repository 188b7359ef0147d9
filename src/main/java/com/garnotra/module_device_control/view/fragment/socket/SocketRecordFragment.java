/*
 * Shows the socket record list. newInstance stores one string under "eqmid", which SocketFragment
 * fills with the device's eqmsn. createView reads that string back, builds a ControlSocketRecordVM
 * from this fragment, the binding and the string, binds it, and then gives the binding's
 * RecyclerView a default item animator. The toolbar gets a fixed title and a back button.
 */
package com.garnotra.module_device_control.view.fragment.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.SocketRecordBindingBase;
import com.garnotra.module_device_control.model.ControlSocketRecordVM;

@Route(path = "/control/ControlSocketRecordFragment")
public class SocketRecordFragment extends ToolbarFragment {
	
	/**
	 * Assigned in createView so the view model lives as long as the fragment.
	 */
	private ControlSocketRecordVM viewModel;

	public static SocketRecordFragment newInstance(String eqmid) {
		Bundle bundle = new Bundle();
		bundle.putString("eqmid", eqmid);
		SocketRecordFragment fragment = new SocketRecordFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SocketRecordBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.device_control_socket_record, container, false);
		String eqmid = getArguments().getString("eqmid");
		// The binding itself is passed to the view model as well, so the view model can reach the
		// inflated views such as the list.
		binding.setViewModel(viewModel = new ControlSocketRecordVM(this, binding, eqmid));
		initRecyclerView(binding.recyclerView);
		return binding.getRoot();
	}

	private void initRecyclerView(RecyclerView recyclerView) {
		// Only the item animator is set here. The layout manager and adapter are not configured
		// anywhere in this fragment.
		recyclerView.setItemAnimator(new DefaultItemAnimator());
	}

	@Override public ToolbarConfig createConfig() {
		ToolbarConfig config = new ToolbarConfig();
		config.setShowBack(true);
		config.setTitle("记录");
		return config;
	}

}
