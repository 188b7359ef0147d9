package com.garnotra.module_setting.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_setting.R;

/**
 * The settings screen's application settings: opens change password, language, the handle page and
 * feedback.
 */
public class AddressFragment extends ToolbarFragment {

    public static AddressFragment newInstance() {
        Bundle args = new Bundle();
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_address_fragment, container, false);
        view.findViewById(R.id.set_update_phone).setOnClickListener(v -> start(SetUserUpdatePassFragment.newInstance()));
        view.findViewById(R.id.language).setOnClickListener(v -> start(SetLanguageFragment.newInstance()));
        view.findViewById(R.id.set_helper).setOnClickListener(v -> start(SetHandleFragment.newInstance()));
        view.findViewById(R.id.set_feedback_text).setOnClickListener(v -> start(SetFeedBackFragment.newInstance()));
        return view;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.set_application_settings));
        config.setShowBack(true);
        return config;
    }
}
