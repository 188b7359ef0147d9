/*
 * Binds a four-step progress strip to a DeviceFTTAddStepVM: one icon, three bar views and four
 * step labels, colored according to the model's step number. The model is observed in slot 0. Its
 * changes are recorded as bits in mDirtyFlags: 0x1 when the model is replaced or its field 0
 * changes, 0x2 when field 137 changes, and 0x4 for a full invalidation. executeBindings consumes
 * these bits on the next rebind pass. The static inflate and bind methods build the binding from
 * the ftt_device_add_step layout, and the constructor marks everything dirty so the first pass
 * sets every view.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceFTTAddStepVM;

public class FttDeviceAddStepBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageButton stepIcon;
    @NonNull
    private final android.widget.TextView stepText1;
    @NonNull
    private final android.widget.TextView stepText2;
    @NonNull
    private final android.widget.TextView stepText3;
    @NonNull
    private final android.widget.TextView stepText4;
    @NonNull
    private final android.widget.TextView stepBar1;
    @NonNull
    private final android.widget.TextView stepBar2;
    @NonNull
    private final android.widget.TextView stepBar3;
    /**
     * Current model; it is listened to through observable slot 0, so only setFttStep should
     * replace it.
     */
    @Nullable
    private DeviceFTTAddStepVM mFttStep;
    /**
     * Pending-change bits, guarded by synchronizing on this. The constructor's invalidateAll
     * overwrites the initial all-ones value with 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FttDeviceAddStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setFttStep fills with the model.
        super(bindingComponent, root, 1);
        // Collects the 9 tagged views of the layout into an array by binding index: 0 is the root,
        // 1 the icon, 2 to 4 the bars and 5 to 8 the labels.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views by their tags; each tag is cleared once the view is captured.
        this.mRootLayout.setTag(null);
        this.stepIcon = (android.widget.ImageButton) bindings[1];
        this.stepIcon.setTag(null);
        this.stepText1 = (android.widget.TextView) bindings[5];
        this.stepText1.setTag(null);
        this.stepText2 = (android.widget.TextView) bindings[6];
        this.stepText2.setTag(null);
        this.stepText3 = (android.widget.TextView) bindings[7];
        this.stepText3.setTag(null);
        this.stepText4 = (android.widget.TextView) bindings[8];
        this.stepText4.setTag(null);
        this.stepBar1 = (android.widget.TextView) bindings[2];
        this.stepBar1.setTag(null);
        this.stepBar2 = (android.widget.TextView) bindings[3];
        this.stepBar2.setTag(null);
        this.stepBar3 = (android.widget.TextView) bindings[4];
        this.stepBar3.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would be drawn until a model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x4 on its own passes every check in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x2, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 73 is accepted; returning false tells the caller that this layout has
        // no such variable.
        if (73 == variableId) {
            setFttStep((DeviceFTTAddStepVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFttStep(@Nullable DeviceFTTAddStepVM FttStep) {
        // Moves the slot-0 listener from the old model to the new one, or drops it when null, so
        // onFieldChange only hears from the current model.
        updateRegistration(0, FttStep);
        this.mFttStep = FttStep;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that variable 73 changed, then schedules the
        // rebind that consumes bit 0x1.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public DeviceFTTAddStepVM getFttStep() {
        return mFttStep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFttStep((DeviceFTTAddStepVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFttStep(DeviceFTTAddStepVM FttStep, int fieldId) {
        switch (fieldId) {
            // Field 0 sets the same bit as replacing the model, so the icon is re-read as well as
            // the colors.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 137 sets 0x2, which recolors the bars and labels but skips the icon. Returning
            // true asks for a rebind, while any other field id returns false and triggers none.
            case 137: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fttStepIcon = 0;
        int fttStepStep = 0;
        int stepBar1Color = 0;
        int stepBar2Color = 0;
        int stepBar3Color = 0;
        int stepText1Color = 0;
        int stepText2Color = 0;
        int stepText3Color = 0;
        int stepText4Color = 0;
        DeviceFTTAddStepVM fttStep = mFttStep;

        if ((dirtyFlags & 0x7L) != 0) {
            // The icon is read only for bits 0x1 or 0x4, so a change that sets only 0x2 leaves the
            // previous icon on screen.
            if ((dirtyFlags & 0x5L) != 0 && fttStep != null) {
                // read fttStep.icon
                fttStepIcon = fttStep.getIcon();
            }
            // With a null model the step stays 0, so every bar is gray and every label tc_666.
            if (fttStep != null) {
                // read fttStep.step
                fttStepStep = fttStep.getStep();
            }

            // Example: for step 2, the tests step == 2, step >= 1 and step >= 2 are true and all
            // others false. Bars 1 and 2 turn green, bar 3 stays gray, label 2 turns white and
            // labels 1, 3 and 4 are tc_666.
            boolean fttStepStepEqualsStep1 = (fttStepStep) == (1);
            boolean fttStepStepGe2 = (fttStepStep) >= (2);
            boolean fttStepStepEqualsStep4 = (fttStepStep) == (4);
            boolean fttStepStepGe1 = (fttStepStep) >= (1);
            boolean fttStepStepEqualsStep2 = (fttStepStep) == (2);
            boolean fttStepStepGe3 = (fttStepStep) >= (3);
            boolean fttStepStepEqualsStep3 = (fttStepStep) == (3);

            // Each test ORs one of two bits into the local copy, recording which branch applied.
            // mDirtyFlags itself is not touched.
            if ((dirtyFlags & 0x7L) != 0) {
                if (fttStepStepEqualsStep1) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (fttStepStepGe2) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (fttStepStepEqualsStep4) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (fttStepStepGe1) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (fttStepStepEqualsStep2) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (fttStepStepGe3) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (fttStepStepEqualsStep3) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read fttStep.step == 1 ? @color/white : @color/tc_666
            if (fttStepStepEqualsStep1) {
                stepText1Color = getColorFromResource(stepText1, R.color.white);
            } else {
                stepText1Color = getColorFromResource(stepText1, R.color.tc_666);
            }
            // read fttStep.step >= 2 ? @color/green_text : @color/tc_gray_line
            if (fttStepStepGe2) {
                stepBar2Color = getColorFromResource(stepBar2, R.color.green_text);
            } else {
                stepBar2Color = getColorFromResource(stepBar2, R.color.tc_gray_line);
            }
            // read fttStep.step == 4 ? @color/white : @color/tc_666
            if (fttStepStepEqualsStep4) {
                stepText4Color = getColorFromResource(stepText4, R.color.white);
            } else {
                stepText4Color = getColorFromResource(stepText4, R.color.tc_666);
            }
            // read fttStep.step >= 1 ? @color/green_text : @color/tc_gray_line
            if (fttStepStepGe1) {
                // Bars fill cumulatively, so bar n is green whenever step >= n. Labels are
                // exclusive: at most one is white, the one whose number equals step.
                stepBar1Color = getColorFromResource(stepBar1, R.color.green_text);
            } else {
                stepBar1Color = getColorFromResource(stepBar1, R.color.tc_gray_line);
            }
            // read fttStep.step == 2 ? @color/white : @color/tc_666
            if (fttStepStepEqualsStep2) {
                stepText2Color = getColorFromResource(stepText2, R.color.white);
            } else {
                stepText2Color = getColorFromResource(stepText2, R.color.tc_666);
            }
            // read fttStep.step >= 3 ? @color/green_text : @color/tc_gray_line
            if (fttStepStepGe3) {
                stepBar3Color = getColorFromResource(stepBar3, R.color.green_text);
            } else {
                stepBar3Color = getColorFromResource(stepBar3, R.color.tc_gray_line);
            }
            // read fttStep.step == 3 ? @color/white : @color/tc_666
            if (fttStepStepEqualsStep3) {
                stepText3Color = getColorFromResource(stepText3, R.color.white);
            } else {
                stepText3Color = getColorFromResource(stepText3, R.color.tc_666);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon value is the int read from the model, or 0 when the model is null, and is
            // handed to the image binding adapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.stepIcon, fttStepIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each bar shows its color as a background drawable rather than as a text color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.stepBar1, android.databinding.adapters.Converters.convertColorToDrawable(stepBar1Color));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.stepBar2, android.databinding.adapters.Converters.convertColorToDrawable(stepBar2Color));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.stepBar3, android.databinding.adapters.Converters.convertColorToDrawable(stepBar3Color));
            // Labels keep their backgrounds and only change text color, which makes the current
            // step stand out.
            this.stepText1.setTextColor(stepText1Color);
            this.stepText2.setTextColor(stepText2Color);
            this.stepText3.setTextColor(stepText3Color);
            this.stepText4.setTextColor(stepText4Color);
        }
    }

    @NonNull
    public static FttDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a null parent with attachToRoot false gives a detached view that still gets this
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FttDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for the ftt_device_add_step layout, so this overload
        // avoids the tag check done in bind.
        return (FttDeviceAddStepBinding)DataBindingUtil.<FttDeviceAddStepBinding>inflate(inflater, R.layout.ftt_device_add_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FttDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FttDeviceAddStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.ftt_device_add_step, null, false), bindingComponent);
    }
    @NonNull
    public static FttDeviceAddStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FttDeviceAddStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout throws here
        // before any casts happen.
        if (!"layout/ftt_device_add_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FttDeviceAddStepBinding(bindingComponent, view);
    }
}
