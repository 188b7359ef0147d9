/*
 * Binds a layout holding an icon, a text field, a button and a tag view to a PutInfoFragment, with
 * the text bound both ways. Each of these events sets a bit in mDirtyFlags and requests a rebind:
 * a change to centerType or deviceName, a new view model, or invalidateAll. executeBindings then
 * takes and clears the bits and updates only the views whose mask matches. Edits in the text field
 * flow back into deviceName through textChangedListener.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.BrIds;

public class InfraredInputBinding extends InfraredTagInputBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tag view has no binding expression, so it is found by id and goes into slot 4. Slots
        // 0 to 3 are the root, icon, text field and button.
        sViewsWithIds.put(com.garnotra.module_infrared.R.id.tagView, 4);
    }

    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView icon;
    // Writes the edited text back into the view model's input field
    private android.databinding.InverseBindingListener textChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once setTextWatcher has attached it. If the view model or
            // its deviceName is null, the edit is dropped.
            java.lang.String value = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            com.garnotra.module_infrared.view.match.PutInfoFragment viewModel = InfraredInputBinding.this.viewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> inputContent = viewModel.deviceName;
                if (inputContent != null) {
                    inputContent.set(value);
                }
            }
        }
    };
    /**
     * The bits are 0x1 for a centerType change, 0x2 for a deviceName change, 0x4 for a new view
     * model and 0x8 for full invalidation. The constructor's invalidateAll replaces the all-ones
     * start with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InfraredInputBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InfraredInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, ids 0 and 1, match the two updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[2]
                , (com.garnotra.lib_common.view.TagView) bindings[4]
        );
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask in executeBindings includes. The first pass therefore
        // binds every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_infrared.view.match.PutInfoFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_infrared.view.match.PutInfoFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 refreshes the icon, the text and the button command, but not the watcher, which
            // needs 0x8. The watcher reads this.viewModel at change time, so it writes to the new
            // model anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow updateRegistration in executeBindings: 0 is centerType and 1 is
        // deviceName. Returning true marks the change as handled, and a rebind follows.
        switch (localFieldId) {
            case 0:
                return onCountChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onInputTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(android.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        // Only a whole-object change (BrIds.ALL) marks the icon dirty. Any other field id returns
        // false.
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onInputTextChanged(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BrIds.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means bits set during this pass wait
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand sendCodeCmd = null;
        java.lang.String inputContentValue = null;
        int iconResValue = 0;
        com.garnotra.module_infrared.view.match.PutInfoFragment viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. The icon is reread when centerType changes, when the view model
            // is replaced or on full invalidation, but not on a text change alone.
            if ((dirtyFlags & 0xdL) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelIconRes = null;
                if (viewModel != null) {
                    viewModelIconRes = viewModel.centerType;
                }
                // Moves the listener onto the current centerType, or drops it if the field is
                // null. Later sets on that field then reach onFieldChange with id 0.
                updateRegistration(0, viewModelIconRes);
                // A null field or value unboxes to 0. For example, a null view model gives icon
                // resource 0.
                iconResValue = safeUnbox(viewModelIconRes != null ? viewModelIconRes.get() : null);
            }
            // 0xe is 0x2|0x4|0x8. For example, a deviceName change sets 0x2, so the text is reread
            // while the icon branch is skipped, since 0xd & 0x2 = 0.
            if ((dirtyFlags & 0xeL) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
                if (viewModel != null) {
                    viewModelInputContent = viewModel.deviceName;
                }
                updateRegistration(1, viewModelInputContent);
                if (viewModelInputContent != null) {
                    inputContentValue = viewModelInputContent.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                sendCodeCmd = viewModel.submitCommand;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, inputContentValue);
        }
        // Attached only on full invalidation, normally the first pass, so ordinary rebinds do not
        // replace the watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icon, iconResValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, sendCodeCmd);
        }
    }
}
