/*
 * Carries the Wi-Fi name and password from the input page forward to the QR page without changing
 * them. Both values arrive as arguments under wifiName and wifiPass, are copied into fields in
 * onBeforeCreateView, and qrCommand passes them to DoorQrFragment.newInstance.
 */
package com.garnotra.module_door.view.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DoorAddFooterBinding;

@Route(path = "/door/DoorHelpFragment")
public class DoorHelpFragment extends ToolbarFragment {
    /**
     * Reads the fields at tap time, after onBeforeCreateView has filled them.
     */
    public ReplyCommand qrCommand = new ReplyCommand(() ->{
                start(DoorQrFragment.newInstance(this.wifiName,this.wifiPassword));
    });

    String wifiName;
    String wifiPassword;
    DoorAddFooterBinding binding;

    public static DoorHelpFragment newInstance(String wifiName,String wifiPassword) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiName",wifiName);
        bundle.putString("wifiPass",wifiPassword);
        DoorHelpFragment fragment = new DoorHelpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_add_help_fragment, container, false);
        // The layout reaches qrCommand through this binding; the footer uses NetworkConfigStyle
        // step 1, the same step the QR and config pages show.
        binding.setStepViewModel(this);
        binding.setFooterViewModel(new NetworkConfigStyle(_mActivity,1));
        return binding.getRoot();
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // A missing argument becomes an empty string rather than null.
        wifiName = getArguments().getString("wifiName","");
        wifiPassword = getArguments().getString("wifiPass","");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }
}
