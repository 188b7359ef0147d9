/*
 * Binds a ModeLoopViewModel to six views: two clickable layouts, two text views and a button.
 * Setters and observable-field callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. Bit 1 follows weekNames, bit 2 follows time, bit 4 marks a new view model
 * and bit 8 a full invalidation, and each view update is gated by a mask that combines its own
 * bits.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.viewmodel.ModeLoopViewModel;

public class ModeActionsBinding extends ModeActionsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout clickLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout secondLayout;
    @NonNull
    private final TextView descText;
    @NonNull
    private final Button actionButton;
    // Bit set of pending binding updates; -1 marks everything dirty until the first bind.
    private long mDirtyFlags = -1L;

    public ModeActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the six views under root into an array whose order (header, click layout,
        // title, second layout, description, button) the private constructor casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModeActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for weekNames and 1 for time, matching the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.headerLayout = (LinearLayout) bindings[0];
        // Each captured view has its tag cleared; the root then gets the binding's tag from
        // setRootTag.
        this.headerLayout.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.secondLayout = (LinearLayout) bindings[3];
        this.secondLayout.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Runs last so the first bind pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void setActionsViewModel(@Nullable ModeLoopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the commands, weekNames and time from the new
            // model, even when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 is in every mask executeBindings tests (12, 13, 14,
            // 15), so it alone forces a full refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setActionsViewModel((ModeLoopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is weekNames, 1 is time.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDesc(ObservableField<String> viewModelDesc, int fieldId) {
        // Only a whole-field change (BR._all) marks the description dirty; other field ids return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change that arrives mid-pass sets fresh bits
            // for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReplyCommand viewModelSaveComand = null;
        String stringViewModelDesc = null;
        ModeLoopViewModel viewModel = this.viewModel;
        String stringViewModelSubtitle = null;
        ReplyCommand viewModelSelectTimeCommand = null;
        ReplyCommand viewModelModeLoopCommand = null;
        if ((dirtyFlags & 15L) != 0) {
            // Commands depend only on the model itself, so a bare weekNames or time change (bit 1
            // or 2) skips reading them.
            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    viewModelSaveComand = viewModel.saveCommand;
                    viewModelModeLoopCommand = viewModel.showLoopCommand;
                    viewModelSelectTimeCommand = viewModel.selectTimeCommand;
                }
            }
            if ((dirtyFlags & 13L) != 0) {
                ObservableField<String> viewModelDesc = null;
                if (viewModel != null) {
                    viewModelDesc = viewModel.weekNames;
                }
                // Moves the listener in slot 0 to the current weekNames field; with a null model
                // the slot is unregistered and the text stays null.
                updateRegistration(0, viewModelDesc);

                if (viewModelDesc != null) {
                    stringViewModelDesc = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.time;
                }
                updateRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    stringViewModelSubtitle = viewModelSubtitle.get();
                }
            }
        }
        // Click commands are reapplied only on a new model or full invalidation; with a null model
        // each view receives a null command.
        if ((dirtyFlags & 12L) != 0) {
            ViewBindingAdapter.clickCommand(this.clickLayout, viewModelSelectTimeCommand);
            ViewBindingAdapter.clickCommand(this.secondLayout, viewModelModeLoopCommand);
            ViewBindingAdapter.clickCommand(this.actionButton, viewModelSaveComand);
        }

        if ((dirtyFlags & 14L) != 0) {
            // titleText shows time and descText shows weekNames. Example: a time change leaves
            // flags 2; 2 & 14 is non-zero but 2 & 13 and 2 & 12 are zero, so only titleText is
            // rewritten.
            TextViewBindingAdapter.setText(this.titleText, stringViewModelSubtitle);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.descText, stringViewModelDesc);
        }

    }
}
