/*
 * Concrete binding that drives a LoadingLayout from a MenuUpdateFragment's load state.
 * setViewModel and changes to the two watched observable fields set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock. It reads
 * loadCommand, errorCode and errorMessage from the model, re-registers listeners on the two
 * fields, and passes the unboxed state, the text and the command to the LoadingLayout. Bit 0x1
 * marks errorCode, 0x2 errorMessage, 0x4 the model and 0x8 a full invalidate.
 */
package com.garnotra.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_main.BR;
import com.garnotra.module_main.R;
import com.garnotra.module_main.weight.ScrollLayout;

public class ControlPageBindingImpl extends ControlPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 2 to 4 are found by
        // these ids, while slots 0 and 1 hold the root and the loading layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollLayout, 2);
        sViewsWithIds.put(R.id.ll_point, 3);
        sViewsWithIds.put(R.id.control_recyclerview, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ControlPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the loading layout and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ControlPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watchable fields: local id 0 is the model's errorCode and local id 1 its
        // errorMessage.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[3]
                , (ScrollLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags have already served mapBindings to locate these views, so they are cleared
        // here.
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value passes the 0xf test in executeBindings, so this forces every value
            // to be re-read and re-applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags matter, because sIncludes is null and there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_main.MenuUpdateFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_main.MenuUpdateFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for errorCode, 1 for
        // errorMessage.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPageState((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPageState(ObservableField<Integer> viewModelPageState, int fieldId) {
        // Only a whole-field change, which ObservableField.set reports as BR._all, marks the
        // binding dirty; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyText(ObservableField<String> viewModelEmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyTextGet = null;
        int viewModelPageStateGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLoadCommand = null;
        com.garnotra.module_main.MenuUpdateFragment viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelEmptyText = null;
        java.lang.Integer viewModelPageStateGet1 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageState = null;

        // The mask covers all four bits, so any change re-reads all three model values; the second
        // test below uses the same mask.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.loadCommand
                viewModelLoadCommand = viewModel.loadCommand;
                // read viewModel.pageState
                viewModelPageState = viewModel.errorCode;
                // read viewModel.emptyText
                viewModelEmptyText = viewModel.errorMessage;
            }
            // Moves the listener for local id 0 to the field object the model now holds, so a
            // replaced model's old field is no longer watched.
            updateRegistration(0, viewModelPageState);
            updateRegistration(1, viewModelEmptyText);


            if (viewModelPageState != null) {
                // read viewModel.pageState.get()
                viewModelPageStateGet1 = viewModelPageState.get();
            }
            if (viewModelEmptyText != null) {
                // read viewModel.emptyText.get()
                viewModelEmptyTextGet = viewModelEmptyText.get();
            }

            // read safeUnbox(viewModel.pageState.get())
            viewModelPageStateGet = android.databinding.ViewDataBinding.safeUnbox(viewModelPageStateGet1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelPageStateGet, viewModelEmptyTextGet, null, null, null, viewModelLoadCommand);
        }
    }
}
