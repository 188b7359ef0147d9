/*
 * Binds a step row to a StepVM whose six observable integer fields drive the row's colours and
 * images. Two line colours become view backgrounds, two image values become image resources, and
 * two text colours are applied to labels. Each observable is registered in its own slot, 0 to 5,
 * so a change to it sets the matching dirty bit through onFieldChange. setStep sets 0x40 and
 * invalidateAll sets 0x80. executeBindings copies and clears the flags under the lock and reads
 * and applies a field only when its own bit, the new-step bit or the full-refresh bit is set.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.bean.StepVM;

public class StepItemBinding extends StepBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mStartText;
    @NonNull
    private final TextView mEndText;
    @NonNull
    private final ImageButton mEndImage;
    @NonNull
    private final TextView mMidText;
    @NonNull
    private final TextView mStartLabel;
    @NonNull
    private final ImageButton mMidImage;
    @NonNull
    private final TextView mEndLabel;
    @NonNull
    private final TextView mMidLabel;
    /**
     * Bits 0x1 to 0x20 mark changes of endLineColor, endTextColor, startLineColor, endmage,
     * midmage and midTextColor (slots 0 to 5). 0x40 marks a new step and 0x80 a full refresh. The
     * constructor's invalidateAll replaces the starting -1 with 0x80.
     */
    private long mDirtyFlags = -1L;

    public StepItemBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // mapBindings collects nine views. All nine are kept as fields here, since the parent
        // constructor takes none.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StepItemBinding(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Six local field slots, one for each observable StepVM field registered in
        // executeBindings.
        super(bindingComponent, root, 6);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStartText = (TextView) bindings[1];
        this.mStartText.setTag(null);
        this.mEndText = (TextView) bindings[2];
        this.mEndText.setTag(null);
        this.mEndImage = (ImageButton) bindings[3];
        this.mEndImage.setTag(null);
        this.mMidText = (TextView) bindings[4];
        this.mMidText.setTag(null);
        this.mStartLabel = (TextView) bindings[5];
        this.mStartLabel.setTag(null);
        this.mMidImage = (ImageButton) bindings[6];
        this.mMidImage.setTag(null);
        this.mEndLabel = (TextView) bindings[7];
        this.mEndLabel.setTag(null);
        this.mMidLabel = (TextView) bindings[8];
        this.mMidLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.step == variableId) {
            // The cast fails with ClassCastException if a non-StepVM object is passed under the
            // step id. A null value is accepted and clears the step.
            setStep((StepVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers follow the updateRegistration calls: 0 endLineColor, 1
                // endTextColor, 2 startLineColor, 3 endmage, 4 midmage, 5 midTextColor.
                return onChangeEndLineColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeEndTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeStartLineColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeEndImage((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeMidImage((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeMidTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEndLineColor(android.databinding.ObservableField<java.lang.Integer> EndLineColor, int fieldId) {
        // Each handler marks its slot dirty only for BR._all. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndTextColor(android.databinding.ObservableField<java.lang.Integer> EndTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStartLineColor(android.databinding.ObservableField<java.lang.Integer> StartLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndImage(android.databinding.ObservableField<java.lang.Integer> EndImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMidImage(android.databinding.ObservableField<java.lang.Integer> MidImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMidTextColor(android.databinding.ObservableField<java.lang.Integer> MidTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every per-field mask in executeBindings, so every field is
            // reread, re-registered and applied.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setStep(@Nullable StepVM step) {
        this.mViewModel = step;
        synchronized (this) {
            // 0x40 is in every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new step
            // rereads all six fields and moves every registration to its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a field change during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Integer> stepEndLineColor = null;
        java.lang.Integer stepEndLineColorGet = null;
        android.databinding.ObservableField<java.lang.Integer> stepMidImage = null;
        java.lang.Integer stepStartLineColorGet = null;
        int stepMidImageGetValue = 0;
        java.lang.Integer stepEndImageGet = null;
        com.garnotra.module_yglock.bean.StepVM step = mViewModel;
        java.lang.Integer stepMidImageGet = null;
        android.databinding.ObservableField<java.lang.Integer> stepMidTextColor = null;
        int stepEndImageGetValue = 0;
        int stepMidTextColorGetValue = 0;
        int stepEndTextColorGetValue = 0;
        android.databinding.ObservableField<java.lang.Integer> stepEndImage = null;
        android.databinding.ObservableField<java.lang.Integer> stepEndTextColor = null;
        java.lang.Integer stepEndTextColorGet = null;
        android.databinding.ObservableField<java.lang.Integer> stepStartLineColor = null;
        java.lang.Integer stepMidTextColorGet = null;

        // 0xff covers all eight bits. Each per-field mask is 0xc0 plus that field's own bit. For
        // example, midmage uses 0xd0 = 0x80 | 0x40 | 0x10, so a change in slot 4 (flags 0x10)
        // rereads only midmage and updates only the one image view fed by it.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (step != null) {
                    // read step.endLineColor
                    stepEndLineColor = step.endLineColor;
                }
                // Registering on every matching pass keeps slot 0 on the current step's
                // endLineColor, so its later changes set bit 0x1. A null step or field leaves the
                // value null.
                updateRegistration(0, stepEndLineColor);


                if (stepEndLineColor != null) {
                    // read step.endLineColor.get()
                    stepEndLineColorGet = stepEndLineColor.get();
                }
            }
            // safeUnbox below maps a null Integer to 0, so a missing step or midmage value passes
            // 0 to the image adapter.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (step != null) {
                    // read step.midmage
                    stepMidImage = step.midmage;
                }
                updateRegistration(4, stepMidImage);


                if (stepMidImage != null) {
                    // read step.midmage.get()
                    stepMidImageGet = stepMidImage.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(step.midmage.get())
                stepMidImageGetValue = android.databinding.ViewDataBinding.safeUnbox(stepMidImageGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (step != null) {
                    // read step.startLineColor
                    stepStartLineColor = step.startLineColor;
                }
                updateRegistration(2, stepStartLineColor);


                if (stepStartLineColor != null) {
                    // read step.startLineColor.get()
                    stepStartLineColorGet = stepStartLineColor.get();
                }
            }
            // The same pattern for endmage: a null value unboxes to 0 before it reaches the image
            // adapter.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (step != null) {
                    // read step.endmage
                    stepEndImage = step.endmage;
                }
                updateRegistration(3, stepEndImage);


                if (stepEndImage != null) {
                    // read step.endmage.get()
                    stepEndImageGet = stepEndImage.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(step.endmage.get())
                stepEndImageGetValue = android.databinding.ViewDataBinding.safeUnbox(stepEndImageGet);
            }
            // A null midTextColor unboxes to 0, which as an ARGB colour is fully transparent, and
            // setTextColor applies it as-is.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (step != null) {
                    // read step.midTextColor
                    stepMidTextColor = step.midTextColor;
                }
                updateRegistration(5, stepMidTextColor);


                if (stepMidTextColor != null) {
                    // read step.midTextColor.get()
                    stepMidTextColorGet = stepMidTextColor.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(step.midTextColor.get())
                stepMidTextColorGetValue = android.databinding.ViewDataBinding.safeUnbox(stepMidTextColorGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (step != null) {
                    // read step.endTextColor
                    stepEndTextColor = step.endTextColor;
                }
                updateRegistration(1, stepEndTextColor);


                if (stepEndTextColor != null) {
                    // read step.endTextColor.get()
                    stepEndTextColorGet = stepEndTextColor.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(step.endTextColor.get())
                stepEndTextColorGetValue = android.databinding.ViewDataBinding.safeUnbox(stepEndTextColorGet);
            }
        }
        // startLineColor sets the background of both mStartText and mEndText. A null colour
        // unboxes to 0 and becomes a transparent drawable.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mStartText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(stepStartLineColorGet)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mEndText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(stepStartLineColorGet)));
        }
        // The midmage value is applied to mEndImage, and below the endmage value is applied to
        // mMidImage.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter.setImageViewResource(this.mEndImage, stepMidImageGetValue);
        }
        // endLineColor sets the background of mMidText and mStartLabel.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mMidText, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(stepEndLineColorGet)));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mStartLabel, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(stepEndLineColorGet)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapter.setImageViewResource(this.mMidImage, stepEndImageGetValue);
        }
        // midTextColor is applied to mEndLabel, and below endTextColor is applied to mMidLabel.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mEndLabel.setTextColor(stepMidTextColorGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mMidLabel.setTextColor(stepEndTextColorGetValue);
        }
    }
}
