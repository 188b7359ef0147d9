/*
 * Binds the TV remote-control layout to a DeviceIrProFragment that serves as its view model. The
 * constructor resolves 25 view slots from the layout and stores a string resource as the tag on
 * most buttons. executeBindings then wires click and press/release commands from the model onto
 * the buttons and feeds the integer pageStatus into the loading layout. Three dirty bits, shared
 * under the object's lock by the setter, the change callback and executeBindings, decide which of
 * those two groups is refreshed on each pass. Instances come from the static inflate and bind
 * methods, and until setViewModel supplies a model the commands and pageStatus read as null.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.WaveView;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceTvBinding extends ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three menu views into slots 22 to 24 so that mapBindings locates them by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_menu, 22);
        sViewsWithIds.put(R.id.menu_bg, 23);
        sViewsWithIds.put(R.id.right_menu, 24);
    }
    @NonNull
    public final WaveView imageView6;
    @NonNull
    public final WaveView imageView7;
    @NonNull
    public final LinearLayout leftMenu;
    @NonNull
    public final LoadingFrameLayout loadinglayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final WaveView menuLeft;
    @NonNull
    private final WaveView menuRight;
    @NonNull
    private final WaveView volUp;
    @NonNull
    private final WaveView volDown;
    @NonNull
    private final WaveView information;
    @NonNull
    private final WaveView mute;
    @NonNull
    private final WaveView menu;
    @NonNull
    private final WaveView menuExit;
    @NonNull
    private final WaveView favorites;
    @NonNull
    private final WaveView signal;
    @NonNull
    private final WaveView channelUp;
    @NonNull
    private final WaveView channelDown;
    @NonNull
    private final WaveView menuDown;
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
    /**
     * Read without the lock by executeBindings; when it is null, every command binds as null and
     * the page status binds as 0.
     */
    @Nullable
    private DeviceIrProFragment mViewModel;

    public FragmentControlDeviceTvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, which updateRegistration and onFieldChange
        // use as local id 0 for pageStatus.
        super(bindingComponent, root, 1);
        // Slots 0 to 21 are filled from the layout's binding tags and slots 22 to 24 from the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imageView6 = (WaveView) bindings[3];
        // Each button's tag is replaced by a string resource, while moreMenu, number and the
        // layout containers get null instead.
        this.imageView6.setTag(this.imageView6.getResources().getString(R.string.power));
        this.imageView7 = (WaveView) bindings[15];
        this.imageView7.setTag(this.imageView7.getResources().getString(R.string.back));
        this.leftMenu = (LinearLayout) bindings[22];
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.menuLeft = (WaveView) bindings[10];
        this.menuLeft.setTag(this.menuLeft.getResources().getString(R.string.menu_left));
        this.menuRight = (WaveView) bindings[11];
        this.menuRight.setTag(this.menuRight.getResources().getString(R.string.menu_right));
        this.volUp = (WaveView) bindings[13];
        this.volUp.setTag(this.volUp.getResources().getString(R.string.vol_up));
        this.volDown = (WaveView) bindings[14];
        this.volDown.setTag(this.volDown.getResources().getString(R.string.vol_down));
        this.information = (WaveView) bindings[16];
        this.information.setTag(this.information.getResources().getString(R.string.information));
        this.mute = (WaveView) bindings[17];
        this.mute.setTag(this.mute.getResources().getString(R.string.mute));
        this.menu = (WaveView) bindings[19];
        this.menu.setTag(this.menu.getResources().getString(R.string.menu));
        this.menuExit = (WaveView) bindings[20];
        this.menuExit.setTag(this.menuExit.getResources().getString(R.string.menu_exit));
        this.favorites = (WaveView) bindings[4];
        this.favorites.setTag(this.favorites.getResources().getString(R.string.favorites));
        this.signal = (WaveView) bindings[5];
        this.signal.setTag(this.signal.getResources().getString(R.string.signal));
        this.channelUp = (WaveView) bindings[6];
        this.channelUp.setTag(this.channelUp.getResources().getString(R.string.channel_up));
        this.channelDown = (WaveView) bindings[7];
        this.channelDown.setTag(this.channelDown.getResources().getString(R.string.channel_down));
        this.menuDown = (WaveView) bindings[8];
        this.menuDown.setTag(this.menuDown.getResources().getString(R.string.menu_down));
        this.menuBg = (RelativeLayout) bindings[23];
        this.moreMenu = (WaveView) bindings[21];
        this.moreMenu.setTag(null);
        this.number = (WaveView) bindings[18];
        this.number.setTag(null);
        this.rightMenu = (LinearLayout) bindings[24];
        this.waveView2 = (WaveView) bindings[12];
        this.waveView2.setTag(this.waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (WaveView) bindings[9];
        this.waveView3.setTag(this.waveView3.getResources().getString(R.string.menu_up));
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings refreshes both the listeners and the loading
        // status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards the all-ones initial value; 0x4 falls
                // inside both the 0x6 and 0x7 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 143 is accepted; any other id returns false so the caller knows the variable was
        // not taken.
        if (143 == variableId) {
            setViewModel((DeviceIrProFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceIrProFragment ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the commands and pageStatus from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 143 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field, the pageStatus slot set through
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // ObservableField reports field id 0 from set(), and any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                // Sets only bit 0x1, so the next pass updates the loading layout but leaves the
                // button listeners alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMoreClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandUp = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNumberClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandDown = null;
        com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;

        java.lang.Integer viewModelPageStatusGetJavaLangObjectNull = null;
        // Example: after only a pageStatus change, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so
        // pageStatus is re-read, but 0x1 & 0x6 is zero, so the five commands stay null and the
        // listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModel != null) {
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
                }


                    if(viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                // Moves the pageStatus listener to the current field, or drops it when the model
                // or field is null, so that later set() calls reach onFieldChange.
                updateRegistration(0, viewModelPageStatus);


                // Guards the read, because the model may be null or may hold no pageStatus field.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGetJavaLangObjectNull = viewModelPageStatus.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGetJavaLangObjectNull);
        }
        // Runs only for a new model or a full invalidation; with a null model, every button is
        // given null commands.
        if ((dirtyFlags & 0x6L) != 0) {
            // This button and the next share onPowerClick and differ only in the integer passed as
            // the command's parameter; the same holds for every other clickCommand call that
            // carries a number.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView7, viewModelOnPowerClick, 806);
            // These buttons hand press and release to two separate commands through
            // onTouchCommandDownAndUp, instead of taking a single click.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuLeft, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuRight, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volUp, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.volDown, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.information, viewModelOnPowerClick, 802);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mute, viewModelOnPowerClick, 804);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.menu, viewModelOnPowerClick, 822);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.menuExit, viewModelOnPowerClick, 823);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.favorites, viewModelOnPowerClick, 2001);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.signal, viewModelOnPowerClick, 801);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.channelUp, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.channelDown, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.menuDown, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // These two take no parameter and each uses its own command rather than onPowerClick.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.number, viewModelOnNumberClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        // Runs for any dirty bit, so a status change alone still reaches the loading layout.
        if ((dirtyFlags & 0x7L) != 0) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static FragmentControlDeviceTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for the layout and attaches the result to root when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentControlDeviceTvBinding>inflate(inflater, R.layout.fragment_control_device_tv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the tag and build the binding.
        return bind(inflater.inflate(R.layout.fragment_control_device_tv, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentControlDeviceTvBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlDeviceTvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout, or one with no
        // tag, throws instead of being bound.
        if (!"layout/fragment_control_device_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceTvBinding(bindingComponent, view);
    }
}
