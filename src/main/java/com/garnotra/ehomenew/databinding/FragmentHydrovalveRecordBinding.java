/*
 * Binds a fragment layout of four views to a HydrovalveRecordVM. A loading frame follows the view
 * model's page status and retry commands, a SmartRefreshLayout takes its refresh state and refresh
 * command from the view model, and the recycler view gets a scroll command. The view model's
 * isRefreshing and pageStatus fields are observed in slots 0 and 1. Their change notices and
 * setViewModel each OR a bit into mDirtyFlags and request a rebind, and executeBindings reads and
 * clears the bits and rewrites only the views whose inputs were recomputed. Static inflate and
 * bind build an instance, and bind first checks the root view's layout tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.hydrovalve.HydrovalveRecordVM;

public class FragmentHydrovalveRecordBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: isRefreshing, 0x2: pageStatus, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LoadingFrameLayout loadingContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @Nullable
    private HydrovalveRecordVM mViewModel;

    
    /**
     * Views come from the indexes mapBindings assigns to the four tagged views; swipeRefreshLayout
     * is index 2 and recyclerView index 3. Tags are cleared, and invalidateAll queues the first
     * full pass.
     */
    public FragmentHydrovalveRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.loadingContainer = (LoadingFrameLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8 alone is enough, since every mask tested in executeBindings (0xc, 0xd,
        // 0xe) contains it.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 143, the id setViewModel announces, is accepted; other ids return false
        // and change nothing, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((HydrovalveRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted: the next pass then binds null commands, a page status of 0
     * and a refresh state of false.
     */
    public void setViewModel(@Nullable HydrovalveRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public HydrovalveRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isRefreshing and slot 1 is pageStatus, matching the ids passed to
        // updateRegistration in executeBindings; a true return makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only field id 0, the whole-value notice of an ObservableField, sets bit 0x1; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so notices arriving mid-pass set bits for the next
        // pass. Example: an isRefreshing change alone leaves 0x1, which passes only the 0xd test,
        // so just setRefresh runs and the loading frame and commands are left untouched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnEmptyRetry = null;
        ObservableField<Integer> viewModelPageStatus = null;
        Integer viewModelPageStatusGet = null;
        ObservableField<Boolean> viewModelIsRefreshing1 = null;
        Boolean viewModelIsRefreshingGet = null;
        HydrovalveRecordVM viewModel = mViewModel;
        ReplyCommand viewModelOnRefresh = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChange = null;
        int pageStatusValue = 0;
        ReplyCommand viewModelOnErrorRetry = null;
        boolean viewModelIsRefresh = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // These command fields are not observed, so replacing one inside the same view
                // model takes effect only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read the view model's commands
                    viewModelOnEmptyRetry = viewModel.onEmptyRetryCommand;
                    viewModelOnErrorRetry = viewModel.onErrorRetryCommand;
                    viewModelOnRefresh = viewModel.onRefreshCommand;
                    viewModelOnScrollChange = viewModel.onScrollChangeCommand;
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelIsRefreshing1 = viewModel.isRefreshing;
                    }
                    // Moves the slot 0 listener onto the current view model's field, or clears it
                    // when there is none.
                    updateRegistration(0, viewModelIsRefreshing1);
                    if (viewModelIsRefreshing1 != null) {
                        viewModelIsRefreshingGet = viewModelIsRefreshing1.get();
                    }
                    // A missing field or null value unboxes to false, so setRefresh is then given
                    // false.
                    viewModelIsRefresh = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    // Slot 1 re-registration, so later pageStatus notices arrive as localFieldId
                    // 1; a missing value unboxes to 0 below.
                    updateRegistration(1, viewModelPageStatus);
                    if (viewModelPageStatus != null) {
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }
                    pageStatusValue = DynamicUtil.safeUnbox(viewModelPageStatusGet);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingContainer, pageStatusValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingContainer, viewModelOnErrorRetry, viewModelOnEmptyRetry);
            // The second command argument is passed as null, so onScrollChangeCommand is the only
            // scroll command taken from the view model.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChange, (ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefresh);
        }
        // Under the 0xd mask, the refresh state follows isRefreshing changes (0x1) as well as
        // view-model replacement and full rebinds.
        if ((dirtyFlags & 0xdL) != 0) {
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefresh);
        }
    }
    @NonNull
    public static FragmentHydrovalveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHydrovalveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHydrovalveRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_hydrovalve_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHydrovalveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHydrovalveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so this path is also subject to the
        // layout-tag check.
        return bind(inflater.inflate(R.layout.fragment_hydrovalve_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHydrovalveRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHydrovalveRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails here with a RuntimeException showing the tag
        // actually found.
        if (!"layout/fragment_hydrovalve_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHydrovalveRecordBinding(bindingComponent, view);
    }
}
