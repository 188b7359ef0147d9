/*
 * Binds a NotificationSetViewModel to a screen of seven views: an empty layout and a list hint
 * whose visibility follows emptyVisibility, a loading layout driven by loadState, a
 * pull-to-refresh layout driven by loading and refreshCommand, a confirm button wired to
 * addDeviceCommand, and a linear RecyclerView. Setters and observable-field callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind; executeBindings later takes and clears those
 * bits and refreshes just the views whose inputs changed. The three observable fields are
 * registered as local fields 0 to 2, which onFieldChange maps back to their flag bits.
 */
package com.garnotra.module_message.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_message.BR;
import com.garnotra.module_message.viewmodel.NotificationSetViewModel;

public class MessageFragmentBindingImpl extends MessageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks emptyVisibility changed, 0x2 loadState, 0x4 loading, 0x8 a new view model and
     * 0x10 a full invalidate; starting at -1 makes hasPendingBindings true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout listHintLayout;
    @NonNull
    private final Button confirmButton;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;

    public MessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are looked up from the inflated tree, and the private constructor casts
        // bindings[0] to bindings[6] in that fixed order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    /**
     * A change reported with BR._all on the loading field marks bit 0x4, which executeBindings
     * reads through its 0x1c mask; returning true tells the base class a rebind is needed, while
     * other field ids are ignored.
     */
    private boolean onRefreshChanged(ObservableField<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for loadState, marking bit 0x2 that the 0x1a mask picks up.
     */
    private boolean onPageStateChanged(ObservableField<Integer> viewModelLoadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotificationSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigned rather than OR-ed: 0x10 is inside every mask in executeBindings, so it
            // alone forces all views to refresh, including the layout manager that only 0x10 sets.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private MessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one per observable field registered in executeBindings.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listHintLayout = (LinearLayout) bindings[1];
        this.listHintLayout.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[4];
        this.loadingLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // invalidateAll comes last so the first full binding pass is scheduled only after every
        // view has been captured.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable NotificationSetViewModel viewModel) {
        // Bit 0x8 lies in every mask except the layout-manager one, so a new model re-reads all
        // fields and commands without recreating the layout manager.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibilityChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onPageStateChanged((ObservableField<Integer>) object, fieldId);
            case 2:
                return onRefreshChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onVisibilityChanged(ObservableField<Integer> viewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so changes flagged while views update are kept for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSetViewModel viewModel = this.viewModel;
        int emptyLayoutVisibility = 0;
        int listHintVisibility = 0;
        ReplyCommand viewModelAddDeviceCommand = null;
        ReplyCommand viewModelRefreshCommand = null;
        ObservableField<Integer> viewModelEmptyVisibility = null;
        Integer viewModelEmptyVisibilityGet = null;
        ObservableField<Integer> viewModelLoadState = null;
        Integer viewModelLoadStateGet = null;
        int viewModelLoadStateInt = 0;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingGetValue = false;

        // 0x1f is the union of all five input bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 combines the emptyVisibility bit with the model and invalidate bits.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // Registering a null field, as when the model is null, drops the listener on any
                // previously bound field.
                updateRegistration(0, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.emptyVisibility.get())
                int viewModelEmptyVisibilityInt = ViewDataBinding.safeUnbox(viewModelEmptyVisibilityGet);
                // state 0 shows the empty layout, state 1 shows the list hint
                boolean showEmptyLayout = (viewModelEmptyVisibilityInt) == (0);
                // A null model or value unboxes to 0, so the empty layout shows; for example 1
                // gives list hint VISIBLE and empty layout GONE, and 2 hides both.
                boolean showListHint = (viewModelEmptyVisibilityInt) == (1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(showEmptyLayout) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(showListHint) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                emptyLayoutVisibility = showEmptyLayout ? View.VISIBLE : View.GONE;
                listHintVisibility = showListHint ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.addDeviceCommand
                    viewModelAddDeviceCommand = viewModel.addDeviceCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.loadState;
                }
                // Slot 1 matches case 1 in onFieldChange, so later loadState sets reach
                // onPageStateChanged.
                updateRegistration(1, viewModelLoadState);


                if (viewModelLoadState != null) {
                    // read viewModel.loadState.get()
                    viewModelLoadStateGet = viewModelLoadState.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.loadState.get())
                viewModelLoadStateInt = ViewDataBinding.safeUnbox(viewModelLoadStateGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // A null loading value unboxes to false, which is what setRefresh then receives.
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.loading.get())
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Both visibilities are applied in the same pass, from the same unboxed value.
            this.listHintLayout.setVisibility(listHintVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Commands are rebound only when the model changes or all is invalidated, because they
            // are plain fields with no change notification.
            ViewBindingAdapter.clickCommand(this.confirmButton, viewModelAddDeviceCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelLoadStateInt, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidate, so the RecyclerView keeps one linear manager across
            // model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

}
