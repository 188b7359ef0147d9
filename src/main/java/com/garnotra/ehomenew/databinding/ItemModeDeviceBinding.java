/*
 * Binds one DeviceControl item to a row of seven views: a checked-state icon, a device icon, a
 * title, a settings label, an open-state icon, a second text view and their LinearLayout root.
 * Changes are tracked in the mDirtyFlags bitmask. setEqment and invalidateAll mark the whole item,
 * and each of the four observable fields icon, isOpen, isChecked and isSetCommand marks its own
 * bit through onFieldChange once executeBindings has registered it. executeBindings takes and
 * clears the mask under the object lock, then recomputes and pushes only the views whose masks
 * intersect it. The static inflate and bind methods build an instance from the item_mode_device
 * layout, and bind rejects a view that lacks that layout's tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.DeviceControl;

public class ItemModeDeviceBinding extends ViewDataBinding {

    /**
     * Both stay null, so mapBindings finds no included layouts and no id-only views, and only the
     * seven tagged views end up in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView checkedIcon;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final TextView textView16;
    @NonNull
    private final TextView settingText;
    @NonNull
    private final ImageView openIcon;
    // variables
    @Nullable
    private DeviceControl mEqment;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemModeDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching the localFieldId values 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings returns the 7 views by binding slot: textView16 is slot 4 even though it is
        // assigned last, and settingText and openIcon are slots 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedIcon = (ImageView) bindings[1];
        this.checkedIcon.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.settingText = (TextView) bindings[5];
        this.settingText.setTag(null);
        this.openIcon = (ImageView) bindings[6];
        this.openIcon.setTag(null);
        this.textView16 = (TextView) bindings[4];
        this.textView16.setTag(null);
        setRootTag(root);
        // This schedules the first pass with 0x20, which passes every mask test, so all views are
        // filled even if setEqment is never called; with a null item that means a null title, the
        // unchecked and off drawables and icon value 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings (0x30, 0x31,
                // 0x32, 0x34, 0x38, 0x3f) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a change was recorded that executeBindings has not yet
            // consumed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Only variable id 66 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (66 == variableId) {
            setEqment((DeviceControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new item sets bit 0x10, which falls inside every mask just as 0x20 does, so all views
     * refresh and the four field registrations are re-pointed to the new item's observables.
     */
    public void setEqment(@Nullable DeviceControl Eqment) {
        this.mEqment = Eqment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public DeviceControl getEqment() {
        return mEqment;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 icon, 1 isOpen, 2
     * isChecked, 3 isSetCommand; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEqmentIcon((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeEqmentIsOpen((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeEqmentIsChecked((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeEqmentIsSetCommand((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1 and
     * returns true so that a rebind is scheduled; other ids are ignored.
     */
    private boolean onChangeEqmentIcon(ObservableField<Integer> EqmentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the icon handler, marking bit 0x2 for isOpen.
     */
    private boolean onChangeEqmentIsOpen(ObservableField<Boolean> EqmentIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for isChecked.
     */
    private boolean onChangeEqmentIsChecked(ObservableField<Boolean> EqmentIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for isSetCommand.
     */
    private boolean onChangeEqmentIsSetCommand(ObservableField<Boolean> EqmentIsSetCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable eqmentIsCheckedDrawable = null;
        Boolean eqmentIsSetCommandGet = null;
        Boolean eqmentIsCheckedGet = null;
        String eqmentTitle = null;
        DeviceControl eqment = mEqment;
        int eqmentIsIReqmViewVISIBLEViewGONE = 0;
        Boolean eqmentIsOpenGet = null;
        int eqmentIconValue = 0;
        String settingTextString = null;
        ReplyCommand eqmentOnCheckedClick = null;
        boolean eqmentIsIReqm = false;
        int eqmentIsSetCommandViewVISIBLEViewGONE = 0;
        int eqmentIsIReqmViewGONEViewVISIBLE = 0;
        ReplyCommand eqmentOnItemClick = null;
        ObservableField<Integer> eqmentIcon = null;
        ObservableField<Boolean> eqmentIsOpen = null;
        ReplyCommand eqmentOnDeleteClick = null;
        Drawable eqmentIsOpenDrawable = null;
        ObservableField<Boolean> eqmentIsChecked = null;
        Integer eqmentIconGet = null;
        ReplyCommand eqmentOnLongClick = null;
        ObservableField<Boolean> eqmentIsSetCommand = null;


        // 0x3f covers every tracked bit; any value whose section is skipped keeps its null, 0 or
        // false default but is also never pushed, because the pushes below use the same masks.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The title, isIReqm and the four commands are read only on 0x10 or 0x20, because no
            // listener is registered on them and they cannot report their own changes.
            if (((dirtyFlags & 0x30L) != 0)) {

                        // With a null item the title and commands stay null and isIReqm stays
                        // false, so settingText is hidden and openIcon is shown.
                        if (eqment != null) {
                            // read eqment.title
                            eqmentTitle = eqment.getTitle();
                            // read eqment.onCheckedClick
                            eqmentOnCheckedClick = eqment.onCheckedClick;
                            // read eqment.isIReqm
                            eqmentIsIReqm = eqment.isIReqm();
                            // read eqment.onItemClick
                            eqmentOnItemClick = eqment.onItemClick;
                            // read eqment.onDeleteClick
                            eqmentOnDeleteClick = eqment.onDeleteClick;
                            // read eqment.onLongClick
                            eqmentOnLongClick = eqment.onLongClick;
                        }

                if((dirtyFlags & 0x30L) != 0) {
                        if(eqmentIsIReqm) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                }


                        // read eqment.isIReqm ? View.VISIBLE : View.GONE
                        eqmentIsIReqmViewVISIBLEViewGONE = eqmentIsIReqm ? View.VISIBLE : View.GONE;
                        // read eqment.isIReqm ? View.GONE : View.VISIBLE
                        eqmentIsIReqmViewGONEViewVISIBLE = eqmentIsIReqm ? View.GONE : View.VISIBLE;
                    }
            if (((dirtyFlags & 0x31L) != 0)) {

                        if (eqment != null) {
                            // read eqment.icon
                            eqmentIcon = eqment.icon;
                        }
                        // Registering slot 0 on the current icon field routes its later changes to
                        // onChangeEqmentIcon; a null item passes null here.
                        updateRegistration(0, eqmentIcon);

                        // A null field or null value unboxes to 0, and that 0 is what reaches
                        // iconImage.
                        if (eqmentIcon != null) {
                            eqmentIconGet = eqmentIcon.get();
                        }


                        // read DynamicUtil.safeUnbox(eqment.icon.get())
                        eqmentIconValue = DynamicUtil.safeUnbox(eqmentIconGet);
                    }
            if (((dirtyFlags & 0x32L) != 0)) {

                        if (eqment != null) {
                            // read eqment.isOpen
                            eqmentIsOpen = eqment.isOpen;
                        }
                        // Slot 1 follows the current isOpen field.
                        updateRegistration(1, eqmentIsOpen);

                        if (eqmentIsOpen != null) {
                            eqmentIsOpenGet = eqmentIsOpen.get();
                        }

                if((dirtyFlags & 0x32L) != 0) {
                        // A null or false isOpen selects the off drawable for openIcon; only true
                        // selects the on drawable.
                        if(DynamicUtil.safeUnbox(eqmentIsOpenGet)) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }


                        // read DynamicUtil.safeUnbox(eqment.isOpen.get()) ? @drawable/sceneself_btn_kaig_on : @drawable/sceneself_btn_kaig_off
                        eqmentIsOpenDrawable = DynamicUtil.safeUnbox(eqmentIsOpenGet) ? getDrawableFromResource(openIcon, R.drawable.sceneself_btn_kaig_on) : getDrawableFromResource(openIcon, R.drawable.sceneself_btn_kaig_off);
                    }
            if (((dirtyFlags & 0x34L) != 0)) {

                        if (eqment != null) {
                            // read eqment.isChecked
                            eqmentIsChecked = eqment.isChecked;
                        }
                        // Slot 2 follows the current isChecked field.
                        updateRegistration(2, eqmentIsChecked);

                        if (eqmentIsChecked != null) {
                            eqmentIsCheckedGet = eqmentIsChecked.get();
                        }

                if((dirtyFlags & 0x34L) != 0) {
                        // A null isChecked unboxes to false, so checkedIcon shows the unchecked
                        // drawable.
                        if(DynamicUtil.safeUnbox(eqmentIsCheckedGet)) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


                        // read DynamicUtil.safeUnbox(eqment.isChecked.get()) ? @drawable/ic_checked_btn : @drawable/ic_unchecked_btn
                        eqmentIsCheckedDrawable = DynamicUtil.safeUnbox(eqmentIsCheckedGet) ? getDrawableFromResource(checkedIcon, R.drawable.ic_checked_btn) : getDrawableFromResource(checkedIcon, R.drawable.ic_unchecked_btn);
                    }
            if (((dirtyFlags & 0x38L) != 0)) {

                        if (eqment != null) {
                            // read eqment.isSetCommand
                            eqmentIsSetCommand = eqment.isSetCommand;
                        }
                        // Slot 3 follows the current isSetCommand field.
                        updateRegistration(3, eqmentIsSetCommand);

                        if (eqmentIsSetCommand != null) {
                            eqmentIsSetCommandGet = eqmentIsSetCommand.get();
                        }

                if((dirtyFlags & 0x38L) != 0) {
                        // true selects the isSetting string and makes textView16 visible; false or
                        // null selects noSetting and hides textView16.
                        if(DynamicUtil.safeUnbox(eqmentIsSetCommandGet)) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                }


                        // read DynamicUtil.safeUnbox(eqment.isSetCommand.get()) ? @string/isSetting : @string/noSetting
                        settingTextString = DynamicUtil.safeUnbox(eqmentIsSetCommandGet) ? settingText.getResources().getString(R.string.isSetting) : settingText.getResources().getString(R.string.noSetting);
                        // read DynamicUtil.safeUnbox(eqment.isSetCommand.get()) ? View.VISIBLE : View.GONE
                        eqmentIsSetCommandViewVISIBLEViewGONE = DynamicUtil.safeUnbox(eqmentIsSetCommandGet) ? View.VISIBLE : View.GONE;
                    }
        }

        // Example: if only isChecked is set, the mask is 0x4; 0x4 & 0x34 is nonzero, but its AND
        // with 0x30, 0x31, 0x38 and 0x32 is 0, so only checkedIcon's drawable is updated.
        if ((dirtyFlags & 0x34L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.checkedIcon, eqmentIsCheckedDrawable);
        }
        // settingText takes its visibility from isIReqm here but its text from isSetCommand below;
        // textView16 takes the delete command here but its visibility from isSetCommand below.
        if ((dirtyFlags & 0x30L) != 0) {

                ViewBindingAdapter.clickCommand(this.checkedIcon, eqmentOnCheckedClick);
                TextViewBindingAdapter.setText(this.titleText, eqmentTitle);
                this.settingText.setVisibility(eqmentIsIReqmViewVISIBLEViewGONE);
                ViewBindingAdapter.clickCommand(this.settingText, eqmentOnLongClick);
                this.openIcon.setVisibility(eqmentIsIReqmViewGONEViewVISIBLE);
                ViewBindingAdapter.clickCommand(this.openIcon, eqmentOnItemClick);
                ViewBindingAdapter.clickCommand(this.textView16, eqmentOnDeleteClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The icon's int value is handed to the mvvmlight image adapter's
                // setImageUrlWithHolders.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.iconImage, eqmentIconValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                TextViewBindingAdapter.setText(this.settingText, settingTextString);
                this.textView16.setVisibility(eqmentIsSetCommandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.openIcon, eqmentIsOpenDrawable);
        }
    }

    @NonNull
    public static ItemModeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The overloads without a component delegate to the explicit ones using DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_mode_device and returns the binding for its root view.
        return DataBindingUtil.<ItemModeDeviceBinding>inflate(inflater, R.layout.item_mode_device, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemModeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so bind must still confirm the root tag.
        return bind(inflater.inflate(R.layout.item_mode_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemModeDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with a null tag, fails this equality check and triggers
        // the RuntimeException.
        if (!"layout/item_mode_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeDeviceBinding(bindingComponent, view);
    }
}
