/*
 * Connects the views of one inflated layout to a single view model, keeping them in step with five
 * observable fields and a set of click and retry commands. The view model arrives through
 * setViewModel or setVariable, which set a dirty bit and ask for a rebind. The observable fields
 * report changes through onFieldChange, which sets each field's own bit. All these bits share the
 * mDirtyFlags word under the object's lock, and executeBindings takes and clears that word in one
 * step, reads only the values whose bits are set, then pushes them into the views. The static
 * inflate and bind methods build an instance from the layout or from an existing view.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;

/**
 * Holds typed references to the layout's views and one view model variable; views that only the
 * bindings touch are private, and the ones callers may use are public.
 */
public class FragmentDeviceUpanddownContorlBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts are bound, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by resource id rather than by binding tag, each keyed to its slot
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 9 is the last index of the 10-element array built in the constructor, so the
        // online-state icon comes after the tagged views in slots 0 to 8.
        sViewsWithIds.put(R.id.iv_online_state, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivOnlineState;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.device.control.DeviceUPAndDownContorlVM mViewModel;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Maps every view under root into a 10-slot array, stores each one in its field, clears the
     * lookup tags and then schedules the first full bind.
     */
    public FragmentDeviceUpanddownContorlBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 tells the base class how many observable-field listener slots to keep; these are
        // slots 0 to 4, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Index 0 is the root LinearLayout, indices 1 to 8 come from binding tags, and index 9
        // comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[5];
        // Each tag is cleared once its view is captured, so the lookup tag does not stay on a view
        // that the bindings drive.
        this.imageView.setTag(null);
        this.ivLeft = (android.widget.ImageView) bindings[6];
        this.ivLeft.setTag(null);
        // Found by id, this view keeps its own tag and is not written by executeBindings.
        this.ivOnlineState = (android.widget.ImageView) bindings[9];
        this.ivRight = (android.widget.ImageView) bindings[8];
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the initial all-ones value of mDirtyFlags with the single full-refresh bit 0x40
        // and requests the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask tested in executeBindings, so a single pass rereads and
     * reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because any finer bits already set are covered by 0x40
                // anyway.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules the pass instead of running it here, so several invalidations
        // made before it runs collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any bit, whether from a field, the view model or a full invalidation, is
     * still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the view model by numeric id; 143 is the only id handled, and a false
     * result tells the caller that any other id was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if a non-null object of another type is passed under
        // this id.
        if (143 == variableId) {
            setViewModel((com.garnotra.ehomenew.ui.device.control.DeviceUPAndDownContorlVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before setting bit 0x20 so the coming pass reads it; every mask in
     * executeBindings includes 0x20, so all views refresh and the field listeners move to the new
     * model's fields.
     */
    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.device.control.DeviceUPAndDownContorlVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 143 has changed.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Returns the last value given to setViewModel, or null if none was set.
     */
    @Nullable
    public com.garnotra.ehomenew.ui.device.control.DeviceUPAndDownContorlVM getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable field changes; localFieldId is the slot given to
     * updateRegistration, and a true result means this binding is now dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 currentStatus, 1 deviceBg, 2 icon, 3 pageStatus and 4 currentStatuString;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentStatuString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField sends when its value is replaced with set, so only
     * that id sets bit 0x1; other ids leave the flags alone.
     */
    private boolean onChangeViewModelCurrentStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelCurrentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the background color field, setting bit 0x2.
     */
    private boolean onChangeViewModelDeviceBg(android.databinding.ObservableField<java.lang.Integer> ViewModelDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the icon field, setting bit 0x4.
     */
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the page status field, setting bit 0x8.
     */
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the status text field, setting bit 0x10.
     */
    private boolean onChangeViewModelCurrentStatuString(android.databinding.ObservableField<java.lang.String> ViewModelCurrentStatuString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every value that the dirty bits call for, re-registering
     * field listeners as it goes, and only then applies those values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false; a null view model leaves them that way, so the views
        // are set to these defaults rather than skipped.
        java.lang.Integer viewModelDeviceBgGet = null;
        java.lang.Integer viewModelCurrentStatusGet = null;
        int viewModelCurrentStatusGetInt0 = 0;
        java.lang.Integer viewModelPageStatusGet = null;
        boolean viewModelCurrentStatusInt22int20 = false;
        android.graphics.drawable.Drawable mboundView7ViewModelCurrentStatusInt22int20Drawable = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelCurrentStatus = null;
        int viewModelGetRightDrawableViewModelCurrentStatus = 0;
        java.lang.Integer viewModelIconGet = null;
        int viewModelIconGetInt0 = 0;
        int viewModelPageStatusGetInt0 = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentStatuString = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRightClick = null;
        java.lang.String viewModelTitle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        java.lang.String viewModelCurrentStatuStringGet = null;
        int viewModelGetLeftDrawableViewModelCurrentStatus = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLeftClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCenterClick = null;
        com.garnotra.ehomenew.ui.device.control.DeviceUPAndDownContorlVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelDeviceBg = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;

        // 0x7f covers bits 0x1 through 0x40, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the currentStatus bit, the new view model bit or the full refresh bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.CurrentStatus
                        viewModelCurrentStatus = viewModel.currentStatus;
                    }
                    // Points listener slot 0 at the current field; with a new view model this
                    // moves the slot off the old model's field, and a null field leaves the slot
                    // unregistered.
                    updateRegistration(0, viewModelCurrentStatus);


                    // A null field or a null stored value unboxes to 0; for example an empty
                    // status gives 0, the test against 2 is false, and the center button gets the
                    // plain pause drawable.
                    if (viewModelCurrentStatus != null) {
                        // read ViewModel.CurrentStatus.get()
                        viewModelCurrentStatusGet = viewModelCurrentStatus.get();
                    }


                    // read safeUnbox(ViewModel.CurrentStatus.get())
                    viewModelCurrentStatusGetInt0 = android.databinding.DynamicUtil.safeUnbox(viewModelCurrentStatusGet);
                    // read (safeUnbox(ViewModel.CurrentStatus.get())) == (2)
                    viewModelCurrentStatusInt22int20 = (viewModelCurrentStatusGetInt0) == (2);

                // Bits 0x80 and 0x100 record which branch of the status test was taken, in the
                // local copy of the flags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCurrentStatusInt22int20) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // The view model turns the status number into drawable resource ids for the
                    // left and right buttons; with no view model both stay 0.
                    if (viewModel != null) {
                        // read ViewModel.getLeftDrawable(safeUnbox(ViewModel.CurrentStatus.get()))
                        viewModelGetLeftDrawableViewModelCurrentStatus = viewModel.getLeftDrawable(viewModelCurrentStatusGetInt0);
                        // read ViewModel.getRightDrawable(safeUnbox(ViewModel.CurrentStatus.get()))
                        viewModelGetRightDrawableViewModelCurrentStatus = viewModel.getRightDrawable(viewModelCurrentStatusGetInt0);
                    }



                    // read (safeUnbox(ViewModel.CurrentStatus.get())) == (2) ? @drawable/control_btn_curtain_pause_select : @drawable/control_btn_curtain_pause
                    mboundView7ViewModelCurrentStatusInt22int20Drawable = ((viewModelCurrentStatusInt22int20) ? (getDrawableFromResource(mboundView7, R.drawable.control_btn_curtain_pause_select)) : (getDrawableFromResource(mboundView7, R.drawable.control_btn_curtain_pause)));
            }
            // 0x60 is the new view model bit or the full refresh bit; the title and commands are
            // plain fields, not observables, so only these two bits make them be read again.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                        // read ViewModel.onRightClick
                        viewModelOnRightClick = viewModel.onRightClick;
                        // read ViewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read ViewModel.onCenterClick
                        viewModelOnCenterClick = viewModel.onCenterClick;
                        // read ViewModel.onLeftClick
                        viewModelOnLeftClick = viewModel.onLeftClick;
                    }
                }
            // 0x62 adds the background field's own bit 0x2 to the view model and full refresh
            // bits.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.DeviceBg
                        viewModelDeviceBg = viewModel.deviceBg;
                    }
                    // Slot 1 listener follows whichever background field the current model holds.
                    updateRegistration(1, viewModelDeviceBg);


                    if (viewModelDeviceBg != null) {
                        // read ViewModel.DeviceBg.get()
                        viewModelDeviceBgGet = viewModelDeviceBg.get();
                    }
                }
            // 0x64 covers icon slot 2; a null icon unboxes to resource id 0.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.Icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read ViewModel.Icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }


                    // read safeUnbox(ViewModel.Icon.get())
                    viewModelIconGetInt0 = android.databinding.DynamicUtil.safeUnbox(viewModelIconGet);
                }
            // 0x68 covers page status slot 3; for example 3 stored in the field reaches
            // changeLoadingStatus as the int 3, and an empty field gives 0.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.PageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    // Slot 3 listener follows the current page status field.
                    updateRegistration(3, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read ViewModel.PageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // read safeUnbox(ViewModel.PageStatus.get())
                    viewModelPageStatusGetInt0 = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
                }
            // 0x70 covers status text slot 4; the string is passed on as it is, and it may be
            // null.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.CurrentStatuString
                        viewModelCurrentStatuString = viewModel.currentStatuString;
                    }
                    // Slot 4 listener follows the current status text field.
                    updateRegistration(4, viewModelCurrentStatuString);


                    if (viewModelCurrentStatuString != null) {
                        // read ViewModel.CurrentStatuString.get()
                        viewModelCurrentStatuStringGet = viewModelCurrentStatuString.get();
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x61L) != 0) {

            // read ViewModel.getLeftDrawable(safeUnbox(ViewModel.CurrentStatus.get()))
            ViewBindingAdapter.setImageViewResource(this.ivLeft, viewModelGetLeftDrawableViewModelCurrentStatus);
            // read ViewModel.getRightDrawable(safeUnbox(ViewModel.CurrentStatus.get()))
            ViewBindingAdapter.setImageViewResource(this.ivRight, viewModelGetRightDrawableViewModelCurrentStatus);
            // read (safeUnbox(ViewModel.CurrentStatus.get())) == (2) ? @drawable/control_btn_curtain_pause_select : @drawable/control_btn_curtain_pause
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7ViewModelCurrentStatusInt22int20Drawable);
        }
        // The commands are rebound together, so the click and retry handlers follow whichever view
        // model is current; the loading container gets both the error and the empty retry command.
        if ((dirtyFlags & 0x60L) != 0) {

            // read ViewModel.onLeftClick
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivLeft, viewModelOnLeftClick);
            // read ViewModel.onRightClick
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivRight, viewModelOnRightClick);
            // read ViewModel.onErrorRetryCommand
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // read ViewModel.title
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            // read ViewModel.onCenterClick
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnCenterClick);
        }
        // The icon resource id goes to the top image view, and it is 0 when the field or the model
        // is missing.
        if ((dirtyFlags & 0x64L) != 0) {

            // read ViewModel.Icon.get()
            ViewBindingAdapter.setImageViewResource(this.imageView, viewModelIconGetInt0);
        }
        // The loading container receives the page status number, which changeLoadingStatus
        // interprets.
        if ((dirtyFlags & 0x68L) != 0) {

            // read ViewModel.PageStatus.get()
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGetInt0);
        }
        // The color int is wrapped in a drawable for setBackground; a null value unboxes to 0,
        // which gives a fully transparent color.
        if ((dirtyFlags & 0x62L) != 0) {

            // read Converters.convertColorToDrawable(ViewModel.DeviceBg.get())
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(viewModelDeviceBgGet)));
        }
        // The status text view shows the current value of the string field.
        if ((dirtyFlags & 0x70L) != 0) {

            // read ViewModel.CurrentStatuString.get()
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentStatuStringGet);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentDeviceUpanddownContorlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceUpanddownContorlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and creates the binding for it.
        return android.databinding.DataBindingUtil.<FragmentDeviceUpanddownContorlBinding>inflate(inflater, R.layout.fragment_device_upanddown_contorl, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static FragmentDeviceUpanddownContorlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceUpanddownContorlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and false the root is not attached anywhere, and bind then checks its
        // tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_device_upanddown_contorl, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static FragmentDeviceUpanddownContorlBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceUpanddownContorlBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout's variant 0; a view with any other tag, null
        // included, is rejected with a RuntimeException.
        if (!"layout/fragment_device_upanddown_contorl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is created on each call, and its constructor clears the view tags and
        // schedules the first pass.
        return new FragmentDeviceUpanddownContorlBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.CurrentStatus
        flag 1 (0x2L): ViewModel.DeviceBg
        flag 2 (0x4L): ViewModel.Icon
        flag 3 (0x8L): ViewModel.PageStatus
        flag 4 (0x10L): ViewModel.CurrentStatuString
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(ViewModel.CurrentStatus.get()) == 2 ? @drawable/control_btn_curtain_pause_select : @drawable/control_btn_curtain_pause
        flag 8 (0x100L): safeUnbox(ViewModel.CurrentStatus.get()) == 2 ? @drawable/control_btn_curtain_pause_select : @drawable/control_btn_curtain_pause
    flag mapping end*/
}
