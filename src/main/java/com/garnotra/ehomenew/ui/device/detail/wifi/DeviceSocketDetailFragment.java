/*
 * Shows the detail screen for a socket device. It keeps the same argument-to-view-model flow as
 * the root detail screen, and also stores a channel that goes only to a nested
 * DeviceEneryPagerFragment, together with the serial. The nested fragment is placed in the fl_zxt
 * container through the child fragment manager once the view exists. onDestroyView passes the
 * teardown on to DeviceSocketDetailVM. The toolbar colour and title come from the type id that
 * initBinding reads first.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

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
import com.garnotra.ehomenew.databinding.FragmentSocketDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.device.DeviceEneryPagerFragment;

@SuppressWarnings("ConstantConditions")
public class DeviceSocketDetailFragment extends BaseFragment {
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_CHANNEL = "channel";
    private static final String EQM_SN = "eqm_sn";
    private static final String TYPE_ID = "type_id";

    private FragmentSocketDetailBinding mBinding;
    private DeviceSocketDetailVM mDeviceSocketDetailVM;
    private String eqmid;
    private String eqmsn;
    private String typeid;

    /**
     * The parameter order is id, type, serial, channel, while the view model takes id, serial,
     * type; swapping arguments here passes the wrong values through silently.
     */
    public static DeviceSocketDetailFragment newInstance(String eqmid,String typeid, String eqmsn,String channel) {
        Bundle args = new Bundle();
        DeviceSocketDetailFragment fragment = new DeviceSocketDetailFragment();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_CHANNEL, channel);
        args.putString(EQM_SN, eqmsn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_socket_detail, container, false);
        // The id, serial and type are kept in fields because onViewCreated reuses the serial and
        // type after binding.
        eqmid = getArguments().getString(EQM_ID);
        eqmsn = getArguments().getString(EQM_SN);
        typeid = getArguments().getString(TYPE_ID);
        // The view model gets the serial before the type id, unlike newInstance.
        mDeviceSocketDetailVM = new DeviceSocketDetailVM(this, eqmid,eqmsn,typeid);
        mBinding.setSocketDetail(mDeviceSocketDetailVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar =  getToolbar();
        // A type id that is not numeric throws NumberFormatException here, before the nested
        // fragment is attached.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        // After the title is set, the pager is added with replace rather than add, so fl_zxt holds
        // a single child each time onViewCreated runs.
        initToolbar(toolbar, Device.getDeviceName(typeid));
        //Fragment嵌套Fragment
        getChildFragmentManager().beginTransaction().replace(R.id.fl_zxt,DeviceEneryPagerFragment.newInstance(eqmsn,getArguments().getString(EQM_CHANNEL))).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the view model release what it holds once the view is gone; it runs after the base
        // class teardown.
        mDeviceSocketDetailVM.onDestroyView();
    }

    /**
     * Same indicator logic as the root detail screen; a null isOnline throws on unboxing.
     */
    public void setOnlineAnim(Boolean isOnline) {
        AnimationDrawable animDrawable = null;
        if (isOnline) {
            Logger.d("开启动画");
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
            animDrawable.start();
        } else {
            if (animDrawable != null) {
                animDrawable.stop();
            }
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }

}
