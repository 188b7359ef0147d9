/*
 * Binds a lock-adding screen to a LockAddVm: a ProgressBar and a retry TextView take their
 * visibility from the view model's viewStyle flags, and a RecyclerView shows the view model's
 * items list. Each change is kept as a bit in mDirtyFlags. setViewModel, invalidateAll and the
 * observable callbacks set bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock, reads only the view-model values those bits touch, and writes them into the
 * views. The static inflate and bind factories build instances, and the root view's tag is checked
 * before construction.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockDevice;
import com.garnotra.ehomenew.ui.product.lock.f300.LockAddVm;

public class FragmentLockAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    // variables
    @Nullable
    private LockAddVm mViewModel;

    /**
     * The ProgressBar at index 1 is bound to isShowScanProgress and the TextView at index 2 to
     * isShowReTry and onRetryCommand. The RecyclerView at index 3 is bound to items, itemView and
     * onItemChildClickCommand.
     */
    public FragmentLockAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sets the number of observable slots, which are used by updateRegistration ids 0, 1
        // and 2.
        super(bindingComponent, root, 3);
        // Returns four views, indexed by their binding tag: 0 is the root LinearLayout, 1 the
        // ProgressBar, 2 the TextView and 3 the RecyclerView. No included layouts or id-only views
        // are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show view-model state as soon as a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, not all five input bits. That is enough, because every mask
                // tested in executeBindings (0x1f, 0x1a, 0x1d, 0x19, 0x1c, 0x18) contains 0x10.
                // The bit also makes the pass install the linear layout manager.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted, and it sets the view model; any other id returns false
        // so the caller knows nothing was set.
        if (143 == variableId) {
            setViewModel((LockAddVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockAddVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a, 0x1d, 0x19, 0x1c and 0x18, so a new view model refreshes
            // the adapter, both visibilities and the retry command. It does not reinstall the
            // layout manager, which is gated by 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public LockAddVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these cases must match those
        // calls: 0 is isShowReTry, 1 is items and 2 is isShowScanProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsShowReTry((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<LockDevice>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsShowScanProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsShowReTry(ObservableField<Boolean> ViewModelViewStyleIsShowReTry, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, marks the bit; any
        // other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<LockDevice> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsShowScanProgress(ObservableField<Boolean> ViewModelViewStyleIsShowScanProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewStyleIsShowReTryViewVISIBLEViewINVISIBLE = 0;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnRetryCommand = null;
        com.kelin.mvvmlight.collectionadapter.ItemView ViewModelItemView = null;
        android.databinding.ObservableList<LockDevice> ViewModelItems = null;
        int viewModelViewStyleIsShowScanProgressViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer,android.view.View> ViewModelOnItemChildClickCommand = null;
        java.lang.Boolean viewModelViewStyleIsShowScanProgressGet = null;
        com.garnotra.ehomenew.ui.product.lock.f300.LockAddVm ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsShowReTry = null;
        java.lang.Boolean viewModelViewStyleIsShowReTryGet = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsShowScanProgress = null;
        com.garnotra.ehomenew.ui.product.lock.f300.LockAddVm.ViewStyle ViewModelViewStyle = null;

        // 0x1f is the union of the five input bits (three observables, the view model and
        // invalidateAll); if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is items (0x2), the view model (0x8) and invalidateAll (0x10). The adapter's
            // three inputs are read together, so after a view-model swap the item layout, the list
            // and the child-click command all come from the same object.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.itemView
                        ViewModelItemView = ViewModel.itemView;
                    }

                    if (ViewModel != null) {
                        // read ViewModel.onItemChildClickCommand
                        ViewModelOnItemChildClickCommand = ViewModel.onItemChildClickCommand;
                    }

                    if (ViewModel != null) {
                        // read ViewModel.items
                        ViewModelItems = ViewModel.items;
                    }
                // Points slot 1's list listener at the current items list; when the list is null,
                // the previous listener is dropped.
                updateRegistration(1, ViewModelItems);
            }
            // 0x1d covers both viewStyle flags plus the view model and invalidateAll, so viewStyle
            // is read once for both visibility branches below.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.viewStyle
                        ViewModelViewStyle = ViewModel.viewStyle;
                    }

                // 0x19 is isShowReTry (0x1), the view model (0x8) and invalidateAll (0x10).
                if ((dirtyFlags & 0x19L) != 0) {


                        if (ViewModelViewStyle != null) {
                            // read ViewModel.viewStyle.isShowReTry
                            ViewModelViewStyleIsShowReTry = ViewModelViewStyle.isShowReTry;
                        }
                    updateRegistration(0, ViewModelViewStyleIsShowReTry);


                    if (ViewModelViewStyleIsShowReTry != null) {
                        // read ViewModel.viewStyle.isShowReTry.get()
                        viewModelViewStyleIsShowReTryGet = ViewModelViewStyleIsShowReTry.get();
                    }
                    // A null view model, a null viewStyle or an empty field all unbox to false, so
                    // the retry text becomes INVISIBLE and keeps its space in the layout.
                    viewModelViewStyleIsShowReTryGet = DynamicUtil.safeUnbox(viewModelViewStyleIsShowReTryGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelViewStyleIsShowReTryGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModelViewStyleIsShowReTry ? View.VISIBLE : View.INVISIBLE
                        viewModelViewStyleIsShowReTryViewVISIBLEViewINVISIBLE = ((viewModelViewStyleIsShowReTryGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0x1c is isShowScanProgress (0x4), the view model (0x8) and invalidateAll (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (ViewModelViewStyle != null) {
                            // read ViewModel.viewStyle.isShowScanProgress
                            ViewModelViewStyleIsShowScanProgress = ViewModelViewStyle.isShowScanProgress;
                        }
                    updateRegistration(2, ViewModelViewStyleIsShowScanProgress);


                    if (ViewModelViewStyleIsShowScanProgress != null) {
                        // read ViewModel.viewStyle.isShowScanProgress.get()
                        viewModelViewStyleIsShowScanProgressGet = ViewModelViewStyleIsShowScanProgress.get();
                    }
                    // Here a null value also unboxes to false, but the ProgressBar becomes GONE
                    // and takes no space, unlike the retry text's INVISIBLE.
                    viewModelViewStyleIsShowScanProgressGet = DynamicUtil.safeUnbox(viewModelViewStyleIsShowScanProgressGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelViewStyleIsShowScanProgressGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModelViewStyleIsShowScanProgress ? View.VISIBLE : View.GONE
                        viewModelViewStyleIsShowScanProgressViewVISIBLEViewGONE = ((viewModelViewStyleIsShowScanProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x18 has no observable bit, because onRetryCommand is a plain field that is re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onRetryCommand
                        ViewModelOnRetryCommand = ViewModel.onRetryCommand;
                    }
            }
        }
        // Write phase: each view is touched only if its own mask matched. For example, a change to
        // isShowScanProgress alone gives dirtyFlags 0x4, which matches only 0x1c, so only the
        // ProgressBar is updated.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelViewStyleIsShowScanProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelViewStyleIsShowReTryViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView2, ViewModelOnRetryCommand);
        }
        // Runs only on 0x10, so the layout manager is installed on the first bind and after
        // invalidateAll, not on each view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the item layout, the items list and the child-click command, with null for
            // the factory, item ids, view-holder factory and item-click command.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, ViewModelOnItemChildClickCommand);
        }
    }

    @NonNull
    public static FragmentLockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component; the result is cast to this
        // type for the fragment_lock_add layout.
        return (FragmentLockAddBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lock_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLockAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_lock_add, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLockAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_lock_add_0". Any other tag, including none,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_lock_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockAddBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.isShowReTry
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.viewStyle.isShowScanProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.viewStyle.isShowReTry ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.viewStyle.isShowReTry ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.viewStyle.isShowScanProgress ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.viewStyle.isShowScanProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
