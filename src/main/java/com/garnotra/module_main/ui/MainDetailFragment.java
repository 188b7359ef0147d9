package com.garnotra.module_main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.BaseFragment;

/**
 * Opened from the home page's environment panel.
 */
public class MainDetailFragment extends BaseFragment {

    public static MainDetailFragment newInstance() {
        Bundle args = new Bundle();
        MainDetailFragment fragment = new MainDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
