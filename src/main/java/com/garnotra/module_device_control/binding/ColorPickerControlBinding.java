/*
 * Binds an IrControlFragment presenter to a layout: the stateLayout background color, two text
 * views, an icon, and click commands on two buttons. Changes are tracked in a dirty-flag bitmask.
 * Bits 0x1 to 0x8 stand for four observed fields, 0x10 for a new presenter and 0x20 for a full
 * invalidation. Each change schedules a rebind. executeBindings then takes and clears the mask
 * under a lock, rereads only the dirty groups, re-registers listeners for them and pushes the
 * values into the views.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;

public class ColorPickerControlBinding extends ColorPickerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id, at indices 7 and 8. Indices 0 to 6
        // hold the bound views, which gives the array size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_online_state, 7);
        sViewsWithIds.put(R.id.colorPicker, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout controlLayout;
    @NonNull
    private final android.widget.LinearLayout stateLayout;
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.ImageButton switchButton;

    public ColorPickerControlBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ColorPickerControlBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots, matching cases 0 to 3 in onFieldChange.
        // The remaining arguments pass indices 8, 7, 5 and 4 of the bindings array to the base
        // class.
        super(bindingComponent, root, 4
            , (com.garnotra.module_device_control.weight.ColorPickerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.controlLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.controlLayout.setTag(null);
        this.stateLayout = (android.widget.LinearLayout) bindings[1];
        this.stateLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[2];
        this.titleText3.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.switchButton = (android.widget.ImageButton) bindings[6];
        this.switchButton.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings, so one invalidation
                // refreshes all views, commands and registrations.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BindingIds.viewModel is accepted, and its value is cast to IrControlFragment.
            // Any other id returns false and leaves the binding unchanged.
            if (BindingIds.viewModel == variableId) {
                setPresenter((com.garnotra.module_device_control.view.ir.IrControlFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.garnotra.module_device_control.view.ir.IrControlFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x10 is in every group mask, so a new presenter rereads every field and command and
            // moves each listener onto the new presenter's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, whatever the
        // handler names say. Slot 0 is getVisibility and sets 0x1, slot 1 is getPowerStatusText
        // and sets 0x2, slot 2 is tip and sets 0x4, and slot 3 is getMenuVisibility and sets 0x8.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onIconChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(android.databinding.ObservableField<java.lang.Integer> PowerState, int fieldId) {
        // Only notifications with BindingIds._all mark the slot dirty. Any other field id returns
        // false, and no rebind is requested.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(android.databinding.ObservableField<java.lang.String> currentTime, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(android.databinding.ObservableField<java.lang.String> PowerStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(android.databinding.ObservableField<java.lang.Integer> PowerVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // set dirties the mask again for the next pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer PowerStateGet = null;
        android.databinding.ObservableField<java.lang.Integer> PowerState = null;
        com.garnotra.module_device_control.view.ir.IrControlFragment Presenter = presenter;
        java.lang.String PowerStatusGet = null;
        android.databinding.ObservableField<java.lang.String> PowerStatus = null;
        java.lang.String currentTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand powerOffCommand = null;
        android.databinding.ObservableField<java.lang.String> currentTime = null;
        java.lang.Integer PowerVisibilityGet = null;
        int iconGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand powerOnCommand = null;
        android.databinding.ObservableField<java.lang.Integer> icon = null;

        // Each group mask is its own bit plus 0x10 and 0x20. For example, a notification on slot 2
        // sets only 0x4: the mask 0x34 matches, while 0x31, 0x32, 0x38 and 0x30 do not, so only
        // titleText is updated.
        if (((dirtyFlags & 0x3fL) != 0)) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.state
                        PowerState = Presenter.getVisibility();
                    }
                    // Called even when the field is null, which drops the listener on the field
                    // previously in slot 0. A non-null field gets a listener, so its later changes
                    // reach onFieldChange.
                    updateRegistration(0, PowerState);


                    if (PowerState != null) {
                        // read Presenter.state.get()
                        PowerStateGet = PowerState.get();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.status
                        PowerStatus = Presenter.getPowerStatusText();
                    }
                    updateRegistration(1, PowerStatus);


                    if (PowerStatus != null) {
                        // read Presenter.status.get()
                        PowerStatusGet = PowerStatus.get();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.tip
                        currentTime = Presenter.tip;
                    }
                    updateRegistration(2, currentTime);


                    if (currentTime != null) {
                        // read Presenter.tip.get()
                        currentTimeGet = currentTime.get();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.icon
                        icon = Presenter.getMenuVisibility();
                    }
                    updateRegistration(3, icon);


                    if (icon != null) {
                        // read Presenter.icon.get()
                        PowerVisibilityGet = icon.get();
                    }


                    // read safeUnbox(Presenter.icon.get())
                    iconGet = safeUnbox(PowerVisibilityGet);
            }
            if (((dirtyFlags & 0x30L) != 0)) {

                    // The commands are plain fields and are not observed, so they are refreshed
                    // only on a presenter change or an invalidation (mask 0x30).
                    if (Presenter != null) {
                        // read Presenter.powerOnCommand
                        powerOnCommand = Presenter.powerOnCommand;
                        // read Presenter.powerOffCommand
                        powerOffCommand = Presenter.powerOffCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null state value also unboxes to 0, which is then converted into the color
            // drawable used as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.stateLayout, android.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(PowerStateGet)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, PowerStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapter.setImageViewResource(this.iconView, iconGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.switchButton, powerOffCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.closeButton, powerOnCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, currentTimeGet);
        }
    }
}
