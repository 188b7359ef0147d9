/*
 * Hosts the socket control screen: it reads the four string arguments written by newInstance,
 * builds a DeviceSocketControlVM from them and binds it to the layout, then colours and titles the
 * toolbar from the type id and embeds an energy pager for the same eqmsn and channel. The view
 * model calls back into setOnlineAnim to swap the online indicator. The fragment asks it to reload
 * whenever the fragment becomes visible and stops its polling in onDestroyView.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentSocketControlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.device.DeviceEneryPagerFragment;

//插座控制界面

public class DeviceSocketControlFragment extends BaseFragment {


    private FragmentSocketControlBinding mBinding;
    private DeviceSocketControlVM mDeviceSocketControlVM;

    private String eqmsn;
    private String channel;
    private String typeid;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before the view model exists because the view model's callbacks
        // reach mBinding through setOnlineAnim.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_socket_control, container, false);
        // These keys are the ones newInstance writes. typeid must be a decimal string, because
        // onViewCreated and the view model both pass it to Integer.parseInt.
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        channel = getArguments().getString(EXTRA_CHANNEL);
        typeid = getArguments().getString(EXTRA_TYPE_ID);

        // The view model's constructor immediately starts polling the device and subscribing to
        // events, so by this point the fragment already has its arguments and a bound view.
        mDeviceSocketControlVM = new DeviceSocketControlVM(this, getArguments().getString(EXTRA_EQM_ID), eqmsn, channel, typeid);
        mBinding.setSocketControl(mDeviceSocketControlVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The same type id picks both the toolbar colour and the title. parseInt throws
        // NumberFormatException if typeid is null or not numeric.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        initToolbar(toolbar, Device.getDeviceName(typeid));
        // replace keeps a single energy pager in fl_zxt even if the view is created again.
        getChildFragmentManager(). beginTransaction()
                .replace(R.id.fl_zxt, DeviceEneryPagerFragment.newInstance(eqmsn, channel))
                .commit();
    }

    /**
     * These keys are shared by newInstance, which writes them, and initBinding, which reads them.
     */
    private static final String EXTRA_EQM_ID = "eqmid";
    private static final String EXTRA_EQM_SN = "eqmsn";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_TYPE_ID = "typeid";

    public static BaseFragment newInstance(String eqmid, String eqmsn, String channel, String typeid) {
        Bundle args = new Bundle();
        args.putString(EXTRA_EQM_SN, eqmsn);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_TYPE_ID, typeid);

        DeviceSocketControlFragment fragment = new DeviceSocketControlFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The view model calls this from subscribers that observe on the main thread. For true, the
     * cast at the next step relies on animation_device_work_status being an animation drawable.
     * For false, the static offline icon replaces it.
     */
    public void setOnlineAnim(Boolean isOnline) {
        AnimationDrawable animDrawable=null;
        boolean animStopFlag = false;
        if (isOnline) {
            Logger.d("开启动画");
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
            animDrawable.start();
        } else {
            if (animStopFlag) {
                animDrawable.stop();
            }
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before initBinding has created the view model.
        // Otherwise the control details are fetched again each time the fragment becomes visible.
        if(isVisibleToUser&&mDeviceSocketControlVM!=null){
            mDeviceSocketControlVM.getControlInfo();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removes the 30-second polling runnable; without it the Handler would keep
        // publishing requests after the view is gone.
        mDeviceSocketControlVM.onDestroyView();
    }
}
