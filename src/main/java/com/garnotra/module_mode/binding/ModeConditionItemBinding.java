/*
 * Binds one ModeConditionListInfo to a list row: the button shows its title, the icon loads its
 * image URL as a circle with a default placeholder, the check layout runs its onItemClick command
 * and the check image shows a selected or unselected drawable from isChecked. Changes only set
 * bits in mDirtyFlags and request a rebind; executeBindings then clears them and updates the views
 * they cover. Bit 1 follows isChecked, bit 2 a new info object and bit 4 a full invalidation.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeConditionListInfo;

public class ModeConditionItemBinding extends ModeConditionItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout itemLayout;
    @NonNull
    private final RelativeLayout checkLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final ImageView checkImage;
    // Bit set of pending binding updates; -1 marks everything dirty until the first bind.
    private long mDirtyFlags = -1L;

    public ModeConditionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModeConditionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is passed to the base constructor, so its tag is cleared only after super;
        // one observable slot is reserved for isChecked.
        super(bindingComponent, root, 1, (Button) bindings[3]);
        this.button.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.checkLayout = (RelativeLayout) bindings[1];
        this.checkLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.checkImage = (ImageView) bindings[4];
        this.checkImage.setTag(null);
        setRootTag(root);
        // Called after all views are stored so the first pass can bind them.
        invalidateAll();
    }

    public void setConditionInfo(@Nullable ModeConditionListInfo conditionInfo) {
        this.conditionInfo = conditionInfo;
        synchronized (this) {
            // Bit 2 refreshes title, icon, click command and check image from the new info,
            // including when it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.conditionInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 4 falls in both masks tested later (6 and 7), so it alone
            // rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.conditionInfo; other ids return false.
        if (BR.conditionInfo == variableId) {
            setConditionInfo((ModeConditionListInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConditionChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConditionChecked(ObservableField<Boolean> conditionChecked, int fieldId) {
        // Only a whole-field change marks isChecked dirty; any other field id is ignored with
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and zeroed under the lock so changes arriving during the pass queue a new one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModeConditionListInfo conditionInfo = this.conditionInfo;
        boolean conditionCheckedBoolean = false;
        String conditionImgs = null;
        String conditionTitle = null;
        Drawable checkImageConditionCheckedCheckImageAndroidDrawableMode_selet_btnCheckImageAndroidDrawableMode_unselet_btn = null;
        ReplyCommand conditionOnItemClick = null;
        if ((dirtyFlags & 7L) != 0) {
            // Title, image URL and click command are read only when the info object changed or
            // everything was invalidated; a bare isChecked change (flags 1) skips them.
            if ((dirtyFlags & 6L) != 0) {
                if (conditionInfo != null) {
                    conditionImgs = conditionInfo.getImgs();
                    conditionTitle = conditionInfo.getTitle();
                    conditionOnItemClick = conditionInfo.onItemClick;
                }
            }
            ObservableField<Boolean> conditionChecked = null;
            if (conditionInfo != null) {
                conditionChecked = conditionInfo.isChecked;
            }
            // isChecked is re-read and its listener moved to slot 0 on every pass, since any bit
            // here can mean a different or newly changed field.
            updateRegistration(0, conditionChecked);

            Boolean conditionCheckedBooleanObject = null;
            if (conditionChecked != null) {
                conditionCheckedBooleanObject = conditionChecked.get();
            }
            // safeUnbox turns a null field or null value into false, so a missing info shows the
            // unselected drawable.
            conditionCheckedBoolean = ViewDataBinding.safeUnbox(conditionCheckedBooleanObject);
            if ((dirtyFlags & 7L) != 0) {
                if (conditionCheckedBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: isChecked set to true gives flags 1; 1 & 7 selects mode_selet_btn, while 1
            // & 6 is zero so title and icon stay as they are.
            checkImageConditionCheckedCheckImageAndroidDrawableMode_selet_btnCheckImageAndroidDrawableMode_unselet_btn = conditionCheckedBoolean ?
                    ViewDataBinding.getDrawableFromResource(this.checkImage, R.drawable.mode_selet_btn) : ViewDataBinding.getDrawableFromResource(this.checkImage, R.drawable.mode_unselet_btn);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.button, conditionTitle);
            ViewBindingAdapter.clickCommand(this.checkLayout, conditionOnItemClick);

            // Loads conditionImgs into the icon as a circular image, with mode_default_image as
            // the holder drawable.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.iconImage, conditionImgs,
                    ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.mode_default_image), false);
        }
        if ((dirtyFlags & 7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkImageConditionCheckedCheckImageAndroidDrawableMode_selet_btnCheckImageAndroidDrawableMode_unselet_btn);
        }

    }
}
