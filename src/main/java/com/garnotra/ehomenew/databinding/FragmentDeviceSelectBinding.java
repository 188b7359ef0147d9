/*
 * Binds the device-select layout, which holds an included search bar, a RecyclerView, a
 * SideLetterBar and a letter-overlay TextView. Only the SearchVModel is bound: it is observed at
 * local slot 0 and handed to the included ViewSearchBinding. That child's own pending work is
 * flushed in the same executeBindings pass. The SelectFragment variable is stored and returned,
 * but no binding reads it. The list, letter bar and overlay are exposed as public fields with no
 * bound values.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.search.SideLetterBar;
import com.garnotra.ehomenew.ui.device.control.ir.SelectFragment;

public class FragmentDeviceSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ViewSearchBinding searchBinding;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SideLetterBar sideLetterBar;
    @NonNull
    public final TextView tvLetterOverlay;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private SelectFragment.SearchVModel mSearchVModel;
    @Nullable
    private SelectFragment mSelect;
    /**
     * Bits are 0x1 for a search model set or changed and 0x4 for full invalidation. The starting
     * -1 marks all dirty until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root at index 0 includes view_search as bindings[1], and the other three views are
        // found by id at indices 2 to 4, five entries in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_search"}, new int[]{1}, new int[]{R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.side_letter_bar, 3);
        sViewsWithIds.put(R.id.tv_letter_overlay, 4);
    }

    public FragmentDeviceSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the SearchVModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.searchBinding = (ViewSearchBinding) bindings[1];
        this.setContainedBinding(this.searchBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These views are located by id through sViewsWithIds rather than by binding tag, so no
        // tag is cleared on them.
        this.recycler = (RecyclerView) bindings[2];
        this.sideLetterBar = (SideLetterBar) bindings[3];
        this.tvLetterOverlay = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the search bar.
        searchBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here as well.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 127 is the fragment and 126 the search model; other ids return false.
            case 127:
                setSelect((SelectFragment) variable);
                break;
            case 126:
                setSearchVModel((SelectFragment.SearchVModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSelect(@Nullable SelectFragment Select) {
        // Only stores the reference: no dirty bit or rebind follows, since no view is bound to it.
        this.mSelect = Select;
    }

    @Nullable
    public SelectFragment getSelect() {
        return mSelect;
    }

    public void setSearchVModel(@Nullable SelectFragment.SearchVModel SearchVModel) {
        // Moves the slot 0 listener onto the new model, so later change notifications from it
        // reach onChangeSearchVModel.
        updateRegistration(0, SearchVModel);
        this.mSearchVModel = SearchVModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Nullable
    public SelectFragment.SearchVModel getSearchVModel() {
        return mSearchVModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchVModel((SelectFragment.SearchVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchVModel(SelectFragment.SearchVModel SearchVModel, int fieldId) {
        // fieldId 0 is a whole-object change. Other property ids are ignored, so the search bar
        // re-receives the model only on that or on setSearchVModel.
        if (fieldId == 0) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomenew.ui.device.control.ir.SelectFragment.SearchVModel searchVModel = mSearchVModel;

        // 0x5 covers a model change (0x1) and full invalidation (0x4). Example: invalidateAll sets
        // 0x4, 0x4 & 0x5 is nonzero, so the current model, possibly null, is pushed to the search
        // bar.
        if ((dirtyFlags & 0x5L) != 0) {

            this.searchBinding.setViewModel(searchVModel);
        }
        // Runs the search bar's pending bindings in this same pass, whether or not its model was
        // just set.
        executeBindingsOn(searchBinding);
    }

    @NonNull
    public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceSelectBinding) DataBindingUtil.<FragmentDeviceSelectBinding>inflate(inflater, R.layout.fragment_device_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_select, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is rejected with a RuntimeException.
        if (!"layout/fragment_device_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSelectBinding(bindingComponent, view);
    }

}
