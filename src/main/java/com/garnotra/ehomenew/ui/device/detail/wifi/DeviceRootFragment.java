/*
 * Shows a device's detail screen. newInstance stores the device id, type id and serial in the
 * fragment arguments. initBinding reads them back, inflates the data-bound layout and binds a
 * DeviceRootDetailVM that is given this fragment. onViewCreated then colours and titles the
 * toolbar from the type id, so initBinding has to run first because it sets typeId. setOnlineAnim
 * switches the online indicator between an animated image and an offline icon.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceRootDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

@SuppressWarnings("ConstantConditions")
public class DeviceRootFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and initBinding; if the two sides use different keys,
     * getString returns null.
     */
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";
    private static final String TYPE_ID = "type_id";

    private FragmentDeviceRootDetailBinding mBinding;
    private DeviceRootDetailVM mDetailVM;
    /**
     * Kept in a field because onViewCreated reads it after initBinding has taken it from the
     * arguments.
     */
    private String typeId;

    public static DeviceRootFragment newInstance(String eqmid,String typeid,String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID,typeid);
        args.putString(EQM_SN,eqmsn);
        DeviceRootFragment fragment = new DeviceRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_root_detail, container, false);
        typeId=getArguments().getString(TYPE_ID);
        // The view model is built once per view inflation and receives the fragment together with
        // the same three argument values.
        mDetailVM = new DeviceRootDetailVM(this, getArguments().getString(EQM_ID),typeId,getArguments().getString(EQM_SN));
        mBinding.setControllerDetail(mDetailVM);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar =  getToolbar();
        // parseInt throws NumberFormatException unless typeId is a decimal string; for example "3"
        // becomes 3 before Device maps it to a colour resource.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeId))));
        initToolbar(getToolbar(), Device.getDeviceName(typeId));

    }

    /**
     * A null isOnline throws on unboxing; true starts the frame animation and false shows the
     * offline icon.
     */
    public void setOnlineAnim(Boolean isOnline) {
        AnimationDrawable animDrawable = null;
        if (isOnline) {
            Logger.d("开启动画");
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            // The cast only works because the resource set just before it yields an
            // AnimationDrawable.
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
