/*
 * Hosts a device control screen whose state and commands live in DeviceUPAndDownContorlVM, which
 * is built from the fragment's arguments when the view is inflated. The fragment itself only
 * colors and titles the toolbar by device type, and it exposes setOnlineAnim to switch the status
 * image between an animation and a static icon. Arguments must be set through newInstance, because
 * both initBinding and onViewCreated read them without checks.
 */
package com.garnotra.ehomenew.ui.device.control;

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
import com.garnotra.ehomenew.databinding.FragmentDeviceUpanddownContorlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceUPAndDownContorlFragment extends BaseFragment {
    private FragmentDeviceUpanddownContorlBinding mBinding;


    private static final String EXTRA_ENERY = "energy";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ORDER_BY = "orderby";
    /**
     * This key is box_sn; a value stored under any other key reads back as null.
     */
    private static final String EXTRA_BOX_SN = "box_sn";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_EQM_ID = "eqmid";
    private static final String EXTRA_ETYPE = "etype";

    private String etype;

    /**
     * All values are stored as strings and are parsed only later, by the view model and
     * onViewCreated.
     */
    public static DeviceUPAndDownContorlFragment newInstance(final String energy, final String channel, final String orderby, final String boxsn,
                                                             final String title, final String eqmid, final String etype) {
        final Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);

        args.putString(EXTRA_BOX_SN, boxsn);

        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);

        final DeviceUPAndDownContorlFragment fragment = new DeviceUPAndDownContorlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // etype is kept in a field here because onViewCreated, which runs after initBinding,
        // parses it to pick the toolbar color.
        etype = getArguments().getString(EXTRA_ETYPE);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_upanddown_contorl, container, false);
        // The view model receives the fragment plus energy, channel, orderby, boxsn, eqmid, etype
        // and title, in that order.
        mBinding.setViewModel(new DeviceUPAndDownContorlVM(
                this, getArguments().getString(EXTRA_ENERY)
                , getArguments().getString(EXTRA_CHANNEL)
                , getArguments().getString(EXTRA_ORDER_BY)
                , getArguments().getString(EXTRA_BOX_SN)
                , getArguments().getString(EXTRA_EQM_ID)
                , getArguments().getString(EXTRA_ETYPE)
                , getArguments().getString(EXTRA_TITLE)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(etype))));
        // The toolbar shows the title argument, not a name derived from etype.
        initToolbar(toolbar, getArguments().getString(EXTRA_TITLE));
    }


    /**
     * When online, this sets the work-status resource, which must be an AnimationDrawable for the
     * cast to succeed, and starts it. When offline, it replaces the image with the static failure
     * icon.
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
