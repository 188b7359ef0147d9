/*
 * Binds one device item layout to a WindowOpenerFragment view model. Nine observable fields on the
 * view model each own one bit of a dirty mask. setViewModel, invalidateAll and field-change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the mask,
 * re-registers listeners on the current observables and pushes only the affected values into
 * texts, images, a background color and an included name/serial layout. Bit 0x200 marks a new view
 * model and 0x400 a full invalidate; either one refreshes every view, including the click
 * commands, which are read at no other time.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.WindowOpenerFragment;

/**
 * Extends ItemConfirmBinding, which supplies the viewModel field and the button view used below.
 */
public class DeviceItemBinding extends ItemConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen view slots: indices 0 to 14 are views of this layout, and index 15 receives the
        // binding of the included device_all_name_sn layout, which sits inside the view at index
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"device_all_name_sn"}, new int[]{15}, new int[]{R.layout.device_all_name_sn});
        // No view is mapped by id alone, so every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final TextView textTitle;
    @Nullable
    private final DeviceAllNameSnBinding includeDeviceName;
    @NonNull
    private final RelativeLayout layoutSwitch;
    @NonNull
    private final TextView textStatus;
    @NonNull
    private final ImageView imageSwitch;
    @NonNull
    private final LinearLayout layoutIcon;
    @NonNull
    private final ImageView imageIcon;
    @NonNull
    private final LinearLayout layoutAction;
    @NonNull
    private final TextView textSubtitle;
    @NonNull
    private final LinearLayout layoutSecondAction;
    @NonNull
    private final RelativeLayout layoutBottomLeft;
    @NonNull
    private final TextView textBottom;
    @NonNull
    private final RelativeLayout layoutBottomRight;
    /**
     * Dirty mask: bits 0x1 to 0x100 are the nine observed fields by local slot (bit = 1 << slot),
     * 0x200 is a new view model and 0x400 a full invalidate. It starts with every bit set, and the
     * constructor's invalidateAll then replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree into the 16-slot array that the private
        // constructor casts from, so the slot indices used there must match this layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable WindowOpenerFragment viewModel) {
        // The view model is stored before the flag is raised, so the pending rebind reads the new
        // instance. Bit 0x200 matches every section mask in executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are told viewModel changed, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Nine local field slots, one for each observable that executeBindings registers (slots 0
        // to 8). Slot 14 of the mapped array is the button.
        super(bindingComponent, view, 9,
                (Button) bindings[14]);
        // Each view's tag is cleared once its reference is held, so the tags used to locate views
        // during mapping do not stay on them.
        this.button.setTag(null);
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.textTitle = (TextView) bindings[10];
        this.textTitle.setTag(null);
        this.includeDeviceName = (DeviceAllNameSnBinding) bindings[15];
        // The included binding is registered as contained so it follows this binding's lifecycle;
        // it has no tag to clear.
        this.setContainedBinding(this.includeDeviceName);
        this.layoutSwitch = (RelativeLayout) bindings[11];
        this.layoutSwitch.setTag(null);
        this.textStatus = (TextView) bindings[12];
        this.textStatus.setTag(null);
        this.imageSwitch = (ImageView) bindings[13];
        this.imageSwitch.setTag(null);
        this.layoutIcon = (LinearLayout) bindings[2];
        this.layoutIcon.setTag(null);
        this.imageIcon = (ImageView) bindings[3];
        this.imageIcon.setTag(null);
        this.layoutAction = (LinearLayout) bindings[4];
        this.layoutAction.setTag(null);
        this.textSubtitle = (TextView) bindings[5];
        this.textSubtitle.setTag(null);
        this.layoutSecondAction = (LinearLayout) bindings[6];
        this.layoutSecondAction.setTag(null);
        this.layoutBottomLeft = (RelativeLayout) bindings[7];
        this.layoutBottomLeft.setTag(null);
        this.textBottom = (TextView) bindings[8];
        this.textBottom.setTag(null);
        this.layoutBottomRight = (RelativeLayout) bindings[9];
        this.layoutBottomRight.setTag(null);
        this.setRootTag(view);
        // Forces the first full bind, since no field or view model bit is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x400 alone matches every section mask (0x7ff, 0x6xx,
            // 0x7xx), so the next pass refreshes everything. The include is invalidated separately
            // because this mask does not cover its bindings.
            mDirtyFlags = 1024L;
        }
        this.includeDeviceName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the include still has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDeviceName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false. A value that is not
        // a WindowOpenerFragment throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WindowOpenerFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case sets
        // bit 1 << slot; for example, slot 7 (the manual field) sets 0x80. Unknown slots return
        // false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeObservableIntegerValue((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeObservableStringTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeObservableStringSn((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeObservableStringIcon((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeObservableStringSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeObservableIntegerState((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeObservableStringStatus((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeObservableBoolean((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeObservableStringBottom((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the getStatusIcon observable, so bit 0x1 redraws the layoutIcon background.
     */
    private boolean onChangeObservableIntegerValue(ObservableField<Integer> ObservableField, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the field dirty. Returning true
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the getName observable, so bit 0x2 re-sends the name to the include.
     */
    private boolean onChangeObservableStringTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered to the speed field, so bit 0x4 refreshes textBottom.
     */
    private boolean onChangeObservableStringSn(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the getSnField observable, so bit 0x8 re-sends the serial to the include.
     */
    private boolean onChangeObservableStringIcon(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the intensity field, so bit 0x10 refreshes textTitle.
     */
    private boolean onChangeObservableStringSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the getWorkStatus observable, so bit 0x20 resets the imageIcon resource.
     */
    private boolean onChangeObservableIntegerState(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the wifi field, so bit 0x40 refreshes textSubtitle.
     */
    private boolean onChangeObservableStringStatus(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the manual field, so bit 0x80 swaps the imageSwitch drawable.
     */
    private boolean onChangeObservableBoolean(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the openMode field, so bit 0x100 refreshes textStatus.
     */
    private boolean onChangeObservableStringBottom(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock. A field that changes during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelBoolean = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSwitchOnClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelWifiConfigOnClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeleteOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelValueSn = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelValueTitleGet = null;
        boolean viewModelBooleanGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRenameOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelValueTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelValueSnGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSecondActionOnClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSpeedOnClick = null;
        java.lang.String viewModelSubtitleGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSwitchSecondOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelValueSubtitle = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelValueState = null;
        java.lang.String viewModelBottomGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBottom = null;
        java.lang.String viewModelStatusGet = null;
        int viewModelIconResource = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelState = null;
        java.lang.Integer viewModelStateGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDeviceModeOnClick = null;
        java.lang.String viewModelValueSubtitleGet = null;
        android.graphics.drawable.Drawable viewModelBooleanViewModelBooleanR1DrawableDeviceBtnOnViewModelBooleanViewModelBooleanR1DrawableDeviceBtnOff = null;

        // Read phase. Each block runs when its own field bit, 0x200 or 0x400 is set. For example,
        // if only manual changes, the mask is 0x80, so only the 0x680 block runs and only
        // imageSwitch is redrawn.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    viewModelState = viewModel.getStatusIcon();
                }
                // updateRegistration moves slot 0's listener to the current observable and drops
                // the old one. It clears the slot when viewModel is null, so a replaced field
                // object stops triggering rebinds.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    viewModelStateGet = viewModelState.get();
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    viewModelValueTitle = viewModel.getName();
                }
                updateRegistration(1, viewModelValueTitle);


                if (viewModelValueTitle != null) {
                    viewModelValueTitleGet = viewModelValueTitle.get();
                }
            }

            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    viewModelValueSn = viewModel.getSnField();
                }
                updateRegistration(3, viewModelValueSn);


                if (viewModelValueSn != null) {
                    viewModelValueSnGet = viewModelValueSn.get();
                }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    viewModelValueSubtitle = viewModel.intensity;
                }
                updateRegistration(4, viewModelValueSubtitle);


                if (viewModelValueSubtitle != null) {
                    viewModelValueSubtitleGet = viewModelValueSubtitle.get();
                }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    viewModelValueState = viewModel.getWorkStatus();
                }
                updateRegistration(5, viewModelValueState);


                if (viewModelValueState != null) {
                    // safeUnbox turns a null Integer into 0.
                    viewModelIconResource = ViewDataBinding.safeUnbox(viewModelValueState.get());
                }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    viewModelSubtitle = viewModel.wifi;
                }
                updateRegistration(6, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    viewModelBoolean = viewModel.manual;
                }
                updateRegistration(7, viewModelBoolean);


                if (viewModelBoolean != null) {
                    // A null Boolean unboxes to false, so a missing value shows device_btn_off.
                    viewModelBooleanGet = ViewDataBinding.safeUnbox(viewModelBoolean.get());
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelBooleanGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                viewModelBooleanViewModelBooleanR1DrawableDeviceBtnOnViewModelBooleanViewModelBooleanR1DrawableDeviceBtnOff = ViewDataBinding.getDrawableFromResource(imageSwitch, viewModelBooleanGet ? R.drawable.device_btn_on : R.drawable.device_btn_off);
            }

            // Commands are plain reads with no registration. Reassigning one on the view model
            // reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    viewModelDeviceModeOnClick = viewModel.modeCommand;
                }
                if (viewModel != null) {
                    viewModelSecondActionOnClick = viewModel.submitCommand;
                }
                if (viewModel != null) {
                    viewModelSwitchSecondOnClick = viewModel.intensityCommand;
                }
                if (viewModel != null) {
                    viewModelSwitchOnClick = viewModel.manualCommand;
                }
                if (viewModel != null) {
                    viewModelWifiConfigOnClick = viewModel.getWifiConfigCommand();
                }
                if (viewModel != null) {
                    viewModelSpeedOnClick = viewModel.speedCommand;
                }
                if (viewModel != null) {
                    viewModelRenameOnClick = viewModel.getRenameCommand();
                }
                if (viewModel != null) {
                    viewModelDeleteOnClick = viewModel.getDeleteCommand();
                }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    viewModelStatus = viewModel.openMode;
                }
                updateRegistration(8, viewModelStatus);


                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    viewModelBottom = viewModel.speed;
                }
                updateRegistration(2, viewModelBottom);


                if (viewModelBottom != null) {
                    viewModelBottomGet = viewModelBottom.get();
                }
            }
        }
        // Write phase. Each view is updated under the same mask as its read, so values that were
        // not read this pass never overwrite the views with their null or zero defaults.
        if ((dirtyFlags & 0x600L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.button, viewModelDeleteOnClick);
            this.includeDeviceName.setCommand(viewModelRenameOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutSwitch, viewModelDeviceModeOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageSwitch, viewModelSwitchOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutAction, viewModelWifiConfigOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutSecondAction, viewModelSecondActionOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutBottomLeft, viewModelSpeedOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutBottomRight, viewModelSwitchSecondOnClick);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // textTitle shows the intensity field read under bit 0x10.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelValueSubtitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.includeDeviceName.setEqmsn(viewModelValueSnGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.includeDeviceName.setName(viewModelValueTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageSwitch, viewModelBooleanViewModelBooleanR1DrawableDeviceBtnOnViewModelBooleanViewModelBooleanR1DrawableDeviceBtnOff);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The status icon integer is used as a color and wrapped in a drawable. A null value
            // becomes 0, which is a fully transparent color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIcon, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(viewModelStateGet)));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageIcon, viewModelIconResource);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBottom, viewModelBottomGet);
        }
        // Flushes the include's pending bindings in this same pass, so the name, serial and rename
        // command appear together with the rest of the item.
        ViewDataBinding.executeBindingsOn(includeDeviceName);
    }
}
