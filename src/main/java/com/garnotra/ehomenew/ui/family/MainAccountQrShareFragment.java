/*
 * Shows the family QR code for the logged-in main account and lets the user save it to a file. The
 * payload is a JSON object with the user's appid under "userid" and typeid 1. It is encoded with
 * the zbar QRUtils helper on a new thread. The resulting Bitmap is shown and also kept in mQrcode.
 * The save button writes that kept bitmap to family_qrcode.jpg in the app directory, so a tap
 * before encoding finishes does nothing.
 */
package com.garnotra.ehomenew.ui.family;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.FileUtils;
import com.garnotra.lib_common.util.ImageSaver;
import com.garnotra.lib_common.util.ScreenUtils;
import com.videogo.exception.InnerException;

import cn.bertsir.zbar.QRUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainAccountQrShareFragment extends BaseFragment {

    /**
     * Set only when encoding succeeds, and the save handler checks it for null before writing.
     */
    private Bitmap mQrcode;
    private ImageView mQrCode;

    @Override
    protected View initBinding(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_account_qr_share, container, false);
        final Button saveQrcode = (Button) view.findViewById(R.id.btn_saveQrcode);
        mQrCode = (ImageView) view.findViewById(R.id.iv_qrcode);
        // Started before the click listener is set, but the bitmap arrives later on the main
        // thread.
        createQrcode();
        saveQrcode.setOnClickListener(v -> {
            Logger.d("保存二维码至相册");
            if (mQrcode != null) {
                // A fixed file name under the app directory is used for every save.
                String filePath = FileUtils.getAppDir() + "/family_qrcode.jpg";
                try {
                    ImageSaver.saveBitmap(filePath, mQrcode);
                } catch (InnerException e) {
                    // A failed save clears the path, which the check below uses to tell success
                    // from failure.
                    filePath = null;
                }
                if (filePath != null) {
                    saveQrcode.setText("已保存至本地相册\n路径为：" + filePath);
                    // After a successful save, the button shows the path and stops taking clicks,
                    // so the same image is not saved again from this button.
                    saveQrcode.setClickable(false);
                } else {
                    Logger.d("保存二维码失败");
                }
            }
        });
        return view;
    }

    private void createQrcode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", UserConstants.getUser().getAppid());
            jsonObject.put("typeid", 1);
            // Width and height are both the screen width minus 200; for example, 1080 gives an 880
            // square. mActivity is read inside the callable on the worker thread.
            Observable.fromCallable(() -> QRUtils.getInstance().createQRCode(jsonObject.toString(), ScreenUtils.getScreenWidth(mActivity) - 200, ScreenUtils.getScreenWidth(mActivity) - 200))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NextErrorSubscriber<Bitmap>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.d("生成二维码失败");
                            showMessage("生成二维码失败");
                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            mQrcode = bitmap;
                            mQrCode.setImageBitmap(bitmap);
                        }
                    });
        } catch (JSONException e) {
            // A JSON failure is only printed, so no encoding starts and the image stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is looked up by id in this fragment's own layout rather than through
        // getToolbar.
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.appbar);
        initToolbar(toolbar, "家庭二维码");
    }
}
