/*
 * Keeps the views of the feeding-device control layout in step with a DeviceFeedingContorlVM. A
 * call to setViewModel, or a change in one of the model's six observable fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the model members whose bits are set, re-registers listeners on the observable fields, and
 * writes the new values into eight views. The static inflate and bind methods build an instance
 * from the layout; bind first checks the root view's tag. Every read or write of mDirtyFlags
 * happens inside synchronized(this), so bits set by listener callbacks and bits consumed by a
 * rebind do not overwrite each other.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.DeviceFeedingContorlVM;

/**
 * Holds the eight views of the layout plus the current view model, and uses bit flags to track
 * which parts of the screen need refreshing.
 */
public class FragmentDeviceContorlFeedingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so no views come from included layouts and none are looked up by id;
     * mapBindings fills all eight slots from tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * imageView is the only public view; the other views are private and are changed only through
     * the bindings below.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingFrameLayout loadingLayout;
    @NonNull
    private final LinearLayout deviceBgLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView toggleButton;
    @NonNull
    private final TextView timeText;
    // variables
    @Nullable
    private DeviceFeedingContorlVM mViewModel;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x80 before any binding runs. Each mask tested in executeBindings combines 0xc0 (new model
     * or full refresh) with one field's own bit; for example, 0xc1 is for timeStr.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentDeviceContorlFeedingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable fields this binding can watch. It matches local field
        // ids 0 to 5, which are used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Collects 8 views into slots 0 to 7, in the order the layout's tags give them. Each
        // view's tag is cleared after it is captured, so the tag no longer holds binding data.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.deviceBgLayout = (LinearLayout) bindings[2];
        this.deviceBgLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.toggleButton = (TextView) bindings[6];
        this.toggleButton.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings fills every view and registers every
        // field listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits rather than adding to them. Bit 0x80 is inside every mask
                // tested in executeBindings (0xc1 through 0xe0), so every section runs on the next
                // pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still set. It becomes false once executeBindings has
        // taken and cleared the flags.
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
            // Only variable id 143 is handled here. Any other id returns false, which tells the
            // caller the variable does not belong to this layout.
            if (143 == variableId) {
                setViewModel((DeviceFeedingContorlVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null model is accepted. Each read below then stays null or 0, so the text views get null
     * text and the int-based adapters get 0. Bit 0x40 makes the next pass re-read every member and
     * move all six listeners.
     */
    public void setViewModel(@Nullable DeviceFeedingContorlVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets anything that observes this binding learn that its view model has changed.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceFeedingContorlVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration in executeBindings. A true
        // result means a bit was set, and the base class then schedules a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOpen((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceBg((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIcon((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField sends when its value is set. Any other
     * id is ignored and returns false, so no rebind follows. The five handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelTimeStr(ObservableField<String> ViewModelTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting bit 0x2 refreshes statusText, the toggle button's background and the toggle button's
     * text colour together.
     */
    private boolean onChangeViewModelIsOpen(ObservableField<Boolean> ViewModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBg(ObservableField<Integer> ViewModelDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnTitle(ObservableField<String> ViewModelBtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated sets a new bit and causes another pass, instead of
        // being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsOpen = null;
        int viewModelPageStatusInt = 0;
        java.lang.String viewModelBtnTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelDeviceBg = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.String> viewModelBtnTitle = null;
        java.lang.Boolean viewModelIsOpenGet = null;
        java.lang.Integer viewModelDeviceBgGet = null;
        java.lang.Integer viewModelPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        boolean viewModelIsOpenGetBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnBtnClick = null;
        java.lang.String viewModelTimeStrGet = null;
        java.lang.String viewModelIsOpenGetBooleanViewStatusTextResourcesGetStringRIdAlreadyOpen = null;
        android.graphics.drawable.Drawable viewModelIsOpenGetBooleanViewToggleButtonAndroidDrawableControlBtnToushiPauseOnViewToggleButtonAndroidDrawableControlBtnToushiPause = null;
        int viewModelIsOpenGetBooleanViewToggleButtonColorDeviceUpdownBgViewToggleButtonColorWhite = 0;
        java.lang.String viewModelTitle = null;
        java.lang.Integer viewModelIconGet = null;
        int viewModelIconGetInt = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        java.lang.String stringValueOfViewModelTimeStr = null;

        DeviceFeedingContorlVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelDeviceBgGetColorAndroidDatabindingAdaptersConverterConvertColorToDrawableViewModelDeviceBgGetColorInt = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when timeStr changed, a new model was set, or a full refresh was requested.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timeStr
                            viewModelTimeStr = viewModel.timeStr;
                        }
                        // Called even when the field is null, so the listener moves from the old
                        // model's field to the new one, or is removed.
                        updateRegistration(0, viewModelTimeStr);


                        // String.valueOf on a null String returns the text "null". So if the
                        // model, the field or its value is null, timeText shows that word.
                        if (viewModelTimeStr != null) {
                            // read viewModel.timeStr.get()
                            viewModelTimeStrGet = viewModelTimeStr.get();
                        }


                        // read String.valueOf(viewModel.timeStr.get())
                        stringValueOfViewModelTimeStr = String.valueOf(viewModelTimeStrGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if ((dirtyFlags & 0xc2L) != 0) {

                            // When isOpen or its value is null, safeUnbox gives false. The status
                            // then reads already_close, the button text becomes white, and the
                            // background becomes control_btn_toushi_pause_on.
                            if (viewModel != null) {
                                // read viewModel.isOpen
                                viewModelIsOpen = viewModel.isOpen;
                            }
                            updateRegistration(1, viewModelIsOpen);


                            if (viewModelIsOpen != null) {
                                // read viewModel.isOpen.get()
                                viewModelIsOpenGet = viewModelIsOpen.get();
                            }


                            // read safeUnbox(viewModel.isOpen.get())
                            viewModelIsOpenGetBoolean = android.databinding.DynamicUtil.safeUnbox(viewModelIsOpenGet);
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(viewModelIsOpenGetBoolean) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read (viewModel.isOpen.get()) ? @string/already_open : @string/already_close
                        viewModelIsOpenGetBooleanViewStatusTextResourcesGetStringRIdAlreadyOpen = ((viewModelIsOpenGetBoolean) ? (statusText.getResources().getString(R.string.already_open)) : (statusText.getResources().getString(R.string.already_close)));
                        // read (viewModel.isOpen.get()) ? @color/device_updown_bg : @color/white
                        viewModelIsOpenGetBooleanViewToggleButtonColorDeviceUpdownBgViewToggleButtonColorWhite = ((viewModelIsOpenGetBoolean) ? (getColorFromResource(toggleButton, R.color.device_updown_bg)) : (getColorFromResource(toggleButton, R.color.white)));
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(!viewModelIsOpenGetBoolean) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read (!viewModel.isOpen.get()) ? @drawable/control_btn_toushi_pause_on : @drawable/control_btn_toushi_pause
                        viewModelIsOpenGetBooleanViewToggleButtonAndroidDrawableControlBtnToushiPauseOnViewToggleButtonAndroidDrawableControlBtnToushiPause = ((!viewModelIsOpenGetBoolean) ? (getDrawableFromResource(toggleButton, R.drawable.control_btn_toushi_pause_on)) : (getDrawableFromResource(toggleButton, R.drawable.control_btn_toushi_pause)));
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if ((dirtyFlags & 0xc4L) != 0) {

                            // If deviceBg or its value is null, safeUnbox gives 0, and
                            // convertColorToDrawable(0) yields a fully transparent ColorDrawable
                            // for the background.
                            if (viewModel != null) {
                                // read viewModel.deviceBg
                                viewModelDeviceBg = viewModel.deviceBg;
                            }
                            updateRegistration(2, viewModelDeviceBg);


                            if (viewModelDeviceBg != null) {
                                // read viewModel.deviceBg.get()
                                viewModelDeviceBgGet = viewModelDeviceBg.get();
                            }


                            // read android.databinding.adapters.Converters.convertColorToDrawable(viewModel.deviceBg.get())
                            viewModelDeviceBgGetColorAndroidDatabindingAdaptersConverterConvertColorToDrawableViewModelDeviceBgGetColorInt = android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(viewModelDeviceBgGet));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if ((dirtyFlags & 0xc8L) != 0) {

                            // A null icon becomes resource id 0 before it is handed to
                            // setImageViewResource.
                            if (viewModel != null) {
                                // read viewModel.icon
                                viewModelIcon = viewModel.icon;
                            }
                            updateRegistration(3, viewModelIcon);


                            if (viewModelIcon != null) {
                                // read viewModel.icon.get()
                                viewModelIconGet = viewModelIcon.get();
                            }


                            // read safeUnbox(viewModel.icon.get())
                            viewModelIconGetInt = android.databinding.DynamicUtil.safeUnbox(viewModelIconGet);
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if ((dirtyFlags & 0xd0L) != 0) {

                            // pageStatus is unboxed to an int for changeLoadingStatus; null
                            // becomes 0.
                            if (viewModel != null) {
                                // read viewModel.pageStatus
                                viewModelPageStatus = viewModel.pageStatus;
                            }
                            updateRegistration(4, viewModelPageStatus);


                            if (viewModelPageStatus != null) {
                                // read viewModel.pageStatus.get()
                                viewModelPageStatusGet = viewModelPageStatus.get();
                            }


                            // read safeUnbox(viewModel.pageStatus.get())
                            viewModelPageStatusInt = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if ((dirtyFlags & 0xe0L) != 0) {

                            // btnTitle is passed on without unboxing, so a null value reaches
                            // setText as null.
                            if (viewModel != null) {
                                // read viewModel.btnTitle
                                viewModelBtnTitle = viewModel.btnTitle;
                            }
                            updateRegistration(5, viewModelBtnTitle);


                            if (viewModelBtnTitle != null) {
                                // read viewModel.btnTitle.get()
                                viewModelBtnTitleGet = viewModelBtnTitle.get();
                            }
                    }
            }
            // These members are plain fields, not observables, so only a new model or a full
            // refresh reads them again. Assigning to title or to the commands on a model that is
            // already bound changes nothing on screen until setViewModel or invalidateAll is
            // called.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    }


                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.onBtnClick
                                viewModelOnBtnClick = viewModel.onBtnClick;
                            }
                    }
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.title
                                viewModelTitle = viewModel.title;
                            }
                    }
            }
        }
        // From here on the cached values are written to the views. Each view is touched only when
        // a bit that affects it was set in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.imageView, viewModelIconGetInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusInt);
        }
        // Both retry commands go to the loading layout in one call. The title and the toggle
        // button's click command share the same 0xc0 condition because they are read together
        // above.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.toggleButton, viewModelOnBtnClick);
        }
        // Applies the transparent drawable as well when deviceBg is null, which clears any earlier
        // background.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceBgLayout, viewModelDeviceBgGetColorAndroidDatabindingAdaptersConverterConvertColorToDrawableViewModelDeviceBgGetColorInt);
        }
        // toggleButton is also written at 432, from btnTitle. Its background and text colour
        // follow isOpen, while its text follows btnTitle.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelIsOpenGetBooleanViewStatusTextResourcesGetStringRIdAlreadyOpen);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toggleButton, viewModelIsOpenGetBooleanViewToggleButtonAndroidDrawableControlBtnToushiPauseOnViewToggleButtonAndroidDrawableControlBtnToushiPause);
            this.toggleButton.setTextColor(viewModelIsOpenGetBooleanViewToggleButtonColorDeviceUpdownBgViewToggleButtonColorWhite);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.toggleButton, viewModelBtnTitleGet);
        }
        // Uses the value already converted with String.valueOf, so timeText never receives a null
        // reference.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringValueOfViewModelTimeStr);
        }
    }

    /**
     * Uses the application's default binding component.
     */
    @NonNull
    public static FragmentDeviceContorlFeedingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlFeedingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it creates for it.
        return (FragmentDeviceContorlFeedingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_contorl_feeding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceContorlFeedingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlFeedingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters that need a parent are not applied to the
        // root. The new view is then passed through bind, including its tag check.
        return bind(inflater.inflate(R.layout.fragment_device_contorl_feeding, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceContorlFeedingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceContorlFeedingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this exact tag. Any other view, including one with a null tag,
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/fragment_device_contorl_feeding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding, which maps the views, clears their tags and schedules the first full
        // refresh.
        return new FragmentDeviceContorlFeedingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStr
        flag 1 (0x2L): viewModel.isOpen
        flag 2 (0x4L): viewModel.deviceBg
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.pageStatus
        flag 5 (0x20L): viewModel.btnTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): !viewModel.isOpen.get() is false
        flag 9 (0x200L): !viewModel.isOpen.get() is true
        flag 10 (0x400L): viewModel.isOpen.get() is false
        flag 11 (0x800L): viewModel.isOpen.get() is true
        flag 12 (0x1000L): viewModel.isOpen.get() is false
        flag 13 (0x2000L): viewModel.isOpen.get() is true
    flag mapping end*/
}
