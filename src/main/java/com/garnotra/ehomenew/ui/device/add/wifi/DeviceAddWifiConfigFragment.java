/*
 * Fragment hosting the Wi-Fi configuration step. newInstance packs seven values into the
 * arguments, and initBinding reads them back to build DeviceAddWifiConfigVM, which starts
 * configuration as soon as it is constructed. The fragment also provides the spinner start and
 * stop helpers that the VM calls as each step advances. On onDestroyView it asks the VM to stop
 * configuration.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDeviceWifiAddConfigBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class DeviceAddWifiConfigFragment extends BaseFragment {
    private static final String WIFI_NAME = "wifi_name";
    private static final String WIFI_PWD = "wifi_pwd";
    private static final String DEVICE_NAME = "device_name";
    private static final String DEVICE_BARCODE_RESULT = "device_barcode_result";
    public static final String EQM_SN = "eqm_sn";
    public static final String EXTRA_ETYPE = "etype";
    public static final String BARCODE="barcode";
    public static final String IS_DETAILS_JUMP = "is_details_jump";

    private DeviceAddWifiConfigVM mDeviceAddWifiConfigVM;

    /**
     * The keys written here must match those read back in initBinding.
     */
    public static DeviceAddWifiConfigFragment newInstance(int etype, String wifiName, String wifiPwd, String deviceName, String eqmsn, String barcode, boolean isDetailJump) {

        Bundle args = new Bundle();
        args.putString(WIFI_NAME, wifiName);
        args.putString(WIFI_PWD, wifiPwd);
        args.putString(DEVICE_NAME, deviceName);
        args.putInt(EXTRA_ETYPE, etype);
        args.putString(EQM_SN, eqmsn);
        args.putString(BARCODE, barcode);
        args.putBoolean(IS_DETAILS_JUMP, isDetailJump);
        DeviceAddWifiConfigFragment fragment = new DeviceAddWifiConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceWifiAddConfigBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_device_wifi_add_config, container, false);
        // Assumes the fragment was built through newInstance, since getArguments is dereferenced
        // directly. A missing deviceName reaches the VM as null, which changes its onFinish path.
        mDeviceAddWifiConfigVM = new DeviceAddWifiConfigVM(DeviceAddWifiConfigFragment.this, mBinding, getArguments().getInt(EXTRA_ETYPE),
                getArguments().getString(WIFI_NAME), getArguments().getString(WIFI_PWD), getArguments().getString(DEVICE_NAME),
                getArguments().getString(EQM_SN),getArguments().getString(BARCODE), getArguments().getBoolean(IS_DETAILS_JUMP));
        mBinding.setWifiConfig(mDeviceAddWifiConfigVM);
        // The step indicator starts at 4; the VM replaces it with a step VM of 3 when
        // configuration finishes.
        mBinding.setWifiAddStep(new DeviceAddWifiStepVM(4));
        return mBinding.getRoot();
    }

    private void initAnnimation(ImageView ivConfigRunning) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivConfigRunning, "rotation", 0f, 360f);
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    public void initTweenAnnimation(ImageView ivConfigRunning){
        ivConfigRunning.setVisibility(View.VISIBLE);
        // Both pivots are 0.5 relative to the view, so it spins about its centre, one turn per
        // 1000 ms, repeating until cancelTweenAnnimation.
        RotateAnimation animation = new RotateAnimation(0.0f,360.0f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        ivConfigRunning.startAnimation(animation);
    }
    public void cancelTweenAnnimation(ImageView ivConfigRunning){
        // clearAnimation ends the infinite repeat, and INVISIBLE keeps the view's layout space.
        ivConfigRunning.clearAnimation();
        ivConfigRunning.setVisibility(View.INVISIBLE);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar t = getToolbar();
        t.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(t, R.string.device_config);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
       // stopConfig acts only while the step is below 4, so leaving after the finish callback does
       // not stop the task.
       mDeviceAddWifiConfigVM.stopConfig();
    }
}
