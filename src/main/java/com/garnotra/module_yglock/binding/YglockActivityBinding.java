/*
 * Abstract base for a binding that exposes one confirm Button and keeps a protected
 * PwdDialogViewModel field. Concrete subclasses supply setViewModel and pass the root view, slot
 * count and button through the constructor.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_yglock.viewmodel.PwdDialogViewModel;

public abstract class YglockActivityBinding extends ViewDataBinding {
	@NonNull
	public final Button confirmButton;

	protected YglockActivityBinding(Object bindingComponent, View root,
			int localFieldCount,
			Button confirmButton) {
		super(bindingComponent, root, localFieldCount);
		this.confirmButton = confirmButton;
	}

	public abstract void setViewModel(@Nullable PwdDialogViewModel viewModel);

	protected PwdDialogViewModel viewModel;
}
