/*
 * Drives a LoadingLayout from a SecurityTimerFragment: the page state, empty text, add-timer text
 * and add command are passed to setPageState together. Three observable fields sit in slots 0 to
 * 2, and each change sets a bit: 1 title, 2 state, 4 message. setViewModel sets 8 and
 * invalidateAll sets 16. executeBindings takes and clears the bits, and because its mask covers
 * all five, any change re-reads every input. The RecyclerView is exposed through the parent class
 * and is not bound here.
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

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_main.BindingVariables;
import com.garnotra.module_main.R;
import com.garnotra.module_main.securitytimer.SecurityTimerFragment;

public class RecyclerLoadingBinding extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LoadingLayout pageLoading;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, into slot 2; slot 0 (the root) and slot 1 (the
        // loading layout) are found by tag.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RecyclerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, loading layout and RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (title, state, message), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[2]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.pageLoading = (LoadingLayout) bindings[1];
        this.pageLoading.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // Bit 16 is separate from the field and fragment bits but is inside the 0x1f mask, so
            // a refresh runs the whole binding.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings: 0 emptyText, 1
        // pageState, 2 addTimerText.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
            case 1:
                return this.onChangeViewModelState((ObservableField<Integer>) observable, fieldId);
            case 2:
                return this.onChangeViewModelMessage((ObservableField<String>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (_all) counts; any other field id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableField<Integer> ViewModelState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only BindingVariables.viewModel is accepted; any other id returns false and binds
        // nothing.
        if (BindingVariables.viewModel == variableId) {
            variableSet = true;
            this.setViewModel((SecurityTimerFragment) variable);
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecurityTimerFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // notifyPropertyChanged tells observers of this binding that the variable changed;
            // requestRebind schedules executeBindings.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> viewModelTitle = null;
        String viewModelMessageGet = null;
        ReplyCommand viewModelNoDataBtn = null;
        Integer viewModelStateGet = null;
        String viewModelTitleGet = null;
        SecurityTimerFragment viewModel = this.viewModel;
        ObservableField<String> viewModelMessage = null;
        ObservableField<Integer> viewModelState = null;
        // Read and zeroed under the lock, so bits set during this pass remain for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1f) != 0) {

            // With a null fragment every input stays null, and the registrations below release any
            // earlier fields.
            if (viewModel != null) {
                viewModelTitle = viewModel.emptyText;
                viewModelState = viewModel.pageState;
                viewModelMessage = viewModel.addTimerText;
                viewModelNoDataBtn = viewModel.addCommand;
            }
            // These slots must stay in step with onFieldChange; a swapped slot would cast a field
            // to the wrong ObservableField type.
            this.updateRegistration(0, viewModelTitle);
            this.updateRegistration(1, viewModelState);
            this.updateRegistration(2, viewModelMessage);

            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }

            if (viewModelState != null) {
                viewModelStateGet = viewModelState.get();
            }

            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        // This test uses the same mask as the one above, so setPageState runs whenever the reads
        // ran.
        if ((dirtyFlags & 0x1f) != 0) {

            // Example: a pageState change sets the flags to 2; 2 & 0x1f is nonzero, so title,
            // state and message are all read again and passed together. safeUnbox turns a null
            // state into 0, and the two null arguments are passed every time.
            ViewBindingAdapter.setPageState(this.pageLoading,
                    ViewDataBinding.safeUnbox(viewModelStateGet),
                    viewModelTitleGet,
                    null,
                    viewModelMessageGet,
                    viewModelNoDataBtn,
                    null);
        }
    }
}
