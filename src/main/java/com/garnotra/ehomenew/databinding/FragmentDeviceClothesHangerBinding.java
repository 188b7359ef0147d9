/*
 * Binds a clothes-hanger device layout to a DeviceClothesFragment, which supplies an icon
 * resource, a background colour and eleven click commands. The constructor maps fourteen views
 * from the inflated layout, and setFragment stores the fragment and schedules a rebind.
 * executeBindings then copies the fragment's values into those views. Pending work is tracked in
 * the bit mask mDirtyFlags: onFieldChange and setFragment set bits, and executeBindings clears
 * them under the object lock. The static inflate and bind methods are the entry points; bind
 * refuses a view whose root tag does not match this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.clothes.DeviceClothesFragment;

public class FragmentDeviceClothesHangerBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings finds only the views the layout tagged for binding,
     * with no included layouts and no id-only views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout deviceBgLayout;
    @NonNull
    private final android.widget.ImageButton fengOpenButton;
    @NonNull
    private final android.widget.ImageButton fengCloseButton;
    @NonNull
    private final android.widget.ImageButton hongOpenButton;
    @NonNull
    private final android.widget.ImageButton hongCloseButton;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.ImageButton leftButton;
    @NonNull
    private final android.widget.ImageButton stopButton;
    @NonNull
    private final android.widget.ImageButton rightButton;
    @NonNull
    private final android.widget.ImageButton lightOpenButton;
    @NonNull
    private final android.widget.ImageButton lightCloseButton;
    @NonNull
    private final android.widget.ImageButton shaOpenButton;
    @NonNull
    private final android.widget.ImageButton shaCloseButton;
    /**
     * Source of every bound value; while it is null, executeBindings pushes null commands and zero
     * values to the views.
     */
    @Nullable
    private DeviceClothesFragment mFragment;

    public FragmentDeviceClothesHangerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observable-field slots, ids 0 (icon) and 1 (deviceBg), matching
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        // The returned array is indexed 0 to 13 by binding index, which differs from field order;
        // for example, the feng buttons sit at 10 and 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, so the view's tag is free
        // again after mapping.
        this.rootLayout.setTag(null);
        this.deviceBgLayout = (android.widget.LinearLayout) bindings[1];
        this.deviceBgLayout.setTag(null);
        this.fengOpenButton = (android.widget.ImageButton) bindings[10];
        this.fengOpenButton.setTag(null);
        this.fengCloseButton = (android.widget.ImageButton) bindings[11];
        this.fengCloseButton.setTag(null);
        this.hongOpenButton = (android.widget.ImageButton) bindings[12];
        this.hongOpenButton.setTag(null);
        this.hongCloseButton = (android.widget.ImageButton) bindings[13];
        this.hongCloseButton.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.leftButton = (android.widget.ImageButton) bindings[3];
        this.leftButton.setTag(null);
        this.stopButton = (android.widget.ImageButton) bindings[4];
        this.stopButton.setTag(null);
        this.rightButton = (android.widget.ImageButton) bindings[5];
        this.rightButton.setTag(null);
        this.lightOpenButton = (android.widget.ImageButton) bindings[6];
        this.lightOpenButton.setTag(null);
        this.lightCloseButton = (android.widget.ImageButton) bindings[7];
        this.lightCloseButton.setTag(null);
        this.shaOpenButton = (android.widget.ImageButton) bindings[8];
        this.shaOpenButton.setTag(null);
        this.shaCloseButton = (android.widget.ImageButton) bindings[9];
        this.shaCloseButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies inside every mask that executeBindings tests (0xc, 0xd, 0xe),
        // so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone already forces every branch and so
                // any older bits add nothing.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setFragment; any other id returns
        // false, so the caller knows the variable was not taken.
        if (72 == variableId) {
            // A value that is not a DeviceClothesFragment fails this cast with ClassCastException.
            setFragment((DeviceClothesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable DeviceClothesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is part of all three masks, so a new fragment refreshes the commands, icon
            // and background and moves both field registrations onto the new fragment's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public DeviceClothesFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for icon, 1 for deviceBg; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFragmentDeviceBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentIcon(android.databinding.ObservableField<java.lang.Integer> FragmentIcon, int fieldId) {
        // Only fieldId 0 marks the icon dirty and returns true, telling the base class that this
        // binding is affected; any other fieldId returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDeviceBg(android.databinding.ObservableField<java.lang.Integer> FragmentDeviceBg, int fieldId) {
        // Same rule as for the icon, but it sets bit 0x2 so only the background branch reruns.
        if (fieldId == 0) {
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
            // The mask is read and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand fragmentShaOpenCommand = null;
        ReplyCommand fragmentLeftCommand = null;
        ObservableField<Integer> fragmentIcon = null;
        Integer fragmentIconGet = null;
        ReplyCommand fragmentFengCloseCommand = null;
        ReplyCommand fragmentLightOpenCommand = null;
        ObservableField<Integer> fragmentDeviceBg = null;
        ReplyCommand fragmentStopCommand = null;
        // mFragment is read once into a local, so one pass uses one fragment even if setFragment
        // runs at the same time.
        DeviceClothesFragment fragment = mFragment;
        ReplyCommand fragmentHongCloseCommand = null;
        ReplyCommand fragmentShaCloseCommand = null;
        ReplyCommand fragmentHongOpenCommand = null;
        ReplyCommand fragmentLightCloseCommand = null;
        Integer fragmentDeviceBgGet = null;
        ReplyCommand fragmentRightCommand = null;
        int fragmentIconGetUnboxed = 0;
        ReplyCommand fragmentFengOpenCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are read only when the fragment or everything changed (bits 0x4 or 0x8);
            // otherwise they stay null, but they are applied only under that same mask.
            if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
                fragmentShaOpenCommand = fragment.shaOpenCommand;
                fragmentLeftCommand = fragment.leftCommand;
                fragmentFengCloseCommand = fragment.fengCloseCommand;
                fragmentLightOpenCommand = fragment.lightOpenCommand;
                fragmentStopCommand = fragment.stopCommand;
                fragmentHongCloseCommand = fragment.hongCloseCommand;
                fragmentShaCloseCommand = fragment.shaCloseCommand;
                fragmentHongOpenCommand = fragment.hongOpenCommand;
                fragmentLightCloseCommand = fragment.lightCloseCommand;
                fragmentRightCommand = fragment.rightCommand;
                fragmentFengOpenCommand = fragment.fengOpenCommand;
            }
            // Example: if only deviceBg changed, the mask is 0x2, 0x2 & 0xd is 0, and the icon is
            // not reread.
            if ((dirtyFlags & 0xdL) != 0) {
                if (fragment != null) {
                    fragmentIcon = fragment.icon;
                }
                // With a null fragment this passes null, which drops the listener in slot 0; with
                // a new fragment it moves the listener to that fragment's field.
                updateRegistration(0, fragmentIcon);
                if (fragmentIcon != null) {
                    fragmentIconGet = fragmentIcon.get();
                }
                // A null icon or a null field unboxes to 0.
                fragmentIconGetUnboxed = DynamicUtil.safeUnbox(fragmentIconGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (fragment != null) {
                    fragmentDeviceBg = fragment.deviceBg;
                }
                // Keeps slot 1 pointed at the current fragment's deviceBg, or empty when the
                // fragment is null.
                updateRegistration(1, fragmentDeviceBg);
                if (fragmentDeviceBg != null) {
                    fragmentDeviceBgGet = fragmentDeviceBg.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // A missing colour unboxes to 0 and is converted into a ColorDrawable of colour 0
                // before being set as the background.
                ViewBindingAdapter.setBackground(this.deviceBgLayout, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(fragmentDeviceBgGet)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // These binding adapters receive the fragment's commands; when the fragment is null,
            // each button receives a null command.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.fengOpenButton, fragmentFengOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.fengCloseButton, fragmentFengCloseCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.hongOpenButton, fragmentHongOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.hongCloseButton, fragmentHongCloseCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.leftButton, fragmentLeftCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.stopButton, fragmentStopCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rightButton, fragmentRightCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.lightOpenButton, fragmentLightOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.lightCloseButton, fragmentLightCloseCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.shaOpenButton, fragmentShaOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.shaCloseButton, fragmentShaCloseCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Runs under the same 0xd mask that read the icon, so fragmentIconGetUnboxed is
                // current here; it is 0 when no icon is available.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.iconImage, fragmentIconGetUnboxed);
        }
    }

    @NonNull
    public static FragmentDeviceClothesHangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceClothesHangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding class, which this
        // method casts to its own type.
        return (FragmentDeviceClothesHangerBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_clothes_hanger, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceClothesHangerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceClothesHangerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.fragment_device_clothes_hanger, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceClothesHangerBinding bind(@NonNull View view) {
        // Same as the overload below, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceClothesHangerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout gives its root view this exact tag; a view inflated from any other layout, or
        // one with no tag, throws a RuntimeException here instead of being mapped.
        if (!"layout/fragment_device_clothes_hanger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceClothesHangerBinding(bindingComponent, view);
    }

    // dirty flags: 0x1 fragment.icon, 0x2 fragment.deviceBg, 0x4 fragment, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
