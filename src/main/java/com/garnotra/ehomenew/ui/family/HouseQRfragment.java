/*
 * Shows a QR code for one house. The code holds, as JSON from Gson, a HouseQR built from the
 * argument house id and the current user's uid. Encoding runs on a new thread through an RxJava
 * Single. The bitmap and a hint text are set on the main thread, and a failure shows a toast
 * instead.
 */
package com.garnotra.ehomenew.ui.family;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HouseQR;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.databinding.HouseQrFragmentBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ScreenUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.qrcode.zxing.QRCodeEncoder;

import java.util.concurrent.Callable;

import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HouseQRfragment extends BaseFragment {
    HouseQrFragmentBinding mBinding;
    private UserRepo userRepo;

    public static String HOUSE_INFO = "house_info";

    /**
     * The house id arrives as a string, which is the form HouseQR is built from.
     */
    public static HouseQRfragment newInstance(String houseId) {
        Bundle args = new Bundle();
        args.putString("houseId", houseId);
        HouseQRfragment fragment = new HouseQRfragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.house_qr_fragment, container, false);
        // The fragment itself is bound as the layout variable, so the layout can reach its public
        // members.
        mBinding.setHouseQR(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "房屋二维码");
        userRepo = Injection.provideUserRepo();
        // Runs after the view exists, because onNext writes into the bound image and text views.
        createQRBitmap();
    }

    private void createQRBitmap() {
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        // The uid paired with the house id comes from the stored user info.
        HouseQR houseQR = new HouseQR(getArguments().getString("houseId"), userInfo.getUid());
        Gson gson = new Gson();
        final String qrString = gson.toJson(houseQR);
        // The side is the screen width minus 200; for example, a width of 1080 gives an 880 by 880
        // code.
        final int qrSize = ScreenUtil.getScreenWidth(getActivity()) - 200;
        Logger.e(qrString);
        // Encoding runs off the main thread, and views are only touched in onNext after observeOn
        // switches back.
        Single.fromCallable(new Callable<Bitmap>() {
                    @Override
                    public Bitmap call() throws Exception {
                        return QRCodeEncoder.syncEncodeQRCode(qrString, qrSize);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Encoder failures end up here and only show a toast. The image and hint
                        // stay unset.
                        ToastUtil.INSTANCE.toast("生成二维码失败");
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        mBinding.houseQrImage.setImageBitmap(bitmap);
                        mBinding.houseQrText.setText(getResources().getString(R.string.house_qr_hint));
                    }
                });
    }
}
