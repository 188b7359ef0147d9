/*
 * Pushes values from a DeviceSocketDetailFragment model onto a detail layout and its included
 * device_all_name_sn section. Model setters and field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and re-reads just the affected
 * ObservableFields. It re-registers listeners on them and writes text, an image resource, a
 * background colour and four click commands. The included binding receives the name, the serial
 * and the rename command, and is executed at the end of each pass. Every read or write of the bits
 * is synchronized on this binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceSocketDetailFragment;

public class DeviceDetailBinding5 extends DeviceControlBaseBinding2 {

	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable private static final SparseIntArray sViewsWithIds;

	static {
		// Layout index 1 hosts the included device_all_name_sn layout, whose binding lands at slot
		// 13 of the mapped array. iv_online_state has an id but no expressions and sits at slot
		// 14, which gives 15 slots in all.
		sIncludes = new ViewDataBinding.IncludedLayouts(15);
		sIncludes.setIncludes(1, new String[]{"device_all_name_sn"}, new int[]{13}, new int[]{R.layout.device_all_name_sn});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_online_state, 14);
	}

	/**
	 * Pending-change bitmask. It starts with every bit set, and every access happens under the
	 * lock on this.
	 */
	private long mDirtyFlags = -1L;
	@NonNull private final LinearLayout mLayoutHeader;
	@NonNull private final LinearLayout mLayoutStatus;
	@NonNull private final LinearLayout mLayoutMode;
	@Nullable private final DeviceAllNameSnBinding mDeviceAllNameSn;
	@NonNull private final RelativeLayout mLayoutPower;
	@NonNull private final LinearLayout mLayoutVisibility;
	@NonNull private final ImageView mImageState;
	@NonNull private final LinearLayout mLayoutSetting;
	@NonNull private final TextView mTextStatus;

	public DeviceDetailBinding5(@Nullable DataBindingComponent dataBindingComponent, @NonNull View componentView) {
		// mapBindings walks the inflated tree once and returns the views and the included binding,
		// indexed by slot.
		this(dataBindingComponent, componentView, ViewDataBinding.mapBindings(dataBindingComponent, componentView, 15, sIncludes, sViewsWithIds));
	}

	private DeviceDetailBinding5(DataBindingComponent dataBindingComponent, View componentView, Object[] objects) {
		// The 9 passed on is the number of observed fields, which are local ids 0 to 8 in
		// onFieldChange. The remaining arguments are views taken from their slots.
		super(dataBindingComponent, componentView, 9, (ImageView) objects[14], (Button) objects[12], (TextView) objects[5], (TextView) objects[4], (TextView) objects[7], (TextView) objects[3]);
		// Clearing each tag removes the marker mapBindings used to locate that view.
		this.btnAction.setTag(null);
		this.mLayoutHeader = (LinearLayout) objects[0];
		this.mLayoutHeader.setTag(null);
		this.mLayoutStatus = (LinearLayout) objects[1];
		this.mLayoutStatus.setTag(null);
		this.mLayoutMode = (LinearLayout) objects[10];
		this.mLayoutMode.setTag(null);
		this.mDeviceAllNameSn = (DeviceAllNameSnBinding) objects[13];
		// Marking the include as contained routes its rebind requests through this binding.
		setContainedBinding(this.mDeviceAllNameSn);
		this.mLayoutPower = (RelativeLayout) objects[11];
		this.mLayoutPower.setTag(null);
		this.mLayoutVisibility = (LinearLayout) objects[2];
		this.mLayoutVisibility.setTag(null);
		this.mImageState = (ImageView) objects[6];
		this.mImageState.setTag(null);
		this.mLayoutSetting = (LinearLayout) objects[8];
		this.mLayoutSetting.setTag(null);
		this.mTextStatus = (TextView) objects[9];
		this.mTextStatus.setTag(null);
		this.tvTitle.setTag(null);
		this.tvSubtitle.setTag(null);
		this.tvStatus.setTag(null);
		this.tvMessage.setTag(null);
		setRootTag(componentView);
		// Marks everything dirty so that the first executeBindings fills every view.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		// The included layout's unfinished work also counts as pending. It is checked outside this
		// binding's lock.
		if (this.mDeviceAllNameSn.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs. Bit 0x400 alone is enough, because every mask in
			// executeBindings includes it, so all reads and setters run.
			this.mDirtyFlags = 1024L;
		}
		this.mDeviceAllNameSn.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean variableSet = true;
		// Only the socketViewModel variable is accepted, and any other id returns false. A value
		// of another type fails the cast with ClassCastException.
		if (BR.socketViewModel == variableId) {
			setViewModel((DeviceSocketDetailFragment) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable DeviceSocketDetailFragment ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x200 selects every field read and the command block, because all of them come
			// from the model that was just replaced.
			this.mDirtyFlags |= 512L;
		}
		notifyPropertyChanged(BR.socketViewModel);
		super.requestRebind();
	}

	@Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each local id matches the id passed to updateRegistration for that field in
		// executeBindings. For example, id 4 is the field read through leftover.
		switch (localFieldId) {
			case 0:
				return onChangeElectricity((ObservableField<String>) object, fieldId);
			case 1:
				return onChangeStatusIcon((ObservableField<Integer>) object, fieldId);
			case 2:
				return onChangeWorkStatus((ObservableField<Integer>) object, fieldId);
			case 3:
				return onChangeWifiName((ObservableField<String>) object, fieldId);
			case 4:
				return onChangeOpenStatus((ObservableField<String>) object, fieldId);
			case 5:
				return onChangeEqmsn((ObservableField<String>) object, fieldId);
			case 6:
				return onChangeRunStatus((ObservableField<String>) object, fieldId);
			case 7:
				return onChangeDeviceName((ObservableField<String>) object, fieldId);
			case 8:
				return onChangeTitle((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeEqmsn(ObservableField<String> ObservableField, int fieldId) {
		// Only a whole-object change marks the field dirty; this is BR._all, the id that
		// ObservableField.set reports. Returning true asks for a rebind, and other property ids
		// are ignored.
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatusIcon(ObservableField<Integer> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDeviceName(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRunStatus(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWorkStatus(ObservableField<Integer> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeWifiName(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeOpenStatus(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				this.mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeElectricity(ObservableField<String> ObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				// Bit 0x1 is what the 0x601 mask tests, so when only this callback fires,
				// tvMessage is the only view refreshed.
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are copied and cleared under the lock, so a change arriving while views are
		// updated sets fresh bits for the next pass and is not lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		int statusIconGet = 0;
		ReplyCommand renameCommand = null;
		ReplyCommand modeCommand = null;
		Integer workStatusGet = null;
		String wifiNameGet = null;
		String openStatusGet = null;
		String eqmsnGet = null;
		String deviceNameGet = null;
		ReplyCommand safeCommand = null;
		String titleGet = null;
		ReplyCommand lumCommand = null;
		ReplyCommand deleteCommand = null;
		String runStatusGet = null;
		String electricityGet = null;

		DeviceSocketDetailFragment ViewModel = this.viewModel;
		// Bits 0-8 mark the observed fields, 0x200 the view model and 0x400 invalidateAll().
		if ((dirtyFlags & 0x7ffL) != 0) {
			// Example: with only electricity changed, dirtyFlags is 0x1. The 0x601 mask matches
			// and re-reads it, while masks such as 0x602 or 0x600 give 0, so no other field or
			// command is touched.
			if ((dirtyFlags & 0x601L) != 0) {
				ObservableField<String> electricity = ViewModel != null ? ViewModel.electricity : null;
				// Re-registering with the current field moves the listener to it when the model
				// was replaced. With a null model the registration is dropped.
				updateRegistration(0, electricity);
				if (electricity != null) {
					electricityGet = electricity.get();
				}
			}
			if ((dirtyFlags & 0x602L) != 0) {
				// The resource drawn into mImageState comes from getWorkStatus(), registered as id
				// 1. safeUnbox turns a null field or null value into 0.
				ObservableField<Integer> statusIcon = ViewModel != null ? ViewModel.getWorkStatus() : null;
				updateRegistration(1, statusIcon);
				statusIconGet = ViewDataBinding.safeUnbox(statusIcon != null ? statusIcon.get() : null);
			}
			// Commands come from plain getters and are not observed, so they refresh only when the
			// model is set or everything is invalidated. With a null model they stay null.
			if ((dirtyFlags & 0x600L) != 0 && ViewModel != null) {
				renameCommand = ViewModel.getRenameCommand();
				deleteCommand = ViewModel.getDeleteCommand();
				safeCommand = ViewModel.getWifiConfigCommand();
				lumCommand = ViewModel.controlCommand;
				modeCommand = ViewModel.recordCommand;
			}
			if ((dirtyFlags & 0x604L) != 0) {
				// The background colour for mLayoutVisibility comes from getStatusIcon(),
				// registered as id 2.
				ObservableField<Integer> workStatus = ViewModel != null ? ViewModel.getStatusIcon() : null;
				updateRegistration(2, workStatus);
				if (workStatus != null) {
					workStatusGet = workStatus.get();
				}
			}
			if ((dirtyFlags & 0x608L) != 0) {
				ObservableField<String> wifiName = ViewModel != null ? ViewModel.wifiName : null;
				updateRegistration(3, wifiName);
				if (wifiName != null) {
					wifiNameGet = wifiName.get();
				}
			}
			if ((dirtyFlags & 0x610L) != 0) {
				ObservableField<String> openStatus = ViewModel != null ? ViewModel.leftover : null;
				updateRegistration(4, openStatus);
				if (openStatus != null) {
					openStatusGet = openStatus.get();
				}
			}
			if ((dirtyFlags & 0x620L) != 0) {
				ObservableField<String> eqmsn = ViewModel != null ? ViewModel.getSnField() : null;
				updateRegistration(5, eqmsn);
				if (eqmsn != null) {
					eqmsnGet = eqmsn.get();
				}
			}
			if ((dirtyFlags & 0x640L) != 0) {
				ObservableField<String> runStatus = ViewModel != null ? ViewModel.consumption : null;
				updateRegistration(6, runStatus);
				if (runStatus != null) {
					runStatusGet = runStatus.get();
				}
			}
			if ((dirtyFlags & 0x680L) != 0) {
				ObservableField<String> deviceName = ViewModel != null ? ViewModel.getName() : null;
				updateRegistration(7, deviceName);
				if (deviceName != null) {
					deviceNameGet = deviceName.get();
				}
			}
			if ((dirtyFlags & 0x700L) != 0) {
				ObservableField<String> title = ViewModel != null ? ViewModel.onlineState : null;
				updateRegistration(8, title);
				if (title != null) {
					titleGet = title.get();
				}
			}
		}
		// Each setter below is guarded by the same mask as the read that produced its value, so a
		// variable still at its default is never pushed to a view.
		if ((dirtyFlags & 0x600L) != 0) {
			ViewBindingAdapter.clickCommand(this.btnAction, deleteCommand);
			ViewBindingAdapter.clickCommand(this.mLayoutMode, modeCommand);
			// The rename command, serial and name go to the included layout's binding instead of
			// to views here.
			this.mDeviceAllNameSn.setCommand(renameCommand);
			ViewBindingAdapter.clickCommand(this.mLayoutPower, lumCommand);
			ViewBindingAdapter.clickCommand(this.mLayoutSetting, safeCommand);
		}
		if ((dirtyFlags & 0x620L) != 0) {
			this.mDeviceAllNameSn.setEqmsn(eqmsnGet);
		}
		if ((dirtyFlags & 0x680L) != 0) {
			this.mDeviceAllNameSn.setName(deviceNameGet);
		}
		if ((dirtyFlags & 0x604L) != 0) {
			// A null colour unboxes to 0, which gives a fully transparent ColorDrawable.
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLayoutVisibility, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(workStatusGet)));
		}
		if ((dirtyFlags & 0x602L) != 0) {
			com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mImageState, statusIconGet);
		}
		if ((dirtyFlags & 0x608L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextStatus, wifiNameGet);
		}
		if ((dirtyFlags & 0x700L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleGet);
		}
		if ((dirtyFlags & 0x610L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, openStatusGet);
		}
		if ((dirtyFlags & 0x640L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, runStatusGet);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, electricityGet);
		}
		// Executes the included binding now, after its setters above, so its views update in this
		// same pass.
		ViewDataBinding.executeBindingsOn(this.mDeviceAllNameSn);
	}
}
