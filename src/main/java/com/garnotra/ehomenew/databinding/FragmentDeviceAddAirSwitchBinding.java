/*
 * Binds a fragment layout made of a loading frame, a pull-to-refresh container and a list to a
 * DeviceAddAirSwitchLineVM. Setting the model, or a change in either of its two observed fields,
 * sets a bit in pendingFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the matching values into the views. The refresh flag drives the refresh
 * container, and the page status drives the loading frame. The model's four commands are wired to
 * the retry, scroll and refresh callbacks. Instances come from the static inflate and bind
 * methods, which check the root tag before building.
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
import com.garnotra.ehomenew.ui.device.control.airswitch.DeviceAddAirSwitchLineVM;

public class FragmentDeviceAddAirSwitchBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull private final LinearLayout rootLayout;
    @NonNull private final LoadingFrameLayout loadingLayout;
    @Nullable private DeviceAddAirSwitchLineVM model;
    /**
     * Bit set of work still owed to the views: 1 means the refresh flag changed, 2 the page status
     * changed, 4 a new view model was set, and 8 a full refresh. It starts at -1 (all bits), but
     * the constructor's invalidateAll replaces it with 8 before any binding pass.
     */
    private long pendingFlags = -1L;
    
    public FragmentDeviceAddAirSwitchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the number of observable fields this binding may watch; they are slots 0 and 1,
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings collects the tagged views under root into an array of 4 slots, and the
        // indexes read below must match those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        rootLayout = (LinearLayout) bindings[0];
        // The binding tag is only needed to find the view, so it is cleared once the field holds
        // the view.
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every value. With no model set yet, the
        // views get false, 0 and null commands.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough, because every mask tested in executeBindings includes 8.
                pendingFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set while a pass was running, means a rebind is
            // still owed.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (143 == variableId) {
            setViewModel((DeviceAddAirSwitchLineVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new model is not compared with the old one. Even the same model, or null, sets bit 4 and
     * schedules a rebind, and that rebind moves both field registrations to the new model.
     */
    public void setViewModel(@Nullable DeviceAddAirSwitchLineVM model) {
        this.model = model;
        synchronized(this) {
            pendingFlags |= 4;
        }
        // Listeners on this binding itself hear that variable 143 changed before the rebind is
        // requested.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddAirSwitchLineVM getViewModel() {
        return model;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers are the ones given to updateRegistration: 0 is the model's
        // isRefreshing field and 1 is its pageStatus field. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onIsRefreshingChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onPageStatusChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onIsRefreshingChanged(ObservableField<Boolean> modelIsRefreshing, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onPageStatusChanged(ObservableField<Integer> modelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        Boolean modelIsRefreshingGet = null;
        Integer modelPageStatusGet = null;
        int modelPageStatus = 0;
        boolean modelIsRefreshing = false;
        ReplyCommand onEmptyRetryCommandGet = null;
        ReplyCommand onErrorRetryCommandGet = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        ObservableField<Integer> viewModelPageStatus = null;
        DeviceAddAirSwitchLineVM viewModel = model;

        // 0xf covers all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is bits 4 and 8. The commands are plain fields, not observables, so only a new
            // model or a full refresh re-reads them. With a null model they stay null and the
            // adapters receive null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    onEmptyRetryCommandGet = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    onErrorRetryCommandGet = viewModel.onErrorRetryCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
            }
            // 0xd is bits 1, 4 and 8. For example, flags of 2 (page status only) give 2 & 0xd = 0,
            // so the refresh flag is neither re-read nor reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // Moves slot 0's listener onto the current model's field and drops any
                        // listener on a previous one. A null field only removes the registration.
                        updateRegistration(0, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            modelIsRefreshingGet = viewModelIsRefreshing.get();
                        }


                        // safeUnbox turns a null field or a null value into false.
                        modelIsRefreshing = DynamicUtil.safeUnbox(modelIsRefreshingGet);
            }
            // 0xe is bits 2, 4 and 8, the same scheme applied to the page status.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageStatus
                            viewModelPageStatus = viewModel.pageStatus;
                        }
                        updateRegistration(1, viewModelPageStatus);


                        if (viewModelPageStatus != null) {
                            // read viewModel.pageStatus.get()
                            modelPageStatusGet = viewModelPageStatus.get();
                        }


                        // A missing status becomes 0 here and is still passed to
                        // changeLoadingStatus.
                        modelPageStatus = DynamicUtil.safeUnbox(modelPageStatusGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, modelPageStatus);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, onErrorRetryCommandGet, onEmptyRetryCommandGet);
            // Only the model's scroll-change command is bound; the second command slot is passed
            // as null.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, modelIsRefreshing);
        }
    }
    @NonNull
    public static FragmentDeviceAddAirSwitchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddAirSwitchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<FragmentDeviceAddAirSwitchBinding>inflate(inflater, R.layout.fragment_device_add_air_switch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddAirSwitchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddAirSwitchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached and no parent layout params are
        // applied; bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_device_add_air_switch, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddAirSwitchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddAirSwitchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag ending in _0. A view from another layout, or
        // a view with a null tag, throws RuntimeException.
        if (!"layout/fragment_device_add_air_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddAirSwitchBinding(bindingComponent, view);
    }
}
