/*
 * Binds the add-IR-model fragment layout to a DeviceAddIrModelVM. The constructor maps five views
 * and the included search binding, then invalidateAll marks everything dirty and schedules a
 * rebind. Changes to observed objects arrive through onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock and reapplies only the
 * parts they cover. The view model's item list and item view feed the RecyclerView adapter, its
 * searchResultNull flag picks which of the empty text and the list is visible, and the same view
 * model is passed to the included search binding.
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

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrModelVM;

public class FragmentAddIrModelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: slot 1 (layoutContent) hosts the view_search include, whose binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_search"},
            new int[] {4},
            new int[] {R.layout.view_search});
        // Null means no further views are collected by id alone, so every bound view comes from a
        // slot above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    /**
     * Nested binding: invalidateAll, hasPendingBindings and executeBindings each forward to it, so
     * its state follows this binding.
     */
    @Nullable
    private final com.garnotra.ehomenew.databinding.ViewSearchBinding viewSearch;
    @NonNull
    private final android.widget.TextView tvEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlBrandList;
    // variables
    @Nullable
    private DeviceAddIrModelVM mViewModel;

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentAddIrModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable registration slots: 0 for the item list and 1 for the
        // view model, matching onFieldChange.
        super(bindingComponent, root, 2);
        // Slot order: 0 root, 1 content container, 2 brand list, 3 empty text, 4 included search
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.viewSearch = (com.garnotra.ehomenew.databinding.ViewSearchBinding) bindings[4];
        setContainedBinding(this.viewSearch);
        this.tvEmpty = (android.widget.TextView) bindings[3];
        this.tvEmpty.setTag(null);
        this.rlBrandList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rlBrandList.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which falls inside every mask tested in executeBindings, so the first pass
        // applies all bindings including the one-time layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 alone already selects every binding
                // branch.
                mDirtyFlags = 0x8L;
        }
        viewSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested search binding also counts as pending here.
        if (viewSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 143 is accepted; any other id returns false so the caller knows the variable
            // is not part of this layout.
            if (143 == variableId) {
                setViewModel((DeviceAddIrModelVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceAddIrModelVM ViewModel) {
        // Moves the slot-1 listener to the new view model so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddIrModelVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the item list registered in executeBindings,
        // 1 is the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModels((ObservableList<NewBrand>) object, fieldId);
            case 1 :
                return onChangeViewModel((DeviceAddIrModelVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList<NewBrand> ViewModelItemViewModels, int fieldId) {
        // Returning true makes the base class schedule a rebind; bit 0x1 limits that pass to the
        // adapter branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceAddIrModelVM ViewModel, int fieldId) {
        // Field 0 sets 0x2, which redoes every branch except the layout manager; field 125 sets
        // 0x4, which only redoes the visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 item list changed, 0x2 view model set or fully changed, 0x4 field 125 changed,
        // 0x8 full invalidation.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelSearchResultNullViewVISIBLEViewINVISIBLE = 0;
        boolean ViewModelSearchResultNull = false;
        android.databinding.ObservableList<NewBrand> ViewModelItemViewModels = null;
        int ViewModelSearchResultNullViewINVISIBLEViewVISIBLE = 0;
        com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrModelVM ViewModel = mViewModel;
        com.kelin.mvvmlight.collectionadapter.ItemView ViewModelItemView = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1|0x2|0x8: any change to the list, the view model or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                // With no view model both values stay null and the adapter below is given a null
                // item list.
                if (ViewModel != null) {
                    // read ViewModel.itemViewModels
                    ViewModelItemViewModels = ViewModel.itemViewModels;
                    // read ViewModel.itemView
                    ViewModelItemView = ViewModel.itemView;
                }
                // Re-registering slot 0 moves the listener to the current list, so later changes
                // to that list set 0x1.
                updateRegistration(0, ViewModelItemViewModels);
            }
            // 0xe is 0x2|0x4|0x8. A null view model leaves the flag false, so the list shows and
            // the empty text hides.
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.searchResultNull
                    ViewModelSearchResultNull = ViewModel.isSearchResultNull();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModelSearchResultNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read ViewModel.searchResultNull ? View.INVISIBLE : View.VISIBLE
                ViewModelSearchResultNullViewINVISIBLEViewVISIBLE = ((ViewModelSearchResultNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read ViewModel.searchResultNull ? View.VISIBLE : View.INVISIBLE
                ViewModelSearchResultNullViewVISIBLEViewINVISIBLE = ((ViewModelSearchResultNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // 0xa is 0x2|0x8: a change on field 125 alone does not touch the search binding.
        if ((dirtyFlags & 0xaL) != 0) {

                this.viewSearch.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Example: searchResultNull true gives tvEmpty VISIBLE and rlBrandList INVISIBLE;
                // false reverses them. INVISIBLE keeps the hidden view's space in the layout.
                this.tvEmpty.setVisibility(ViewModelSearchResultNullViewVISIBLEViewINVISIBLE);
                this.rlBrandList.setVisibility(ViewModelSearchResultNullViewINVISIBLEViewVISIBLE);
        }
        // Only a full invalidation sets 0x8, so the linear layout manager is applied on the first
        // pass and not on later updates.
        if ((dirtyFlags & 0x8L) != 0) {

                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rlBrandList, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Rebuilds the adapter from the item view and list; the six null arguments leave
                // factory, item ids, view holder factory and both item commands unset.
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rlBrandList, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelItemViewModels, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        // batch finished
        executeBindingsOn(viewSearch);
    }

    @NonNull
    public static FragmentAddIrModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddIrModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, which can attach the result to root
        // when attachToRoot is true.
        return (FragmentAddIrModelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_ir_model, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddIrModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddIrModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then passes the view through bind and its
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_add_ir_model, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAddIrModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddIrModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view, including an
        // untagged one, throws.
        if (!"layout/fragment_add_ir_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddIrModelBinding(bindingComponent, view);
    }
}
