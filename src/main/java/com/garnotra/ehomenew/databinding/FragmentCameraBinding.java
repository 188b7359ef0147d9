/*
 * Connects the camera list screen's views to a CameraListVM: a LinearLayout root, a
 * LoadingFrameLayout, a SmartRefreshLayout and a RecyclerView. Setting the view model, or a change
 * in one of its three observed fields (item list, refreshing flag, page status), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the views through binding adapters. The static inflate and bind
 * methods create instances, and the constructor's invalidateAll call makes the first pass apply
 * every value.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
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
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.home.camera.CameraListVM;
import com.garnotra.ehomenew.ui.home.camera.ItemCameraVM;

public class FragmentCameraBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings is given no included layouts and no id-only views to look
        // up.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits: 1 item list, 2 refreshing flag, 4 page status, 8 view model replaced, 16
     * full invalidate. It is read and written under the instance lock because setters and
     * observers can change it apart from executeBindings. The -1 start value is replaced by 16
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @Nullable
    private CameraListVM mCameraListVM;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;

    public FragmentCameraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Fills a 4-slot array from the view tree; the casts below show slot 0 is the root, 1 the
        // loading frame, 2 the refresh layout and 3 the recycler view. Each tag is cleared after
        // capture so it is not left on the view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        this.setRootTag(root);
        // Sets bit 16 and schedules the first executeBindings, so every value, including the
        // layout manager, is applied once.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone is enough because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                this.setCameraListVM((CameraListVM) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 8 is part of masks 24, 25, 26 and 28, so a new view model re-reads every derived value.
     * A null view model is allowed, and those values then fall back to null, false or 0.
     */
    public void setCameraListVM(@Nullable CameraListVM CameraListVM) {
        this.mCameraListVM = CameraListVM;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        // Notifies observers of this binding before the rebind is scheduled.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public CameraListVM getCameraListVM() {
        return this.mCameraListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeCameraListVMItemViewModel((ObservableList) object, fieldId);
                break;
            case 1:
                changed = this.onChangeCameraListVMIsRefreshing((ObservableField) object, fieldId);
                break;
            case 2:
                changed = this.onChangeCameraListVMPageStatus((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only fieldId 0 sets the bit and returns true; other ids are ignored. The two handlers below
     * follow the same rule for bits 2 and 4.
     */
    private boolean onChangeCameraListVMItemViewModel(ObservableList<ItemCameraVM> cameraListVMItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCameraListVMIsRefreshing(ObservableField<Boolean> cameraListVMIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCameraListVMPageStatus(ObservableField<Integer> cameraListVMPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableList<ItemCameraVM> cameraListVMItemViewModel = null;
        boolean cameraListVMIsRefreshingUnboxed = false;
        Boolean cameraListVMIsRefreshingGet = null;
        ItemView cameraListVMItemView = null;
        ObservableField<Boolean> cameraListVMIsRefreshing = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> cameraListVMOnScrollChangeCommand = null;
        ReplyCommand cameraListVMOnErrorRetryCommand = null;
        ReplyCommand cameraListVMOnRefreshCommand = null;
        ReplyCommand cameraListVMOnEmptyRetryCommand = null;
        ObservableField<Integer> cameraListVMPageStatus = null;
        Integer cameraListVMPageStatusGet = null;
        int cameraListVMPageStatusUnboxed = 0;
        CameraListVM cameraListVM = this.mCameraListVM;
        // Mask 31 covers all five bits. Each inner mask is 16 and 8 plus one field bit; for
        // example, 25 = 16|8|1 re-reads the list on a full invalidate, a new view model or a list
        // change, but not when only isRefreshing (2) fired.
        if ((31L & dirtyFlags) != 0L) {
            if ((25L & dirtyFlags) != 0L) {
                if (cameraListVM != null) {
                    cameraListVMItemViewModel = cameraListVM.itemViewModel;
                    cameraListVMItemView = cameraListVM.itemView;
                }

                // Moves slot 0's listener to the current list, so its later changes come back
                // through onFieldChange with id 0.
                this.updateRegistration(0, cameraListVMItemViewModel);
            }

            if ((24L & dirtyFlags) != 0L) {
                if (cameraListVM != null) {
                    cameraListVMOnScrollChangeCommand = cameraListVM.onScrollChangeCommand;
                    cameraListVMOnErrorRetryCommand = cameraListVM.onErrorRetryCommand;
                    cameraListVMOnRefreshCommand = cameraListVM.onRefreshCommand;
                    cameraListVMOnEmptyRetryCommand = cameraListVM.onEmptyRetryCommand;
                }
            }

            if ((26L & dirtyFlags) != 0L) {
                if (cameraListVM != null) {
                    cameraListVMIsRefreshing = cameraListVM.isRefreshing;
                }

                this.updateRegistration(1, cameraListVMIsRefreshing);
                if (cameraListVMIsRefreshing != null) {
                    cameraListVMIsRefreshingGet = cameraListVMIsRefreshing.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field stops the refresh indicator.
                cameraListVMIsRefreshingUnboxed = DynamicUtil.safeUnbox(cameraListVMIsRefreshingGet);
            }

            if ((28L & dirtyFlags) != 0L) {
                if (cameraListVM != null) {
                    cameraListVMPageStatus = cameraListVM.pageStatus;
                }

                this.updateRegistration(2, cameraListVMPageStatus);
                if (cameraListVMPageStatus != null) {
                    cameraListVMPageStatusGet = cameraListVMPageStatus.get();
                }

                // A null status likewise becomes 0.
                cameraListVMPageStatusUnboxed = DynamicUtil.safeUnbox(cameraListVMPageStatusGet);
            }
        }

        // For dirty flags of 4 (status only), 28&4 is nonzero while 24, 16, 25 and 26 all give 0,
        // so this is the only view update made.
        if ((28L & dirtyFlags) != 0L) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, cameraListVMPageStatusUnboxed);
        }

        if ((24L & dirtyFlags) != 0L) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, cameraListVMOnErrorRetryCommand, cameraListVMOnEmptyRetryCommand);
            // The scroll command is bound with null as the second command.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, cameraListVMOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, cameraListVMOnRefreshCommand);
        }

        // Runs only on bit 16, so after construction or a later invalidateAll, and not on a view
        // model swap.
        if ((16L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if ((25L & dirtyFlags) != 0L) {
            // The item view is wrapped by toItemViewArg and set together with the current list. No
            // adapter factory, item ids, view holder factory or item commands are passed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(cameraListVMItemView), cameraListVMItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }

        if ((26L & dirtyFlags) != 0L) {
            // Applies the unboxed flag, so false is passed when the field or view model is absent.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, cameraListVMIsRefreshingUnboxed);
        }

    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate for this layout is cast to this class.
        return (FragmentCameraBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_camera, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's tag, for example a root from
        // another layout, by throwing RuntimeException.
        if (!"layout/fragment_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCameraBinding(bindingComponent, view);
        }
    }
}
