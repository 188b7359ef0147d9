/*
 * Binds a device-update screen to a DeviceNewUpdatFragment. Three text views show the fragment's
 * version, newVersion and updateContent fields. One button takes its text, enabled state,
 * background and click command from updateText, isEnable, isLast and updateCommand. Each
 * observable field has a listener that ORs one bit into mDirtyFlags, while setting the fragment or
 * invalidating sets bits that every section tests. requestRebind schedules executeBindings, which
 * snapshots and clears the flags under the lock, runs only the sections whose masks match, moves
 * the listeners onto the current fields and pushes the values into the views.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.detail.DeviceNewUpdatFragment;

public class FragmentDeviceNewUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button loginSignInTv;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView versionText;
    @NonNull
    private final TextView newVersionText;
    @NonNull
    private final TextView updateContentText;
    @Nullable
    private DeviceNewUpdatFragment mDeviceNewUpdate;
    /**
     * Dirty bits are 0x1 updateText, 0x2 version, 0x4 isEnable, 0x8 isLast, 0x10 newVersion, 0x20
     * updateContent, 0x40 the fragment variable and 0x80 full invalidation. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceNewUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots this binding can listen to, matching local ids 0
        // to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Index 0 is the root LinearLayout, 1 to 3 are the version, new-version and content text
        // views, and 4 is the button; 5 is the array size.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginSignInTv = (Button) bindings[4];
        // Binding tags are only needed to locate each view while mapping, so each is cleared once
        // its view is stored.
        this.loginSignInTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.newVersionText = (TextView) bindings[2];
        this.newVersionText.setTag(null);
        this.updateContentText = (TextView) bindings[3];
        this.updateContentText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, since bit 0x80 lies inside every
        // section mask.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because each section mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0) includes it, so one bit reruns them all.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet bound, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 38 is the fragment's variable id; any other id returns false so the caller knows
            // this layout has no such variable.
            case 38 :
                setDeviceNewUpdate((DeviceNewUpdatFragment) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    public void setDeviceNewUpdate(@Nullable DeviceNewUpdatFragment DeviceNewUpdate) {
        // Stored before the bit is set so the next executeBindings reads the new fragment.
        this.mDeviceNewUpdate = DeviceNewUpdate;
        synchronized(this) {
            // Bit 0x40 is in every section mask, so swapping the fragment re-reads all seven
            // fields and moves each field listener to the new fragment's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public DeviceNewUpdatFragment getDeviceNewUpdate() {
        return mDeviceNewUpdate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 updateText, 1
        // version, 2 isEnable, 3 isLast, 4 newVersion, 5 updateContent. Returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceNewUpdateUpdateText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeviceNewUpdateVersion((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDeviceNewUpdateIsEnable((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDeviceNewUpdateIsLast((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeDeviceNewUpdateNewVersion((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDeviceNewUpdateUpdateContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceNewUpdateUpdateText(ObservableField<String> DeviceNewUpdateUpdateText, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed; other property ids are ignored
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNewUpdateVersion(ObservableField<String> DeviceNewUpdateVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNewUpdateIsEnable(ObservableField<Boolean> DeviceNewUpdateIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNewUpdateIsLast(ObservableField<Boolean> DeviceNewUpdateIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNewUpdateNewVersion(ObservableField<String> DeviceNewUpdateNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNewUpdateUpdateContent(ObservableField<String> DeviceNewUpdateUpdateContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a field change arriving during this
        // pass sets a fresh bit and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand deviceNewUpdateUpdateCommand = null;
        ObservableField<String> deviceNewUpdateUpdateText = null;
        java.lang.String deviceNewUpdateNewVersionGet = null;
        android.databinding.ObservableField<java.lang.String> deviceNewUpdateVersion = null;
        java.lang.String deviceNewUpdateUpdateTextGet = null;
        java.lang.String deviceNewUpdateVersionGet = null;
        boolean deviceNewUpdateIsEnableGet = false;
        java.lang.String deviceNewUpdateUpdateContentGet = null;
        android.graphics.drawable.Drawable loginSignInTvBackground = null;
        java.lang.Boolean deviceNewUpdateIsEnableGet1 = null;
        android.databinding.ObservableField<java.lang.Boolean> deviceNewUpdateIsEnable = null;
        android.databinding.ObservableField<java.lang.Boolean> deviceNewUpdateIsLast = null;
        android.databinding.ObservableField<java.lang.String> deviceNewUpdateNewVersion = null;
        java.lang.Boolean deviceNewUpdateIsLastGet = null;
        boolean deviceNewUpdateIsLastGet_ = false;
        android.databinding.ObservableField<java.lang.String> deviceNewUpdateUpdateContent = null;
        // Read once into a local so the whole pass works on one fragment even if
        // setDeviceNewUpdate runs meanwhile.
        com.garnotra.ehomenew.ui.device.detail.DeviceNewUpdatFragment deviceNewUpdate = mDeviceNewUpdate;

        // 0xff covers all eight dirty bits. If none is set, nothing is read, and the setter blocks
        // below skip too, since each of their masks lies within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


                // updateCommand is a plain field with no listener, so it is re-read only when the
                // fragment is set or everything is invalidated (0xc0).
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (deviceNewUpdate != null) {
                            // read deviceNewUpdate.updateCommand
                            deviceNewUpdateUpdateCommand = deviceNewUpdate.updateCommand;
                        }
                }
                // Example: updateText firing sets 0x1, and 0x1 & 0xc1 is nonzero while 0x1 against
                // 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 gives zero. So only this section and the
                // button's setText below run.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (deviceNewUpdate != null) {
                            // read deviceNewUpdate.updateText
                            deviceNewUpdateUpdateText = deviceNewUpdate.updateText;
                        }
                        // Moves the slot 0 listener to whatever updateText object the current
                        // fragment holds, so later changes to it arrive as localFieldId 0.
                        updateRegistration(0, deviceNewUpdateUpdateText);


                        if (deviceNewUpdateUpdateText != null) {
                            // read deviceNewUpdate.updateText.get()
                            deviceNewUpdateUpdateTextGet = deviceNewUpdateUpdateText.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (deviceNewUpdate != null) {
                            // read deviceNewUpdate.version
                            deviceNewUpdateVersion = deviceNewUpdate.version;
                        }
                        updateRegistration(1, deviceNewUpdateVersion);


                        if (deviceNewUpdateVersion != null) {
                            // read deviceNewUpdate.version.get()
                            deviceNewUpdateVersionGet = deviceNewUpdateVersion.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (deviceNewUpdate != null) {
                            // read deviceNewUpdate.isEnable
                            deviceNewUpdateIsEnable = deviceNewUpdate.isEnable;
                        }
                        updateRegistration(2, deviceNewUpdateIsEnable);


                        if (deviceNewUpdateIsEnable != null) {
                            // read deviceNewUpdate.isEnable.get()
                            deviceNewUpdateIsEnableGet1 = deviceNewUpdateIsEnable.get();
                        }


                        // read safeUnbox(deviceNewUpdate.isEnable.get())
                        deviceNewUpdateIsEnableGet = android.databinding.DynamicUtil.safeUnbox(deviceNewUpdateIsEnableGet1);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (deviceNewUpdate != null) {
                            // read deviceNewUpdate.isLast
                            deviceNewUpdateIsLast = deviceNewUpdate.isLast;
                        }
                        updateRegistration(3, deviceNewUpdateIsLast);


                        if (deviceNewUpdateIsLast != null) {
                            // read deviceNewUpdate.isLast.get()
                            deviceNewUpdateIsLastGet = deviceNewUpdateIsLast.get();
                        }


                        // read safeUnbox(deviceNewUpdate.isLast.get())
                        deviceNewUpdateIsLastGet_ = android.databinding.DynamicUtil.safeUnbox(deviceNewUpdateIsLastGet);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(deviceNewUpdateIsLastGet_) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // isLast true selects the gray rounded-rect drawable; false or null
                        // selects the blue one.
                        if(deviceNewUpdateIsLastGet_) {
                            loginSignInTvBackground = getDrawableFromResource(loginSignInTv, R.drawable.shape_rect_cor_gray);
                        }
                        else {
                            loginSignInTvBackground = getDrawableFromResource(loginSignInTv, R.drawable.shape_rect_cor_blue);
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (deviceNewUpdate != null) {
                            // read deviceNewUpdate.newVersion
                            deviceNewUpdateNewVersion = deviceNewUpdate.newVersion;
                        }
                        updateRegistration(4, deviceNewUpdateNewVersion);


                        if (deviceNewUpdateNewVersion != null) {
                            // read deviceNewUpdate.newVersion.get()
                            deviceNewUpdateNewVersionGet = deviceNewUpdateNewVersion.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (deviceNewUpdate != null) {
                            // read deviceNewUpdate.updateContent
                            deviceNewUpdateUpdateContent = deviceNewUpdate.updateContent;
                        }
                        updateRegistration(5, deviceNewUpdateUpdateContent);


                        if (deviceNewUpdateUpdateContent != null) {
                            // read deviceNewUpdate.updateContent.get()
                            deviceNewUpdateUpdateContentGet = deviceNewUpdateUpdateContent.get();
                        }
                }
        }
        // Setters run only for the bits present, each using the value computed in its matching
        // section above. That value is null or false when the fragment is null.
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.loginSignInTv, loginSignInTvBackground);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.loginSignInTv.setEnabled(deviceNewUpdateIsEnableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginSignInTv, deviceNewUpdateUpdateTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null fragment the command passed here is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.loginSignInTv, deviceNewUpdateUpdateCommand);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, deviceNewUpdateVersionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newVersionText, deviceNewUpdateNewVersionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateContentText, deviceNewUpdateUpdateContentGet);
        }
    }
    @NonNull
    public static FragmentDeviceNewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceNewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceNewUpdateBinding)DataBindingUtil.<FragmentDeviceNewUpdateBinding>inflate(inflater, R.layout.fragment_device_new_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceNewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_new_update, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceNewUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceNewUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; a view from any other layout, or one
        // with no tag, throws instead of being bound.
        if (!"layout/fragment_device_new_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceNewUpdateBinding(bindingComponent, view);
    }

}
