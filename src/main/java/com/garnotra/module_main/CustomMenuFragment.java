package com.garnotra.module_main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.BaseFragment;

/**
 * Opened by the home menu's "自定义" tile.
 */
public class CustomMenuFragment extends BaseFragment {

    public static CustomMenuFragment newInstance() {
        Bundle args = new Bundle();
        CustomMenuFragment fragment = new CustomMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
