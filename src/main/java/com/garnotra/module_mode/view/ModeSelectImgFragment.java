/*
 * Hosts the system background image picker: SystemImgViewModel, built with this fragment, is bound
 * into the layout. When a result for request code 101 comes back with RESULT_OK, the first path in
 * its "select_img_from_glance" list is posted on RxBus under "select_mode_img" and the fragment
 * pops itself. Any other result is ignored.
 */
package com.garnotra.module_mode.view;

import com.orhanobut.logger.Logger;
import com.hwangjr.rxbus.RxBus;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.binding.ModeListBaseBinding;
import com.garnotra.module_mode.viewmodel.SystemImgViewModel;

import java.util.ArrayList;

/**
 * 选择系统背景
 */

public class ModeSelectImgFragment extends ToolbarFragment {

    /**
     * Takes no arguments. The Bundle is empty.
     */
    public static ModeSelectImgFragment newInstance() {
        Bundle args = new Bundle();
        ModeSelectImgFragment fragment = new ModeSelectImgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ModeListBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.mode_fragment_select_img, container, false);
        // The view model gets this fragment, which is how the picked image's result can come back
        // to onActivityResult.
        binding.setViewModel(new SystemImgViewModel(this));
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with any other request code, or a canceled result, leaves the fragment open and
        // posts nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Logger.i("onActivityResult:从Glance中取回照片路径为：%s ", data.getStringArrayListExtra("select_img_from_glance"));
            ArrayList<String> strings = data.getStringArrayListExtra("select_img_from_glance");
            // Only the first path is used, even if the list holds more.
            RxBus.get().post("select_mode_img", strings.get(0));
            pop();
        }
    }


    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("系统图片");
        config.setShowBack(true);
        return config;
    }
}
