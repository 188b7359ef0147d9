/*
 * Sets images, background colours and text colours on six views from the step value of a
 * DeviceAddWifiStepVM. setWifiAddStep registers the view model and marks bit 0, and onFieldChange
 * marks bit 0 or bit 1 when the view model notifies. executeBindings reads getStep() once and
 * derives two tests, step == 3 and step >= 3, which choose every resource. Because the only mask
 * is 0x7, any dirty bit restyles all six views together. The static inflate and bind methods build
 * an instance from the wifi_device_add_step layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiStepVM;

public class WifiDeviceAddStepBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views exist, so mapBindings finds each view by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageButton mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private DeviceAddWifiStepVM mWifiAddStep;
    // bit 0: wifiAddStep, bit 1: wifiAddStep.step, bit 2: initial binding
    private long mDirtyFlags = -1L;

    public WifiDeviceAddStepBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is used: local id 0, the view model.
        super(bindingComponent, root, 1);
        // Seven tagged views: the root at index 0 and six children at indices 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts the first pass so the views are styled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks the initial bind and lies inside mask 0x7, so every view is restyled.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 148 is accepted. Any other id returns false.
        if (148 == variableId) {
            setWifiAddStep((DeviceAddWifiStepVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWifiAddStep(@Nullable DeviceAddWifiStepVM WifiAddStep) {
        // Slot 0 moves the property listener to the new view model; a null argument just removes
        // it.
        updateRegistration(0, WifiAddStep);
        this.mWifiAddStep = WifiAddStep;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddWifiStepVM getWifiAddStep() {
        return mWifiAddStep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiAddStep((DeviceAddWifiStepVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiAddStep(DeviceAddWifiStepVM WifiAddStep, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0, and fieldId 137 sets bit 1. Any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 137) {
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
            // The flags are read and cleared under the lock, so changes made during this pass get
            // a later pass.
            mDirtyFlags = 0;
        }
        int wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor = 0;
        int wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor_1 = 0;
        int wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor_3 = 0;
        int wifiAddStepStepInt0 = 0;
        DeviceAddWifiStepVM wifiAddStep = mWifiAddStep;
        android.graphics.drawable.Drawable wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesDrawableYuygjXzImgComGarnotra007YglivingSkinResourcesDrawableWifipzWfImg = null;
        android.graphics.drawable.Drawable wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesDrawableWifipzWfImgComGarnotra007YglivingSkinResourcesDrawableYuygjXzImg = null;
        int wifiAddStepStepJavaLangIntegerTwoComGarnotra007YglivingSkinResourcesColorColor = 0;
        boolean wifiAddStepStepInt3 = false;
        boolean wifiAddStepStepInt3_1 = false;



        // 0x7 is bits 0 to 2. With none set, no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves the step at 0. Both tests are then false, giving the
                // non-step-3 images and tc_gray_line backgrounds.
                if (wifiAddStep != null) {
                    // read wifiAddStep.step
                    wifiAddStepStepInt0 = wifiAddStep.getStep();
                }


                // read wifiAddStep.step == 3
                wifiAddStepStepInt3 = (wifiAddStepStepInt0) == (3);
                // read wifiAddStep.step >= 3
                wifiAddStepStepInt3_1 = (wifiAddStepStepInt0) >= (3);
            // The bits from 0x8 up record which branch was taken. They are set only on the local
            // copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(wifiAddStepStepInt3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(wifiAddStepStepInt3_1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read wifiAddStep.step == 3 ? @color/tc_666 : @color/white
                wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor = ((wifiAddStepStepInt3) ? (getColorFromResource(mboundView5, R.color.tc_666)) : (getColorFromResource(mboundView5, R.color.white)));
                // read wifiAddStep.step == 3 ? @color/white : @color/tc_666
                wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor_1 = ((wifiAddStepStepInt3) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.tc_666)));
                // read wifiAddStep.step == 3 ? @drawable/yuygj_xz_img : @drawable/wifipz_wf_img
                wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesDrawableYuygjXzImgComGarnotra007YglivingSkinResourcesDrawableWifipzWfImg = ((wifiAddStepStepInt3) ? (getDrawableFromResource(mboundView1, R.drawable.yuygj_xz_img)) : (getDrawableFromResource(mboundView1, R.drawable.wifipz_wf_img)));
                // read wifiAddStep.step == 3 ? @drawable/wifipz_wf_img : @drawable/yuygj_wxz_img
                wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesDrawableWifipzWfImgComGarnotra007YglivingSkinResourcesDrawableYuygjXzImg = ((wifiAddStepStepInt3) ? (getDrawableFromResource(mboundView4, R.drawable.wifipz_wf_img)) : (getDrawableFromResource(mboundView4, R.drawable.yuygj_wxz_img)));
                // read wifiAddStep.step >= 3 ? @color/white : @color/tc_gray_line
                wifiAddStepStepJavaLangIntegerTwoComGarnotra007YglivingSkinResourcesColorColor = ((wifiAddStepStepInt3_1) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.tc_gray_line)));
                // read wifiAddStep.step >= 3 ? @color/white : @color/tc_gray_line
                wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor_3 = ((wifiAddStepStepInt3_1) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.tc_gray_line)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: step 3 gives mboundView1 yuygj_xz_img, mboundView4 wifipz_wf_img, white
            // backgrounds on mboundView2 and mboundView3, tc_666 text on mboundView5 and white
            // text on mboundView6. Step 4 fails == 3 but passes >= 3, so it gets the other images
            // and text colours with white backgrounds. Step 2 gets the same as step 4 except
            // tc_gray_line backgrounds.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesDrawableYuygjXzImgComGarnotra007YglivingSkinResourcesDrawableWifipzWfImg);
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable, because
            // setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(wifiAddStepStepJavaLangIntegerTwoComGarnotra007YglivingSkinResourcesColorColor));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor_3));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesDrawableWifipzWfImgComGarnotra007YglivingSkinResourcesDrawableYuygjXzImg);
            // The colour is resolved through mboundView5's own context in executeBindings.
            this.mboundView5.setTextColor(wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor);
            this.mboundView6.setTextColor(wifiAddStepStepJavaLangIntegerOneComGarnotra007YglivingSkinResourcesColorColor_1);
        }
    }
    /**
     * The overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent.
     */
    public static WifiDeviceAddStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WifiDeviceAddStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WifiDeviceAddStepBinding>inflate(inflater, R.layout.wifi_device_add_step, root, attachToRoot, bindingComponent);
    }
    public static WifiDeviceAddStepBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WifiDeviceAddStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.wifi_device_add_step, null, false), bindingComponent);
    }
    public static WifiDeviceAddStepBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WifiDeviceAddStepBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException before any child view is cast.
        if (!"layout/wifi_device_add_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WifiDeviceAddStepBinding(bindingComponent, view);
    }
}
