/*
 * Keeps two loading layouts and a pull-to-refresh layout in step with the observable fields and
 * commands of a HouseManageFragment. Observable changes reach onFieldChange, while setViewModel
 * and invalidateAll set their own bits; each path ORs bits into mDirtyFlags under a lock and asks
 * for a rebind. executeBindings then takes and clears the flags, re-reads only the field groups
 * whose mask matches, and hands the values to binding adapters. Slots 0 to 6 each own one bit,
 * 0x80 marks a new view model and 0x100 marks a full refresh.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_house.BR;
import com.garnotra.module_house.R;
import com.garnotra.module_house.view.HouseManageFragment;

public class HouseListBinding extends HouseListFragmentBinding {
    
    /**
     * No included layouts are declared for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id go to fixed positions 4 and 5 of the bindings array, and positions 0
        // to 3 are the views the constructor later clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.house_me_create, 4);
        sViewsWithIds.put(R.id.house_share, 5);
    }
    
    /**
     * Bit layout is 1 << N for observable slot N (0 to 6), 0x80 for setViewModel and 0x100 for
     * invalidateAll. The -1 start value is replaced by 0x100 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LoadingLayout loadingLayout;

    @NonNull
    private final SmartRefreshLayout refreshLayout;

    @NonNull
    private final LoadingLayout listLoadingLayout;

    public HouseListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array to cover indices 0 to 5, which the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HouseListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots and matches ids 0 to 6 used with
        // updateRegistration and onFieldChange; the views with ids house_me_create and house_share
        // go to the base class as RecyclerViews.
        super(bindingComponent, root, 7, (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.listLoadingLayout = (LoadingLayout) bindings[3];
        this.listLoadingLayout.setTag(null);
        setRootTag(root);
        // With 0x100 set, the first executeBindings pass runs every group, because every mask
        // includes that bit.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step, so a change that lands while
        // bindings run sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once so that every group below works on the same object even if
        // setViewModel runs meanwhile.
        HouseManageFragment viewModel = this.viewModel;

        java.lang.String viewModelShareErrorMsgGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStateObservable = null;
        java.lang.Integer viewModelStateObservableGet = null;
        java.lang.String viewModelShareHintHouseCreateGet = null;
        boolean viewModelRefreshObservableGet = false;
        java.lang.String viewModelEmptyHintHouseCreateGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelShareReloadCommand = null;
        int viewModelShareStateValue = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRefreshCommand = null;
        java.lang.Integer viewModelShareStateGet = null;
        int viewModelStateObservableGet1 = 0;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmptyHintHouseCreate = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelReloadCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelRefreshObservable = null;
        java.lang.String viewModelErrorMsgGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelShareErrorMsg = null;
        android.databinding.ObservableField<java.lang.String> viewModelShareHintHouseCreate = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelShareState = null;

        // 0x1ff covers all nine bits. Each inner mask holds 0x80 and 0x100, so a new view model or
        // invalidateAll refreshes every group, plus the slot bits of the observables that group
        // registers.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1ca is 0x100, 0x80 and slots 1, 3 and 6. For example, when loadState changes, slot
            // 3 sets 0x8, and 0x8 matches only this mask, so only loadingLayout is rebound.
            if ((dirtyFlags & 0x1caL) != 0) {
                // With a null view model every local stays null, so updateRegistration drops the
                // three slots and setPageState receives 0 with null texts and commands.
                if(viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.shareReloadCommand
                    viewModelShareReloadCommand = viewModel.retryCommand;
                    // read viewModel.shareErrorMsg
                    viewModelShareErrorMsg = viewModel.shareErrorMessage;
                    // read viewModel.stateObservable
                    viewModelStateObservable = viewModel.loadState;
                    // read viewModel.errorMsg
                    viewModelErrorMsg = viewModel.errorMessage;
                }
                // The slot id given here is the localFieldId that onFieldChange later receives for
                // changes to this observable, so each id must stay unique and below the count of
                // 7.
                updateRegistration(1, viewModelShareErrorMsg);
                updateRegistration(3, viewModelStateObservable);
                updateRegistration(6, viewModelErrorMsg);


                // read viewModel.shareErrorMsg.get()
                viewModelShareErrorMsgGet = viewModelShareErrorMsg != null ? viewModelShareErrorMsg.get() : null;
                // read viewModel.stateObservable.get()
                viewModelStateObservableGet = viewModelStateObservable != null ? viewModelStateObservable.get() : null;
                // read viewModel.errorMsg.get()
                viewModelErrorMsgGet = viewModelErrorMsg != null ? viewModelErrorMsg.get() : null;


                // safeUnbox turns a null Integer into 0.
                viewModelStateObservableGet1 = android.databinding.ViewDataBinding.safeUnbox(viewModelStateObservableGet);
            }
            // 0x181 adds only slot 0, viewModel.loading, which drives the refresh indicator.
            if ((dirtyFlags & 0x181L) != 0) {
            	if(viewModel != null) {
                    // read viewModel.refreshObservable
                    viewModelRefreshObservable = viewModel.loading;
            	}
                updateRegistration(0, viewModelRefreshObservable);
                // A missing field or a null value becomes false.
                viewModelRefreshObservableGet = android.databinding.ViewDataBinding.safeUnbox(viewModelRefreshObservable != null ? viewModelRefreshObservable.get() : null);
            }
            // 0x1b4 is 0x100, 0x80 and slots 2, 4 and 5, which are the fields that feed
            // listLoadingLayout.
            if ((dirtyFlags & 0x1b4L) != 0) {
            	if(viewModel != null) {
                    // read viewModel.shareState
                    viewModelShareState = viewModel.emptyState;
                    // read viewModel.shareHintHouseCreate
                    viewModelShareHintHouseCreate = viewModel.shareHint;
                    // read viewModel.emptyHintHouseCreate
                    viewModelEmptyHintHouseCreate = viewModel.createHint;
            	}
                updateRegistration(2, viewModelShareState);
                updateRegistration(4, viewModelShareHintHouseCreate);
                updateRegistration(5, viewModelEmptyHintHouseCreate);
                // read viewModel.shareState.get()
                viewModelShareStateGet = viewModelShareState != null ? viewModelShareState.get() : null;
                // read viewModel.shareHintHouseCreate.get()
                viewModelShareHintHouseCreateGet = viewModelShareHintHouseCreate != null ? viewModelShareHintHouseCreate.get() : null;
                // read viewModel.emptyHintHouseCreate.get()
                viewModelEmptyHintHouseCreateGet = viewModelEmptyHintHouseCreate != null ? viewModelEmptyHintHouseCreate.get() : null;


                viewModelShareStateValue = android.databinding.ViewDataBinding.safeUnbox(viewModelShareStateGet);
            }
            // 0x180 has no slot bit because reloadCommand is a plain field with no registration,
            // so a replaced command is seen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {
            	if(viewModel != null) {
                    // read viewModel.reloadCommand
                    viewModelReloadCommand = viewModel.reloadCommand;
            	}
            }
        }
        if ((dirtyFlags & 0x1caL) != 0) {

            // loadingLayout gets the loadState value, the errorMessage and shareErrorMessage
            // texts, and refreshCommand and retryCommand.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelStateObservableGet1, viewModelErrorMsgGet, viewModelShareErrorMsgGet, null, viewModelRefreshCommand, viewModelShareReloadCommand);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelReloadCommand);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelRefreshObservableGet);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {

            // listLoadingLayout gets emptyState with createHint and shareHint, and no commands.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.listLoadingLayout, viewModelShareStateValue, viewModelEmptyHintHouseCreateGet, viewModelShareHintHouseCreateGet, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, since 0x100 alone already selects every group and
                // pending bits need not be kept.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, from any source, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.houseManeger is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.houseManeger == variableId) {
            setViewModel((HouseManageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseManageFragment viewModel) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every group mask, so all fields are re-read and re-registered from the
            // new view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.houseManeger);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Whatever the handler is called,
        // case N sets bit 1 << N: 0 is loading, 1 shareErrorMessage, 2 emptyState, 3 loadState, 4
        // shareHint, 5 createHint and 6 errorMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCountObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLoadingObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMessageObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEmptyObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes nothing and returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeRefreshObservable(android.databinding.ObservableField<java.lang.Boolean> RefreshObservable, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Returning true lets
        // the base class schedule a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is slot 1, shareErrorMessage, which falls in mask 0x1ca and reaches loadingLayout.
     */
    private boolean onChangeTitleObservable(android.databinding.ObservableField<java.lang.String> TitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is slot 2, emptyState, which falls in mask 0x1b4 for listLoadingLayout.
     */
    private boolean onChangeStateObservable(android.databinding.ObservableField<java.lang.Integer> StateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is slot 3, loadState, which falls in mask 0x1ca.
     */
    private boolean onChangeCountObservable(android.databinding.ObservableField<java.lang.Integer> CountObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is slot 4, shareHint, which falls in mask 0x1b4.
     */
    private boolean onChangeLoadingObservable(android.databinding.ObservableField<java.lang.String> LoadingObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageObservable(android.databinding.ObservableField<java.lang.String> MessageObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is slot 6, errorMessage, which falls in mask 0x1ca.
     */
    private boolean onChangeEmptyObservable(android.databinding.ObservableField<java.lang.String> EmptyObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
