/*
 * Binds a key-date change screen to a LockChangeKeyDateVm. Two TextViews show its start and end
 * date strings, and a complete TextView and two LinearLayouts send clicks to the complete,
 * start-date and end-date commands. It uses the same dirty-bit scheme: endDateStr and startDateStr
 * are registered in slots 0 and 1, setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings clears the bits under the lock and updates only the views whose mask they hit.
 * The toolbar and its title are found by id and exposed, but nothing is bound to them.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.ttlock.vm.LockChangeKeyDateVm;

public class FragmentLockChangeKeyDateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar and its title have no binding expressions, so they are found by resource id
        // and placed after the six tagged views, at indices 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private LockChangeKeyDateVm mViewModel;
    @NonNull
    public final TextView completeTextview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    public FragmentLockChangeKeyDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 gives two observable slots, one each for the end and start date strings.
        super(bindingComponent, root, 2);
        // Allocates 8 entries: indices 0 to 5 come from binding tags and 6 to 7 from the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.completeTextview = (TextView) bindings[1];
        this.completeTextview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These two views are found by id, not by a binding tag, so there is no tag to clear.
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0xf, 0xc, 0xd, 0xe), so this one bit makes the next pass
                // re-read and rewrite everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted, as the view model; any other id returns false.
        if (143 == variableId) {
            setViewModel((LockChangeKeyDateVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockChangeKeyDateVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model re-reads the three commands
            // and both date strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public LockChangeKeyDateVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls: 0 is endDateStr and 1 is
        // startDateStr.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDateStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateStr(ObservableField<String> ViewModelEndDateStr, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateStr(ObservableField<String> ViewModelStartDateStr, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the write phase are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEndDateStrGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelEndDateStr = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnStartDateCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnCompleteCommand = null;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockChangeKeyDateVm ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> ViewModelStartDateStr = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnEndDateCommand = null;
        java.lang.String ViewModelStartDateStrGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model (0x4) plus invalidateAll (0x8); the commands are plain fields,
            // so no observable bit is part of this mask.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onStartDateCommand
                        ViewModelOnStartDateCommand = ViewModel.onStartDateCommand;
                    }

                    if (ViewModel != null) {
                        // read ViewModel.onCompleteCommand
                        ViewModelOnCompleteCommand = ViewModel.onCompleteCommand;
                    }

                    if (ViewModel != null) {
                        // read ViewModel.onEndDateCommand
                        ViewModelOnEndDateCommand = ViewModel.onEndDateCommand;
                    }
            }
            // 0xd is endDateStr (0x1), the view model and invalidateAll. For example, an end-date
            // change alone gives 0x1, which matches 0xd but not 0xe or 0xc, so only the end date
            // text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.endDateStr
                        ViewModelEndDateStr = ViewModel.endDateStr;
                    }
                // Points slot 0 at the current view model's field; after a view-model swap, the
                // listener moves from the old field to the new one.
                updateRegistration(0, ViewModelEndDateStr);


                // With no view model or no field, the value stays null and the end date text is
                // set from null.
                if (ViewModelEndDateStr != null) {
                    // read ViewModel.endDateStr.get()
                    ViewModelEndDateStrGet = ViewModelEndDateStr.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.startDateStr
                        ViewModelStartDateStr = ViewModel.startDateStr;
                    }
                // Slot 1 follows the start date field in the same way as slot 0 follows the end
                // date.
                updateRegistration(1, ViewModelStartDateStr);


                if (ViewModelStartDateStr != null) {
                    // read ViewModel.startDateStr.get()
                    ViewModelStartDateStrGet = ViewModelStartDateStr.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The complete TextView, the start-date row (index 2) and the end-date row (index 4)
            // each forward clicks to their own command.
            ViewBindingAdapter.clickCommand(this.completeTextview, ViewModelOnCompleteCommand);
            ViewBindingAdapter.clickCommand(this.mboundView2, ViewModelOnStartDateCommand);
            ViewBindingAdapter.clickCommand(this.mboundView4, ViewModelOnEndDateCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The start date goes to the TextView at index 3, and the end date to the one at index
            // 5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelStartDateStrGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelEndDateStrGet);
        }
    }

    @NonNull
    public static FragmentLockChangeKeyDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockChangeKeyDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLockChangeKeyDateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lock_change_key_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLockChangeKeyDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockChangeKeyDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind before building the binding.
        return bind(inflater.inflate(R.layout.fragment_lock_change_key_date, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLockChangeKeyDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockChangeKeyDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_lock_change_key_date_0"; any other tag
        // throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_lock_change_key_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockChangeKeyDateBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDateStr
        flag 1 (0x2L): viewModel.startDateStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
