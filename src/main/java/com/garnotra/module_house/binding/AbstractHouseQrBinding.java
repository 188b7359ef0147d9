/*
 * Base binding for a QR layout that holds the ImageView and TextView passed in by the subclass
 * constructor, plus a HouseQrFragment view model; HouseQrBinding below supplies those views and
 * implements setViewModel.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_house.view.HouseQrFragment;

public abstract class AbstractHouseQrBinding extends ViewDataBinding {

    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final TextView qrText;
    /**
     * HouseQrBinding writes this in setViewModel and reads it at the start of each executeBindings
     * pass.
     */
    protected HouseQrFragment viewModel;

    protected AbstractHouseQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView qrImage
        , TextView qrText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrImage = qrImage;
        this.qrText = qrText;
    }

    public abstract void setViewModel(@Nullable HouseQrFragment viewModel);

}
