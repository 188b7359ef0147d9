/*
 * Binds the door-bell alarm layout to a DoorBellAlarmVM. A loading frame follows the model's page
 * status and retry commands, a ListView shows the model's alarm list, and two rows pass clicks to
 * the select and delete commands. Changes arrive through setDoorBellAlarmVM or through listeners
 * on the model's list and page-status observables. Each one ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose mask matches, so an update to one observable leaves the other views alone.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellAlarmInfo;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.home.doorbell.alarm.DoorBellAlarmVM;

public class FragmentDoorBellAlarmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The views at indexes 5 to 8 have no bindings, so they are found by these ids. Indexes 0
        // to 4 are found by their binding tags, which is why mapBindings is given 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_delete, 5);
        sViewsWithIds.put(R.id.iv_selete_all, 6);
        sViewsWithIds.put(R.id.tv_selete_all_text, 7);
        sViewsWithIds.put(R.id.iv_delte, 8);
    }

    public final ImageView ivDelte;
    public final ImageView ivSeleteAll;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    private final ListView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @Nullable
    private DoorBellAlarmVM mDoorBellAlarmVM;
    /**
     * Bit 0x1 marks the alarm list as changed, 0x2 the page status, 0x4 a new view model and 0x8 a
     * full refresh. It starts with every bit set, but the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout rlDelete;
    public final TextView tvSeleteAllText;

    public FragmentDoorBellAlarmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 declares two observable slots: local id 0 for the alarm list and 1 for the page
        // status. updateRegistration and onFieldChange use the same numbering.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivDelte = (ImageView) bindings[8];
        this.ivSeleteAll = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ListView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlDelete = (RelativeLayout) bindings[5];
        this.tvSeleteAllText = (TextView) bindings[7];
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass sets every view even before a view model
        // is given.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x8 alone makes every mask in executeBindings
            // match, so all views are refreshed.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.mDirtyFlags != 0L;
            return z;
        }
    }

    public static FragmentDoorBellAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorBellAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDoorBellAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell_alarm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDoorBellAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorBellAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return FragmentDoorBellAlarmBinding.bind(inflater.inflate(R.layout.fragment_door_bell_alarm, null, false), bindingComponent);
    }

    public static FragmentDoorBellAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorBellAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is refused with a
        // RuntimeException instead of being cast.
        if ("layout/fragment_door_bell_alarm_0".equals(view.getTag())) {
            return new FragmentDoorBellAlarmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 45 is known. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast.
        switch (variableId) {
            case 45: {
                setDoorBellAlarmVM((DoorBellAlarmVM) variable);
                return true;
            }
        }
        return false;
    }

    public void setDoorBellAlarmVM(@Nullable DoorBellAlarmVM doorBellAlarmVM) {
        // A null model is accepted. The next pass then hands null list data and null commands to
        // the views and drops both observable listeners.
        this.mDoorBellAlarmVM = doorBellAlarmVM;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public DoorBellAlarmVM getDoorBellAlarmVM() {
        return mDoorBellAlarmVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives changes from the observables registered in executeBindings. The slot number
        // selects which dirty bit is set.
        switch (localFieldId) {
            case 0: {
                return onChangeDoorBellAlarmVMItemViewModel((ObservableList<DoorBellAlarmInfo>) object, fieldId);
            }
            case 1: {
                return onChangeDoorBellAlarmVMPageStatus((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDoorBellAlarmVMItemViewModel(ObservableList<DoorBellAlarmInfo> doorBellAlarmVMItemViewModel, int fieldId) {
        // Only field id 0 is handled. Any other id returns false, so no bit is set and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDoorBellAlarmVMPageStatus(ObservableField<Integer> doorBellAlarmVMPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableList<DoorBellAlarmInfo> doorBellAlarmVMItemViewModel = null;
        ObservableField<Integer> doorBellAlarmVMPageStatus = null;
        ItemView doorBellAlarmVMItemView = null;
        ReplyCommand doorBellAlarmVMOnSelectClick = null;
        // Stays 0 when there is no model or no page status, because safeUnbox turns a null Integer
        // into 0.
        int androidDatabindingDynamicUtilSafeUnboxDoorBellAlarmVMPageStatusGet = 0;
        ReplyCommand doorBellAlarmVMOnDeleteClick = null;
        ReplyCommand doorBellAlarmVMOnErrorRetryCommand = null;
        ReplyCommand doorBellAlarmVMOnEmptyRetryCommand = null;
        Integer doorBellAlarmVMPageStatusGet = null;
        DoorBellAlarmVM doorBellAlarmVM = mDoorBellAlarmVM;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the list is re-read when it changed, when the model was
            // replaced, or after a full invalidation. For example, a page-status change sets only
            // 0x2, which fails this test and the 0xc test, so only the loading frame is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (doorBellAlarmVM != null) {
                    doorBellAlarmVMItemViewModel = doorBellAlarmVM.itemViewModel;
                    doorBellAlarmVMItemView = doorBellAlarmVM.itemView;
                }
                // Moves the listener in slot 0 to the current list, or removes it when the list is
                // null, so later list changes reach onFieldChange.
                updateRegistration(0, doorBellAlarmVMItemViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (doorBellAlarmVM != null) {
                    doorBellAlarmVMPageStatus = doorBellAlarmVM.pageStatus;
                }
                updateRegistration(1, doorBellAlarmVMPageStatus);
                if (doorBellAlarmVMPageStatus != null) {
                    doorBellAlarmVMPageStatusGet = doorBellAlarmVMPageStatus.get();
                }
                androidDatabindingDynamicUtilSafeUnboxDoorBellAlarmVMPageStatusGet = DynamicUtil.safeUnbox(doorBellAlarmVMPageStatusGet);
            }
            // 0xc covers only a model change or a full invalidation, because the commands are
            // plain fields with no listener of their own.
            if ((dirtyFlags & 0xcL) != 0) {
                if (doorBellAlarmVM != null) {
                    doorBellAlarmVMOnSelectClick = doorBellAlarmVM.onSelectClick;
                    doorBellAlarmVMOnDeleteClick = doorBellAlarmVM.onDeleteClick;
                    doorBellAlarmVMOnErrorRetryCommand = doorBellAlarmVM.onErrorRetryCommand;
                    doorBellAlarmVMOnEmptyRetryCommand = doorBellAlarmVM.onEmptyRetryCommand;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The loading frame gets the unboxed status, which is 0 when there is no model.
            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxDoorBellAlarmVMPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.retryCommand(this.mboundView1, doorBellAlarmVMOnErrorRetryCommand, doorBellAlarmVMOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, doorBellAlarmVMOnSelectClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, doorBellAlarmVMOnDeleteClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter is given the model's item layout and list. The remaining factory,
            // item-id and enabled options are passed as null.
            BindingCollectionAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemViewArg(doorBellAlarmVMItemView), doorBellAlarmVMItemViewModel, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
}
