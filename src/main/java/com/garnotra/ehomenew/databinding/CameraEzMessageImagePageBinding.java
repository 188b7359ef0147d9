/*
 * Binds a camera alarm view model to a message page. The model's type, time and from observable
 * strings fill three text views, and its look command becomes the video button's click handler;
 * the image and the bottom bar are only exposed for other code to use. The binding listens to the
 * three observable fields, and a change to one of them sets only its own dirty bit, so
 * executeBindings rewrites only that view. Bits 0x1, 0x2 and 0x4 track the fields, 0x8 a new model
 * and 0x10 a full invalidate, all guarded by synchronized(this). The static inflate and bind
 * factories build the binding through the constructor.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.camera.CameraAlarmImageVM;

public class CameraEzMessageImagePageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have ids but no bound value binding indexes 5 and 6, which is how
     * the constructor finds them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alarm_image, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
    }
    // views
    @NonNull
    public final ImageView alarmImage;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView messageFrom;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final TextView messageType;
    @NonNull
    public final Button videoButton;
    // variables
    @Nullable
    private CameraAlarmImageVM mCameraAlarmImageVM;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 3 passed to super reserves listener slots 0, 1 and 2 for the type, time and from fields.
     * Only the views with bound values have their tags cleared; alarmImage and bottomBar come from
     * the id-mapped slots and are left untouched.
     */
    public CameraEzMessageImagePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.alarmImage = (ImageView) bindings[5];
        this.bottomBar = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageFrom = (TextView) bindings[3];
        this.messageFrom.setTag(null);
        this.messageTime = (TextView) bindings[2];
        this.messageTime.setTag(null);
        this.messageType = (TextView) bindings[1];
        this.messageType.setTag(null);
        this.videoButton = (Button) bindings[4];
        this.videoButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x10, a bit that every mask in executeBindings includes, so all four view updates run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
     * Only variable id 8 is taken; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setCameraAlarmImageVM((CameraAlarmImageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is also part of every mask, so a new model rebinds all views and moves the field
     * listeners onto the new model's fields.
     */
    public void setCameraAlarmImageVM(@Nullable CameraAlarmImageVM CameraAlarmImageVM) {
        this.mCameraAlarmImageVM = CameraAlarmImageVM;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public CameraAlarmImageVM getCameraAlarmImageVM() {
        return mCameraAlarmImageVM;
    }

    /**
     * Runs when a registered observable fires; localFieldId is the slot given to
     * updateRegistration (0 type, 1 time, 2 from), and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCameraAlarmImageVMType((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCameraAlarmImageVMTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCameraAlarmImageVMFrom((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the type bit and returns true; any other fieldId is reported as
     * unhandled and leaves the flags alone.
     */
    private boolean onChangeCameraAlarmImageVMType(ObservableField<String> CameraAlarmImageVMType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCameraAlarmImageVMTime(ObservableField<String> CameraAlarmImageVMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCameraAlarmImageVMFrom(ObservableField<String> CameraAlarmImageVMFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cameraAlarmImageVMTypeGet = null;
        android.databinding.ObservableField<java.lang.String> cameraAlarmImageVMType = null;
        java.lang.String cameraAlarmImageVMTimeGet = null;
        com.garnotra.ehomenew.ui.home.camera.CameraAlarmImageVM cameraAlarmImageVM = mCameraAlarmImageVM;
        java.lang.String cameraAlarmImageVMFromGet = null;
        android.databinding.ObservableField<java.lang.String> cameraAlarmImageVMTime = null;
        android.databinding.ObservableField<java.lang.String> cameraAlarmImageVMFrom = null;
        com.kelin.mvvmlight.command.ReplyCommand cameraAlarmImageVMLook = null;

        // 0x1f is the union of all five bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the type bit plus the model and invalidate bits. The registration is
            // refreshed even for a null model; slot 0 then holds no field, and the old model's
            // field stops marking this binding dirty.
            if ((dirtyFlags & 0x19L) != 0) {

                if (cameraAlarmImageVM != null) {
                    // read cameraAlarmImageVM.type
                    cameraAlarmImageVMType = cameraAlarmImageVM.type;
                }
                updateRegistration(0, cameraAlarmImageVMType);


                if (cameraAlarmImageVMType != null) {
                    // read cameraAlarmImageVM.type.get()
                    cameraAlarmImageVMTypeGet = cameraAlarmImageVMType.get();
                }
            }
            // Example: when only the time field fires, the flags are 0x2. 0x2 & 0x1a is nonzero
            // while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the time string is read and only
            // messageTime is set below.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (cameraAlarmImageVM != null) {
                    // read cameraAlarmImageVM.time
                    cameraAlarmImageVMTime = cameraAlarmImageVM.time;
                }
                updateRegistration(1, cameraAlarmImageVMTime);


                if (cameraAlarmImageVMTime != null) {
                    // read cameraAlarmImageVM.time.get()
                    cameraAlarmImageVMTimeGet = cameraAlarmImageVMTime.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (cameraAlarmImageVM != null) {
                    // read cameraAlarmImageVM.from
                    cameraAlarmImageVMFrom = cameraAlarmImageVM.from;
                }
                updateRegistration(2, cameraAlarmImageVMFrom);


                if (cameraAlarmImageVMFrom != null) {
                    // read cameraAlarmImageVM.from.get()
                    cameraAlarmImageVMFromGet = cameraAlarmImageVMFrom.get();
                }
            }
            // The look command is a plain field, not an observable, so it is read again only when
            // the model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                if (cameraAlarmImageVM != null) {
                    // read cameraAlarmImageVM.look
                    cameraAlarmImageVMLook = cameraAlarmImageVM.look;
                }
            }
        }
        // Each view is written under the same mask that read its value, so a view is never set
        // from a local whose read was skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageFrom, cameraAlarmImageVMFromGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, cameraAlarmImageVMTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageType, cameraAlarmImageVMTypeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null command, coming from a null model, is passed to the click adapter unchanged.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.videoButton, cameraAlarmImageVMLook);
        }
    }
    // Static Methods
    @NonNull
    public static CameraEzMessageImagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraEzMessageImagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CameraEzMessageImagePageBinding) DataBindingUtil.<CameraEzMessageImagePageBinding>inflate(inflater, R.layout.camera_ez_message_image_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CameraEzMessageImagePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraEzMessageImagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.camera_ez_message_image_page, null, false), bindingComponent);
    }

    @NonNull
    public static CameraEzMessageImagePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CameraEzMessageImagePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the actual tag when the view is not the root of
        // camera_ez_message_image_page.
        if (!"layout/camera_ez_message_image_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CameraEzMessageImagePageBinding(bindingComponent, view);
    }
}
