/*
 * Keeps a lock-box item view in step with a LockSettingViewModel through one dirty-bit word. Four
 * ObservableFields are watched: touchUnlockEnabled, flags.editable, name and eqmsn. A set on one
 * of them, a new view model, or invalidateAll marks a bit and requests a rebind, and
 * executeBindings refreshes only the views gated by those bits. name fills two labels, eqmsn the
 * state text, touchUnlockEnabled picks the on or off drawable, editable sets the panels'
 * clickability, and five commands are wired only on model changes.
 */
package com.garnotra.module_lock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_lock.BR;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.viewmodel.LockSettingViewModel;

public class LockBoxItemBinding extends DataBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views located by resource id rather than by binding tag are placed in the mapped array at
	 * these indices, 9 and 10.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.lable_textview, 9);
		sViewsWithIds.put(R.id.action_imageview, 10);
	}

	@NonNull
	private final LinearLayout lockBoxLayout;
	@NonNull
	private final TextView lockBoxLabel;
	@NonNull
	private final LinearLayout actionLayout;
	@NonNull
	private final TextView lockStateText;
	@NonNull
	private final RelativeLayout leftPanel;
	@NonNull
	private final RelativeLayout rightPanel;
	@NonNull
	private final ImageView actionImage;
	@NonNull
	private final Button lockButton;
	/**
	 * Bits: 0x1 touchUnlockEnabled, 0x2 editable, 0x4 name, 0x8 eqmsn, 0x10 view model set, 0x20
	 * invalidateAll. The constructor's invalidateAll replaces the initial all-ones value with
	 * 0x20.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * mapBindings collects 11 views: the tagged ones by index plus the two id-mapped ones at 9 and
	 * 10.
	 */
	public LockBoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	/**
	 * Only BR.viewModel is accepted; a value that is not a LockSettingViewModel throws
	 * ClassCastException from the cast.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((LockSettingViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Slots match the updateRegistration calls below: 0 touchUnlockEnabled, 1 editable, 2 name, 3
	 * eqmsn. A true result schedules a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onLockStateChanged((ObservableField<Boolean>) object, fieldId);
		case 1:
			return onLockEnableChanged((ObservableField<Boolean>) object, fieldId);
		case 2:
			return onLockNameChanged((ObservableField<String>) object, fieldId);
		case 3:
			return onLockTitleChanged((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Marks its bit only for BR._all, the id ObservableField reports on set: 0x1 here, and 0x2,
	 * 0x4 and 0x8 in the next three handlers.
	 */
	private boolean onLockStateChanged(ObservableField<Boolean> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onLockEnableChanged(ObservableField<Boolean> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onLockNameChanged(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onLockTitleChanged(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Take and clear under the handlers' lock, so bits set during this pass are kept for the
		// next one.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		boolean viewModelLockEnableClickable = false;
		ObservableField<String> viewModelLockName = null;
		String viewModelLockNameGet = null;
		LockSettingViewModel.SettingFlags viewModelSettingFlags = null;
		ObservableField<Boolean> viewModelLockEnable = null;
		ObservableField<String> viewModelLockTitle = null;
		String viewModelLockTitleGet = null;
		ObservableField<Boolean> viewModelLockState = null;
		Drawable androidBaselineAttrLockBoxBtnOnViewModelLockStateBooleanLockBoxBtnOffLockBoxBtnOff = null;
		ReplyCommand viewModelDeleteCommand = null;
		ReplyCommand viewModelAuthorizeCommand = null;
		ReplyCommand viewModelSettingsCommand = null;
		ReplyCommand viewModelQrCommand = null;
		ReplyCommand viewModelKeyCommand = null;
		LockSettingViewModel viewModel = this.viewModel;
		if ((dirtyFlags & 0x3fL) != 0) {

			// The five commands have no listeners, so they are re-read only on 0x10 or 0x20.
			// Reassigning one on the model later is not seen until setViewModel or invalidateAll
			// is called.
			if ((dirtyFlags & 0x30L) != 0) {
				if (viewModel != null) {
					// read viewModel.deleteCommand
					viewModelDeleteCommand = viewModel.deleteCommand;
					// read viewModel.authorizeCommand
					viewModelAuthorizeCommand = viewModel.keyCommand;
					// read viewModel.settingsCommand
					viewModelSettingsCommand = viewModel.settingsCommand;
					// read viewModel.qrCommand
					viewModelQrCommand = viewModel.qrCommand;
					// read viewModel.keyCommand
					viewModelKeyCommand = viewModel.touchCommand;
				}
			}
			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// read viewModel.lockState
					viewModelLockState = viewModel.touchUnlockEnabled;
				}
				updateRegistration(0, viewModelLockState);

				// safeUnbox turns a null field or null value into false, so a missing model shows
				// lock_box_btn_off.
				boolean viewModelLockStateBoolean = safeUnbox(viewModelLockState != null ? viewModelLockState.get()
						: null);
				if ((dirtyFlags & 0x31L) != 0) {
					if (viewModelLockStateBoolean) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}
				if (viewModelLockStateBoolean) {
					androidBaselineAttrLockBoxBtnOnViewModelLockStateBooleanLockBoxBtnOffLockBoxBtnOff = getDrawableFromResource(
							actionImage, R.drawable.lock_box_btn_on);
				} else {
					androidBaselineAttrLockBoxBtnOnViewModelLockStateBooleanLockBoxBtnOffLockBoxBtnOff = getDrawableFromResource(
							actionImage, R.drawable.lock_box_btn_off);
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.settingFlags
					viewModelSettingFlags = viewModel.flags;
				}
				// Two-level read: if viewModel.flags is null, editable stays null, slot 1 is
				// cleared and both panels become non-clickable. Replacing the flags object itself
				// sets no bit; only a set on the registered editable field does.
				if (viewModelSettingFlags != null) {
					// read viewModel.settingFlags.lockEnable
					viewModelLockEnable = viewModelSettingFlags.editable;
				}
				updateRegistration(1, viewModelLockEnable);

				viewModelLockEnableClickable = safeUnbox(viewModelLockEnable != null ? viewModelLockEnable.get()
						: null);
			}
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// read viewModel.lockName
					viewModelLockName = viewModel.name;
				}
				updateRegistration(2, viewModelLockName);

				if (viewModelLockName != null) {
					// read viewModel.lockName.get()
					viewModelLockNameGet = viewModelLockName.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					// read viewModel.lockTitle
					viewModelLockTitle = viewModel.eqmsn;
				}
				updateRegistration(3, viewModelLockTitle);

				if (viewModelLockTitle != null) {
					// read viewModel.lockTitle.get()
					viewModelLockTitleGet = viewModelLockTitle.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x34L) != 0) {

			// Both labelText and lockBoxLabel show name, and a null field writes null text to
			// both.
			TextViewBindingAdapter.setText(this.labelText, viewModelLockNameGet);
			TextViewBindingAdapter.setText(this.lockBoxLabel, viewModelLockNameGet);
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// Commands: actionLayout gets keyCommand, leftPanel settingsCommand, rightPanel
			// qrCommand, actionImage touchCommand and lockButton deleteCommand. A null model
			// passes null commands.
			ViewBindingAdapter.clickCommand(this.actionLayout, viewModelAuthorizeCommand);
			ViewBindingAdapter.clickCommand(this.leftPanel, viewModelSettingsCommand);
			ViewBindingAdapter.clickCommand(this.rightPanel, viewModelQrCommand);
			ViewBindingAdapter.clickCommand(this.actionImage, viewModelKeyCommand);
			ViewBindingAdapter.clickCommand(this.lockButton, viewModelDeleteCommand);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			TextViewBindingAdapter.setText(this.lockStateText, viewModelLockTitleGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			// Runs after the command block in the same pass, so on a full rebind the panels' final
			// clickable state comes from editable. editable.set(false) alone sets 0x2 and rewrites
			// only clickability.
			this.leftPanel.setClickable(viewModelLockEnableClickable);
			this.rightPanel.setClickable(viewModelLockEnableClickable);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// For example, touchUnlockEnabled.set(true) sets 0x1, so 0x31 matches and
			// lock_box_btn_on is applied.
			ImageViewBindingAdapter.setImageDrawable(this.actionImage,
					androidBaselineAttrLockBoxBtnOnViewModelLockStateBooleanLockBoxBtnOffLockBoxBtnOff);
		}
	}

	/**
	 * Overwrites all bits with 0x20, which every block mask contains, so the next pass rewrites
	 * every view.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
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
	 * Sets 0x10 so every field is re-read and each listener slot is re-pointed at the new model,
	 * then notifies observers and schedules the pass.
	 */
	@Override
	public void setViewModel(@Nullable LockSettingViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	/**
	 * Entries 10, 3 and 9 go to the base class with localFieldCount 4, and entries 0 to 8 fill
	 * private fields. Tags are then cleared, the binding is stored on root, and invalidateAll
	 * queues the first full pass.
	 */
	private LockBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 4
				, (ImageView) bindings[10], (TextView) bindings[3]
						, (TextView) bindings[9]);
		this.labelText.setTag(null);
		this.lockBoxLayout = (LinearLayout) bindings[0];
		this.lockBoxLayout.setTag(null);
		this.lockBoxLabel = (TextView) bindings[1];
		this.lockBoxLabel.setTag(null);
		this.actionLayout = (LinearLayout) bindings[2];
		this.actionLayout.setTag(null);
		this.lockStateText = (TextView) bindings[4];
		this.lockStateText.setTag(null);
		this.leftPanel = (RelativeLayout) bindings[5];
		this.leftPanel.setTag(null);
		this.rightPanel = (RelativeLayout) bindings[6];
		this.rightPanel.setTag(null);
		this.actionImage = (ImageView) bindings[7];
		this.actionImage.setTag(null);
		this.lockButton = (Button) bindings[8];
		this.lockButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
