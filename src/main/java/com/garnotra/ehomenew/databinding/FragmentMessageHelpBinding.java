/*
 * Binds the fragment_message_help layout, keeping only its root LinearLayout and a
 * MessageHelpFragment variable. No view receives a value. executeBindings only clears the dirty
 * mask, and onFieldChange ignores every change because nothing is observed.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.message.MessageHelpFragment;

public class FragmentMessageHelpBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MessageHelpFragment mMessageHelp;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentMessageHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since this binding never registers a field.
        super(bindingComponent, root, 0);
        // Only index 0, the root, is mapped; with no id table, no other view is kept.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit here. The pass it schedules only resets the mask,
                // because no expression is bound.
                mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // 102 is the variable id for messageHelp. Any other id returns false.
            case 102 :
                setMessageHelp((MessageHelpFragment) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setMessageHelp(@Nullable MessageHelpFragment MessageHelp) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, and
        // executeBindings reads no variable.
        this.mMessageHelp = MessageHelp;
    }
    @Nullable
    public MessageHelpFragment getMessageHelp() {
        return mMessageHelp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every change reports false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so hasPendingBindings reports false once the pass
            // has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentMessageHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessageHelpBinding)DataBindingUtil.<FragmentMessageHelpBinding>inflate(inflater, R.layout.fragment_message_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageHelpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageHelpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_message_help, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageHelpBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageHelpBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {

        // The root view must carry the tag layout/fragment_message_help_0; any other tag,
        // including null, throws below.
        if("layout/fragment_message_help_0".equals(view.getTag())) {
            return new FragmentMessageHelpBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
