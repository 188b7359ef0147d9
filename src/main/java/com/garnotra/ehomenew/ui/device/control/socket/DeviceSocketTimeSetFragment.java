/*
 * Hosts the hour and minute wheel picker for one end of a timer. newInstance stores the type, the
 * time being edited and the start time as arguments. initBinding passes them to
 * DeviceSocketTimeSetVM, which drives the wheels and posts the result. The type also sets the
 * title: 1 edits the start time, and any other value edits the end time.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketTimeSetBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceSocketTimeSetFragment extends BaseFragment {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TIME = "time";
    public static final java.lang.String EXTRA_OPEN_TIME = "openTime";
    private int type;
    private DeviceSocketTimeSetVM viewModel;

    /**
     * openTime must be non-null for every type, since the view model splits it on confirm even
     * when it is not used for comparison.
     */
    public static BaseFragment newInstance(int type, String time, String openTime) {
        DeviceSocketTimeSetFragment fragment = new DeviceSocketTimeSetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_TIME, time);
        bundle.putString(EXTRA_OPEN_TIME, openTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceSocketTimeSetBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_socket_time_set, container, false);
        type = getArguments().getInt(EXTRA_TYPE);
        viewModel = new DeviceSocketTimeSetVM(this, mBinding, type, getArguments().getString(EXTRA_TIME), getArguments().getString(EXTRA_OPEN_TIME));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title;
        // Only 1 selects the start-time title, so 2 and every other value get the end-time title.
        if (type == 1) {
            title = "设置开始时间";
        } else {
            title = "设置结束时间";
        }
        initToolbar(getToolbar(), title);
    }
}
