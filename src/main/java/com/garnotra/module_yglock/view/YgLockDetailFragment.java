/*
 * Shows a lock's settings from the Device argument through a LockSettingsViewModel, and wires the
 * view model's observable loading state to two dialogs. A Wi-Fi dialog appears whenever
 * dialogVisible turns true, pre-filled with the current SSID. Confirming copies the SSID and the
 * typed password into the view model, runs its Wi-Fi configuration command and hides the dialog. A
 * loading dialog follows loading and loadingMessage, and AES time events from the bus are handed
 * to the view model. onViewCreated must create the loading dialog before calling setupWifiDialog.
 */
package com.garnotra.module_yglock.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.TwoTextBinding;
import com.garnotra.module_yglock.viewmodel.LockSettingsViewModel;
import com.garnotra.module_yglock.bluetooth.LoadingDialog;

/**
 * 配置信息
 */

@Route(path = "/yglock/YgLockDetailFragment")
public class YgLockDetailFragment extends ToolbarFragment {
    private Device device;
    private LockSettingsViewModel viewModel;

    /**
     * Created in onViewCreated before any callback that uses it is registered.
     */
    private LoadingDialog loadingDialog;

    private void setupWifiDialog() {
        // Inflated with no parent, because the layout becomes the content of a separate Dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.yglock_wifi_dialog_sc, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.yglockSelectorDialog);
        dialog.setContentView(view);

        final TextView contentView = (TextView) view.findViewById(R.id.yglock_tv_content);
        // The SSID is read once, when the dialog is built. Later changes to wifiSsid do not update
        // this text.
        contentView.setText(viewModel.wifiSsid.get());
        final EditText wifiEdit = (EditText) view.findViewById(R.id.yglock_wifi_edit);
        wifiEdit.setHint("");

        final TextView sureButton = (TextView) view.findViewById(R.id.yglock_wifi_sure);
        final TextView cancelButton = (TextView) view.findViewById(R.id.yglock_wifi_cancel);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SSID is taken from the text view, so it is whatever was shown. The password
                // is taken exactly as typed and may be empty.
                viewModel.wifiSsid.set(contentView.getText().toString());
                viewModel.wifiPassword.set(wifiEdit.getText().toString());
                viewModel.wifiConfigCommand.execute();
                dialog.dismiss();
                // Resetting dialogVisible to false lets the next set to true notify again, since
                // an observable boolean notifies only on a change of value.
                viewModel.loadingState.dialogVisible.set(false);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The same reset as the confirm path, but nothing is sent to the lock.
                viewModel.loadingState.dialogVisible.set(false);
            }
        });

        viewModel.loadingState.dialogVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The buttons' reset of dialogVisible also lands here and calls dismiss on a
                // dialog that is already closed, which has no effect.
                if (viewModel.loadingState.dialogVisible.get()) {
                    dialog.show();
                } else {
                    dialog.dismiss();
                }
            }
        });

        viewModel.loadingState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The message shown is the one current when loading turns true. The loadingMessage
                // callback below keeps it up to date afterwards.
                if (viewModel.loadingState.loading.get()) {
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(true);
                    loadingDialog.showMessage(viewModel.loadingState.loadingMessage.get());
                } else {
                    loadingDialog.dismiss();
                }
            }
        });

        viewModel.loadingState.loadingMessage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Keeps the dialog text in step with every change to loadingMessage.
                loadingDialog.setMessage(viewModel.loadingState.loadingMessage.get());
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.dismiss();
        // Must come after the loading dialog is created, because the callbacks registered here
        // call loadingDialog.
        setupWifiDialog();

    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base teardown, tying the receiver's lifetime to this view.
        viewModel.unregisterBluetoothReceiver();
        super.onDestroyView();
    }

    @Override
    public ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        config.setTitle("示例智能门锁");
        config.setBackgroundRes(R.color.yglock_orange);
        config.setShowBack(true);
        return config;
    }

    @Subscribe(tags = { @Tag("YG_UPDATE_AESTIME") }, thread = EventThread.MAIN_THREAD)
    public void setAestime(String time) {
        System.out.println("");
        // Forwards the AES time string as it was received.
        viewModel.setAesTime(time);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final TwoTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_detail, container, false);
        // The key must match the one the caller used when it built the arguments. The Device is
        // also kept in a field.
        device = getArguments().getParcelable("yglock_manege");
        viewModel = new LockSettingsViewModel(this, binding, device);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
