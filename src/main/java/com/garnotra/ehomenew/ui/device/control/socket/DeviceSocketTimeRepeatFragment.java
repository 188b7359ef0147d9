/*
 * Hosts the repeat-cycle picker for a socket timer. newInstance stores the current repeat code and
 * custom-day string as arguments, and initBinding hands both to a DeviceSocketTimeRepeatVM bound
 * to the layout. The chosen result leaves this screen through that view model, not through the
 * fragment.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketRepeatBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceSocketTimeRepeatFragment extends BaseFragment {
    private static final String EXTRA_REPEAT = "repeat";
    private static final String EXTRA_WORKS = "works";


    /**
     * repeat must not be null, because DeviceSocketTimeRepeatVM calls equals on it while building
     * its list. works may be empty.
     */
    public static BaseFragment newInstance(String repeat, String works) {
        Bundle args = new Bundle();
        args.putString(EXTRA_REPEAT, repeat);
        args.putString(EXTRA_WORKS, works);
        DeviceSocketTimeRepeatFragment fragment = new DeviceSocketTimeRepeatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceSocketRepeatBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_socket_repeat, container, false);
        // The view model gets this fragment so it can show messages, push the custom-day screen
        // and remove itself on confirm.
        DeviceSocketTimeRepeatVM timeRepeatVM=new DeviceSocketTimeRepeatVM(this,getArguments().getString(EXTRA_REPEAT),getArguments().getString(EXTRA_WORKS));
        mBinding.setViewModel(timeRepeatVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(),"重复周期");
    }
}
