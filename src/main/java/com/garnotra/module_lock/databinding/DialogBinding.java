/*
 * Keeps a dialog layout in step with a PasswordViewModel through one dirty-bit word. Setting the
 * view model, calling invalidateAll, or a set on one of four watched ObservableFields (startTime,
 * endTime, typeText, password) marks a bit and requests a rebind. executeBindings then takes and
 * clears the bits and rewrites only the views those bits gate. The four fields fill four text
 * views, while lockType visibility and six click commands are refreshed only on a new view model
 * or a full invalidate.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_lock.BR;
import com.garnotra.module_lock.viewmodel.PasswordViewModel;

public class DialogBinding extends DialogBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final FrameLayout frameLayout;
	@NonNull
	private final LinearLayout containerLayout;
	@NonNull
	private final TextView firstNameText;
	@NonNull
	private final TextView stateText;
	@NonNull
	private final TextView timeText;
	@NonNull
	private final LinearLayout leftButtonLayout;
	@NonNull
	private final LinearLayout rightButtonLayout;
	@NonNull
	private final View divider;
	@NonNull
	private final LinearLayout firstRowLayout;
	@NonNull
	private final LinearLayout secondRowLayout;
	@NonNull
	private final View bottomDivider;
	/**
	 * Bits: 0x1 startTime, 0x2 endTime, 0x4 typeText, 0x8 password, 0x10 view model set, 0x20
	 * invalidateAll. The constructor's invalidateAll replaces the initial all-ones value with 0x20
	 * before the first pass runs.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * mapBindings gathers the layout's 17 tagged views into an array by binding index, and the
	 * private constructor unpacks it.
	 */
	public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	/**
	 * Only BR.viewModel is handled and returns true; a value that is not a PasswordViewModel
	 * throws ClassCastException from the cast. Any other id returns false.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((PasswordViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * localFieldId is the slot given to updateRegistration: 0 startTime, 1 endTime, 2 typeText, 3
	 * password. A true result makes the binding schedule a rebind; unknown slots return false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onFirstTextChanged((ObservableField<String>) object, fieldId);
		case 1:
			return onSecondTextChanged((ObservableField<String>) object, fieldId);
		case 2:
			return onTextChanged((ObservableField<String>) object, fieldId);
		case 3:
			return onThirdFieldChanged(
					(ObservableField<String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Marks bit 0x1 only for BR._all, the id ObservableField reports on set. The field argument is
	 * not inspected, and other ids are ignored.
	 */
	private boolean onFirstTextChanged(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Same rule as above, with bit 0x2 for endTime.
	 */
	private boolean onSecondTextChanged(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Same rule as above, with bit 0x4 for typeText.
	 */
	private boolean onTextChanged(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Same rule as above, with bit 0x8 for password.
	 */
	private boolean onThirdFieldChanged(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Each block is gated by its own bit plus 0x10 and 0x20. For example, password.set("x") leaves
	 * only 0x8 set, so 0x38 matches and descriptionText is rewritten. Masks 0x30, 0x31, 0x32 and
	 * 0x34 all miss, so those views keep their values.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Take and clear under the handlers' lock, so a change arriving mid-pass sets a fresh bit
		// for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		int viewModelUiType = 0;
		boolean viewModelUiTypeInt3 = false;
		boolean viewModelUiTypeInt0 = false;
		boolean viewModelUiTypeInt2 = false;
		boolean viewModelUiTypeInt1 = false;
		boolean viewModelUiTypeInt1OrInt2 = false;
		boolean viewModelUiTypeInt1OrInt0 = false;
		int viewModelUiTypeInt3Visibility = 0;
		int viewModelUiTypeInt2Visibility = 0;
		int viewModelUiTypeInt1OrInt2Visibility = 0;
		int viewModelUiTypeInt1OrInt0Visibility = 0;
		ObservableField<String> viewModelFirstText = null;
		String viewModelFirstTextGet = null;
		ObservableField<String> viewModelSecondText = null;
		String viewModelSecondTextGet = null;
		ObservableField<String> viewModelText = null;
		String viewModelTextGet = null;
		ObservableField<String> viewModelThirdField = null;
		String viewModelThirdFieldGet = null;
		ReplyCommand viewModelSendSMSCommand = null;
		ReplyCommand viewModelChooseTypeCommand = null;
		ReplyCommand viewModelShareWeChatCommand = null;
		ReplyCommand viewModelFirstTextOnClickCommand = null;
		ReplyCommand viewModelOutTextOnClickCommand = null;
		ReplyCommand viewModelCreateCommand = null;
		// Read once so the whole pass uses one model; if it is null, every read below is skipped
		// and the locals keep their defaults.
		PasswordViewModel viewModel = this.viewModel;
		if ((dirtyFlags & 0x3fL) != 0) {

			if ((dirtyFlags & 0x31L) != 0) {

				if (viewModel != null) {
					// read viewModel.firstText
					viewModelFirstText = viewModel.startTime;
				}
				// Points listener slot 0 at the current startTime field, or clears it when null,
				// so after a model swap the old field no longer triggers rebinds.
				updateRegistration(0, viewModelFirstText);

				if (viewModelFirstText != null) {
					// read viewModel.firstText.get()
					viewModelFirstTextGet = viewModelFirstText.get();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

				if (viewModel != null) {
					// read viewModel.secondText
					viewModelSecondText = viewModel.endTime;
				}
				updateRegistration(1, viewModelSecondText);

				if (viewModelSecondText != null) {
					// read viewModel.secondText.get()
					viewModelSecondTextGet = viewModelSecondText.get();
				}
			}
			// lockType and the commands are plain reads with no listener, so they refresh only on
			// 0x10 or 0x20. Changing them on the model later shows nothing until setViewModel or
			// invalidateAll is called.
			if ((dirtyFlags & 0x30L) != 0) {

				if (viewModel != null) {
					// read viewModel.uiType
					viewModelUiType = viewModel.lockType;
					// read viewModel.sendSMSCommand
					viewModelSendSMSCommand = viewModel.sendSmsCommand;
					// read viewModel.chooseTypeCommand
					viewModelChooseTypeCommand = viewModel.pickTypeCommand;
					// read viewModel.shareWeChatCommand
					viewModelShareWeChatCommand = viewModel.shareWeChatCommand;
					// read viewModel.firstTextOnClickCommand
					viewModelFirstTextOnClickCommand = viewModel.startTimeCommand;
					// read viewModel.outTextOnClickCommand
					viewModelOutTextOnClickCommand = viewModel.endTimeCommand;
					// read viewModel.createCommand
					viewModelCreateCommand = viewModel.generateCommand;
				}

				// With a null model lockType stays 0, so type 0 visibility applies: selectCheckBox
				// and firstNameText become visible and the rest gone.
				viewModelUiTypeInt3 = (viewModelUiType) == (3);
				viewModelUiTypeInt0 = (viewModelUiType) == (0);
				viewModelUiTypeInt2 = (viewModelUiType) == (2);
				viewModelUiTypeInt1 = (viewModelUiType) == (1);
				if ((dirtyFlags & 0x30L) != 0) {
					if (viewModelUiTypeInt3) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}
				if ((dirtyFlags & 0x30L) != 0) {
					if (viewModelUiTypeInt2) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}

				// Visibility by lockType: 0 shows selectCheckBox and firstNameText; 1 also shows
				// secondRowLayout and bottomDivider; 2 shows containerLayout, stateText, divider,
				// secondRowLayout and bottomDivider; 3 shows only timeText; any other value hides
				// all eight.
				viewModelUiTypeInt3Visibility = ((viewModelUiTypeInt3) ? (android.view.View.VISIBLE)
						: (android.view.View.GONE));
				viewModelUiTypeInt2Visibility = ((viewModelUiTypeInt2) ? (android.view.View.VISIBLE)
						: (android.view.View.GONE));
				viewModelUiTypeInt1OrInt2 = (viewModelUiTypeInt1) || (viewModelUiTypeInt2);
				viewModelUiTypeInt1OrInt0 = (viewModelUiTypeInt1) || (viewModelUiTypeInt0);
				if ((dirtyFlags & 0x30L) != 0) {
					if (viewModelUiTypeInt1OrInt2) {
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
				if ((dirtyFlags & 0x30L) != 0) {
					if (viewModelUiTypeInt1OrInt0) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}

				viewModelUiTypeInt1OrInt2Visibility = ((viewModelUiTypeInt1OrInt2) ? (android.view.View.VISIBLE)
						: (android.view.View.GONE));
				viewModelUiTypeInt1OrInt0Visibility = ((viewModelUiTypeInt1OrInt0) ? (android.view.View.VISIBLE)
						: (android.view.View.GONE));
			}
			if ((dirtyFlags & 0x34L) != 0) {

				if (viewModel != null) {
					// read viewModel.text
					viewModelText = viewModel.typeText;
				}
				updateRegistration(2, viewModelText);

				if (viewModelText != null) {
					// read viewModel.text.get()
					viewModelTextGet = viewModelText.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

				if (viewModel != null) {
					// read viewModel.thirdField
					viewModelThirdField = viewModel.password;
				}
				updateRegistration(3, viewModelThirdField);

				if (viewModelThirdField != null) {
					// read viewModel.thirdField.get()
					viewModelThirdFieldGet = viewModelThirdField.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x30L) != 0) {

			// Commands: confirmButton gets generateCommand, containerLayout pickTypeCommand,
			// leftButtonLayout shareWeChatCommand, rightButtonLayout sendSmsCommand,
			// firstRowLayout startTimeCommand and secondRowLayout endTimeCommand. A null model
			// passes null to each.
			ViewBindingAdapter.clickCommand(this.confirmButton, viewModelCreateCommand);
			this.selectCheckBox.setVisibility(viewModelUiTypeInt1OrInt0Visibility);
			this.containerLayout.setVisibility(viewModelUiTypeInt2Visibility);
			ViewBindingAdapter.clickCommand(this.containerLayout, viewModelChooseTypeCommand);
			this.firstNameText.setVisibility(viewModelUiTypeInt1OrInt0Visibility);
			this.stateText.setVisibility(viewModelUiTypeInt2Visibility);
			this.timeText.setVisibility(viewModelUiTypeInt3Visibility);
			ViewBindingAdapter.clickCommand(this.leftButtonLayout, viewModelShareWeChatCommand);
			ViewBindingAdapter.clickCommand(this.rightButtonLayout, viewModelSendSMSCommand);
			this.divider.setVisibility(viewModelUiTypeInt2Visibility);
			ViewBindingAdapter.clickCommand(this.firstRowLayout, viewModelFirstTextOnClickCommand);
			this.secondRowLayout.setVisibility(viewModelUiTypeInt1OrInt2Visibility);
			ViewBindingAdapter.clickCommand(this.secondRowLayout, viewModelOutTextOnClickCommand);
			this.bottomDivider.setVisibility(viewModelUiTypeInt1OrInt2Visibility);
		}
		// Texts: titleText shows typeText, subtitleText endTime, descriptionText password and
		// hintText startTime. A null field or value passes null to setText.
		if ((dirtyFlags & 0x34L) != 0) {

			TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			TextViewBindingAdapter.setText(this.subtitleText, viewModelSecondTextGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			TextViewBindingAdapter.setText(this.descriptionText, viewModelThirdFieldGet);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			TextViewBindingAdapter.setText(this.hintText, viewModelFirstTextGet);
		}
	}

	/**
	 * Overwrites rather than ORs the bits: 0x20 is in every block mask, so the next pass rewrites
	 * every view and pending single bits are not needed.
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
	 * Sets 0x10 so the next pass re-reads every field and re-points all four listener slots at the
	 * new model. notifyPropertyChanged then reports the variable change, and requestRebind
	 * schedules the pass.
	 */
	@Override
	public void setViewModel(@Nullable PasswordViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	/**
	 * Six array entries go to the base class with localFieldCount 4, one per listener slot, and
	 * the rest fill private fields. setTag(null) clears the tags mapBindings used to find views,
	 * setRootTag stores this binding on root, and invalidateAll queues the first full pass.
	 */
	private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 4
				, (Button) bindings[10], (TextView) bindings[7]
						, (CheckBox) bindings[11], (TextView) bindings[2]
								, (TextView) bindings[9], (TextView) bindings[5]);
		this.confirmButton.setTag(null);
		this.titleText.setTag(null);
		this.selectCheckBox.setTag(null);
		this.subtitleText.setTag(null);
		this.frameLayout = (FrameLayout) bindings[0];
		this.frameLayout.setTag(null);
		this.containerLayout = (LinearLayout) bindings[1];
		this.containerLayout.setTag(null);
		this.firstNameText = (TextView) bindings[12];
		this.firstNameText.setTag(null);
		this.stateText = (TextView) bindings[13];
		this.stateText.setTag(null);
		this.timeText = (TextView) bindings[14];
		this.timeText.setTag(null);
		this.leftButtonLayout = (LinearLayout) bindings[15];
		this.leftButtonLayout.setTag(null);
		this.rightButtonLayout = (LinearLayout) bindings[16];
		this.rightButtonLayout.setTag(null);
		this.divider = (View) bindings[3];
		this.divider.setTag(null);
		this.firstRowLayout = (LinearLayout) bindings[4];
		this.firstRowLayout.setTag(null);
		this.secondRowLayout = (LinearLayout) bindings[6];
		this.secondRowLayout.setTag(null);
		this.bottomDivider = (View) bindings[8];
		this.bottomDivider.setTag(null);
		this.descriptionText.setTag(null);
		this.hintText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
