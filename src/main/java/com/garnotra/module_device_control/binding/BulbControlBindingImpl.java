/*
 * Binds a DimmerBulbControlFragment to a layout with a status strip, two image buttons, a
 * BulbBoardView and an included camera-play layout. setViewModel and the four field-change
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later swaps the flags to zero, reads only the fragment fields whose bits are set, moves the
 * change listeners onto those fields, and then writes the affected views. The included camera
 * binding is invalidated together with this one and flushed at the end of every executeBindings
 * pass.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.lib_common.databinding.CommonCameraPlayBinding;
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.control.DimmerBulbControlFragment;

public class BulbControlBindingImpl extends BulbControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots: indices 0 to 6 hold the tagged views, 7 the included camera layout
        // and 8 the bulb board.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The camera layout is included inside the view at index 1 (relativeContainer), and its
        // binding is placed in slot 7.
        sIncludes.setIncludes(1, new String[]{"common_camera_paly"}, new int[]{7}, new int[]{com.garnotra.lib_common.R.layout.common_camera_paly});
        sViewsWithIds = new SparseIntArray();
        // The bulb board has an id but no binding expression, so it is found through R.id and
        // stored in slot 8.
        sViewsWithIds.put(R.id.bulbboardview, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.RelativeLayout relativeContainer;
    @Nullable
    private final CommonCameraPlayBinding  includedPlay;
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView statusImage;
    @NonNull
    private final android.widget.ImageButton buttonLeft;
    @NonNull
    private final android.widget.ImageButton buttonRight;

    // System Fields
    // bits 0x1-0x8: observable fields, 0x10: view model, 0x20: invalidate all
    private long mDirtyFlags = -1L;

    public BulbControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a nine-element array from sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BulbControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, 0 to 3, are reserved for the fragment fields that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (com.garnotra.lib_common.view.airview.BulbBoardView) bindings[8]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been captured from the bindings array.
        this.container.setTag(null);
        this.relativeContainer = (android.widget.RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.includedPlay = (CommonCameraPlayBinding) bindings[7];
        // Registers the included binding as a child of this one; its own bindings are run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(includedPlay);
        this.statusLayout = (android.widget.LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[4];
        this.statusImage.setTag(null);
        this.buttonLeft = (android.widget.ImageButton) bindings[5];
        this.buttonLeft.setTag(null);
        this.buttonRight = (android.widget.ImageButton) bindings[6];
        this.buttonRight.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows fragment data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included camera layout also counts, so a caller waiting on this
        // binding also waits for the child.
        if (includedPlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x20 lies inside every mask used by executeBindings
            // (0x31, 0x32, 0x34, 0x38 and 0x30), so the next pass refreshes every view group.
            mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so its views are recomputed when executeBindingsOn
        // runs at the end of the next pass.
        includedPlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, which tells the
        // caller the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((DimmerBulbControlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DimmerBulbControlFragment viewModel) {
        // No listener is attached here; executeBindings moves slots 0 to 3 onto the new fragment's
        // fields during the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 lies inside every per-field mask, so a new view model refreshes all groups,
            // e.g. 0x10 & 0x31 = 0x10, which is non-zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object ddd, int data) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // background colour, 1 status text, 2 camera visibility, 3 status image.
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
        // An unknown slot reports that nothing changed.
        return false;
    }

    private boolean onChangeViewModelLevel(ObservableField<Integer> ViewModelLevel, int fieldId) {
        // Only a BR._all notification marks the slot dirty. Other property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Bit 0x2 feeds the status-text group, whose mask is 0x32.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        // Bit 0x4 feeds the camera-visibility group, whose mask is 0x34.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelStatusCode(ObservableField<Integer> ViewModelStatusCode, int fieldId) {
        // Bit 0x8 feeds the status-image group, whose mask is 0x38.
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer viewModelLevelGet = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelVisibleGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOffCommand = null;
        Boolean viewModelVisibleBoolean = null;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        DimmerBulbControlFragment viewModel = this.viewModel;
        Integer viewModelMenuVisibilityGet = null;
        int viewModelMenuVisibilityJavaLangObjectNull = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCommand = null;

        // 0x3f covers all six bits that mDirtyFlags can hold; when none is set, no field is read
        // and every view update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Background group: runs for field bit 0x1, a new view model (0x10) or invalidate-all
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<Integer> viewModelLevel = null;
                    if (viewModel != null) {
                        // The Integer from getVisibility is used further down as the colour of the
                        // status layout background.
                        viewModelLevel = viewModel.getVisibility();
                    }
                    // updateRegistration moves the slot-0 listener onto this field; with no view
                    // model it receives null and the slot is left without a listener.
                    updateRegistration(0, viewModelLevel);
                    if (viewModelLevel != null) {
                        viewModelLevelGet = viewModelLevel.get();
                    }

            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getPowerStatusText();
                    }
                    updateRegistration(1, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }

            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<Boolean> viewModelVisible = null;
                    if (viewModel != null) {
                        // The getHasCamera flag drives both the included camera view and the
                        // visibility of the status layout.
                        viewModelVisible = viewModel.getHasCamera();
                    }
                    updateRegistration(2, viewModelVisible);
                    if (viewModelVisible != null) {
                        viewModelVisibleBoolean = viewModelVisible.get();
                    }

                    // safeUnbox turns a null Boolean into false, so with no view model, or an
                    // unset field, the status layout stays VISIBLE.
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
            // The two commands are plain fields, not observables, so they are read again only when
            // the view model changes or everything is invalidated (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelOffCommand = viewModel.offCommand;
                        viewModelOnCommand = viewModel.onCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<Integer> viewModelMenuVisibility = null;
                    if (viewModel != null) {
                        // The Integer from getMenuVisibility is passed further down as the image
                        // resource for statusImage.
                        viewModelMenuVisibility = viewModel.getMenuVisibility();
                    }
                    updateRegistration(3, viewModelMenuVisibility);
                    if (viewModelMenuVisibility != null) {
                        viewModelMenuVisibilityGet = viewModelMenuVisibility.get();
                    }


                    // A null value unboxes to 0.
                    viewModelMenuVisibilityJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelMenuVisibilityGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The camera binding receives the raw Boolean, which can be null, while the status
            // layout uses the unboxed result.
            this.includedPlay.setCameraShow(viewModelVisibleBoolean);
            this.statusLayout.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null colour unboxes to 0 and gives a ColorDrawable of 0, which is transparent.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelLevelGet)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A missing value reaches the image adapter as resource id 0.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.statusImage, viewModelMenuVisibilityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The left button fires onCommand and the right one fires offCommand; without a view
            // model both receive null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonLeft, viewModelOnCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.buttonRight, viewModelOffCommand);
        }
        // Flushes the included layout's pending bindings in the same pass, after this layout's
        // views are written.
        ViewDataBinding.executeBindingsOn(includedPlay);
    }
}
