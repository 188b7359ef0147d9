/*
 * Entry screen that inflates the infrared_fragment layout, binds itself as the layout's view
 * model, and sets up a toolbar with a fixed title and a back button.
 */
package com.garnotra.module_infrared.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.InfraredFragmentBinding;

@Route(path = "/infrared/InfraredFragment")
public class InfraredFragment extends ToolbarFragment {

    InfraredFragmentBinding binding;

    /**
     * No arguments are put in the Bundle; it exists only so getArguments returns non-null.
     */
    public static InfraredFragment newInstance() {
        Bundle args = new Bundle();
        InfraredFragment fragment = new InfraredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Builds a new toolbar config on each call, with the back arrow turned on.
     */
    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setTitle("红外匹配控制");
        toolbarConfig.setShowBack(true);
        return toolbarConfig;
    }
}
