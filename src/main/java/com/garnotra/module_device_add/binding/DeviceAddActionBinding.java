/*
 * Connects a ClothesFragment view model to eight views: two linear layouts take their background
 * color from the model's status field, and five image buttons and image views are wired to its
 * commands. State changes are tracked as bits in mDirtyFlags, guarded by this. Bit 1 means the
 * status field fired, bit 2 means the view model was replaced, and bit 4 means a full invalidate.
 * Setters and field listeners set bits and request a rebind. executeBindings then takes and clears
 * the bits and updates only the views those bits cover. The constructor maps the views and ends
 * with invalidateAll, so the first pass binds everything.
 */
package com.garnotra.module_device_add.binding;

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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.view.r.ClothesFragment;

public class DeviceAddActionBinding extends DeviceAddBaseBinding {
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first binding pass
     * has run; read and written only inside synchronized blocks.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout typeLayout;
    @NonNull
    private final LinearLayout wifiLayout;
    @NonNull
    private final ImageButton backButton;
    @NonNull
    private final ImageButton addButton;
    @NonNull
    private final ImageButton nextButton;
    @NonNull
    private final LinearLayout stepLayout;
    @NonNull
    private final ImageView stepIcon;
    @NonNull
    private final ImageView helpIcon;

    public DeviceAddActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root expecting eight tagged views in slots 0 to 7; there are no
        // included layouts and no views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            this.setViewModel((ClothesFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 lies inside both the 7 and 6 masks of
            // executeBindings, so the next pass redoes backgrounds and click commands.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    private DeviceAddActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which executeBindings uses for the view model's status
        // field.
        super(bindingComponent, root, 1);

        this.typeLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find this view; the same
        // is done for each mapped view below.
        this.typeLayout.setTag(null);

        this.wifiLayout = (LinearLayout) bindings[1];
        this.wifiLayout.setTag(null);

        this.backButton = (ImageButton) bindings[2];
        this.backButton.setTag(null);

        this.addButton = (ImageButton) bindings[3];
        this.addButton.setTag(null);

        this.nextButton = (ImageButton) bindings[4];
        this.nextButton.setTag(null);

        this.stepLayout = (LinearLayout) bindings[5];
        this.stepLayout.setTag(null);

        this.stepIcon = (ImageView) bindings[6];
        this.stepIcon.setTag(null);

        this.helpIcon = (ImageView) bindings[7];
        this.helpIcon.setTag(null);

        this.setRootTag(root);

        // Forces the first pass to bind every view, since no view model is set yet and commands
        // and backgrounds start from null and 0.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ClothesFragment viewModel) {
        // The field is stored before the bit is set, so a pass triggered by the rebind reads the
        // new model.
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 2 falls under mask 6, so commands are reread, and under mask 7, so the status
            // field is re-registered against the new model.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the one registered with updateRegistration(0, ...) in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeStepIndex((ObservableField<Integer>) observable, fieldId);
        }

        return false;
    }

    private boolean onChangeStepIndex(ObservableField<Integer> stepIndex, int fieldId) {
        // ObservableField.set notifies with _all, so a value change marks bit 1; any other
        // property id is reported as unhandled.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Integer stepIndexGetValue = null;
        ReplyCommand adviceCommand = null;
        ReplyCommand powerCommand = null;
        ReplyCommand timerCommand = null;
        ReplyCommand backCommand = null;
        ReplyCommand statusCommand = null;
        ClothesFragment viewModel = this.viewModel;
        ObservableField<Integer> stepIndexField = null;

        // Mask 7 covers all three bits; for example, a status change alone gives 1, which passes
        // here but fails the 6 test, so only the backgrounds are redone.
        long largeFlags = 7L & dirtyFlags;

        if (largeFlags != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    adviceCommand = viewModel.submitCommand;
                    powerCommand = viewModel.powerCommand;
                    timerCommand = viewModel.timerCommand;
                    backCommand = viewModel.backCommand;
                    statusCommand = viewModel.statusCommand;
                }
            }

            if (viewModel != null) {
                stepIndexField = viewModel.status;
            }

            // Moves the slot 0 listener to the current model's field; with no model the slot is
            // given null and stepIndexGetValue stays null.
            this.updateRegistration(0, stepIndexField);
            if (stepIndexField != null) {
                stepIndexGetValue = stepIndexField.get();
            }
        }

        if (largeFlags != 0) {
            // Both layouts follow the same step index value and are refreshed on any dirty bit.
            // With no view model or no value, 0 is passed.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.wifiLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(stepIndexGetValue)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.stepLayout, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(stepIndexGetValue)));
        }

        // Runs on bit 2 or 4 only; with a null view model every command passed is null.
        if ((dirtyFlags & 6L) != 0) {
            ViewBindingAdapter.clickCommand(this.backButton, backCommand);
            ViewBindingAdapter.clickCommand(this.addButton, powerCommand);
            ViewBindingAdapter.clickCommand(this.nextButton, adviceCommand);
            ViewBindingAdapter.clickCommand(this.stepIcon, timerCommand);
            ViewBindingAdapter.clickCommand(this.helpIcon, statusCommand);
        }
    }
}
