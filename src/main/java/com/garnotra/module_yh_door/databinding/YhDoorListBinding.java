/*
 * Binds a list fragment onto a LinearLayout root that holds a LoadingLayout and a RecyclerView.
 * The fragment arrives through setVariable or setFragment, and its emptyText and listState fields
 * are observed. A change to the fragment or to either field sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads hint, state and refreshCommand from the fragment and pushes
 * them into the LoadingLayout's page state.
 */
package com.garnotra.module_yh_door.databinding;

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
import com.garnotra.module_yh_door.BR;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.view.YhDoorListFragment;

public class YhDoorListBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The recyclerView id is mapped to slot 2, so mapBindings stores that view at bindings[2];
        // slots 0 and 1 hold the root and the loading layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final LoadingLayout loadingLayout;
    /**
     * Bits: 1 means hint changed, 2 state changed, 4 fragment replaced, 8 full invalidate; every
     * read and write happens under a lock on this binding. It starts at -1 (all bits set) until
     * invalidateAll in the constructor sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public YhDoorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-element array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YhDoorListBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching local ids 0
        // (hint) and 1 (state) in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // The layout tags used to locate these views are cleared once the views are captured.
        this.mRoot.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the page state is applied even before a fragment is
        // set.
        invalidateAll();
    }

    /**
     * Only a whole-field notification (BR.ALL) marks the hint dirty; any other id returns false
     * and causes no rebind.
     */
    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(ObservableField<Integer> state, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.VIEW_MODEL is accepted, and any other id returns false; a value that is not a
        // YhDoorListFragment fails the cast with ClassCastException.
        if (BR.VIEW_MODEL == variableId) {
            setFragment((YhDoorListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable YhDoorListFragment viewModel) {
        // The field is assigned before the flag and the rebind request, so the next
        // executeBindings reads the new fragment.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any earlier bits, but the 0xf mask below includes 8, so every
            // output is still rewritten.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the hint field, 1
        // the state field.
        switch (localFieldId) {
            case 0:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so a change that arrives during binding
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stateGet = null;
        int stateA = 0;
        ObservableField<java.lang.String> hint = null;
        ObservableField<java.lang.Integer> state = null;
        ReplyCommand refreshCommand = null;
        YhDoorListFragment viewModel = this.viewModel;
        java.lang.String hintGetA = null;

        // The mask covers all four bits, so any change re-reads every value; for example, flags 2
        // (state only) still re-read the hint and the command.
        if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        hint = viewModel.emptyText;
                        // read viewModel.state
                        state = viewModel.listState;
                        // read viewModel.refreshCommand
                        refreshCommand = viewModel.refreshCommand;
                    }
                    // Registering a null field drops the listener on the old one, so a null or
                    // replaced fragment stops being observed.
                    updateRegistration(0, hint);
                    updateRegistration(1, state);


                    if (hint != null) {
                        // read viewModel.hint.get()
                        hintGetA = hint.get();
                    }
                    if (state != null) {
                        // read viewModel.state.get()
                        stateGet = state.get();
                    }


                // safeUnbox turns a null state into 0.
                stateA = ViewDataBinding.safeUnbox(stateGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Only the state, the hint and refreshCommand are passed; the other two text arguments
            // and the other command are null.
            ViewBindingAdapter.setPageState(this.loadingLayout, stateA,
                hintGetA, (java.lang.String) null, (java.lang.String) null,
                (ReplyCommand) null, refreshCommand);
        }
    }
}
