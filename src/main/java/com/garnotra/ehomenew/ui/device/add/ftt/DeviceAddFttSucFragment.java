/*
 * Final screen of the add flow. Its button posts a DataUpdateEvent for other subscribers and then
 * closes the host activity. The toolbar is tinted and titled, and the back icon closes the
 * activity without posting.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;

public class DeviceAddFttSucFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_add_ftt_suc, container, false);
        Button mAddComplete = (Button) view.findViewById(R.id.btn_add_complete);
        mAddComplete.setOnClickListener(button -> {
            RxBus.getDefault().post(new DataUpdateEvent());
            mActivity.finish();
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, R.string.device_config);
    }

    @Override
    protected void initToolbarNavIconClick() {
        // Unlike the button, leaving here posts no DataUpdateEvent.
        mActivity.finish();
    }
}
