/*
 * Shows the detail page for a mini device. newInstance stores the id, type id and serial number in
 * the arguments. initBinding inflates the layout and gives those values, with the binding, to
 * DeviceMiniDetailVM. onViewCreated sets a fixed toolbar colour and a title taken from the type
 * id. The binding is kept in a field so that setOnlineAnim can later swap the online-state image.
 */
package com.garnotra.ehomenew.ui.device.detail;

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
import com.garnotra.ehomenew.databinding.FragmentDeviceMiniDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceMiniDetailFragment extends BaseFragment {
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";
    private static final String TYPE_ID = "type_id";
    /**
     * Set in initBinding; setOnlineAnim reads it, so it must be called after the view has been
     * built.
     */
    private FragmentDeviceMiniDetailBinding mBinding;
    private String typeid;

    public static DeviceMiniDetailFragment newInstance(String eqmid, String typeid, String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceMiniDetailFragment fragment = new DeviceMiniDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_mini_detail, container, false);
        // Stored so that onViewCreated can look up the toolbar title from it.
        typeid = getArguments().getString(TYPE_ID);
        mBinding.setDeviceminiDetail(new DeviceMiniDetailVM(this, getArguments().getString(EQM_ID),
                typeid, getArguments().getString(EQM_SN), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The colour here is a fixed resource and is not looked up from the type id.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_12b9f6));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }

    /**
     * true loads the animated work-status drawable and starts it, and false shows the static
     * wifi-failed icon. The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setOnlineAnim(Boolean isOnline) {
        AnimationDrawable animDrawable = null;
        if (isOnline) {
            Logger.d("开启动画");
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            // The cast assumes the resource just set is an animation list, and start is needed
            // because an AnimationDrawable does not play on its own.
            animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
            animDrawable.start();
        } else {
            if (false) {
                animDrawable.stop();
            }
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }
}
