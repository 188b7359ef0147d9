/*
 * Binds the DVD remote-control layout to a DeviceIrProFragment view model. The constructor pulls
 * 25 views out of the inflated layout. executeBindings wires their click and press-and-release
 * handlers to the view model's ReplyCommand fields and feeds the integer page status into the
 * loading frame. Three bits in mDirtyFlags record what changed: 0x1 for the observed pageStatus
 * value, 0x2 for a new view model and 0x4 for a full invalidation. setViewModel, onFieldChange and
 * invalidateAll raise bits under the object lock, and executeBindings takes and clears them in one
 * locked step. Instances come from the static inflate and bind factories.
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

public class FragmentControlDeviceDvdBinding extends ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag; mapBindings stores each at the given index of the
     * bindings array, after indexes 0 to 22, which the tagged views use.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_bg, 23);
        sViewsWithIds.put(R.id.right_menu, 24);
    }
    // views
    @NonNull
    public final com.garnotra.ehomenew.support.view.WaveView imageView6;
    @NonNull
    public final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadinglayout;
    @NonNull
    public final android.widget.RelativeLayout menuBg;
    @NonNull
    private final android.widget.RelativeLayout mainLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView menuLeft;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView menuRight;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView volUp;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView volDown;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView playPause;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView stop;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView previous;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView next;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView rewind;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView forward;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView favorites;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView open;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView menu;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView mute;
    @NonNull
    private final com.garnotra.ehomenew.support.view.WaveView menuDown;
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
    private DeviceIrProFragment mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentControlDeviceDvdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot, id 0, which updateRegistration and
        // onFieldChange use for pageStatus.
        super(bindingComponent, root, 1);
        // mapBindings finds the 25 views by their binding tags and the id map. Each cast below
        // depends on its index holding that view type, so a layout change that moves views fails
        // here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imageView6 = (com.garnotra.ehomenew.support.view.WaveView) bindings[3];
        // Once mapped, each tagged view's binding tag is replaced: command buttons get a string
        // resource as their tag, and the containers, moreMenu and number are cleared to null.
        this.imageView6.setTag(this.imageView6.getResources().getString(R.string.power));
        this.loadinglayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.menuLeft = (com.garnotra.ehomenew.support.view.WaveView) bindings[10];
        this.menuLeft.setTag(this.menuLeft.getResources().getString(R.string.menu_left));
        this.menuRight = (com.garnotra.ehomenew.support.view.WaveView) bindings[11];
        this.menuRight.setTag(this.menuRight.getResources().getString(R.string.menu_right));
        this.volUp = (com.garnotra.ehomenew.support.view.WaveView) bindings[13];
        this.volUp.setTag(this.volUp.getResources().getString(R.string.vol_up));
        this.volDown = (com.garnotra.ehomenew.support.view.WaveView) bindings[14];
        this.volDown.setTag(this.volDown.getResources().getString(R.string.vol_down));
        this.playPause = (com.garnotra.ehomenew.support.view.WaveView) bindings[15];
        this.playPause.setTag(this.playPause.getResources().getString(R.string.play_pause));
        this.stop = (com.garnotra.ehomenew.support.view.WaveView) bindings[16];
        this.stop.setTag(this.stop.getResources().getString(R.string.stop));
        this.previous = (com.garnotra.ehomenew.support.view.WaveView) bindings[17];
        this.previous.setTag(this.previous.getResources().getString(R.string.previous));
        this.next = (com.garnotra.ehomenew.support.view.WaveView) bindings[18];
        this.next.setTag(this.next.getResources().getString(R.string.next));
        this.rewind = (com.garnotra.ehomenew.support.view.WaveView) bindings[20];
        this.rewind.setTag(this.rewind.getResources().getString(R.string.rewind));
        this.forward = (com.garnotra.ehomenew.support.view.WaveView) bindings[21];
        this.forward.setTag(this.forward.getResources().getString(R.string.forward));
        this.favorites = (com.garnotra.ehomenew.support.view.WaveView) bindings[4];
        this.favorites.setTag(this.favorites.getResources().getString(R.string.favorites));
        this.open = (com.garnotra.ehomenew.support.view.WaveView) bindings[5];
        this.open.setTag(this.open.getResources().getString(R.string.open_));
        this.menu = (com.garnotra.ehomenew.support.view.WaveView) bindings[6];
        this.menu.setTag(this.menu.getResources().getString(R.string.menu));
        this.mute = (com.garnotra.ehomenew.support.view.WaveView) bindings[7];
        this.mute.setTag(this.mute.getResources().getString(R.string.mute));
        this.menuDown = (com.garnotra.ehomenew.support.view.WaveView) bindings[8];
        this.menuDown.setTag(this.menuDown.getResources().getString(R.string.menu_down));
        // menuBg and rightMenu come from sViewsWithIds and carry no binding tag, so their tags are
        // left as they are.
        this.menuBg = (android.widget.RelativeLayout) bindings[23];
        this.moreMenu = (com.garnotra.ehomenew.support.view.WaveView) bindings[22];
        this.moreMenu.setTag(null);
        this.number = (com.garnotra.ehomenew.support.view.WaveView) bindings[19];
        this.number.setTag(null);
        this.rightMenu = (android.widget.LinearLayout) bindings[24];
        this.waveView2 = (com.garnotra.ehomenew.support.view.WaveView) bindings[12];
        this.waveView2.setTag(this.waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (com.garnotra.ehomenew.support.view.WaveView) bindings[9];
        this.waveView3.setTag(this.waveView3.getResources().getString(R.string.menu_up));
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 lies inside both the 0x7 and 0x6 masks in
                // executeBindings, so on its own it forces every block to run, and other pending
                // bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits counts as pending, including one raised by a pageStatus change
            // alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 143 is the same variable id that setViewModel announces. Any other id leaves state
            // untouched and returns false. A value under id 143 that is not a DeviceIrProFragment
            // throws ClassCastException.
            if (143 == variableId) {
                setViewModel((DeviceIrProFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceIrProFragment ViewModel) {
        // Null is accepted; the next pass then binds null commands and a loading status of 0, and
        // drops the pageStatus listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebind every command as well as the loading status.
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
        // Slot 0, viewModel.pageStatus, is the only registered observable; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // Only property id 0, the whole-value change an ObservableField reports on set, raises bit
        // 0x1. Returning true lets the base class schedule a rebind.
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
        // Reads and clears the flags together under the lock, so a bit raised while the rest of
        // this pass runs survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMoreClick=null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick=null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandUp=null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNumberClick=null;
        com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandDown=null;
        java.lang.Integer viewModelPageStatusGet=null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus=null;
        int viewModelPageStatusInt=0;

        // Entered on any bit. The view model's fields are read once here and reused by both blocks
        // below; with a null view model every local keeps its null or 0 default.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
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
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }


                // Moves the slot-0 listener to the current pageStatus object. Passing null drops
                // the listener, so a removed view model no longer triggers rebinds.
                updateRegistration(0, viewModelPageStatus);


                // A null field and a null value both end as 0, since safeUnbox maps a null Integer
                // to 0.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusInt = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Handlers are rebound only for bits 0x2 or 0x4. A pageStatus-only pass has flags 0x1,
            // and 0x1 & 0x6 = 0, so only the loading block runs; flags 0x2 give 0x2 & 0x6 = 0x2,
            // so both blocks run.
            ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
            // The direction and volume buttons all share the same single down command and the same
            // single up command rather than having one pair per button.
            ViewBindingAdapter.onTouchCommandDownAndUp(this.menuLeft, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.menuRight, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.volUp, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.volDown, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // Each click button in this block uses the single onPowerClick command and differs
            // only in the integer passed with it: 826 for playPause, 827 for stop, and so on.
            ViewBindingAdapter.clickCommand(this.playPause, viewModelOnPowerClick, 826);
            ViewBindingAdapter.clickCommand(this.stop, viewModelOnPowerClick, 827);
            ViewBindingAdapter.clickCommand(this.previous, viewModelOnPowerClick, 828);
            ViewBindingAdapter.clickCommand(this.next, viewModelOnPowerClick, 829);
            ViewBindingAdapter.clickCommand(this.rewind, viewModelOnPowerClick, 825);
            ViewBindingAdapter.clickCommand(this.forward, viewModelOnPowerClick, 824);
            ViewBindingAdapter.clickCommand(this.favorites, viewModelOnPowerClick, 2001);
            ViewBindingAdapter.clickCommand(this.open, viewModelOnPowerClick, 839);
            ViewBindingAdapter.clickCommand(this.menu, viewModelOnPowerClick, 822);
            ViewBindingAdapter.clickCommand(this.mute, viewModelOnPowerClick, 804);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.menuDown, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // moreMenu and number use their own commands and pass no integer.
            ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
            ViewBindingAdapter.clickCommand(this.number, viewModelOnNumberClick);
            // waveView2 is bound for clicks, while waveView3, like the other direction buttons, is
            // bound for press and release.
            ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, including a pageStatus-only one, so the loading frame gets the
            // latest value or 0.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusInt);
        }
    }
    @NonNull
    public static FragmentControlDeviceDvdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceDvdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the generated
        // mapper.
        return (FragmentControlDeviceDvdBinding)DataBindingUtil.<FragmentControlDeviceDvdBinding>inflate(inflater, R.layout.fragment_control_device_dvd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceDvdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceDvdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no container layout params are
        // applied; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_control_device_dvd, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceDvdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceDvdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this layout. A view from any other layout, or one
        // with no tag, raises RuntimeException here instead of failing later in a cast.
        if (!"layout/fragment_control_device_dvd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceDvdBinding(bindingComponent, view);
    }
}
