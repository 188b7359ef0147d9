/*
 * Binds a ControlActuatorFragment to a camera-control panel: a colored panel with a title, an
 * icon, previous and next buttons, and an included camera-play layout. Four observable fields from
 * the fragment each own one dirty bit: 0x1 color, 0x2 text, 0x4 flag and 0x8 icon. setViewModel
 * owns 0x10 and invalidateAll owns 0x20. Field callbacks and setters only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the same lock, re-reads only the
 * values whose bits are set, updates the views, and runs the included binding last.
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
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.view.control.ControlActuatorFragment;

public class CameraControlBinding extends ModelBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mLinearRoot;
    @NonNull
    private final RelativeLayout mRelativeRoot;
    @Nullable
    private final CommonCameraPlayBinding mIncludedCommon;
    @NonNull
    private final LinearLayout mInnerLinear;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final ImageView mIconImage;
    @NonNull
    private final ImageButton mPrevButton;
    @NonNull
    private final ImageButton mNextButton;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1;
    static {
        // Eight binding slots: 0–6 are this layout's tagged views and 7 is the included
        // camera-play binding, which setIncludes places inside the view in slot 1 (mRelativeRoot).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"common_camera_paly"}, new int[]{7}, new int[]{R.layout.common_camera_paly});
        sViewsWithIds = null;
    }
    public CameraControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 8, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CameraControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observable slots 0–3, matching the cases of onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        this.mLinearRoot = (LinearLayout) bindings[0];
        // mapBindings finds views by their binding tags, and each tag is cleared once its view has
        // been captured.
        this.mLinearRoot.setTag(null);
        this.mRelativeRoot = (RelativeLayout) bindings[1];
        this.mRelativeRoot.setTag(null);
        this.mIncludedCommon = (CommonCameraPlayBinding) bindings[7];
        // Links the included binding to this one as its container, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.mIncludedCommon);
        this.mInnerLinear = (LinearLayout) bindings[2];
        this.mInnerLinear.setTag(null);
        this.mTitleText = (TextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mIconImage = (ImageView) bindings[4];
        this.mIconImage.setTag(null);
        this.mPrevButton = (ImageButton) bindings[5];
        this.mPrevButton.setTag(null);
        this.mNextButton = (ImageButton) bindings[6];
        this.mNextButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it the views would show layout defaults until
        // some field changed.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 holds
        // getStatusColorRes(), 1 getStatusText(), 2 getStatusFlag() and 3 getStatusIconRes(). An
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPage((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<Integer> ViewModelStatus, int fieldId) {
        // Only a BR._all notification marks the field dirty. Any other id returns false, so no
        // rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(ObservableField<Integer> ViewModelPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings (0x31,
            // 0x32, 0x34, 0x38, 0x30), so this bit alone rebinds every view.
            mDirtyFlags = 0x20L;
        }
        // The included camera-play binding keeps its own dirty state, so it must be invalidated
        // separately to redraw along with this one.
        mIncludedCommon.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because it only runs at the end of this
        // binding's executeBindings.
        if (mIncludedCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. The cast throws ClassCastException for any object that is
        // not a ControlActuatorFragment, and null passes through to setViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_control.view.control.ControlActuatorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlActuatorFragment ViewModel) {
        // The fragment itself is not registered as an observable; only its four fields are. Bit
        // 0x10 is in every group mask, so a new fragment makes the next pass re-read and
        // re-register all four fields from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Integer> viewModelStatus = null;
        java.lang.Integer viewModelStatusGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.garnotra.module_device_control.view.control.ControlActuatorFragment viewModel = this.mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCameraShow = null;
        java.lang.Boolean viewModelCameraShowGet = null;
        int viewModelCameraShowGetViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelPage = null;
        int viewModelPageGet = 0;
        ReplyCommand viewModelNextCommand = null;
        ReplyCommand viewModelPrevCommand = null;

        // 0x3f covers all six bits. Each inner block re-reads one observable when its own bit,
        // 0x10 or 0x20 is set. For example, a text change sets only 0x2, so only the 0x32 block
        // and the text update run.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.status
                        viewModelStatus = viewModel.getStatusColorRes();
                    }
                    // Runs even when viewModel is null: registering null drops the listener on
                    // slot 0, so a replaced fragment's field no longer triggers rebinds.
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read ViewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.getStatusText();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cameraShow
                        viewModelCameraShow = viewModel.getStatusFlag();
                    }
                    updateRegistration(2, viewModelCameraShow);


                    if (viewModelCameraShow != null) {
                        // read ViewModel.cameraShow.get()
                        viewModelCameraShowGet = viewModelCameraShow.get();
                    }
                    // safeUnbox turns a null field or value into false. true then hides
                    // mInnerLinear (GONE), while false or null shows it (VISIBLE).
                    boolean viewModelCameraShowGetUnboxed = safeUnbox(viewModelCameraShowGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCameraShowGetUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }



                    // read ViewModel.cameraShow.get() ? View.GONE : View.VISIBLE
                    viewModelCameraShowGetViewGONEViewVISIBLE = ((viewModelCameraShowGetUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.page
                        viewModelPage = viewModel.getStatusIconRes();
                    }
                    // After safeUnbox below, a null field or value becomes icon resource 0.
                    updateRegistration(3, viewModelPage);


                    // read ViewModel.page.get()
                    viewModelPageGet = safeUnbox(viewModelPage != null ? viewModelPage.get() : null);
            }

            if ((dirtyFlags & 0x30L) != 0) {
                // With a null fragment both commands stay null and are passed to clickCommand as
                // null.
                if (viewModel != null) {
                    // read ViewModel.prevCommand
                    viewModelPrevCommand = viewModel.firstCommand;
                    // read ViewModel.nextCommand
                    viewModelNextCommand = viewModel.secondCommand;
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The included layout receives the boxed flag and may get null, while mInnerLinear
            // uses the unboxed value.
            this.mIncludedCommon.setCameraShow(viewModelCameraShowGet);
            this.mInnerLinear.setVisibility(viewModelCameraShowGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The status value is passed as a color int and wrapped in a drawable, and null
            // becomes color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mInnerLinear, android.databinding.adapters.Converters.convertColorToDrawable(safeUnbox(viewModelStatusGet)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewBindingAdapter.setImageViewResource(this.mIconImage, viewModelPageGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // firstCommand goes to the previous button and secondCommand to the next button.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mPrevButton, viewModelPrevCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mNextButton, viewModelNextCommand);
        }
        // Runs after setCameraShow above, so the value just handed to the included layout is
        // applied in this pass rather than a later one.
        executeBindingsOn(mIncludedCommon);
    }
}
