/*
 * Binds an air-switch layout to an AirSwitchDetailFragment view model: observable fields set
 * texts, an icon resource, a drawable, a background color and a RecyclerView adapter, commands
 * become click handlers, and some values go into an included DeviceAllNameSnBinding. Changes reach
 * the binding in three ways: setViewModel, invalidateAll, and onFieldChange callbacks from the
 * eight observables registered in slots 0 to 7. Each of these only records a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the masked view-model members, re-registers their observables and writes the
 * affected views. It ends by running the included binding.
 */
package com.garnotra.module_device.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

public class DeviceAirSwitchBinding extends DeviceControlBindingBase {

    /**
     * One included layout is declared here. The view at binding index 1 holds a device_all_name_sn
     * layout, and its binding lands at index 13 of the 15-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(
        15);
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(1, 
            new String[] {"device_all_name_sn"},
            new int[] {13},
            new int[] {R.layout.device_all_name_sn});
        // This lists views located only by id, with no bound expression. tagView lands at index 14
        // and is handed to the base constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tagView, 14);
    }

    /**
     * The bit layout is one bit per source of change: 0x1 to 0x80 for the observables in slots 0
     * to 7, 0x100 for a new view model and 0x200 for a full invalidate. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout llDeviceCard;
    @NonNull
    private final LinearLayout llSwitchArea;
    @NonNull
    private final TextView tvTitle;
    /**
     * This is the child binding of the included layout. Values set on it reach its views only when
     * executeBindingsOn runs it at the end of each pass.
     */
    @Nullable
    private final DeviceAllNameSnBinding nameSnBinding;
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    private final LinearLayout llIconHolder;
    @NonNull
    private final android.widget.ImageView ivDeviceIcon;
    @NonNull
    private final LinearLayout llTagArea;
    @NonNull
    private final android.widget.ImageView ivPowerState;
    @NonNull
    private final RelativeLayout rlPowerArea;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final RelativeLayout rlTimerArea;

