/*
 * Shows a QR code built from the stored Wi-Fi name and password, then moves on to the waiting
 * step. Both values are read once from Hawk when the view is inflated, with empty-string defaults.
 */
package com.garnotra.ehomenew.ui.home.doorbell.add;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddFourBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

public class DoorFourStepFragment extends BaseFragment {

    public static DoorFourStepFragment newInstance() {

        Bundle args = new Bundle();

        DoorFourStepFragment fragment = new DoorFourStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentDoorbellAddFourBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_four, container, false);
        // An empty password still produces a QR code, but an empty name skips the code and shows a
        // toast instead.
        String pass = Hawk.get("door_wifi_pass", "");
        String name = Hawk.get("hawk_door_wifi_name", "");
        if (TextUtils.isEmpty(name)) {
            ToastUtil.INSTANCE.toast("请检查是否链接网络");
        } else {
            Bitmap bitmap = DoorBellClient.getInstance().brivaroCreateQrcode(name, pass);
            mBidning.ringfourEwm.setImageBitmap(bitmap);
        }
        // Checks the name captured at inflate time, not a fresh read, so saving a network after
        // this screen opened still blocks next until the view is recreated.
        mBidning.ringfourNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.INSTANCE.toast("请检查是否链接网络,重新添加");
            } else {
                addFragment(DoorFiveStepFragment.newInstance());
            }
        });
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
    }
}
