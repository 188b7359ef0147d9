/*
 * Hosts the naming step for a found actuator. newInstance packs the search event as a Parcelable
 * along with the channel and tips type, and initBinding unpacks them into AddActuatorNameVm. That
 * view model's constructor publishes a search command right away, so each binding creation sends
 * one. The toolbar is titled in onViewCreated.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentAddActuatorNameBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.event.SearchActuatorEvent;

public class AddActuatorNameFragment extends BaseFragment {

    private static final String TAG = "AddActuatorNameFragment";
    public static final String SEARCH_EVENT = "SEARCH_EVENT";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    /**
     * The event goes into the bundle as a Parcelable. The view model calls its box-serial and
     * device-serial getters without a null check, so a null event fails in that constructor.
     */
    public static AddActuatorNameFragment newInstance(SearchActuatorEvent rxEvent, int channel, int tipstype) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SEARCH_EVENT, rxEvent);
        bundle.putInt("channel", channel);
        bundle.putInt("tipstype", tipstype);
        AddActuatorNameFragment fragment = new AddActuatorNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddActuatorNameBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_actuator_name, container, false);
        AddActuatorNameVm viewModel = new AddActuatorNameVm(this, mBinding,
                (SearchActuatorEvent) getArguments().getParcelable(SEARCH_EVENT),
                getArguments().getInt("channel"), getArguments().getInt("tipstype"));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "设备配置");
    }
}
