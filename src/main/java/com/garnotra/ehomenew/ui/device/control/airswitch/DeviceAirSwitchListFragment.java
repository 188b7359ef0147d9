/*
 * Entry screen for per-branch settings of a box. newInstance packs the scanned QRBean as a
 * Serializable, together with the box serial and box id. initBinding unpacks the three values and
 * hands them, along with the binding, to DeviceAirSwitchListVM, which does the screen's work.
 * onViewCreated only sets the toolbar title.
 */
package com.garnotra.ehomenew.ui.device.control.airswitch;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.databinding.FragmentDeviceAirSwitchBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAirSwitchListFragment extends BaseFragment {
	/**
	 * Bundle keys shared by newInstance and initBinding; changing one without the other loses that
	 * argument.
	 */
	private static final String DEVICE = "device";
	private static final String BOX = "box";
	private static final String BOXID = "boxid";
	private DeviceAirSwitchListVM socketTimeVM;

	public static BaseFragment newInstance(QRBean qrBean, String boxSn, String boxid) {
		DeviceAirSwitchListFragment fragment = new DeviceAirSwitchListFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(DEVICE, qrBean);
		bundle.putString(BOX, boxSn);
		bundle.putString(BOXID, boxid);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentDeviceAirSwitchBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_air_switch, container, false);
		// getArguments() is used without a null check, so the fragment must be created through
		// newInstance.
		QRBean qrBean = (QRBean) getArguments().getSerializable(DEVICE);
		socketTimeVM = new DeviceAirSwitchListVM(this, qrBean, getArguments().getString(BOX), getArguments().getString(BOXID), mBinding);
		mBinding.setViewModel(socketTimeVM);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initToolbar(getToolbar(), "分路设置");
	}
}
