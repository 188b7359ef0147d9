/*
 * Binds a layout of a root LinearLayout and one button to a PwdDialogViewModel, so that clicking
 * the button runs the view model's deleteCommand. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock. When either bit is set, it hands the command to the click adapter, or null when
 * no view model is set.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.viewmodel.PwdDialogViewModel;

public class ClickLayoutBinding extends YglockActivityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout mRootLayout;
	/**
	 * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The constructor's invalidateAll
	 * replaces the starting -1 with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ClickLayoutBinding(@Nullable DataBindingComponent bindingComponent,
							  @NonNull View root) {
		// mapBindings finds the two views under root. Index 0 is the root LinearLayout and index 1
		// is the button handed to the parent constructor.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ClickLayoutBinding(DataBindingComponent bindingComponent,
							   View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.Button) bindings[1]);
		this.confirmButton.setTag(null);
		this.mRootLayout = (LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		setRootTag(root);
		// Schedules a first pass, so the button is given a click command, null at this point, even
		// before setViewModel runs.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the viewModel id is accepted. Any other id changes nothing and returns false.
		if (BR.viewModel == variableId) {
			setViewModel((com.garnotra.module_yglock.viewmodel.PwdDialogViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count passed up is 0, so no observables are registered and there is no
		// change to react to.
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment drops a pending 0x1 bit. This is harmless because 0x2 alone passes the
			// 0x3 mask in executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(@Nullable PwdDialogViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Copying and clearing under the lock means a setter running during this pass sets
			// fresh bits and schedules another pass instead of being lost.
			mDirtyFlags = 0;
		}
		com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteCommandOnClickCommandAndroidViewView = null;
		com.garnotra.module_yglock.viewmodel.PwdDialogViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0x3L) != 0) {

			if (viewModel != null) {
				// read viewModel.deleteCommand
				viewModelDeleteCommandOnClickCommandAndroidViewView = viewModel.deleteCommand;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmButton, viewModelDeleteCommandOnClickCommandAndroidViewView);
		}
	}
}
