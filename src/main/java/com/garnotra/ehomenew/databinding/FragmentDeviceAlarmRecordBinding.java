/*
 * Binds a fragment layout made of a loading frame, a pull-to-refresh container and a list to a
 * DeviceAlarmRecordVM. Setting the view model or changing either of its two observable fields
 * (refreshing flag, page status) sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads only the view-model values covered by the dirty bits and pushes them to the views
 * through binding adapters. The static inflate and bind methods create instances, and bind checks
 * the root view's layout tag first.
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
import com.garnotra.ehomenew.BR;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.DeviceAlarmRecordVM;

public class FragmentDeviceAlarmRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingFrameLayout loadingFrame;
    @Nullable
    private DeviceAlarmRecordVM mViewModel;
    /**
     * Pending-update bit set: 0x1 refreshing flag, 0x2 page status, 0x4 view model replaced, 0x8
     * full invalidation; the all-ones start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceAlarmRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observed-field slots; local ids 0 and 1 are the ones used by
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2);
        // Collects four views, indexed as assigned below: 0 root layout, 1 loading frame, 2
        // refresh layout, 3 list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFrame = (LoadingFrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass writes every value to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, leaving 0x8 alone; because the masks 0xc, 0xd and 0xe used
            // in executeBindings each include 0x8, every group of bindings runs on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a rebind was requested but executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false so the caller knows the variable was
        // not taken, while a value of the wrong type here fails the cast.
        if (143 == variableId) {
            setViewModel((DeviceAlarmRecordVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceAlarmRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read the four commands and both observable fields,
            // moving listeners onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceAlarmRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the slots passed to updateRegistration in executeBindings: 0 for
        // isRefreshing, 1 for pageStatus.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
        case 1:
            return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only a whole-object change notification marks the field dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // Same rule as the refreshing flag, using bit 0x2.
        if (fieldId == BR._all) {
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
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while bindings run sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        boolean viewModelIsRefreshingGet = false;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        ObservableField<Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        int viewModelPageStatusGet = 0;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Boolean viewModelIsRefreshingViewModelIsRefreshingGetBooleanObjectNullBoolean = null;
        DeviceAlarmRecordVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusViewModelPageStatusGetIntObjectNull0 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Commands are re-read only when the model was replaced or everything was invalidated;
            // a lone refreshing or status change leaves them untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
            }
            // Example: the refreshing flag changes, so dirty is 0x1; 0x1 & 0xd is nonzero but 0x1
            // & 0xe and 0x1 & 0xc are zero, so only the refresh state is re-read and only
            // setRefresh runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Points slot 0's listener at the current field; with no view model this passes
                // null, so no field in slot 0 is observed any longer.
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingViewModelIsRefreshingGetBooleanObjectNullBoolean = viewModelIsRefreshing.get();
                }


                // read safeUnbox(viewModel.isRefreshing.get())
                viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingViewModelIsRefreshingGetBooleanObjectNullBoolean);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Same re-registration for slot 1, keeping page status changes flowing into bit
                // 0x2.
                updateRegistration(1, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusViewModelPageStatusGetIntObjectNull0 = viewModelPageStatus.get();
                }


                // read safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusViewModelPageStatusGetIntObjectNull0);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on a status change, a model change or full invalidation.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrame, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the loading frame its error-state and empty-state retry commands; these are
            // null when no view model is set.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrame, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the scroll-change command is bound; the second command argument is always null
            // here.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand)null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Drives the refresh indicator from the unboxed flag computed above.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }

    @NonNull
    public static FragmentDeviceAlarmRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceAlarmRecordBinding)DataBindingUtil.<FragmentDeviceAlarmRecordBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_alarm_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the
        // layout tag.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_alarm_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else, including a null tag, throws with
        // the actual tag in the message.
        if (!"layout/fragment_device_alarm_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAlarmRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
