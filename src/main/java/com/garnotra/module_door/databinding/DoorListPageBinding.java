/*
 * Binds a door alarm list page with a loading layout, a bottom bar and select-all and delete
 * buttons to a DoorAlarmFragment. Work is tracked in a bit mask: bit 1 for editMode, 2 for
 * pageState, 4 for emptyText, 8 for a new view model and 16 for a full refresh. Setters and
 * observable callbacks OR in bits and request a rebind; executeBindings takes and clears the mask
 * under the lock and updates only the views whose bits are set.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.DoorAlarmFragment;

public class DoorListPageBinding extends DoorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // dirty flag
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final RelativeLayout selectAllLayout;
    @NonNull
    private final RelativeLayout deleteLayout;

    static {
        // Slots 6 to 9 are views found by id rather than by binding tag; mapBindings places each
        // view at the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.iv_selete_all, 7);
        sViewsWithIds.put(R.id.tv_selete_all_text, 8);
        sViewsWithIds.put(R.id.iv_delte, 9);
    }

    public DoorListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all; there are no included layouts, so sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 watches editMode; only BR._all sets bit 1, and other field ids return false.
     */
    private boolean onSelectAllChanged(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.garnotra.module_door.BR.fragment == variableId) {
            setViewModel((DoorAlarmFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 2 watches emptyText; bit 4 reruns the page state block, which reads emptyText and
     * pageState together.
     */
    private boolean onSelectTextChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private DoorListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 to 2, matching the updateRegistration ids; slots 9, 7, 6, 3
        // and 8 become the public views.
        super(bindingComponent, root, 3
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.selectAllLayout = (RelativeLayout) bindings[4];
        this.selectAllLayout.setTag(null);
        this.deleteLayout = (RelativeLayout) bindings[5];
        this.deleteLayout.setTag(null);
        // bottomBar came from slot 3 through the super call; its tag is cleared like the others.
        this.bottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectAllChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onPageStateChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onSelectTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 1 watches pageState; only BR._all sets bit 2.
     */
    private boolean onPageStateChanged(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == com.garnotra.module_door.BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String selectBtnText = null;
        ObservableField<String> selectBtnTextObservable = null;
        int visibleLayout = 0;
        ReplyCommand selectAllCommand = null;
        ReplyCommand deleteCommand = null;
        DoorAlarmFragment viewModel = mViewModel;
        ObservableField<Boolean> selectAllObservable = null;
        int pageState = 0;
        ObservableField<Integer> pageStateObservable = null;

        // 31 covers bits 1 to 16, so any pending bit leads to the reads below.
        if ((dirtyFlags & 31) != 0) {
            // 25 is 16|8|1: editMode is reread on a full pass, a new view model, or an editMode
            // change.
            if ((dirtyFlags & 25) != 0) {
                selectAllObservable = viewModel != null ? viewModel.editMode : null;
                updateRegistration(0, selectAllObservable);
                // safeUnbox turns a missing view model or a null value into false, which hides the
                // bottom bar.
                boolean boolean$editMode = ViewDataBinding.safeUnbox(selectAllObservable != null ? selectAllObservable.get() : null);

                if ((dirtyFlags & 25) != 0) {
                    if (boolean$editMode) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // For example, editMode true gives VISIBLE; false or null gives GONE.
                visibleLayout = boolean$editMode ? View.VISIBLE : View.GONE;
            }
            // 24 is 16|8: the two commands are plain fields, reread only on a full pass or a new
            // view model.
            if ((dirtyFlags & 24) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectAllCommand
                    selectAllCommand = viewModel.selectAllCommand;
                    // read viewModel.deleteCommand
                    deleteCommand = viewModel.deleteCommand;
                }
            }
            // 30 is 16|8|4|2: a change to either pageState or emptyText rereads both, and
            // re-points slots 1 and 2 at the current observables.
            if ((dirtyFlags & 30) != 0) {
                if (viewModel != null) {
                    pageStateObservable = viewModel.pageState;
                    selectBtnTextObservable = viewModel.emptyText;
                }
                updateRegistration(1, pageStateObservable);
                updateRegistration(2, selectBtnTextObservable);

                // read pageState.get()
                Integer pageStateValue = pageStateObservable != null ? pageStateObservable.get() : null;
                // read selectBtnText.get()
                selectBtnText = selectBtnTextObservable != null ? selectBtnTextObservable.get() : null;
                // A null pageState unboxes to 0.
                pageState = ViewDataBinding.safeUnbox(pageStateValue);
            }
        }
        if ((dirtyFlags & 30) != 0) {
            // Only pageState and the emptyText value are passed; the other four arguments are
            // null.
            ViewBindingAdapter.setPageState(this.loadingLayout, pageState, selectBtnText, null, null, null, null);
        }
        if ((dirtyFlags & 24) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.selectAllLayout, selectAllCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.deleteLayout, deleteCommand);
        }
        if ((dirtyFlags & 25) != 0) {
            // Applied on the same mask 25 as the editMode read, so visibleLayout is always
            // computed before use.
            this.bottomBar.setVisibility(visibleLayout);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 16, which every mask includes, so the next pass rebinds all views.
                dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DoorAlarmFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 falls in masks 24, 25 and 30, so commands, bar visibility and page state all
            // refresh.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(com.garnotra.module_door.BR.fragment);
        super.requestRebind();
    }

}
