/*
 * Binds the lock-key details fragment layout to a LockKeyDetailsVM view model. Views are gathered
 * once in the constructor, and pending changes are tracked as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the three observable-change callbacks only set bits and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them under the object lock. It
 * then re-reads only the view-model values that the set bits cover and pushes them into click
 * commands, visibility, the loading layout, the send button's enabled state and the RecyclerView
 * adapter. Listeners on the three observables are swapped through updateRegistration, so a new
 * view model's fields replace the old ones in the same slots.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;

public class FragmentLockKeyDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are located by resource id, into binding slots 11 and 12; every
        // other view is found through its binding tag, which is why those get setTag(null) below
        // and these two do not.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receiver_edittext, 11);
        sViewsWithIds.put(R.id.remark_edittext, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView endTimeEdittext;
    /**
     * Root of the layout (slot 0), whose loading state follows viewStyle.pageStatus.
     */
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout loadingFrameLayout;
    @NonNull
    private final android.widget.ImageView contactsImageView;
    @NonNull
    private final android.widget.Button sendButton;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.LinearLayout layout4;
    @NonNull
    private final android.view.View view6;
    @NonNull
    private final android.widget.LinearLayout layout7;
    @NonNull
    private final android.view.View view9;
    @NonNull
    public final android.widget.EditText receiverEdittext;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.EditText remarkEdittext;
    @NonNull
    public final android.widget.TextView startTimeEdittext;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.product.ttlock.vm.LockKeyDetailsVM mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLockKeyDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable registration slots: 0 for isSendButtonCanClick, 1 for
        // the itemViewModel list and 2 for pageStatus, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Thirteen binding slots in total, indexed 0 to 12 in the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.endTimeEdittext = (android.widget.TextView) bindings[8];
        this.endTimeEdittext.setTag(null);
        this.loadingFrameLayout = (com.weavey.loading.lib.LoadingLayout) bindings[0];
        this.loadingFrameLayout.setTag(null);
        this.contactsImageView = (android.widget.ImageView) bindings[1];
        this.contactsImageView.setTag(null);
        this.sendButton = (android.widget.Button) bindings[10];
        this.sendButton.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.layout4 = (android.widget.LinearLayout) bindings[4];
        this.layout4.setTag(null);
        this.view6 = (android.view.View) bindings[6];
        this.view6.setTag(null);
        this.layout7 = (android.widget.LinearLayout) bindings[7];
        this.layout7.setTag(null);
        this.view9 = (android.view.View) bindings[9];
        this.view9.setTag(null);
        // No setTag(null) here, because this view was found by id rather than by a binding tag.
        this.receiverEdittext = (android.widget.EditText) bindings[11];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.remarkEdittext = (android.widget.EditText) bindings[12];
        this.startTimeEdittext = (android.widget.TextView) bindings[5];
        this.startTimeEdittext.setTag(null);
        // Tags the root so bind() and later lookups can recover this binding; invalidateAll then
        // schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x10 rather than OR is enough, because every mask tested in
                // executeBindings includes 0x10, so a full pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 143 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and reports false.
        if (143 == variableId) {
            setViewModel((com.garnotra.ehomenew.ui.product.ttlock.vm.LockKeyDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without touching views; bit 0x8 makes the next pass re-read commands,
     * position, the list and viewStyle. A null model is allowed and binds defaults (null commands,
     * position 0, status 0, send disabled).
     */
    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.product.ttlock.vm.LockKeyDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.product.ttlock.vm.LockKeyDetailsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; each handler marks
        // its own dirty bit, and returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onSendButtonCanClickChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onItemViewModelChanged((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.FamilyMember>) object, fieldId);
            case 2 :
                return onPageStatusChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSendButtonCanClickChanged(android.databinding.ObservableField<java.lang.Boolean> SendButtonCanClick, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemViewModelChanged(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.FamilyMember> ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageStatusChanged(android.databinding.ObservableField<java.lang.Integer> PageStatus, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock means a change that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelViewStyleIsSendButtonCanClickJavaLangObjectNull = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.FamilyMember> viewModelItemViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSendCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsSendButtonCanClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        java.lang.Integer viewModelViewStylePageStatusJavaLangObjectNull = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnContactsClick = null;
        boolean viewModelViewStyleIsSendButtonCanClickJavaLangObjectNullViewModelBOOLEAN = false;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockKeyDetailsVM.ViewStyle viewModelViewStyle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnChooseEndDateCommand = null;
        int viewModelViewStylePageStatusJavaLangObjectUnbox = 0;
        int viewModelPositionInt0ViewINVISIBLEViewVISIBLE = 0;
        int viewModelPosition = 0;
        boolean viewModelPositionInt0 = false;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockKeyDetailsVM viewModel = mViewModel;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnChooseStartDateCommand = null;

        // 0x1f covers every source bit: 0x1 send flag, 0x2 list, 0x4 pageStatus, 0x8 view model,
        // 0x10 full invalidate.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands and position are plain fields, not observables, so they are re-read only
            // when the model is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onSendCommand
                    viewModelOnSendCommand = viewModel.onSendCommand;
                    // read viewModel.onContactsClick
                    viewModelOnContactsClick = viewModel.onContactsClick;
                    // read viewModel.onChooseEndDateCommand
                    viewModelOnChooseEndDateCommand = viewModel.onChooseEndDateCommand;
                    // read viewModel.position
                    viewModelPosition = viewModel.position;
                    // read viewModel.onChooseStartDateCommand
                    viewModelOnChooseStartDateCommand = viewModel.onChooseStartDateCommand;
                }


                // read viewModel.position == 0
                viewModelPositionInt0 = viewModelPosition == 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelPositionInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel.position == 0) ? View.INVISIBLE : View.VISIBLE
                viewModelPositionInt0ViewINVISIBLEViewVISIBLE = viewModelPositionInt0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // 0x1a is list change, new model or full invalidate; itemView and the list are re-read
            // together because the adapter needs both.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Moves slot 1's listener to the current list, or drops it when the list is null,
                // so edits to the list set bit 0x2.
                updateRegistration(1, viewModelItemViewModel);
            }
            // 0x1d combines every bit that depends on viewStyle; if viewStyle is null both derived
            // values fall back to false and 0.
            if ((dirtyFlags & 0x1dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }


                // For example, a lone 0x1 from the send flag passes here but fails 0x18, 0x1a and
                // 0x1c, so only the button's enabled state is recomputed.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModelViewStyle != null) {
                            // read viewModel.viewStyle.isSendButtonCanClick
                            viewModelViewStyleIsSendButtonCanClick = viewModelViewStyle.isSendButtonCanClick;
                        }
                        // Registers slot 0 on the current observable before reading it, so later
                        // set() calls on it come back through onSendButtonCanClickChanged.
                        updateRegistration(0, viewModelViewStyleIsSendButtonCanClick);


                        if (viewModelViewStyleIsSendButtonCanClick != null) {
                            // read viewModel.viewStyle.isSendButtonCanClick.get()
                            viewModelViewStyleIsSendButtonCanClickJavaLangObjectNull = viewModelViewStyleIsSendButtonCanClick.get();
                        }


                        // unbox viewModel.viewStyle.isSendButtonCanClick.get(), null becomes false
                        viewModelViewStyleIsSendButtonCanClickJavaLangObjectNullViewModelBOOLEAN = android.databinding.DynamicUtil.safeUnbox(viewModelViewStyleIsSendButtonCanClickJavaLangObjectNull);
                }
                // For example, a lone pageStatus change (0x4) skips the command, list and button
                // blocks and reaches only this read and the loading-layout update.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModelViewStyle != null) {
                            // read viewModel.viewStyle.pageStatus
                            viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                        }
                        // Slot 2 now watches this pageStatus observable, replacing any field held
                        // by a previous view model.
                        updateRegistration(2, viewModelViewStylePageStatus);


                        if (viewModelViewStylePageStatus != null) {
                            // read viewModel.viewStyle.pageStatus.get()
                            viewModelViewStylePageStatusJavaLangObjectNull = viewModelViewStylePageStatus.get();
                        }


                        // unbox viewModel.viewStyle.pageStatus.get(), null becomes 0
                        viewModelViewStylePageStatusJavaLangObjectUnbox = android.databinding.DynamicUtil.safeUnbox(viewModelViewStylePageStatusJavaLangObjectNull);
                }
            }
        }
        // The click commands are attached to the date fields, contacts icon and send button here;
        // with a null model they receive null commands.
        if ((dirtyFlags & 0x18L) != 0) {

                ViewBindingAdapter.clickCommand(this.endTimeEdittext, viewModelOnChooseEndDateCommand);
                ViewBindingAdapter.clickCommand(this.contactsImageView, viewModelOnContactsClick);
                ViewBindingAdapter.clickCommand(this.sendButton, viewModelOnSendCommand);
            this.textView3.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            this.layout4.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            this.view6.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            this.layout7.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
            this.view9.setVisibility(viewModelPositionInt0ViewINVISIBLEViewVISIBLE);
                ViewBindingAdapter.clickCommand(this.startTimeEdittext, viewModelOnChooseStartDateCommand);
        }
        // Passes the unboxed status, so a missing viewStyle, field or value reaches the loading
        // layout as 0.
        if ((dirtyFlags & 0x1cL) != 0) {

                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, viewModelViewStylePageStatusJavaLangObjectUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Disabled unless the observable holds TRUE; null anywhere along
                // viewStyle.isSendButtonCanClick yields false.
                this.sendButton.setEnabled(viewModelViewStyleIsSendButtonCanClickJavaLangObjectNullViewModelBOOLEAN);
        }
        // Only a full invalidation carries 0x10, so the layout manager is set on the first pass
        // and after invalidateAll, not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {

                // Orientation 0 is horizontal in RecyclerView's LinearLayoutManager, with reverse
                // layout off.
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Rebuilds the adapter arguments from itemView and the list; the factory, item
                // ids, view-holder factory and both item commands are all passed as null.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerview, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    @NonNull
    public static FragmentLockKeyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockKeyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns the binding built
        // for its root.
        return android.databinding.DataBindingUtil.<FragmentLockKeyDetailsBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_lock_key_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLockKeyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockKeyDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached root view.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_lock_key_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLockKeyDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockKeyDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this binding tag; a view from another layout, or one already
        // untagged, fails here with a RuntimeException.
        if (!"layout/fragment_lock_key_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, tags the root and schedules a full binding pass.
        return new FragmentLockKeyDetailsBinding(bindingComponent, view);
    }
}
