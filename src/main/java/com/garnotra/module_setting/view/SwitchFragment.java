package com.garnotra.module_setting.view;

import android.os.Bundle;

/**
 * The page the settings screen's unbound switch command names: the same application settings.
 */
public class SwitchFragment extends AddressFragment {

    public static SwitchFragment newInstance() {
        Bundle args = new Bundle();
        SwitchFragment fragment = new SwitchFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
