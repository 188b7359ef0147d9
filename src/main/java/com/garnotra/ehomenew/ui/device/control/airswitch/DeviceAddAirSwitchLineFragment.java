/*
 * Shows the list of timer entries for one device channel and lets the user open a screen that adds
 * a new entry. The arguments bundle carries the device serial and the channel. initBinding reads
 * them back and builds a DeviceAddAirSwitchLineVM, which owns the list, the loading and the item
 * actions. onViewCreated sets the toolbar title, and initMenuToolbar hooks the add button to push
 * the entry editor.
 */
package com.garnotra.ehomenew.ui.device.control.airswitch;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddAirSwitchBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveTimeFragment;

public class DeviceAddAirSwitchLineFragment extends BaseFragment {
	public static final String EXTRA_EQM_SN = "eqmsn";
	public static final String EXTRA_CANNEL = "channel";
	public static final String EXTRA_TYPE = "etype";
	private DeviceAddAirSwitchLineVM socketTimeVM;

	private String channel, eqmsn;

	/**
	 * Stores the serial and the channel under EXTRA_EQM_SN and EXTRA_CANNEL, the same keys
	 * initBinding reads, so the fragment should be created here rather than through the bare
	 * constructor.
	 */
	public static BaseFragment newIntance(String eqmsn, String channel) {
		DeviceAddAirSwitchLineFragment fragment = new DeviceAddAirSwitchLineFragment();
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_CANNEL, channel);
		bundle.putString(EXTRA_EQM_SN, eqmsn);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentDeviceAddAirSwitchBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_air_switch, container, false);
		// getArguments() is dereferenced directly, so a fragment built without newIntance fails
		// here with a NullPointerException.
		eqmsn = getArguments().getString(EXTRA_EQM_SN);
		channel = getArguments().getString(EXTRA_CANNEL);
		// The view model gets the binding itself because it sets up the RecyclerView's layout
		// manager and adapter in its constructor.
		socketTimeVM = new DeviceAddAirSwitchLineVM(this, eqmsn, channel, mBinding);
		mBinding.setViewModel(socketTimeVM);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initToolbar(getToolbar(), "定时设置");
	}

	@Override
	protected void initMenuToolbar(Toolbar toolBar) {
		super.initMenuToolbar(toolBar);
		toolBar.inflateMenu(R.menu.menu_device_add);
		toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					case R.id.menu_add:
						// Only the serial is forwarded; the remaining arguments are the fixed
						// values "0" and three empty strings, and the channel is not passed on.
						addFragment(DeviceHydrovalveTimeFragment.newInstance(eqmsn, "0", "", "", ""));
						break;
				}
				// Returns true for every menu item, including ids that the switch does not handle.
				return true;
			}
		});
	}

}
