/*
 * Abstract data binding base that holds one ImageView, one Button and one TextView supplied by a
 * subclass constructor, plus a DeviceGatewayDetailFragment model that the subclass stores and
 * binds through setViewModel.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_device.view.viewmodel.DeviceGatewayDetailFragment;

public abstract class DeviceDetailBaseBinding2 extends ViewDataBinding {

	@NonNull public final ImageView mImageView;
	@NonNull public final Button mButton;
	@NonNull public final TextView mTextView;

	protected DeviceDetailBaseBinding2(Object bindingComponent, View componentView, int localFieldCount, ImageView imageView, Button button, TextView textView) {
		super(bindingComponent, componentView, localFieldCount);
		this.mImageView = imageView;
		this.mButton = button;
		this.mTextView = textView;
	}

	protected DeviceGatewayDetailFragment mViewModel;

	/**
	 * DeviceSnBinding implements this by storing the model, setting its model dirty bit and
	 * requesting a rebind. A null model leaves every bound value null or 0.
	 */
	public abstract void setViewModel(@Nullable DeviceGatewayDetailFragment ViewModel);
}
