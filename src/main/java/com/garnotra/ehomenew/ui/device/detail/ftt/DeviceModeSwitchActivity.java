/*
 * Hosts the linkage-controller detail screen. handleIntent stores the device id and type extras,
 * and getRootFragment passes those fields to DeviceModeSwitchDetailFragment, so they hold the
 * extras only if handleIntent has already run.
 */
package com.garnotra.ehomenew.ui.device.detail.ftt;

import android.content.Intent;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;

public class DeviceModeSwitchActivity extends BaseFragmentActivity{
    public final static String EQM_ID = "eqm_id";
    public final static String TYPE_ID = "type_id";

    private String eqmid;
    private String typeid;


    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        eqmid = intent.getStringExtra(EQM_ID);
        typeid = intent.getStringExtra(TYPE_ID);

    }

    @Override
    protected BaseFragment getRootFragment() {
        return DeviceModeSwitchDetailFragment.newInstance(eqmid,typeid);
    }
}
