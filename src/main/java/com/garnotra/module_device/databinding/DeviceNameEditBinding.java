/*
 * Binds a name-editing layout to a SwitchModuleOcFragment held in the inherited mViewModel, with
 * its Button in the inherited mButton. Three observable fields are watched in local slots 0 to 2:
 * keyName sets the EditText text and takes typed text back through textListener, iconRes sets the
 * ivClear image, and mainVisible shows or hides layoutSecond and layoutSelect. Each field change
 * or new model sets a bit in mDirtyFlags and requests a rebind; executeBindings reads and clears
 * those bits under the lock, then updates only views whose mask overlaps them. The three click
 * commands are plain fields reread only with a new model or a full refresh.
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
import com.garnotra.module_device.view.viewmodel.SwitchModuleOcFragment;

public class DeviceNameEditBinding extends DeviceSimpleBaseBinding {

    /**
     * No included layouts and no id-only views, so mapBindings reaches all six views through their
     * binding tags.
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
    private final ImageView ivClear;

    @NonNull
    private final LinearLayout layoutSecond;

    @NonNull
    private final LinearLayout layoutSelect;

    // listeners
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the watcher is installed; the text goes into
            // viewModel.keyName, the same field executeBindings shows in etName, and is dropped
            // when the model or keyName is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            SwitchModuleOcFragment viewModel = DeviceNameEditBinding.this.mViewModel;
            // viewModel.nameText != null
            boolean viewModelNameTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameText
            ObservableField<String> viewModelNameText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameText = viewModel.keyName;

                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {

                    viewModelNameText.set(callbackArg_0);
                }
            }
        }
    };

    // property setters
    @Override
    public void setViewModel(@Nullable SwitchModuleOcFragment ViewModel) {
        // Bit 0x8 is the model bit and appears in every model-dependent mask (0x18, 0x19, 0x1a,
        // 0x1c), so a new model rereads the commands and all three fields on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Dirty Notifiers
    private boolean onChangeViewModelNameState(ObservableField<Integer> ViewModelNameState, int fieldId) {
        // Like the other two notifiers, only a whole-object change (BR._all) marks a bit, here 0x2
        // for the field in slot 1, and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(ObservableField<String> ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(ObservableField<Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots follow the updateRegistration calls: 0 is keyName (bit 0x1), 1 is iconRes (bit 0x2), 2
     * is mainVisible (bit 0x4); any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameText((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeViewModelNameState((ObservableField<Integer>) observable, fieldId);
            case 2 :
                return onChangeViewModelButtonEnabled((ObservableField<Boolean>) observable, fieldId);
        }
        return false;
    }

    public DeviceNameEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: 0 the root, 1 etName, 2 layoutSecond, 3 ivClear, 4 layoutSelect
        // and 5 the Button given to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceNameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            );
        this.mButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.ivClear = (ImageView) bindings[3];
        this.ivClear.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.layoutSelect = (LinearLayout) bindings[4];
        this.layoutSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is the full-refresh bit present in every mask, so this single bit forces
            // all groups and is the only one that attaches the text watcher.
            mDirtyFlags = 0x10L;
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
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SwitchModuleOcFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a change made during this pass set new
        // bits and schedule its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameTextGet = null;
        int viewModelNameStateGet = 0;
        ReplyCommand viewModelConfirmCommand = null;
        SwitchModuleOcFragment viewModel = this.mViewModel;
        int viewModelButtonEnabledViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelButtonEnabled = null;
        ReplyCommand viewModelToggleCommand = null;
        ReplyCommand viewModelSelectCommand = null;
        ObservableField<Integer> viewModelNameState = null;
        ObservableField<String> viewModelNameText = null;
        boolean viewModelButtonEnabledGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Reread only with a new model or full refresh: mButton gets saveCommand, ivClear gets
            // toggleCommand and layoutSelect gets selectCommand, as wired below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.saveCommand;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.toggleCommand;
                    }
            }
            // Mask 0x19 is keyName's bit plus the model and refresh bits; after keyName.set the
            // flags are 0x1, so only this group and the setText below run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.keyName;
                    }
                    // Re-registering moves slot 0's listener to the current keyName, or removes it
                    // when that is null.
                    updateRegistration(0, viewModelNameText);


                    if (viewModelNameText != null) {
                        // read viewModel.nameText.get()
                        viewModelNameTextGet = viewModelNameText.get();
                    }
            }
            // The icon comes from viewModel.iconRes; safeUnbox yields 0 when the model, field or
            // value is null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameState
                        viewModelNameState = viewModel.iconRes;
                    }
                    updateRegistration(1, viewModelNameState);


                    // read viewModel.nameState.get()
                    viewModelNameStateGet = ViewDataBinding.safeUnbox(viewModelNameState != null ? viewModelNameState.get() : null);
            }
            // mainVisible drives visibility: true gives View.VISIBLE, while false, a null value or
            // a missing model all unbox to false and give View.GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.mainVisible;
                    }
                    updateRegistration(2, viewModelButtonEnabled);


                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelButtonEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.buttonEnabled.get() ? View.VISIBLE : View.GONE
                viewModelButtonEnabledViewVISIBLEViewGONE = viewModelButtonEnabledGet ? (View.VISIBLE) : (View.GONE);
            }
        }
        // All three clicks rebind together, so with no model every one of them receives a null
        // command.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.clickCommand(this.mButton, viewModelToggleCommand);
            ViewBindingAdapter.clickCommand(this.ivClear, viewModelConfirmCommand);
            ViewBindingAdapter.clickCommand(this.layoutSelect, viewModelSelectCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etName, viewModelNameTextGet);
        }
        // Attached only under bit 0x10, so the watcher is installed by invalidateAll and not on
        // each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        // Both rows share one value: with mainVisible true both become visible, otherwise both are
        // gone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutSecond.setVisibility(viewModelButtonEnabledViewVISIBLEViewGONE);
            this.layoutSelect.setVisibility(viewModelButtonEnabledViewVISIBLEViewGONE);
        }
        // ivClear gets its image from iconRes here and its click command from toggleCommand above.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivClear, viewModelNameStateGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameText
        flag 1 (0x2L): viewModel.nameState
        flag 2 (0x4L): viewModel.buttonEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.buttonEnabled.get() ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): viewModel.buttonEnabled.get() ? View.VISIBLE : View.GONE (true)
    */

}
