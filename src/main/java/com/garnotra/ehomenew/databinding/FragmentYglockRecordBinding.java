/*
 * Connects the fragment_yglock_record layout to a LockRecordVM. An observable Boolean drives the
 * refresh indicator of a SmartRefreshLayout, and an observable Integer drives the loading status
 * of a LoadingFrameLayout. Seven commands are wired to the back button, the two radio buttons, the
 * error and empty retry actions, pull-to-refresh and list scrolling. setViewModel and the
 * listeners on the two observable fields set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits and re-applies only the affected values. Every
 * static inflate and bind method creates the binding through the constructor, which maps the views
 * and marks everything dirty once.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.lock.f300.LockRecordVM;

public class FragmentYglockRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lay_toolbar lands in bindings slot 7 and rg_tab in slot 8, so mapBindings builds 9 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_toolbar, 7);
        sViewsWithIds.put(R.id.rg_tab, 8);
    }

    @NonNull
    public final ImageButton imgLockBack;
    @NonNull
    public final LinearLayout layToolbar;
    @NonNull
    public final RadioButton lockEmpowerRecord;
    @NonNull
    public final RadioButton lockOpenRecord;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView4;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private LockRecordVM mViewModel;

    public FragmentYglockRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots registered later: 0 for isRefreshing and 1 for
        // pageStatus.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgLockBack = (ImageButton) bindings[1];
        this.imgLockBack.setTag(null);
        // layToolbar and rgTab are found by id, not by a binding tag, so their tags are not
        // cleared.
        this.layToolbar = (LinearLayout) bindings[7];
        this.lockEmpowerRecord = (RadioButton) bindings[3];
        this.lockEmpowerRecord.setTag(null);
        this.lockOpenRecord = (RadioButton) bindings[2];
        this.lockOpenRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The loading container at slot 4 has no id and is reached only through this field for
        // status and retry bindings.
        this.mboundView4 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.rgTab = (RadioGroup) bindings[8];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[5];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 3 (0x8) is in every mask tested in executeBindings (0xd, 0xc, 0xe), so this
                // one bit makes every block run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted; any other id returns false. A non-null object of
        // another type throws ClassCastException at the cast.
        if (143 == variableId) {
            setViewModel((LockRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockRecordVM ViewModel) {
        // Flag 2 (0x4) is in all three masks, so a new or null model re-reads both observables and
        // every command.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public LockRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isRefreshing and slot 1 is pageStatus, as registered in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change during binding sets a new
        // bit and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnBackCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmpowerCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        int viewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnOpenCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        com.garnotra.ehomenew.ui.product.lock.f300.LockRecordVM viewModel = mViewModel;

        // 0xd is flags 0, 2 and 3. For example, a change to isRefreshing leaves flags at 0x1; 0x1
        // & 0xd is nonzero so this block runs, while 0x1 & 0xc and 0x1 & 0xe are 0, so the
        // commands and page status are skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Moves the slot 0 listener to the current isRefreshing field, or removes it when
                // there is no model.
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read ViewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshing.get());
                }
        }
        // 0xc is flags 2 and 3 only, because the commands are plain fields with no listener and
        // change only with a new model or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read ViewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read ViewModel.onEmpowerCommand
                    viewModelOnEmpowerCommand = viewModel.onEmpowerCommand;
                    // read ViewModel.onOpenCommand
                    viewModelOnOpenCommand = viewModel.onOpenCommand;
                    // read ViewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read ViewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read ViewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
        }
        // 0xe is flag 1 (pageStatus) plus flags 2 and 3.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read ViewModel.pageStatus.get()
                    viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatus.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgLockBack, viewModelOnBackCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.lockEmpowerRecord, viewModelOnEmpowerCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.lockOpenRecord, viewModelOnOpenCommand);
            // Both retry commands go to the same loading container, the error retry first and the
            // empty retry second.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView4, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the scroll-change command is supplied; the adapter's further argument is passed
            // as null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, null);
            // Pull-to-refresh on the SmartRefreshLayout runs onRefreshCommand, which is null with
            // no model.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The loading container receives the status integer as read above.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView4, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The refresh indicator follows the unboxed flag, false by default.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isRefreshing
        flag 1 (0x2L): ViewModel.pageStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static FragmentYglockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYglockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentYglockRecordBinding>inflate(inflater, R.layout.fragment_yglock_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYglockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYglockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_yglock_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentYglockRecordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYglockRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the fragment_yglock_record root tag can be bound; any other view
        // throws before the constructor runs.
        if (!"layout/fragment_yglock_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentYglockRecordBinding(bindingComponent, view);
    }
}
