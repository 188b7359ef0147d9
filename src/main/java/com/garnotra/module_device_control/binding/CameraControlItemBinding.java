/*
 * Binds a ControlWaterFragment to a camera-and-control layout with two command buttons.
 * firstCommand and secondCommand go to the left and right buttons. Four observable fields drive
 * the panel background, the text view, the image view and a flag that shows the included camera
 * layout in place of the control panel. Changes are recorded as bits in dirtyFlags and applied in
 * executeBindings, which refreshes only the views tied to the set bits. Field slots 0 to 3 map to
 * bits 0x1 to 0x8, with 0x10 for a new view model and 0x20 for invalidateAll.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.view.control.ControlWaterFragment;

/**
 * AbstractViewModelBinding receives no views from this constructor, so every mapped view is held
 * in this class.
 */
public class CameraControlItemBinding extends AbstractViewModelBinding {

    /**
     * Eight slots: seven tagged views plus the included camera binding, which the static block
     * places at index 7 inside slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    static {
        INCLUDES.setIncludes(1, new String[]{"common_camera_paly"}, new int[]{7}, new int[]{R.layout.common_camera_paly});
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout cameraLayout;
    @Nullable
    private final CommonCameraPlayBinding cameraBinding;
    @NonNull
    private final LinearLayout controlLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final ImageButton leftButton;
    @NonNull
    private final ImageButton rightButton;

    /**
     * Guarded by synchronized (this); the constructor's invalidateAll replaces the -1 start value
     * with 0x20.
     */
    private long dirtyFlags = -1L;

    public CameraControlItemBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private CameraControlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraLayout = (RelativeLayout) bindings[1];
        this.cameraLayout.setTag(null);
        this.cameraBinding = (CommonCameraPlayBinding) bindings[7];
        // The included binding reports its rebind requests through this one and is invalidated and
        // executed alongside it.
        setContainedBinding(this.cameraBinding);
        this.controlLayout = (LinearLayout) bindings[2];
        this.controlLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.statusImage = (ImageView) bindings[4];
        this.statusImage.setTag(null);
        this.leftButton = (ImageButton) bindings[5];
        this.leftButton.setTag(null);
        this.rightButton = (ImageButton) bindings[6];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ControlWaterFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlWaterFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPosition((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0x1, but only for the whole-object id that ObservableField.set sends; the
     * true result asks the framework for a rebind.
     */
    private boolean onChangeViewModelPosition(ObservableField<Integer> viewModelPosition, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the text field, at bit 0x2.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the camera flag, at bit 0x4.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the icon field, at bit 0x8.
     */
    private boolean onChangeViewModelStatus(ObservableField<Integer> viewModelStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set by another thread after this point
        // wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        Integer viewModelPositionGet = null;
        String viewModelTitleGet = null;
        ReplyCommand viewModelLeftCommand = null;
        Boolean viewModelHasCameraGet = null;
        ReplyCommand viewModelRightCommand = null;
        ObservableField<Integer> viewModelVisibility = null;
        ObservableField<String> viewModelTitle = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        ControlWaterFragment viewModel = this.viewModel;
        ObservableField<Integer> viewModelPosition = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasCameraGet = false;
        ObservableField<Boolean> viewModelMenuVisibility = null;
        int viewModelControlVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstCommand
                    viewModelLeftCommand = viewModel.firstCommand;
                    // read viewModel.secondCommand
                    viewModelRightCommand = viewModel.secondCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.getStatusColorRes();
                }
                // Registering slot 0 attaches a listener to the current observable; passing null,
                // as happens with no view model, removes the old listener.
                updateRegistration(0, viewModelPosition);


                if (viewModelPosition != null) {
                    // read viewModel.position.get()
                    viewModelPositionGet = viewModelPosition.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getStatusText();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.menuVisibility
                    viewModelMenuVisibility = viewModel.getStatusFlag();
                }
                updateRegistration(2, viewModelMenuVisibility);


                if (viewModelMenuVisibility != null) {
                    // read viewModel.menuVisibility.get()
                    viewModelHasCameraGet = viewModelMenuVisibility.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.menuVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasCameraGet = ViewDataBinding.safeUnbox(viewModelHasCameraGet);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasCameraGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // the control panel is hidden while the camera is shown
                viewModelControlVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelHasCameraGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getStatusIconRes();
                }
                updateRegistration(3, viewModelVisibility);


                // read ViewDataBinding.safeUnbox(viewModel.visibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.get() : null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.cameraBinding.setCameraShow(viewModelHasCameraGet);
            this.controlLayout.setVisibility(viewModelControlVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The getStatusColorRes value is passed as a color to convertColorToDrawable; null
            // becomes 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.controlLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelPositionGet)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapter.setImageViewResource(this.statusImage, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGet);
        }
        // Commands are plain fields, so they are rebound only for a new view model or full
        // invalidation; with no view model both buttons receive null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.leftButton, viewModelLeftCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rightButton, viewModelRightCommand);
        }
        // Flushes the included binding after its camera flag was set, so both layouts update in
        // the same pass.
        ViewDataBinding.executeBindingsOn(cameraBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cameraBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        cameraBinding.invalidateAll();
        requestRebind();
    }
}
