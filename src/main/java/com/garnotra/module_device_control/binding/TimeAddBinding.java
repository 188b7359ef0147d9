/*
 * Binds a ControlWindowTimeAddVM to a layout of two text views, two clickable rows, a switch
 * image, a delete text and two wheel pickers handed to the base class. Four observable fields of
 * the view model, the view model itself and a full invalidation each own one bit of mDirtyFlags;
 * change callbacks and setViewModel only set bits and request a rebind. executeBindings then
 * re-reads just the values whose bits are set, using masks that join each field's bit with 0x10
 * and 0x20, and updates only the matching views.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;

public class TimeAddBinding extends ControlWindowTimeAddBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two wheel pickers are found by id; they take slots 7 and 8, after the seven
        // tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_hour, 7);
        sViewsWithIds.put(R.id.wv_min, 8);
    }

    @NonNull
    private final android.widget.LinearLayout container;

    @NonNull
    private final android.widget.RelativeLayout nameRow;

    @NonNull
    private final android.widget.TextView progressText;

    @NonNull
    private final android.widget.RelativeLayout repeatRow;

    @NonNull
    private final android.widget.TextView repeatText;

    @NonNull
    private final android.widget.ImageView switchButton;

    /**
     * Bits: 0x1 progressNum, 0x2 repeatTime, 0x4 isOpen, 0x8 type, 0x10 view model, 0x20 full
     * invalidation; starts all set until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.TextView deleteText;

    public TimeAddBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Callback for slot 0; only BindingIds._all counts as a change, so other field ids return
     * false and no rebind follows.
     */
    private boolean onChangeProgressNum(ObservableField<String> progressNum, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRepeatTime(ObservableField<String> repeatTime, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false, and a value that is not
        // a ControlWindowTimeAddVM fails the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_control.model.ControlWindowTimeAddVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the next pass refreshes all views
            // and click commands.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private TimeAddBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 progressNum, 1 repeatTime, 2 isOpen, 3 type; the wheel views
        // from slots 7 and 8 go to the base class.
        super(bindingComponent, root, 4
            , (com.bigkoo.pickerview.lib.WheelView) bindings[7]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[8]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameRow = (android.widget.RelativeLayout) bindings[1];
        this.nameRow.setTag(null);
        this.progressText = (android.widget.TextView) bindings[2];
        this.progressText.setTag(null);
        this.repeatRow = (android.widget.RelativeLayout) bindings[3];
        this.repeatRow.setTag(null);
        this.repeatText = (android.widget.TextView) bindings[4];
        this.repeatText.setTag(null);
        this.switchButton = (android.widget.ImageView) bindings[5];
        this.switchButton.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[6];
        this.deleteText.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the view model's state, or the null defaults
        // if none is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device_control.model.ControlWindowTimeAddVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 alone selects every group, including the click commands, which are read only
            // when this bit or 0x20 is set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    private boolean onChangeType(ObservableField<Integer> type, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRepeatTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIsOpen((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsOpen(ObservableField<Boolean> isOpen, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the flags under the lock so a change made during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> progressNum = null;
        com.kelin.mvvmlight.command.ReplyCommand onOpenClick = null;
        int TypeViewVISIBLEViewGONE = 0;
        java.lang.String progressNumGet = null;
        android.databinding.ObservableField<java.lang.Boolean> isOpen = null;
        android.databinding.ObservableField<String> repeatTime = null;
        boolean isOpenGet = false;
        android.graphics.drawable.Drawable isOpenIsOpenButtonBtnOnDbDrawableBtnOff = null;
        com.kelin.mvvmlight.command.ReplyCommand onNmaeClick = null;
        boolean typeEqual2 = false;
        com.kelin.mvvmlight.command.ReplyCommand delete = null;
        com.kelin.mvvmlight.command.ReplyCommand onRepeatClick = null;
        com.garnotra.module_device_control.model.ControlWindowTimeAddVM vm = viewModel;
        java.lang.String repeatTimeGet = null;
        android.databinding.ObservableField<Integer> type = null;
        int typeGet = 0;

        // Outer guard: any of the six bits sends control into the per-field reads below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read vm.progressNum
            if ((dirtyFlags & 0x31L) != 0) {
                // A null view model leaves the field null, and registering null on slot 0 stops
                // listening to any earlier progressNum.
                if (vm != null) {
                    progressNum = vm.progressNum;
                }
                updateRegistration(0, progressNum);

                if (progressNum != null) {
                    // read vm.progressNum.get()
                    progressNumGet = progressNum.get();
                }
            }
            // Example: setting isOpen to true fires onChangeIsOpen, giving dirtyFlags 0x4; only
            // this group and the image update at the end run, so the switch shows
            // device_control_btn_on while texts and commands stay untouched.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.isOpen
                    isOpen = vm.isOpen;
                }
                updateRegistration(2, isOpen);

                // safeUnbox turns a null Boolean into false, so an unset isOpen shows the off
                // drawable.
                if (isOpen != null) {
                    // read vm.isOpen.get()
                    isOpenGet = safeUnbox(isOpen.get());
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(isOpenGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read vm.isOpen.get() ? @drawable/device_control_btn_on : @drawable/device_control_btn_off
                isOpenIsOpenButtonBtnOnDbDrawableBtnOff = isOpenGet ? android.databinding.ViewDataBinding.getDrawableFromResource(switchButton, R.drawable.device_control_btn_on) : android.databinding.ViewDataBinding.getDrawableFromResource(switchButton, R.drawable.device_control_btn_off);
            }
            // Commands are fetched only when the view model is replaced or everything is
            // invalidated, since no listener is registered on them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.onOpenClick
                    onOpenClick = vm.onOpenClick;
                    // read vm.onNmaeClick
                    onNmaeClick = vm.onNmaeClick;
                    // read vm.delete
                    delete = vm.delete;
                    // read vm.onRepeatClick
                    onRepeatClick = vm.onRepeatClick;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.repeatTime
                    repeatTime = vm.repeatTime;
                }
                updateRegistration(1, repeatTime);

                if (repeatTime != null) {
                    // read vm.repeatTime.get()
                    repeatTimeGet = repeatTime.get();
                }
            }
            // Type drives only the delete text's visibility: a value of 2 shows it, and anything
            // else, including a null type unboxed to 0, hides it with GONE.
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.type
                    type = vm.type;
                }
                updateRegistration(3, type);

                if (type != null) {
                    // read vm.type.get()
                    typeGet = safeUnbox(type.get());
                }


                // read vm.type.get() == 2
                typeEqual2 = (typeGet) == (2);
                if((dirtyFlags & 0x38L) != 0) {
                    if(typeEqual2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read vm.type.get() == 2 ? View.VISIBLE : View.GONE
                TypeViewVISIBLEViewGONE = ((typeEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: with dirtyFlags 0x10 after setViewModel, this block rebinds all four click
            // targets to the new view model's commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nameRow, onNmaeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.repeatRow, onRepeatClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.switchButton, onOpenClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.deleteText, delete);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressNumGet);
        }
        // Text updates run only for their own bit, so a repeatTime change (0x2) leaves
        // progressText alone.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.repeatText, repeatTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchButton, isOpenIsOpenButtonBtnOnDbDrawableBtnOff);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // GONE rather than INVISIBLE, so the hidden delete text takes no layout space.
            this.deleteText.setVisibility(TypeViewVISIBLEViewGONE);
        }
    }
}
