/*
 * The final screen after a successful match. It shows the device name it was given next to a fixed
 * air-conditioner icon. The complete button and the toolbar's back icon both finish the hosting
 * activity.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;

public class DeviceAddIrSucFragment extends BaseFragment {

    private static final String DEVICE_MATCH_NAME = "device_match_name";
    private static final String INTYPE_ID = "intype_id";

    public static DeviceAddIrSucFragment newInstance(String name, String intypeId) {

        Bundle args = new Bundle();
        args.putString(DEVICE_MATCH_NAME, name);
        args.putString(INTYPE_ID, intypeId);

        DeviceAddIrSucFragment fragment = new DeviceAddIrSucFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_add_ir_suc,container,false);
        ImageView ivDevice = (ImageView) view.findViewById(R.id.iv_device);
        TextView tvDevcie = (TextView) view.findViewById(R.id.tv_devcie);

        Button mAddComplete = (Button) view.findViewById(R.id.btn_add_complete);
        // The text comes from the name argument built by the match step.
        tvDevcie.setText(getArguments().getString(DEVICE_MATCH_NAME));
        ivDevice.setImageResource(R.drawable.infra_top_icon_aircondition);
        mAddComplete.setOnClickListener(button -> {
            // The event is posted before finish, so subscribers can reload the device data.
            RxBus.getDefault().post(new DataUpdateEvent());//通知刷新设备服务
            mActivity.finish();
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));

        initToolbar(toolbar, "添加设备遥控");


    }
    /**
     * Back finishes the whole activity instead of returning to the match step, which would
     * otherwise let the user add the same device again.
     */
    @Override
    protected void initToolbarNavIconClick() {
        mActivity.finish();
    }
}
