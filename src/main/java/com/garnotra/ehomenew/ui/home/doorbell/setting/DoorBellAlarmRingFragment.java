/*
 * Hosts the doorbell alarm settings screen. It passes the doorbell bid from its arguments to
 * DoorBellAlarmRingVM and adds a toolbar save item that hands the save work to that view model.
 */
package com.garnotra.ehomenew.ui.home.doorbell.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAlarmSettingBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DoorBellAlarmRingFragment extends BaseFragment {

    FragmentDoorbellAlarmSettingBinding mBidning;

    /**
     * Stores the bid under "extra_doorbell_bid", the key initBinding reads back. A fragment
     * created without this method gets null arguments.
     */
    public static DoorBellAlarmRingFragment newInstance(String bid) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_doorbell_bid", bid);
        DoorBellAlarmRingFragment fragment = new DoorBellAlarmRingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_alarm_setting, container, false);
        // The view model receives the fragment, the bid and the binding, so it can reach both the
        // screen and the lifecycle.
        mBidning.setDoorBellAlarmRingVM(new DoorBellAlarmRingVM(this, getArguments().getString("extra_doorbell_bid"), mBidning));
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_alarm_setting);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_doorbell_save);
        toolbar.setOnMenuItemClickListener((MenuItem item) -> {
            switch (item.getItemId()) {
                case R.id.menu_doorbell_save:
                    // The save item only forwards to the view model; the fragment keeps no state
                    // of its own.
                    mBidning.getDoorBellAlarmRingVM().save();
                    break;

                default:
                    break;
            }
            return true;
        });
    }
}
