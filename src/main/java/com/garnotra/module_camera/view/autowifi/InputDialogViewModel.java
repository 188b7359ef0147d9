/*
 * Collects the router Wi-Fi name and password before device configuration. The name field is
 * filled from the phone's current connection on lazy init and on every resume. If the phone isn't
 * on Wi-Fi, a dialog that can't be dismissed offers settings or leaving. The next command refuses
 * 5 GHz networks; otherwise it stores both values in Hawk and opens DeviceActionViewModel with the
 * same AP flag.
 */
package com.garnotra.module_camera.view.autowifi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;

import com.hikvision.wifi.configuration.BaseUtil;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.module_camera.R;
import com.garnotra.module_camera.binding.InputDialogBinding;

/**
 * Serves as its own layout's view model: createView binds this, exposing the two ObservableFields
 * and nextCommand to the layout.
 */
public class InputDialogViewModel extends ToolbarFragment {
    public ObservableField<String> wifiNameField = new ObservableField("");
    public ObservableField<String> wifiPasswordField = new ObservableField("");
    protected InputDialogBinding binding;
    protected boolean isApConfig;

    public InputDialogViewModel() {
    }

    public static InputDialogViewModel newInstance(boolean isApConfig) {
        Bundle args = new Bundle();
        InputDialogViewModel fragment = new InputDialogViewModel();
        args.putBoolean("camera_isap_config", isApConfig);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the keyboard first. On a 5 GHz network it shows a switch-network dialog built around
     * this fragment instead of moving on.
     */
    @SuppressWarnings("unchecked") public ReplyCommand nextCommand = new ReplyCommand<>(() -> {
        hideSoftInput();
        if (WifiHelper.INSTANCE.is5GHzWifi(_mActivity)) {

            final DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
            builder.setContent("请切换成2.4GWIFI");
            builder.setCancelText("取消");
            builder.setSureText("好");
            builder.setListener(new OpenWifiSettingsListener(this));
            builder.show();

        } else {
            Hawk.put("camera_wifi_name", wifiNameField.get());
            // An empty password is stored as the literal smile instead of an empty string, and
            // DeviceActionViewModel reads it back from camera_wifi_pass.
            Hawk.put("camera_wifi_pass",
                    TextUtils.isEmpty(wifiPasswordField.get()) ? "smile" : wifiPasswordField.get());
            start(DeviceActionViewModel.newInstance(isApConfig));
        }
    });

    @Override public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Fills the SSID when the fragment is first shown; onResume also sets it.
        wifiNameField.set(BaseUtil.getWifiSSID(_mActivity));
    }

    @Override
    protected void onBeforeCreateView() {
        isApConfig = getArguments().getBoolean("camera_isap_config", false);
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.camera_auto_wifi_cer_config_title2));
        // No navigation listener is set, unlike DeviceActionViewModel's toolbar, which pops on the
        // navigation click.
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.camera_auto_wifi_net_config, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void showWifiRequiredDialog()  {
        new AlertDialog.Builder(_mActivity)
                .setTitle(R.string.camera_auto_wifi_dialog_title_wifi_required)
                .setMessage(R.string.camera_please_open_wifi_network)
                .setNegativeButton(R.string.camera_auto_wifi_dialog_btn_wifi, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    // 3.0 以上打开设置界面
                    InputDialogViewModel.this.startActivity(new Intent( Settings.ACTION_SETTINGS));
                } else {
                    InputDialogViewModel.this
                            .startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                }
            }
        }).setPositiveButton(R.string.camera_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the screen. Because setCancelable(false) is set, back or outside
                // taps can't close the dialog without choosing a button.
                dialog.dismiss();
                pop();
            }
        })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from system settings either refreshes the SSID or
        // shows the dialog again.
        if (!WifiHelper.isWifiConnected(_mActivity)) {
            wifiNameField.set(getString(R.string.camera_unknow_ssid));
            showWifiRequiredDialog();
        } else {
            wifiNameField.set(WifiHelper.INSTANCE.getCurrentSsid(_mActivity));
        }
    }

}
