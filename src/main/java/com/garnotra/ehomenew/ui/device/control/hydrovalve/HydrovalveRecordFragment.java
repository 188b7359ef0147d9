/*
 * Shows the record list for one device. newInstance stores the device id in the arguments, and
 * initBinding passes it, together with the binding, to HydrovalveRecordVM. That view model sets up
 * the RecyclerView and starts the first request at once. This fragment itself only adds an item
 * animator and sets the toolbar title.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentHydrovalveRecordBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class HydrovalveRecordFragment extends BaseFragment {
    private HydrovalveRecordVM noticeVM;

    public static HydrovalveRecordFragment newInstance(String eqmid) {
        Bundle args = new Bundle();
        args.putString("eqmid", eqmid);
        HydrovalveRecordFragment fragment = new HydrovalveRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHydrovalveRecordBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hydrovalve_record, container, false);
        // The view model reads mActivity and the binding's views in its constructor, so it is
        // created here, before the root view is returned.
        noticeVM = new HydrovalveRecordVM(this,mBinding,getArguments().getString("eqmid"));
        mBinding.setViewModel(noticeVM);
        initView(mBinding.recyclerView);
        return mBinding.getRoot();
    }

    private void initView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "记录");
    }
}
