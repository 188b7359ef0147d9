/*
 * Binds the three-step indicator layout to a StepStyle. Eight observable Integer fields of the
 * model supply icon resources, text colours and background colours for three icons, three titles
 * and four coloured views. Changing a field or the model only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-reads and re-registers
 * just the affected fields, and updates only their views. Which field drives which view is fixed
 * by the slot numbers in updateRegistration.
 */
package com.garnotra.module_yh_door.databinding;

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
import com.garnotra.module_yh_door.BR;
import com.garnotra.module_yh_door.view.adddevice.StepStyle;

public class DoorStepListBinding extends DoorAddStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageButton firstIcon;
    @NonNull
    private final TextView firstTitle;
    @NonNull
    private final TextView firstBadge;
    @NonNull
    private final TextView firstTag;
    @NonNull
    private final ImageButton secondIcon;
    @NonNull
    private final TextView secondLabel;
    @NonNull
    private final TextView secondTag;
    @NonNull
    private final ImageButton thirdIcon;
    @NonNull
    private final TextView thirdTitle;
    @NonNull
    private final TextView secondTitle;
    // bits 0x1-0x80: observable fields of the view model, 0x100: view model, 0x200: full rebind
    private long mDirtyFlags = -1L;

    public DoorStepListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, one per tagged view. The constructor casts each slot to
        // its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DoorStepListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, matching local field ids 0 to 7 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstIcon = (ImageButton) bindings[1];
        this.firstIcon.setTag(null);
        this.firstTitle = (TextView) bindings[10];
        this.firstTitle.setTag(null);
        this.firstBadge = (TextView) bindings[2];
        this.firstBadge.setTag(null);
        this.firstTag = (TextView) bindings[3];
        this.firstTag.setTag(null);
        this.secondIcon = (ImageButton) bindings[4];
        this.secondIcon.setTag(null);
        this.secondLabel = (TextView) bindings[5];
        this.secondLabel.setTag(null);
        this.secondTag = (TextView) bindings[6];
        this.secondTag.setTag(null);
        this.thirdIcon = (ImageButton) bindings[7];
        this.thirdIcon.setTag(null);
        this.thirdTitle = (TextView) bindings[8];
        this.thirdTitle.setTag(null);
        this.secondTitle = (TextView) bindings[9];
        this.secondTitle.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.STEP_VM is accepted. A non-StepStyle value throws ClassCastException, and any
        // other id returns false.
        if (BR.STEP_VM == variableId) {
            setViewModel((StepStyle) variable);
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
        // There are no included bindings, so pending work is only what the flags record.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags become 0x200 alone. Every mask in executeBindings contains 0x200, so each
            // field is re-read and each view rewritten.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StepStyle viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every per-field mask, so a new model causes all eight fields to be
            // re-read and re-registered. That drops the listeners on the old model's fields.
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.STEP_VM);
        super.requestRebind();
    }

    /**
     * Handles local field 0, which executeBindings registers as viewModel.dividerColor, and marks
     * bit 0x1.
     */
    private boolean onChangeStepState(ObservableField<Integer> stepState, int fieldId) {
        // Only BR.ALL, which ObservableField sends on set, marks the bit. Any other field id
        // returns false and requests no rebind.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the same rule to local field 1 (step3Color) with bit 0x2. The handlers that follow
     * repeat it for fields 2 to 7 with bits 0x4 to 0x80.
     */
    private boolean onChangeStepTitle(ObservableField<Integer> stepTitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepCount(ObservableField<Integer> stepCount, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepFlag(ObservableField<Integer> stepFlag, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepTextColor(ObservableField<Integer> stepTextColor, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepLabel(ObservableField<Integer> stepLabel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepIconAlt(ObservableField<Integer> stepIconAlt, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepIconState(ObservableField<Integer> stepIconState, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number alone picks the handler. Each cast is unchecked, and slots beyond 7 are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeStepState((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeStepTitle((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeStepCount((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeStepFlag((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeStepTextColor((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeStepLabel((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeStepIconAlt((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeStepIconState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change that arrives during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final StepStyle viewModel = this.viewModel;
        int step3TextColor;
        Integer line1Color;
        int step3Icon;
        int step2Icon;
        Integer line2Color;
        int step2TextColor;
        int step1TextColor;
        int step1Icon;
        // 0x3ff matches any bit at all. When no bit is set, every value keeps its default and no
        // mask below matches, so no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // Mask 0x301 means slot 0, the model or a full rebind. Slot 0 holds dividerColor,
                // which becomes the background of secondLabel and secondTag.
                ObservableField<Integer> viewModelLine2Color = viewModel != null ? viewModel.dividerColor : null;
                updateRegistration(0, viewModelLine2Color);
                // The value stays a boxed Integer here. It is unboxed at use, where null becomes
                // 0.
                line2Color = viewModelLine2Color != null ? viewModelLine2Color.get() : null;
            } else {
                line2Color = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Integer> viewModelStep3TextColor = viewModel != null ? viewModel.step3Color : null;
                updateRegistration(1, viewModelStep3TextColor);
                // safeUnbox turns a null model, field or value into 0. This colour goes to
                // firstTitle's text, so 0 gives a fully transparent colour.
                step3TextColor = ViewDataBinding.safeUnbox(viewModelStep3TextColor != null ? viewModelStep3TextColor.get() : null);
            } else {
                step3TextColor = 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Integer> viewModelStep1TextColor = viewModel != null ? viewModel.step1Color : null;
                updateRegistration(2, viewModelStep1TextColor);
                // step1Color from slot 2 colours thirdTitle.
                step1TextColor = ViewDataBinding.safeUnbox(viewModelStep1TextColor != null ? viewModelStep1TextColor.get() : null);
            } else {
                step1TextColor = 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // Slot 3 holds step4Color, which becomes the background of firstBadge and
                // firstTag.
                ObservableField<Integer> viewModelLine1Color = viewModel != null ? viewModel.step4Color : null;
                updateRegistration(3, viewModelLine1Color);
                line1Color = viewModelLine1Color != null ? viewModelLine1Color.get() : null;
            } else {
                line1Color = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Integer> viewModelStep3Icon = viewModel != null ? viewModel.step3Icon : null;
                updateRegistration(4, viewModelStep3Icon);
                // Icons map by slot: slot 4 step3Icon goes to thirdIcon, slot 5 step1Icon to
                // firstIcon, and slot 6 step2Icon to secondIcon.
                step3Icon = ViewDataBinding.safeUnbox(viewModelStep3Icon != null ? viewModelStep3Icon.get() : null);
            } else {
                step3Icon = 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Integer> viewModelStep1Icon = viewModel != null ? viewModel.step1Icon : null;
                updateRegistration(5, viewModelStep1Icon);
                step1Icon = ViewDataBinding.safeUnbox(viewModelStep1Icon != null ? viewModelStep1Icon.get() : null);
            } else {
                step1Icon = 0;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<Integer> viewModelStep2Icon = viewModel != null ? viewModel.step2Icon : null;
                updateRegistration(6, viewModelStep2Icon);
                step2Icon = ViewDataBinding.safeUnbox(viewModelStep2Icon != null ? viewModelStep2Icon.get() : null);
            } else {
                step2Icon = 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Integer> viewModelStep2TextColor = viewModel != null ? viewModel.step2Color : null;
                updateRegistration(7, viewModelStep2TextColor);
                // Slot 7 holds step2Color, which colours secondTitle's text.
                step2TextColor = ViewDataBinding.safeUnbox(viewModelStep2TextColor != null ? viewModelStep2TextColor.get() : null);
            } else {
                step2TextColor = 0;
            }
        } else {
            step1TextColor = 0;
            step2TextColor = 0;
            step3TextColor = 0;
            step1Icon = 0;
            line1Color = null;
            step2Icon = 0;
            step3Icon = 0;
            line2Color = null;
        }
        // Example: if only step1Icon changes, its handler sets 0x20, so the flags are 0x20. Only
        // the 0x320 test passes, and only firstIcon is rewritten.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.firstIcon, step1Icon);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.firstTitle.setTextColor(step3TextColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // convertColorToDrawable wraps the unboxed colour int in a ColorDrawable, so a null
            // line1Color becomes colour 0, a transparent background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.firstBadge, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(line1Color)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.firstTag, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(line1Color)));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.secondIcon, step2Icon);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.secondLabel, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(line2Color)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.secondTag, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(line2Color)));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.thirdIcon, step3Icon);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.thirdTitle.setTextColor(step1TextColor);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.secondTitle.setTextColor(step2TextColor);
        }
    }
}
