/*
 * Connects the IC device control layout to a DeviceICControlVM. The constructor resolves the
 * layout's 17 views, and executeBindings writes the model's loading status, retry commands,
 * open/close commands, title, background colour and online text into them. Changes come in through
 * setIcControl or through four observed ObservableFields. Each change sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings then takes and clears those bits and refreshes only the
 * views whose masks match. Instances come from the static inflate and bind factories, which
 * require the root view to carry this layout's tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.device.control.ic.DeviceICControlVM;

/**
 * Dirty bits: 0x1 deviceBg, 0x2 isOnline, 0x4 pageStatus and 0x8 title (one per observed field),
 * 0x10 a new view model, 0x20 a full refresh. Each view update in executeBindings is guarded by a
 * mask made of its own bits plus 0x30.
 */
public class FragmentIcControlBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots (7 to 16) in the array
     * returned by mapBindings; views that have expressions sit in slots 0 to 6 and are found by
     * tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_device, 7);
        sViewsWithIds.put(R.id.version_boot, 8);
        sViewsWithIds.put(R.id.ir_get_boot, 9);
        sViewsWithIds.put(R.id.version_wifi, 10);
        sViewsWithIds.put(R.id.ir_get_wifi, 11);
        sViewsWithIds.put(R.id.version_mcu, 12);
        sViewsWithIds.put(R.id.ir_get_mcu, 13);
        sViewsWithIds.put(R.id.device_state, 14);
        sViewsWithIds.put(R.id.iv_online_state, 15);
        sViewsWithIds.put(R.id.colorpicker, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadingFrame;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.ImageView openButton;
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.LinearLayout rlControllerDetailInfo;
    @NonNull
    public final android.widget.TextView tvDeviceState;
    @NonNull
    public final android.widget.Button versionBoot;
    @NonNull
    public final android.widget.Button versionMcu;
    @NonNull
    public final android.widget.Button versionWifi;
    @NonNull
    public final com.garnotra.ehomenew.support.view.colorpicker.ColorPickView colorpicker;
    @NonNull
    public final android.widget.TextView deviceState;
    @NonNull
    public final android.widget.ImageView icDevice;
    @NonNull
    public final android.widget.TextView irGetBoot;
    @NonNull
    public final android.widget.TextView irGetMcu;
    @NonNull
    public final android.widget.TextView irGetWifi;
    @NonNull
    public final android.widget.ImageView ivOnlineState;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.device.control.ic.DeviceICControlVM mIcControl;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x20 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIcControlBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable registration slots; slots 0 to 3 match the
        // localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4);
        // 17 is the total number of views mapped, one per index 0 to 16 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.colorpicker = (com.garnotra.ehomenew.support.view.colorpicker.ColorPickView) bindings[16];
        this.deviceState = (android.widget.TextView) bindings[14];
        this.icDevice = (android.widget.ImageView) bindings[7];
        this.irGetBoot = (android.widget.TextView) bindings[9];
        this.irGetMcu = (android.widget.TextView) bindings[13];
        this.irGetWifi = (android.widget.TextView) bindings[11];
        this.ivOnlineState = (android.widget.ImageView) bindings[15];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags on the expression views were only needed to find them during mapBindings, so they
        // are cleared once the references are held.
        this.rootLayout.setTag(null);
        this.loadingFrame = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.openButton = (android.widget.ImageView) bindings[5];
        this.openButton.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[6];
        this.closeButton.setTag(null);
        this.rlControllerDetailInfo = (android.widget.LinearLayout) bindings[2];
        this.rlControllerDetailInfo.setTag(null);
        this.tvDeviceState = (android.widget.TextView) bindings[4];
        this.tvDeviceState.setTag(null);
        this.versionBoot = (android.widget.Button) bindings[8];
        this.versionMcu = (android.widget.Button) bindings[12];
        this.versionWifi = (android.widget.Button) bindings[10];
        // Stores this binding on the root view so that later lookups of the root can return this
        // instance.
        setRootTag(root);
        // Marks the full-refresh bit so the first pass fills every bound view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x20 is part of every mask
                // that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set after the last pass started, means the views
            // may be stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id of icControl; any other id is rejected by returning false, so the
        // caller learns that this layout has no such variable.
        if (82 == variableId) {
            setIcControl((com.garnotra.ehomenew.ui.device.control.ic.DeviceICControlVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcControl(@Nullable com.garnotra.ehomenew.ui.device.control.ic.DeviceICControlVM icControl) {
        // The reference is stored outside the lock; only the flag update is synchronized with
        // executeBindings.
        this.mIcControl = icControl;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read every property of the new model and move all
            // four registrations to its fields.
            mDirtyFlags |= 0x10L;
        }
        // Lets anyone observing this binding know that the icControl variable changed.
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.device.control.ic.DeviceICControlVM getIcControl() {
        return mIcControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result tells the framework
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIcControlDeviceBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIcControlMDeviceInfoIsOnline((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIcControlPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIcControlMDeviceInfoTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcControlDeviceBg(android.databinding.ObservableField<java.lang.Integer> IcControlDeviceBg, int fieldId) {
        // Only field id 0 counts as a change of the held value; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcControlMDeviceInfoIsOnline(android.databinding.ObservableField<java.lang.Boolean> IcControlMDeviceInfoIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcControlPageStatus(android.databinding.ObservableField<java.lang.Integer> IcControlPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcControlMDeviceInfoTitle(android.databinding.ObservableField<java.lang.String> IcControlMDeviceInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under one lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> icControlDeviceBg = null;
        DeviceICControlVM icControl = mIcControl;
        int icControlPageStatusValue = 0;
        ObservableField<Boolean> icControlMDeviceInfoIsOnline = null;
        Boolean icControlMDeviceInfoIsOnlineGet = null;
        Integer icControlDeviceBgGet = null;
        ReplyCommand close = null;
        Integer icControlPageStatusGet = null;
        ObservableField<Integer> icControlPageStatus = null;
        String currentTitle = null;
        ObservableField<String> icControlMDeviceInfoTitle = null;
        DeviceICControlVM.DeviceInfo icControlMDeviceInfo = null;
        ReplyCommand emptyRetryCommand = null;
        ReplyCommand open = null;
        String onlineStateText = null;
        ReplyCommand errorRetryCommand = null;

        // 0x3f covers all six dirty bits; the reads below run only if some bound value may have
        // changed.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: a colour change sets 0x1, which passes this mask (0x31) but fails 0x34,
                // 0x32 and 0x38, so only the background is refreshed.
                if ((dirtyFlags & 0x31L) != 0) {
                        if(icControl != null) {
                            // read icControl.deviceBg
                            icControlDeviceBg = icControl.deviceBg;
                        }
                        // Moves slot 0's listener to the current field, or drops it when the field
                        // is null, so later colour changes reach onChangeIcControlDeviceBg.
                        updateRegistration(0, icControlDeviceBg);

                        if(icControlDeviceBg != null) {
                                // read icControl.deviceBg.get()
                                icControlDeviceBgGet = icControlDeviceBg.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if(icControl != null) {
                            // read icControl.pageStatus
                            icControlPageStatus = icControl.pageStatus;
                        }
                        updateRegistration(2, icControlPageStatus);

                        if(icControlPageStatus != null) {
                                // read icControl.pageStatus.get()
                                icControlPageStatusGet = icControlPageStatus.get();
                        }
                        // A null model or value unboxes to 0 instead of throwing.
                        icControlPageStatusValue = DynamicUtil.safeUnbox(icControlPageStatusGet);
                }
                // 0x3a is the union of the isOnline (0x32) and title (0x38) masks; mDeviceInfo is
                // read once for both.
                if ((dirtyFlags & 0x3aL) != 0) {
                        if(icControl != null) {
                            // read icControl.mDeviceInfo
                            icControlMDeviceInfo = icControl.mDeviceInfo;
                        }

                        if ((dirtyFlags & 0x32L) != 0) {
                                if(icControlMDeviceInfo != null) {
                                    // read icControl.mDeviceInfo.isOnline
                                    icControlMDeviceInfoIsOnline = icControlMDeviceInfo.isOnline;
                                }
                                updateRegistration(1, icControlMDeviceInfoIsOnline);

                                if(icControlMDeviceInfoIsOnline != null) {
                                        // read icControl.mDeviceInfo.isOnline.get()
                                        icControlMDeviceInfoIsOnlineGet = icControlMDeviceInfoIsOnline.get();
                                }
                                // A missing model, device info or value unboxes to false, so the
                                // text falls back to the offline string.
                                boolean isOnline = DynamicUtil.safeUnbox(icControlMDeviceInfoIsOnlineGet);
                                if((dirtyFlags & 0x32L) != 0) {
                                    if(isOnline) {
                                            dirtyFlags |= 0x80L;
                                    }
                                    else {
                                            dirtyFlags |= 0x40L;
                                    }
                                }

                                // read icControl.mDeviceInfo.isOnline.get() ? @string/online : @string/offline
                                if(isOnline) {
                                    // The string is read through tvDeviceState's resources, so it
                                    // follows the resources of that view's context.
                                    onlineStateText = tvDeviceState.getResources().getString(R.string.online);
                                }
                                else {
                                    onlineStateText = tvDeviceState.getResources().getString(R.string.offline);
                                }
                        }
                        // The open and close commands are plain fields, so they are re-read only
                        // when the model is replaced or all bindings are invalidated (0x30), not
                        // on observable changes.
                        if ((dirtyFlags & 0x30L) != 0) {
                                if(icControlMDeviceInfo != null) {
                                    // read icControl.mDeviceInfo.close
                                    close = icControlMDeviceInfo.close;

                                    // read icControl.mDeviceInfo.open
                                    open = icControlMDeviceInfo.open;
                                }
                        }
                        if ((dirtyFlags & 0x38L) != 0) {
                                if(icControlMDeviceInfo != null) {
                                    // read icControl.mDeviceInfo.title
                                    icControlMDeviceInfoTitle = icControlMDeviceInfo.title;
                                }
                                // Slot 3 follows mDeviceInfo.title; if the device info is null the
                                // registration is removed and currentTitle stays null.
                                updateRegistration(3, icControlMDeviceInfoTitle);

                                if(icControlMDeviceInfoTitle != null) {
                                        // read icControl.mDeviceInfo.title.get()
                                        currentTitle = icControlMDeviceInfoTitle.get();
                                }
                        }
                }
                // Like open and close, the retry commands are re-read only with a new model or a
                // full refresh.
                if ((dirtyFlags & 0x30L) != 0) {
                        if(icControl != null) {
                            // read icControl.onEmptyRetryCommand
                            emptyRetryCommand = icControl.onEmptyRetryCommand;

                            // read icControl.onErrorRetryCommand
                            errorRetryCommand = icControl.onErrorRetryCommand;
                        }
                }
        }
        // Example: pageStatus changes set 0x4; this mask (0x34) then passes the unboxed status, 0
        // when absent, to the loading frame.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.changeLoadingStatus(this.loadingFrame, icControlPageStatusValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The error and empty retry commands are both handed to the loading frame at once;
            // either may be null when no model is set.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrame, errorRetryCommand, emptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.openButton, open);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.closeButton, close);
        }
        // A title change (0x8) alone triggers this update, as traced through the 0x3a and 0x38
        // blocks above.
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, currentTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The colour integer becomes a drawable; a null value unboxes to 0 before conversion.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, android.databinding.adapters.Converters.convertColorToDrawable(DynamicUtil.safeUnbox(icControlDeviceBgGet)));
        }
        // Shows the online or offline string chosen above.
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceState, onlineStateText);
        }
    }
    @NonNull
    public static FragmentIcControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation that can attach to a parent goes through DataBindingUtil, which builds the
        // binding for the inflated layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIcControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentIcControlBinding>inflate(inflater, R.layout.fragment_ic_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIcControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIcControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_ic_control, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIcControlBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIcControlBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/fragment_ic_control_0"; any other
        // view fails here with the actual tag in the message instead of being mis-cast to this
        // binding.
        if (!"layout/fragment_ic_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIcControlBinding(bindingComponent, view);
    }
}
