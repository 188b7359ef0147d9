/*
 * Binds an IndectionLampFragment to a panel layout with an included camera-play layout, a status
 * text, a status image and three clickable views. Four ObservableFields from the fragment are
 * registered under local ids 0 to 3. A change on one sets its bit in mDirtyFlags, and
 * executeBindings updates only the views covered by that bit, while a new fragment or
 * invalidateAll refreshes everything. The base class's rootLayout takes both the background color
 * and the visibility. The included binding is invalidated, polled and run along with this one.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.databinding.CommonCameraPlayBinding;
import com.garnotra.module_device_control.view.control.IndectionLampFragment;

public class DevicePanelBinding extends DeviceControlBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final CommonCameraPlayBinding mboundView11;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageButton mboundView6;
    @NonNull
    private final ImageButton mboundView7;
    /**
     * Dirty bits: 0x1 background color field, 0x2 power status field, 0x4 camera flag field, 0x8
     * image field, 0x10 view model, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 8 is inflated from common_camera_paly inside the view in slot 1, in a table of 9
        // slots that matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"common_camera_paly"},
                new int[]{8},
                new int[]{R.layout.common_camera_paly});
        sViewsWithIds = null;
    }

    public DevicePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DevicePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables that can be registered; bindings[2] becomes the base
        // class's rootLayout, which is why slot 2 has no field here.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[2]
        );
        rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CommonCameraPlayBinding) bindings[8];
        // The included binding must be assigned before invalidateAll below, since that method and
        // hasPendingBindings call into it.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageButton) bindings[7];
        this.mboundView7.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so every value is reread and every
            // field re-registered.
            mDirtyFlags = 32;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.garnotra.module_device_control.BindingIds.viewModel == variableId) {
            // Other ids return false; a value of another type makes the cast throw
            // ClassCastException.
            setViewModel((IndectionLampFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IndectionLampFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask, so a new or null fragment refreshes all views and commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.garnotra.module_device_control.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration in executeBindings: 0 getVisibility, 1 getPowerStatusText,
        // 2 getHasCamera, 3 getMenuVisibility; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onPrimaryIntegerChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onBooleanFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onIntegerFieldChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onPrimaryIntegerChanged(ObservableField<Integer> ObservableField, int fieldId) {
        // Only a change reported under BindingIds._all marks the field dirty. Other property ids
        // are ignored and return false.
        if (fieldId == com.garnotra.module_device_control.BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringFieldChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == com.garnotra.module_device_control.BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanFieldChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == com.garnotra.module_device_control.BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIntegerFieldChanged(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == com.garnotra.module_device_control.BindingIds._all) {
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
        // Bits are copied and cleared under the lock, so a change during the update leaves fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer backgroundColor = null;
        boolean cameraShowValue = false;
        int statusImage = 0;
        java.lang.String powerStatus = null;
        ObservableField<java.lang.Integer> backgroundColorField = null;
        ObservableField<java.lang.String> powerStatusField = null;
        ObservableField<java.lang.Boolean> cameraShowField = null;
        ObservableField<java.lang.Integer> statusImageField = null;
        ReplyCommand closeSingleCommand = null;
        ReplyCommand closePlugCommand = null;
        java.lang.Boolean cameraShow = null;
        ReplyCommand backClickCommand = null;
        int panelVisibility = 0;
        IndectionLampFragment viewModel = this.viewModel;

        // Example: the power status field reports a change, 0x2 is set, and of the inner blocks
        // only the 0x32 one runs, so only mboundView3 gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                // Commands have no listener and are reread only for a new fragment or a full
                // invalidation (0x30).
                if (viewModel != null) {
                    closePlugCommand = viewModel.closeCommand;
                    closeSingleCommand = viewModel.showDialogCommand;
                    backClickCommand = viewModel.backCommand;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // The Integer from getVisibility is used below as the background color of
                    // rootLayout.
                    backgroundColorField = viewModel.getVisibility();
                }
                // Registering under id 0 replaces any earlier listener; a null field drops it and
                // leaves backgroundColor null.
                updateRegistration(0, backgroundColorField);

                if (backgroundColorField != null) {
                    backgroundColor = backgroundColorField.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    powerStatusField = viewModel.getPowerStatusText();
                }
                updateRegistration(1, powerStatusField);

                if (powerStatusField != null) {
                    powerStatus = powerStatusField.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    cameraShowField = viewModel.getHasCamera();
                }
                updateRegistration(2, cameraShowField);

                if (cameraShowField != null) {
                    cameraShow = cameraShowField.get();
                }
                // A null Boolean unboxes to false, so with no camera flag rootLayout stays
                // VISIBLE; true is inverted below and gives GONE.
                cameraShowValue = ViewDataBinding.safeUnbox(cameraShow);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (cameraShowValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // the panel is hidden while the camera is shown
                cameraShowValue = !cameraShowValue;
                panelVisibility = ((cameraShowValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    statusImageField = viewModel.getMenuVisibility();
                }
                updateRegistration(3, statusImageField);

                // The Integer from getMenuVisibility is used as the image resource; a null field
                // or value gives 0.
                statusImage = ViewDataBinding.safeUnbox(statusImageField != null ? statusImageField.get() : null);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null color unboxes to 0 before it becomes a drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(backgroundColor)));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // rootLayout takes the inverted flag as its visibility, while the included binding
            // gets the raw Boolean, null included.
            this.rootLayout.setVisibility(panelVisibility);
            this.mboundView11.setCameraShow(cameraShow);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, powerStatus);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.mboundView4, statusImage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // mboundView5 gets closeCommand, mboundView6 showDialogCommand and mboundView7
            // backCommand; each is null when there is no fragment.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, closePlugCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, closeSingleCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, backClickCommand);
        }
        // Runs the included binding's pending updates in this pass, after setCameraShow has given
        // it its new value.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
}
