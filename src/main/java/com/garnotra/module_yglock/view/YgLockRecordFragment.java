/*
 * Shows the record list for one lock, identified by the id passed to newInstance. It extends
 * BaseFragment, not ToolbarFragment, so it sets no toolbar config. createView builds a
 * LockRecordViewModel on the inflated binding and gives the binding's RecyclerView a default item
 * animator.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.YglockTabBaseBinding;
import com.garnotra.module_yglock.viewmodel.LockRecordViewModel;

public class YgLockRecordFragment extends BaseFragment {

    private LockRecordViewModel viewModel;


    public static YgLockRecordFragment newInstance(String string) {
        Bundle args = new Bundle();
        // Stored under the lower-case eqmid key that createView reads.
        args.putString("eqmid", string);
        YgLockRecordFragment fragment = new YgLockRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        YglockTabBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_record, container, false);
        viewModel = new LockRecordViewModel(this, binding, getArguments().getString("eqmid"));
        binding.setViewModel(viewModel);
        // Runs after the view model is set on the binding; the RecyclerView itself comes from the
        // layout.
        initRecyclerView(binding.recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // DefaultItemAnimator animates items that are added, removed or moved, once the adapter
        // reports those changes.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

}
