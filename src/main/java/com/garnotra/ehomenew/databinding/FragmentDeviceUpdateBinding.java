/*
 * Connects the fragment_device_update layout to a DeviceUpdatFragment object. Three text views
 * show its version, newVersion and updateContent strings. A button takes its label, enabled state,
 * background and click command from the fragment. Each observable field of the fragment owns one
 * bit in mDirtyFlags; listener callbacks and setDeviceUpdate set bits and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the fields whose bit, the
 * whole-variable bit or the invalidate-all bit is set, and pushes those values into the matching
 * views. The static inflate and bind methods create an instance from a view tree.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;

public class FragmentDeviceUpdateBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null, so mapBindings collects only the views that carry binding tags: no included
     * layouts and no views found by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.Button loginSignInTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment mDeviceUpdate;

    /**
     * The superclass gets six listener slots, one per observable field of the fragment, matching
     * local ids 0 to 5 in onFieldChange. mapBindings returns the five tagged views at indexes 0 to
     * 4, and index 4 is the button.
     */
    public FragmentDeviceUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginSignInTv = (android.widget.Button) bindings[4];
        // The tag each view carried in the inflated layout is cleared once the view has been
        // found; setRootTag then records this binding on the root view.
        this.loginSignInTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass must set every view, so invalidateAll marks bit 0x80, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them, because bit 0x80 on its own already selects
     * every read and every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is unconsumed; executeBindings zeroes the flags, so this
     * turns false after a pass until another change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 39 is recognised: it goes to setDeviceUpdate and true is returned. Any
     * other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (39 == variableId) {
                setDeviceUpdate((com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Storing a new fragment, or null, sets bit 0x40, which every mask in executeBindings
     * includes. The next pass therefore re-reads all six fields and the command from the new
     * object and moves the listener slots onto its observables.
     */
    public void setDeviceUpdate(@Nullable com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment DeviceUpdate) {
        this.mDeviceUpdate = DeviceUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment getDeviceUpdate() {
        return mDeviceUpdate;
    }

    /**
     * Runs when the observable registered in slot localFieldId changes; the cast relies on
     * executeBindings registering the same field type under the same slot number, so the two
     * numberings must stay in step.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceUpdateNewVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeviceUpdateIsEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDeviceUpdateVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceUpdateUpdateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDeviceUpdateIsLast((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDeviceUpdateUpdateContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 5 reports no change and sets no bit.
        return false;
    }
    /**
     * ObservableField reports a new value with field id 0; only then is bit 0x1 set and true
     * returned so a rebind follows. The five handlers below repeat this with bits 0x2 to 0x20.
     */
    private boolean onChangeDeviceUpdateNewVersion(android.databinding.ObservableField<java.lang.String> DeviceUpdateNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceUpdateIsEnable(android.databinding.ObservableField<java.lang.Boolean> DeviceUpdateIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceUpdateVersion(android.databinding.ObservableField<java.lang.String> DeviceUpdateVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceUpdateUpdateText(android.databinding.ObservableField<java.lang.String> DeviceUpdateUpdateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceUpdateIsLast(android.databinding.ObservableField<java.lang.Boolean> DeviceUpdateIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceUpdateUpdateContent(android.databinding.ObservableField<java.lang.String> DeviceUpdateUpdateContent, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change that lands mid-pass
        // sets a fresh bit for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceUpdateVersionGet = null;
        android.graphics.drawable.Drawable deviceUpdateIsLastInt0Drawable0 = null;
        java.lang.String deviceUpdateNewVersionGet = null;
        boolean deviceUpdateIsEnableGetBoolean0 = false;
        java.lang.String deviceUpdateUpdateTextGet = null;
        // mDeviceUpdate is read once into a local, so every read in this pass comes from the same
        // object.
        com.garnotra.ehomenew.ui.device.detail.DeviceUpdatFragment deviceUpdate = mDeviceUpdate;
        java.lang.Boolean deviceUpdateIsLastGet = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceUpdateUpdateCommand = null;
        java.lang.Boolean deviceUpdateIsEnableGet = null;
        java.lang.String deviceUpdateUpdateContentGet = null;
        ObservableField<String> deviceUpdateNewVersion = null;
        ObservableField<Boolean> deviceUpdateIsEnable = null;
        ObservableField<String> deviceUpdateVersion = null;
        ObservableField<String> deviceUpdateUpdateText = null;
        ObservableField<Boolean> deviceUpdateIsLast = null;
        ObservableField<String> deviceUpdateUpdateContent = null;

        // Each mask below is one field's bit plus 0x40 and 0x80. For example, 0xc1 is
        // 0x80|0x40|0x1, so newVersion is re-read after invalidateAll, after a new fragment is
        // set, or when newVersion itself changes; a lone isEnable change (0x2) skips it.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (deviceUpdate != null) {
                    deviceUpdateNewVersion = deviceUpdate.newVersion;
                }
                // This re-points slot 0 at the current fragment's newVersion field, or at null
                // when there is no fragment, in which case the text view later receives null.
                updateRegistration(0, deviceUpdateNewVersion);
                if (deviceUpdateNewVersion != null) {
                    deviceUpdateNewVersionGet = deviceUpdateNewVersion.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (deviceUpdate != null) {
                    deviceUpdateIsEnable = deviceUpdate.isEnable;
                }
                updateRegistration(1, deviceUpdateIsEnable);
                if (deviceUpdateIsEnable != null) {
                    deviceUpdateIsEnableGet = deviceUpdateIsEnable.get();
                }
                // safeUnbox turns a missing fragment, field or value into false, which leaves the
                // button disabled.
                deviceUpdateIsEnableGetBoolean0 = DynamicUtil.safeUnbox(deviceUpdateIsEnableGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (deviceUpdate != null) {
                    deviceUpdateVersion = deviceUpdate.version;
                }
                updateRegistration(2, deviceUpdateVersion);
                if (deviceUpdateVersion != null) {
                    deviceUpdateVersionGet = deviceUpdateVersion.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (deviceUpdate != null) {
                    deviceUpdateUpdateText = deviceUpdate.updateText;
                }
                updateRegistration(3, deviceUpdateUpdateText);
                if (deviceUpdateUpdateText != null) {
                    deviceUpdateUpdateTextGet = deviceUpdateUpdateText.get();
                }
            }
            // updateCommand is a plain field with no listener slot, so it is re-read only on 0x40
            // or 0x80; assigning a new command on the same fragment is not picked up until the
            // fragment is set again or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && deviceUpdate != null) {
                deviceUpdateUpdateCommand = deviceUpdate.updateCommand;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (deviceUpdate != null) {
                    deviceUpdateIsLast = deviceUpdate.isLast;
                }
                updateRegistration(4, deviceUpdateIsLast);
                if (deviceUpdateIsLast != null) {
                    deviceUpdateIsLastGet = deviceUpdateIsLast.get();
                }
                // A null isLast value unboxes to false, which selects the blue drawable.
                boolean deviceUpdateIsLastGetBoolean = DynamicUtil.safeUnbox(deviceUpdateIsLastGet);
                // The chosen branch is recorded in bit 0x200 for true or 0x100 for false, but only
                // in the local copy, never in mDirtyFlags.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (deviceUpdateIsLastGetBoolean) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // isLast ? shape_rect_cor_gray : shape_rect_cor_blue
                if (deviceUpdateIsLastGetBoolean) {
                    // Example: isLast is set to true, so onFieldChange sets 0x10, 0x10&0xd0 is
                    // non-zero, and the button background becomes shape_rect_cor_gray. False or
                    // null gives shape_rect_cor_blue.
                    deviceUpdateIsLastInt0Drawable0 = getDrawableFromResource(this.loginSignInTv, R.drawable.shape_rect_cor_gray);
                }
                else {
                    deviceUpdateIsLastInt0Drawable0 = getDrawableFromResource(this.loginSignInTv, R.drawable.shape_rect_cor_blue);
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (deviceUpdate != null) {
                    deviceUpdateUpdateContent = deviceUpdate.updateContent;
                }
                updateRegistration(5, deviceUpdateUpdateContent);
                if (deviceUpdateUpdateContent != null) {
                    deviceUpdateUpdateContentGet = deviceUpdateUpdateContent.get();
                }
            }
        }

        // The writes come after all reads, and each uses the same mask as its read, so a view is
        // touched only when its source bit, 0x40 or 0x80 was set. For example, a lone isLast
        // change updates only the button background.
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.loginSignInTv, deviceUpdateIsLastInt0Drawable0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.loginSignInTv.setEnabled(deviceUpdateIsEnableGetBoolean0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginSignInTv, deviceUpdateUpdateTextGet);
        }
        // The button's click command and its label (0xc8, from updateText) are both set on the
        // same view, while the three text views each take one string field.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.loginSignInTv, deviceUpdateUpdateCommand);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceUpdateVersionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceUpdateNewVersionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceUpdateUpdateContentGet);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one. The forms taking root and
     * attachToRoot go through DataBindingUtil.inflate.
     */
    @NonNull
    public static FragmentDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This form inflates with no parent and without attaching, then checks and wraps the
        // result through bind.
        return bind(inflater.inflate(R.layout.fragment_device_update, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/fragment_device_update_0" is accepted; any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_device_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceUpdateBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceUpdate.newVersion
        flag 1 (0x2L): deviceUpdate.isEnable
        flag 2 (0x4L): deviceUpdate.version
        flag 3 (0x8L): deviceUpdate.updateText
        flag 4 (0x10L): deviceUpdate.isLast
        flag 5 (0x20L): deviceUpdate.updateContent
        flag 6 (0x40L): deviceUpdate
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): isLast false, shape_rect_cor_blue
        flag 9 (0x200L): isLast true, shape_rect_cor_gray
    flag mapping end*/
}
