/*
 * Connects the camera record screen's views, a LinearLayout root and a LoadingLayout, to a
 * CameraRecordVM. The views show the view model's page status and hold its error and empty retry
 * commands. setCameraRecordVM and the pageStatus observer set bits in mDirtyFlags and request a
 * rebind, and executeBindings applies only what those bits select. The static inflate and bind
 * methods create instances, and the constructor's invalidateAll call runs the first full pass.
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

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.home.camera.CameraRecordVM;

public class FragmentCameraRecotdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits: 1 page status changed, 2 view model replaced, 4 full invalidate. The -1
     * start value is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CameraRecordVM mCameraRecordVM;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingLayout mboundView1;

    public FragmentCameraRecotdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot (id 0, the page status); mapBindings then fills 2 slots, the root
        // and the loading layout.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because both masks used in executeBindings, 6 and 7, include
            // it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 16:
                this.setCameraRecordVM((CameraRecordVM) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 2 is part of masks 6 and 7, so a new view model re-reads both the status and the retry
     * commands. A null view model makes them null and 0.
     */
    public void setCameraRecordVM(@Nullable CameraRecordVM CameraRecordVM) {
        this.mCameraRecordVM = CameraRecordVM;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public CameraRecordVM getCameraRecordVM() {
        return this.mCameraRecordVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeCameraRecordVMPageStatus((ObservableField) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeCameraRecordVMPageStatus(ObservableField<Integer> cameraRecordVMPageStatus, int fieldId) {
        // Only fieldId 0 marks the status dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<Integer> cameraRecordVMPageStatus = null;
        ReplyCommand cameraRecordVMOnErrorRetryCommand = null;
        Integer cameraRecordVMPageStatusGet = null;
        ReplyCommand cameraRecordVMOnEmptyRetryCommand = null;
        int cameraRecordVMPageStatusUnboxed = 0;
        CameraRecordVM cameraRecordVM = this.mCameraRecordVM;
        // Mask 7 matches any pending bit, so pageStatus is re-read and re-registered on every
        // pass. The retry commands are read only under mask 6 (2|4).
        if ((7L & dirtyFlags) != 0L) {
            if ((6L & dirtyFlags) != 0L) {
                if (cameraRecordVM != null) {
                    cameraRecordVMOnErrorRetryCommand = cameraRecordVM.onErrorRetryCommand;
                    cameraRecordVMOnEmptyRetryCommand = cameraRecordVM.onEmptyRetryCommand;
                }
            }

            if (cameraRecordVM != null) {
                cameraRecordVMPageStatus = cameraRecordVM.pageStatus;
            }

            // Keeps slot 0's listener on the current pageStatus field so its changes reach
            // onFieldChange.
            this.updateRegistration(0, cameraRecordVMPageStatus);
            if (cameraRecordVMPageStatus != null) {
                cameraRecordVMPageStatusGet = cameraRecordVMPageStatus.get();
            }

            // A null status becomes 0.
            cameraRecordVMPageStatusUnboxed = DynamicUtil.safeUnbox(cameraRecordVMPageStatusGet);
        }

        if ((7L & dirtyFlags) != 0L) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, cameraRecordVMPageStatusUnboxed);
        }

        // For dirty flags of 1 (status only), 6&1 is 0, so the retry commands stay as they were
        // and only the loading status is updated.
        if ((6L & dirtyFlags) != 0L) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, cameraRecordVMOnErrorRetryCommand, cameraRecordVMOnEmptyRetryCommand);
        }

    }

    @NonNull
    public static FragmentCameraRecotdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraRecotdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCameraRecotdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_camera_recotd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCameraRecotdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraRecotdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_camera_recotd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCameraRecotdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraRecotdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's tag causes a RuntimeException instead of a
        // binding.
        if (!"layout/fragment_camera_recotd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCameraRecotdBinding(bindingComponent, view);
        }
    }

    static {
        // Runs at class initialization, before any constructor can pass these fields to
        // mapBindings, so both are null when used.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
