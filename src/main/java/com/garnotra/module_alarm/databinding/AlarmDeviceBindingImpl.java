/*
 * Binds one AlarmDeviceInfo to a small layout, writing its title into a TextView and attaching its
 * onSelectClick command to a clickable LinearLayout. setDeviceInfo and invalidateAll each set a
 * dirty bit and request a rebind, and executeBindings later takes and clears the bits and writes
 * both views. No observable is registered, so changes inside a device info object reach the views
 * only when setDeviceInfo or invalidateAll is called again.
 */
package com.garnotra.module_alarm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_alarm.AlarmBindingIds;
import com.garnotra.module_alarm.bean.AlarmDeviceInfo;

public class AlarmDeviceBindingImpl extends AlarmDeviceBinding {

    /**
     * With no includes and no id-only views, all three views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: deviceInfo changed, bit 1: full rebind
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LinearLayout clickLayout;
    @NonNull
    private final TextView titleText;

    /**
     * 3 is the size of the bindings array, one slot per view.
     */
    public AlarmDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Returns false for any id other than deviceInfo, and a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AlarmBindingIds.deviceInfo == variableId) {
            setDeviceInfo((AlarmDeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 2 is the full-rebind bit. Assigning it replaces a pending bit 0, which loses nothing because
     * the mask in executeBindings covers both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Slots 0, 1 and 2 hold the root, click layout and title. Tags are cleared before invalidateAll() marks
     * everything dirty.
     */
    private AlarmDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDeviceInfo(@Nullable AlarmDeviceInfo deviceInfo) {
        // Store the field before setting the bit, so executeBindings() never sees the bit without the new value.
        this.deviceInfo = deviceInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the work, so the title and click command change on the next
        // executeBindings.
        notifyPropertyChanged(AlarmBindingIds.deviceInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a setDeviceInfo during the pass sets a
        // fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlarmDeviceInfo deviceInfo = this.deviceInfo;
        String titleString = null;
        ReplyCommand onSelectClickCommand = null;

        // 0x3 covers both bits, so either a new value or a full rebind rereads the title and
        // command. With a null deviceInfo both stay null and are passed to the adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(deviceInfo != null){
                // read deviceInfo.title
                titleString = deviceInfo.getTitle();
                onSelectClickCommand = deviceInfo.onSelectClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.clickCommand(this.clickLayout, onSelectClickCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

    /**
     * Always false, since this binding asked the base class for zero observable slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
