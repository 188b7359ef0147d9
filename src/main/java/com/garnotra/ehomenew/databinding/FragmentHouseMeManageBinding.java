/*
 * Binds a fragment layout of seven views to a HouseMeManageVM. It fills in the house name text,
 * drives a loading frame's status and retry actions from the view model, attaches click commands
 * to an image and a button, and gives the recycler view a linear layout manager. Setting the view
 * model, or a change in either of its two observed fields, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * to the views. The static inflate and bind methods build an instance, and bind first checks the
 * root view's layout tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.family.HouseMeManageVM;

public class FragmentHouseMeManageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: pageStatus, 0x2: houseName, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView houseName;
    @NonNull
    public final LoadingFrameLayout loadinglayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView updateHouseView;
    @NonNull
    private final Button manageButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private HouseMeManageVM mViewModel;

    
    /**
     * Takes each view from the index mapBindings gave it, clears its tag, and ends with
     * invalidateAll so the first pass writes every binding. The 2 passed to super is the number of
     * observable slots, used as local ids 0 and 1 in onFieldChange.
     */
    public FragmentHouseMeManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.houseName = (TextView) bindings[2];
        this.houseName.setTag(null);
        this.loadinglayout = (LoadingFrameLayout) bindings[4];
        this.loadinglayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.updateHouseView = (ImageView) bindings[3];
        this.updateHouseView.setTag(null);
        this.manageButton = (Button) bindings[6];
        this.manageButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x8 alone already selects every block in
        // executeBindings: each mask tested there (0xc, 0xd, 0xe) includes it.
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
        // Returns true only for variable id 143, the same id setViewModel reports through
        // notifyPropertyChanged; any other id changes nothing and returns false, and a value of
        // another type makes the cast throw.
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((HouseMeManageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before 0x4 is set, so the next pass re-reads its commands and
     * re-subscribes to its pageStatus and houseName fields. Null is accepted and leads to null
     * text and commands and a page status of 0.
     */
    public void setViewModel(@Nullable HouseMeManageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public HouseMeManageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot id given to updateRegistration: slot 0 is pageStatus
        // and slot 1 is houseName. Returning true makes the base class request another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHouseName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableField uses for a whole-value change, sets the bit; any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(ObservableField<String> ViewModelHouseName, int fieldId) {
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
        // Reads and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnEmptyRetry = null;
        ObservableField<Integer> viewModelPageStatus = null;
        Integer viewModelPageStatusGet = null;
        ReplyCommand viewModelOnErrorRetry = null;
        String viewModelHouseNameGet = null;
        HouseMeManageVM viewModel = mViewModel;
        ObservableField<String> viewModelHouseName = null;
        int pageStatusValue = 0;
        ReplyCommand viewModelUpdateHouseCommand = null;
        ReplyCommand viewModelOnManageClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Commands are plain fields, not observables, so they are re-read only when the
                // view model itself is replaced or on a full rebind.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read the view model's commands
                    viewModelOnEmptyRetry = viewModel.onEmptyRetryCommand;
                    viewModelUpdateHouseCommand = viewModel.updateHouseCommand;
                    viewModelOnErrorRetry = viewModel.onErrorRetryCommand;
                    viewModelOnManageClick = viewModel.onManageClick;
                }

                // Example: a pageStatus change alone leaves 0x1, which passes this 0xd test but
                // fails 0xc and 0xe, so only the loading status is recomputed and rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    // Moves the slot 0 listener onto the current view model's field, or drops it
                    // when the view model or field is null.
                    updateRegistration(0, viewModelPageStatus);
                    if (viewModelPageStatus != null) {
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }
                    // A missing field or null value unboxes to 0, which changeLoadingStatus then
                    // receives.
                    pageStatusValue = DynamicUtil.safeUnbox(viewModelPageStatusGet);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelHouseName = viewModel.houseName;
                    }
                    // Same re-registration for slot 1, so later houseName notices arrive as
                    // localFieldId 1.
                    updateRegistration(1, viewModelHouseName);
                    if (viewModelHouseName != null) {
                        viewModelHouseNameGet = viewModelHouseName.get();
                    }
                }
        }
        // Each write below uses the same mask as the read that produced its value, so a houseName
        // change (0x2) touches only the text view.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.houseName, viewModelHouseNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, pageStatusValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // retryCommand takes the error-retry command first and the empty-retry command second.
            ViewBindingAdapter.retryCommand(this.loadinglayout, viewModelOnErrorRetry, viewModelOnEmptyRetry);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.updateHouseView, viewModelUpdateHouseCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.manageButton, viewModelOnManageClick);
        }
        // The layout manager depends on nothing in the view model, so it is set only on a full
        // rebind, such as the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    @NonNull
    public static FragmentHouseMeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHouseMeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHouseMeManageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_house_me_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHouseMeManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHouseMeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so this path is also subject to the
        // layout-tag check.
        return bind(inflater.inflate(R.layout.fragment_house_me_manage, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHouseMeManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHouseMeManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException that shows the tag
        // actually found.
        if (!"layout/fragment_house_me_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHouseMeManageBinding(bindingComponent, view);
    }
}
