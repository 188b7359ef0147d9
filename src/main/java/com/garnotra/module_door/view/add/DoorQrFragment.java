/*
 * Shows a QR code built from the Wi-Fi name and password handed over by the help page, and moves
 * on to DoorConfigFragment when the user confirms. Both values are read from the arguments in
 * onBeforeCreateView, and the bitmap is made from them by DoorConnectionManager.createQrcode
 * during lazy initialisation.
 */
package com.garnotra.module_door.view.add;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DoorQrBinding;

@Route(path = "/door/DoorQrFragment")
public class DoorQrFragment extends ToolbarFragment {

    DoorQrBinding binding;
    String wifiName;
    String wifiPassword;

    public DoorQrFragment() {
    }

    public static DoorQrFragment newInstance(String wifiName,String wifiPassword) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiName",wifiName);
        bundle.putString("wifiPass",wifiPassword);
        DoorQrFragment fragment = new DoorQrFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each tap starts a new DoorConfigFragment, which then waits for the device's replies.
     */
    public ReplyCommand configCommand = new ReplyCommand(() -> start(DoorConfigFragment.newInstance()));


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // If an argument was missing, an empty string reaches createQrcode, since both fields
        // default to empty.
        Bitmap bitmap = DoorConnectionManager.getInstance().createQrcode(wifiName,wifiPassword);
        binding.qrImage.setImageBitmap(bitmap);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_add_qr_fragment, container, false);
        binding.setQrViewModel(this);
        binding.setFooterViewModel(new NetworkConfigStyle(_mActivity,1));
        return binding.getRoot();
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Same keys and empty defaults as in DoorHelpFragment, which builds these arguments.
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
