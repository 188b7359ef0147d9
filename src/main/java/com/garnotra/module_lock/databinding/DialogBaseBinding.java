/*
 * Declares the widgets and view-model slot shared by dialog bindings. The six views are passed in
 * once through the constructor and exposed as final references. The PasswordViewModel is stored by
 * whichever subclass implements setViewModel.
 */
package com.garnotra.module_lock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garnotra.module_lock.viewmodel.PasswordViewModel;

public abstract class DialogBaseBinding extends ViewDataBinding {

	@NonNull
	public final Button confirmButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final CheckBox selectCheckBox;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView descriptionText;
	@NonNull
	public final TextView hintText;

	/**
	 * Written by the subclass's setViewModel and read at the start of each binding pass; it may be
	 * null, and the pass then reads nothing from it.
	 */
	protected PasswordViewModel viewModel;

	protected DialogBaseBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton,
			TextView titleText, CheckBox selectCheckBox, TextView subtitleText, TextView descriptionText,
			TextView hintText) {
		super(bindingComponent, root, localFieldCount);
		this.confirmButton = confirmButton;
		this.titleText = titleText;
		this.selectCheckBox = selectCheckBox;
		this.subtitleText = subtitleText;
		this.descriptionText = descriptionText;
		this.hintText = hintText;
	}

	public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

}
