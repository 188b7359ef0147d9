/*
 * Keeps the views of the Wi-Fi info screen in step with a DeviceAddWifiInfoVM and writes two text
 * views' edits back into it. The model's four observable fields and the model reference each own
 * one bit in mDirtyFlags, and full invalidation owns a sixth. Field listeners and setViewModel set
 * bits and request a rebind. executeBindings then takes the bits, rereads only the matching model
 * values and pushes them to the views. The two inverse listeners copy the text of mboundView2 into
 * deviceName and the text of mboundView3 into deviceId, which in turn set dirty bits for the next
 * pass.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiInfoVM;

public class FragmentDeviceAddWifiInfoBinding extends ViewDataBinding {
    /**
     * With both tables null, mapBindings gets no included layouts and no id-only views, so
     * bindings holds just the five views set up below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private DeviceAddWifiInfoVM mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;


    /**
     * The 4 passed to super is the number of observable registration slots, indexes 0 to 3, used
     * by updateRegistration and onFieldChange. The 5 passed to mapBindings is the size of the
     * bindings array read below.
     */
    public FragmentDeviceAddWifiInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // Without this the initial value -1L would stay in mDirtyFlags; invalidateAll sets 0x20
        // instead, so the first pass reads every model value and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x20 already matches every mask tested in executeBindings, so no
     * other bit is needed for a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including those written by field listeners since the last pass, counts as
        // pending.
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
        if (143 == variableId) {
            setViewModel((DeviceAddWifiInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every mask of the form 0x3x, so a new model, or null, makes the next
     * pass reread all four fields and re-register listeners on the new model's observables.
     */
    public void setViewModel(@Nullable DeviceAddWifiInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        // No view is touched here; the views change only when the scheduled rebind runs
        // executeBindings.
        super.requestRebind();
    }
    @Nullable
    public DeviceAddWifiInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n maps to dirty bit 1 <<
        // n. For example, slot 2 is deviceName and bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceId((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceBg((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEtLength((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField uses when its value is set, marks the bit. Other ids
     * return false and cause no rebind. The next three handlers work the same way for bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelDeviceId(ObservableField<String> ViewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBg(ObservableField<Integer> ViewModelDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtLength(ObservableField<Integer> ViewModelEtLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // a new bit and is picked up by the following pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDeviceBgGet = null;
        java.lang.String viewModelDeviceIdGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceId = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEtLength = 0;
        java.lang.Integer viewModelEtLengthGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBg = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelDeviceBg = null;
        com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiInfoVM viewModel = mViewModel;
        // Example: after only deviceName.set(...), dirtyFlags is 0x4. The masks 0x31, 0x32 and
        // 0x38 miss it and 0x34 hits, so only deviceName is reread and only mboundView2's text is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read deviceId
                        viewModelDeviceId = viewModel.deviceId;
                    }
                    // Moves the listener in slot 0 to the current observable, or drops it when
                    // viewModel or its deviceId is null, so later sets on a replaced model's field
                    // no longer mark this binding dirty.
                    updateRegistration(0, viewModelDeviceId);


                    if (viewModelDeviceId != null) {
                        // read deviceId.get()
                        viewModelDeviceIdGet = viewModelDeviceId.get();
                    }
            }
            // A null model, field or value leaves viewModelDeviceBgGet null, and safeUnbox then
            // gives 0, which is what the image adapter receives. etLength below falls back to 0
            // the same way.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read deviceBg
                        viewModelDeviceBg = viewModel.deviceBg;
                    }
                    updateRegistration(1, viewModelDeviceBg);


                    if (viewModelDeviceBg != null) {
                        // read deviceBg.get()
                        viewModelDeviceBgGet = viewModelDeviceBg.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(deviceBg.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBg = DynamicUtil.safeUnbox(viewModelDeviceBgGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.deviceName;
                    }
                    updateRegistration(2, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read etLength
                        viewModelEtLength = viewModel.etLength;
                    }
                    updateRegistration(3, viewModelEtLength);


                    if (viewModelEtLength != null) {
                        // read etLength.get()
                        viewModelEtLengthGet = viewModelEtLength.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(etLength.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEtLength = DynamicUtil.safeUnbox(viewModelEtLengthGet);
            }
            // onNextClick is not observable, so it is read again only when the model reference
            // changes or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read onNextClick
                        viewModelOnNextClick = viewModel.onNextClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The image adapter receives the unboxed deviceBg integer.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBg);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView2 is driven by two values: deviceName sets its text above, and etLength is
            // handed to setEditFilter here.
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelEtLength);
        }
        // The watchers are installed only on full invalidation; a changed model alone does not
        // reinstall them, because the listeners read getViewModel() each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceIdGet);
        }
        // A null model passes a null command to clickCommand.
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnNextClick);
        }
    }
    // Listener Stub Implementations
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text of mboundView2 and stores it in deviceName. It does nothing when
        // the model or its deviceName is null. The set marks bit 0x4 and leads to a rebind that
        // writes the text back into the same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiInfoVM viewModel = getViewModel();
            // viewModel.deviceName
            android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.deviceName;

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the listener above, but for mboundView3 and deviceId, which marks bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceId.get()
            //         is viewModel.deviceId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceId != null
            boolean viewModelDeviceIdJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddWifiInfoVM viewModel = getViewModel();
            // viewModel.deviceId
            android.databinding.ObservableField<java.lang.String> viewModelDeviceId = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceId = viewModel.deviceId;

                viewModelDeviceIdJavaLangObjectNull = (viewModelDeviceId) != (null);
                if (viewModelDeviceIdJavaLangObjectNull) {




                    viewModelDeviceId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @NonNull
    public static FragmentDeviceAddWifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds the binding from the layout resource; a null root only
     * affects how the view is inflated and attached.
     */
    @NonNull
    public static FragmentDeviceAddWifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddWifiInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_wifi_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then goes through bind, so the root tag check
     * below applies.
     */
    @NonNull
    public static FragmentDeviceAddWifiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_add_wifi_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddWifiInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddWifiInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, or one with no tag, throws a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_device_add_wifi_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddWifiInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceId
        flag 1 (0x2L): viewModel.deviceBg
        flag 2 (0x4L): viewModel.deviceName
        flag 3 (0x8L): viewModel.etLength
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
