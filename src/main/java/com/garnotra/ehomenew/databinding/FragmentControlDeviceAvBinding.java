/*
 * Binds the AV control layout to a DeviceIrProFragment view model. The constructor pulls 22 views
 * out of the inflated layout, tags most buttons with a string resource and calls invalidateAll so
 * a first binding pass runs. setViewModel and changes to the view model's pageStatus observable
 * set bits in mDirtyFlags under a lock. executeBindings takes and clears those bits, rewires click
 * and touch commands when the view model or everything was invalidated, and pushes the unboxed
 * page status into the loading layout on any change. The static inflate and bind factories are the
 * way instances are created, and bind checks the root view's tag first.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;

public class FragmentControlDeviceAvBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are found by resource id rather than by a binding tag and land in slots
        // 20 and 21 of the bindings array; they are also the only views whose tag the constructor
        // leaves alone.
        sViewsWithIds.put(R.id.menu_bg, 20);
        sViewsWithIds.put(R.id.right_menu, 21);
    }
    // views
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView imageView6;
    @NonNull
    public final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadinglayout;
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mControlsLayout;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mVolUp;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mVolDown;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mPlayPause;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mStop;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mPrevious;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mNext;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mRewind;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mForward;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mMute;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mMenuDown;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mMenuLeft;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mMenuRight;
    @NonNull
    public final android.widget.RelativeLayout menuBg;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView moreMenu;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView number;
    @NonNull
    public final android.widget.LinearLayout rightMenu;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView waveView2;
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView waveView3;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment mViewModel;
    /**
     * Bit set per the flag mapping at the end of the class; starts with every bit set and is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentControlDeviceAvBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single local observable slot, id 0, which onFieldChange and
        // updateRegistration use for pageStatus.
        super(bindingComponent, root, 1);
        // Returns a 22-element array indexed by binding slot: 0 to 19 come from tags in the
        // layout, 20 and 21 from sViewsWithIds above.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.imageView6 = (com.garnotra.ehomenew.support.view.WaveView) bindings[3];
        // Each button's tag is replaced by a localized string from resources, while the layouts
        // and the moreMenu and number buttons get their inflation tag cleared to null.
        this.imageView6.setTag(this.imageView6.getResources().getString(R.string.power));
        this.loadinglayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mControlsLayout = (android.widget.LinearLayout) bindings[1];
        this.mControlsLayout.setTag(null);
        this.mVolUp = (com.garnotra.ehomenew.support.view.WaveView) bindings[10];
        this.mVolUp.setTag(this.mVolUp.getResources().getString(R.string.vol_up));
        this.mVolDown = (com.garnotra.ehomenew.support.view.WaveView) bindings[11];
        this.mVolDown.setTag(this.mVolDown.getResources().getString(R.string.vol_down));
        this.mPlayPause = (com.garnotra.ehomenew.support.view.WaveView) bindings[12];
        this.mPlayPause.setTag(this.mPlayPause.getResources().getString(R.string.play_pause));
        this.mStop = (com.garnotra.ehomenew.support.view.WaveView) bindings[13];
        this.mStop.setTag(this.mStop.getResources().getString(R.string.stop));
        this.mPrevious = (com.garnotra.ehomenew.support.view.WaveView) bindings[14];
        this.mPrevious.setTag(this.mPrevious.getResources().getString(R.string.previous));
        this.mNext = (com.garnotra.ehomenew.support.view.WaveView) bindings[15];
        this.mNext.setTag(this.mNext.getResources().getString(R.string.next));
        this.mRewind = (com.garnotra.ehomenew.support.view.WaveView) bindings[17];
        this.mRewind.setTag(this.mRewind.getResources().getString(R.string.rewind));
        this.mForward = (com.garnotra.ehomenew.support.view.WaveView) bindings[18];
        this.mForward.setTag(this.mForward.getResources().getString(R.string.forward));
        this.mMute = (com.garnotra.ehomenew.support.view.WaveView) bindings[4];
        this.mMute.setTag(this.mMute.getResources().getString(R.string.mute));
        this.mMenuDown = (com.garnotra.ehomenew.support.view.WaveView) bindings[5];
        this.mMenuDown.setTag(this.mMenuDown.getResources().getString(R.string.menu_down));
        this.mMenuLeft = (com.garnotra.ehomenew.support.view.WaveView) bindings[7];
        this.mMenuLeft.setTag(this.mMenuLeft.getResources().getString(R.string.menu_left));
        this.mMenuRight = (com.garnotra.ehomenew.support.view.WaveView) bindings[8];
        this.mMenuRight.setTag(this.mMenuRight.getResources().getString(R.string.menu_right));
        this.menuBg = (android.widget.RelativeLayout) bindings[20];
        this.moreMenu = (com.garnotra.ehomenew.support.view.WaveView) bindings[19];
        this.moreMenu.setTag(null);
        this.number = (com.garnotra.ehomenew.support.view.WaveView) bindings[16];
        this.number.setTag(null);
        this.rightMenu = (android.widget.LinearLayout) bindings[21];
        this.waveView2 = (com.garnotra.ehomenew.support.view.WaveView) bindings[9];
        this.waveView2.setTag(this.waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (com.garnotra.ehomenew.support.view.WaveView) bindings[6];
        this.waveView3.setTag(this.waveView3.getResources().getString(R.string.menu_up));
        // Stores this binding on the root view, then marks everything dirty so the first
        // executeBindings wires all commands.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both the 0x6 and 0x7 masks, so the next
                // pass runs every branch (0x4 & 0x6 = 0x4, which is not zero).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 143 is routed to setViewModel, and the cast throws if the object is not a
        // DeviceIrProFragment; any other id changes nothing and returns false so the caller knows
        // the variable was not taken.
        if (143 == variableId) {
            setViewModel((com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment ViewModel) {
        // Bit 0x2 makes the next pass re-read every command and pageStatus from the new object;
        // the same id 143 is then announced to observers of this binding before a rebind is
        // scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        // Only a whole-object change on pageStatus, as ObservableField.set reports, marks bit 0x1;
        // any other field id returns false and triggers no rebind.
        if (fieldId == com.garnotra.ehomenew.BR._all) {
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
        // The bits are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnMoreClick = null;
        int pageStatusUnboxed = 0;
        ReplyCommand viewModelOnPowerClick = null;
        ReplyCommand viewModelOnTouchCommandUp = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnNumberClick = null;
        com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;
        ReplyCommand viewModelOnTouchCommandDown = null;
        java.lang.Integer viewModelPageStatusGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Commands are read only when the view model changed or everything was
                // invalidated; a pageStatus-only change (0x1) skips them and the adapter calls
                // below. With a null view model they stay null and null commands are handed to the
                // adapters.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onNumberClick
                    viewModelOnNumberClick = viewModel.onNumberClick;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }


                // pageStatus is read on any dirty bit because the loading layout update below
                // needs it in every case.
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Moves the slot 0 listener onto the current pageStatus; when the view model is
                // null this passes null and drops the old registration.
                updateRegistration(0, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                pageStatusUnboxed = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Nine buttons share onPowerClick and each passes its own integer as the extra
                // argument, so the command's handler must tell them apart by that value; six
                // buttons share the touch down and up pair, and moreMenu and number use their own
                // commands with no extra value.
                ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mVolUp, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mVolDown, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.clickCommand(this.mPlayPause, viewModelOnPowerClick, 826);
                ViewBindingAdapter.clickCommand(this.mStop, viewModelOnPowerClick, 827);
                ViewBindingAdapter.clickCommand(this.mPrevious, viewModelOnPowerClick, 828);
                ViewBindingAdapter.clickCommand(this.mNext, viewModelOnPowerClick, 829);
                ViewBindingAdapter.clickCommand(this.mRewind, viewModelOnPowerClick, 825);
                ViewBindingAdapter.clickCommand(this.mForward, viewModelOnPowerClick, 824);
                ViewBindingAdapter.clickCommand(this.mMute, viewModelOnPowerClick, 804);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mMenuDown, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mMenuLeft, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mMenuRight, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
                ViewBindingAdapter.clickCommand(this.number, viewModelOnNumberClick);
                ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        // Runs on any dirty bit, so a pageStatus-only change still updates the loading layout even
        // though the commands were not touched.
        if ((dirtyFlags & 0x7L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, pageStatusUnboxed);
        }
    }
    @NonNull
    public static FragmentControlDeviceAvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceAvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the constructor
        // above, so the cast holds for this layout id.
        return (FragmentControlDeviceAvBinding)android.databinding.DataBindingUtil.inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_control_device_av, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceAvBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceAvBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_control_device_av, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceAvBinding bind(@NonNull View view) {
        // Uses the process-wide default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceAvBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's root tag; a view from another layout, or one
        // whose tag was already replaced, fails with a RuntimeException naming the tag found.
        if (!"layout/fragment_control_device_av_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Mapping happens in the constructor, which also schedules the first binding pass.
        return new FragmentControlDeviceAvBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
