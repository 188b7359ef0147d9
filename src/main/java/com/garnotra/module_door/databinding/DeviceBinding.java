/*
 * Binds one view model's eight observable Integer fields to icons, text colors and background
 * colors in a linear layout of image buttons and text views. Setting the view model or a field
 * firing a change sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object's lock, re-registers listeners on whichever fields the view
 * model now holds, and pushes only the affected values to the views. Each slot id handled in
 * onFieldChange equals the id passed to updateRegistration, so slot n always maps to dirty bit 1
 * << n.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.module_door.BR;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public class DeviceBinding extends DeviceBaseBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds the eleven views through
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Shows the firstStepIcon resource, read through slot 5.
     */
    @NonNull
    private final ImageButton leftButton;
    /**
     * Text color comes from thirdStepTextColor (slot 1).
     */
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    /**
     * subtitleText and detailText share one background color, read from backgroundColor through
     * slot 3.
     */
    @NonNull
    private final TextView detailText;
    /**
     * Shows the secondStepIcon resource, read through slot 6.
     */
    @NonNull
    private final ImageButton rightButton;
    /**
     * labelText and hintText share the thirdStepLineColor background, read through slot 0.
     */
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView hintText;
    /**
     * Shows the firstStepQrIcon resource, read through slot 4.
     */
    @NonNull
    private final ImageButton actionButton;
    /**
     * Text color comes from firstStepTextColor (slot 2).
     */
    @NonNull
    private final TextView statusText;
    /**
     * Text color comes from secondStepTextColor (slot 7).
     */
    @NonNull
    private final TextView countText;

    // Bits 0x1-0x80 track the observed fields, 0x100 the view model variable.
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an 11-element array indexed by binding tag, which the
     * private constructor unpacks into the view fields.
     */
    public DeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, one per observed ObservableField, matching onFieldChange cases
        // 0 to 7 and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 8);
        rootLayout = (LinearLayout) bindings[0];
        // Once a view has been found, its binding tag is no longer needed, so it is cleared; every
        // mapped view gets the same treatment.
        rootLayout.setTag(null);
        leftButton = (ImageButton) bindings[1];
        leftButton.setTag(null);
        // The title view sits at bindings[10], so array order does not follow field order.
        titleText = (TextView) bindings[10];
        titleText.setTag(null);
        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);
        detailText = (TextView) bindings[3];
        detailText.setTag(null);
        rightButton = (ImageButton) bindings[4];
        rightButton.setTag(null);
        labelText = (TextView) bindings[5];
        labelText.setTag(null);
        hintText = (TextView) bindings[6];
        hintText.setTag(null);
        actionButton = (ImageButton) bindings[7];
        actionButton.setTag(null);
        statusText = (TextView) bindings[8];
        statusText.setTag(null);
        countText = (TextView) bindings[9];
        countText.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then replaces the initial
        // -1 flags with 0x200 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field, the view model or invalidateAll, means
        // executeBindings still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is a bit used only here. Every mask in executeBindings includes it, so the
            // next pass reads all eight fields and updates every view. Assigning rather than
            // OR-ing drops older bits, which that full pass covers anyway.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.stepVm is accepted, and its value is cast to NetworkConfigStyle, so a value of
        // another type throws ClassCastException. Any other id leaves state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.stepVm == variableId) {
            setViewModel((NetworkConfigStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id decides which field changed. updateRegistration binds slot 0 to
        // thirdStepLineColor, 3 to backgroundColor, 4 to firstStepQrIcon, and so on. An unknown
        // slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 2:
                return onSecondaryColorChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onValueChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onButtonIconChanged((ObservableField<Integer>) object, fieldId);
            case 5:
                return onPrimaryIconChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onSecondaryIconChanged((ObservableField<Integer>) object, fieldId);
            case 7:
                return onAccentColorChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<Integer> viewModelFirstIcon, int fieldId) {
        // Only BR._all marks the slot dirty. Other property ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered to thirdStepTextColor. Bit 0x2 drives titleText's text color.
     */
    private boolean onTextColorChanged(ObservableField<Integer> viewModelSecondaryIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered to firstStepTextColor. Bit 0x4 drives statusText's text color.
     */
    private boolean onSecondaryColorChanged(ObservableField<Integer> viewModelFirstColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered to backgroundColor. Bit 0x8 drives the subtitleText and detailText
     * backgrounds.
     */
    private boolean onValueChanged(ObservableField<Integer> viewModelSecondaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered to firstStepQrIcon. Bit 0x10 drives actionButton's image.
     */
    private boolean onButtonIconChanged(ObservableField<Integer> viewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered to firstStepIcon. Bit 0x20 drives leftButton's image.
     */
    private boolean onPrimaryIconChanged(ObservableField<Integer> viewModelThirdColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered to secondStepIcon. Bit 0x40 drives rightButton's image.
     */
    private boolean onSecondaryIconChanged(ObservableField<Integer> viewModelThirdStepQrIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is registered to secondStepTextColor. Bit 0x80 drives countText's text color.
     */
    private boolean onAccentColorChanged(ObservableField<Integer> viewModelThirdStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and requests another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The two line values stay boxed until the conversion call unboxes them. The other six are
        // unboxed, with null becoming 0.
        Integer deviceViewModelSecondLineColorGet = null;
        int deviceViewModelThirdStepTextColorGet = 0;
        int deviceViewModelFirstStepTextColorGet = 0;
        Integer deviceViewModelFirstLineColorGet = null;
        int deviceViewModelThirdStepIconGet = 0;
        int deviceViewModelFirstStepIconGet = 0;
        int deviceViewModelSecondStepIconGet = 0;
        int deviceViewModelSecondStepTextColorGet = 0;
        // Read into a local once, so the whole pass works from a single view model even if
        // setViewModel runs meanwhile.
        NetworkConfigStyle deviceViewModel = this.deviceViewModel;

        // 0x3ff covers every bit. With none set, all reads are skipped and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the slot's own bit plus 0x100 and 0x200, so a slot is re-read when its
            // field fires, when the view model is replaced, or on invalidateAll. Example: flags
            // 0x2 passes only the 0x302 test, so thirdStepTextColor alone is read.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Integer> deviceViewModelSecondLineColor = null;
                if (deviceViewModel != null) {
                    deviceViewModelSecondLineColor = deviceViewModel.thirdStepLineColor;
                }
                // updateRegistration moves the slot-0 listener onto the field the current view
                // model holds, or removes it when that is null, so a replaced model's field no
                // longer triggers rebinds.
                updateRegistration(0, deviceViewModelSecondLineColor);

                if (deviceViewModelSecondLineColor != null) {
                    deviceViewModelSecondLineColorGet = deviceViewModelSecondLineColor.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Integer> deviceViewModelThirdStepTextColor = null;
                if (deviceViewModel != null) {
                    deviceViewModelThirdStepTextColor = deviceViewModel.thirdStepTextColor;
                }
                updateRegistration(1, deviceViewModelThirdStepTextColor);

                // With no view model or no value, setTextColor later receives 0, which as an ARGB
                // color is fully transparent.
                deviceViewModelThirdStepTextColorGet = ViewDataBinding.safeUnbox(deviceViewModelThirdStepTextColor != null ? deviceViewModelThirdStepTextColor.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Integer> deviceViewModelFirstStepTextColor = null;
                if (deviceViewModel != null) {
                    deviceViewModelFirstStepTextColor = deviceViewModel.firstStepTextColor;
                }
                updateRegistration(2, deviceViewModelFirstStepTextColor);

                deviceViewModelFirstStepTextColorGet = ViewDataBinding.safeUnbox(deviceViewModelFirstStepTextColor != null ? deviceViewModelFirstStepTextColor.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<Integer> deviceViewModelFirstLineColor = null;
                if (deviceViewModel != null) {
                    // Slot 3 is backed by backgroundColor, whose boxed value feeds both background
                    // calls below.
                    deviceViewModelFirstLineColor = deviceViewModel.backgroundColor;
                }
                updateRegistration(3, deviceViewModelFirstLineColor);

                if (deviceViewModelFirstLineColor != null) {
                    deviceViewModelFirstLineColorGet = deviceViewModelFirstLineColor.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Integer> deviceViewModelThirdStepIcon = null;
                if (deviceViewModel != null) {
                    deviceViewModelThirdStepIcon = deviceViewModel.firstStepQrIcon;
                }
                updateRegistration(4, deviceViewModelThirdStepIcon);

                deviceViewModelThirdStepIconGet = ViewDataBinding.safeUnbox(deviceViewModelThirdStepIcon != null ? deviceViewModelThirdStepIcon.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Integer> deviceViewModelFirstStepIcon = null;
                if (deviceViewModel != null) {
                    deviceViewModelFirstStepIcon = deviceViewModel.firstStepIcon;
                }
                updateRegistration(5, deviceViewModelFirstStepIcon);

                deviceViewModelFirstStepIconGet = ViewDataBinding.safeUnbox(deviceViewModelFirstStepIcon != null ? deviceViewModelFirstStepIcon.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<Integer> deviceViewModelSecondStepIcon = null;
                if (deviceViewModel != null) {
                    deviceViewModelSecondStepIcon = deviceViewModel.secondStepIcon;
                }
                updateRegistration(6, deviceViewModelSecondStepIcon);

                deviceViewModelSecondStepIconGet = ViewDataBinding.safeUnbox(deviceViewModelSecondStepIcon != null ? deviceViewModelSecondStepIcon.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Integer> deviceViewModelSecondStepTextColor = null;
                if (deviceViewModel != null) {
                    deviceViewModelSecondStepTextColor = deviceViewModel.secondStepTextColor;
                }
                updateRegistration(7, deviceViewModelSecondStepTextColor);

                deviceViewModelSecondStepTextColorGet = ViewDataBinding.safeUnbox(deviceViewModelSecondStepTextColor != null ? deviceViewModelSecondStepTextColor.get() : null);
            }
        }
        // Views are written under the same masks used for reading, so each view keeps its last
        // value until its own slot, the view model or invalidateAll marks it.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.leftButton, deviceViewModelFirstStepIconGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.titleText.setTextColor(deviceViewModelThirdStepTextColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Each call builds its own drawable from the same color. A null color unboxes to 0 and
            // gives a transparent background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(deviceViewModelFirstLineColorGet)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.detailText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(deviceViewModelFirstLineColorGet)));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.rightButton, deviceViewModelSecondStepIconGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // labelText and hintText get thirdStepLineColor in the same way, so a null value here
            // also yields 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(deviceViewModelSecondLineColorGet)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.hintText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(deviceViewModelSecondLineColorGet)));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // actionButton shows the slot-4 value, read from firstStepQrIcon.
            ViewBindingAdapter.setImageViewResource(this.actionButton, deviceViewModelThirdStepIconGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.statusText.setTextColor(deviceViewModelFirstStepTextColorGet);
        }
        // Bit 0x80 or a new view model updates countText from secondStepTextColor.
        if ((dirtyFlags & 0x380L) != 0) {
            this.countText.setTextColor(deviceViewModelSecondStepTextColorGet);
        }
    }

    @Override
    public void setViewModel(@Nullable NetworkConfigStyle ViewModel) {
        // The reference is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new view model.
        this.deviceViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in all eight slot masks, so a new view model, or null, re-reads and
            // re-registers every field.
            dirtyFlags |= 0x100L;
        }
        // Observers of this binding's stepVm property are told first. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.stepVm);
        super.requestRebind();
    }
}
