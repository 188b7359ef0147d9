/*
 * Binds a layout to a ControlWaterFlowerFragment. Three of its commands go to the left, center and
 * right image buttons, its getPowerStatusText field feeds the title and getMenuVisibility feeds
 * the icon image. getVisibility sets the bottom layout's background, and getHasCamera sets both
 * that layout's visibility and an included camera-play binding. Field listeners mark bits in
 * mDirtyFlags through onFieldChange, and setViewModel and invalidateAll mark the two high bits.
 * executeBindings drains the bits under the lock and rewrites only the views tied to them, and the
 * included binding follows this one through invalidateAll, hasPendingBindings and executeBindings.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.databinding.CommonCameraPlayBinding;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.view.hydrovalve.ControlWaterFlowerFragment;

public class ControlDeviceControlBindingImpl extends ControlItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. The include sits inside the view in slot 1, and its binding occupies slot 8,
        // after the eight plain views in slots 0 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"common_camera_paly"}, new int[]{8}, new int[]{R.layout.common_camera_paly});
        // No slot is found by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mRelativeLayout;
    @NonNull
    private final android.widget.LinearLayout mBottomLayout;
    @NonNull
    private final android.widget.TextView mTitleView;
    @NonNull
    private final android.widget.ImageView mIconView;
    @NonNull
    private final android.widget.ImageButton mLeftButton;
    @NonNull
    private final android.widget.ImageButton mCenterButton;
    @NonNull
    private final android.widget.ImageButton mRightButton;
    @Nullable
    private final CommonCameraPlayBinding mCameraBinding;
    public ControlDeviceControlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is indexed by slot and unpacked in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControlDeviceControlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, matching the cases in onFieldChange; no view is handed to
        // the base class here.
        super(bindingComponent, root, 4
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.mRelativeLayout.setTag(null);
        this.mBottomLayout = (android.widget.LinearLayout) bindings[2];
        this.mBottomLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[4];
        this.mIconView.setTag(null);
        // The three buttons occupy slots 5 to 7 and receive their click commands in
        // executeBindings.
        this.mLeftButton = (android.widget.ImageButton) bindings[5];
        this.mLeftButton.setTag(null);
        this.mCenterButton = (android.widget.ImageButton) bindings[6];
        this.mCenterButton.setTag(null);
        this.mRightButton = (android.widget.ImageButton) bindings[7];
        this.mRightButton.setTag(null);
        this.mCameraBinding = (CommonCameraPlayBinding) bindings[8];
        // Marks the camera include as contained by this binding; invalidation, pending checks and
        // execution are also forwarded to it below.
        setContainedBinding(this.mCameraBinding);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20 and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Bit 0x8 for slot 3, the field from getMenuVisibility; only BindingIds._all counts, and other
     * ids return false.
     */
    private boolean onChangeViewModelIconRes(android.databinding.ObservableField<Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for slot 1, the getPowerStatusText field.
     */
    private boolean onChangeViewModelText(android.databinding.ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id. The value must be a ControlWaterFlowerFragment or null,
        // and other ids return false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ControlWaterFlowerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the camera include also counts as pending here.
        if (mCameraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 appears in every mask below, so this single bit forces a full rewrite,
                // including the button commands.
                mDirtyFlags = 0x20L;
        }
        mCameraBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ControlWaterFlowerFragment ViewModel) {
        // The field is stored before the bit is set, so the rebind it requests reads the new view
        // model; bit 0x10 is also in every mask.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1 for slot 0, the getVisibility field.
     */
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings; a slot outside 0
        // to 3 returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIconRes((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x4 for slot 2, the getHasCamera field.
     */
    private boolean onChangeViewModelSelected(android.databinding.ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.kelin.mvvmlight.command.ReplyCommand viewModelChooseTimeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCloseCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOpenCommand = null;
        java.lang.Integer viewModelStatusGet = null;
        java.lang.String viewModelPowerStatusTextGet = null;
        java.lang.Boolean viewModelHasCameraGet = null;
        int viewModelHasCameraViewIntGone8ViewIntVisible0 = 0;
        int viewModelIconResGet = 0;
        ControlWaterFlowerFragment viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The three commands are plain fields with no listener, so they are read only for 0x10
            // or 0x20; with a null view model all three stay null.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chooseTimeCommand
                    viewModelChooseTimeCommand = viewModel.chooseTimeCommand;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.openCommand
                    viewModelOpenCommand = viewModel.openCommand;
                }
            }
            // Example: a status change alone gives dirtyFlags 0x1. That matches only 0x31 here and
            // below, so only the bottom layout's background is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getVisibility();
                    }
                    // Re-points slot 0's listener to the field just read; a null field leaves slot
                    // 0 with no listener.
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPowerStatusText = null;

                    if (viewModel != null) {
                        // read viewModel.powerStatusText
                        viewModelPowerStatusText = viewModel.getPowerStatusText();
                    }
                    updateRegistration(1, viewModelPowerStatusText);


                    if (viewModelPowerStatusText != null) {
                        // read viewModel.powerStatusText.get()
                        viewModelPowerStatusTextGet = viewModelPowerStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelHasCamera = null;

                    if (viewModel != null) {
                        // read viewModel.hasCamera
                        viewModelHasCamera = viewModel.getHasCamera();
                    }
                    // After this registration, later whole-field changes on the getHasCamera field
                    // reach onChangeViewModelSelected through slot 2 of onFieldChange.
                    updateRegistration(2, viewModelHasCamera);


                    // True hides the bottom layout (GONE). False, a null field or a null value
                    // shows it (VISIBLE), because safeUnbox maps null to false.
                    if (viewModelHasCamera != null) {
                        // read viewModel.hasCamera.get()
                        viewModelHasCameraGet = viewModelHasCamera.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.hasCamera.get())
                    boolean androidDatabindingViewDataBindingSafeUnboxViewModelHasCamera = ViewDataBinding.safeUnbox(viewModelHasCameraGet);
                if((dirtyFlags& 0x34L)!=0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelHasCamera) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasCamera.get() ? View.GONE : View.VISIBLE
                    viewModelHasCameraViewIntGone8ViewIntVisible0 = ((androidDatabindingViewDataBindingSafeUnboxViewModelHasCamera) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelIconRes = null;

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.getMenuVisibility();
                    }
                    // A null field or value gives icon resource 0.
                    updateRegistration(3, viewModelIconRes);


                    // read ViewDataBinding.safeUnbox(viewModel.iconRes.get())
                    viewModelIconResGet = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.get() : null);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x34L) != 0) {
            // The include gets the boxed Boolean, which can be null, while the visibility uses the
            // unboxed result.
            this.mCameraBinding.setCameraShow(viewModelHasCameraGet);
            this.mBottomLayout.setVisibility(viewModelHasCameraViewIntGone8ViewIntVisible0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The bottom layout carries both the status-derived background and the
            // camera-dependent visibility; a null status becomes color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mBottomLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelStatusGet)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelPowerStatusTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mIconView, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Each button gets one command: left gets openCommand, center gets closeCommand, right
            // gets chooseTimeCommand. A null command is passed through as is.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mLeftButton, viewModelOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mCenterButton, viewModelCloseCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mRightButton, viewModelChooseTimeCommand);
        }
        // The include's pending bindings run last, after this binding's own views.
        executeBindingsOn(mCameraBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
