/*
 * Binds a nine-view item layout to a DeviceAddStepViewModel, where six Integer ObservableFields of
 * the model supply two pairs of background colours, two text colours and two button image
 * resources. Each observable owns one listener slot and one bit in mDirtyFlags, the model owns bit
 * 0x40, and a full refresh owns 0x80. Setters and change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits, re-reads just the marked observables,
 * re-registers their listeners and pushes the values to the views.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_add.BR;

/**
 * Only the eight child views receive values; rootLayout is captured and untagged in the
 * constructor but never updated afterwards.
 */
public class DeviceAddItemBinding extends ItemBaseBinding {

    /**
     * With no includes and no id table, mapBindings locates all nine views by their layout tags,
     * which give their array indices.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView stateHintText;
    @NonNull
    private final android.widget.TextView stateText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.ImageButton deleteButton;
    @NonNull
    private final android.widget.ImageButton moreButton;
    @NonNull
    private final android.widget.TextView valueText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView unitText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x80 before the
     * first pass. It is read and written only under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public DeviceAddItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the view array size; indices 0 to 8 are read back in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DeviceAddItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots, matching the six cases in onFieldChange and the six
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6);
        this.stateHintText = (android.widget.TextView) bindings[8];
        // Each tag only served to locate its view during mapping, so it is cleared once the view
        // is captured; the other views follow the same pattern.
        this.stateHintText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[7];
        this.stateText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.deleteButton = (android.widget.ImageButton) bindings[3];
        this.deleteButton.setTag(null);
        this.moreButton = (android.widget.ImageButton) bindings[6];
        this.moreButton.setTag(null);
        this.valueText = (android.widget.TextView) bindings[4];
        this.valueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[5];
        this.unitText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass so the views show the model's values, or unboxed defaults,
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit makes
                // all six groups re-read and re-apply.
                mDirtyFlags = 0x80L;
        }
        // Only schedules the pass; the views change when executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x40 left by setViewModel before the pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, while
        // a value of another type fails the cast with ClassCastException. Null passes through and
        // clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_add.view.DeviceAddStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device_add.view.DeviceAddStepViewModel viewModel) {
        // mViewModel is inherited from ItemBaseBinding and is what executeBindings reads.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new model, or null, makes all six observables re-read
            // and moves each listener slot onto the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // sets bit 1<<n: slot 0 holds tipTextColor, slot 2 holds titleColor, and so on. Any slot
        // outside 0 to 5 returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSubtitleObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeIconObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeColorObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLabelObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCountObservable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(android.databinding.ObservableField<java.lang.Integer> Observable, int fieldId) {
        // Only a whole-value change (BR._all, the id ObservableField.set reports) marks the bit;
        // any other id returns false, so no rebind follows. The five handlers below apply the same
        // test to their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleObservable(android.databinding.ObservableField<java.lang.Integer> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconObservable(android.databinding.ObservableField<java.lang.Integer> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorObservable(android.databinding.ObservableField<java.lang.Integer> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelObservable(android.databinding.ObservableField<java.lang.Integer> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountObservable(android.databinding.ObservableField<java.lang.Integer> Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving while this pass
            // runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (null or 0) when a group is skipped; each is read only in the
        // apply block below that tests the same mask.
        java.lang.Integer tipTextColorGet = null;
        int step2TextColorValue = 0;
        com.garnotra.module_device_add.view.DeviceAddStepViewModel viewModel = this.mViewModel;
        java.lang.Integer titleColorGet = null;
        int step2IconValue = 0;
        int step1IconValue = 0;
        int step1TextColorValue = 0;

        // 0xff covers all eight bits; each inner mask is one observable bit plus 0x40 and 0x80.
        // Example: tipTextColor.set(c) sets 0x1, so only the 0xc1 group re-reads, and only
        // valueText and unitText get a new background.
        if ((dirtyFlags & 0xffL) != 0) {
            if((dirtyFlags & 0xc1L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelTipTextColor = null;
                if (viewModel != null) {
                    viewModelTipTextColor = viewModel.tipTextColor;
                }
                // Points slot 0's listener at the current field; with a null model the slot is
                // cleared and tipTextColorGet stays null.
                updateRegistration(0, viewModelTipTextColor);
                if (viewModelTipTextColor != null) {
                    tipTextColorGet = viewModelTipTextColor.get();
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelStep2TextColor = null;
                if (viewModel != null) {
                    viewModelStep2TextColor = viewModel.step2TextColor;
                }
                updateRegistration(1, viewModelStep2TextColor);
                // safeUnbox turns a null field or a null value into 0 instead of throwing, so 0 is
                // applied as the text colour.
                step2TextColorValue = ViewDataBinding.safeUnbox(viewModelStep2TextColor != null ? viewModelStep2TextColor.get() : null);
            }
            if((dirtyFlags & 0xc4L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelTitleColor = null;
                if (viewModel != null) {
                    viewModelTitleColor = viewModel.titleColor;
                }
                updateRegistration(2, viewModelTitleColor);
                if (viewModelTitleColor != null) {
                    titleColorGet = viewModelTitleColor.get();
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelStep2Icon = null;
                if (viewModel != null) {
                    viewModelStep2Icon = viewModel.step2Icon;
                }
                updateRegistration(3, viewModelStep2Icon);
                step2IconValue = ViewDataBinding.safeUnbox(viewModelStep2Icon != null ? viewModelStep2Icon.get() : null);
            }
            if((dirtyFlags & 0xd0L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelStep1Icon = null;
                if (viewModel != null) {
                    viewModelStep1Icon = viewModel.step1Icon;
                }
                updateRegistration(4, viewModelStep1Icon);
                step1IconValue = ViewDataBinding.safeUnbox(viewModelStep1Icon != null ? viewModelStep1Icon.get() : null);
            }
            if((dirtyFlags & 0xe0L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelStep1TextColor = null;
                if (viewModel != null) {
                    viewModelStep1TextColor = viewModel.step1TextColor;
                }
                updateRegistration(5, viewModelStep1TextColor);
                step1TextColorValue = ViewDataBinding.safeUnbox(viewModelStep1TextColor != null ? viewModelStep1TextColor.get() : null);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // titleColor sets the backgrounds of both titleText and subtitleText; a null colour
            // unboxes to 0, giving a transparent ColorDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(titleColorGet)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(titleColorGet)));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // step1Icon's resource id goes to deleteButton; step2Icon's goes to moreButton further
            // down.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.deleteButton, step1IconValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.valueText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(tipTextColorGet)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.unitText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(tipTextColorGet)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.moreButton, step2IconValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // step1TextColor colours stateText; step2TextColor, below, colours stateHintText.
            this.stateText.setTextColor(step1TextColorValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.stateHintText.setTextColor(step2TextColorValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tipTextColor
        flag 1 (0x2L): viewModel.step2TextColor
        flag 2 (0x4L): viewModel.titleColor
        flag 3 (0x8L): viewModel.step2Icon
        flag 4 (0x10L): viewModel.step1Icon
        flag 5 (0x20L): viewModel.step1TextColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
