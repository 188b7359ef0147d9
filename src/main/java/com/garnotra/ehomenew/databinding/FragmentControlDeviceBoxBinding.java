/*
 * Binds the views of the fragment_control_device_box layout to a DeviceIrProFragment view model
 * and keeps them in step with it. The constructor looks up 18 views from the inflated tree, tags
 * the buttons with string resources, then calls invalidateAll so the first executeBindings pass
 * refreshes everything. setViewModel and changes to the watched pageStatus field set bits in
 * mDirtyFlags and request a rebind. executeBindings clears those bits under the lock, reads the
 * view model's commands and status, and pushes them to the views. The static inflate and bind
 * methods are the ways callers obtain an instance.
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.WaveView;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceBoxBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include information.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array, for views that are looked up by id rather than
     * through binding expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 16 and 17 are read back by the constructor as menuBg and rightMenu, which are only
        // looked up and are never tagged or bound.
        sViewsWithIds.put(R.id.menu_bg, 16);
        sViewsWithIds.put(R.id.right_menu, 17);
    }

    // views
    @NonNull
    public final WaveView imageView6;
    @NonNull
    public final LoadingFrameLayout loadinglayout;

    @NonNull
    private final RelativeLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    private final WaveView boundView10;
    @NonNull
    private final WaveView boundView12;
    @NonNull
    private final WaveView boundView13;
    @NonNull
    private final WaveView boundView14;
    @NonNull
    private final WaveView boundView4;
    @NonNull
    private final WaveView boundView5;
    @NonNull
    private final WaveView boundView6;
    @NonNull
    private final WaveView boundView7;
    @NonNull
    private final WaveView boundView9;
    @NonNull
    public final RelativeLayout menuBg;
    @NonNull
    public final WaveView moreMenu;
    @NonNull
    public final LinearLayout rightMenu;
    @NonNull
    public final WaveView waveView2;
    @NonNull
    public final WaveView waveView3;
    // variables
    private DeviceIrProFragment mViewModel;

    /**
     * Bit 0 (0x1) marks a pageStatus change, bit 1 (0x2) a new view model, and bit 2 (0x4) a full
     * invalidation. It starts with all bits set, and the constructor's invalidateAll resets it to
     * 0x4. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public FragmentControlDeviceBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can watch, matching the single
        // local field id 0 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Fills an 18-slot array from the view tree, and the indexes read below must match those
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        //View Bindings
        this.imageView6 = (WaveView) bindings[3];
        // Each button gets a string resource as its tag, while setTag(null) on the containers
        // below drops whatever tag the layout gave them.
        this.imageView6.setTag(this.imageView6.getResources().getString(R.string.power));
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (WaveView) bindings[10];
        this.boundView10.setTag(this.boundView10.getResources().getString(R.string.menu_right));
        this.boundView12 = (WaveView) bindings[12];
        this.boundView12.setTag(this.boundView12.getResources().getString(R.string.vol_up));
        this.boundView13 = (WaveView) bindings[13];
        this.boundView13.setTag(this.boundView13.getResources().getString(R.string.vol_down));
        this.boundView14 = (WaveView) bindings[14];
        this.boundView14.setTag(this.boundView14.getResources().getString(R.string.back));
        this.boundView4 = (WaveView) bindings[4];
        this.boundView4.setTag(this.boundView4.getResources().getString(R.string.setting_));
        this.boundView5 = (WaveView) bindings[5];
        this.boundView5.setTag(this.boundView5.getResources().getString(R.string.home));
        this.boundView6 = (WaveView) bindings[6];
        this.boundView6.setTag(this.boundView6.getResources().getString(R.string.menu));
        this.boundView7 = (WaveView) bindings[7];
        this.boundView7.setTag(this.boundView7.getResources().getString(R.string.menu_down));
        this.boundView9 = (WaveView) bindings[9];
        this.boundView9.setTag(this.boundView9.getResources().getString(R.string.menu_left));
        this.menuBg = (RelativeLayout) bindings[16];
        this.moreMenu = (WaveView) bindings[15];
        this.moreMenu.setTag(this.moreMenu.getResources().getString(R.string.vol_down));
        this.rightMenu = (LinearLayout) bindings[17];
        this.waveView2 = (WaveView) bindings[11];
        this.waveView2.setTag(this.waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (WaveView) bindings[8];
        this.waveView3.setTag(this.waveView3.getResources().getString(R.string.menu_up));
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind, so the views get their commands and loading status before
        // they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, and 0x4 alone is enough for a full refresh because both
            // masks in executeBindings, 0x7 and 0x6, include bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment any flag is set until executeBindings copies and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 143 is the id of the viewModel variable
        if (143 == variableId) {
            setViewModel((DeviceIrProFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceIrProFragment viewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read all three commands and re-register the
            // pageStatus listener on the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its viewModel property changed.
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
            // Local id 0 is the slot that executeBindings registers for pageStatus, and other ids
            // report no change.
            case 0:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        // 0 is the id for a change of the whole field
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells the base class a rebind is needed, while other field ids
                // return false and trigger nothing.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel.onTouchCommandUp
        ReplyCommand viewModelOnTouchCommandUp = null;
        // read viewModel
        DeviceIrProFragment viewModel = mViewModel;
        // read viewModel.onPowerClick
        ReplyCommand viewModelOnPowerClick = null;
        // read viewModel.onTouchCommandDown
        ReplyCommand viewModelOnTouchCommandDown = null;
        // read viewModel.pageStatus.get()
        Integer viewModelPageStatusGet = null;
        // unboxed viewModel.pageStatus.get()
        int viewModelPageStatusLoadingMsgInt = 0;
        // read viewModel.pageStatus
        ObservableField<Integer> viewModelPageStatus = null;

        // Enters on any of the three bits. For example, a pageStatus change alone (0x1) refreshes
        // the status here but skips the 0x6 blocks, so the commands are not re-read and not
        // re-applied.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.pageStatus
                viewModelPageStatus = viewModel.pageStatus;
            }
            // Passing null, when there is no model, removes the listener from any earlier
            // pageStatus field.
            updateRegistration(0, viewModelPageStatus);

            if (viewModelPageStatus != null) {
                // read viewModel.pageStatus.get()
                viewModelPageStatusGet = viewModelPageStatus.get();
            }
            // safeUnbox turns null into 0, so a missing model or an empty status passes 0 to
            // changeLoadingStatus.
            viewModelPageStatusLoadingMsgInt = DynamicUtil.safeUnbox(viewModelPageStatusGet);

            // The commands are read only when the model was replaced or everything was
            // invalidated, because they are plain fields and no observer reports changes to them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // Click buttons all share onPowerClick and differ only in the fixed Integer passed
            // with it. With a null model, null commands are passed.
            ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, Integer.valueOf(800));
            // Touch buttons (10, 12, 13, 7, 9 and waveView3) all share the same down and up
            // command pair.
            ViewBindingAdapter.onTouchCommandDownAndUp(this.boundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.boundView12, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.boundView13, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.clickCommand(this.boundView14, viewModelOnPowerClick, Integer.valueOf(806));
            ViewBindingAdapter.clickCommand(this.boundView4, viewModelOnPowerClick, Integer.valueOf(1011));
            ViewBindingAdapter.clickCommand(this.boundView5, viewModelOnPowerClick, Integer.valueOf(1010));
            ViewBindingAdapter.clickCommand(this.boundView6, viewModelOnPowerClick, Integer.valueOf(822));
            ViewBindingAdapter.onTouchCommandDownAndUp(this.boundView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            ViewBindingAdapter.onTouchCommandDownAndUp(this.boundView9, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // Uses the overload without the extra Integer argument.
            ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnPowerClick);
            ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, Integer.valueOf(817));
            ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Fully qualified to tell it apart from the mvvmlight ViewBindingAdapter of the same
            // simple name. The status is applied on any dirty bit, so every pass refreshes the
            // loading layout.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusLoadingMsgInt);
        }
    }

    @NonNull
    public static FragmentControlDeviceBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlDeviceBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and returns this binding type.
        return DataBindingUtil.<FragmentControlDeviceBoxBinding>inflate(inflater, R.layout.fragment_control_device_box, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentControlDeviceBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlDeviceBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the
        // tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_control_device_box, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentControlDeviceBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlDeviceBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout, or that has a null tag, fails this check
        // and throws instead of being bound.
        if (!"layout/fragment_control_device_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceBoxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
