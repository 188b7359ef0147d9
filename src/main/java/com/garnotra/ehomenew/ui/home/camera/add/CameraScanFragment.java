/*
 * Scans a camera's QR code or barcode with ZBar and splits the decoded text into a serial number,
 * a verification code and a device type, then hands them on to the camera search screen. The
 * scanner sends results to onScanQRCodeSuccess, which runs handleDecode and then isValidate, and
 * the three fields are shared state that each decode resets. A serial that passes the local check
 * is written to Hawk under camera_serialno, camera_very_code and camera_device_type before
 * CameraSeriesSearchFragment opens with argument 1. A failed serial check, or the toolbar's input
 * item, opens it with argument 0 instead. The camera preview and spotting start in onStart and
 * onResume and stop in onStop.
 */
package com.garnotra.ehomenew.ui.home.camera.add;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.videogo.exception.BaseException;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomenew.support.widget.qrcode.zbar.ZBarView;

public class CameraScanFragment extends BaseFragment implements QRCodeView.Delegate {

    private ZBarView mZBarView;
    private String mSerialNoStr = null;//序列号
    private String mSerialVeryCodeStr = null;// 验证码
    private String deviceType = "";


    public static CameraScanFragment newInstance() {
        Bundle args = new Bundle();
        CameraScanFragment fragment = new CameraScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode_scan, container, false);
        mZBarView = (ZBarView) view.findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is created in initBinding, and this check covers a resume before it exists.
        // onStart also starts the camera, so this runs again on every resume.
        if (mZBarView != null) {
            mZBarView.startCamera();
            mZBarView.startSpot();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.qrcode_Scan);
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_device_update);
        // The input item clears all three stored scan values to empty before it opens the search
        // with argument 0, so nothing from an earlier scan is left behind. Returning false leaves
        // the click unconsumed.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.input) {
                Hawk.put("camera_very_code", "");
                Hawk.put("camera_serialno", "");
                Hawk.put("camera_device_type", "");
                addFragment(CameraSeriesSearchFragment.newInstance(0));
            }
            return false;
        });
    }

    @Override
    public void onScanQRCodeSuccess(String result) {

        handleDecode(result);

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.INSTANCE.toast("打开相机出错，请查看权限");
    }

    @Override
    public void onStart() {
        mZBarView.startCamera();
        mZBarView.startSpot();
        super.onStart();
    }

    @Override
    public void onStop() {
        mZBarView.startSpot();
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mZBarView.onDestroy();
    }

    /**
     * 识别二维码或者条形码结果回调
     *
     * @param resultString 识别二维码结果
     */
    public void handleDecode(String resultString) {
        // A null result is only logged, and the three fields keep the values from the previous
        // decode.
        if (resultString == null) {
            LogUtil.errorLog("ContentValues", "handleDecode-> resultString is null");
        } else {
            Logger.e("扫描到的数据,%s", resultString);
            mSerialNoStr = "";
            mSerialVeryCodeStr = "";
            deviceType = "";

            // Candidates are tried in this order, not by where they appear in the text. The
            // two-character pairs come first, so a CRLF or LFCR break is consumed whole instead of
            // leaving a stray character.
            String[] newlineCharacterSet = new String[]{"\n\r", "\r\n", "\r", "\n"};
            String stringOrigin = resultString;
            // 遍历换行符拆分字符串
            int newlineIndex = -1;
            int newlineLength = 1;
            // Skips the first line. Example: 'ABC\nS1\nV1\nT1' (length 12) contains no pair and no
            // '\r', so the '\n' at index 3 is taken and the text becomes 'S1\nV1\nT1'.
            for (String newline : newlineCharacterSet) {
                if (newlineIndex == -1) {
                    newlineIndex = resultString.indexOf(newline);
                    // The index must be at most length minus 3. In 'ABCDE\n' (length 6) the break
                    // at index 5 is dropped and the text is kept whole.
                    if (newlineIndex > stringOrigin.length() - 3) { // 如果换行符出现在最后3的位置内，不做忽略处理
                        newlineIndex = -1;
                    }
                    if (newlineIndex != -1) {
                        newlineLength = newline.length();
                    }
                }
            }
            if (newlineIndex != -1) {
                resultString = resultString.substring(newlineIndex + newlineLength);
            }

            int serialNoIndex = -1;
            // The text up to the next break is the serial. In the example this gives 'S1' and
            // leaves 'V1\nT1'.
            for (String newline : newlineCharacterSet) {
                if (serialNoIndex == -1) {
                    serialNoIndex = resultString.indexOf(newline);
                    if (serialNoIndex != -1) {
                        mSerialNoStr = resultString.substring(0, serialNoIndex);
                        newlineLength = newline.length();
                    }
                }
            }
            if (mSerialNoStr != null && serialNoIndex != -1 && (serialNoIndex + newlineLength) <= resultString.length()) {
                resultString = resultString.substring(serialNoIndex + newlineLength);
            }

            int veryCodeIndex = -1;
            // Does the same for the verification code, giving 'V1' and leaving 'T1'. The cut below
            // reuses the break length found in the serial step.
            for (String newline : newlineCharacterSet) {
                if (veryCodeIndex == -1) {
                    veryCodeIndex = resultString.indexOf(newline);
                    if (veryCodeIndex != -1) {
                        mSerialVeryCodeStr = resultString.substring(0, veryCodeIndex);
                    }
                }
            }
            if (mSerialNoStr != null && veryCodeIndex != -1 && (veryCodeIndex + newlineLength) <= resultString.length()) {
                resultString = resultString.substring(veryCodeIndex + newlineLength);
            }
            // Whatever is left after the third line becomes the device type, 'T1' in the example.
            if (resultString != null && resultString.length() > 0) {
                //这里有可能是设备类型或者二维码有别的数据
                deviceType = resultString;
            }
            // With no second break, the remaining text becomes the serial. A single-line 'ABC'
            // ends with serial 'ABC', device type also 'ABC' and an empty verification code.
            if (serialNoIndex == -1) { // 只有序列号这种情况
                mSerialNoStr = resultString;
            }
            if (mSerialNoStr == null) { // 忽略换行符后是二维码
                mSerialNoStr = stringOrigin;
            }
            Logger.e("序列号,验证码，设备类型,%s,%s,%s", mSerialNoStr, mSerialVeryCodeStr, deviceType);
            isValidate();
        }
    }

    /**
     * Runs the SDK's local serial check first. On failure it reports the error and returns without
     * checking the network or storing anything.
     */
    private void isValidate() {
        LocalValidate mLocalValidate = new LocalValidate();
        //序列号本地校验
        try {
            mLocalValidate.localValidatSerialNo(mSerialNoStr);
        } catch (BaseException e) {
            handleLocalValidateSerialNoFail(e.getErrorCode());
            Logger.e("searchCameraBySN-> local validate serial no fail, errCode:" + e.getErrorCode());
            return;
        }

        //网络判断
        if (!ConnectionDetector.isNetworkAvailable(mActivity)) {
            // With no network only this toast is shown. Nothing is stored and the scanner stays
            // open.
            ToastUtil.INSTANCE.toast(getResources().getString(R.string.query_camera_fail_network_exception));
        } else {
            // The values go into Hawk before the search fragment is added, so they are already
            // present when it opens.
            Hawk.put("camera_very_code", mSerialVeryCodeStr);
            Hawk.put("camera_serialno", mSerialNoStr);
            Hawk.put("camera_device_type", deviceType);
            addFragment(CameraSeriesSearchFragment.newInstance(1));
        }
    }

    /**
     * Codes 410026 and 410030 get their own messages, and any other code gets a generic message
     * and is logged. Every case then opens the search with argument 0, the same argument the
     * toolbar input item uses.
     */
    private void handleLocalValidateSerialNoFail(int errCode) {
        switch (errCode) {
            case 410026:
                ToastUtil.INSTANCE.toast(getResources().getString(R.string.serial_number_is_null));
                break;
            case 410030:
                ToastUtil.INSTANCE.toast(getResources().getString(R.string.unable_identify_two_dimensional_code_tip));
                break;
            default:
                ToastUtil.INSTANCE.toast(getResources().getString(R.string.serial_number_error));
                LogUtil.errorLog("ContentValues", "handleLocalValidateSerialNoFail-> unkown error, errCode:" + errCode);
                break;
        }
        addFragment(CameraSeriesSearchFragment.newInstance(0));

    }

}
