/*
 * Abstract binding base for a device control layout. It keeps six widgets as public final fields,
 * each passed in by a concrete subclass constructor, and stores the DeviceSocketDetailFragment
 * that the subclass's setViewModel assigns.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device.view.viewmodel.DeviceSocketDetailFragment;

public abstract class DeviceControlBaseBinding2 extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    @NonNull
    public final ImageView ivOnlineState;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the concrete binding can assign it in setViewModel and read it back when it
     * binds views.
     */
    protected DeviceSocketDetailFragment viewModel;

    protected DeviceControlBaseBinding2(Object _bindingComponent, View _root,
                                        int _localFieldCount
            , ImageView ivOnlineState
            , Button btnAction
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvStatus
            , TextView tvMessage
    ) {
        // The local field count tells the parent how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOnlineState = ivOnlineState;
        this.btnAction = btnAction;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvStatus = tvStatus;
        this.tvMessage = tvMessage;
    }

    public abstract void setViewModel(@Nullable DeviceSocketDetailFragment viewModel);
}
