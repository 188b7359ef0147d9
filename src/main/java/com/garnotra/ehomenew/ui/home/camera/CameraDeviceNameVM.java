/*
 * View model for renaming a camera. The constructor sets up the name field, preloading the current
 * name under a 50-character limit. Both the update command and the keyboard's done action call
 * modifyDeviceName, which trims the input and checks it and the network, then sends the new name
 * with the detail's device serial. On success the new name is posted over RxBus along with a
 * general update event, and the page closes.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.util.ConnectionDetector;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.data.bean.camera.CameraDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.CameraModifyDeviceNamePageBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.CameraUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

/**
 * 修改设备名称VM
 */

public class CameraDeviceNameVM {

    private CameraModifyDeviceNamePageBinding mBinding;
    private CameraDeviceNameFragment cameraDeviceNameFragment;
    private Camera camera;
    /**
     * Holds the trimmed name from the last submit so that handleUpdateSuccess can publish it.
     */
    private String mDeviceNameString;
    private CameraDetail cameraDetail;
    private DeviceRepo deviceRepo;


    public final ReplyCommand update = new ReplyCommand(() -> {
        modifyDeviceName();
    });

    public CameraDeviceNameVM(CameraModifyDeviceNamePageBinding binding, CameraDeviceNameFragment cameraDeviceNameFragment, Camera camera, CameraDetail detail) {
        this.mBinding = binding;
        this.cameraDeviceNameFragment = cameraDeviceNameFragment;
        this.camera = camera;
        this.cameraDetail = detail;

        deviceRepo = Injection.provideDeviceRepo();
        setListener();
    }

    private void setListener() {

        // The same limit of 50 goes to the hint text and to the length filter below, so the two
        // should change together.
        mBinding.inputHint.setText(cameraDeviceNameFragment.getString(R.string.detail_modify_device_name_limit_tip
                , 50));

        mBinding.nameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mBinding.nameText.setText(camera.getVideoname());
        // Puts the cursor after the preloaded name.
        mBinding.nameText.setSelection(mBinding.nameText.getText().length());
        mBinding.nameText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
            }
        });
        mBinding.nameText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action submits and consumes the event; other actions return false
                // so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    modifyDeviceName();
                    return true;
                }
                return false;
            }
        });
        mBinding.nameDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the field; a submit after this is stopped by the empty check.
                mBinding.nameText.setText(null);
            }
        });

        mBinding.commonNameLayout.setVisibility(View.GONE);

    }


    /**
     * 提交新设备名称
     */
    private void modifyDeviceName() {
        cameraDeviceNameFragment.hideKeyboard();

        // Trimming makes input of only spaces count as empty; for example, three spaces trim to an
        // empty string and show the empty-name toast.
        mDeviceNameString = mBinding.nameText.getText().toString().trim();

        if (TextUtils.isEmpty(mDeviceNameString)) {
            ToastUtil.INSTANCE.toast(R.string.company_addr_is_empty);
            return;
        }

        // Checked after the name, so an empty name is reported even while offline.
        if (!ConnectionDetector.isNetworkAvailable(cameraDeviceNameFragment.mActivity)) {
            ToastUtil.INSTANCE.toast(R.string.offline_warn_text);
            return;
        }


        // The name is sent with the device serial from CameraDetail, not the camera's video
        // serial.
        deviceRepo.updateCameraName(cameraDetail.getDeviceSerial(),mDeviceNameString)
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        if (pd != null) {
                            pd.dismiss();
                        }
                        handleUpdateSuccess();
                    }
                }, cameraDeviceNameFragment.mActivity, "正在修改..."));

    }

    private void handleUpdateSuccess() {
        ToastUtil.INSTANCE.toast(R.string.detail_modify_success);
        // Posts the event carrying the new name first, then the plain update event, and only then
        // removes the page.
        RxBus.getDefault().post(new CameraUpdateEvent("camera_update_name", mDeviceNameString));
        RxBus.getDefault().post(new CameraUpdateEvent("camera_update"));
        cameraDeviceNameFragment.removeFragment();
    }

    private void handleUpdateFail(int errorCode) {
        // Codes 110002 and 400901 get their own messages; any other code falls to the default
        // branch.
        switch (errorCode) {
            case 110002:
                ToastUtil.INSTANCE.toast("token异常，请重新请求数据");
                break;
            case 400901:
                ToastUtil.INSTANCE.toast(R.string.device_not_online);
                break;
            default:
                ToastUtil.INSTANCE.toast(R.string.smart_device_control_fail_tip + errorCode);
                break;
        }
    }
}
