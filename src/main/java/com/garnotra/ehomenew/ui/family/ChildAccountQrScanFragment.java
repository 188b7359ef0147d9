/*
 * Scans a family QR code, either live through the ZBarView camera or from an image picked in the
 * gallery, and sends both results into dealQrcodeResult. The camera and scanning start in onStart
 * and stop in onStop. The fragment is the view's delegate, so it receives each successful scan.
 * Gallery images are decoded on a new thread and delivered back on the main thread.
 * dealQrcodeResult parses the text as JSON and, for a valid code belonging to another user,
 * replaces this screen with that user's member detail page.
 */
package com.garnotra.ehomenew.ui.family;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyQrcodeScanResult;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.ehomenew.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomenew.support.widget.qrcode.zbar.ZBarView;
import com.garnotra.lib_common.http.client.subscribers.exception.ApiException;
import com.garnotra.lib_common.util.VibratorUtils;

import cn.bertsir.zbar.QRUtils;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChildAccountQrScanFragment extends BaseFragment implements QRCodeView.Delegate {
    /**
     * Request code that ties the gallery pick in initBinding to the branch in onActivityResult;
     * results with any other request code are ignored there.
     */
    private static final int CHOOSE_QRCODE_FROM_GALLERY = 101;

    private ZBarView mZBarView;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_account_qr_scan, container, false);
        mZBarView = (ZBarView) view.findViewById(R.id.zbarview);
        Button discriminateQrcode = (Button) view.findViewById(R.id.btn_discriminate_qrcode);
        // Opens the system image picker for external images; the chosen image comes back through
        // onActivityResult with CHOOSE_QRCODE_FROM_GALLERY.
        discriminateQrcode.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CHOOSE_QRCODE_FROM_GALLERY));

        // Registering this fragment as delegate routes camera results to onScanQRCodeSuccess and
        // camera failures to onScanQRCodeOpenCameraError.
        mZBarView.setDelegate(this);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_QRCODE_FROM_GALLERY && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                String picturePath;
                Cursor c = null;
                try {
                    Uri selectedImage = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    // Resolves the picked content URI to a file path through the media store's
                    // DATA column. If the query, the cursor move or the column lookup throws (for
                    // example on a null cursor), the catch falls back to the URI's own path.
                    c = mActivity.getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                    c.moveToFirst();
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    picturePath = c.getString(columnIndex);
                } catch (Exception e) {
                    picturePath = data.getData().getPath();
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }

                // A null path or a missing file ends the flow silently, with no toast.
                File file = picturePath == null ? null : new File(picturePath);
                if (file != null && file.exists()) {
                    String path = picturePath;
                    // defer delays the decode until subscription, so together with subscribeOn it
                    // runs on the new thread instead of on the main thread where the chain is
                    // built. A null decode result means no code was found; it is turned into an
                    // ApiException so that it reaches onError.
                    Observable.defer(() -> Observable.just(QRUtils.getInstance().decodeQRcode(path))).filter(s -> {
                        if (s == null) {
                            throw new ApiException(0, "请扫描正确的二维码");
                        }
                        return true;
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NextErrorSubscriber<String>() {
                                @Override
                                public void onError(Throwable e) {
                                    // Only ApiException messages, such as the no-code case above,
                                    // are shown; other errors are dropped.
                                    if (e instanceof ApiException) {
                                        ToastUtils.showToast(e.getMessage());
                                    }
                                }

                                @Override
                                public void onNext(String result) {
                                    Logger.d("二维码识别结果result:%s", result);
                                    dealQrcodeResult(result);
                                }
                            });
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.appbar);
        initToolbar(toolbar, "扫描二维码");
    }

    @Override
    public void onStart() {
        // Camera and spotting start together here and stop in reverse order in onStop, so the
        // camera is held only while the fragment is started.
        mZBarView.startCamera();
        mZBarView.startSpot();
        super.onStart();
    }

    @Override
    public void onStop() {
        mZBarView.stopSpot();
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.d("二维码扫描结果result:%s", result);
        dealQrcodeResult(result);
        // Spotting restarts after each result so the view keeps scanning, even though
        // dealQrcodeResult may already have left this screen.
        mZBarView.startSpot();
    }

    /**
     * Vibrates, then parses the text as a FamilyQrcodeScanResult. Only typeid 1 is accepted. A
     * userid equal to the current user's appid is refused and this screen is closed; any other
     * userid opens FamilyMemberDetailFragment in place of this one. Any other typeid, or any
     * exception from malformed JSON or a null field, shows the wrong-code toast and leaves the
     * scanner open.
     */
    private void dealQrcodeResult(String result) {
        VibratorUtils.vibrate2(mActivity, 200L);
        Gson gson = new Gson();
        try {
            FamilyQrcodeScanResult familyQrcodeScanResult = gson.fromJson(result, FamilyQrcodeScanResult.class);
            if (familyQrcodeScanResult.typeid == 1) {
                if (familyQrcodeScanResult.userid.equals(UserConstants.getUser().getAppid())) {//扫描自己
                    ToastUtils.showToast("不能添加自己为子账号！");
                    removeFragment();
                } else {
                    addAndRemoveFragment(1, FamilyMemberDetailFragment.newInstance(familyQrcodeScanResult.userid, 1));
                }
            } else {
                ToastUtils.showToast("请扫描正确的主账号二维码");
            }
        } catch (Exception e) {
            Logger.d("异常：%s", e.toString());
            ToastUtils.showToast("请扫描正确的主账号二维码");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera failures are only logged; the user sees no message.
        Logger.d("打开相机出错");
    }
}
