/*
 * Data binding for one air switch row. It shows an image loaded from a URL as a circle, a title,
 * and an on/off switch image that runs the data's switch command when tapped. setData and
 * observable property changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views each bit affects. The data
 * object is registered in observable slot 0, so its property changes arrive through onFieldChange.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlAirSwitchData;

public class AirSwitchBindingImpl extends AirSwitchBindingBase {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates all four
     * views by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView switchImage;

    /**
     * Only BindingIds.airSwitchData is accepted. Any other id returns false so the caller knows nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.airSwitchData == variableId) {
            setData((ControlAirSwitchData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public AirSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, which the private constructor reads by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Only bit 0x4 is set; executeBindings treats it as a full refresh because both of its
            // masks, 0x7 and 0x5, include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private AirSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the data object.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed to locate views during mapping, so they are cleared.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.switchImage = (ImageView) bindings[3];
        this.switchImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    public void setData(@Nullable ControlAirSwitchData Data) {
        // Moves slot 0's observation to the new data object, or drops it when the argument is
        // null, so property changes on the old object no longer reach this binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.airSwitchData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ControlAirSwitchData) object, fieldId);
        }
        return false;
    }

    /**
     * An _all change marks the whole data object dirty (0x1); a change to visible alone sets 0x2,
     * which refreshes only the switch image.
     */
    private boolean onChangeData(ControlAirSwitchData dataField, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BindingIds.visible: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        boolean dataVisible = false;
        String dataImageurl = null;
        ControlAirSwitchData data = mData;
        ReplyCommand dataOnSwitchClick = null;
        Drawable switchImageDrawable = null;
        // Example: visible changes to 1 on the bound object, so the flags are 0x2. This block
        // runs, but 0x2 & 0x5 is zero, so the title, URL and command are skipped. dataVisible is
        // true, the on drawable is chosen, and only switchImage is updated below.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && data != null) {
                dataImageurl = data.getImageurl();
                dataOnSwitchClick = data.onSwitchClick;
                dataTitle = data.getTitle();
            }
            // visible == 1 shows the "on" switch image
            dataVisible = (data != null ? data.getVisible() : 0) == 1;
            dirtyFlags |= dataVisible ? 0x10L : 0x8L;
            switchImageDrawable = getDrawableFromResource(this.switchImage,
                    dataVisible ? R.drawable.device_control_btn_on : R.drawable.device_control_btn_off);
        }
        // Image, title and click command are refreshed only when the data object itself changed or
        // on a full refresh; with null data all three are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.imageView, dataImageurl, null, false);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.switchImage, dataOnSwitchClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.switchImage, switchImageDrawable);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.visible
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): data.visible == 1 ? @drawable/device_control_btn_on : @drawable/device_control_btn_off
        flag 4 (0x10L): data.visible == 1 ? @drawable/device_control_btn_on : @drawable/device_control_btn_off
    flag mapping end*/
}
