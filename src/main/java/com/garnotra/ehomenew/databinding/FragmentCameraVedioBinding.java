/*
 * Connects the camera-video layout to a CameraVedioVM, whose only bound values are its page status
 * and its two retry commands, all sent to the loading frame. The playback surface, capture image
 * and watermark views are only looked up by id and exposed as public fields. Setting the view
 * model or a set on its pageStatus ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the pageStatus listener
 * and updates the loading frame. Access to mDirtyFlags is synchronized on this binding.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.camera.CameraVedioVM;

public class FragmentCameraVedioBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views looked up only by id fill slots 2 to 6; slots 0 and 1 hold the root and the
        // loading frame.
        sViewsWithIds.put(R.id.realplay_play_rl, 2);
        sViewsWithIds.put(R.id.realplay_sv, 3);
        sViewsWithIds.put(R.id.realplay_capture_rl, 4);
        sViewsWithIds.put(R.id.realplay_capture_iv, 5);
        sViewsWithIds.put(R.id.realplay_capture_watermark_iv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    public final android.widget.ImageView realplayCaptureIv;
    @NonNull
    public final android.widget.RelativeLayout realplayCaptureRl;
    @NonNull
    public final android.widget.ImageView realplayCaptureWatermarkIv;
    @NonNull
    public final android.widget.RelativeLayout realplayPlayRl;
    @NonNull
    public final android.view.SurfaceView realplaySv;
    // variables
    @Nullable
    private CameraVedioVM mCameraVedioVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCameraVedioBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field id 0, which is pageStatus.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the two views with expressions have their tag cleared after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.realplayCaptureIv = (android.widget.ImageView) bindings[5];
        this.realplayCaptureRl = (android.widget.RelativeLayout) bindings[4];
        this.realplayCaptureWatermarkIv = (android.widget.ImageView) bindings[6];
        this.realplayPlayRl = (android.widget.RelativeLayout) bindings[2];
        this.realplaySv = (android.view.SurfaceView) bindings[3];
        setRootTag(root);
        // Runs after every view field is set, so the first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is in both masks used by executeBindings, 0x7 and 0x6, so it forces
                // both the status and the command updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 18 is accepted. Other ids return false and leave the binding unchanged.
        if (18 == variableId) {
            setCameraVedioVM((CameraVedioVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCameraVedioVM(@Nullable CameraVedioVM CameraVedioVM) {
        this.mCameraVedioVM = CameraVedioVM;
        synchronized(this) {
            // Bit 1 (0x2) triggers both the pageStatus reread and the command reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public CameraVedioVM getCameraVedioVM() {
        return mCameraVedioVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraVedioVMPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraVedioVMPageStatus(ObservableField<Integer> CameraVedioVMPageStatus, int fieldId) {
        // Only fieldId 0, which an ObservableField sends when set, marks bit 0. Other ids return
        // false.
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
        synchronized(this) {
            // Copying and clearing under one lock keeps changes made during the pass as bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Integer> cameraVedioVMPageStatus = null;
        int cameraVedioVMPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand cameraVedioVMOnEmptyRetryCommand = null;
        java.lang.Integer cameraVedioVMPageStatusGetBoxed = null;
        com.garnotra.ehomenew.ui.home.camera.CameraVedioVM cameraVedioVM = mCameraVedioVM;
        com.kelin.mvvmlight.command.ReplyCommand cameraVedioVMOnErrorRetryCommand = null;

        // The pageStatus block runs on any bit (0x7). When the view model is null it registers
        // null, which drops the old listener.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cameraVedioVM != null) {
                    // read cameraVedioVM.pageStatus
                    cameraVedioVMPageStatus = cameraVedioVM.pageStatus;
                }
                updateRegistration(0, cameraVedioVMPageStatus);


                if (cameraVedioVMPageStatus != null) {
                    // read cameraVedioVM.pageStatus.get()
                    cameraVedioVMPageStatusGetBoxed = cameraVedioVMPageStatus.get();
                }


                // read safeUnbox(cameraVedioVM.pageStatus.get())
                cameraVedioVMPageStatusGet = android.databinding.DynamicUtil.safeUnbox(cameraVedioVMPageStatusGetBoxed);

            // Commands are plain fields and are reread only on view-model replacement or full
            // invalidation (0x6). A change to only pageStatus (0x1) leaves the retry commands on
            // the frame as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (cameraVedioVM != null) {
                        // read cameraVedioVM.onEmptyRetryCommand
                        cameraVedioVMOnEmptyRetryCommand = cameraVedioVM.onEmptyRetryCommand;
                        // read cameraVedioVM.onErrorRetryCommand
                        cameraVedioVMOnErrorRetryCommand = cameraVedioVM.onErrorRetryCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a pageStatus set, the flags are 0x1. Since 0x1 & 0x7 is nonzero, the
            // status is pushed, but 0x1 & 0x6 is zero, so retryCommand is skipped.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, cameraVedioVMPageStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, cameraVedioVMOnErrorRetryCommand, cameraVedioVMOnEmptyRetryCommand);
        }
    }
    @NonNull
    public static FragmentCameraVedioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraVedioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The variants without a component use DataBindingUtil's default component.
        return android.databinding.DataBindingUtil.<FragmentCameraVedioBinding>inflate(inflater, R.layout.fragment_camera_vedio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCameraVedioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraVedioBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_camera_vedio, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCameraVedioBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraVedioBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown naming the
        // tag it found.
        if (!"layout/fragment_camera_vedio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraVedioBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cameraVedioVM.pageStatus
        flag 1 (0x2L): cameraVedioVM
        flag 2 (0x4L): null
    flag mapping end*/
}
