/*
 * Binds the footer layout to its two models. On each pass, the confirm button's click gets
 * stepViewModel.qrCommand, and footerViewModel is passed to the included door_add_step binding.
 * Each setter stores its model, sets one dirty bit under a lock and requests a rebind.
 * executeBindings takes a snapshot of the bits, updates only the parts those bits select, then
 * runs the included binding's own pending work. The views are located once, at construction, and
 * invalidateAll at the end of the constructor marks everything so the first pass binds both parts.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.add.DoorHelpFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public class DoorAddFooterBindingImpl extends DoorAddFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four view slots in all. The door_add_step layout included inside the view at
        // index 1 has its binding stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1, new String[] {"door_add_step"},
            new int[] {3},
            new int[] {R.layout.door_add_step});
        // No view is looked up by id alone, because every slot is either a bound view or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final DeviceBaseBinding mboundView3;

    public DoorAddFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a four-entry array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DoorAddFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            );
        // Clears the tag that was used to locate this view during mapping.
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (DeviceBaseBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // The field starts with every bit set. This call narrows it to the full-rebind bit,
        // invalidates the include and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Bit 0x4 alone means "rebind
                // everything", because both masks in executeBindings contain it.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits of its own, this binding still reports pending work when the
        // included layout has some.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id BR.fragment routes to the step model and BR.stepVm routes to the footer model.
        // Any other id is ignored and reported with false.
        if (BR.fragment == variableId) {
            setStepViewModel((DoorHelpFragment) variable);
        }
        else if (BR.stepVm == variableId) {
            setFooterViewModel((NetworkConfigStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepViewModel(@Nullable DoorHelpFragment StepViewModel) {
        this.stepViewModel = StepViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is scheduled rather than run at once, so several setter calls in a row
        // collapse into one executeBindings pass.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setFooterViewModel(@Nullable NetworkConfigStyle FooterViewModel) {
        this.footerViewModel = FooterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stepVm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter that runs during this pass
            // leaves a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // local variables
        ReplyCommand StepViewModelQrCommandGetValue = null;
        com.garnotra.module_door.view.add.NetworkConfigStyle footerViewModel = this.footerViewModel;
        com.garnotra.module_door.view.add.DoorHelpFragment stepViewModel = this.stepViewModel;

        // evaluate required properties
        if ((dirtyFlags & 0x5L) != 0) {

                // When the step model is null, the command stays null and null is handed to the
                // button.
                if (stepViewModel != null) {
                    // read stepViewModel.qrCommand
                    StepViewModelQrCommandGetValue = stepViewModel.qrCommand;
                }
        }
        // Mask 0x5 is the step bit or the full bit. For example, after only setFooterViewModel the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the click command is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.clickCommand(this.confirmButton, StepViewModelQrCommandGetValue);
        }
        // Mask 0x6 is the footer bit or the full bit. The footer model, null included, goes to the
        // include's setter.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView3.setViewModel(footerViewModel);
        }
        // This runs after the include has received its model, so it binds against the new value in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so there is never a
        // change to act on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepViewModel
        flag 1 (0x2L): footerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
