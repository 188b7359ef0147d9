/*
 * Binds a layout holding an image, a tip text, a radio group and a "next" area to a
 * DeviceAddWifiAlarmVM. Three observable fields of the model are watched. The first is a Boolean
 * that picks the next area's background shape. The second is an Integer handed to the image. The
 * third is a Boolean that shows either the tip text or the radio group, never both. A field change
 * or a new model sets a bit in pendingFlags and requests a rebind. executeBindings then takes the
 * bits, updates only the views they cover, and binds the model's onNextClick command to the next
 * area. The two wifi text views are exposed as fields but never bound.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.MultiLineRadioMiniGroup;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiAlarmVM;

public class FragmentDeviceAddAlarmInfoBinding extends ViewDataBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Lists views that have an id but no binding expression, each mapped to the slot it takes in
     * the mapBindings array.
     */
    @Nullable private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull public final ImageView imageView4;
    @NonNull private final LinearLayout rootLayout;
    @NonNull private final TextView tipText;
    @NonNull private final RelativeLayout nextLayout;
    @NonNull public final MultiLineRadioMiniGroup multiRadioAddDevice;
    @NonNull public final TextView textWifiOne;
    @NonNull public final TextView textWifiTwo;
    @Nullable private DeviceAddWifiAlarmVM model;
    /**
     * Bits: 1 means nextBg changed, 2 deviceBg changed, 4 controllertext changed, 8 a new view
     * model, and 16 a full refresh. It starts at -1, but the constructor's invalidateAll sets it
     * to 16 first.
     */
    private long pendingFlags = -1L;
    static {
        VIEWS_WITH_IDS.put(R.id.text_wifi_one, 5);
        VIEWS_WITH_IDS.put(R.id.text_wifi_two, 6);
    }
    public FragmentDeviceAddAlarmInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three observable slots, 0 to 2, which match the ones used by updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 3);
        // There are 7 slots: 0 to 4 are found through binding tags, and 5 and 6 through the ids in
        // VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.imageView4 = (ImageView) bindings[1];
        this.imageView4.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);
        this.nextLayout = (RelativeLayout) bindings[4];
        this.nextLayout.setTag(null);
        this.multiRadioAddDevice = (MultiLineRadioMiniGroup) bindings[3];
        this.multiRadioAddDevice.setTag(null);
        // These two views are found by id rather than by a binding tag, so the constructor does
        // not clear their tags.
        this.textWifiOne = (TextView) bindings[5];
        this.textWifiTwo = (TextView) bindings[6];
        setRootTag(root);
        // First pass with every view dirty. With no model, nextBg reads false (gray shape),
        // deviceBg reads 0, and controllertext reads false, so the tip is hidden and the group
        // shown.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is part of every mask below, so a full refresh reaches all five view updates.
                pendingFlags = 16;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted; any other id returns false and changes nothing.
        if (143 == variableId) {
            setViewModel((DeviceAddWifiAlarmVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 8 even when the model is unchanged or null. The next pass then re-reads and
     * re-registers all three fields and re-reads the click command.
     */
    public void setViewModel(@Nullable DeviceAddWifiAlarmVM model) {
        this.model = model;
        synchronized(this) {
            pendingFlags |= 8;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddWifiAlarmVM getViewModel() {
        return model;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration: 0 is nextBg, 1 is deviceBg and 2 is controllertext.
        // Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onNextBgChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onDeviceBgChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onControllertextChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onNextBgChanged(ObservableField<Boolean> modelNextBg, int fieldId) {
        // ObservableField sends fieldId 0 when its value is set. Other ids return false and leave
        // pendingFlags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onDeviceBgChanged(ObservableField<Integer> modelDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onControllertextChanged(ObservableField<Boolean> modelControllertext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that updates made during this pass mark bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        boolean modelNextBg = false;
        Drawable nextLayoutModelNextBgGetViewModelNextBgGetDrawableNextLayoutAndroidDrawableShapeRectCorBlueNextLayoutAndroidDrawableShapeRectCorGray = null;
        int modelControllertextViewGONEViewVISIBLE = 0;
        int modelControllertextViewVISIBLEViewGONE = 0;
        int modelDeviceBg = 0;
        ReplyCommand viewModelOnNextClickCommand = null;
        boolean modelControllertextGet = false;
        Boolean modelNextBgGet = null;
        Integer modelDeviceBgGet = null;
        ObservableField<Boolean> viewModelNextBg = null;
        ObservableField<Integer> viewModelDeviceBg = null;
        Boolean modelControllertextGetViewModelControllertext1 = null;
        ObservableField<Boolean> viewModelControllertext = null;
        DeviceAddWifiAlarmVM viewModel = model;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 1, 8 and 16, so only a nextBg change, a new model or a full refresh
            // reworks the background.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextBg
                            viewModelNextBg = viewModel.nextBg;
                        }
                        // Points slot 0's listener at the current model's field. A null model
                        // gives a null field, which just drops the listener.
                        updateRegistration(0, viewModelNextBg);


                        if (viewModelNextBg != null) {
                            // read viewModel.nextBg.get()
                            modelNextBgGet = viewModelNextBg.get();
                        }


                        modelNextBg = DynamicUtil.safeUnbox(modelNextBgGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelNextBg) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // True picks the blue shape; false or a missing value (safeUnbox of null
                        // is false) picks the gray one. The drawable is loaded through nextLayout.
                        nextLayoutModelNextBgGetViewModelNextBgGetDrawableNextLayoutAndroidDrawableShapeRectCorBlueNextLayoutAndroidDrawableShapeRectCorGray = modelNextBg
                                ? getDrawableFromResource(this.nextLayout, R.drawable.shape_rect_cor_blue)
                                : getDrawableFromResource(this.nextLayout, R.drawable.shape_rect_cor_gray);
            }
            // 0x1a is bits 2, 8 and 16. For example, flags of 4 (controllertext only) give 4 &
            // 0x1a = 0, so the image is not touched.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceBg
                            viewModelDeviceBg = viewModel.deviceBg;
                        }
                        updateRegistration(1, viewModelDeviceBg);


                        if (viewModelDeviceBg != null) {
                            // read viewModel.deviceBg.get()
                            modelDeviceBgGet = viewModelDeviceBg.get();
                        }


                        // A null field or value becomes 0, and that 0 is still passed to the image
                        // adapter.
                        modelDeviceBg = DynamicUtil.safeUnbox(modelDeviceBgGet);
            }
            // 0x1c is bits 4, 8 and 16, which control the pair of visibilities.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.controllertext
                            viewModelControllertext = viewModel.controllertext;
                        }
                        updateRegistration(2, viewModelControllertext);


                        if (viewModelControllertext != null) {
                            // read viewModel.controllertext.get()
                            modelControllertextGetViewModelControllertext1 = viewModelControllertext.get();
                        }


                        modelControllertextGet = DynamicUtil.safeUnbox(modelControllertextGetViewModelControllertext1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelControllertextGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                        // The two values are always opposites. True gives the tip VISIBLE and the
                        // group GONE, and false gives the reverse, so only one of the two views
                        // shows.
                        modelControllertextViewGONEViewVISIBLE = modelControllertextGet ? View.GONE : View.VISIBLE;
                        modelControllertextViewVISIBLEViewGONE = modelControllertextGet ? View.VISIBLE : View.GONE;
            }
            // 0x18 is bits 8 and 16. onNextClick is a plain field, so only a new model or a full
            // refresh re-reads it, and a null model yields a null command.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onNextClick
                            viewModelOnNextClickCommand = viewModel.onNextClick;
                        }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setImageUrlWithHolders(this.imageView4, modelDeviceBg);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tipText.setVisibility(modelControllertextViewVISIBLEViewGONE);
            this.multiRadioAddDevice.setVisibility(modelControllertextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the drawable chosen above, only when bit 1, 8 or 16 was set.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nextLayout, nextLayoutModelNextBgGetViewModelNextBgGetDrawableNextLayoutAndroidDrawableShapeRectCorBlueNextLayoutAndroidDrawableShapeRectCorGray);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click is bound on the whole next area. The command is passed even when it is
            // null because the model is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nextLayout, viewModelOnNextClickCommand);
        }
    }
    @NonNull
    public static FragmentDeviceAddAlarmInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddAlarmInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, adding the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<FragmentDeviceAddAlarmInfoBinding>inflate(inflater, R.layout.fragment_device_add_alarm_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddAlarmInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddAlarmInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_device_add_alarm_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddAlarmInfoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddAlarmInfoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag ending in _0. Any other tag, or no tag at all,
        // throws RuntimeException instead of building a binding.
        if (!"layout/fragment_device_add_alarm_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddAlarmInfoBinding(bindingComponent, view);
    }
}
