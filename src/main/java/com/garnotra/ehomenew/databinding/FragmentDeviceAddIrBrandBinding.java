/*
 * Binds a screen with a full brand list, a search-result list, a side letter bar, a loading frame
 * with retry commands, an empty-search text and an included search view to a DeviceAddIrBrandVM.
 * Four observable inputs are registered in slots 0 to 3 (brand list, search list, page status,
 * view model). Their change callbacks only OR bits into mDirtyFlags. executeBindings later
 * snapshots those bits, reads just the view-model values they select and pushes them to the views.
 * The static inflate and bind factories are the entry points, and the constructor captures the
 * views and forces a full first pass.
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
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.support.widget.search.SideLetterBar;
import com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrBrandVM;

public class FragmentDeviceAddIrBrandBinding extends ViewDataBinding {
    /**
     * Slot 1 of the nine mapped views, the LinearLayout, hosts the included view_search layout,
     * whose binding lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Extra id-to-slot table; only tv_letter_overlay is added, at slot 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Holds the included search binding taken from slot 7; its pending state, invalidation and
     * execution are folded into this binding's.
     */
    @Nullable
    private final ViewSearchBinding mboundView10;
    @NonNull
    public final RecyclerView rlBrandList;
    @NonNull
    public final RecyclerView rlBrandSearchList;
    @NonNull
    public final SideLetterBar sideLetterBar;
    // variables
    @Nullable
    private DeviceAddIrBrandVM mViewModel;
    @NonNull
    private final LoadingFrameLayout mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView tvLetterOverlay;
    /**
     * Bit layout: 0x1 brand list, 0x2 search list, 0x4 page status, 0x8 view model, 0x10 and 0x20
     * view-model field ids 124 and 64, 0x40 full invalidation. Always read and written under
     * synchronized(this), and the constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The capacity matches the nine views that mapBindings returns in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"view_search"},
                new int[]{7},
                new int[]{R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_letter_overlay, 8);
    }

    public FragmentDeviceAddIrBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four local field slots, matching the cases in onFieldChange: 0 brand list, 1 search
        // list, 2 page status, 3 view model.
        this(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    }

    private FragmentDeviceAddIrBrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        super(bindingComponent, root, localFieldCount);
        // mapBindings walks the inflated tree and returns the views by slot, so the indices read
        // below must agree with the static tables (7 is the included binding, 8 the letter
        // overlay).
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag once the view is captured leaves it free of the markers used to find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ViewSearchBinding) bindings[7];
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (LoadingFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlBrandList = (RecyclerView) bindings[3];
        this.rlBrandList.setTag(null);
        this.rlBrandSearchList = (RecyclerView) bindings[4];
        this.rlBrandSearchList.setTag(null);
        this.sideLetterBar = (SideLetterBar) bindings[5];
        this.sideLetterBar.setTag(null);
        this.tvLetterOverlay = (TextView) bindings[8];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // invalidateAll sets only 0x40, which every mask in executeBindings contains, so the first
        // pass evaluates every branch, including the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are dropped because 0x40 alone
            // already selects every branch.
            mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if either this binding or the included search binding still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 143 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (143 == variableId) {
            setViewModel((DeviceAddIrBrandVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceAddIrBrandVM viewModel) {
        // Registers the new view model in slot 3 so its notifications reach onChangeViewModel,
        // replacing the listener on any earlier one.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every branch mask except the layout-manager one, so a new view model
            // re-reads every field it feeds.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding itself learn that its variable changed.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceAddIrBrandVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. The return value reports whether a dirty bit was set,
        // which decides whether the base class schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModels((ObservableList<NewBrand>) object, fieldId);
            case 1:
                return onChangeItemSearchModels((ObservableList<NewBrand>) object, fieldId);
            case 2:
                return onChangePageStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModel((DeviceAddIrBrandVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModels(ObservableList<NewBrand> ItemViewModels, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSearchModels(ObservableList<NewBrand> ItemSearchModels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageStatus(ObservableField<Integer> PageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DeviceAddIrBrandVM ViewModel, int fieldId) {
        // Field id 0 marks the whole view model with the same bit as setViewModel. Ids 124 and 64
        // set 0x10 and 0x20, which only the keyword-visibility (0x58) and empty-result (0x68)
        // branches test.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what reach the views when the view model is null: no lists, both text
        // views handled as an empty keyword, page status 0 and the empty-result text gone.
        long dirtyFlags = 0;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableList<NewBrand> itemViewModelsGet = null;
        ObservableList<NewBrand> itemSearchModelsGet = null;
        ItemView itemView = null;
        ItemView itemSearchView = null;
        ObservableField<Integer> pageStatus = null;
        Integer pageStatusGet = null;
        int pageStatusValue = 0;
        int searchKeywordLength = 0;
        int brandListVisibility = 0;
        int searchListVisibility = 0;
        boolean emptySearchResultVisiable = false;
        int emptySearchResultVisibility = 0;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceAddIrBrandVM viewModel = mViewModel;

        // 0x7f covers bits 0x1 through 0x40; if none is set, no view-model field is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Retry commands have no change callback of their own, so they are re-read only when
            // the view model or everything changed.
            if ((dirtyFlags & 0x48L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                }
            }

            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    itemViewModelsGet = viewModel.itemViewModels;
                    // read viewModel.itemView
                    itemView = viewModel.itemView;
                }
                // Re-registers slot 0 on the list now held, so later edits to that list set 0x1;
                // with no view model this passes null.
                updateRegistration(0, itemViewModelsGet);
            }

            // Example: keyword length 3 makes searchKeywordEmpty false, so the brand list gets 8
            // (View.GONE) and the search list 0 (View.VISIBLE). Length 0 reverses this, which is
            // also the result when there is no view model.
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchKeywordLength
                    searchKeywordLength = viewModel.getSearchKeywordLength();
                }

                boolean searchKeywordEmpty = searchKeywordLength == 0;
                if ((dirtyFlags & 0x58L) != 0) {
                    if (searchKeywordEmpty) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }

                // the full brand list shows while no keyword is typed, the search list otherwise
                brandListVisibility = (searchKeywordEmpty) ? 0 : 8;
                searchListVisibility = (searchKeywordEmpty) ? 8 : 0;
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemSearchModels
                    itemSearchModelsGet = viewModel.itemSearchModels;
                    // read viewModel.itemSearchView
                    itemSearchView = viewModel.itemSearchView;
                }
                updateRegistration(1, itemSearchModelsGet);
            }

            if ((dirtyFlags & 0x4cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    pageStatus = viewModel.pageStatus;
                }
                // The field is registered before it is read, so a later set() on it marks 0x4 and
                // re-runs this branch.
                updateRegistration(2, pageStatus);

                if (pageStatus != null) {
                    // read viewModel.pageStatus.get()
                    pageStatusGet = pageStatus.get();
                }
                // safeUnbox turns a null status, from a missing view model or an unset field, into
                // 0 before it reaches changeLoadingStatus.
                pageStatusValue = DynamicUtil.safeUnbox(pageStatusGet);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptySearchResultVisiable
                    emptySearchResultVisiable = viewModel.isEmptySearchResultVisiable();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (emptySearchResultVisiable) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so with no view model the empty-result
                // text stays hidden.
                emptySearchResultVisibility = (emptySearchResultVisiable) ? 0 : 8;
            }
        }
        // The included search view gets the same view model, and both retry commands are handed to
        // the loading frame together.
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView10.setViewModel(viewModel);
            ViewBindingAdapter.retryCommand(this.mboundView2, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            ViewBindingAdapter.changeLoadingStatus(this.mboundView2, pageStatusValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView6.setVisibility(emptySearchResultVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.rlBrandList.setVisibility(brandListVisibility);
            this.rlBrandSearchList.setVisibility(searchListVisibility);
            // The side letter bar shares the brand list's visibility, so it is hidden while a
            // keyword is entered.
            this.sideLetterBar.setVisibility(brandListVisibility);
        }
        // Linear layout managers are installed only on full invalidation (the constructor or
        // invalidateAll); a new view model does not reset them.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rlBrandList, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.rlBrandSearchList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Builds the brand adapter from the view model's itemView and list; the factory, id,
            // view-holder and item-command arguments are all null.
            BindingRecyclerViewAdapters.setAdapter(this.rlBrandList, BindingCollectionAdapters.toItemViewArg(itemView), itemViewModelsGet,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rlBrandSearchList, BindingCollectionAdapters.toItemViewArg(itemSearchView), itemSearchModelsGet,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(mboundView10);
    }

    @NonNull
    public static FragmentDeviceAddIrBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddIrBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddIrBrandBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceAddIrBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddIrBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_device_add_ir_brand, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceAddIrBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddIrBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout makes bind throw a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_device_add_ir_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddIrBrandBinding(bindingComponent, view);
    }
}
