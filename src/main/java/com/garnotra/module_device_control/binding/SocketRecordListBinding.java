/*
 * Binds a ControlSocketRecordVM to a list screen made of a LoadingLayout and a pull-to-refresh
 * list. Four observable fields of the view model each own one dirty bit: baseStateHintText 0x1,
 * pageStatus 0x2, baseStateText 0x4 and isRefreshing 0x8. setViewModel sets 0x10 and invalidateAll
 * sets 0x20. executeBindings takes and clears the bits, then drives the LoadingLayout's page state
 * from the first three fields together. It drives the SmartRefreshLayout's refresh state and
 * refresh command from the others.
 */
package com.garnotra.module_device_control.binding;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlSocketRecordVM;

public class SocketRecordListBinding extends SocketRecordBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mLinearRoot;
    @NonNull
    private final LoadingLayout mLoadingLayout;

    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has no binding expression, so it is matched by id into slot 3 of
        // the four-slot array.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    public SocketRecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocketRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0–3, matching onFieldChange. Array slot 2 is the refresh layout
        // and slot 3 is the RecyclerView matched by id.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mLinearRoot = (LinearLayout) bindings[0];
        this.mLinearRoot.setTag(null);
        this.mLoadingLayout = (LoadingLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        // refreshLayout was found by binding tag, so its tag is cleared like those of the two root
        // views. recyclerView, found by id, is left as is.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 baseStateHintText, 1
        // pageStatus, 2 baseStateText, 3 isRefreshing. Each handler sets only its own slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only BR._all marks a field dirty. Other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in all three masks (0x37, 0x38, 0x30), so this bit alone rebinds the page
            // state, the refresh flag and the refresh command.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted. Anything else returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_control.model.ControlSocketRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlSocketRecordVM ViewModel) {
        // The view model itself is not observed. Bit 0x10 is in every mask, so the next pass
        // re-reads and re-registers all four fields from the new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a field change during the view updates sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelBaseStateHintText = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        java.lang.String viewModelBaseStateHintTextGet = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        com.garnotra.module_device_control.model.ControlSocketRecordVM viewModel = this.viewModel;
        ReplyCommand viewModelNoNetWorkCommand = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        java.lang.Integer viewModelPageStatusGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBaseStateText = null;
        java.lang.String viewModelBaseStateTextGet = null;
        int viewModelPageStatusGetBindingFieldMxmlLoadingLayoutInt0 = 0;
        boolean viewModelIsRefreshingGetBoolean0 = false;

        if ((dirtyFlags & 0x3fL) != 0) {



            // The three page-state fields share one block, since setPageState needs all of them at
            // once. A change in any one (0x1, 0x2 or 0x4) re-reads all three plus both retry
            // commands. For example, a hint change sets 0x1, so 0x37 matches and 0x38 does not.
            if ((dirtyFlags & 0x37L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.baseStateHintText
                        viewModelBaseStateHintText = viewModel.baseStateHintText;
                        // read ViewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                        // read ViewModel.baseStateText
                        viewModelBaseStateText = viewModel.baseStateText;
                        // read ViewModel.noNetWorkCommand
                        viewModelNoNetWorkCommand = viewModel.noNetWorkCommand;
                        // read ViewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    }
                    // Registration also runs with a null view model, which removes the old
                    // listeners so a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelBaseStateHintText);
                    updateRegistration(1, viewModelPageStatus);
                    updateRegistration(2, viewModelBaseStateText);


                    if (viewModelBaseStateHintText != null) {
                        // read ViewModel.baseStateHintText.get()
                        viewModelBaseStateHintTextGet = viewModelBaseStateHintText.get();
                    }
                    // A null pageStatus field or value becomes status 0 after safeUnbox below.
                    if (viewModelPageStatus != null) {
                        // read ViewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }
                    if (viewModelBaseStateText != null) {
                        // read ViewModel.baseStateText.get()
                        viewModelBaseStateTextGet = viewModelBaseStateText.get();
                    }


                    // read ViewModel.pageStatus.get()
                    viewModelPageStatusGetBindingFieldMxmlLoadingLayoutInt0 = android.databinding.ViewDataBinding.safeUnbox(viewModelPageStatusGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(3, viewModelIsRefreshing);


                    // A null isRefreshing field or value unboxes to false below.
                    if (viewModelIsRefreshing != null) {
                        // read ViewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(ViewModel.isRefreshing.get())
                    viewModelIsRefreshingGetBoolean0 = android.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGet);
            }
                // The refresh command is a plain field, not an observable, so it is re-read only
                // when the view model changes or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Passes the unboxed status, both texts and both commands in one call. With no view
            // model the status is 0 and the texts and commands are null.
            ViewBindingAdapter.setPageState(this.mLoadingLayout, viewModelPageStatusGetBindingFieldMxmlLoadingLayoutInt0, viewModelBaseStateTextGet, viewModelBaseStateHintTextGet, null, viewModelOnEmptyRetryCommand, viewModelNoNetWorkCommand);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model, a null command is passed.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs only for bits 0x8, 0x10 or 0x20, so a page-state change leaves the refresh
            // state untouched.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelIsRefreshingGetBoolean0);
        }
    }
}
