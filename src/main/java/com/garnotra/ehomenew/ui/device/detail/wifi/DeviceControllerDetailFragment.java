/*
 * Hosts the detail screen of a controller device. newInstance packs the id, type and serial into
 * the arguments. initBinding reads them back, builds DeviceControllerDetailVM and binds it, then
 * forwards colour-picker changes to the view model as hex strings. onViewCreated colours and
 * titles the toolbar from the stored type id, and setOnlineAnim switches the status icon between
 * an animation and a failure image.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceControllerDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.view.ColorPickerBar;

public class DeviceControllerDetailFragment extends BaseFragment {
    private static final String TYPE_ID = "type_id";
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";
    private DeviceControllerDetailVM mDetailVM;
    private FragmentDeviceControllerDetailBinding mBinding;
    private String typeId;


    /**
     * Argument order here is id, type, serial; the doorbell and door-sensor fragments take id,
     * serial, type.
     */
    public static DeviceControllerDetailFragment newInstance(String eqm_id, String type_id, String eqm_sn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqm_id);
        args.putString(TYPE_ID, type_id);
        args.putString(EQM_SN, eqm_sn);
        DeviceControllerDetailFragment fragment = new DeviceControllerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_controller_detail, container, false);
        // The type id is kept in a field because onViewCreated needs it again for the toolbar.
        typeId = getArguments().getString(TYPE_ID);
        mDetailVM = new DeviceControllerDetailVM(this, getArguments().getString(EQM_ID), typeId, getArguments().getString(EQM_SN));
        mBinding.setControllerDetail(mDetailVM);
        initView(mBinding);
        return mBinding.getRoot();
    }

    private void initView(FragmentDeviceControllerDetailBinding mBinding) {
        mBinding.colorPickerView.setOnColorChangerListener(new ColorPickerBar.ColorChangeListener() {
            @Override
            public void colorChange(int color) {
                // Converts the picked ARGB colour to hex and drops the first two digits, the alpha
                // byte. For example, 0xFFFF8800 gives "ffff8800", which becomes "ff8800".
                String ir_color = Integer.toHexString(color).substring(2);
                mDetailVM.dealIrColorSetting(ir_color);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Parses the type id as an integer to choose the toolbar colour resource, so a non-numeric
        // id throws here.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeId))));
        initToolbar(getToolbar(), Device.getDeviceName(typeId));
    }

    /**
     * When online, swaps in the work-status animation and starts it. When offline, shows the
     * static Wi-Fi failure icon instead.
     */
    public void setOnlineAnim(Boolean isOnline) {

        boolean isAnim = false;
        AnimationDrawable animDrawable = null;
        if (isOnline) {
            Logger.d("开启动画");
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            // The cast works only if animation_device_work_status is an animation-list drawable.
            animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
            isAnim = true;
        }
        if (isAnim) {
            animDrawable.start();
        } else {
            if (animDrawable != null) {
                animDrawable.stop();
            }
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }
}
