/*
 * Shows the record history for one device. newInstance stores an identifier under "eqmid", and
 * createView hands it to ControlHydrovalveRecordVM along with the binding, then gives the layout's
 * RecyclerView a default item animator. The @Route path registers the class with ARouter.
 */
package com.garnotra.module_device_control.view.hydrovalve;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ControlHydrovalveRecordBaseBinding;
import com.garnotra.module_device_control.model.ControlHydrovalveRecordVM;

@Route(path = "/control/ControlHydrovalveRecordFragment")
public class ControlHydrovalveRecordFragment extends ToolbarFragment {

    private ControlHydrovalveRecordVM viewModel;

    public static ControlHydrovalveRecordFragment newInstance(String eqmid) {
        Bundle bundle = new Bundle();
        bundle.putString("eqmid", eqmid);
        ControlHydrovalveRecordFragment fragment = new ControlHydrovalveRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ControlHydrovalveRecordBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_control_hydrovalve_record, container, false);
        // getArguments() must be non-null here, which holds when the fragment comes from
        // newInstance. The view model takes the binding, so it can reach the layout's views
        // directly.
        viewModel = new ControlHydrovalveRecordVM(this, binding, getArguments().getString("eqmid"));
        binding.setViewModel(viewModel);

        // Runs after the view model is bound, and only the item animator is configured.
        setupRecyclerView(binding.recyclerView);

        return binding.getRoot();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setShowBack(true);
        config.setTitle("记录");
        return config;
    }
    private void setupRecyclerView(RecyclerView recyclerView) {
        // DefaultItemAnimator animates item additions, removals and moves when the adapter reports
        // fine-grained changes.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

}
