/*
 * Connects a one-button layout to a LockCancelPwdVM so that clicking the button runs the view
 * model's onEmpowerCommand. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and attaches
 * the command. Every inflate overload ends in bind, which checks the root tag before the
 * constructor maps the views.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.lock.f300.LockCancelPwdVM;

public class FragmentYgCancelPwdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button createPwdButton;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private LockCancelPwdVM mViewModel;

    public FragmentYgCancelPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects 2 views, indexed in layout order: 0 is the root LinearLayout and 1
        // the button, which the casts below rely on.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.createPwdButton = (Button) bindings[1];
        this.createPwdButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Marks everything dirty so the button gets its command on the first bind even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 is the full-invalidate bit, and since it lies inside
            // the 0x3 mask in executeBindings, the command is re-read on the next bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 143 is the id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding untouched.
        if (143 == variableId) {
            setViewModel((LockCancelPwdVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LockCancelPwdVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings, so several calls made before it runs fold
        // into one bind through the ORed flag bits.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public LockCancelPwdVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable is watched and only setViewModel
        // and invalidateAll can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the bind sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmpowerCommand = null;

        LockCancelPwdVM viewModel = mViewModel;

        // 0x3 covers bit 0 (model replaced) and bit 1 (invalidate); after setViewModel dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 0x1, so the command is re-read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onEmpowerCommand
                    viewModelOnEmpowerCommand = viewModel.onEmpowerCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the command stays null and is still handed to clickCommand
            // for the button.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.createPwdButton, viewModelOnEmpowerCommand);
        }
    }

    @NonNull
    public static FragmentYgCancelPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgCancelPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentYgCancelPwdBinding>inflate(inflater, R.layout.fragment_yg_cancel_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYgCancelPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgCancelPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_yg_cancel_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentYgCancelPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYgCancelPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is refused with a RuntimeException that quotes the tag it
        // actually carries.
        if (!"layout/fragment_yg_cancel_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentYgCancelPwdBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
