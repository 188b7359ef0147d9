/*
 * Connects a TabletAuthFragment view model to a four-view tip layout: the text view shows the
 * model's message field and two buttons are wired to its commands. mDirtyFlags, guarded by this,
 * uses bit 1 for a message change, bit 2 for a new view model and bit 4 for a full invalidate.
 * Setters and the field listener set bits and request a rebind. executeBindings consumes them and
 * updates the text and the click commands.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.view.TabletAuthFragment;

public class DeviceAddTipBinding extends DeviceAddBaseBinding2 {
    /**
     * All bits set at start, so the binding reports pending work until its first pass clears them.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout tipLayout;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final Button leftButton;
    @NonNull
    private final Button rightButton;

    public DeviceAddTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views in slots 0 to 3, with no includes and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; anything else returns false and leaves state
        // untouched.
        if (BindingIds.viewModel == variableId) {
            this.setViewModel((TabletAuthFragment) variable);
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
            // Bit 4 is inside masks 7 and 6, so the next pass rebinds text and both buttons.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    private DeviceAddTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which holds the message field.
        super(bindingComponent, root, 1);

        this.tipLayout = (LinearLayout) bindings[0];
        this.tipLayout.setTag(null);

        this.tipText = (TextView) bindings[1];
        this.tipText.setTag(null);

        this.leftButton = (Button) bindings[2];
        this.leftButton.setTag(null);

        this.rightButton = (Button) bindings[3];
        this.rightButton.setTag(null);

        this.setRootTag(root);

        // Binds the initial state before any view model is set, so the text is set from null and
        // the commands are null.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TabletAuthFragment viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 2 makes the next pass reread both commands and move the slot 0 listener to the
            // new model's message field.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTipText((ObservableField<String>) observable, fieldId);
        }

        return false;
    }

    private boolean onChangeTipText(ObservableField<String> tipText, int fieldId) {
        // Marks bit 1 on the _all notification that ObservableField.set sends; the pass then
        // refreshes only the text, since 1 & 6 is 0.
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
            dirtyFlags = this.mDirtyFlags;
            // Bits are taken and cleared together under the lock; changes made after this point
            // schedule another pass.
            this.mDirtyFlags = 0;
        }

        ReplyCommand confirmCommand = null;
        ReplyCommand nextCommand = null;
        TabletAuthFragment viewModel = this.viewModel;
        ObservableField<String> tipTextField = null;
        String tipTextGetValue = null;

        // Mask 7 covers every bit this binding sets, so any pending change rereads the message.
        long largeFlags = 7L & dirtyFlags;

        if (largeFlags != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    confirmCommand = viewModel.confirmCommand;
                    nextCommand = viewModel.nextCommand;
                }
            }

            if (viewModel != null) {
                tipTextField = viewModel.message;
            }

            // With a null model the slot is registered with null and the text view is given null.
            this.updateRegistration(0, tipTextField);
            if (tipTextField != null) {
                tipTextGetValue = tipTextField.get();
            }
        }

        if (largeFlags != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextGetValue);
        }

        if ((dirtyFlags & 6L) != 0) {
            // The left button takes nextCommand and the right button takes confirmCommand, as read
            // from the model above.
            ViewBindingAdapter.clickCommand(this.leftButton, nextCommand);
            ViewBindingAdapter.clickCommand(this.rightButton, confirmCommand);
        }
    }
}
