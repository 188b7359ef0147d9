/*
 * Binds one observable AirSwitchData to a switch row. The icon and title come from its imageurl
 * and title resource ids, an on/off switch image is chosen by its visible value, and its
 * onSwitchClick command goes on the switch image. setAirSwitchData registers the object in
 * observable slot 0, so its change events reach onFieldChange. Bit 0x1 marks a new object or a
 * whole-object change, 0x2 a change to property id 146, and 0x4 a full refresh. A 146-only change
 * redraws just the switch image, while the other bits refresh every view.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.AirSwitchData;

public class ItemDeviceAirControlBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final LinearLayout itemLayout;

    @NonNull
    private final ImageView iconImageview;

    @NonNull
    private final TextView titleTextview;

    @NonNull
    private final ImageView switchImageview;

    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private AirSwitchData mAirSwitchData;

    /**
     * Starts with every bit set, so a binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceAirControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observable slot 0 for the AirSwitchData object itself.
        super(bindingComponent, root, 1);
        // mapBindings returns the four tagged views by index: 0 the row layout, 1 the icon, 2 the
        // title and 3 the switch image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconImageview = (ImageView) bindings[1];
        this.iconImageview.setTag(null);
        this.titleTextview = (TextView) bindings[2];
        this.titleTextview.setTag(null);
        this.switchImageview = (ImageView) bindings[3];
        this.switchImageview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone matches both the 0x5 and 0x7 masks in executeBindings, so every view
                // is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is also what setAirSwitchData reports through notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setAirSwitchData((AirSwitchData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAirSwitchData(@Nullable AirSwitchData AirSwitchData) {
        // Registering before storing moves the listener from the old object to the new one;
        // passing null just drops it.
        updateRegistration(0, AirSwitchData);
        this.mAirSwitchData = AirSwitchData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AirSwitchData getAirSwitchData() {
        return mAirSwitchData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 only ever holds the object registered by setAirSwitchData, which the cast
            // depends on.
            case 0 :
                return onChangeAirSwitchData((AirSwitchData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirSwitchData(AirSwitchData AirSwitchData, int fieldId) {
        // fieldId 0 means the whole object changed and is treated like a new object with bit 0x1.
        // Property 146 sets only 0x2, and any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set while views are being written
            // start a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        int AirSwitchDataVisible = 0;
        int AirSwitchDataTitle = 0;
        int AirSwitchDataImageurl = 0;
        Drawable AirSwitchDataVisibleInt1SwitchImageviewManageBoxBtnOnSwitchImageviewManageBoxBtnOff = null;
        com.garnotra.ehomenew.data.bean.AirSwitchData AirSwitchData = mAirSwitchData;
        ReplyCommand AirSwitchDataOnSwitchClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // visible is read on every pass because it alone feeds the switch image. visible 1
                // picks manage_box_btn_on, and any other value picks manage_box_btn_off, as does a
                // null object, which leaves visible at 0.
                if (AirSwitchData != null) {
                    // read AirSwitchData.visible
                    AirSwitchDataVisible = AirSwitchData.getVisible();
                }

                // read AirSwitchData.visible == 1
                boolean AirSwitchDataVisibleInt1 = (AirSwitchDataVisible) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(AirSwitchDataVisibleInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read AirSwitchData.visible == 1 ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                AirSwitchDataVisibleInt1SwitchImageviewManageBoxBtnOnSwitchImageviewManageBoxBtnOff = AirSwitchDataVisibleInt1
                    ? getDrawableFromResource(switchImageview, R.drawable.manage_box_btn_on)
                    : getDrawableFromResource(switchImageview, R.drawable.manage_box_btn_off);

            // Title, icon and click command are reread only for bits 0x1 or 0x4. A 0x2-only pass
            // skips them here and at the matching write below, leaving those views as they are.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (AirSwitchData != null) {
                        // read AirSwitchData.title
                        AirSwitchDataTitle = AirSwitchData.getTitle();
                        // read AirSwitchData.imageurl
                        AirSwitchDataImageurl = AirSwitchData.getImageurl();
                        // read AirSwitchData.onSwitchClick
                        AirSwitchDataOnSwitchClick = AirSwitchData.onSwitchClick;
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // imageurl and title are resource ids, not a URL or text, so they go to
                // setImageViewResource and TextView.setText(int). A null object leaves both at 0.
                ViewBindingAdapter.setImageViewResource(this.iconImageview, AirSwitchDataImageurl);
                this.titleTextview.setText(AirSwitchDataTitle);
                // Clicks are bound to the switch image only, not to the whole row.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.switchImageview, AirSwitchDataOnSwitchClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs for every pending bit, so a property-146 notification still redraws the
                // switch.
                ImageViewBindingAdapter.setImageDrawable(this.switchImageview, AirSwitchDataVisibleInt1SwitchImageviewManageBoxBtnOnSwitchImageviewManageBoxBtnOff);
        }
    }

    @NonNull
    public static ItemDeviceAirControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceAirControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_device_air_control through DataBindingUtil. The overloads without a
        // component fall back to the default one.
        return (ItemDeviceAirControlBinding)DataBindingUtil.<ItemDeviceAirControlBinding>inflate(inflater, R.layout.item_device_air_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviceAirControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceAirControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied to the root, and then
        // binds the view.
        return bind(inflater.inflate(R.layout.item_device_air_control, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDeviceAirControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceAirControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_device_air_control layout tag can be bound; any other tag,
        // or none, throws RuntimeException.
        if (!"layout/item_device_air_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceAirControlBinding(bindingComponent, view);
    }
}
