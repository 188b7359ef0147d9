/*
 * Lists the models of one brand. newInstance stores the brand name and the list of NewBrand
 * entries in the arguments. initBinding passes the list read back from the arguments to
 * DeviceAddIrModelVM, and onViewCreated uses the brand name as the toolbar title.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.databinding.FragmentAddIrModelBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import java.util.ArrayList;

public class DeviceAddIrModelFragment extends BaseFragment {

    private static final String EXTRA_BRAND_NAME = "brand_name";
    private static final String IR_MODELS = "ir_models";

    public static DeviceAddIrModelFragment newInstance(String brandName, ArrayList<NewBrand> intypes) {
        Bundle args = new Bundle();
        args.putString(EXTRA_BRAND_NAME, brandName);
        args.putParcelableArrayList(IR_MODELS, intypes);
        DeviceAddIrModelFragment fragment = new DeviceAddIrModelFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddIrModelBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ir_model, container, false);
        // The view model changes the entries of the list read from the arguments, giving each one
        // this fragment and marking it as a model.
        mBinding.setViewModel(new DeviceAddIrModelVM(this,getArguments().getParcelableArrayList(IR_MODELS)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), getArguments().getString(EXTRA_BRAND_NAME));
    }
}
