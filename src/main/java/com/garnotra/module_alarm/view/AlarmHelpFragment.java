/*
 * Shows the alarm help screen, reachable by its route path, by inflating a fixed help layout under
 * a toolbar titled "帮助" with the back arrow shown.
 */
package com.garnotra.module_alarm.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_alarm.R;
import com.garnotra.module_alarm.databinding.AlarmBaseBinding;

@Route(path = "/alarm/AlarmHelpFragment")
public class AlarmHelpFragment extends ToolbarFragment {

    /**
     * Attaches an empty Bundle so getArguments() returns non-null, although this class reads no
     * arguments.
     */
    public static AlarmHelpFragment newInstance() {
        Bundle args = new Bundle();
        AlarmHelpFragment fragment = new AlarmHelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates with attachToParent false and returns the root, so the caller attaches the view
        // itself.
        AlarmBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.alarm_fragment_message_help, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("帮助");
        config.setShowBack(Boolean.valueOf(true));
        return config;
    }
}
