/*
 * Shows the message of a DeviceQRErrorFragment in a single TextView inside a LinearLayout. The
 * message field is watched in listener slot 0; its change, a new view model or invalidateAll sets
 * a bit in mDirtyFlags under the lock and requests a rebind, and executeBindings then reads the
 * current message and sets it as the text.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.view.DeviceQRErrorFragment;

public class TagItemBinding extends TagItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * No views are looked up by id; both are found through their binding tags, the root in slot 0
     * and the TextView in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one listener slot, used for the message field.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies in the 0x7 mask, so the next pass re-reads and re-applies the
                // message.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the errorViewModel id is accepted; other ids return false.
        if (BindingIds.errorViewModel == variableId) {
            setViewModel((DeviceQRErrorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable DeviceQRErrorFragment ViewModel) {
        // Bit 1 (0x2) starts the same pass as a message change; with a null view model the slot 0
        // listener is dropped and the TextView receives null as its text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.errorViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Only whole-field notifications mark bit 0; other field ids return false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a message change during the pass keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        com.garnotra.module_device_add.view.DeviceQRErrorFragment viewModel = mViewModel;

        // All three bits share one mask, so any of them re-reads the message. Example: the message
        // changes, 0x1 is set, the field is re-registered and read, and setText receives the new
        // string.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                // Re-registering moves the listener to the current message field, so a previous
                // view model's field stops updating this view.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
