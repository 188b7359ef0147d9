/*
 * Binds the fragment_control_device_stb layout to a DeviceIrProFragment view model. The
 * constructor pulls 27 views out of the inflated layout, gives most WaveView buttons a localized
 * label string as their tag, and schedules a first bind. setViewModel and changes to the view
 * model's pageStatus field set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits, re-reads the view model's commands only when the view model itself changed, and hands them
 * to each button as a click command with a fixed integer or as a touch down/up pair. pageStatus is
 * read on any dirty bit and passed to the loading frame, and the static inflate and bind helpers
 * are the ways in.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.garnotra.ehomenew.support.view.WaveView;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceStbBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 24, 25 and 26 of the bindings array, so mapBindings can find
     * views that have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final WaveView imageView6;
    @NonNull
    public final WaveView imageView7;
    @NonNull
    public final LinearLayout leftMenu;
    @NonNull
    public final LoadingFrameLayout loadinglayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final WaveView mboundView10;
    @NonNull
    private final WaveView mboundView11;
    @NonNull
    private final WaveView mboundView13;
    @NonNull
    private final WaveView mboundView14;
    @NonNull
    private final WaveView mboundView15;
    @NonNull
    private final WaveView mboundView16;
    @NonNull
    private final WaveView mboundView18;
    @NonNull
    private final WaveView mboundView19;
    @NonNull
    private final WaveView mboundView21;
    @NonNull
    private final WaveView mboundView22;
    @NonNull
    private final WaveView mboundView4;
    @NonNull
    private final WaveView mboundView5;
    @NonNull
    private final WaveView mboundView6;
    @NonNull
    private final WaveView mboundView7;
    @NonNull
    private final WaveView mboundView8;
    @NonNull
    public final RelativeLayout menuBg;
    @NonNull
    public final WaveView moreMenu;
    @NonNull
    public final WaveView number;
    @NonNull
    public final LinearLayout rightMenu;
    @NonNull
    public final WaveView waveView2;
    @NonNull
    public final WaveView waveView3;
    @Nullable
    private DeviceIrProFragment mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_menu, 24);
        sViewsWithIds.put(R.id.menu_bg, 25);
        sViewsWithIds.put(R.id.right_menu, 26);
    }

    public FragmentControlDeviceStbBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument reserves one observable-field slot, used as local field id 0 for the
        // view model's pageStatus in executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        // 27 is the size of the bindings array: slots 0 to 23 come from the layout's bound views
        // and slots 24 to 26 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.imageView6 = (WaveView) bindings[3];
        // Each WaveView button's tag is replaced by its localized label string, while views with
        // no label get a null tag.
        this.imageView6.setTag(imageView6.getResources().getString(R.string.power));
        this.imageView7 = (WaveView) bindings[17];
        this.imageView7.setTag(imageView7.getResources().getString(R.string.back));
        this.leftMenu = (LinearLayout) bindings[24];
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        // Clearing the tag drops the marker mapBindings used to find this view, since nothing
        // reads it after mapping.
        this.loadinglayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (WaveView) bindings[10];
        this.mboundView10.setTag(mboundView10.getResources().getString(R.string.menu_left));
        this.mboundView11 = (WaveView) bindings[11];
        this.mboundView11.setTag(mboundView11.getResources().getString(R.string.menu_right));
        this.mboundView13 = (WaveView) bindings[13];
        this.mboundView13.setTag(mboundView13.getResources().getString(R.string.vol_up));
        this.mboundView14 = (WaveView) bindings[14];
        this.mboundView14.setTag(mboundView14.getResources().getString(R.string.vol_down));
        this.mboundView15 = (WaveView) bindings[15];
        this.mboundView15.setTag(mboundView15.getResources().getString(R.string.previous));
        this.mboundView16 = (WaveView) bindings[16];
        this.mboundView16.setTag(mboundView16.getResources().getString(R.string.next));
        this.mboundView18 = (WaveView) bindings[18];
        this.mboundView18.setTag(mboundView18.getResources().getString(R.string.play_pause));
        this.mboundView19 = (WaveView) bindings[19];
        this.mboundView19.setTag(mboundView19.getResources().getString(R.string.stop));
        this.mboundView21 = (WaveView) bindings[21];
        this.mboundView21.setTag(mboundView21.getResources().getString(R.string.mute));
        this.mboundView22 = (WaveView) bindings[22];
        this.mboundView22.setTag(mboundView22.getResources().getString(R.string.menu_exit));
        this.mboundView4 = (WaveView) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(R.string.favorites));
        this.mboundView5 = (WaveView) bindings[5];
        this.mboundView5.setTag(mboundView5.getResources().getString(R.string.menu));
        this.mboundView6 = (WaveView) bindings[6];
        this.mboundView6.setTag(mboundView6.getResources().getString(R.string.channel_up));
        this.mboundView7 = (WaveView) bindings[7];
        this.mboundView7.setTag(mboundView7.getResources().getString(R.string.channel_down));
        this.mboundView8 = (WaveView) bindings[8];
        this.mboundView8.setTag(mboundView8.getResources().getString(R.string.menu_down));
        this.menuBg = (RelativeLayout) bindings[25];
        this.moreMenu = (WaveView) bindings[23];
        this.moreMenu.setTag(null);
        this.number = (WaveView) bindings[20];
        this.number.setTag(null);
        this.rightMenu = (LinearLayout) bindings[26];
        this.waveView2 = (WaveView) bindings[12];
        this.waveView2.setTag(waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (WaveView) bindings[9];
        this.waveView3.setTag(waveView3.getResources().getString(R.string.menu_up));
        // Links the root view to this binding, so DataBindingUtil lookups on the root can return
        // it.
        setRootTag(root);
        // Forces the first full bind, so commands and loading status are set even if no view model
        // is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x4 & 0x6 and 0x4 & 0x7 are both nonzero,
                // so the next executeBindings refreshes both the commands and the loading status.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag change until executeBindings takes and clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false so the caller knows
        // the variable is not part of this layout. A null passed with this id is allowed and
        // clears the view model.
        if (143 == variableId) {
            setViewModel((DeviceIrProFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceIrProFragment ViewModel) {
        // Stored outside the lock. executeBindings copies mViewModel into a local once, so one
        // pass sees a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so a pending pageStatus bit is kept. On its own, 0x2 refreshes both commands
            // and loading status, because it falls inside masks 0x6 and 0x7.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the view model changed.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, through updateRegistration(0, ...) in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the base class schedule a rebind.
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMoreClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandUp = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNumberClick = null;
        java.lang.Integer viewModelPageStatusGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandDown = null;
        int pageStatusValue = 0;
        com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;

        // Skips all view-model reads when no tracked bit is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are re-read only on a new view model (0x2) or a full invalidation (0x4).
            // With dirtyFlags 0x1, 0x1 & 0x6 is 0, so the buttons keep their commands and only the
            // loading status below is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model every command local stays null, and the buttons are
                    // bound to null commands.
                    if (viewModel != null) {
                        // read ViewModel.onMoreClick
                        viewModelOnMoreClick = viewModel.onMoreClick;
                        // read ViewModel.onPowerClick
                        viewModelOnPowerClick = viewModel.onPowerClick;
                        // read ViewModel.onTouchCommandUp
                        viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                        // read ViewModel.onNumberClick
                        viewModelOnNumberClick = viewModel.onNumberClick;
                        // read ViewModel.onTouchCommandDown
                        viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                    }


            }
            // read ViewModel.pageStatus
            viewModelPageStatus = viewModel != null ? viewModel.pageStatus : null;
            // Moves the field-0 observer to the current pageStatus field and drops any earlier
            // one, so changes to an old view model's field no longer mark this binding dirty. A
            // null field just unregisters.
            updateRegistration(0, viewModelPageStatus);


            if ((dirtyFlags & 0x7L) != 0) {

                    // A missing field or a null value inside it leaves viewModelPageStatusGet
                    // null, and safeUnbox then gives pageStatusValue 0.
                    if (viewModelPageStatus != null) {
                        // read ViewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }

                // read DynamicUtil.safeUnbox(ViewModel.pageStatus.get())
                pageStatusValue = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // Tap buttons share the single onPowerClick command and are told apart only by the integer
        // passed with each one. Held buttons get the onTouchCommandDown and onTouchCommandUp pair.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, Integer.valueOf(800));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView7, viewModelOnPowerClick, Integer.valueOf(806));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView11, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView13, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView14, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView15, viewModelOnPowerClick, Integer.valueOf(828));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView16, viewModelOnPowerClick, Integer.valueOf(829));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView18, viewModelOnPowerClick, Integer.valueOf(826));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView19, viewModelOnPowerClick, Integer.valueOf(827));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView21, viewModelOnPowerClick, Integer.valueOf(804));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView22, viewModelOnPowerClick, Integer.valueOf(823));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnPowerClick, Integer.valueOf(2001));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnPowerClick, Integer.valueOf(822));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView6, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView8, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // moreMenu and number each use their own command and pass no integer.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.number, viewModelOnNumberClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, Integer.valueOf(817));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        // Runs on any dirty bit, so the loading frame is updated on a new view model, a pageStatus
        // change or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            // The loading frame gets the unboxed page status, which is 0 when there is no view
            // model or the field is empty.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, pageStatusValue);
        }
    }
    @NonNull
    public static FragmentControlDeviceStbBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceStbBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil, which inflates the layout into root and attaches
        // it only when attachToRoot is true.
        return (FragmentControlDeviceStbBinding)DataBindingUtil.<FragmentControlDeviceStbBinding>inflate(inflater, R.layout.fragment_control_device_stb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceStbBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceStbBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so layout params that would come from a parent
        // are not applied to the root.
        return bind(inflater.inflate(R.layout.fragment_control_device_stb, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceStbBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceStbBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout by checking the root tag. The
        // exception message includes the tag that was actually found.
        if (!"layout/fragment_control_device_stb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first bind, so the new binding is ready
        // without extra calls.
        return new FragmentControlDeviceStbBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
