/*
 * Keeps two text views of the fragment_lock_edit_key layout showing the sender and sendTime
 * observable strings of a LockEditKeyVM. The view model arrives through setViewModel or
 * setVariable, and changes to either string arrive through onFieldChange. Both paths only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the fields whose bits are set, moves the listeners to them and pushes
 * the strings into the views. The static inflate and bind methods create an instance from a view
 * tagged for this layout.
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
import com.garnotra.ehomenew.ui.product.ttlock.vm.LockEditKeyVM;

public class FragmentLockEditKeyBinding extends ViewDataBinding {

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
    private LockEditKeyVM mViewModel;

    // OnChangeListeners
    private static final int VM_SENDTIME = 0;
    /**
     * Listener slot indexes: the constructor reserves VM_SENDER + 1, so two slots, and
     * updateRegistration refers to them by these numbers.
     */
    private static final int VM_SENDER = 1;

    /**
     * Bits of pending work: 1 means sendTime changed, 2 sender changed, 4 a new view model was
     * set, 8 everything must be redone. The field starts as all ones, and the constructor narrows
     * it to 8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentLockEditKeyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, VM_SENDER + 1);
        // Collects the layout's three views in index order: the root container at 0, then the two
        // text views, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.containerView = (LinearLayout) bindings[0];
        // Clears the layout tags the binding machinery used to locate these views.
        this.containerView.setTag(null);
        this.senderView = (TextView) bindings[1];
        this.senderView.setTag(null);
        this.sendTimeView = (TextView) bindings[2];
        this.sendTimeView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone is enough: every mask in
            // executeBindings includes it.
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
        // Accepts only variable id 143, the same id setViewModel announces. Any other id returns
        // false so the caller knows nothing was applied, and an object of the wrong type with id
        // 143 fails in the cast.
        if (143 == variableId) {
            setViewModel((LockEditKeyVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LockEditKeyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes both fields be re-read, so the listeners move from the old model's
            // observables to the new one's.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public LockEditKeyVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot it was registered under; an unknown slot is ignored
        // and reports no change.
        switch (localFieldId) {
            case VM_SENDTIME:
                return onChangeViewModelSendTime((ObservableField<String>) object, fieldId);
            case VM_SENDER:
                return onChangeViewModelSender((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendTime(ObservableField<String> ViewModelSendTime, int fieldId) {
        // Only fieldId 0 counts as a change of the whole field; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSender(ObservableField<String> ViewModelSender, int fieldId) {
        // Same rule as for sendTime, but sets bit 2 so only the sender view is refreshed.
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
            // Taking and clearing the flags inside the lock means a change that lands while the
            // views are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendTimeGet = null;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockEditKeyVM viewModel = mViewModel;
        java.lang.String viewModelSenderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSendTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelSender = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 1, 4 and 8: sendTime is re-read when it changed, the model was replaced
            // or all was invalidated. It is skipped when only sender changed, since flags 2 gives
            // 2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {

                // read ViewModel.sendTime
                viewModelSendTime = viewModel != null ? viewModel.sendTime : null;
                // Moves the listener in slot VM_SENDTIME to the current field, or drops it when
                // the model or field is null.
                updateRegistration(VM_SENDTIME, viewModelSendTime);

                if (viewModelSendTime != null) {
                    // read ViewModel.sendTime.get()
                    viewModelSendTimeGet = viewModelSendTime.get();
                }
            }
            // 0xe is bits 2, 4 and 8, the sender counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                // read ViewModel.sender
                viewModelSender = viewModel != null ? viewModel.sender : null;
                updateRegistration(VM_SENDER, viewModelSender);

                if (viewModelSender != null) {
                    // read ViewModel.sender.get()
                    viewModelSenderGet = viewModelSender.get();
                }
            }
        }
        // A null model or null field leaves the value null, and that null is passed on to the
        // view.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.senderView, viewModelSenderGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendTimeView, viewModelSendTimeGet);
        }
    }

    @NonNull
    public static FragmentLockEditKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLockEditKeyBinding>inflate(inflater, R.layout.fragment_lock_edit_key, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLockEditKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditKeyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_edit_key, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLockEditKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditKeyBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_lock_edit_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockEditKeyBinding(bindingComponent, view);
    }

}
