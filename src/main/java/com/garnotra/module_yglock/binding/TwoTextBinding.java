/*
 * Abstract base for bindings with two public text views that take a LockSettingsViewModel. The
 * subclass hands both views to the constructor, which stores them before any binding pass. It also
 * implements setViewModel, keeping the model in mViewModel for its own binding pass.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_yglock.viewmodel.LockSettingsViewModel;

public abstract class TwoTextBinding extends ViewDataBinding {

	@NonNull
	public final TextView mTextFirst;
	@NonNull
	public final TextView mTextSecond;
	protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount
			, TextView mTextFirst, TextView mTextSecond) {
		super(bindingComponent, root, localFieldCount);
		this.mTextFirst = mTextFirst;
		this.mTextSecond = mTextSecond;
	}
	public abstract void setViewModel(@Nullable LockSettingsViewModel viewModel);

	protected LockSettingsViewModel mViewModel;

}
