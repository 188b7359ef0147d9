/*
 * Keeps a group of switch-style views in step with a SetHandleFragment view model. Four Boolean
 * fields and one String field are registered in listener slots 0–4, each owning one bit of
 * mDirtyFlags, with 0x20 for a replaced view model and 0x40 for a full rebind. Boolean values
 * choose between the set_open and set_close images, or between VISIBLE and GONE, and three image
 * views are bound to the view model's commands. Setters and field changes only mark bits and
 * schedule a rebind, and executeBindings later applies just the marked parts.
 */
package com.garnotra.module_setting.binding;

import static com.garnotra.module_setting.BindingIds.ALL;
import static com.garnotra.module_setting.BindingIds.VIEW_MODEL;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.view.SetHandleFragment;

public class SwitchSettingBindingImpl extends HandleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all seven views are found through their binding tags. mapBindings sizes the
     * array to 7, and the constructor assigns slots 0–6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llSwitchRow;
    @NonNull
    private final LinearLayout llSwitchDetail;
    @NonNull
    private final TextView tvSwitchTitle;
    @NonNull
    private final ImageView ivSwitchIcon;
    @NonNull
    private final LinearLayout llSwitchExtra;
    @NonNull
    private final ImageView ivSwitchOn;
    @NonNull
    private final ImageView ivSwitchArrow;
    /**
     * Pending-work bits are 0x1 testServerEnabled, 0x2 testServerVisible, 0x4
     * testDebugServerEnabled, 0x8 serverText, 0x10 vibrateEnabled, 0x20 view model replaced and
     * 0x40 rebind everything. It starts with all bits set until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public SwitchSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SwitchSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots registered in executeBindings (0 to 4).
        super(bindingComponent, root, 5);
        this.llSwitchRow = (LinearLayout) bindings[0];
        this.llSwitchRow.setTag(null);
        this.llSwitchDetail = (LinearLayout) bindings[1];
        this.llSwitchDetail.setTag(null);
        this.tvSwitchTitle = (TextView) bindings[2];
        this.tvSwitchTitle.setTag(null);
        this.ivSwitchIcon = (ImageView) bindings[3];
        this.ivSwitchIcon.setTag(null);
        this.llSwitchExtra = (LinearLayout) bindings[4];
        this.llSwitchExtra.setTag(null);
        this.ivSwitchOn = (ImageView) bindings[5];
        this.ivSwitchOn.setTag(null);
        this.ivSwitchArrow = (ImageView) bindings[6];
        this.ivSwitchArrow.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x40, which every section mask includes.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (VIEW_MODEL == variableId) {
            setViewModel((SetHandleFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during this pass trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSwitchSecondGet = false;
        java.lang.String modelTitleGet = null;
        android.databinding.ObservableField<java.lang.Boolean> modelSwitchFirst = null;
        com.kelin.mvvmlight.command.ReplyCommand modelVibrateCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> modelSwitchFourth = null;
        android.graphics.drawable.Drawable ivIconDrawable = null;
        android.graphics.drawable.Drawable ivOnDrawable = null;
        java.lang.Boolean modelSwitchSecondGet1 = null;
        android.databinding.ObservableField<java.lang.Boolean> modelSwitchSecond = null;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> modelSwitchThird = null;
        boolean modelSwitchFirstGet = false;
        boolean modelSwitchThirdGet = false;
        int ivSwitchDetailVisibility = 0;
        com.kelin.mvvmlight.command.ReplyCommand modelTestDebugServerCommand = null;
        boolean modelSwitchFourthGet = false;
        com.kelin.mvvmlight.command.ReplyCommand modelTestServerCommand = null;
        android.graphics.drawable.Drawable ivArrowDrawable = null;
        SetHandleFragment viewModel = this.viewModel;
        java.lang.Boolean modelSwitchFirstGet1 = null;
        java.lang.Boolean modelSwitchThirdGet1 = null;
        java.lang.Boolean modelSwitchFourthGet1 = null;

        // 0x7f spans every bit that is set outside this method, so the value-reading block runs
        // whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Slot 0: testServerEnabled picks ivSwitchIcon's image. safeUnbox maps a null Boolean
            // to false, so a missing view model, a null field or a null value all give set_close;
            // only true gives set_open.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.testServerEnabled
                    modelSwitchSecond = viewModel.testServerEnabled;
                }
                // Re-registering moves slot 0's listener to the current field and drops any
                // earlier one, including when the field is now null.
                updateRegistration(0, modelSwitchSecond);

                if (modelSwitchSecond != null) {
                    // read viewModel.testServerEnabled.get()
                    modelSwitchSecondGet1 = modelSwitchSecond.get();
                }

                // read safeUnbox(viewModel.testServerEnabled.get())
                modelSwitchSecondGet = ViewDataBinding.safeUnbox(modelSwitchSecondGet1);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (modelSwitchSecondGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(viewModel.testServerEnabled.get()) ? @drawable/set_open : @drawable/set_close
                ivIconDrawable = getDrawableFromResource(ivSwitchIcon, modelSwitchSecondGet ? R.drawable.set_open : R.drawable.set_close);
            }
            // Commands are plain fields with no change listener, so they are read only on 0x20 or
            // 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vibrateCommand
                    modelVibrateCommand = viewModel.vibrateCommand;
                    // read viewModel.testServerCommand
                    modelTestServerCommand = viewModel.testServerCommand;
                    // read viewModel.testDebugServerCommand
                    modelTestDebugServerCommand = viewModel.testDebugServerCommand;
                }
            }
            // Slot 1: testServerVisible sets one visibility that llSwitchDetail and llSwitchExtra
            // share. Null or false gives GONE, so both rows disappear and take no space, and true
            // gives VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.testServerVisible
                    modelSwitchFirst = viewModel.testServerVisible;
                }
                updateRegistration(1, modelSwitchFirst);

                if (modelSwitchFirst != null) {
                    // read viewModel.testServerVisible.get()
                    modelSwitchFirstGet1 = modelSwitchFirst.get();
                }

                // read safeUnbox(viewModel.testServerVisible.get())
                modelSwitchFirstGet = ViewDataBinding.safeUnbox(modelSwitchFirstGet1);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (modelSwitchFirstGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(viewModel.testServerVisible.get()) ? View.VISIBLE : View.GONE
                ivSwitchDetailVisibility = modelSwitchFirstGet ? View.VISIBLE : View.GONE;
            }
            // Slot 2: testDebugServerEnabled picks set_open or set_close for ivSwitchOn, with null
            // read as false.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.testDebugServerEnabled
                    modelSwitchThird = viewModel.testDebugServerEnabled;
                }
                updateRegistration(2, modelSwitchThird);

                if (modelSwitchThird != null) {
                    // read viewModel.testDebugServerEnabled.get()
                    modelSwitchThirdGet1 = modelSwitchThird.get();
                }

                // read safeUnbox(viewModel.testDebugServerEnabled.get())
                modelSwitchThirdGet = ViewDataBinding.safeUnbox(modelSwitchThirdGet1);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (modelSwitchThirdGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(viewModel.testDebugServerEnabled.get()) ? @drawable/set_open : @drawable/set_close
                ivOnDrawable = getDrawableFromResource(ivSwitchOn, modelSwitchThirdGet ? R.drawable.set_open : R.drawable.set_close);
            }
            // Slot 3: serverText is read as is. A null view model or field leaves modelTitleGet
            // null, and that null then goes to tvSwitchTitle.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serverText
                    modelTitle = viewModel.serverText;
                }
                updateRegistration(3, modelTitle);

                if (modelTitle != null) {
                    // read viewModel.serverText.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            // Slot 4: vibrateEnabled picks ivSwitchArrow's image the same way, with null counting
            // as false.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vibrateEnabled
                    modelSwitchFourth = viewModel.vibrateEnabled;
                }
                updateRegistration(4, modelSwitchFourth);

                if (modelSwitchFourth != null) {
                    // read viewModel.vibrateEnabled.get()
                    modelSwitchFourthGet1 = modelSwitchFourth.get();
                }

                // read safeUnbox(viewModel.vibrateEnabled.get())
                modelSwitchFourthGet = ViewDataBinding.safeUnbox(modelSwitchFourthGet1);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (modelSwitchFourthGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnbox(viewModel.vibrateEnabled.get()) ? @drawable/set_open : @drawable/set_close
                ivArrowDrawable = getDrawableFromResource(ivSwitchArrow, modelSwitchFourthGet ? R.drawable.set_open : R.drawable.set_close);
            }
        }
        // Both rows take the value computed under the same mask, so they always show or hide
        // together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.llSwitchDetail.setVisibility(ivSwitchDetailVisibility);
            this.llSwitchExtra.setVisibility(ivSwitchDetailVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvSwitchTitle, modelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSwitchIcon, ivIconDrawable);
        }
        // Click targets are ivSwitchIcon to testServerCommand, ivSwitchOn to
        // testDebugServerCommand and ivSwitchArrow to vibrateCommand. Each of these image views
        // both shows a switch state and is bound to a command.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapter.clickCommand(this.ivSwitchIcon, modelTestServerCommand);
            ViewBindingAdapter.clickCommand(this.ivSwitchOn, modelTestDebugServerCommand);
            ViewBindingAdapter.clickCommand(this.ivSwitchArrow, modelVibrateCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSwitchOn, ivOnDrawable);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSwitchArrow, ivArrowDrawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable SetHandleFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelSwitchFirst((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelSwitchSecond((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeModelSwitchFourth((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelSwitchThird((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelSwitchFirst(android.databinding.ObservableField<java.lang.Boolean> ModelSwitchFirst, int fieldId) {
        // Only a whole-object change, with fieldId equal to ALL, marks the bit; any other id
        // returns false. The four handlers below apply the same rule to their own bit.
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSwitchSecond(android.databinding.ObservableField<java.lang.Boolean> ModelSwitchSecond, int fieldId) {
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSwitchFourth(android.databinding.ObservableField<java.lang.Boolean> ModelSwitchFourth, int fieldId) {
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSwitchThird(android.databinding.ObservableField<java.lang.Boolean> ModelSwitchThird, int fieldId) {
        if (fieldId == ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
