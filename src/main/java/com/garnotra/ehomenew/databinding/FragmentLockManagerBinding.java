/*
 * Connects the lock manager screen's ten views to a LockManegeVM and keeps them in step with it.
 * setViewModel, invalidateAll and the observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads only the view-model
 * values behind the set bits, and pushes them to the views. Five observables (lock switch, device
 * id, admin flag, device name, member list) are watched in slots 0 to 4, so a change in any of
 * them comes back through onFieldChange as one dirty bit. mDirtyFlags is shared between these
 * callers and is read or written only while holding this object's lock.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.ttlock.vm.LockManegeVM;

public class FragmentLockManagerBinding extends ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings finds only the tagged views, with no included layouts
     * and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the device name and runs the edit-name command when clicked.
     */
    @NonNull
    private final com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView mboundView3;
    /**
     * Shows the device id.
     */
    @NonNull
    private final com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView mboundView4;
    /**
     * Horizontal list of the view model's items, rebuilt whenever the item list, the view model or
     * the whole binding is invalidated.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView5;
    /**
     * mboundView6, 7 and 8 are the send-key, send-password and user-manage rows, and they are
     * clickable only when the admin flag is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Shows the on or off switch drawable and runs onSwitchClick when tapped.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private LockManegeVM mViewModel;

    public FragmentLockManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // The 10 is the view count, so bindings[0] to bindings[9] fill mboundView0 to mboundView9
        // in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garnotra.ehomenew.ui.product.ttlock.support.widget.LinearFormView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the layout manager and every
        // bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. 0x40 (flag 6) is contained
                // in every mask that executeBindings tests. For example, 0x40 & 0x61 = 0x40, so
                // every branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones added while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 143 is the only one routed to setViewModel. Other ids return false, so a caller can
        // tell that this layout has no such variable.
        if (143 == variableId) {
            setViewModel((LockManegeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockManegeVM ViewModel) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is contained in every view-model mask (0x60, 0x61, 0x62, 0x64, 0x68,
            // 0x70), so all derived values and registrations are redone for the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public LockManegeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. A true
        // result means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLockSwitch((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceId((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsAdmin((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ShareMember>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLockSwitch(android.databinding.ObservableField<Boolean> ViewModelIsLockSwitch, int fieldId) {
        // Only fieldId 0 marks the lock switch dirty. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceId(android.databinding.ObservableField<String> ViewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsAdmin(android.databinding.ObservableField<Boolean> ViewModelViewStyleIsAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(android.databinding.ObservableField<String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ShareMember> ViewModelItems, int fieldId) {
        // Any change reported with fieldId 0 sets flag 4 (0x10), which re-runs the 0x70 adapter
        // branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives during the pass
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEditNameClickCommand = null;
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockManegeVM.ViewStyle viewModelViewStyle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnUserManageCommand = null;
        ItemView viewModelItemView = null;
        java.lang.Boolean viewModelViewStyleIsAdminGet = null;
        java.lang.Boolean viewModelIsLockSwitchGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsAdmin = false;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemClickCommand = null;
        java.lang.String viewModelDeviceIdGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSwitchClick = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemChildClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSendKeyCommand = null;
        boolean javaLangObjectViewModelIsLockSwitchBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSendPassWordCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLockSwitch = null;
        android.graphics.drawable.Drawable javaLangObjectViewModelIsLockSwitchBooleanManageBoxBtnOnManageBoxBtnOff = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ShareMember> viewModelItems = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceId = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsAdmin = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        // A local copy, so a setViewModel call during the pass cannot switch models partway
        // through.
        com.garnotra.ehomenew.ui.product.ttlock.vm.LockManegeVM viewModel = mViewModel;

        // 0x7f covers flags 0 to 6. Flags 7 and 8 are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The commands are plain fields with no observable, so they are re-read only when the
            // model changes (0x20) or on full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEditNameClickCommand
                    viewModelOnEditNameClickCommand = viewModel.onEditNameClickCommand;
                    // read viewModel.onUserManageCommand
                    viewModelOnUserManageCommand = viewModel.onUserManageCommand;
                    // read viewModel.onSwitchClick
                    viewModelOnSwitchClick = viewModel.onSwitchClick;
                    // read viewModel.onSendKeyCommand
                    viewModelOnSendKeyCommand = viewModel.onSendKeyCommand;
                    // read viewModel.onSendPassWordCommand
                    viewModelOnSendPassWordCommand = viewModel.onSendPassWordCommand;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLockSwitch
                    viewModelIsLockSwitch = viewModel.isLockSwitch;
                }
                // Moves slot 0's listener to the current observable. With a null model this
                // registers null, which drops the listener on the old field.
                updateRegistration(0, viewModelIsLockSwitch);
                if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModelIsLockSwitch != null) {
                        // read viewModel.isLockSwitch.get()
                        viewModelIsLockSwitchGet = viewModelIsLockSwitch.get();
                    }

                    // safeUnbox turns null into false, so a missing model or an unset value shows
                    // the off drawable.
                    javaLangObjectViewModelIsLockSwitchBoolean = DynamicUtil.safeUnbox(viewModelIsLockSwitchGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(javaLangObjectViewModelIsLockSwitchBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isLockSwitch.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    javaLangObjectViewModelIsLockSwitchBooleanManageBoxBtnOnManageBoxBtnOff = ((javaLangObjectViewModelIsLockSwitchBoolean) ? (getDrawableFromResource(mboundView9, com.garnotra.ehomenew.R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView9, com.garnotra.ehomenew.R.drawable.manage_box_btn_off)));
                }
            }
            // 0x62 = deviceId changed, model changed or full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceId
                    viewModelDeviceId = viewModel.deviceId;
                }
                // Slot 1 re-registration, done the same way as slot 0 above.
                updateRegistration(1, viewModelDeviceId);


                if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModelDeviceId != null) {
                        // read viewModel.deviceId.get()
                        viewModelDeviceIdGet = viewModelDeviceId.get();
                    }
                }
            }
            // The item view, both click commands and the list are read together because setAdapter
            // below takes all of them at once.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.onItemChildClickCommand
                    viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registering the list in slot 4 means that adding or removing members re-runs
                // this branch through onChangeViewModelItems.
                updateRegistration(4, viewModelItems);
            }
            // Only isAdmin is observed (slot 2), not viewStyle itself. Replacing viewStyle on the
            // model shows up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }


                // A null viewStyle leaves isAdmin null, so slot 2 is unregistered and the rows
                // below become unclickable.
                if (viewModelViewStyle != null) {
                    // read viewModel.viewStyle.isAdmin
                    viewModelViewStyleIsAdmin = viewModelViewStyle.isAdmin;
                }
                updateRegistration(2, viewModelViewStyleIsAdmin);


                if (viewModelViewStyleIsAdmin != null) {
                    // read viewModel.viewStyle.isAdmin.get()
                    viewModelViewStyleIsAdminGet = viewModelViewStyleIsAdmin.get();
                }


                    androidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsAdmin = DynamicUtil.safeUnbox(viewModelViewStyleIsAdminGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                // Slot 3 follows deviceName, and its value feeds both the title text and the name
                // form.
                updateRegistration(3, viewModelDeviceName);


                if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
                }
            }
        }
        // The device name goes both to the TextView and to the name form field.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
            this.mboundView3.setContentStr(viewModelDeviceNameGet);
        }
        // With a null model, null commands are passed for all five click targets.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnEditNameClickCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnSendKeyCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnSendPassWordCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnUserManageCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, viewModelOnSwitchClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setContentStr(viewModelDeviceIdGet);
        }
        // Only flag 6 is tested here, so the horizontal, non-reversed layout manager is set only
        // on construction or invalidateAll, never on a data change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The null factory, item ids and view-holder factory arguments leave those choices to
            // the adapter helper. The item and child click commands are forwarded.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, viewModelOnItemClickCommand, viewModelOnItemChildClickCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The same unboxed admin flag (false when absent) sets all three rows.
            this.mboundView6.setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsAdmin);
            this.mboundView7.setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsAdmin);
            this.mboundView8.setClickable(androidDatabindingViewDataBindingSafeUnboxViewModelViewStyleIsAdmin);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the drawable chosen above for the switch state, reading resources through
            // mboundView9.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, javaLangObjectViewModelIsLockSwitchBooleanManageBoxBtnOnManageBoxBtnOff);
        }
    }

    @NonNull
    public static FragmentLockManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice, and returns the binding that
        // DataBindingUtil creates for the layout.
        return DataBindingUtil.<FragmentLockManagerBinding>inflate(inflater, R.layout.fragment_lock_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLockManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_lock_manager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLockManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, null included, throws before
        // any view is cast.
        if (!"layout/fragment_lock_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockManagerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLockSwitch
        flag 1 (0x2L): viewModel.deviceId
        flag 2 (0x4L): viewModel.viewStyle.isAdmin
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLockSwitch.get() is false, @drawable/manage_box_btn_off
        flag 8 (0x100L): viewModel.isLockSwitch.get() is true, @drawable/manage_box_btn_on
    flag mapping end*/
}
