/*
 * Binds a DeviceAddClothesHangerFragment to a layout with two colored panels, three image buttons
 * and two image views. Setting the fragment sets bit 0x2, a change to its observed bgColor sets
 * 0x1, and construction sets the full-refresh bit 0x4. executeBindings takes and clears these bits
 * under the lock, turns the color into background drawables for both panels, and wires the
 * fragment's five commands to the clickable views. The static inflate and bind methods create
 * instances from the layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddClothesHangerFragment;

public class FragmentDeviceAddClothesHangerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull
    private final ImageButton leftButton;

    @NonNull
    private final ImageButton stopButton;

    @NonNull
    private final ImageButton rightButton;

    @NonNull
    private final LinearLayout bottomLayout;

    @NonNull
    private final ImageView nextImage;

    @NonNull
    private final ImageView confirmImage;

    @Nullable
    private DeviceAddClothesHangerFragment mFragment;

    /**
     * Pending-work bits: 0x1 means the color changed, 0x2 the fragment was replaced, and 0x4
     * requests a full refresh. It is guarded by the lock on this and starts as all ones until
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FragmentDeviceAddClothesHangerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used at index 0 for bgColor.
        super(bindingComponent, root, 1);
        // Maps the eight tagged views into an array, root at index 0, in the order the fields
        // below read them.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.leftButton = (ImageButton) bindings[2];
        this.leftButton.setTag(null);
        this.stopButton = (ImageButton) bindings[3];
        this.stopButton.setTag(null);
        this.rightButton = (ImageButton) bindings[4];
        this.rightButton.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.nextImage = (ImageView) bindings[6];
        this.nextImage.setTag(null);
        this.confirmImage = (ImageView) bindings[7];
        this.confirmImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so it redoes the backgrounds and the
                // click commands.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false and leaves state
        // untouched.
        if (72 == variableId) {
            setFragment((DeviceAddClothesHangerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable DeviceAddClothesHangerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 falls in both 0x7 and 0x6, so a new fragment rebinds its commands and re-reads
            // its color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddClothesHangerFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bgColor field registered in executeBindings; every other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBgColor((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBgColor(ObservableField<Integer> FragmentBgColor, int fieldId) {
        // Only fieldId 0 sets 0x1; any other value returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so bits set during binding wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer fragmentBgColorGet = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentLeftCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentNext = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentConfirmClick = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentStopCommand = null;
        android.graphics.drawable.Drawable contentLayoutAndroidBackgroundFragmentBgColor = null;
        DeviceAddClothesHangerFragment fragment = mFragment;
        com.kelin.mvvmlight.command.ReplyCommand fragmentRightCommand = null;
        android.graphics.drawable.Drawable bottomLayoutAndroidBackgroundFragmentBgColor = null;
        ObservableField<Integer> fragmentBgColor = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Commands are re-read only when the fragment was set or a full refresh is
                // pending; a color change alone (0x1) skips this block.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (fragment != null) {
                            // read fragment.leftCommand
                            fragmentLeftCommand = fragment.leftCommand;
                            // read fragment.next
                            fragmentNext = fragment.next;
                            // read fragment.confirmClick
                            fragmentConfirmClick = fragment.confirmClick;
                            // read fragment.stopCommand
                            fragmentStopCommand = fragment.stopCommand;
                            // read fragment.rightCommand
                            fragmentRightCommand = fragment.rightCommand;
                        }
                }

                // The color field is re-read on any dirty bit, so replacing the fragment also
                // moves the color listener to the new field.
                if (fragment != null) {
                    // read fragment.bgColor
                    fragmentBgColor = fragment.bgColor;
                }
                // Registers slot 0 on the current field; a null field removes the previous
                // listener.
                updateRegistration(0, fragmentBgColor);


                // A null fragment or a null field leaves the Integer null. safeUnbox turns it into
                // 0, and each panel then gets its own ColorDrawable built from that value.
                if (fragmentBgColor != null) {
                    // read fragment.bgColor.get()
                    fragmentBgColorGet = fragmentBgColor.get();
                }


                // read Converters.convertColorToDrawable(fragment.bgColor.get())
                contentLayoutAndroidBackgroundFragmentBgColor = Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(fragmentBgColorGet));
                // read Converters.convertColorToDrawable(fragment.bgColor.get())
                bottomLayoutAndroidBackgroundFragmentBgColor = Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(fragmentBgColorGet));
        }
        // Example: a bgColor change sets 0x1. 0x1 & 0x7 is nonzero, so both panels are repainted;
        // 0x1 & 0x6 is zero, so the click commands stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.contentLayout, contentLayoutAndroidBackgroundFragmentBgColor);
            ViewBindingAdapter.setBackground(this.bottomLayout, bottomLayoutAndroidBackgroundFragmentBgColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null fragment passes null commands to all five views.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.leftButton, fragmentLeftCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.stopButton, fragmentStopCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rightButton, fragmentRightCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nextImage, fragmentNext);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmImage, fragmentConfirmClick);
        }
    }
    @NonNull
    public static FragmentDeviceAddClothesHangerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddClothesHangerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDeviceAddClothesHangerBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_add_clothes_hanger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddClothesHangerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddClothesHangerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root view to bind for the tag check.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_add_clothes_hanger, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddClothesHangerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddClothesHangerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws instead of
        // binding.
        if (!"layout/fragment_device_add_clothes_hanger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddClothesHangerBinding(bindingComponent, view);
    }
}
