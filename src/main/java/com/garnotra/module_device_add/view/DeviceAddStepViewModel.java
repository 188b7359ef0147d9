/*
 * Builds the colors and icons for a two-step add-device header from a step number given once at
 * construction. Its public observable fields are set only in the constructor. Steps 0 and 2 mark
 * the first step as current and step 1 marks the second, while any other value leaves the colors
 * unset and the icons at 0.
 */
package com.garnotra.module_device_add.view;

import android.content.Context;
import android.databinding.ObservableField;

import com.garnotra.module_device_add.R;

public class DeviceAddStepViewModel {

    /**
     * The text-color fields hold color values already resolved from the context's resources, while
     * the icon fields hold drawable resource ids.
     */
    public ObservableField<Integer> step1TextColor = new ObservableField<>();
    public ObservableField<Integer> step1Icon = new ObservableField<>(0);

    public ObservableField<Integer> step2TextColor = new ObservableField<>();
    public ObservableField<Integer> step2Icon = new ObservableField<>(0);

    public ObservableField<Integer> titleColor = new ObservableField<>();

    public ObservableField<Integer> tipTextColor = new ObservableField<>();


    public DeviceAddStepViewModel(Context context, int step) {
        new ObservableField<>("网络配置");
        // Colors are looked up once here, so showing a different step needs a new instance.
        switch (step) {
            case 0:
            case 2:
                step1Icon.set(R.drawable.device_add_wifi_img);
                step2Icon.set(R.drawable.device_add_step_gray);
                step1TextColor.set(context.getResources().getColor(R.color.white));
                step2TextColor.set(context.getResources().getColor(R.color.device_add_666666));
                titleColor.set(context.getResources().getColor(R.color.white));
                tipTextColor.set(context.getResources().getColor(R.color.device_add_cccccc));
                break;
            case 1:
                step1Icon.set(R.drawable.device_add_step_white);
                step2Icon.set(R.drawable.device_add_wifi_img);
                step1TextColor.set(context.getResources().getColor(R.color.device_add_666666));
                step2TextColor.set(context.getResources().getColor(R.color.white));
                titleColor.set(context.getResources().getColor(R.color.white));
                tipTextColor.set(context.getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }
}
