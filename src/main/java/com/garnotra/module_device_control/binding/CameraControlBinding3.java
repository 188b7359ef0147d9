/*
 * Binds an ElevatorControlFragment to a camera-and-control layout. Three image buttons take its
 * stop, up and down commands. Observable fields drive a title, a background color, an image
 * resource and a switch between an included camera-play layout and the control panel. Setters and
 * field callbacks only set bits in dirtyFlags under the object lock and request a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose groups are
 * marked. Bits 0x1 to 0x8 mark the four fields, 0x10 a new view model and 0x20 a full
 * invalidation.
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.R;
import com.garnotra.lib_common.databinding.CommonCameraPlayBinding;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.view.control.ElevatorControlFragment;

/**
 * AbstractImageButtonBinding receives the view at binding index 6 and exposes it as imageButton;
 * this class keeps the remaining views and the dirty-bit logic.
 */
public class CameraControlBinding3 extends AbstractImageButtonBinding {

    /**
     * Sized for the nine slots mapBindings returns; the static block records that slot 1,
     * cameraLayout, holds an included layout whose binding lands in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    static {
        INCLUDES.setIncludes(1, new String[]{"common_camera_paly"}, new int[]{8}, new int[]{R.layout.common_camera_paly});
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout cameraLayout;
    /**
     * Binding of the included camera-play layout; it is invalidated together with this binding and
     * flushed at the end of each executeBindings pass.
     */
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
     * Pending-change bits, read and written only inside synchronized (this); the constructor's
     * invalidateAll replaces the -1 start value with 0x20.
     */
    private long dirtyFlags = -1L;

    public CameraControlBinding3(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private CameraControlBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[6]
        );
        this.imageButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraLayout = (RelativeLayout) bindings[1];
        this.cameraLayout.setTag(null);
        this.cameraBinding = (CommonCameraPlayBinding) bindings[8];
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.cameraBinding);
        this.controlLayout = (LinearLayout) bindings[2];
        this.controlLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.statusImage = (ImageView) bindings[4];
        this.statusImage.setTag(null);
        this.leftButton = (ImageButton) bindings[5];
        this.leftButton.setTag(null);
        this.rightButton = (ImageButton) bindings[7];
        this.rightButton.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ElevatorControlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ElevatorControlFragment viewModel) {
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
                return onChangeViewModelStatus((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPosition((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for the whole-object id that ObservableField.set sends; returning true
     * asks the framework for a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeViewModelStatus(ObservableField<Integer> viewModelStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for slot 1, the title field, at bit 0x2.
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
     * Slot 2, the camera switch, at bit 0x4.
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
     * Slot 3, the getTitleColor field, at bit 0x8.
     */
    private boolean onChangeViewModelPosition(ObservableField<Integer> viewModelPosition, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        int viewModelPositionGet = 0;
        ObservableField<Integer> viewModelStatus = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<Boolean> viewModelVisible = null;
        Integer viewModelStatusGet = null;
        String viewModelTitleGet = null;
        ReplyCommand viewModelUpCommand = null;
        Boolean viewModelHasCameraGet = null;
        ReplyCommand viewModelDownCommand = null;
        ElevatorControlFragment viewModel = this.viewModel;
        ReplyCommand viewModelStopCommand = null;
        ObservableField<Integer> viewModelPosition = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasCameraGet = false;
        int viewModelControlVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.downCommand
                    viewModelDownCommand = viewModel.downCommand;
                    // read viewModel.stopCommand
                    viewModelStopCommand = viewModel.stopCommand;
                    // read viewModel.upCommand
                    viewModelUpCommand = viewModel.upCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getBackgroundColor();
                }
                // Re-registering slot 0 moves the listener to the current observable, or drops it
                // when the view model is null, so changes to an old object stop marking this
                // binding.
                updateRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getShowMore();
                }
                updateRegistration(2, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelHasCameraGet = viewModelVisible.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.visible.get())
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
                    // read viewModel.position
                    viewModelPosition = viewModel.getTitleColor();
                }
                updateRegistration(3, viewModelPosition);


                // read ViewDataBinding.safeUnbox(viewModel.position.get())
                viewModelPositionGet = ViewDataBinding.safeUnbox(viewModelPosition != null ? viewModelPosition.get() : null);
            }
        }
        // With no view model, each of the three buttons receives a null command.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.clickCommand(this.imageButton, viewModelStopCommand);
            ViewBindingAdapter.clickCommand(this.leftButton, viewModelUpCommand);
            ViewBindingAdapter.clickCommand(this.rightButton, viewModelDownCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.cameraBinding.setCameraShow(viewModelHasCameraGet);
            this.controlLayout.setVisibility(viewModelControlVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The integer is used as a color and wrapped in a drawable for the panel background; a
            // null value becomes color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.controlLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelStatusGet)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.statusImage, viewModelPositionGet);
        }
        // Flushed after setCameraShow so the camera layout reflects the new value in this same
        // pass.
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
