/*
 * Shows a toolbar screen with one formatted help text, chosen by the integer passed to
 * newInstance. createView inflates and binds the layout. onLazyInitView later reads the type from
 * the arguments and fills the text view, so the binding must be set before the lazy init runs.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.FunctionItemBaseBinding;

@Route(path = "/device/DeviceFunctionDescriptionFragment")
public class DeviceFunctionDescriptionFragment extends ToolbarFragment {

    protected FunctionItemBaseBinding binding;
    protected int functionType;

    public static DeviceFunctionDescriptionFragment newInstance(int type) {
        Bundle data = new Bundle();
        DeviceFunctionDescriptionFragment fragment = new DeviceFunctionDescriptionFragment();
        data.putInt("DEVICE_FUNCTION_DESCRIPTION", type);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A missing key reads as 0, which selects the button-function description.
        functionType = getArguments().getInt("DEVICE_FUNCTION_DESCRIPTION");
        String description;
        // 类型 2 为预设开关状态说明，其余为按键功能说明
        if (functionType == 2) {
            description =  getResources().getString(R.string.device_preset_switch_status_function_description_description);
        } else {
            description =  getResources().getString(R.string.device_button_function_description);
        }
        // Html.fromHtml turns the markup in the string resource into styled text instead of
        // showing raw tags.
        binding.functionDescriptionTv.setText(Html.fromHtml(description));
    }

    @Override
    public ToolbarConfig createConfig() {
        // The title and background colour are the same for every description type.
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("功能说明");
        config.setBackgroundRes(R.color.device_57c4c7);
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_function_description_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

}
