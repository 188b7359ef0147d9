/*
 * Abstract data binding base that holds a single Button and a SwitchModuleOcFragment model for a
 * subclass to bind.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_device.view.viewmodel.SwitchModuleOcFragment;

public abstract class DeviceSimpleBaseBinding extends ViewDataBinding {

	@NonNull public final Button mButton;

	/**
	 * The button reference is fixed at construction. localFieldCount goes to the base, which sizes
	 * its table of observed-field listeners from it.
	 */
	protected DeviceSimpleBaseBinding(Object bindingComponent, View componentView, int localFieldCount, Button button) {
		super(bindingComponent, componentView, localFieldCount);
		this.mButton = button;
	}

	protected SwitchModuleOcFragment mViewModel;

	public abstract void setViewModel(@Nullable SwitchModuleOcFragment ViewModel);
}
