/*
 * Connects one fragment layout, made of a loading frame, an included device-info block, an icon
 * row, a name text and a mactime row, to a DeviceDJHDetailVM. Setting the view model, or a change
 * in any of its six observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits. It reads only the view-model members whose
 * bits are set, moves listeners onto the current observable fields, and pushes the values into the
 * views and into the included deviceInfoBinding. Instances come from the static inflate and bind
 * methods, which check the root view's tag before construction.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.detail.DeviceDJHDetailVM;

public class FragmentDeviceFlowersDetailBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// The layout has ten binding slots. Slot 2 (contentLayout) hosts the
		// device_detail_device_info include, and that include's binding is stored in slot 8.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(2, new String[] { "device_detail_device_info" }, new int[] { 8 },
				new int[] { com.garnotra.ehomenew.R.layout.device_detail_device_info });
		sViewsWithIds = new SparseIntArray();
		// The radio group is found by its id and takes slot 9. executeBindings never writes to it,
		// so callers drive it directly through the public field.
		sViewsWithIds.put(com.garnotra.ehomenew.R.id.multiRadio_control_device, 9);
	}

	private final LinearLayout rootLayout;
	public final MultiLineRadioGroup multiRadioControlDevice;
	private final LoadingFrameLayout loadingLayout;
	private final LinearLayout contentLayout;
	@Nullable
	private final DeviceDetailDeviceInfoBinding deviceInfoBinding;
	private final RelativeLayout iconLayout;
	private final TextView deviceNameText;
	private final ImageView deviceIconImage;
	private final RelativeLayout mactimeLayout;
	private final TextView mactimeText;

	@Nullable
	private DeviceDJHDetailVM mDeviceJHDetail;
	/**
	 * Bit map: 0x1 icon, 0x2 pageStatus, 0x4 deviceName, 0x8 deviceId, 0x10 deviceBg, 0x20
	 * mactime, 0x40 view model replaced, 0x80 full invalidate. The starting -1 has every bit set,
	 * until the constructor's invalidateAll overwrites it with 0x80.
	 */
	private long mDirtyFlags = -1;

	public FragmentDeviceFlowersDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 6 is the number of observable slots. It matches local field ids 0 to 5 used by
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 6);
		// mapBindings walks the inflated tree and fills a 10-entry array by slot index. The views
		// are then cast from the slot numbers set up in the static block.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		// The tags that mapBindings used to find each view are cleared once the view is captured.
		this.rootLayout.setTag(null);
		this.loadingLayout = (LoadingFrameLayout) bindings[1];
		this.loadingLayout.setTag(null);
		this.contentLayout = (LinearLayout) bindings[2];
		this.contentLayout.setTag(null);
		this.deviceInfoBinding = (DeviceDetailDeviceInfoBinding) bindings[8];
		// Registers the include as a child binding, so it is invalidated, checked for pending work
		// and executed together with this one.
		setContainedBinding(this.deviceInfoBinding);
		this.iconLayout = (RelativeLayout) bindings[3];
		this.iconLayout.setTag(null);
		this.deviceNameText = (TextView) bindings[4];
		this.deviceNameText.setTag(null);
		this.deviceIconImage = (ImageView) bindings[5];
		this.deviceIconImage.setTag(null);
		this.mactimeLayout = (RelativeLayout) bindings[6];
		this.mactimeLayout.setTag(null);
		this.mactimeText = (TextView) bindings[7];
		this.mactimeText.setTag(null);
		this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[9];
		setRootTag(root);
		// Forces the first executeBindings pass to fill every view, even before a view model is
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x80 is part of every mask tested in executeBindings, so this one bit makes the next
			// pass refresh every view.
			mDirtyFlags = 0x80L;
		}
		// The include is invalidated too, since its own variables are only set when this binding
		// runs.
		deviceInfoBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending change inside the include still counts as pending work here, even when this
		// binding's own flags are clear.
		if (deviceInfoBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 34 is the variable id for deviceJHDetail. Any other id returns false, telling the caller
		// this layout has no such variable.
		if (34 == variableId) {
			setDeviceJHDetail((DeviceDJHDetailVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x40 is also in every mask, so a new view model, or null, refreshes all views and moves
	 * every listener to the new model's fields. With null, each read is skipped and the views
	 * receive null or 0.
	 */
	public void setDeviceJHDetail(@Nullable DeviceDJHDetailVM DeviceJHDetail) {
		this.mDeviceJHDetail = DeviceJHDetail;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}

	@Nullable
	public DeviceDJHDetailVM getDeviceJHDetail() {
		return mDeviceJHDetail;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number given to updateRegistration in executeBindings, so the
		// case order must stay in step with those calls. Returning true lets the base class
		// schedule a rebind.
		switch (localFieldId) {
		case 0:
			return onChangeDeviceJHDetailIcon((ObservableField<Integer>) object, fieldId);
		case 1:
			return onChangeDeviceJHDetailPageStatus((ObservableField<Integer>) object, fieldId);
		case 2:
			return onChangeDeviceJHDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
		case 3:
			return onChangeDeviceJHDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
		case 4:
			return onChangeDeviceJHDetailDeviceBg((ObservableField<Integer>) object, fieldId);
		case 5:
			return onChangeDeviceJHDetailMactime((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeDeviceJHDetailIcon(ObservableField<Integer> DeviceJHDetailIcon, int fieldId) {
		// Field id 0 is the whole-value notification that ObservableField.set sends. Only the icon
		// bit is set, so a later pass reruns just the 0xc1 blocks.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDeviceJHDetailPageStatus(ObservableField<Integer> DeviceJHDetailPageStatus, int fieldId) {
		// Sets only the pageStatus bit. The loading-status adapter then reruns, while the icon,
		// name and background stay as they are.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDeviceJHDetailMDeviceInfoDeviceName(ObservableField<String> DeviceJHDetailMDeviceInfoDeviceName, int fieldId) {
		// The name bit feeds both the include and deviceNameText.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDeviceJHDetailMDeviceInfoDeviceId(ObservableField<String> DeviceJHDetailMDeviceInfoDeviceId, int fieldId) {
		// Only the include's device id is refreshed by this bit.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDeviceJHDetailDeviceBg(ObservableField<Integer> DeviceJHDetailDeviceBg, int fieldId) {
		// Marks only the background colour of iconLayout for rework.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDeviceJHDetailMactime(ObservableField<String> DeviceJHDetailMactime, int fieldId) {
		// Marks only mactimeText for rework.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the flags under the lock. A field change that arrives while the views
		// are being written sets fresh bits and is handled on the next pass, not lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableField<Integer> deviceJHDetailIcon = null;
		java.lang.Integer deviceJHDetailPageStatusGet = null;
		android.databinding.ObservableField<java.lang.Integer> deviceJHDetailPageStatus = null;
		java.lang.String deviceJHDetailMDeviceInfoDeviceNameGet = null;
		java.lang.Integer deviceJHDetailIconGet = null;
		int deviceJHDetailPageStatusInt0 = 0;
		android.databinding.ObservableField<java.lang.String> deviceJHDetailMDeviceInfoDeviceName = null;
		android.databinding.ObservableField<java.lang.String> deviceJHDetailMactime = null;
		android.databinding.ObservableField<java.lang.String> deviceJHDetailMDeviceInfoDeviceId = null;
		ReplyCommand deviceJHDetailOnEmptyRetryCommand = null;
		int deviceJHDetailIconInt0 = 0;
		ReplyCommand deviceJHDetailOnErrorRetryCommand = null;
		java.lang.String deviceJHDetailMactimeGet = null;
		java.lang.Integer deviceJHDetailDeviceBgGet = null;
		android.databinding.ObservableField<java.lang.Integer> deviceJHDetailDeviceBg = null;
		ReplyCommand deviceJHDetailOnMactimeClick = null;
		com.garnotra.ehomenew.ui.device.detail.DeviceDJHDetailVM deviceJHDetail = mDeviceJHDetail;
		com.garnotra.ehomenew.ui.device.detail.DeviceDJHDetailVM.DeviceInfo deviceJHDetailMDeviceInfo = null;
		ReplyCommand deviceJHDetailMDeviceInfoEditDeviceName = null;
		java.lang.String deviceJHDetailMDeviceInfoDeviceIdGet = null;

		if ((dirtyFlags & 0xffL) != 0) {

			if ((dirtyFlags & 0xc1L) != 0) {

				if (deviceJHDetail != null) {
					// read DeviceJHDetail.icon
					deviceJHDetailIcon = deviceJHDetail.icon;
				}
				// Moves the listener for slot 0 onto the current icon field. A null field leaves
				// the slot without a listener.
				updateRegistration(0, deviceJHDetailIcon);

				if (deviceJHDetailIcon != null) {
					// read DeviceJHDetail.icon.get()
					deviceJHDetailIconGet = deviceJHDetailIcon.get();
				}

				// safeUnbox turns a null Integer into 0, so a missing view model or icon value
				// hands resource id 0 to the image adapter.
				deviceJHDetailIconInt0 = android.databinding.DynamicUtil.safeUnbox(deviceJHDetailIconGet);
			}
			if ((dirtyFlags & 0xc2L) != 0) {

				if (deviceJHDetail != null) {
					// read DeviceJHDetail.pageStatus
					deviceJHDetailPageStatus = deviceJHDetail.pageStatus;
				}
				updateRegistration(1, deviceJHDetailPageStatus);

				if (deviceJHDetailPageStatus != null) {
					// read DeviceJHDetail.pageStatus.get()
					deviceJHDetailPageStatusGet = deviceJHDetailPageStatus.get();
				}

				deviceJHDetailPageStatusInt0 = android.databinding.DynamicUtil.safeUnbox(deviceJHDetailPageStatusGet);
			}
			// The three commands are plain members with no listener. Replacing them on the same
			// view model reaches the views only after setDeviceJHDetail or invalidateAll.
			if ((dirtyFlags & 0xc0L) != 0) {

				if (deviceJHDetail != null) {
					// read DeviceJHDetail.onEmptyRetryCommand
					deviceJHDetailOnEmptyRetryCommand = deviceJHDetail.onEmptyRetryCommand;
					// read DeviceJHDetail.onErrorRetryCommand
					deviceJHDetailOnErrorRetryCommand = deviceJHDetail.onErrorRetryCommand;
					// read DeviceJHDetail.onMactimeClick
					deviceJHDetailOnMactimeClick = deviceJHDetail.onMactimeClick;
				}
			}
			if ((dirtyFlags & 0xd0L) != 0) {

				if (deviceJHDetail != null) {
					// read DeviceJHDetail.deviceBg
					deviceJHDetailDeviceBg = deviceJHDetail.deviceBg;
				}
				updateRegistration(4, deviceJHDetailDeviceBg);

				if (deviceJHDetailDeviceBg != null) {
					// read DeviceJHDetail.deviceBg.get()
					deviceJHDetailDeviceBgGet = deviceJHDetailDeviceBg.get();
				}
			}
			// 0xcc covers deviceName, deviceId, the view model bit and the invalidate bit.
			// mDeviceInfo is read once for both sub-blocks, and it has no listener of its own.
			if ((dirtyFlags & 0xccL) != 0) {

				if (deviceJHDetail != null) {
					// read DeviceJHDetail.mDeviceInfo
					deviceJHDetailMDeviceInfo = deviceJHDetail.mDeviceInfo;
				}

				if ((dirtyFlags & 0xc4L) != 0) {

					if (deviceJHDetailMDeviceInfo != null) {
						// read DeviceJHDetail.mDeviceInfo.deviceName
						deviceJHDetailMDeviceInfoDeviceName = deviceJHDetailMDeviceInfo.deviceName;
					}
					updateRegistration(2, deviceJHDetailMDeviceInfoDeviceName);

					if (deviceJHDetailMDeviceInfoDeviceName != null) {
						// read
						// DeviceJHDetail.mDeviceInfo.deviceName.get()
						deviceJHDetailMDeviceInfoDeviceNameGet = deviceJHDetailMDeviceInfoDeviceName.get();
					}
				}
				if ((dirtyFlags & 0xc8L) != 0) {

					if (deviceJHDetailMDeviceInfo != null) {
						// read DeviceJHDetail.mDeviceInfo.deviceId
						deviceJHDetailMDeviceInfoDeviceId = deviceJHDetailMDeviceInfo.deviceId;
					}
					updateRegistration(3, deviceJHDetailMDeviceInfoDeviceId);

					if (deviceJHDetailMDeviceInfoDeviceId != null) {
						// read
						// DeviceJHDetail.mDeviceInfo.deviceId.get()
						deviceJHDetailMDeviceInfoDeviceIdGet = deviceJHDetailMDeviceInfoDeviceId.get();
					}
				}
				// editDeviceName is re-read only when the view model is replaced or everything is
				// invalidated.
				if ((dirtyFlags & 0xc0L) != 0) {

					if (deviceJHDetailMDeviceInfo != null) {
						// read DeviceJHDetail.mDeviceInfo.editDeviceName
						deviceJHDetailMDeviceInfoEditDeviceName = deviceJHDetailMDeviceInfo.editDeviceName;
					}
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {

				if (deviceJHDetail != null) {
					// read DeviceJHDetail.mactime
					deviceJHDetailMactime = deviceJHDetail.mactime;
				}
				updateRegistration(5, deviceJHDetailMactime);

				if (deviceJHDetailMactime != null) {
					// read DeviceJHDetail.mactime.get()
					deviceJHDetailMactimeGet = deviceJHDetailMactime.get();
				}
			}
		}
		// Example: pageStatus.set(2) reaches case 1, which sets dirty to 0x2. 0x2 & 0xc2 is
		// nonzero, so only this adapter call runs. 0x2 & 0xc1 is zero, so the icon is left
		// untouched.
		if ((dirtyFlags & 0xc2L) != 0) {

			com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout,
					deviceJHDetailPageStatusInt0);
		}
		if ((dirtyFlags & 0xc0L) != 0) {

			// Passes the error and empty retry commands to the loading frame in one call.
			com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter
					.retryCommand(this.loadingLayout, deviceJHDetailOnErrorRetryCommand, deviceJHDetailOnEmptyRetryCommand);
			// The include receives editDeviceName as a variable. Its views change when
			// executeBindingsOn runs at the end of this method.
			this.deviceInfoBinding.setEditDeviceName(deviceJHDetailMDeviceInfoEditDeviceName);
			com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mactimeLayout,
					deviceJHDetailOnMactimeClick);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			this.deviceInfoBinding.setDeviceId(deviceJHDetailMDeviceInfoDeviceIdGet);
		}
		if ((dirtyFlags & 0xc4L) != 0) {

			// One name value goes to two places: the include's variable and the header text in
			// this layout.
			this.deviceInfoBinding.setDeviceName(deviceJHDetailMDeviceInfoDeviceNameGet);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText,
					deviceJHDetailMDeviceInfoDeviceNameGet);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			// deviceBg is treated as a colour int and wrapped in a drawable. A null value unboxes
			// to 0.
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconLayout,
					android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(deviceJHDetailDeviceBgGet)));
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			// Uses the unboxed icon from the read phase. It is 0 when the view model or the icon
			// field is null.
			com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.deviceIconImage,
					deviceJHDetailIconInt0);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mactimeText, deviceJHDetailMactimeGet);
		}
		// Runs after every include variable above has been set, so the include binds its views
		// once with the new values.
		executeBindingsOn(deviceInfoBinding);
	}

	public static FragmentDeviceFlowersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the application-wide default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentDeviceFlowersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and returns the binding registered for it, attaching
		// to root only when attachToRoot is true.
		return (FragmentDeviceFlowersDetailBinding) android.databinding.DataBindingUtil.<ViewDataBinding> inflate(inflater,
				com.garnotra.ehomenew.R.layout.fragment_device_flowers_detail, root, attachToRoot, bindingComponent);
	}

	public static FragmentDeviceFlowersDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentDeviceFlowersDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, then goes through bind, so the tag check still applies.
		return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_flowers_detail, null, false), bindingComponent);
	}

	public static FragmentDeviceFlowersDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static FragmentDeviceFlowersDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root's tag must match this layout's tag string. A view from any other layout, or an
		// untagged one, throws here instead of failing later with a bad cast.
		if (!"layout/fragment_device_flowers_detail_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentDeviceFlowersDetailBinding(bindingComponent, view);
	}

}
