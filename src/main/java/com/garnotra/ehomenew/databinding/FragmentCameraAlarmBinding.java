/*
 * Connects the camera alarm layout to a CameraAlarmVM. The delete and read buttons run the model's
 * delete and read commands. The loading frame shows the model's pageStatus and runs its error and
 * empty retry commands. Bits in mDirtyFlags mark a pageStatus change (0x1), a new model (0x2) or a
 * full refresh (0x4), and each one requests a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes only what they select. The views in slots 4 to 6 are exposed as
 * public fields but bind nothing here.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.home.camera.CameraAlarmVM;

public class FragmentCameraAlarmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found only by id, with their slots in the bindings array. None of these three is
        // bound to model data.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.check_mode_bottom_divider, 5);
        sViewsWithIds.put(R.id.check_mode_bottom, 6);
    }
    // views
    @NonNull
    public final LinearLayout checkModeBottom;
    @NonNull
    public final View checkModeBottomDivider;
    @NonNull
    public final Button delButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingFrameLayout loadingFrameLayout;
    @NonNull
    public final Button readButton;
    @NonNull
    public final ListView recyclerView;
    // variables
    @Nullable
    private CameraAlarmVM mCameraAlarmVM;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCameraAlarmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seven views fill slots 0–6. Slots 0–3 carry bound attributes and have their tags cleared
        // below; slots 4–6 keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkModeBottom = (LinearLayout) bindings[6];
        this.checkModeBottomDivider = (View) bindings[5];
        this.delButton = (Button) bindings[2];
        this.delButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingFrameLayout = (LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        this.readButton = (Button) bindings[3];
        this.readButton.setTag(null);
        this.recyclerView = (ListView) bindings[4];
        setRootTag(root);
        // Makes the first pass set the loading status and all commands, even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls under both the 0x7 and 0x6 masks, so a full refresh touches
                // every bound view.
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
        // Only variable id 10 is accepted, the same id that setCameraAlarmVM announces. Other ids
        // return false and change nothing.
        if (10 == variableId) {
            setCameraAlarmVM((CameraAlarmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCameraAlarmVM(@Nullable CameraAlarmVM mCameraAlarmVM) {
        // The model is stored before its bit is set, so the requested rebind sees it. A null model
        // yields null commands and a loading status of 0.
        this.mCameraAlarmVM = mCameraAlarmVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public CameraAlarmVM getCameraAlarmVM() {
        return mCameraAlarmVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the pageStatus observable registered in executeBindings, and it is the
                // only observed slot.
                return onChangeCameraAlarmVMPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraAlarmVMPageStatus(ObservableField<Integer> CameraAlarmVMPageStatus, int fieldId) {
        // Only fieldId 0 marks the status dirty. Other ids return false, so no rebind follows.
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
        // Reading and clearing the bits together means bits set during the update start a new pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cameraAlarmVMPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand cameraAlarmVMRead = null;
        com.kelin.mvvmlight.command.ReplyCommand cameraAlarmVMOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> cameraAlarmVMPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand cameraAlarmVMOnErrorRetryCommand = null;
        int cameraAlarmVMPageStatusAndroidDatabindingObservableFieldIntegerGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand cameraAlarmVMDelete = null;
        com.garnotra.ehomenew.ui.home.camera.CameraAlarmVM cameraAlarmVM = mCameraAlarmVM;

        if ((dirtyFlags & 0x7L) != 0) {
                // Commands are read only when the model changed or a full refresh is due. After a
                // pageStatus change alone they stay null here, and the 0x6 block below is also
                // skipped, so the buttons keep their earlier commands.
                if ((dirtyFlags & 0x6L) != 0 && cameraAlarmVM != null) {
                    // read cameraAlarmVM.read
                    cameraAlarmVMRead = cameraAlarmVM.read;
                    // read cameraAlarmVM.onEmptyRetryCommand
                    cameraAlarmVMOnEmptyRetryCommand = cameraAlarmVM.onEmptyRetryCommand;
                    // read cameraAlarmVM.onErrorRetryCommand
                    cameraAlarmVMOnErrorRetryCommand = cameraAlarmVM.onErrorRetryCommand;
                    // read cameraAlarmVM.delete
                    cameraAlarmVMDelete = cameraAlarmVM.delete;
                }



                if (cameraAlarmVM != null) {
                    // read cameraAlarmVM.pageStatus
                    cameraAlarmVMPageStatus = cameraAlarmVM.pageStatus;
                }
                // Points observation slot 0 at the current model's pageStatus, so its changes
                // reach onFieldChange. A null model leaves nothing watched.
                updateRegistration(0, cameraAlarmVMPageStatus);


                // A missing model, a missing field or a null value all unbox to 0 below, and that
                // 0 becomes the loading status.
                if (cameraAlarmVMPageStatus != null) {
                    // read cameraAlarmVM.pageStatus.get()
                    cameraAlarmVMPageStatusGet = cameraAlarmVMPageStatus.get();
                }

                // read DynamicUtil.safeUnbox(cameraAlarmVM.pageStatus.get())
                cameraAlarmVMPageStatusAndroidDatabindingObservableFieldIntegerGet = DynamicUtil.safeUnbox(cameraAlarmVMPageStatusGet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.clickCommand(this.delButton, cameraAlarmVMDelete);
            // The loading frame takes two commands: the first for retrying after an error, the
            // second for retrying an empty page.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrameLayout, cameraAlarmVMOnErrorRetryCommand, cameraAlarmVMOnEmptyRetryCommand);
            ViewBindingAdapter.clickCommand(this.readButton, cameraAlarmVMRead);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: pageStatus changing from one value to another sets only 0x1. This call then
            // runs with the new value, while the three command bindings above are skipped.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, cameraAlarmVMPageStatusAndroidDatabindingObservableFieldIntegerGet);
        }
    }

    @NonNull
    public static FragmentCameraAlarmBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentCameraAlarmBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraAlarmBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent and attaches to it only when attachToRoot is true.
        return DataBindingUtil.<FragmentCameraAlarmBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_camera_alarm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCameraAlarmBinding inflate (@NonNull LayoutInflater inflater) {
        return FragmentCameraAlarmBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraAlarmBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks its tag.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_camera_alarm, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCameraAlarmBinding bind (@NonNull View view) {
        return FragmentCameraAlarmBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraAlarmBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/fragment_camera_alarm_0", the root of this layout, is
        // accepted. Any other tag, or none, throws a RuntimeException.
        if (!"layout/fragment_camera_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraAlarmBinding(bindingComponent, view);
    }
}
