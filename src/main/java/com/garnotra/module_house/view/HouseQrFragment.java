/*
 * Builds a QR image for a house and shows it once it is ready. On lazy init, generateQr reads the
 * HouseInfo from the arguments and pairs the current user's app id with the house id in a HouseQR.
 * It then draws the code off the main thread. The result comes back on the main thread, where it
 * either fills the image and hint text or sets an error message, and status moves to 0 or 2.
 */
package com.garnotra.module_house.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import cn.bertsir.zbar.QRUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.HouseQR;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.module_house.R;
import com.garnotra.module_house.binding.AbstractHouseQrBinding;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/house/HouseQRfragment")
public class HouseQrFragment extends ToolbarFragment {

    public static String houseInfoKey = "house_info";

    /**
     * Starts at 4, a value neither generateQr callback sets. It stays 4 until the QR attempt
     * succeeds (0) or fails (2).
     */
    public ObservableField<Integer> status = new ObservableField<>(4); // 0:正常 2:加载失败
    public ObservableField<String> errorMessage = new ObservableField<>("");

    public static HouseQrFragment newInstance(HouseInfo houseInfo) {
        Bundle args = new Bundle();
        HouseQrFragment fragment = new HouseQrFragment();
        args.putParcelable(houseInfoKey, houseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    private HouseInfo houseInfo;

    private void generateQr() {
        // Arguments are read here, so the fragment must be built with newInstance before
        // onLazyInitView runs.
        houseInfo = getArguments().getParcelable(houseInfoKey);
        HouseQR houseQR = new HouseQR(UserConstants.getUser().getAppid(), houseInfo.getHouseid());
        // Gson turns HouseQR into the JSON string encoded below. The QR side is the screen width
        // minus 200, e.g. a width of 1080 gives 880. The code is encoded on the new thread.
        String json = new Gson().toJson(houseQR);
        Logger.i(json);
        // 二维码边长为屏幕宽度减 200
        int side = ScreenUtils.getScreenWidth(_mActivity) - 200;
        // Results are observed on the main thread because both callbacks write to views and to the
        // observable fields bound to them.
        Single.fromCallable(() -> QRUtils.getInstance().createQRCode(json, side, side))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        binding.qrImage.setImageBitmap(bitmap);
                        binding.qrText.setText(getString(R.string.house_qr_hint));
                        status.set(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure while drawing the code ends here. Only a fixed message is
                        // shown, and the exception itself is not used.
                        errorMessage.set(getString(R.string.house_creat_qr_fail));
                        status.set(2);
                    }
                });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        generateQr();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.house_home_qr));
        config.setShowBack(true);
        return config;
    }

    protected AbstractHouseQrBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.house_qr_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

}
