/*
 * Hosts the bulb control screen. newInstance packs the DeviceControl and tip type into the
 * fragment arguments. initBinding inflates the layout and builds a BulbControlViewModel from those
 * arguments. onViewCreated colours and titles the toolbar and sends each value tapped on
 * BulbBoardView to the view model's onRefreshCommand.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.databinding.FragmentBulbControlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.view.airview.BulbBoardView;

public class BulbControlFragment extends BaseFragment {
    private static final String TAG = "BulbControlFragment";
    /**
     * Argument keys shared by newInstance, which writes them, and initBinding, which reads them
     * back.
     */
    public  static final String CONTROL_DEVICE = "CONTROL_DEVICE";
    public static final String TIP_TYPE = "TIP_TYPE";
    private FragmentBulbControlBinding mBinding;
    private BulbControlViewModel mViewModel;

    public BulbControlFragment() {
    }

    /**
     * The device is stored as a Parcelable in the arguments, so it is restored along with the
     * fragment when the system recreates it.
     */
    public static BulbControlFragment newInstance(DeviceControl controllerDevice, int tipstype) {
        Bundle args = new Bundle();
        args.putParcelable(CONTROL_DEVICE, controllerDevice);
        args.putInt(TIP_TYPE, tipstype);
        BulbControlFragment fragment = new BulbControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bulb_control, container, false);
        // This relies on the arguments set by newInstance; without them getArguments() returns
        // null and this line throws.
        mViewModel = new BulbControlViewModel(this, mBinding, getArguments().getParcelable(CONTROL_DEVICE), getArguments().getInt(TIP_TYPE));
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        mBinding.bulbboardview.setOnAirClickListener(new BulbBoardView.OnAirClickListener() {
            @Override
            public void onAirClick(String temp) {
                Log.d(TAG, "onAirClick() called with: temp = [" + temp + "]");
                // The tapped text must be a decimal integer, or parseInt throws. The parsed number
                // becomes the state that the view model stores and sends to the device.
                mViewModel.onRefreshCommand.execute(Integer.parseInt(temp));
            }
        });

    }

    private void initToolbar() {
        Toolbar toolbar = getToolbar();
        // The toolbar is coloured before initToolbar sets the title.
        toolbar.setBackgroundColor(getResources().getColor(R.color.bg_fc7e7c));
        initToolbar(toolbar, "调光灯泡");
    }
}
