/*
 * Binds a detail layout to a DeviceSwitchModuleDetailFragment view model. Three boolean
 * observables set the visibility of four views, two integer observables set an image resource and
 * a background color, and commands and text go to click handlers and an included
 * DeviceAllNameSnBinding. Observable changes come back through onFieldChange for seven slots and
 * set bits 0x1 to 0x40 in mDirtyFlags, while setViewModel sets 0x80 and invalidateAll sets 0x100.
 * executeBindings snapshots and clears those bits under the lock, re-reads only the masked
 * members, re-registers them, writes the views and finally runs the included binding.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

public class DeviceDetailBinding3 extends DeviceInfoBindingBase {

    /**
     * There are sixteen binding slots. The included device_all_name_sn binding lands at index 9,
     * inside the view at index 1.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
        16);
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(1, 
            new String[] {"device_all_name_sn"},
            new int[] {9},
            new int[] {R.layout.device_all_name_sn});
        // Id-only views fill indices 10 to 15. All six are passed to the base constructor,
        // together with the button at index 8.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_device_state, 10);
        VIEW_IDS.put(R.id.iv_online_state, 11);
        VIEW_IDS.put(R.id.tagView, 12);
        VIEW_IDS.put(R.id.switch_keys, 13);
        VIEW_IDS.put(R.id.resetModelType, 14);
        VIEW_IDS.put(R.id.warpingPlateType, 15);
    }

    /**
     * The bit layout is 0x1 to 0x40 for the observables in slots 0 to 6, 0x80 for a new view model
     * and 0x100 for a full invalidate. The initial -1 is replaced by 0x100 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout llStatus;
    @NonNull
    private final LinearLayout llIconHolder;
    /**
     * This is the child binding for the included layout. Its variables are set during this
     * binding's pass and applied by executeBindingsOn.
     */
    @Nullable
    private final DeviceAllNameSnBinding nameSnBinding;
    @NonNull
    private final LinearLayout llTypeArea;
    @NonNull
    private final android.widget.ImageView ivSwitchIcon;
    @NonNull
    private final LinearLayout llTipArea;
    @NonNull
    private final LinearLayout llFlagArea;
    @NonNull
    private final TextView tvTip;
    @NonNull
    private final TextView tvAction;

    public DeviceDetailBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 16 slots in one walk of the view tree before the private
        // constructor casts and stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    private DeviceDetailBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (Button) bindings[8]
            , (TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (TagView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            );
        this.btnAction.setTag(null);
        this.llStatus = (LinearLayout) bindings[0];
        this.llStatus.setTag(null);
        this.llIconHolder = (LinearLayout) bindings[1];
        this.llIconHolder.setTag(null);
        this.nameSnBinding = (DeviceAllNameSnBinding) bindings[9];
        // The included binding is linked to this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(nameSnBinding);
        this.llTypeArea = (LinearLayout) bindings[2];
        this.llTypeArea.setTag(null);
        this.ivSwitchIcon = (android.widget.ImageView) bindings[3];
        this.ivSwitchIcon.setTag(null);
        this.llTipArea = (LinearLayout) bindings[4];
        this.llTipArea.setTag(null);
        this.llFlagArea = (LinearLayout) bindings[5];
        this.llFlagArea.setTag(null);
        this.tvTip = (TextView) bindings[6];
        this.tvTip.setTag(null);
        this.tvAction = (TextView) bindings[7];
        this.tvAction.setTag(null);
        setRootTag(root);
        // A full invalidate is scheduled so the first pass writes every view, with or without a
        // view model.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, which is enough because every mask in
                // executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, so its views are fully rewritten on the next pass.
        nameSnBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in the included binding both count. The child is asked only after
        // this binding's lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameSnBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Slots match the updateRegistration calls in executeBindings: 0 is hasKeys, 1 is snField, 2
     * is workStatus, 3 is name, 4 is statusIcon, 5 is hasType65 and 6 is hasType64. Returning true
     * makes the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchOn((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeEqmsn((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeImageResId((android.databinding.ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDeviceName((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLayoutState((android.databinding.ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeTipVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeFlagVisible((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (hasKeys) maps to bit 0x1. Each handler here reacts only to a whole-value change
     * (fieldId equal to BR._all) and returns false for any other id.
     */
    private boolean onChangeSwitchOn(android.databinding.ObservableField<Boolean> SwitchOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (snField) maps to bit 0x2.
     */
    private boolean onChangeEqmsn(android.databinding.ObservableField<String> Eqmsn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (workStatus) maps to bit 0x4, which feeds ivSwitchIcon.
     */
    private boolean onChangeImageResId(android.databinding.ObservableField<Integer> ImageResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (name) maps to bit 0x8.
     */
    private boolean onChangeDeviceName(android.databinding.ObservableField<String> DeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (statusIcon) maps to bit 0x10, which feeds llTypeArea's background.
     */
    private boolean onChangeLayoutState(android.databinding.ObservableField<Integer> LayoutState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (hasType65) maps to bit 0x20, which feeds llFlagArea's visibility.
     */
    private boolean onChangeTipVisible(android.databinding.ObservableField<Boolean> TipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (hasType64) maps to bit 0x40, which feeds the visibility of tvTip and tvAction.
     */
    private boolean onChangeFlagVisible(android.databinding.ObservableField<Boolean> FlagVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the switchModuleViewModel id is accepted and any other id returns false. An object of
     * the wrong type under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.switchModuleViewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.viewmodel.DeviceSwitchModuleDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The 0x80 bit is in every member mask, so a new view model, or null, re-reads all members. A
     * null view model leaves every visibility flag false, which shows llTipArea as GONE but
     * llFlagArea, tvTip and tvAction as VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.viewmodel.DeviceSwitchModuleDetailFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.switchModuleViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelHasKeysViewInvisibleViewVisible = 0;
        int viewModelHasType65ViewInvisibleViewVisible = 0;
        boolean viewModelHasKeysGet = false;
        boolean viewModelHasType65Get = false;
        java.lang.Integer viewModelStatusIconGet = null;
        boolean viewModelHasType64Get = false;
        // The view model is read once, so a concurrent setViewModel cannot mix two objects within
        // one pass.
        com.garnotra.module_device.view.viewmodel.DeviceSwitchModuleDetailFragment ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSnField = null;
        int viewModelHasType64ViewInvisibleViewVisible = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRenameCommand = null;
        java.lang.Boolean viewModelHasType65Get1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusIconGet = 0;
        java.lang.Integer viewModelImageResId = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteCommand = null;
        java.lang.Boolean viewModelHasType64Get1 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClearPairingCommand = null;
        java.lang.Boolean viewModelHasKeysGet1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasType64 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasType65 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelHasKeys = null;
        java.lang.String viewModelName1 = null;
        java.lang.String viewModelSnFieldGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStatusIcon = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelLayoutState = null;

        // Clearing the bits while holding the lock means changes that arrive mid-pass set new bits
        // and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x1ff spans bits 0x1 to 0x100. If none are set, no member is read and no write
        // block below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // hasKeys drives llTipArea: true gives View.VISIBLE, while false, or null unboxed by
            // safeUnbox, gives View.GONE.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.hasKeys
                        viewModelHasKeys = ViewModel.hasKeys;
                    }
                    // Slot 0 now listens to this hasKeys field, so its next set arrives as
                    // onFieldChange(0, ...).
                    updateRegistration(0, viewModelHasKeys);


                    if (viewModelHasKeys != null) {
                        // read viewModel.hasKeys.get()
                        viewModelHasKeysGet1 = viewModelHasKeys.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.hasKeys.get())
                    viewModelHasKeysGet = ViewDataBinding.safeUnbox(viewModelHasKeysGet1);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelHasKeysGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.hasKeys.get() ? View.VISIBLE : View.GONE
                    viewModelHasKeysViewInvisibleViewVisible = ((viewModelHasKeysGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // snField is registered in slot 1, and its current value goes to the included
            // binding's setEqmsn.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.snField
                        viewModelSnField = ViewModel.getSnField();
                    }
                    updateRegistration(1, viewModelSnField);


                    if (viewModelSnField != null) {
                        // read viewModel.snField.get()
                        viewModelSnFieldGet = viewModelSnField.get();
                    }
            }
            // These commands are not observed. Replacing one inside the view model reaches the
            // views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.clearPairingCommand
                        viewModelClearPairingCommand = ViewModel.clearPairingCommand;
                        // read viewModel.renameCommand
                        viewModelRenameCommand = ViewModel.getRenameCommand();
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = ViewModel.getDeleteCommand();
                    }
            }
            // workStatus is registered in slot 2, and its unboxed value (0 for null) becomes
            // ivSwitchIcon's image resource.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.workStatus
                        viewModelLayoutState = ViewModel.getWorkStatus();
                    }
                    updateRegistration(2, viewModelLayoutState);


                    if (viewModelLayoutState != null) {
                        // read viewModel.workStatus.get()
                        viewModelStatusIconGet = viewModelLayoutState.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.workStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusIconGet = ViewDataBinding.safeUnbox(viewModelStatusIconGet);
            }
            // name is registered in slot 3, and its current text goes to the included binding's
            // setName.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.name
                        viewModelName = ViewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName1 = viewModelName.get();
                    }
            }
            // statusIcon feeds llTypeArea. Its boxed value is unboxed with safeUnbox, so a null
            // becomes 0 at that call.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.statusIcon
                        viewModelStatusIcon = ViewModel.getStatusIcon();
                    }
                    updateRegistration(4, viewModelStatusIcon);


                    if (viewModelStatusIcon != null) {
                        // read viewModel.statusIcon.get()
                        viewModelImageResId = viewModelStatusIcon.get();
                    }
            }
            // hasType65 works inversely: true hides llFlagArea with View.GONE, while false or null
            // shows it.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.hasType65
                        viewModelHasType65 = ViewModel.hasType65;
                    }
                    // Slot 5 listens to the current hasType65 field.
                    updateRegistration(5, viewModelHasType65);


                    if (viewModelHasType65 != null) {
                        // read viewModel.hasType65.get()
                        viewModelHasType65Get1 = viewModelHasType65.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.hasType65.get())
                    viewModelHasType65Get = ViewDataBinding.safeUnbox(viewModelHasType65Get1);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelHasType65Get) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.hasType65.get() ? View.GONE : View.VISIBLE
                    viewModelHasType65ViewInvisibleViewVisible = ((viewModelHasType65Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // hasType64 works inversely too, and one result is shared by two views: true hides
            // both tvTip and tvAction, while false or null shows both.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.hasType64
                        viewModelHasType64 = ViewModel.hasType64;
                    }
                    // Slot 6 listens to the current hasType64 field.
                    updateRegistration(6, viewModelHasType64);


                    if (viewModelHasType64 != null) {
                        // read viewModel.hasType64.get()
                        viewModelHasType64Get1 = viewModelHasType64.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.hasType64.get())
                    viewModelHasType64Get = ViewDataBinding.safeUnbox(viewModelHasType64Get1);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelHasType64Get) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.hasType64.get() ? View.GONE : View.VISIBLE
                    viewModelHasType64ViewInvisibleViewVisible = ((viewModelHasType64Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Click handlers are rebound only on a new view model or a full invalidate. btnAction
            // gets deleteCommand, tvAction gets clearPairingCommand and the included binding gets
            // renameCommand.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnAction, viewModelDeleteCommand);
            this.nameSnBinding.setCommand(viewModelRenameCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvAction, viewModelClearPairingCommand);
        }
        // Both values handed to the included binding wait in its variables until executeBindingsOn
        // runs it at the end.
        if ((dirtyFlags & 0x182L) != 0) {

            this.nameSnBinding.setEqmsn(viewModelSnFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.nameSnBinding.setName(viewModelName1);
        }
        // The statusIcon integer is converted as a color, not a resource id, into llTypeArea's
        // background drawable.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llTypeArea, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelImageResId)));
        }
        // The image resource here comes from workStatus, not from statusIcon.
        if ((dirtyFlags & 0x184L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivSwitchIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusIconGet);
        }
        // This applies the hasKeys result computed under mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {

            this.llTipArea.setVisibility(viewModelHasKeysViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.llFlagArea.setVisibility(viewModelHasType65ViewInvisibleViewVisible);
        }
        // Worked case: hasType64.set(true) leaves mDirtyFlags at 0x40. Here 0x40 & 0x1c0 is
        // nonzero, so tvTip and tvAction both become GONE, and every other write block fails its
        // mask.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvTip.setVisibility(viewModelHasType64ViewInvisibleViewVisible);
            this.tvAction.setVisibility(viewModelHasType64ViewInvisibleViewVisible);
        }
        // The included binding's pass runs last, so the name, serial value and command set above
        // are applied in this same pass.
        executeBindingsOn(nameSnBinding);
    }
}
