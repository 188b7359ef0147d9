/*
 * Last step of mini box setup, where the user names the device. newInstance packs the BSSID, Wi-Fi
 * name and device type into the arguments. initBinding reads them back with the same keys to build
 * MiniBoxConfigNameVm, and the toolbar title is set once the view exists.
 */
package com.garnotra.ehomenew.ui.product.minibox;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxConfigNameBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class MiniBoxConfigNameFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance and initBinding; "WIFI_NAME" and "DEVICE_TYPE" are
     * repeated as literals in both, so a renamed key must change in both places.
     */
    public static final String BSSID = "BSSID";

    private static final String TAG = MiniBoxConfigNameFragment.class.getSimpleName();

    public static MiniBoxConfigNameFragment newInstance(String bssid, String wifiName, DeviceType deviceType) {
        Bundle args = new Bundle();
        args.putString(BSSID, bssid);
        args.putString("WIFI_NAME", wifiName);
        args.putParcelable("DEVICE_TYPE", deviceType);
        MiniBoxConfigNameFragment dfmf = new MiniBoxConfigNameFragment();
        dfmf.setArguments(args);
        return dfmf;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMiniBoxConfigNameBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_box_config_name, container, false);
        // getArguments() is assumed non-null, which holds only when the fragment was built through
        // newInstance.
        MiniBoxConfigNameVm viewModel = new MiniBoxConfigNameVm(this, mBinding, getArguments().getString(BSSID),
                getArguments().getString("WIFI_NAME"), (DeviceType) getArguments().getParcelable("DEVICE_TYPE"));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the base fragment has finished its view setup before
        // its toolbar is used.
        initToolbar();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "设备配置");
    }

}
