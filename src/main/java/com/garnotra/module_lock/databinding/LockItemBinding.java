/*
 * Keeps a lock row in step with a LockUnlockViewModel. unlockState picks which of four child views
 * are visible, title fills nameText, and unlockCommand handles clicks on the icon and the action
 * text. A set on either watched ObservableField, a new view model, or invalidateAll marks dirty
 * bits and requests a rebind. executeBindings then refreshes only the views those bits gate.
 */
package com.garnotra.module_lock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_lock.BR;
import com.garnotra.module_lock.viewmodel.LockUnlockViewModel;

public class LockItemBinding extends ItemBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final TextView nameText;
	@NonNull
	private final RelativeLayout menuLayout;
	@NonNull
	private final ImageView iconImage;
	@NonNull
	private final TextView actionText;
	@NonNull
	private final TextView statusText;
	/**
	 * Bits: 0x1 unlockState, 0x2 title, 0x4 view model set, 0x8 invalidateAll. The constructor's
	 * invalidateAll replaces the initial all-ones value with 0x8.
	 */
	private long mDirtyFlags = -1L;

	public LockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((LockUnlockViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Slot 0 is unlockState and slot 1 is title, matching updateRegistration below; any other slot
	 * returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onCountChanged((ObservableField<Integer>) object, fieldId);
		case 1:
			return onNameChanged((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Marks 0x1 only for BR._all, as reported by ObservableField.set; onNameChanged does the same
	 * with 0x2.
	 */
	private boolean onCountChanged(ObservableField<Integer> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onNameChanged(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Take and clear under the lock, so changes during the pass mark the next one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		String viewModelNameGet = null;
		int viewModelCountGet = 0;
		boolean viewModelCountInt2 = false;
		boolean viewModelCountInt1 = false;
		boolean viewModelCountInt0 = false;
		int viewModelCountInt2Visibility = 0;
		int viewModelCountInt1Visibility = 0;
		int viewModelCountInt0Visibility = 0;
		ObservableField<Integer> viewModelCount = null;
		ObservableField<String> viewModelName = null;
		ReplyCommand viewModelUnlockCommand = null;
		LockUnlockViewModel viewModel = this.viewModel;
		if ((dirtyFlags & 0xfL) != 0) {

			// Mask 0xd covers unlockState, view model or invalidate, and 0xe is the same for
			// title. 0xc covers unlockCommand, which has no listener and is re-read only when the
			// model is set or everything is invalidated.
			if ((dirtyFlags & 0xdL) != 0) {
				if (viewModel != null) {
					// read viewModel.count
					viewModelCount = viewModel.unlockState;
				}
				updateRegistration(0, viewModelCount);

				// A null model, field or value unboxes to 0, so the row falls into state 0.
				viewModelCountGet = safeUnbox(viewModelCount != null ? viewModelCount.get()
						: null);
				viewModelCountInt2 = (viewModelCountGet) == (2);
				viewModelCountInt1 = (viewModelCountGet) == (1);
				viewModelCountInt0 = (viewModelCountGet) == (0);
				if ((dirtyFlags & 0xdL) != 0) {
					if (viewModelCountInt2) {
						dirtyFlags |= 0x20L;
					} else {
						dirtyFlags |= 0x10L;
					}
				}
				if ((dirtyFlags & 0xdL) != 0) {
					if (viewModelCountInt1) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}
				if ((dirtyFlags & 0xdL) != 0) {
					if (viewModelCountInt0) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}

				// Visibility: 0 shows iconImage and actionText, 1 shows menuLayout, 2 shows
				// statusText, and any other value hides all four. For example, unlockState.set(2)
				// marks 0x1, so 0xd matches: statusText becomes visible and the other three gone,
				// while nameText and the commands are left alone.
				viewModelCountInt2Visibility = ((viewModelCountInt2) ? (android.view.View.VISIBLE)
						: (android.view.View.GONE));
				viewModelCountInt1Visibility = ((viewModelCountInt1) ? (android.view.View.VISIBLE)
						: (android.view.View.GONE));
				viewModelCountInt0Visibility = ((viewModelCountInt0) ? (android.view.View.VISIBLE)
						: (android.view.View.GONE));
			}
			if ((dirtyFlags & 0xeL) != 0) {

				if (viewModel != null) {
					// read viewModel.name
					viewModelName = viewModel.title;
				}
				updateRegistration(1, viewModelName);

				if (viewModelName != null) {
					// read viewModel.name.get()
					viewModelNameGet = viewModelName.get();
				}
			}
			if ((dirtyFlags & 0xcL) != 0) {

				if (viewModel != null) {
					// read viewModel.unlockCommand
					viewModelUnlockCommand = viewModel.unlockCommand;
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xdL) != 0) {

			this.menuLayout.setVisibility(viewModelCountInt1Visibility);
			this.iconImage.setVisibility(viewModelCountInt0Visibility);
			this.actionText.setVisibility(viewModelCountInt0Visibility);
			this.statusText.setVisibility(viewModelCountInt2Visibility);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// One command serves both views, and it is null when there is no model.
			ViewBindingAdapter.clickCommand(this.iconImage, viewModelUnlockCommand);
			ViewBindingAdapter.clickCommand(this.actionText, viewModelUnlockCommand);
		}
	}

	/**
	 * Overwrites all bits with 0x8, which masks 0xd, 0xe and 0xc all contain, so the next pass
	 * rewrites everything.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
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

	/**
	 * Sets 0x4 so both fields and the command are re-read and both listener slots are re-pointed,
	 * then notifies observers and schedules the pass.
	 */
	@Override
	public void setViewModel(@Nullable LockUnlockViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	/**
	 * localFieldCount 2 matches the two listener slots. The six mapped views fill fields by index,
	 * tags are cleared, the binding is stored on root, and invalidateAll queues the first full
	 * pass.
	 */
	private LockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
				);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nameText = (TextView) bindings[1];
		this.nameText.setTag(null);
		this.menuLayout = (RelativeLayout) bindings[2];
		this.menuLayout.setTag(null);
		this.iconImage = (ImageView) bindings[3];
		this.iconImage.setTag(null);
		this.actionText = (TextView) bindings[4];
		this.actionText.setTag(null);
		this.statusText = (TextView) bindings[5];
		this.statusText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
