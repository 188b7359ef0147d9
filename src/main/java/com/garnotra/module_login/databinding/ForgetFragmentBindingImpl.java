/*
 * Binds the forgotten-password layout to a ForgetFragment, attaching three of its click commands
 * to views. The public constructor lets mapBindings collect ten views, and the private one hands
 * them to the base fields and to private layout fields. Setting the fragment or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits
 * under the lock and attaches the commands. No observable fields are tracked, so onFieldChange
 * never schedules work.
 */
package com.garnotra.module_login.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_login.BR;
import com.garnotra.module_login.R;
import com.garnotra.module_login.view.ForgetFragment;

public class ForgetFragmentBindingImpl extends ForgetFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 6 to 9 are found by view id. Indices 0 to 5 come from views the layout marks for
        // binding, which is why mapBindings is told there are 10 slots.
        sViewsWithIds.put(R.id.forget_phone, 6);
        sViewsWithIds.put(R.id.forget_verification_text, 7);
        sViewsWithIds.put(R.id.forget_verification, 8);
        sViewsWithIds.put(R.id.forget_clause, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    @NonNull
    private final android.widget.LinearLayout thirdLayout;
    /**
     * Declared again here, so inside this class the name refers to bindings[5], not the base
     * class's public field.
     */
    @NonNull
    private final android.widget.TextView sendCodeText;
    // runtime
    private long mDirtyFlags = -1L;

    public ForgetFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgetFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow ForgetFragmentBinding's parameters: bindings[4] nextButton, [9]
        // agreementLayout, [6] phoneEdit, [8] the base sendCodeText, [3] sendCodeLayout, [7]
        // codeEdit. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the marker tag that mapBindings matched, leaving the view's tag free for other
        // code.
        this.nextButton.setTag(null);
        this.sendCodeLayout.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.thirdLayout = (android.widget.LinearLayout) bindings[2];
        this.thirdLayout.setTag(null);
        this.sendCodeText = (android.widget.TextView) bindings[5];
        this.sendCodeText.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and setViewModel uses 0x1. executeBindings
                // tests 0x3, so either bit runs the same work.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.forget is accepted; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.forget == variableId) {
            setViewModel((ForgetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetFragment viewModel) {
        this.viewModel = viewModel;
        // The flag is changed under the same lock executeBindings uses to copy and clear it, so a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forget);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock lets new changes build up for the next pass
            // while this one runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelResetPasswordCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelGoLoginCommand = null;
        com.garnotra.module_login.view.ForgetFragment viewModel = this.viewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSendCodeCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment all three commands stay null and are passed to the adapter
                // as null.
                if (viewModel != null) {
                    // read viewModel.resetPasswordCommand
                    viewModelResetPasswordCommand = viewModel.resetPasswordCommand;
                    // read viewModel.goLoginCommand
                    viewModelGoLoginCommand = viewModel.goLoginCommand;
                    // read viewModel.sendCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nextButton, viewModelResetPasswordCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.sendCodeLayout, viewModelSendCodeCommand);
            // this.sendCodeText is the private bindings[5] view, so goLoginCommand goes there and
            // not to the base field holding bindings[8].
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.sendCodeText, viewModelGoLoginCommand);
        }
    }
}
