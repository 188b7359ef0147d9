/*
 * Binds a LinearLayout holding a name EditText, an icon ImageView and an action Button to a
 * SwitchOcFragment view model. The model's keyName and iconRes observable fields are watched in
 * local slots 0 and 1, and a change to either, or a new model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and touches only
 * views whose mask overlaps them. Text typed into the EditText flows back through textListener
 * into keyName.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.view.viewmodel.SwitchOcFragment;

public class DeviceNameBinding extends DeviceButtonBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds all four views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    // views
    @NonNull
    private final EditText etName;

    @NonNull
    private final ImageView ivIcon;

    // listeners
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has installed the watcher; the current
            // text is copied into viewModel.keyName, and with no model or a null keyName the edit
            // is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            SwitchOcFragment viewModel = DeviceNameBinding.this.viewModel;
            // viewModel.keyName != null
            boolean viewModelKeyNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyName
            ObservableField<String> viewModelKeyName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeyName = viewModel.keyName;

                viewModelKeyNameJavaLangObjectNull = (viewModelKeyName) != (null);
                if (viewModelKeyNameJavaLangObjectNull) {

                    // This set fires onChangeViewModelKeyName and a rebind;
                    // TextViewBindingAdapter.setText leaves the EditText alone when its text
                    // already matches, so the round trip stops there.
                    viewModelKeyName.set(callbackArg_0);
                }
            }
        }
    };

    // property setters
    @Override
    public void setViewModel(@Nullable SwitchOcFragment ViewModel) {
        // The model is stored first, then bit 0x4 is marked so the commands, keyName and iconRes
        // are all reread; views only change when the requested rebind runs.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Dirty Notifiers
    private boolean onChangeViewModelKeyName(ObservableField<String> ViewModelKeyName, int fieldId) {
        // Only a whole-object change (BR._all, the id ObservableField.set reports) marks bit 0x1
        // and returns true so the framework rebinds; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(ObservableField<Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }



    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, 0 for keyName and
     * 1 for iconRes, and each cast relies on that pairing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyName((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeViewModelIconRes((ObservableField<Integer>) observable, fieldId);
        }
        return false;
    }

    public DeviceNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            );
        this.btnAction.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: bit 0x8 alone lies in every mask in executeBindings and
            // is the only bit that installs the text watcher, so it forces a full first pass.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SwitchOcFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock means a change landing during this pass sets fresh
        // bits and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelKeyNameGet = null;
        ReplyCommand viewModelSaveCommand = null;
        int viewModelIconResGet = 0;
        ObservableField<String> viewModelKeyName = null;
        SwitchOcFragment viewModel = this.viewModel;
        ReplyCommand viewModelToggleCommand = null;
        ObservableField<Integer> viewModelIconRes = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the model bit plus the full-refresh bit; the two commands are plain
            // fields, so only a new model or invalidateAll rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.toggleCommand;
                    }
            }
            // Mask 0xd adds keyName's bit 0x1: after keyName.set the flags are 0x1, 0x1 & 0xd is
            // nonzero, and only the text is reread while the commands and icon are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyName
                        viewModelKeyName = viewModel.keyName;
                    }
                    // Registering on each pass moves the listener to the current keyName, or drops
                    // it when that is null, keeping slot 0 in step with onFieldChange.
                    updateRegistration(0, viewModelKeyName);


                    if (viewModelKeyName != null) {
                        // read viewModel.keyName.get()
                        viewModelKeyNameGet = viewModelKeyName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.iconRes;
                    }
                    updateRegistration(1, viewModelIconRes);


                    // read viewModel.iconRes.get()
                    viewModelIconResGet = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.get() : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.clickCommand(this.btnAction, viewModelSaveCommand);
            ViewBindingAdapter.clickCommand(this.ivIcon, viewModelToggleCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etName, viewModelKeyNameGet);
        }
        // The watcher is attached only under bit 0x8, so invalidateAll installs it and ordinary
        // field changes do not add it again.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivIcon, viewModelIconResGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyName
        flag 1 (0x2L): viewModel.iconRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
