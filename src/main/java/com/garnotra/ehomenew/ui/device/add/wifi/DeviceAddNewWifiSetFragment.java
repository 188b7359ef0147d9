/*
 * Hosts the wifi settings step of adding a device. newInstance packs type, name, serial, barcode,
 * box serial, channel, panel type, remark and a detail-jump flag. initBinding passes all of them
 * to a DeviceAddNewWifiConfigVM and picks the step indicator by etype. While the view exists, the
 * screen is kept on. A connectivity receiver and listener refresh the wifi name on resume and on
 * network change. onStop tells the view model to stop configuring, and onDestroy detaches the
 * receiver.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddNewWifiSetBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.receiver.NetBroadcastReceiver;

/**
 * 设置新wifi信息fragment
 */

public class DeviceAddNewWifiSetFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {


    /**
     * Argument keys; CHENNEL keeps its spelling and must match between writer and reader.
     */
    public static final String EXTRA_ETYPE="etype";
    public static final String EQM_SN="eqm_sn";
    public static final String BOX_SN="boxsn";
    public static final String  CHENNEL="chennel";
    private static final String DEVICE_NAME = "device_name";
    public static final String BARCODE = "barcode";
    public static final String REMARK="remark";
    public static final String PANELTYPEID="paneltypeid";
    public static final String IS_DETAILS_JUMP="is_details_jump";

    /**
     * Registered once in initBrocast and kept for the fragment's whole life, until onDestroy.
     */
    private NetBroadcastReceiver mNetworkStateReceiver;

    private DeviceAddNewWifiConfigVM mDeviceAddWifiSetVM;

    /**
     * etype and paneltypeID go in as ints and isDetailJump as a boolean; all other values are
     * strings.
     */
    public static DeviceAddNewWifiSetFragment newInstance(int etype,String deviceName,String eqmsn,String barcode,String boxsn,String chennel,int paneltypeID,String remark,boolean isDetailJump) {
        Bundle args = new Bundle();
        args.putString(DEVICE_NAME, deviceName);
        args.putInt(EXTRA_ETYPE, etype);
        args.putString(EQM_SN, eqmsn);
        args.putString(BARCODE, barcode);
        args.putString(BOX_SN, boxsn);
        args.putString(CHENNEL, chennel);
        args.putInt(PANELTYPEID, paneltypeID);
        args.putString(REMARK, remark);
        args.putBoolean(IS_DETAILS_JUMP, isDetailJump);
        DeviceAddNewWifiSetFragment fragment = new DeviceAddNewWifiSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddNewWifiSetBinding mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_device_add_new_wifi_set, container, false);
        mDeviceAddWifiSetVM  = new DeviceAddNewWifiConfigVM(this,
                mBinding,getArguments().getInt(EXTRA_ETYPE),
                getArguments().getString(DEVICE_NAME),getArguments().getString(EQM_SN),getArguments().getString(BARCODE),getArguments().getString(BOX_SN),getArguments().getString(CHENNEL),
                getArguments().getInt(PANELTYPEID),getArguments().getString(REMARK),getArguments().getBoolean(IS_DETAILS_JUMP)
        );
        // For example, etype 23 shows step indicator 2 and presets wifiSignal to 3, while etype 2
        // shows step 1 and leaves wifiSignal untouched.
        switch (getArguments().getInt(EXTRA_ETYPE)){
            case 1:
            case 23:
            case 24:
            case 26:
            case 31:
            case 34:
            case 35:
            case 38:
            case 52:
            case 55:
            case 57:
                mBinding.setWifiAddStep(new DeviceAddWifiStepVM(2));
                // Set before setViewModel below, so the layout sees the preset value when it
                // binds.
                mDeviceAddWifiSetVM.wifiSignal.set(3);
                break;
                default:
                    mBinding.setWifiAddStep(new DeviceAddWifiStepVM(1));
                    break;
        }
        mBinding.setViewModel(mDeviceAddWifiSetVM);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the display awake during configuration; onDestroyView clears the flag.
        getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, "网络配置");
        initBrocast();
    }

    /**
     * onViewCreated runs again when the view is recreated, and the receiver is kept across that,
     * so this check stops a second registration.
     */
    private void initBrocast(){
        if (mNetworkStateReceiver != null) {
            return;
        }
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        // The listener list is static, so this fragment must be removed in onDestroy or the list
        // keeps holding it.
        NetBroadcastReceiver.mListeners.add(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener before unregistering so no callback reaches a destroyed fragment.
        NetBroadcastReceiver.mListeners.remove(this);
        getActivity().unregisterReceiver(mNetworkStateReceiver);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume so the shown network matches any change made while the fragment was
        // paused.
        mDeviceAddWifiSetVM.setWifiName();
    }

    @Override
    public void onNetChange() {
               // Called through the static listener list when the receiver sees a connectivity
               // change.
               mDeviceAddWifiSetVM.setWifiName();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Whatever configuration the view model is running is stopped every time the fragment
        // leaves the foreground.
        mDeviceAddWifiSetVM.stopConfig();
    }

}
