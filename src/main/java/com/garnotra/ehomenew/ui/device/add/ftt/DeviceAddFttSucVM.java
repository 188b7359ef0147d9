/*
 * View model for the Wi-Fi step after a device is added. step starts at 1 and is advanced by
 * setNextStep, which the fragment calls on each network change. confirmClick opens a dialog built
 * from a layout.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceFttAddSuccessBinding;
import com.garnotra.ehomenew.support.util.NetUtil;

public class DeviceAddFttSucVM implements ViewModel {

    public ObservableField<Integer> step = new ObservableField<>();
    public ObservableField<String> hotName = new ObservableField<>();

    private DeviceAddFttSucFragment1 mFragment;

    public DeviceAddFttSucVM(DeviceAddFttSucFragment1 fragment, FragmentDeviceFttAddSuccessBinding fttAddSuccessBinding) {
        mFragment = fragment;
        step.set(1);
    }

    public ReplyCommand confirmClick = new ReplyCommand(() -> configFaild());


    /**
     * Inflates the dialog layout without a parent; both of its buttons just dismiss the dialog.
     */
    private void configFaild() {
        View mView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_con_fail, null);
        AlertDialog mAlertDialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(mView).create();
        Button btn_cancel = (Button) mView.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) mView.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.show();
    }


    /**
     * Does nothing unless the phone is on Wi-Fi and hotName is non-empty. If the current Wi-Fi
     * name equals hotName, for example both "X", step ends at 3 after passing through 2. Otherwise
     * a message asks the user to join the named Wi-Fi.
     */
    public void setNextStep() {
        if (NetUtil.isConnectedWifi(mFragment.getActivity())
                && !TextUtils.isEmpty(hotName.get())) {
            if (TextUtils.equals(hotName.get(), NetUtil.INSTANCE.getWifiName(mFragment.getActivity()))) {
                step.set(2);
                step.set(3);
            } else {
                mFragment.showMessage("当前wifi非指定wifi，请连接以上wifi");
            }

        }
    }
}
