/*
 * Binds a ControlStoneFragment to a status strip, a single image button and an included
 * camera-play layout. Changes arrive through setViewModel or through four observable fields on the
 * fragment; each one sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings takes and clears those bits, reads only the fields whose masks match,
 * re-registers the listeners, and writes the affected views. The included camera binding follows
 * this binding's invalidation and is flushed at the end of each pass.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.databinding.CommonCameraPlayBinding;
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.view.control.ControlStoneFragment;

public class CameraControlBindingImpl extends CameraControlBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 to 5 hold the tagged views and 6 holds the included camera
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // R here is the lib_common resource class; the camera layout sits inside index 1
        // (relativeContainer).
        sIncludes.setIncludes(1, new String[]{"common_camera_paly"}, new int[]{6}, new int[]{R.layout.common_camera_paly});
        // No view is located by id alone, so there is no id table.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.RelativeLayout relativeContainer;
    @Nullable
    private final CommonCameraPlayBinding includedPlay;
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView statusImage;
    @NonNull
    private final android.widget.ImageButton button;

    // System Fields
    // bits 0x1-0x8: observable fields, 0x10: view model, 0x20: invalidate all
    private long mDirtyFlags = -1L;

    public CameraControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array from the inflated root, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CameraControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, match the cases in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.relativeContainer = (android.widget.RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        // Slot 6 holds the child binding, which is registered as contained so that this binding
        // can drive it.
        this.includedPlay = (CommonCameraPlayBinding) bindings[6];
        setContainedBinding(includedPlay);
        this.statusLayout = (android.widget.LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[4];
        this.statusImage.setTag(null);
        this.button = (android.widget.ImageButton) bindings[5];
        this.button.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here; until it runs, the views show no fragment data.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending for this binding too.
        if (includedPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is contained in every mask executeBindings checks (0x31, 0x32, 0x34, 0x38,
            // 0x30), so the next pass rewrites all views.
            mDirtyFlags = 0x20L;
        }
        // The child is marked for a full rebind as well.
        includedPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((ControlStoneFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlStoneFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of every group mask, so swapping the fragment refreshes every view
            // and re-registers all four slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object ddd, int data) {
        // Slots map to the fields read in executeBindings: 0 status colour, 1 status text, 2
        // status flag, 3 status icon.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLevel((ObservableField<Integer>) ddd, data);
            }
            case 1: {
                return onChangeViewModelTitle((ObservableField<String>) ddd, data);
            }
            case 2: {
                return onChangeViewModelVisible((ObservableField<Boolean>) ddd, data);
            }
            case 3: {
                return onChangeViewModelStatusCode((ObservableField<Integer>) ddd, data);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLevel(ObservableField<Integer> ViewModelLevel, int fieldId) {
        // Only a BR._all notification sets the bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Bit 0x2 triggers the text group (mask 0x32).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        // Bit 0x4 triggers the camera and status-visibility group (mask 0x34).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelStatusCode(ObservableField<Integer> ViewModelStatusCode, int fieldId) {
        // Bit 0x8 triggers the icon group (mask 0x38).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped to zero inside the lock, so a change made during the view
            // writes below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer viewModelLevelGet = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelVisibleGet = false;
        final com.garnotra.module_device_control.view.control.ControlStoneFragment viewModel = this.viewModel;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        Integer viewModelStatusCodeGet = null;
        int viewModelStatusCodeJavaLangObjectNull = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOperateCommand = null;
        Boolean viewModelVisibleBoolean = null;

        // Nothing is read unless at least one of the six known bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<Integer> viewModelLevel = null;
                    if (viewModel != null) {
                        // getStatusColorRes supplies the colour used for the status layout
                        // background.
                        viewModelLevel = viewModel.getStatusColorRes();
                    }
                    // Moves slot 0 onto this field, or clears it when there is no view model.
                    updateRegistration(0, viewModelLevel);
                    if (viewModelLevel != null) {
                        viewModelLevelGet = viewModelLevel.get();
                    }

            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getStatusText();
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }

            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<Boolean> viewModelVisible = null;
                    if (viewModel != null) {
                        // getStatusFlag decides whether the camera view or the status layout is
                        // shown.
                        viewModelVisible = viewModel.getStatusFlag();
                    }
                    updateRegistration(2, viewModelVisible);
                    if (viewModelVisible != null) {
                        viewModelVisibleBoolean = viewModelVisible.get();
                    }

                    // A null flag counts as false, which leaves the status layout VISIBLE.
                    viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisibleBoolean);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the status layout is hidden while the camera is shown
                    viewModelVisibleViewGONEViewVISIBLE = viewModelVisibleGet ? View.GONE : View.VISIBLE;
            }
            // firstCommand is a plain field and is read only when the view model changes or a full
            // invalidate happens.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelOperateCommand = viewModel.firstCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<Integer> viewModelStatusCode = null;
                    if (viewModel != null) {
                        // getStatusIconRes supplies the image resource for statusImage.
                        viewModelStatusCode = viewModel.getStatusIconRes();
                    }
                    updateRegistration(3, viewModelStatusCode);
                    if (viewModelStatusCode != null) {
                        viewModelStatusCodeGet = viewModelStatusCode.get();
                    }


                    // A null icon becomes resource id 0.
                    viewModelStatusCodeJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelStatusCodeGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The nullable Boolean goes to the camera binding unchanged.
            this.includedPlay.setCameraShow(viewModelVisibleBoolean);
            this.statusLayout.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null colour becomes 0, which gives a transparent ColorDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelLevelGet)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.statusImage, viewModelStatusCodeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Without a view model the button is bound to a null command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.button, viewModelOperateCommand);
        }
        // Runs the child's pending bindings at the end of this pass.
        ViewDataBinding.executeBindingsOn(includedPlay);
    }
}
