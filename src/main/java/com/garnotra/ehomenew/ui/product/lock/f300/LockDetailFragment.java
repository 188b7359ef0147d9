/*
 * Hosts the lock detail screen. initBinding reads the DeviceManage argument, builds
 * LockDetailViewModel and binds it to the layout. onViewCreated colours the toolbar and connects
 * three dialogs to the view model's observable flags. Every flag callback acts only while the
 * fragment is visible. The Wi-Fi dialog passes the entered values back through the view model's
 * fields and its connect command. The dialog setup reads mViewModel, so it depends on initBinding
 * having created it.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.data.repo.device.DeviceConstants;
import com.garnotra.ehomenew.databinding.FragmentYgDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class LockDetailFragment extends BaseFragment {
    private DeviceManage deviceManage;
    private LockDetailViewModel mViewModel;

    /**
     * Stores the device under the key "deviceManage", which initBinding reads back.
     */
    public static LockDetailFragment newInstance(DeviceManage deviceManage) {
        Bundle args = new Bundle();
        args.putParcelable("deviceManage", deviceManage);
        LockDetailFragment fragment = new LockDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentYgDetailBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_yg_detail, container, false);
        deviceManage = getArguments().getParcelable("deviceManage");
        mViewModel = new LockDetailViewModel(this, mBinding, deviceManage);
        mBinding.setLockDetail(mViewModel);
        return mBinding.getRoot();
    }

    /**
     * initWifiDialog carries the same Lollipop requirement, so this caller declares it too.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_eb6da5));
        initToolbar(toolbar, "嘟嘟智能门锁");
        initWifiDialog();
        initTempPwdDialog();
    }

    /**
     * Builds the one-time password dialog once. Its text is reloaded from mTempPwd each time the
     * progress flag becomes true, and dismissing the dialog sets the flag back to false.
     */
    private void initTempPwdDialog() {
        TextView pwdTextview = new TextView(getActivity());
        pwdTextview.setTextSize(22);
        pwdTextview.setGravity(Gravity.CENTER);
        pwdTextview.setText(mViewModel.mTempPwd.get());

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("一次性密码")
                .setView(pwdTextview)
                .setOnDismissListener(dialogInterface -> {
                    if (isVisible()) {
                        mViewModel.viewStyle.isShowTempPwdProgress.set(false);
                    }
                })
                .setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();

        // Only a change to true shows the dialog. The false set by dismissal also fires this
        // callback, and it is ignored.
        mViewModel.viewStyle.isShowTempPwdProgress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (isVisible() && mViewModel.viewStyle.isShowTempPwdProgress.get()) {
                    pwdTextview.setText(mViewModel.mTempPwd.get());
                    alertDialog.show();
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWifiDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.yglock_wifi_dialog_sc, null);
        Dialog alertDialog = new Dialog(getActivity(), R.style.selectorDialog);
        alertDialog.setContentView(view);
        // Dismissal by any route clears the flag, which keeps it in step with the dialog.
        alertDialog.setOnDismissListener(dialogInterface -> mViewModel.viewStyle.isShowWifiDialog.set(false));
        final TextView yglock_content = (TextView) view.findViewById(R.id.yglock_tv_content);
        yglock_content.setText(mViewModel.wifiName.get());
        final EditText et_password = (EditText) view.findViewById(R.id.yglock_wifi_edit);
        et_password.setHint("请输入密码");
        TextView btnConfirm = (TextView) view.findViewById(R.id.yglock_wifi_sure);
        TextView btnCancel = (TextView) view.findViewById(R.id.yglock_wifi_cancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVisible()) {
                    mViewModel.wifiName.set(yglock_content.getText().toString());
                    mViewModel.wifiPwd.set(et_password.getText().toString());
                    mViewModel.setConnectCommand.execute();
                    alertDialog.dismiss();
                    mViewModel.viewStyle.isShowWifiDialog.set(false);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVisible()) {
                    alertDialog.dismiss();
                    mViewModel.viewStyle.isShowWifiDialog.set(false);
                }
            }
        });

        // The flag drives the dialog in both directions: true shows it and false dismisses it.
        mViewModel.viewStyle.isShowWifiDialog.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (isVisible()) {
                    if (mViewModel.viewStyle.isShowWifiDialog.get()) {
                        alertDialog.show();
                    } else {
                        alertDialog.dismiss();
                    }
                }
            }
        });

        // isShowProgress drives the shared mProgressDialog. Both cancel settings are applied
        // before each show, and the dialog opens with the current progressMessage.
        mViewModel.viewStyle.isShowProgress.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (isVisible()) {
                    if (mViewModel.viewStyle.isShowProgress.get()) {
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.setCanceledOnTouchOutside(true);
                        mProgressDialog.show(mViewModel.viewStyle.progressMessage.get());
                    } else {
                        mProgressDialog.dismiss();
                    }
                }
            }
        });
        // A message change while the dialog is open updates its text in place, without reopening
        // it.
        mViewModel.viewStyle.progressMessage.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                if (isVisible()) {
                    mProgressDialog.setMessage(mViewModel.viewStyle.progressMessage.get());
                }
            }
        });
    }


    /**
     * Leaves the mapping from power string to icon resource to DeviceConstants.
     */
    public int getBatteryIcon(String power) {
        return DeviceConstants.getBatteryIcon(power);
    }
}
