/*
 * Binds a control-window view model to a panel layout that holds an included camera-play layout, a
 * status text, a status image and three image buttons. The view model supplies four
 * ObservableFields and three ReplyCommands. Each field is registered under a local id, and a
 * change on it sets one bit in mDirtyFlags; executeBindings then updates only the views covered by
 * the dirty bits. A new view model or invalidateAll refreshes everything. The included binding is
 * invalidated, checked for pending work and executed together with this one.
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.databinding.CommonCameraPlayBinding;
import com.garnotra.module_device_control.view.control.ControlWindowFragment;

public class CameraPanelBinding extends ControlButtonsBinding {

    /**
     * Slot 8 of the mapped views is inflated from common_camera_paly inside the view in slot 1;
     * the table has 9 slots, the same count passed to mapBindings.
     */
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
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Dirty bits: 0x1 status color field, 0x2 status text field, 0x4 status flag field, 0x8 status
     * icon field, 0x10 view model, 0x20 full invalidation. The constructor's invalidateAll
     * replaces the initial all-bits value with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"common_camera_paly"},
                new int[]{8},
                new int[]{R.layout.common_camera_paly});
        sViewsWithIds = null;
    }

    public CameraPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's bound views into a 9-slot array (indexes 0 to 8), which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CameraPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can register, matching local ids 0 to 3 in
        // updateRegistration and onFieldChange; slots 5, 7 and 6 go to the base class in that
        // order.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[6]
        );
        btnLeft.setTag(null);
        btnCenter.setTag(null);
        btnRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CommonCameraPlayBinding) bindings[8];
        // The included binding is registered as contained so it follows this binding's rebind
        // cycle; it must be assigned before invalidateAll below, which calls into it.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);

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
        // Pending work in the included camera binding also counts, because executeBindings runs it
        // as part of this pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so a full invalidation rereads
            // every value and re-registers every field.
            mDirtyFlags = 32;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken here; a value
        // of another type makes the cast throw ClassCastException.
        if (com.garnotra.module_device_control.BindingIds.viewModel == variableId) {
            setViewModel((ControlWindowFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlWindowFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is also in every mask, so a new or null view model rereads all fields and
            // commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.garnotra.module_device_control.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 status color, 1
        // status text, 2 status flag, 3 status icon; unknown ids report no change.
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
        // Only a BindingIds._all notification marks the field dirty. Other ids return false.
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
        // Bits are copied and cleared under the lock, so a change arriving while views are updated
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int panelVisibility = 0;
        int statusImage = 0;
        ReplyCommand backClickCommand = null;
        ObservableField<java.lang.Integer> backgroundColorField = null;
        ControlWindowFragment viewModel = this.viewModel;
        ObservableField<java.lang.String> powerStatusField = null;
        java.lang.String powerStatus = null;
        ObservableField<java.lang.Boolean> cameraShowField = null;
        java.lang.Boolean cameraShow = null;
        ReplyCommand clickCommand = null;
        java.lang.Integer backgroundColor = null;
        ObservableField<java.lang.Integer> statusImageField = null;
        boolean cameraShowValue = false;
        ReplyCommand openGrangeSceneCommand = null;

        // Example: a status text change sets 0x2; 0x3f matches, but of the inner blocks only the
        // 0x32 one does, so only mboundView3 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                // Commands have no listener, so they are reread only for a new view model or a
                // full invalidation (0x30).
                if (viewModel != null) {
                    clickCommand = viewModel.rightCommand;
                    openGrangeSceneCommand = viewModel.stopDisabledCommand;
                    backClickCommand = viewModel.leftCommand;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    backgroundColorField = viewModel.getStatusColorRes();
                }
                // Registering under id 0 replaces the listener on any earlier field; with a null
                // view model or field the listener is dropped and backgroundColor stays null.
                updateRegistration(0, backgroundColorField);

                if (backgroundColorField != null) {
                    backgroundColor = backgroundColorField.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    powerStatusField = viewModel.getStatusText();
                }
                updateRegistration(1, powerStatusField);

                if (powerStatusField != null) {
                    powerStatus = powerStatusField.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    cameraShowField = viewModel.getStatusFlag();
                }
                updateRegistration(2, cameraShowField);

                if (cameraShowField != null) {
                    cameraShow = cameraShowField.get();
                }
                // safeUnbox turns a null Boolean into false, so without a flag the panel ends up
                // VISIBLE; a true flag is inverted below and gives GONE.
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
                    statusImageField = viewModel.getStatusIconRes();
                }
                updateRegistration(3, statusImageField);

                // A null field or value unboxes to 0, which is passed on as the image resource.
                statusImage = ViewDataBinding.safeUnbox(statusImageField != null ? statusImageField.get() : null);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // btnLeft gets leftCommand, btnCenter rightCommand and btnRight stopDisabledCommand;
            // all three are null when there is no view model.
            ViewBindingAdapter.clickCommand(this.btnLeft, backClickCommand);
            ViewBindingAdapter.clickCommand(this.btnCenter, clickCommand);
            ViewBindingAdapter.clickCommand(this.btnRight, openGrangeSceneCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The included binding receives the raw Boolean, null included, while mboundView2
            // receives the inverted visibility.
            this.mboundView11.setCameraShow(cameraShow);
            this.mboundView2.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null color unboxes to 0 before it is turned into a drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(backgroundColor)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, powerStatus);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView4, statusImage);
        }
        // Runs the included binding's pending updates in this same pass, after setCameraShow has
        // handed it the new value.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
}
