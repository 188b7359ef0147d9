/*
 * Binds one fragment layout's views to a DeviceAddNewWifiSwitchVM. The model's nextBg, deviceBg
 * and controllertext observable fields, plus its onNextClick command, drive a container's
 * background and click handler, an image, and which of a text view and a radio group is visible.
 * Setting the model, or a change in one of the three observed fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, rereads only the
 * affected values, moves the field listeners and pushes the results to the views. The static
 * inflate and bind factories create instances, and bind checks the root view's layout tag first.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.BR;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiSwitchVM;

public class FragmentDeviceAddNewswitchInfoBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array;
     * the three text_433 views take slots 5 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_433_one, 5);
        sViewsWithIds.put(R.id.text_433_two, 6);
        sViewsWithIds.put(R.id.text_433_three, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView4;
    /**
     * Root of the layout, at slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2; it is visible only while controllertext is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 4; its background and click command follow nextBg and onNextClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Slot 3; it is visible only while controllertext is false or null, the opposite of
     * mboundView2.
     */
    @NonNull
    public final com.garnotra.ehomenew.support.view.MultiLineRadioNewGroup multiRadioControlDevice;
    /**
     * Slots 5 to 7 are found by id only; no expression writes to them and their tags are left as
     * they are.
     */
    @NonNull
    public final android.widget.TextView text433One;
    @NonNull
    public final android.widget.TextView text433Three;
    @NonNull
    public final android.widget.TextView text433Two;
    // variables
    @Nullable
    private DeviceAddNewWifiSwitchVM mViewModel;

    public FragmentDeviceAddNewswitchInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns 8 views indexed by slot: tagged bound views at 0 to
        // 4 and id-only views at 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imageView4 = (android.widget.ImageView) bindings[1];
        // Each bound view has its binding tag cleared after lookup; the id-only text views below
        // keep theirs.
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.multiRadioControlDevice = (com.garnotra.ehomenew.support.view.MultiLineRadioNewGroup) bindings[3];
        this.multiRadioControlDevice.setTag(null);
        this.text433One = (android.widget.TextView) bindings[5];
        this.text433Three = (android.widget.TextView) bindings[7];
        this.text433Two = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show their null-model
        // defaults even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough: every mask tested in executeBindings
                // (0x1f, 0x19, 0x1a, 0x1c, 0x18) includes 0x10, so every branch runs again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the all-ones starting value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted; any other id leaves the state untouched and returns
        // false.
        if (143 == variableId) {
            setViewModel((DeviceAddNewWifiSwitchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceAddNewWifiSwitchVM ViewModel) {
        // The new model's fields are not observed yet; the next executeBindings pass reads them
        // and moves the listener registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies with the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddNewWifiSwitchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateRegistration in executeBindings: 0 is
        // nextBg, 1 is deviceBg and 2 is controllertext; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextBg((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceBg((android.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelControllertext((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextBg(android.databinding.ObservableField<Boolean> ViewModelNextBg, int fieldId) {
        // Only a BR._all notification marks nextBg dirty; any other property id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBg(android.databinding.ObservableField<Integer> ViewModelDeviceBg, int fieldId) {
        // Same rule as nextBg, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControllertext(android.databinding.ObservableField<Boolean> ViewModelControllertext, int fieldId) {
        // Same rule as nextBg, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> viewModelNextBg = null;
        java.lang.Boolean viewModelNextBgGet = null;
        boolean viewModelNextBgGetSafe = false;
        android.graphics.drawable.Drawable viewModelNextBgViewRootAndroidDrawableShapeRectCorBlueViewRootAndroidDrawableShapeRectCorGray = null;
        android.databinding.ObservableField<Integer> viewModelDeviceBg = null;
        java.lang.Integer viewModelDeviceBgGet1 = null;
        boolean viewModelDeviceBgJavaLangObjectNull = false;
        int viewModelDeviceBgGet = 0;
        android.databinding.ObservableField<Boolean> viewModelControllertext = null;
        java.lang.Boolean viewModelControllertextGet = null;
        boolean viewModelControllertextGetSafe = false;
        int viewModelControllertextVisibleGone = 0;
        int viewModelControllertextGoneVisible = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextClick = null;
        DeviceAddNewWifiSwitchVM viewModel = mViewModel;

        // 0x1f covers the five source flags; no value is read unless at least one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is nextBg (0x1) plus viewModel (0x8) plus invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextBg
                        viewModelNextBg = viewModel.nextBg;
                    }
                    // Moves the slot-0 listener to whichever nextBg field is current, so its later
                    // changes reach onFieldChange with id 0.
                    updateRegistration(0, viewModelNextBg);


                    // With no view model or no field the value stays null, and safeUnbox below
                    // turns that into false.
                    if (viewModelNextBg != null) {
                        // read viewModel.nextBg.get()
                        viewModelNextBgGet = viewModelNextBg.get();
                    }


                    // read viewModel.nextBg.get(), null as false
                    viewModelNextBgGetSafe = DynamicUtil.safeUnbox(viewModelNextBgGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNextBgGetSafe) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.nextBg.get() ? @drawable/shape_rect_cor_blue : @drawable/shape_rect_cor_gray
                    if (viewModelNextBgGetSafe) {
                        // Example: nextBg true gives the blue shape; false, a null field or no
                        // view model gives the gray one. Both drawables are loaded through
                        // mboundView4.
                        viewModelNextBgViewRootAndroidDrawableShapeRectCorBlueViewRootAndroidDrawableShapeRectCorGray = getDrawableFromResource(mboundView4, R.drawable.shape_rect_cor_blue);
                    }
                    else {
                        viewModelNextBgViewRootAndroidDrawableShapeRectCorBlueViewRootAndroidDrawableShapeRectCorGray = getDrawableFromResource(mboundView4, R.drawable.shape_rect_cor_gray);
                    }
            }

            // 0x1a is deviceBg (0x2) plus viewModel plus invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deviceBg
                        viewModelDeviceBg = viewModel.deviceBg;
                    }
                    updateRegistration(1, viewModelDeviceBg);


                    // A null model, field or value becomes 0 in the two steps below, so the image
                    // adapter always gets an int.
                    if (viewModelDeviceBg != null) {
                        // read viewModel.deviceBg.get()
                        viewModelDeviceBgGet1 = viewModelDeviceBg.get();
                    }


                    // read viewModel.deviceBg.get() == null
                    viewModelDeviceBgJavaLangObjectNull = (viewModelDeviceBgGet1) == (null);


                    // read viewModel.deviceBg.get(), null as 0
                    viewModelDeviceBgGet = viewModelDeviceBgJavaLangObjectNull ? (0) : (viewModelDeviceBgGet1);
            }

            // 0x1c is controllertext (0x4) plus viewModel plus invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.controllertext
                        viewModelControllertext = viewModel.controllertext;
                    }
                    updateRegistration(2, viewModelControllertext);


                    // Example: controllertext true makes mboundView2 VISIBLE and the radio group
                    // GONE; false or null gives the reverse, so exactly one of the two shows.
                    if (viewModelControllertext != null) {
                        // read viewModel.controllertext.get()
                        viewModelControllertextGet = viewModelControllertext.get();
                    }


                    // read viewModel.controllertext.get(), null as false
                    viewModelControllertextGetSafe = DynamicUtil.safeUnbox(viewModelControllertextGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelControllertextGetSafe) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.controllertext.get() ? View.GONE : View.VISIBLE
                    viewModelControllertextGoneVisible = viewModelControllertextGetSafe ? (View.GONE) : (View.VISIBLE);
                    // read viewModel.controllertext.get() ? View.VISIBLE : View.GONE
                    viewModelControllertextVisibleGone = viewModelControllertextGetSafe ? (View.VISIBLE) : (View.GONE);
            }


            // 0x18 is viewModel plus invalidate-all: onNextClick is a plain field with no
            // listener, so it is reread only when the model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onNextClick
                            viewModelOnNextClick = viewModel.onNextClick;
                        }
            }
        }
        // Each view write below uses the same mask as the value it needs, so a view is touched
        // only when its input may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the deviceBg int to the library image adapter; it gets 0 when the value is
            // missing.
            ViewBindingAdapter.setImageUrlWithHolders(this.imageView4, viewModelDeviceBgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(viewModelControllertextVisibleGone);
            this.multiRadioControlDevice.setVisibility(viewModelControllertextGoneVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the blue or gray drawable chosen above as the container's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelNextBgViewRootAndroidDrawableShapeRectCorBlueViewRootAndroidDrawableShapeRectCorGray);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the command passed here is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnNextClick);
        }
    }

    @NonNull
    public static FragmentDeviceAddNewswitchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads differ only in whether a parent and a
        // component are given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddNewswitchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches to root only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentDeviceAddNewswitchInfoBinding>inflate(inflater, R.layout.fragment_device_add_newswitch_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceAddNewswitchInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddNewswitchInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.fragment_device_add_newswitch_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceAddNewswitchInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddNewswitchInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a wrong layout fails at
        // once with the actual tag in the message.
        if (!"layout/fragment_device_add_newswitch_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddNewswitchInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextBg
        flag 1 (0x2L): viewModel.deviceBg
        flag 2 (0x4L): viewModel.controllertext
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.nextBg.get() ? @drawable/shape_rect_cor_blue : @drawable/shape_rect_cor_gray
        flag 6 (0x40L): viewModel.nextBg.get() ? @drawable/shape_rect_cor_blue : @drawable/shape_rect_cor_gray
        flag 7 (0x80L): viewModel.controllertext.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.controllertext.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.controllertext.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.controllertext.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
