/*
 * Fills a detail layout from a DeviceGatewayDetailFragment model. setViewModel and ObservableField
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then consumes the
 * bits, re-reads only the affected fields, re-registers their listeners and updates the views. It
 * writes two texts, an image resource and a background colour, and wires two click commands. The
 * name, the serial and the rename command go to the included device_all_name_sn binding, which is
 * executed last. Bits are only read or written while synchronized on this.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceGatewayDetailFragment;

public class DeviceSnBinding extends DeviceDetailBaseBinding2 {

	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 8 holds the included device_all_name_sn binding under layout index 1. Slot 9 holds
		// iv_online_state, which has an id but no expressions.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(1, new String[]{"device_all_name_sn"}, new int[]{8}, new int[]{R.layout.device_all_name_sn});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_online_state, 9);
	}

	/**
	 * Pending-change bits. All are set at the start, and they are only touched under the lock on
	 * this.
	 */
	private long mDirtyFlags = -1L;
	@NonNull private final LinearLayout mLayoutHeader;
	@NonNull private final LinearLayout mLayoutStatus;
	@NonNull private final LinearLayout mLayoutVisibility;
	@NonNull private final ImageView mImageState;
	@NonNull private final LinearLayout mLayoutMode;
	@NonNull private final TextView mTextStatus;
	@Nullable private final DeviceAllNameSnBinding mDeviceAllNameSn;

	public DeviceSnBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View componentView) {
		this(dataBindingComponent, componentView, ViewDataBinding.mapBindings(dataBindingComponent, componentView, 10, sIncludes, sViewsWithIds));
	}

	private DeviceSnBinding(DataBindingComponent dataBindingComponent, View componentView, Object[] objects) {
		// Six observed fields, ids 0 to 5. The base receives the image from slot 9, the button
		// from slot 7 and the text view from slot 4.
		super(dataBindingComponent, componentView, 6, (ImageView) objects[9], (Button) objects[7], (TextView) objects[4]);
		this.mButton.setTag(null);
		this.mLayoutHeader = (LinearLayout) objects[0];
		this.mLayoutHeader.setTag(null);
		this.mLayoutStatus = (LinearLayout) objects[1];
		this.mLayoutStatus.setTag(null);
		this.mLayoutVisibility = (LinearLayout) objects[2];
		this.mLayoutVisibility.setTag(null);
		this.mImageState = (ImageView) objects[3];
		this.mImageState.setTag(null);
		this.mLayoutMode = (LinearLayout) objects[5];
		this.mLayoutMode.setTag(null);
		this.mTextStatus = (TextView) objects[6];
		this.mTextStatus.setTag(null);
		this.mTextView.setTag(null);
		this.mDeviceAllNameSn = (DeviceAllNameSnBinding) objects[8];
		// Registers the include as a child binding so that its rebind requests route through this
		// one.
		setContainedBinding(this.mDeviceAllNameSn);
		setRootTag(componentView);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		// The included layout's own pending work also counts, and it is checked outside this
		// binding's lock.
		if (this.mDeviceAllNameSn.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x80 alone suffices because every mask in executeBindings contains it.
			this.mDirtyFlags = 128L;
		}
		this.mDeviceAllNameSn.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean variableSet = true;
		// Any other variable id returns false without storing anything. A value of the wrong type
		// throws ClassCastException.
		if (BR.gatewayViewModel == variableId) {
			setViewModel((DeviceGatewayDetailFragment) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable DeviceGatewayDetailFragment ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// 0x40 is in every mask, so a new model makes every field be re-read and re-registered
			// and all three commands be fetched again.
			this.mDirtyFlags |= 64L;
		}
		notifyPropertyChanged(BR.gatewayViewModel);
		super.requestRebind();
	}

	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the updateRegistration calls: 0 is the serial field, 1 status, 2 wifi, 3
		// getWorkStatus(), 4 getStatusIcon() and 5 the name.
		switch (localFieldId) {
			case 0:
				return onChangeEqmsn((ObservableField<String>) object, fieldId);
			case 1:
				return onChangeStatus((ObservableField<String>) object, fieldId);
			case 2:
				return onChangeWifi((ObservableField<String>) object, fieldId);
			case 3:
				return onChangeStatusIcon((ObservableField<Integer>) object, fieldId);
			case 4:
				return onChangeWorkStatus((ObservableField<Integer>) object, fieldId);
			case 5:
				return onChangeDeviceName((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeEqmsn(ObservableField<String> ObservableField, int fieldId) {
		// Only BR._all, the id ObservableField.set reports, marks bit 0x1. Other property ids
		// return false, so no rebind is requested.
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatusIcon(ObservableField<Integer> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDeviceName(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatus(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWorkStatus(ObservableField<Integer> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWifi(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	@Override protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the bits together means a change during this pass sets its bit again
		// and triggers another pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		String eqmsnGet = null;
		ReplyCommand safeCommand = null;
		Integer workStatusGet = null;
		String wifiGet = null;
		int statusIconGet = 0;
		String deviceNameGet = null;
		ReplyCommand renameCommand = null;
		ReplyCommand deleteCommand = null;
		String statusGet = null;

		DeviceGatewayDetailFragment ViewModel = this.mViewModel;
		// Bits 0-5 mark the observed fields, 0x40 the view model and 0x80 invalidateAll().
		if ((dirtyFlags & 0xffL) != 0) {
			// Example: a new status value sets 0x2. Only the 0xc2 blocks match, so status is
			// re-read and mTextView is updated, and nothing else changes.
			if ((dirtyFlags & 0xc1L) != 0) {
				ObservableField<String> eqmsn = ViewModel != null ? ViewModel.getSnField() : null;
				// Moves the listener for id 0 to the current field, or drops it when the model or
				// the field is null.
				updateRegistration(0, eqmsn);
				if (eqmsn != null) {
					eqmsnGet = eqmsn.get();
				}
			}
			if ((dirtyFlags & 0xc2L) != 0) {
				ObservableField<String> status = ViewModel != null ? ViewModel.status : null;
				updateRegistration(1, status);
				if (status != null) {
					statusGet = status.get();
				}
			}
			if ((dirtyFlags & 0xc4L) != 0) {
				ObservableField<String> wifi = ViewModel != null ? ViewModel.wifi : null;
				updateRegistration(2, wifi);
				if (wifi != null) {
					wifiGet = wifi.get();
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {
				ObservableField<Integer> statusIcon = ViewModel != null ? ViewModel.getWorkStatus() : null;
				updateRegistration(3, statusIcon);
				// The resource for mImageState comes from getWorkStatus(). A null field or null
				// value unboxes to 0.
				statusIconGet = ViewDataBinding.safeUnbox(statusIcon != null ? statusIcon.get() : null);
			}
			// Commands are not observed, so they change only through setViewModel or
			// invalidateAll. They stay null when there is no model.
			if ((dirtyFlags & 0xc0L) != 0 && ViewModel != null) {
				deleteCommand = ViewModel.getDeleteCommand();
				safeCommand = ViewModel.getWifiConfigCommand();
				renameCommand = ViewModel.getRenameCommand();
			}
			if ((dirtyFlags & 0xd0L) != 0) {
				// The background colour comes from getStatusIcon(), observed as id 4.
				ObservableField<Integer> workStatus = ViewModel != null ? ViewModel.getStatusIcon() : null;
				updateRegistration(4, workStatus);
				if (workStatus != null) {
					workStatusGet = workStatus.get();
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {
				ObservableField<String> deviceName = ViewModel != null ? ViewModel.getName() : null;
				updateRegistration(5, deviceName);
				if (deviceName != null) {
					deviceNameGet = deviceName.get();
				}
			}
		}
		// Setters reuse the read masks, so a view is only written with a value that was read in
		// this pass.
		if ((dirtyFlags & 0xc0L) != 0) {
			ViewBindingAdapter.clickCommand(this.mButton, deleteCommand);
			this.mDeviceAllNameSn.setCommand(renameCommand);
			// The getWifiConfigCommand() result is wired to mLayoutMode, and the delete command to
			// mButton.
			ViewBindingAdapter.clickCommand(this.mLayoutMode, safeCommand);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			this.mDeviceAllNameSn.setEqmsn(eqmsnGet);
		}
		if ((dirtyFlags & 0xe0L) != 0) {
			this.mDeviceAllNameSn.setName(deviceNameGet);
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			// A null colour becomes 0, which is a transparent ColorDrawable.
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLayoutVisibility, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(workStatusGet)));
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mImageState, statusIconGet);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextStatus, wifiGet);
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, statusGet);
		}
		// Executes the included binding immediately, so its name, serial and command take effect
		// in this same pass.
		ViewDataBinding.executeBindingsOn(this.mDeviceAllNameSn);
	}
}
