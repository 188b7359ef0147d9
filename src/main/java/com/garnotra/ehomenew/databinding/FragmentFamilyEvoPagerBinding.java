/*
 * Binds the fragment_family_evo_pager layout to a FamilyEvoPagerVM: it drives a
 * LoadingFrameLayout's status from the view model's observable pageStatus and wires in its empty
 * and error retry commands. Dirty bit 2 marks a new view model, bit 1 a change inside pageStatus
 * and bit 4 a full invalidation. Each executeBindings pass registers a listener on the current
 * pageStatus, so replacing the view model moves observation to the new field. That listener
 * reaches onFieldChange, which sets bit 1 and brings on another pass.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.home.evo.FamilyEvoPagerVM;

public class FragmentFamilyEvoPagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewPager and ll_point are found by id and have no binding expression, so their tags are
        // kept and nothing here writes them.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.ll_point, 3);
    }

    @NonNull
    public final LoadingFrameLayout llDevice;
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private FamilyEvoPagerVM mViewModel;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentFamilyEvoPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which updateRegistration later
        // uses for pageStatus.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llDevice = (LoadingFrameLayout) bindings[1];
        this.llDevice.setTag(null);
        this.llPoint = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentFamilyEvoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFamilyEvoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFamilyEvoPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFamilyEvoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFamilyEvoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_family_evo_pager, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFamilyEvoPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFamilyEvoPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, throws rather than being cast.
        if (!"layout/fragment_family_evo_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFamilyEvoPagerBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 143 is accepted and goes to setViewModel; an object of another type throws
        // ClassCastException.
        if (143 == variableId) {
            setViewModel((FamilyEvoPagerVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FamilyEvoPagerVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public FamilyEvoPagerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeViewModelPageStatus;
        // Slot 0 is the only registered observable (pageStatus), and any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                onChangeViewModelPageStatus = onChangeViewModelPageStatus((ObservableField) object, fieldId);
                break;
            default:
                onChangeViewModelPageStatus = false;
                break;
        }
        return onChangeViewModelPageStatus;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> pageStatus, int fieldId) {
        boolean z;
        // Field id 0 means the whole value changed; setting bit 1 and returning true schedules a
        // pass that updates only the loading status.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                z = true;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change arriving during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableField<Integer> viewModelPageStatus = null;
        int pageStatusValue = 0;
        FamilyEvoPagerVM viewModel = mViewModel;
        Integer pageStatusBoxed = null;
        // Mask 7 matches any bit. The retry commands are read only under bit 2 or 4, since a
        // pageStatus change alone (bit 1) cannot change them.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                }
            }
            if (viewModel != null) {
                viewModelPageStatus = viewModel.pageStatus;
            }
            // Also called when the field is null, so a listener left on an earlier view model's
            // pageStatus is dropped.
            updateRegistration(0, viewModelPageStatus);
            if (viewModelPageStatus != null) {
                pageStatusBoxed = viewModelPageStatus.get();
            }
            // safeUnbox turns a null view model, null field or null value into 0.
            pageStatusValue = DynamicUtil.safeUnbox(pageStatusBoxed);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Example: pageStatus.set(x) leads to dirtyFlags 1; 1 & 7 passes, so the status is
            // pushed, but 1 & 6 is 0, so the retry commands are not applied again.
            ViewBindingAdapter.changeLoadingStatus(this.llDevice, pageStatusValue);
        }
        if ((dirtyFlags & 6L) != 0) {
            ViewBindingAdapter.retryCommand(this.llDevice, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        }
    }
}
