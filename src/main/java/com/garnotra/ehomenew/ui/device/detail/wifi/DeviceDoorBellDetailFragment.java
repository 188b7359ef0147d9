/*
 * Hosts the doorbell detail screen. newInstance stores the id, serial and type as arguments.
 * initBinding reads them, binds a fresh DeviceDoorBellDetailVM to the inflated layout and keeps
 * the type id. onViewCreated then uses that type id to colour and title the toolbar. setOnlineAnim
 * lets callers swap the status icon between a running animation and an offline image.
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
import com.garnotra.ehomenew.databinding.FragmentDoorbellDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceDoorBellDetailFragment extends BaseFragment{



        private static final String TYPE_ID = "type_id";
        private static final String EQM_ID = "eqm_id";
        private static final String EQM_SN = "eqm_sn";
        private FragmentDoorbellDetailBinding mBinding;

    private String typeid;
        /**
         * Parameters come in id, serial, type order, which differs from the controller fragment's
         * id, type, serial.
         */
        public static DeviceDoorBellDetailFragment newInstance(String eqm_id, String eqm_sn, String type_id) {
            Bundle args = new Bundle();
            args.putString(EQM_ID, eqm_id);
            args.putString(EQM_SN, eqm_sn);
            args.putString(TYPE_ID, type_id);
            DeviceDoorBellDetailFragment fragment = new DeviceDoorBellDetailFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected View initBinding(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_detail, container, false);
            // The type id is saved so onViewCreated can pick the toolbar colour and title after
            // the view exists.
            typeid = getArguments().getString(TYPE_ID);
            // The view model gets id, serial, type in that order and is not kept in a field, so
            // the binding holds the only reference.
            mBinding.setDoorBellDetail(new DeviceDoorBellDetailVM(this, getArguments().getString(EQM_ID), getArguments().getString(EQM_SN), typeid));
            return mBinding.getRoot();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            Toolbar toolbar = getToolbar();
            // The type id is parsed as an integer here, so it must be numeric.
            toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
            initToolbar(toolbar, Device.getDeviceName(typeid));
        }

        /**
         * Online starts the work-status animation on the status image. Offline replaces the image
         * with the Wi-Fi failure icon.
         */
        public void setOnlineAnim(Boolean isOnline) {

            boolean isAnim = false;
            AnimationDrawable animDrawable = null;
            if (isOnline) {
                Logger.d("开启动画");
                mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
                // The drawable is cast to AnimationDrawable, which requires the resource to be an
                // animation-list.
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
