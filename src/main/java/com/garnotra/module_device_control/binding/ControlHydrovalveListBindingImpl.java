/*
 * Binds a list screen to a ControlHydrovalveListVM. Its pageStatus, baseStateText and
 * baseStateHintText fields, plus onEmptyRetryCommand, set the state shown by a LoadingLayout,
 * while its isRefreshing field and onRefreshCommand drive a SmartRefreshLayout. Each of the four
 * observable fields has a listener slot whose handler sets one bit in mDirtyFlags, and
 * setViewModel and invalidateAll set 0x10 and 0x20. executeBindings takes and clears the bits
 * under the lock, reads the fields whose bits are set, moves the listeners to them and pushes the
 * values to the two layouts.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlHydrovalveListVM;

public class ControlHydrovalveListBindingImpl extends ControlHydrovalveListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The RecyclerView is found by its id rather than by a tag and placed in slot 3, so its
        // tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout mLoadingLayout;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ControlHydrovalveListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 loading layout, 2 refresh layout, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlHydrovalveListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 matches the four observable slots; slots 3 and 2 are passed up to the
        // base class, and slot 2 comes back as refreshLayout.
        super(bindingComponent, root, 4
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLoadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        // refreshLayout was handed to the base class, so its tag is cleared through that inherited
        // field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * ObservableField change notices carry BindingIds._all. Any other property id is ignored and
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelBaseStateText(android.databinding.ObservableField<String> ViewModelBaseStateText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for slot 3, the isRefreshing field.
     */
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken. The value must be a ControlHydrovalveListVM or null, and
        // other ids return false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ControlHydrovalveListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so pending work means only unread dirty bits.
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
                // Plain assignment: 0x20 is in every mask of executeBindings, so it alone forces
                // every read and every write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ControlHydrovalveListVM ViewModel) {
        // 0x10 is also in every mask; notifyPropertyChanged then reports the variable change to
        // listeners on this binding.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 for slot 1, the pageStatus field.
     */
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows the updateRegistration calls: 0 baseStateHintText, 1 pageStatus, 2
        // baseStateText, 3 isRefreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaseStateHintText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBaseStateText((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 for slot 0, the baseStateHintText field.
     */
    private boolean onChangeViewModelBaseStateHintText(android.databinding.ObservableField<String> ViewModelBaseStateHintText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock lets a change during this pass set bits for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int androidDatabindingViewDataBindingSafeUnboxViewModelPageStatus = 0;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus = null;
        String viewModelBaseStateHintTextGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshing = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        String viewModelBaseStateTextGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        ControlHydrovalveListVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> ViewModelBaseStateHintText = null;
        java.lang.Integer androidDatabindingViewDataBindingSafeUnboxViewModelPageStatusGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelBaseStateText = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x37 joins the three state-field bits with 0x10 and 0x20, because setPageState takes
            // all three values in one call. A change in any one of them re-reads all three fields
            // and the retry command.
            if ((dirtyFlags & 0x37L) != 0) {

                if (viewModel != null) {
                    // read viewModel.baseStateHintText
                    ViewModelBaseStateHintText = viewModel.baseStateHintText;
                    // read viewModel.pageStatus
                    ViewModelPageStatus = viewModel.pageStatus;
                    // read viewModel.baseStateText
                    ViewModelBaseStateText = viewModel.baseStateText;
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                }
                // All three listeners are moved together; with a null view model each slot is
                // registered with null.
                updateRegistration(0, ViewModelBaseStateHintText);
                updateRegistration(1, ViewModelPageStatus);
                updateRegistration(2, ViewModelBaseStateText);


                if (ViewModelBaseStateHintText != null) {
                    // read viewModel.baseStateHintText.get()
                    viewModelBaseStateHintTextGet = ViewModelBaseStateHintText.get();
                }
                // A null field or value gives pageStatus 0 after the safeUnbox below.
                if (ViewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelPageStatusGet = ViewModelPageStatus.get();
                }
                if (ViewModelBaseStateText != null) {
                    // read viewModel.baseStateText.get()
                    viewModelBaseStateTextGet = ViewModelBaseStateText.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.pageStatus.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelPageStatus = ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelPageStatusGet);
            }
            // onRefreshCommand is a plain field, read only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    ViewModelIsRefreshing = viewModel.isRefreshing;
                }
                // A null field or value leaves the refreshing flag false after safeUnbox.
                updateRegistration(3, ViewModelIsRefreshing);


                if (ViewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isRefreshing.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshingGet);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x37L) != 0) {
            // Example: if only baseStateText changes, dirtyFlags is 0x4. That matches 0x37 but not
            // 0x30 or 0x38, so only setPageState runs, with freshly read status, text, hint and
            // retry command; the retry command fills two argument positions.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.mLoadingLayout, androidDatabindingViewDataBindingSafeUnboxViewModelPageStatus, viewModelBaseStateTextGet, viewModelBaseStateHintTextGet, null, viewModelOnEmptyRetryCommand, viewModelOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Rebinds the refresh command only on 0x10 or 0x20.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Sets the refreshing state from the unboxed value, which is false when the field or
            // value is null.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingViewDataBindingSafeUnboxViewModelIsRefreshing);
        }
    }
}
