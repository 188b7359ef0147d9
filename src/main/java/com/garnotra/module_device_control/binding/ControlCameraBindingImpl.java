/*
 * Binds a layout to an SxLockFragment. Four observable fields read from it drive a title text, an
 * icon image, and the icon layout's background and visibility, plus an included camera-play
 * binding; its lockCommand drives the button click. Field changes arrive through onFieldChange,
 * which sets one bit in mDirtyFlags per field, while setViewModel and invalidateAll set two higher
 * bits. executeBindings takes and clears those bits under the instance lock, reads only the values
 * whose bits are set, moves listeners to the fields it read and writes only the affected views.
 * The included binding is invalidated, checked for pending work and executed together with this
 * one.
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
import com.garnotra.module_device_control.view.control.SxLockFragment;

public class ControlCameraBindingImpl extends ImageButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Describes seven binding slots. The view in slot 1 contains one included layout, and its
        // binding object lands in slot 6 of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"common_camera_paly"}, new int[]{6}, new int[]{R.layout.common_camera_paly});
        // No view is located by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mTitleLayout;
    @NonNull
    private final android.widget.LinearLayout mIconLayout;
    @NonNull
    private final android.widget.TextView mTitleView;
    @NonNull
    private final android.widget.ImageView mIconView;
    @Nullable
    private final CommonCameraPlayBinding mCameraPlayBinding;
    public ControlCameraBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControlCameraBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used by onFieldChange and
        // updateRegistration; bindings[5] becomes the inherited button field.
        super(bindingComponent, root, 4
        , (android.widget.ImageButton) bindings[5]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked out of the array, so the views
        // keep no leftover binding tags.
        this.mRootLayout.setTag(null);
        this.mTitleLayout = (android.widget.RelativeLayout) bindings[1];
        this.mTitleLayout.setTag(null);
        this.mIconLayout = (android.widget.LinearLayout) bindings[2];
        this.mIconLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[4];
        this.mIconView.setTag(null);
        this.button.setTag(null);
        this.mCameraPlayBinding = (CommonCameraPlayBinding) bindings[6];
        // Registers the included camera binding as contained in this one; the methods below also
        // forward invalidation, pending checks and execution to it explicitly.
        setContainedBinding(this.mCameraPlayBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call replaces that with 0x20
        // and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Slot 3 handler, for the field from getMenuVisibility. Only a whole-field change
     * (BindingIds._all) sets bit 0x8 and returns true to ask for a rebind; any other property id
     * returns false.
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
     * Slot 1 handler, for the getPowerStatusText field; sets bit 0x2 on a whole-field change.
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
        // Only the viewModel variable id is accepted. A value of another type fails the cast with
        // a ClassCastException, and any other id returns false without changing state.
        if (BindingIds.viewModel == variableId) {
            setViewModel((SxLockFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work; otherwise the included camera
            // binding is asked too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCameraPlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR'ed, because 0x20 is part of every mask in
                // executeBindings, so this bit alone forces every value to be re-read and every
                // view rewritten.
                mDirtyFlags = 0x20L;
        }
        mCameraPlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SxLockFragment ViewModel) {
        // Bit 0x10 is also in every mask, so a new view model refreshes all views;
        // notifyPropertyChanged lets listeners on this binding see the variable change.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Slot 0 handler, for the field from getVisibility; sets bit 0x1.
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
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // getVisibility, 1 getPowerStatusText, 2 getHasCamera, 3 getMenuVisibility. Unknown slots
        // return false.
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
        // The flags are copied and cleared under the lock. A field that changes while this method
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Integer viewModelStatusGet = null;
        java.lang.String viewModelPowerStatusTextGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLockCommand = null;
        int viewModelIconResGet = 0;
        java.lang.Boolean viewModelHasCameraGet = null;
        int viewModelHasCameraViewIntGone8ViewIntVisible0 = 0;
        SxLockFragment viewModel = this.viewModel;

        // 0x3f covers all six bits. Example: after only the text field changes, dirtyFlags is 0x2,
        // so only the 0x32 block runs and only the title text is written. A value of 0x10 or 0x20
        // would match every block.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getVisibility();
                }
                // Moves the slot 0 listener onto the field just read, or drops it when the view
                // model or field is null, so changes to a previous field no longer reach this
                // binding.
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
                updateRegistration(2, viewModelHasCamera);


                // A null field leaves viewModelHasCameraGet null, and safeUnbox below maps that to
                // false. False makes the icon layout VISIBLE; true makes it GONE.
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
            // The command is a plain field, not an observable, so it is re-read only when the view
            // model is new (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.lockCommand
                viewModelLockCommand = viewModel.lockCommand;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelIconRes = null;

                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getMenuVisibility();
                }
                // A null field or value unboxes to 0, and that 0 is what setImageViewResource
                // receives.
                updateRegistration(3, viewModelIconRes);


                // read ViewDataBinding.safeUnbox(viewModel.iconRes.get())
                viewModelIconResGet = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // The included binding receives the boxed value, so it can get null when the view
            // model or field is null.
            this.mCameraPlayBinding.setCameraShow(viewModelHasCameraGet);
            this.mIconLayout.setVisibility(viewModelHasCameraViewIntGone8ViewIntVisible0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null status value unboxes to 0 and becomes a ColorDrawable of color 0 as the icon
            // layout's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mIconLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelStatusGet)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelPowerStatusTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mIconView, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click command is rebound only for a new view model or a full invalidation; a
            // null view model passes a null command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.button, viewModelLockCommand);
        }
        // Runs any pending bindings of the included camera layout after this binding's own views
        // are written.
        executeBindingsOn(mCameraPlayBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
