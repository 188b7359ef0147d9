/*
 * Connects the camera-settings layout to a CameraSettingVM, showing its serial, name and page
 * status and wiring its retry, rename and mirror commands to views. Setting the view model, or an
 * ObservableField set on its deviceSerial, pageStatus or name, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock and rereads only
 * the view-model parts whose bits are set. It also moves the field listeners to the current
 * observables and pushes the values to the loading frame, the click targets and the text views.
 * All access to mDirtyFlags is synchronized on this binding.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.camera.CameraSettingVM;

public class FragmentCameraSettingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id are placed in slots 6 to 11 of the bindings array. Slots 0 to 5 are
     * the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.version_layout, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.defence, 8);
        sViewsWithIds.put(R.id.action_check, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.picture_check, 11);
    }
    // views
    @NonNull
    public final com.garnotra.ehomenew.support.view.SwitchView actionCheck;
    @NonNull
    public final android.widget.TextView defence;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Takes the page status and the error and empty retry commands from the view model.
     */
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    /**
     * Clicking it runs the view model's updateName command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the value of deviceSerial.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Clicking it runs the view model's deviceVedioMirror command.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final com.garnotra.ehomenew.support.view.SwitchView pictureCheck;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * Shows the value of name, taken from slot 3.
     */
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.LinearLayout versionLayout;
    // variables
    @Nullable
    private CameraSettingVM mCameraSettingVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCameraSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, used as local field ids 0 to 2 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3);
        // Resolves all 12 view slots in one walk of the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actionCheck = (com.garnotra.ehomenew.support.view.SwitchView) bindings[9];
        this.defence = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view that carries an expression has its tag cleared after mapping, while views
        // looked up by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pictureCheck = (com.garnotra.ehomenew.support.view.SwitchView) bindings[11];
        this.textView3 = (android.widget.TextView) bindings[10];
        this.textView4 = (android.widget.TextView) bindings[7];
        this.textView5 = (android.widget.TextView) bindings[3];
        this.textView5.setTag(null);
        this.versionLayout = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings pass reads
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, yet every mask tested in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c) contains 0x10. So a full invalidation forces every branch, for
                // example 0x10 & 0x19 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bare invalidation, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (17 == variableId) {
            setCameraSettingVM((CameraSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCameraSettingVM(@Nullable CameraSettingVM CameraSettingVM) {
        this.mCameraSettingVM = CameraSettingVM;
        synchronized(this) {
            // Bit 3 (0x8) is in every read mask, so replacing the view model rereads its commands
            // and all three observables and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public CameraSettingVM getCameraSettingVM() {
        return mCameraSettingVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for deviceSerial, 1 for
        // pageStatus, 2 for name. True is returned only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraSettingVMDeviceSerial((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCameraSettingVMPageStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeCameraSettingVMName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraSettingVMDeviceSerial(ObservableField<String> CameraSettingVMDeviceSerial, int fieldId) {
        // Only fieldId 0, which an ObservableField sends when its value is set, marks the bit.
        // Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSettingVMPageStatus(ObservableField<Integer> CameraSettingVMPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraSettingVMName(ObservableField<String> CameraSettingVMName, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A change that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand cameraSettingVMOnEmptyRetryCommand = null;
        int cameraSettingVMPageStatusGet = 0;
        java.lang.String cameraSettingVMDeviceSerialGet = null;
        com.kelin.mvvmlight.command.ReplyCommand cameraSettingVMDeviceVedioMirror = null;
        android.databinding.ObservableField<java.lang.String> cameraSettingVMDeviceSerial = null;
        java.lang.Integer cameraSettingVMPageStatusGetBoxed = null;
        com.kelin.mvvmlight.command.ReplyCommand cameraSettingVMUpdateName = null;
        com.kelin.mvvmlight.command.ReplyCommand cameraSettingVMOnErrorRetryCommand = null;
        java.lang.String cameraSettingVMNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> cameraSettingVMPageStatus = null;
        // The view model is read once into a local, so the whole pass works on the same instance
        // even if the setter runs meanwhile.
        com.garnotra.ehomenew.ui.home.camera.CameraSettingVM cameraSettingVM = mCameraSettingVM;
        android.databinding.ObservableField<java.lang.String> cameraSettingVMName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The four commands are plain fields and are not observed. They are reread only when
            // the view model is replaced or everything is invalidated (0x18), so reassigning them
            // on the same instance does not reach the views.
            if (((dirtyFlags & 0x18L) != 0) && (cameraSettingVM != null)) {
                // read cameraSettingVM.onEmptyRetryCommand
                cameraSettingVMOnEmptyRetryCommand = cameraSettingVM.onEmptyRetryCommand;
                // read cameraSettingVM.onErrorRetryCommand
                cameraSettingVMOnErrorRetryCommand = cameraSettingVM.onErrorRetryCommand;
                // read cameraSettingVM.updateName
                cameraSettingVMUpdateName = cameraSettingVM.updateName;
                // read cameraSettingVM.deviceVedioMirror
                cameraSettingVMDeviceVedioMirror = cameraSettingVM.deviceVedioMirror;
            }






            if (((dirtyFlags & 0x19L) != 0)) {

                    if (cameraSettingVM != null) {
                        // read cameraSettingVM.deviceSerial
                        cameraSettingVMDeviceSerial = cameraSettingVM.deviceSerial;
                    }
                    // When the view model is null this registers null, which drops the listener on
                    // the previous deviceSerial field.
                    updateRegistration(0, cameraSettingVMDeviceSerial);


                    if (cameraSettingVMDeviceSerial != null) {
                        // read cameraSettingVM.deviceSerial.get()
                        cameraSettingVMDeviceSerialGet = cameraSettingVMDeviceSerial.get();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (cameraSettingVM != null) {
                        // read cameraSettingVM.pageStatus
                        cameraSettingVMPageStatus = cameraSettingVM.pageStatus;
                    }
                    updateRegistration(1, cameraSettingVMPageStatus);


                    if (cameraSettingVMPageStatus != null) {
                        // read cameraSettingVM.pageStatus.get()
                        cameraSettingVMPageStatusGetBoxed = cameraSettingVMPageStatus.get();
                    }


                    // read safeUnbox(cameraSettingVM.pageStatus.get())
                    cameraSettingVMPageStatusGet = android.databinding.DynamicUtil.safeUnbox(cameraSettingVMPageStatusGetBoxed);
            }
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (cameraSettingVM != null) {
                        // read cameraSettingVM.name
                        cameraSettingVMName = cameraSettingVM.name;
                    }
                    updateRegistration(2, cameraSettingVMName);


                    if (cameraSettingVMName != null) {
                        // read cameraSettingVM.name.get()
                        cameraSettingVMNameGet = cameraSettingVMName.get();
                    }
            }
        }
        // Example: setting pageStatus marks 0x2. Since 0x2 & 0x1a is nonzero, the loading status
        // is updated, but 0x2 & 0x19 and 0x2 & 0x1c are zero, so neither text view is touched.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, cameraSettingVMPageStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, all three commands stay null and are passed on as null.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, cameraSettingVMOnErrorRetryCommand, cameraSettingVMOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, cameraSettingVMUpdateName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, cameraSettingVMDeviceVedioMirror);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text becomes null when there is no view model or the field holds null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cameraSettingVMDeviceSerialGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, cameraSettingVMNameGet);
        }
    }
    @NonNull
    public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The variants without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCameraSettingBinding>inflate(inflater, R.layout.fragment_camera_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the new root, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.fragment_camera_setting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCameraSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, is rejected
        // with a RuntimeException naming the tag it found.
        if (!"layout/fragment_camera_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cameraSettingVM.deviceSerial
        flag 1 (0x2L): cameraSettingVM.pageStatus
        flag 2 (0x4L): cameraSettingVM.name
        flag 3 (0x8L): cameraSettingVM
        flag 4 (0x10L): null
    flag mapping end*/
}
