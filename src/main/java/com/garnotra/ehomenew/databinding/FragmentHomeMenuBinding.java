/*
 * Binds the home menu layout to a HomeMenuVM by feeding the view model's item layout and its
 * observable list of GridItemInfo into the grid view's adapter. A list change sets bit 0x1 in
 * mDirtyFlags, setViewModel sets 0x2 and invalidateAll sets 0x4, and each of them schedules a
 * rebind. executeBindings clears the bits under the lock and, if any was set, re-reads both
 * view-model fields and resets the adapter.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.GridItemInfo;
import com.garnotra.ehomenew.ui.home.HomeMenuVM;

public class FragmentHomeMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final GridView gridview;
    @Nullable
    private HomeMenuVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable slot, local id 0, and it holds the item list.
        super(bindingComponent, root, 1);
        // The array has two slots, the root at 0 and the grid at 1. sViewsWithIds is null because
        // both views are located by their tags, which are cleared just after.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.gridview = (GridView) bindings[1];
        this.gridview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so the first pass sets the adapter even when there is
            // no view model.
            mDirtyFlags = 0x4L;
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
        // Only id 143 is accepted, as in the home binding. Other ids return false, and a value
        // that is not a HomeMenuVM fails the cast.
        if (143 == variableId) {
            setViewModel((HomeMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeMenuVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new view model, null included, sets bit 0x2. The next pass then re-registers the
            // list listener and resets the adapter's data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public HomeMenuVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item list, is ever registered. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModel((ObservableList<GridItemInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<GridItemInfo> ViewModelItemViewModel, int fieldId) {
        // A list change arrives here with fieldId 0 and marks bit 0x1. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every bit leads to the same work: list change 0x1, new view model 0x2 or full
        // invalidation 0x4. A change to a single item therefore re-reads itemView and resets the
        // adapter with the current list.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView viewModelItemView = null;
        ObservableList<GridItemInfo> viewModelItemViewModel = null;
        HomeMenuVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model, both values stay null, and the adapter is still set with
                // those nulls below.
                if (viewModel != null) {
                    // read ViewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read ViewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Passing null removes the listener from a previous list. itemView is not
                // observed, so changing it alone does not trigger a rebind.
                updateRegistration(0, viewModelItemViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // toItemViewArg wraps the single item layout. The trailing nulls pass no adapter
            // factory, second item view, item ids or enabled check.
            BindingCollectionAdapters.setAdapter(this.gridview, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeMenuBinding)DataBindingUtil.<FragmentHomeMenuBinding>inflate(inflater, R.layout.fragment_home_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent container and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_home_menu, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the fragment_home_menu tag. The RuntimeException
        // keeps the constructor's casts from running on a different view tree.
        if (!"layout/fragment_home_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeMenuBinding(bindingComponent, view);
    }
}
