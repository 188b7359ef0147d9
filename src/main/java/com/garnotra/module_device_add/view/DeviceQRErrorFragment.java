/*
 * Displays a scan error message. The text is read from the "scan_qr_error" argument before the
 * view is built, and written into the bound message field when the fragment is lazily initialised,
 * so the layout shows it through setViewModel.
 */
package com.garnotra.module_device_add.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.TagItemBaseBinding;
import android.databinding.ObservableField;

@Route(path = "/deviceadd/DeviceQRErrorFragment")
public class DeviceQRErrorFragment extends ToolbarFragment {
    public ObservableField<String> message = new ObservableField<>("");

    public TagItemBaseBinding binding;
    /**
     * Holds the argument text between onBeforeCreateView and onLazyInitView.
     */
    private String errorText;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_qrscan_error_fragment, container, false);
        binding.setViewModel(this);

        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        message.set(errorText);
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Falls back to "" when the key is absent, so message is set to an empty string rather
        // than null.
        errorText = getArguments().getString("scan_qr_error", "");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("二维码信息");
        config.setShowBack(true);
        return config;
    }
}
