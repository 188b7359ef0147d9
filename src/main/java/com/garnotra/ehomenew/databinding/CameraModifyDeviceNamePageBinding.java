/*
 * Binds a camera device name view model to a rename page whose only bound behaviour is the save
 * button's click, taken from the model's update command. The name field, delete button, hint texts
 * and common-name layout are exposed by id for other code to drive, and no values are bound to
 * them. Setting the model sets dirty bit 0x1 and a full invalidate sets 0x2. executeBindings reads
 * and clears these bits under synchronized(this) and then reattaches the click command.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.camera.CameraDeviceNameVM;

public class CameraModifyDeviceNamePageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the five unbound views binding indexes 2 to 6 so they can be read from the bindings
     * array; indexes 0 and 1 hold the root and the save button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.detector_type, 3);
        sViewsWithIds.put(R.id.name_del, 4);
        sViewsWithIds.put(R.id.input_hint, 5);
        sViewsWithIds.put(R.id.common_name_layout, 6);
    }
    // views
    @NonNull
    public final Button btnIdSaveName;
    @NonNull
    public final LinearLayout commonNameLayout;
    @NonNull
    public final TextView detectorType;
    @NonNull
    public final TextView inputHint;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageButton nameDel;
    @NonNull
    public final EditText nameText;
    // variables
    @Nullable
    private CameraDeviceNameVM mCameraDeviceNameVM;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super means no observable fields are listened to, so onFieldChange has
     * nothing to handle. Only the root and the save button have their tags cleared.
     */
    public CameraModifyDeviceNamePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnIdSaveName = (Button) bindings[1];
        this.btnIdSaveName.setTag(null);
        this.commonNameLayout = (LinearLayout) bindings[6];
        this.detectorType = (TextView) bindings[3];
        this.inputHint = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameDel = (ImageButton) bindings[4];
        this.nameText = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 in place of any earlier bits; that bit lies in the 0x3 mask, so the next pass
     * reattaches the click command.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted; any other id returns false without touching the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setCameraDeviceNameVM((CameraDeviceNameVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; the next pass then gives the save button a null command.
     */
    public void setCameraDeviceNameVM(@Nullable CameraDeviceNameVM CameraDeviceNameVM) {
        this.mCameraDeviceNameVM = CameraDeviceNameVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public CameraDeviceNameVM getCameraDeviceNameVM() {
        return mCameraDeviceNameVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter called during the pass
        // schedules a new pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand cameraDeviceNameVMUpdate = null;
        com.garnotra.ehomenew.ui.home.camera.CameraDeviceNameVM cameraDeviceNameVM = mCameraDeviceNameVM;

        // Example: after setCameraDeviceNameVM the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // update is read. Because update is a plain field, replacing it on the same model goes
        // unseen until the model is set again or invalidateAll runs.
        if ((dirtyFlags & 0x3L) != 0) {


                if (cameraDeviceNameVM != null) {
                    // read cameraDeviceNameVM.update
                    cameraDeviceNameVMUpdate = cameraDeviceNameVM.update;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnIdSaveName, cameraDeviceNameVMUpdate);
        }
    }
    // Static Methods
    @NonNull
    public static CameraModifyDeviceNamePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraModifyDeviceNamePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CameraModifyDeviceNamePageBinding) DataBindingUtil.<CameraModifyDeviceNamePageBinding>inflate(inflater, R.layout.camera_modify_device_name_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CameraModifyDeviceNamePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraModifyDeviceNamePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.camera_modify_device_name_page, null, false), bindingComponent);
    }

    @NonNull
    public static CameraModifyDeviceNamePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraModifyDeviceNamePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only views tagged as the root of camera_modify_device_name_page and throws a
        // RuntimeException otherwise, before the constructor casts the mapped views.
        if (!"layout/camera_modify_device_name_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CameraModifyDeviceNamePageBinding(bindingComponent, view);
    }
}
