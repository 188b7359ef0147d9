/*
 * Binds a YhDoorAlarmFragment to a list layout that has a loading layout and a view shown or
 * hidden by the fragment's toolbarVisible field. Three of the fragment's ObservableFields
 * (toolbarVisible, pageState, hint) are watched in local slots 0 to 2. A change to any of them, or
 * a new fragment from setViewModel, sets a bit in dirtyFlags. The binding framework later calls
 * executeBindings, which reads and clears those bits and reapplies only the views they cover. The
 * constructor ends with invalidateAll so that the first pass binds everything.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_yh_door.BR;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.view.YhDoorAlarmFragment;

public class DoorSelectAllBinding extends DoorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout llSelectAll;
    @NonNull
    private final RelativeLayout rlDelete;
    @NonNull
    private final RelativeLayout rlSelectAll;
    /**
     * Bits are 0x1 toolbarVisible changed, 0x2 pageState, 0x4 hint, 0x8 a new fragment and 0x10
     * invalidateAll, all guarded by this; the -1 start is replaced by 0x10 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 6);
        viewsWithIds.put(R.id.iv_selete_all, 7);
        viewsWithIds.put(R.id.tv_selete_all_text, 8);
        viewsWithIds.put(R.id.iv_delte, 9);
    }

    public DoorSelectAllBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view index 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private DoorSelectAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[8]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // The binding tag only served to locate the view during mapBindings, so it is cleared once
        // the view is held in a field.
        this.llRoot.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.llSelectAll = (LinearLayout) bindings[2];
        this.llSelectAll.setTag(null);
        this.rlDelete = (RelativeLayout) bindings[4];
        this.rlDelete.setTag(null);
        this.rlSelectAll = (RelativeLayout) bindings[5];
        this.rlSelectAll.setTag(null);
        this.emptyLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is set, including the time between construction and the first
        // executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 alone reaches every block in
            // executeBindings: each mask tested there (0x19, 0x1e, 0x1f) includes it.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.VIEW_MODEL returns false, telling the caller this layout has no
        // such variable; a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((YhDoorAlarmFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YhDoorAlarmFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both 0x19 and 0x1e, so a new fragment rebinds visibility, page state and
            // title together, and executeBindings registers the new fragment's fields in place of
            // the old ones.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 toolbarVisible, 1 pageState, 2
        // hint. Returning true makes the framework schedule a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableField<Boolean>) observable, fieldId);
            case 1 :
                return onChangeViewModelPage((ObservableField<Integer>) observable, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        // Only a BR.ALL notification marks bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPage(ObservableField<Integer> ViewModelPage, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelVisibleGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCmd4 = null;
        java.lang.Integer viewModelPageGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCmd3 = null;
        YhDoorAlarmFragment viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        ObservableField<Boolean> viewModelVisible = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        ObservableField<Integer> viewModelPage = null;
        int viewModelPageValue = 0;
        ObservableField<String> viewModelTitle = null;

        // For example, a title change sets only 0x4, so only the 0x1e block runs and setPageState
        // is reapplied. Visibility (0x19) is left as it is.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.toolbarVisible;
                }
                // updateRegistration replaces what slot 0 listens to; with no fragment it gets
                // null, which drops the old listener.
                updateRegistration(0, viewModelVisible);

                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing fragment or unset field
                // gives View.GONE.
                boolean viewModelVisibleValue = ViewDataBinding.safeUnbox(viewModelVisibleGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelVisibleValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // The commands are plain fields: the error page's retry and the no-network
                    // page's button, handed to setPageState with the page.
                    viewModelCmd4 = viewModel.refreshCommand;
                    viewModelCmd3 = viewModel.retryCommand;
                    viewModelPage = viewModel.pageState;
                    viewModelTitle = viewModel.hint;
                }
                // Slots 1 and 2 are registered again on every pass through this block, so both
                // fields stay tracked after the fragment changes.
                updateRegistration(1, viewModelPage);
                updateRegistration(2, viewModelTitle);

                if (viewModelPage != null) {
                    viewModelPageGet = viewModelPage.get();
                }
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }

                // A null pageState or a missing fragment gives a page value of 0.
                viewModelPageValue = ViewDataBinding.safeUnbox(viewModelPageGet);
            }
        }
        // Mask 0x1e is 0x2|0x4|0x8|0x10, covering page, title, a new fragment or invalidateAll;
        // for a new fragment (0x8) this call and the visibility call below both run.
        if ((dirtyFlags & 0x1eL) != 0) {
            // With no fragment, every argument after the loading layout is 0 or null.
            ViewBindingAdapter.setPageState(this.loadingLayout, viewModelPageValue, viewModelTitleGet, null, null, viewModelCmd3, viewModelCmd4);
        }
        // Mask 0x19 is 0x1|0x8|0x10, covering a visibility change, a new fragment or
        // invalidateAll.
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
}
