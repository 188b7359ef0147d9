/*
 * Binds the views of the infrared air-conditioner control layout to an AirControlFragment. The
 * static inflate and bind methods build the binding from the layout, the constructor picks views
 * out of the mapped array, and executeBindings pushes the fragment's state onto them. Three bits
 * in mDirtyFlags record what changed: 0x1 the observed pageStatus value, 0x2 the fragment itself,
 * and 0x4 a full refresh. Setters and change callbacks set these bits under a lock, and
 * executeBindings takes and clears them, then updates only the views tied to the dirty bits.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.ir.AirControlFragment;

public class FragmentDeviceIrControlAirBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the id airView to slot 12 of the bindings array, so that view is found by its id rather
     * than by a layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.airView, 12);
    }
    @NonNull
    public final com.garnotra.ehomenew.support.view.airview.AirBoardView airView;
    @NonNull
    public final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadinglayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mboundView5;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mboundView6;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mboundView7;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mboundView8;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mboundView9;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView mode;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView moreMenu;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView power;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView time;
    @Nullable
    private AirControlFragment mAirControl;

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceIrControlAirBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, slot 0, which executeBindings uses
        // for pageStatus.
        super(bindingComponent, root, 1);

        // The array has 13 entries. Each tagged view in the layout sits at its tag index, and
        // airView sits at 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        this.airView = (com.garnotra.ehomenew.support.view.airview.AirBoardView) bindings[12];
        this.loadinglayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[2];
        // Clearing the tag removes the binding marker once the view has been captured.
        this.loadinglayout.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView5 = (com.garnotra.ehomenew.support.view.WaveView) bindings[5];
        // Replaces the layout marker with a string resource, so this view and the others set below
        // keep that label as their tag afterwards.
        this.mboundView5.setTag(this.mboundView5.getResources().getString(R.string.wind_amount));
        this.mboundView6 = (com.garnotra.ehomenew.support.view.WaveView) bindings[6];
        this.mboundView6.setTag(this.mboundView6.getResources().getString(R.string.wind_horizontal));
        this.mboundView7 = (com.garnotra.ehomenew.support.view.WaveView) bindings[7];
        this.mboundView7.setTag(this.mboundView7.getResources().getString(R.string.wind_vertical));
        this.mboundView8 = (com.garnotra.ehomenew.support.view.WaveView) bindings[8];
        this.mboundView8.setTag(this.mboundView8.getResources().getString(R.string.air_quick_hot));
        this.mboundView9 = (com.garnotra.ehomenew.support.view.WaveView) bindings[9];
        this.mboundView9.setTag(this.mboundView9.getResources().getString(R.string.air_quick_cool));
        this.mode = (com.garnotra.ehomenew.support.view.WaveView) bindings[4];
        this.mode.setTag(this.mode.getResources().getString(R.string.mode));
        this.moreMenu = (com.garnotra.ehomenew.support.view.WaveView) bindings[11];
        this.moreMenu.setTag(null);
        this.power = (com.garnotra.ehomenew.support.view.WaveView) bindings[3];
        this.power.setTag(this.power.getResources().getString(R.string.power));
        this.time = (com.garnotra.ehomenew.support.view.WaveView) bindings[10];
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the loading status and
        // the click commands even before any fragment is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x4 already satisfies both the 0x7 and 0x6
                // masks, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means the views still lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the airControl variable, the same id setAirControl notifies with. Any other id
        // leaves the state unchanged and returns false.
        if (1 == variableId) {
            setAirControl((AirControlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAirControl(@Nullable AirControlFragment AirControl) {
        // The field is written before the flag is raised. executeBindings reads mAirControl only
        // after taking the flags, so it sees the new value.
        this.mAirControl = AirControl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 1 and then only schedules a rebind; no view is updated synchronously
        // here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AirControlFragment getAirControl() {
        return mAirControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so only pageStatus changes arrive. Any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAirControlPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirControlPageStatus(ObservableField<Integer> AirControlPageStatus, int fieldId) {
        // A fieldId of 0 means the observable's value itself changed. Other property ids are
        // ignored and do not trigger a rebind.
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
        // The flags are swapped out under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirControlFragment airControl = mAirControl;
        com.kelin.mvvmlight.command.ReplyCommand airControlOnTimeClick = null;
        int pageStatusInt = 0;
        java.lang.Integer pageStatusValue = null;
        com.kelin.mvvmlight.command.ReplyCommand airControlOnPowerClick = null;
        android.databinding.ObservableField<java.lang.Integer> airControlPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand airControlOnMoreClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Commands are re-read only when the fragment changed or everything was
                // invalidated. On a pageStatus-only pass (0x1) they stay null, but the block that
                // applies them also needs 0x6, so the views keep their old commands.
                if ((dirtyFlags & 0x6L) != 0 && airControl != null) {
                    // read airControl.onTimeClick
                    airControlOnTimeClick = airControl.onTimeClick;
                    // read airControl.onPowerClick
                    airControlOnPowerClick = airControl.onPowerClick;
                    // read airControl.onMoreClick
                    airControlOnMoreClick = airControl.onMoreClick;
                }


                // pageStatus is read on every dirty pass, so the registration below always follows
                // the current fragment.
                if (airControl != null) {
                    // read airControl.pageStatus
                    airControlPageStatus = airControl.pageStatus;
                }
                // Watches the current observable in slot 0 and drops any earlier one. With a null
                // fragment, slot 0 ends up unobserved.
                updateRegistration(0, airControlPageStatus);


                // With a null fragment or a null value, pageStatusValue stays null, and safeUnbox
                // then turns it into 0.
                if (airControlPageStatus != null) {
                    // read airControl.pageStatus.get()
                    pageStatusValue = airControlPageStatus.get();
                }


                // read safeUnbox(airControl.pageStatus.get())
                pageStatusInt = android.databinding.DynamicUtil.safeUnbox(pageStatusValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setting pageStatus to 2 raises only 0x1. That passes this mask, so the
            // loading layout receives 2, while the 0x6 block below is skipped.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, pageStatusInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets its command together with a fixed integer parameter. Mode, power and
            // these five views all share onPowerClick and differ only by that number. Time uses
            // onTimeClick, and moreMenu uses onMoreClick with no parameter. With a null fragment,
            // every command passed is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, airControlOnPowerClick, Integer.valueOf(833));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, airControlOnPowerClick, Integer.valueOf(834));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, airControlOnPowerClick, Integer.valueOf(835));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, airControlOnPowerClick, Integer.valueOf(883));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, airControlOnPowerClick, Integer.valueOf(882));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mode, airControlOnPowerClick, Integer.valueOf(832));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, airControlOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.power, airControlOnPowerClick, Integer.valueOf(800));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.time, airControlOnTimeClick, Integer.valueOf(876));
        }
    }

    @NonNull
    public static FragmentDeviceIrControlAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and lets DataBindingUtil inflate the layout under root and
        // create this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceIrControlAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding created for it.
        return DataBindingUtil.<FragmentDeviceIrControlAirBinding>inflate(inflater, R.layout.fragment_device_ir_control_air, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceIrControlAirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceIrControlAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and hands the view to bind, which checks its marker
        // tag.
        return bind(inflater.inflate(R.layout.fragment_device_ir_control_air, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceIrControlAirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceIrControlAirBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker tag. A view from any other layout fails
        // here with a RuntimeException that reports the tag it found.
        if (!"layout/fragment_device_ir_control_air_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every other inflate and bind path ends here, so the constructor's view mapping and first
        // invalidateAll always run.
        return new FragmentDeviceIrControlAirBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): airControl.pageStatus
        flag 1 (0x2L): airControl
        flag 2 (0x4L): null
    flag mapping end*/
}
