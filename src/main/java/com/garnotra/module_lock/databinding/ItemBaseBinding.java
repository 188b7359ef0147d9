/*
 * Base for bindings driven by a LockUnlockViewModel; the model sits in a protected field that
 * subclasses fill through setViewModel and read while binding.
 */
package com.garnotra.module_lock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_lock.viewmodel.LockUnlockViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

	protected LockUnlockViewModel viewModel;

	protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setViewModel(@Nullable LockUnlockViewModel viewModel);

}
