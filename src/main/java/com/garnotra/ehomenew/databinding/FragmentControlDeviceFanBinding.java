/*
 * Binds the fan remote-control layout to a DeviceIrProFragment view model. The constructor maps 13
 * views. executeBindings attaches onPowerClick, each with its own integer, to the power view and
 * four fan buttons, attaches onMoreClick to moreMenu, and pushes pageStatus into the loading
 * frame. mDirtyFlags holds 0x1 for a pageStatus change, 0x2 for a new view model and 0x4 for
 * invalidateAll. Setters raise these bits under the object lock, and executeBindings consumes them
 * in one locked step. Instances come from the static inflate and bind methods.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceFanBinding extends ViewDataBinding  {

    /**
     * Null because no included sub-layouts need resolving.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views have ids but no binding tags. They sit at indexes 9 to 12 of the bindings
     * array, and the constructor leaves their tags alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fan_bg_imageview, 9);
        sViewsWithIds.put(R.id.fan_bg_rl, 10);
        sViewsWithIds.put(R.id.fan_bg_imageview1, 11);
        sViewsWithIds.put(R.id.feng_ye, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView fanBgImageview;
    @NonNull
    public final android.widget.ImageView fanBgImageview1;
    @NonNull
    public final android.widget.RelativeLayout fanBgRl;
    @NonNull
    public final android.widget.ImageView fengYe;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView imageView6;
    @NonNull
    public final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadinglayout;
    @NonNull
    private final android.widget.RelativeLayout mainLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView headShaking;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView windVelocity;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView airTime;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView windClass;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView moreMenu;
    // variables
    @Nullable
    private DeviceIrProFragment mViewModel;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentControlDeviceFanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, reserved for pageStatus.
        super(bindingComponent, root, 1);
        // 13 entries: indexes 0 to 8 are tagged views and 9 to 12 come from sViewsWithIds. A
        // layout that no longer matches fails in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.fanBgImageview = (android.widget.ImageView) bindings[9];
        this.fanBgImageview1 = (android.widget.ImageView) bindings[11];
        this.fanBgRl = (android.widget.RelativeLayout) bindings[10];
        this.fengYe = (android.widget.ImageView) bindings[12];
        this.imageView6 = (com.garnotra.ehomenew.support.view.WaveView) bindings[3];
        // Tagged views lose their binding tag: command buttons get a string resource, and the
        // containers and moreMenu get null.
        this.imageView6.setTag(this.imageView6.getResources().getString(R.string.power));
        this.loadinglayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headShaking = (com.garnotra.ehomenew.support.view.WaveView) bindings[4];
        this.headShaking.setTag(this.headShaking.getResources().getString(R.string.head_shaking));
        this.windVelocity = (com.garnotra.ehomenew.support.view.WaveView) bindings[5];
        this.windVelocity.setTag(this.windVelocity.getResources().getString(R.string.wind_velocity));
        this.airTime = (com.garnotra.ehomenew.support.view.WaveView) bindings[6];
        this.airTime.setTag(this.airTime.getResources().getString(R.string.air_time));
        this.windClass = (com.garnotra.ehomenew.support.view.WaveView) bindings[7];
        this.windClass.setTag(this.windClass.getResources().getString(R.string.wind_class));
        this.moreMenu = (com.garnotra.ehomenew.support.view.WaveView) bindings[8];
        this.moreMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks of executeBindings, so assigning it alone requests a
                // full pass.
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
            // Only id 143 is handled; other ids return false with nothing changed, and a wrong
            // value type throws ClassCastException.
            if (143 == variableId) {
                setViewModel((DeviceIrProFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceIrProFragment ViewModel) {
        // Null is allowed; the next pass binds null commands and a loading status of 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, pageStatus, is observed.
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // Property id 0 is the whole-value change. It raises 0x1 and returns true so that a rebind
        // is scheduled.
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
        // Swapping the flags out under the lock keeps bits raised during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMoreClick=null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick=null;
        com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet=null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus=null;
        int viewModelPageStatusInt=0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the commands stay null and the status stays 0.
                if (viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }


                // Points slot 0 at the current pageStatus, or releases it when null, so an old
                // field stops triggering rebinds.
                updateRegistration(0, viewModelPageStatus);


                // safeUnbox below turns a missing field or a null value into 0.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusInt = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Handlers are rebound only for bits 0x2 or 0x4; a pageStatus-only pass (0x1 & 0x6 =
            // 0) skips them. All five share onPowerClick and differ by the integer, from 800 for
            // the power view to 876 for airTime.
            ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
            ViewBindingAdapter.clickCommand(this.headShaking, viewModelOnPowerClick, 836);
            ViewBindingAdapter.clickCommand(this.windVelocity, viewModelOnPowerClick, 838);
            ViewBindingAdapter.clickCommand(this.airTime, viewModelOnPowerClick, 876);
            ViewBindingAdapter.clickCommand(this.windClass, viewModelOnPowerClick, 837);
            ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a status change alone still reaches the loading frame.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusInt);
        }
    }
    @NonNull
    public static FragmentControlDeviceFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentControlDeviceFanBinding)DataBindingUtil.<FragmentControlDeviceFanBinding>inflate(inflater, R.layout.fragment_control_device_fan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceFanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_control_device_fan, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceFanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceFanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises RuntimeException before any cast.
        if (!"layout/fragment_control_device_fan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceFanBinding(bindingComponent, view);
    }
}