    public DeviceAirSwitchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns 15 slots. Tagged views go by
        // their tag index, the included binding goes to 13 and the id-only tagView goes to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    private DeviceAirSwitchBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange
        // and the slots passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 8
            , (Button) bindings[12]
            , (RecyclerView) bindings[4]
            , (TagView) bindings[14]
            );
        // Each bound view's tag served only to locate it during mapBindings, and it is cleared
        // once the reference is stored.
        this.btnAction.setTag(null);
        this.llDeviceCard = (LinearLayout) bindings[0];
        this.llDeviceCard.setTag(null);
        this.llSwitchArea = (LinearLayout) bindings[1];
        this.llSwitchArea.setTag(null);
        this.tvTitle = (TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.nameSnBinding = (DeviceAllNameSnBinding) bindings[13];
        // This links the included binding to this one, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(nameSnBinding);
        this.tvSubtitle = (TextView) bindings[11];
        this.tvSubtitle.setTag(null);
        this.llIconHolder = (LinearLayout) bindings[2];
        this.llIconHolder.setTag(null);
        this.ivDeviceIcon = (android.widget.ImageView) bindings[3];
        this.ivDeviceIcon.setTag(null);
        this.llTagArea = (LinearLayout) bindings[5];
        this.llTagArea.setTag(null);
        this.ivPowerState = (android.widget.ImageView) bindings[6];
        this.ivPowerState.setTag(null);
        this.rlPowerArea = (RelativeLayout) bindings[7];
        this.rlPowerArea.setTag(null);
        this.tvStatus = (TextView) bindings[8];
        this.tvStatus.setTag(null);
        this.rlTimerArea = (RelativeLayout) bindings[9];
        this.rlTimerArea.setTag(null);
        this.deviceRecycler.setTag(null);
        // The binding is stored on the root view so it can be found again from that view.
        setRootTag(root);
        // This schedules the first pass with the full-invalidate bit, so every view is written
        // once even if no view model is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, so earlier bits are dropped. That loses
                // nothing, because every mask tested in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, so its own views are rewritten when
        // executeBindingsOn runs it.
        nameSnBinding.invalidateAll();
        requestRebind();
    }
    /**
     * This returns true when unprocessed bits remain here or the included binding reports pending
     * work. The child is checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * localFieldId is the slot number an observable was given in updateRegistration. For example,
     * slot 0 holds viewModel.daysText, slot 4 holds viewModel.airSwitches and slot 7 holds
     * viewModel.testingEnabled. A true result makes the framework schedule a rebind, and any
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIconResId((android.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeSubtitle((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeEqmsn((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDeviceList((android.databinding.ObservableList<com.garnotra.module_device.model.DeviceAirSwitch>) object, fieldId);
            case 5 :
                return onChangeStatusText((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMode((android.databinding.ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeSwitchOn((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (daysText) maps to bit 0x1. Like every handler below, it marks its bit only when
     * fieldId equals BR._all, which is the id an ObservableField reports from set; any other id is
     * ignored and returns false.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (workStatus) maps to bit 0x2, which feeds the ivDeviceIcon image.
     */
    private boolean onChangeIconResId(android.databinding.ObservableField<Integer> IconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (name) maps to bit 0x4, which feeds the included binding's name.
     */
    private boolean onChangeSubtitle(android.databinding.ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (snField) maps to bit 0x8, which feeds the included binding's Eqmsn value.
     */
    private boolean onChangeEqmsn(android.databinding.ObservableField<String> Eqmsn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (airSwitches) maps to bit 0x10. Setting that bit rebuilds the RecyclerView adapter on
     * the next pass.
     */
    private boolean onChangeDeviceList(android.databinding.ObservableList<com.garnotra.module_device.model.DeviceAirSwitch> DeviceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (startTime) maps to bit 0x20, which feeds tvTitle.
     */
    private boolean onChangeStatusText(android.databinding.ObservableField<String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (statusIcon) maps to bit 0x40, which feeds llIconHolder's background.
     */
    private boolean onChangeMode(android.databinding.ObservableField<Integer> Mode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (testingEnabled) maps to bit 0x80, which feeds the ivPowerState drawable.
     */
    private boolean onChangeSwitchOn(android.databinding.ObservableField<Boolean> SwitchOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the airSwitchViewModel id is accepted; any other id returns false so the caller knows
     * the variable was not consumed. A matching id with an object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.airSwitchViewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.viewmodel.AirSwitchDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model sets 0x100, which is part of every per-member mask, so the next pass
     * re-reads and re-registers all members of the new object. Null is allowed: the views then get
     * null text, resource and color 0, the off drawable, null commands and a null list.
     */
    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.viewmodel.AirSwitchDetailFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Listeners on this binding are told that the view-model property changed before the
        // rebind is requested.
        notifyPropertyChanged(BR.airSwitchViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The locals start at null, false or 0, and those are the values the views receive when
        // the view model or one of its observables is null.
        long dirtyFlags = 0;
        java.lang.Integer viewModelWorkStatusGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelTestingEnabled = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelTestCommand = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingDrawableFromResourceIdViewModelTestingEnabledGetViewIvPowerStateGetContextViewModelTestingEnabledGetR_drawableDevice_btn_onR_drawableDevice_btn_off = null;
        java.lang.String viewModelSnFieldGet = null;
        // The view model is read once into a local, so the whole pass works on one object even if
        // setViewModel runs meanwhile.
        com.garnotra.module_device.view.viewmodel.AirSwitchDetailFragment ViewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRenameCommand = null;
        java.lang.Boolean viewModelTestingEnabledGet = null;
        java.lang.String viewModelStartTimeGet = null;
        android.databinding.ObservableList<com.garnotra.module_device.model.DeviceAirSwitch> viewModelAirSwitches = null;
        ItemView viewModelItemView = null;
        java.lang.Integer viewModelStatusIconGet = null;
        java.lang.String viewModelDaysTextGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelTimesCommand = null;
        boolean viewModelTestingEnabledGet1 = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelWorkStatus = null;
        android.databinding.ObservableField<java.lang.String> viewModelSnField = null;
        java.lang.String viewModelName1 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStatusIcon = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelDaysText = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDaysCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPowerCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWorkStatusGet = 0;

        // The bits are taken and cleared under the lock. A change that lands during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3ff covers bits 0x1 to 0x200. With none of them set, nothing is re-read and
        // every write block below is skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit plus 0x100 and 0x200. For example, 0x301 is 0x1
            // (daysText changed) plus 0x100 (new view model) plus 0x200 (full invalidate), and
            // daysText ends up in tvStatus.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.daysText
                        viewModelDaysText = ViewModel.daysText;
                    }
                    // Registering the field just read puts slot 0's listener on it, so a later set
                    // on daysText calls onFieldChange(0, ...) and sets bit 0x1.
                    updateRegistration(0, viewModelDaysText);


                    if (viewModelDaysText != null) {
                        // read viewModel.daysText.get()
                        viewModelDaysTextGet = viewModelDaysText.get();
                    }
            }
            // The value of workStatus.get() is unboxed with safeUnbox, so a null field or a null
            // value becomes resource id 0 for ivDeviceIcon.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.workStatus
                        viewModelWorkStatus = ViewModel.getWorkStatus();
                    }
                    updateRegistration(1, viewModelWorkStatus);


                    if (viewModelWorkStatus != null) {
                        // read viewModel.workStatus.get()
                        viewModelWorkStatusGet = viewModelWorkStatus.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.workStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWorkStatusGet = android.databinding.ViewDataBinding.safeUnbox(viewModelWorkStatusGet);
            }
            // Commands are plain members with no observable registration. A command swapped inside
            // the view model therefore reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.testCommand
                        viewModelTestCommand = ViewModel.testCommand;
                        // read viewModel.daysCommand
                        viewModelDaysCommand = ViewModel.daysCommand;
                        // read viewModel.powerCommand
                        viewModelPowerCommand = ViewModel.powerCommand;
                        // read viewModel.renameCommand
                        viewModelRenameCommand = ViewModel.getRenameCommand();
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = ViewModel.getDeleteCommand();
                        // read viewModel.timesCommand
                        viewModelTimesCommand = ViewModel.timesCommand;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.name
                        viewModelName = ViewModel.getName();
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName1 = viewModelName.get();
                    }
            }
            // The itemView and the airSwitches list are read together under mask 0x310, but only
            // the list is registered (slot 4). List changes, a new view model or a full invalidate
            // all rebuild the adapter from both values.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.itemView
                        viewModelItemView = ViewModel.itemView;
                        // read viewModel.airSwitches
                        viewModelAirSwitches = ViewModel.airSwitches;
                    }
                    updateRegistration(4, viewModelAirSwitches);
            }
            // The serial field is read here and registered in slot 3. Its current value is passed
            // to the included binding's setEqmsn.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.snField
                        viewModelSnField = ViewModel.getSnField();
                    }
                    updateRegistration(3, viewModelSnField);


                    if (viewModelSnField != null) {
                        // read viewModel.snField.get()
                        viewModelSnFieldGet = viewModelSnField.get();
                    }
            }
            // startTime is registered in slot 5, and its current text goes to tvTitle.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = ViewModel.startTime;
                    }
                    updateRegistration(5, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            // statusIcon feeds llIconHolder through safeUnbox, so a null value becomes 0 there.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.statusIcon
                        viewModelStatusIcon = ViewModel.getStatusIcon();
                    }
                    updateRegistration(6, viewModelStatusIcon);


                    if (viewModelStatusIcon != null) {
                        // read viewModel.statusIcon.get()
                        viewModelStatusIconGet = viewModelStatusIcon.get();
                    }
            }
            // testingEnabled chooses the ivPowerState drawable. true gives device_btn_on, while
            // false, or null unboxed by safeUnbox, gives device_btn_off.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.testingEnabled
                        viewModelTestingEnabled = ViewModel.testingEnabled;
                    }
                    updateRegistration(7, viewModelTestingEnabled);


                    if (viewModelTestingEnabled != null) {
                        // read viewModel.testingEnabled.get()
                        viewModelTestingEnabledGet = viewModelTestingEnabled.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.testingEnabled.get())
                    viewModelTestingEnabledGet1 = android.databinding.ViewDataBinding.safeUnbox(viewModelTestingEnabledGet);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelTestingEnabledGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read android.databinding.ViewDataBinding.getDrawableFromResource(ivPowerState, viewModel.testingEnabled.get() ? R.drawable.device_btn_on : R.drawable.device_btn_off)
                    androidxDatabindingViewDataBindingDrawableFromResourceIdViewModelTestingEnabledGetViewIvPowerStateGetContextViewModelTestingEnabledGetR_drawableDevice_btn_onR_drawableDevice_btn_off = android.databinding.ViewDataBinding.getDrawableFromResource(ivPowerState, (viewModelTestingEnabledGet1) ? (R.drawable.device_btn_on) : (R.drawable.device_btn_off));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // Click handlers are rebound only for a new view model or a full invalidate. btnAction
            // gets deleteCommand, tvSubtitle gets powerCommand, llTagArea gets testCommand,
            // rlPowerArea gets daysCommand and rlTimerArea gets timesCommand, while renameCommand
            // goes into the included binding.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnAction, viewModelDeleteCommand);
            this.nameSnBinding.setCommand(viewModelRenameCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvSubtitle, viewModelPowerCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llTagArea, viewModelTestCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rlPowerArea, viewModelDaysCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rlTimerArea, viewModelTimesCommand);
        }
        // Worked case: if only startTime.set(...) ran, mDirtyFlags is 0x20, so 0x20 & 0x320 is
        // nonzero here and tvTitle is rewritten. Every other write block below fails its mask and
        // is skipped.
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelStartTimeGet);
        }
        // Values handed to the included binding only set its variables. They reach its views when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x308L) != 0) {

            this.nameSnBinding.setEqmsn(viewModelSnFieldGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.nameSnBinding.setName(viewModelName1);
        }
        // convertColorToDrawable treats the integer as a color value, not a resource id, so
        // llIconHolder's background becomes that color.
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llIconHolder, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.ViewDataBinding.safeUnbox(viewModelStatusIconGet)));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivDeviceIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelWorkStatusGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPowerState, androidxDatabindingViewDataBindingDrawableFromResourceIdViewModelTestingEnabledGetViewIvPowerStateGetContextViewModelTestingEnabledGetR_drawableDevice_btn_onR_drawableDevice_btn_off);
        }
        // The daysText read under mask 0x301 is written to tvStatus.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelDaysTextGet);
        }
        // The linear layout manager is set only on a full invalidate, so a new view model keeps
        // the existing manager and only the adapter is replaced.
        if ((dirtyFlags & 0x200L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.deviceRecycler, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        // The adapter is built from the item view and the current list, with the remaining
        // arguments passed as null.
        if ((dirtyFlags & 0x310L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.deviceRecycler, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelAirSwitches, null, null, null, null);
        }
        // The included binding's own pass runs last, after this pass has handed it the name, the
        // serial value and the command, so they are applied in the same pass.
        executeBindingsOn(nameSnBinding);
    }
}
