/*
 * Binds a switch panel to a ControlSwitchFragment: a status text, a status icon, a row coloured by
 * status colour with minus/plus buttons, and an included camera-play layout. setViewModel, or a
 * change in one of the four observed status fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits and refreshes only the matching views. Bits 0x1,
 * 0x2, 0x4 and 0x8 stand for colour, text, flag and icon; 0x10 stands for a new model and 0x20 for
 * invalidateAll. The camera include is invalidated, polled and executed together with this
 * binding.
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
import com.garnotra.module_device_control.view.control.ControlSwitchFragment;

public class DeviceSwitchBinding extends ControlPanelBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view array has eight slots. Slots 0–6 are this layout's tagged views, and slot 7
        // holds the included camera layout nested under slot 1. With no id table, every view is
        // located through its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"common_camera_paly"},
                new int[] {7},
                new int[] { R.layout.common_camera_paly });
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout switchRelative;
    @Nullable
    private final CommonCameraPlayBinding cameraPlayInclude;
    @NonNull
    private final LinearLayout switchLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final ImageButton minusButton;
    @NonNull
    private final ImageButton plusButton;

    public DeviceSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array in one walk of the inflated views, using the
        // include table and the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the count of four observed fields, matching registrations
        // 0–3 in executeBindings. Every view reference is kept in this class.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchRelative = (RelativeLayout) bindings[1];
        this.switchRelative.setTag(null);
        this.cameraPlayInclude = (CommonCameraPlayBinding) bindings[7];
        // cameraPlayInclude has to be set before invalidateAll runs at the end of the constructor,
        // since invalidateAll calls cameraPlayInclude.invalidateAll.
        setContainedBinding(this.cameraPlayInclude);
        this.switchLayout = (LinearLayout) bindings[2];
        this.switchLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.minusButton = (ImageButton) bindings[5];
        this.minusButton.setTag(null);
        this.plusButton = (ImageButton) bindings[6];
        this.plusButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x20 appears in every mask tested in executeBindings,
                // so the next pass rebinds all views regardless.
                mDirtyFlags = 0x20L;
        }
        cameraPlayInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work still pending if this binding has any dirty bit, or if the included camera
        // binding does.
        if (cameraPlayInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            // A variable of another type throws ClassCastException. Ids other than viewModel
            // return false and change nothing.
            setViewModel((ControlSwitchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlSwitchFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x30, 0x31, 0x32, 0x34 and 0x38. A new model therefore
            // re-reads every status field and re-binds both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 status colour, 1 status text, 2
        // status flag, 3 status icon. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImageResource((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BindingIds._all) marks the view dirty. Any other field id returns
     * false.
     */
    private boolean onChangeViewModelBackground(ObservableField<Integer> viewModelBackground, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: with only 0x2 set, 0x2 & 0x32 is nonzero but 0x2 & 0x31, 0x34 and 0x38 are all
     * zero, so only the status text is re-read.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the visibility block, which drives both the camera include and the switch row.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read getStatusIconRes for the icon.
     */
    private boolean onChangeViewModelImageResource(ObservableField<Integer> viewModelImageResource, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and reset atomically. Changes during the pass set new bits and
            // trigger another rebind instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelBackground = null;
        String viewModelTitle = null;
        int viewModelImageResource = 0;
        Boolean viewModelVisible = null;
        ReplyCommand viewModelPlusClickCommand = null;
        ControlSwitchFragment viewModel = this.viewModel;
        ReplyCommand viewModelMinusClickCommand = null;
        int switchLayoutVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // The minus button gets firstCommand and the plus button secondCommand, read only for
            // a new model or a full invalidation. A null model leaves both null.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    viewModelMinusClickCommand = viewModel.firstCommand;
                    viewModelPlusClickCommand = viewModel.secondCommand;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<Integer> viewModelBackgroundField = viewModel != null ? viewModel.getStatusColorRes() : null;
                    // With no model, null is registered, which drops any listener left on slot 0
                    // from an earlier model.
                    updateRegistration(0, viewModelBackgroundField);

                    if (viewModelBackgroundField != null) {
                        viewModelBackground = viewModelBackgroundField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelTitleField = viewModel != null ? viewModel.getStatusText() : null;
                    updateRegistration(1, viewModelTitleField);

                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<Boolean> viewModelVisibleField = viewModel != null ? viewModel.getStatusFlag() : null;
                    updateRegistration(2, viewModelVisibleField);

                    if (viewModelVisibleField != null) {
                        viewModelVisible = viewModelVisibleField.get();
                    }

                    // A null flag, from a missing model or an unset field, unboxes to false and
                    // leaves the switch row VISIBLE.
                    boolean visible = ViewDataBinding.safeUnbox(viewModelVisible);
                    if ((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= visible ? 0x80L : 0x40L;
                    }
                    // the switch row is hidden while the camera is shown
                    switchLayoutVisibility = visible ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<Integer> viewModelImageResourceField = viewModel != null ? viewModel.getStatusIconRes() : null;
                    updateRegistration(3, viewModelImageResourceField);

                    // A missing field or value becomes resource id 0.
                    viewModelImageResource = ViewDataBinding.safeUnbox(viewModelImageResourceField != null ? viewModelImageResourceField.get() : null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The camera include gets the raw Boolean, possibly null, while the switch row
                // uses the unboxed result.
                this.cameraPlayInclude.setCameraShow(viewModelVisible);
                this.switchLayout.setVisibility(switchLayoutVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The status colour is passed to convertColorToDrawable as a colour value; null
                // becomes 0.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.switchLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelBackground)));
        }
        if ((dirtyFlags & 0x32L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                ViewBindingAdapter.setImageViewResource(this.iconImage, viewModelImageResource);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.minusButton, viewModelMinusClickCommand);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.plusButton, viewModelPlusClickCommand);
        }
        // Runs the include's pending bindings on every pass, whether or not this binding had dirty
        // bits.
        executeBindingsOn(cameraPlayInclude);
    }
}
