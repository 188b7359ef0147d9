/*
 * Binds a MultifunctionSwitchFragment view model to a key row: two text views, a clickable icon,
 * and a clickable container whose visibility follows an observable flag. Bits 1, 2 and 4 of
 * mDirtyFlags stand for the three observed fields (listener slots 0 to 2), 8 for a new view model
 * and 16 for a full refresh. Changes and setViewModel only set bits and request a rebind.
 * executeBindings takes and clears the bits, rereads just the affected fields, re-registers
 * listeners and writes the views.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

public class DeviceKeyItemBinding extends TitleFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view with id R.id.switch_key_fragment is found by its id and stored at index 5 of
        // the bindings array, then passed to the superclass as a FrameLayout. Unlike the other
        // views, its tag is not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_key_fragment, 5);
    }

    // views
    @NonNull
    private final LinearLayout keyLayout;
    @NonNull
    private final TextView keyNameText;
    @NonNull
    private final ImageView keyIcon;
    @NonNull
    private final LinearLayout keyContainer;

    /**
     * Starts with every bit set, until invalidateAll in the constructor replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public DeviceKeyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 entries: the root, four views at indices 1 to 4, and the view found by id at index 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeviceKeyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 listener slots, for updateRegistration ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
                , (FrameLayout) bindings[5]
        );
        tvTitle.setTag(null);
        this.keyLayout = (LinearLayout) bindings[0];
        this.keyLayout.setTag(null);
        this.keyNameText = (TextView) bindings[1];
        this.keyNameText.setTag(null);
        this.keyIcon = (ImageView) bindings[2];
        this.keyIcon.setTag(null);
        this.keyContainer = (LinearLayout) bindings[3];
        this.keyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask tested in executeBindings, so a plain assignment is enough
            // to redraw every view.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Each handler accepts only BR._all, which ObservableField reports on set(). It sets bit 1 <<
     * slot and returns true so a rebind is queued, and any other fieldId returns false.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 is ViewModel.title, 1 is buttonText and 2 is
        // modeEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made while views are written sets
            // new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableField<String> ViewModelName = null;
        String ViewModelNameGet = null;
        ObservableField<Boolean> ViewModelEnabled = null;
        ReplyCommand keyCommand1 = null;
        ReplyCommand keyCommand2 = null;
        ObservableField<String> ViewModelTitle = null;
        String ViewModelTitleGet = null;
        int keyContainerVisibility = 0;
        // Read once so the whole pass uses the same view model.
        com.garnotra.module_device.view.viewmodel.MultifunctionSwitchFragment ViewModel = viewModel;
        Boolean ViewModelEnabledGet = null;

        // 31 covers bits 1 through 16. With nothing dirty, no field is read.
        if ((dirtyFlags & 31) != 0) {


            // 25 = 16 + 8 + 1: title, slot 0, is reread on a full refresh, a new view model or a
            // slot 0 change, and goes to keyNameText.
            if ((dirtyFlags & 25) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelName = ViewModel.title;
                }
                updateRegistration(0, ViewModelName);

                if (ViewModelName != null) {
                    // read ViewModel.title.get()
                    ViewModelNameGet = ViewModelName.get();
                }
            }
            // 26 = 16 + 8 + 2: buttonText, slot 1, goes to tvTitle.
            if ((dirtyFlags & 26) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.buttonText
                    ViewModelTitle = ViewModel.buttonText;
                }
                updateRegistration(1, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read ViewModel.buttonText.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            // 24 = 16 + 8. The two commands have no listener, so they are reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 24) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.nameCommand
                    keyCommand1 = ViewModel.nameCommand;
                    // read ViewModel.categoryCommand
                    keyCommand2 = ViewModel.categoryCommand;
                }
            }
            // 28 = 16 + 8 + 4: modeEnabled, slot 2, controls the container's visibility.
            if ((dirtyFlags & 28) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.modeEnabled
                    ViewModelEnabled = ViewModel.modeEnabled;
                }
                updateRegistration(2, ViewModelEnabled);

                if (ViewModelEnabled != null) {
                    // read ViewModel.modeEnabled.get()
                    ViewModelEnabledGet = ViewModelEnabled.get();
                }

                // A null view model, field or value unboxes to false, which hides the container.
                boolean ViewModelEnabledViewGoneViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(ViewModelEnabledGet);
                if ((dirtyFlags & 28) != 0) {
                    if (ViewModelEnabledViewGoneViewVISIBLEViewGONE) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }


                // read ViewModelEnabled.get() ? View.VISIBLE : View.GONE
                keyContainerVisibility = ViewModelEnabledViewGoneViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 26) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, ViewModelTitleGet);
        }
        if ((dirtyFlags & 25) != 0) {

            TextViewBindingAdapter.setText(this.keyNameText, ViewModelNameGet);
        }
        if ((dirtyFlags & 24) != 0) {

            // nameCommand handles clicks on the icon and categoryCommand handles clicks on the
            // container. Both are null when no view model is set.
            ViewBindingAdapter.clickCommand(this.keyIcon, keyCommand1);
            ViewBindingAdapter.clickCommand(this.keyContainer, keyCommand2);
        }
        if ((dirtyFlags & 28) != 0) {

            // The container's visibility is written only when bit 4, 8 or 16 is set; otherwise it
            // keeps the state from the previous pass.
            this.keyContainer.setVisibility(keyContainerVisibility);
        }
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.viewmodel.MultifunctionSwitchFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is part of every mask below, so the next pass rereads every field and command
            // from the new object.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, so any other id returns false. A value of the wrong type
        // makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.viewmodel.MultifunctionSwitchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
