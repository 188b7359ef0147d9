package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yh_door.view.DoorSettingFragment;

/**
 * Views of the doorbell's settings layout (yh_door_setting) that DoorSettingFragment reads: the
 * rows it opens, the delete action, the two switch images and the texts it fills from a status.
 */
public abstract class RingDeviceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final ImageView personCheckImage;
    @NonNull
    public final TextView personCheckText;
    @NonNull
    public final TextView ringText;
    @NonNull
    public final TextView deviceIdText;
    @NonNull
    public final ImageView ringLightImage;
    @NonNull
    public final TextView ringLightText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView wifiText;
    @NonNull
    public final TextView tvAddress;

    protected DoorSettingFragment viewModel;

    protected RingDeviceBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llHeader, LinearLayout llMiddle, LinearLayout llFooter, TextView tvAction
            , ImageView personCheckImage, TextView personCheckText, TextView ringText, TextView deviceIdText
            , ImageView ringLightImage, TextView ringLightText, TextView versionText, TextView wifiText
            , TextView tvAddress) {
        super(bindingComponent, root, localFieldCount);
        this.llHeader = llHeader;
        this.llMiddle = llMiddle;
        this.llFooter = llFooter;
        this.tvAction = tvAction;
        this.personCheckImage = personCheckImage;
        this.personCheckText = personCheckText;
        this.ringText = ringText;
        this.deviceIdText = deviceIdText;
        this.ringLightImage = ringLightImage;
        this.ringLightText = ringLightText;
        this.versionText = versionText;
        this.wifiText = wifiText;
        this.tvAddress = tvAddress;
    }

    public abstract void setFragment(@Nullable DoorSettingFragment fragment);
}
