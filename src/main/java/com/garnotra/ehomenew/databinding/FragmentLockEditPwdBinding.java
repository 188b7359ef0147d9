/*
 * Shows the sender and sendTime observable strings of a LockEditPwdVM in two text views of the
 * fragment_lock_edit_pwd layout, in one direction only. Setting the view model and changes to
 * either string only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears the bits and refreshes just the views whose bits are set. Listener registration follows
 * the current model, so replacing it moves the listeners to the new observables. Instances are
 * made through the static inflate and bind methods from a view tagged for this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.ttlock.vm.LockEditPwdVM;

public class FragmentLockEditPwdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerView;
    @NonNull
    private final TextView senderView;
    @NonNull
    private final TextView sendTimeView;
    // variables
    @Nullable
    private LockEditPwdVM mViewModel;

    // OnChangeListeners
    private static final int VM_SENDTIME = 0;
    /**
     * Listener slot indexes; the constructor asks for VM_SENDER + 1 = 2 slots.
     */
    private static final int VM_SENDER = 1;

    /**
     * Dirty bits: 1 for sendTime, 2 for sender, 4 for a new view model, 8 for everything. All ones
     * at first, then set to 8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLockEditPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, VM_SENDER + 1);
        // Returns the layout's three views in index order: the container, the sender text and the
        // send time text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.containerView = (LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.senderView = (TextView) bindings[1];
        this.senderView.setTag(null);
        this.sendTimeView = (TextView) bindings[2];
        this.sendTimeView.setTag(null);
        setRootTag(root);
        // Queues the initial full pass that fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which is part of both masks used in
            // executeBindings.
            mDirtyFlags = 8L;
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
        // Id 143 is the only variable accepted, the same id notified by setViewModel; a value of
        // another type with that id fails in the cast.
        if (143 == variableId) {
            setViewModel((LockEditPwdVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LockEditPwdVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 forces both fields to be re-read from the new model, which may be null.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public LockEditPwdVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot VM_SENDTIME maps to bit 1 and VM_SENDER to bit 2; any other slot reports no change.
        switch (localFieldId) {
            case VM_SENDTIME:
                return onChangeViewModelSendTime((ObservableField<String>) object, fieldId);
            case VM_SENDER:
                return onChangeViewModelSender((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendTime(ObservableField<String> ViewModelSendTime, int fieldId) {
        // A change counts only for fieldId 0; true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSender(ObservableField<String> ViewModelSender, int fieldId) {
        // Same check as for sendTime, marking bit 2 so only the sender text is redone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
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
            // Clearing the flags while holding the lock keeps any change made during the view
            // updates for a following pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendTimeGet = null;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockEditPwdVM viewModel = mViewModel;
        java.lang.String viewModelSenderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelSender = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 1 | 4 | 8. With flags 1 (sendTime changed), this branch runs and the sender
            // branch is skipped, since 1 & 0xe = 0.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.sendTime
                viewModelSendTime = viewModel != null ? viewModel.sendTime : null;
                // Re-points slot VM_SENDTIME at the current field, unregistering when it is null.
                updateRegistration(VM_SENDTIME, viewModelSendTime);

                if (viewModelSendTime != null) {
                    // read viewModel.sendTime.get()
                    viewModelSendTimeGet = viewModelSendTime.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.sender
                viewModelSender = viewModel != null ? viewModel.sender : null;
                // Re-points slot VM_SENDER the same way, so a replaced model stops feeding this
                // view.
                updateRegistration(VM_SENDER, viewModelSender);

                if (viewModelSender != null) {
                    // read viewModel.sender.get()
                    viewModelSenderGet = viewModelSender.get();
                }
            }
        }
        // If the model or the field is null, the view receives null.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.senderView, viewModelSenderGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendTimeView, viewModelSendTimeGet);
        }
    }

    @NonNull
    public static FragmentLockEditPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLockEditPwdBinding) DataBindingUtil.<FragmentLockEditPwdBinding>inflate(inflater, R.layout.fragment_lock_edit_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLockEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditPwdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_edit_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLockEditPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditPwdBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag cannot be bound and raises a RuntimeException.
        if (!"layout/fragment_lock_edit_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockEditPwdBinding(bindingComponent, view);
    }

}
