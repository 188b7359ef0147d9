/*
 * Binds the door-bell video answer layout to a DoorBellAnswerVm, pushing its observable error
 * text, error flag, a boolean flag, an image URL string and its click commands into the views. A
 * view model is set through setDoorBellAnswerVm or setVariable, and four ObservableFields are
 * registered in slots 0 to 3. Their change callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the fields whose bits are set, and
 * updates only the views that depend on them. The static inflate and bind methods build instances
 * and check the root view's layout tag first.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.doorbell.DoorBellAnswerVm;

public class FragmentDoorBellVideo1Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 18 of the array built by mapBindings; these views are found by
     * id, while slots 0 to 9 hold the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ring_detail_surface, 10);
        sViewsWithIds.put(R.id.voice_error, 11);
        sViewsWithIds.put(R.id.chronometer, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.sound, 16);
        sViewsWithIds.put(R.id.tv_voice, 17);
        sViewsWithIds.put(R.id.ring_detail_click, 18);
    }
    // views
    @NonNull
    public final android.widget.Chronometer chronometer;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    public final com.garnotra.ehomenew.support.view.avi.AVLoadingIndicatorView ringDetailAvi;
    @NonNull
    public final android.widget.Button ringDetailClick;
    @NonNull
    public final android.widget.LinearLayout ringDetailClose;
    @NonNull
    public final android.widget.LinearLayout ringDetailJingyin;
    @NonNull
    public final android.view.SurfaceView ringDetailSurface;
    @NonNull
    public final android.widget.LinearLayout ringDetailZhuapai;
    @NonNull
    public final android.widget.ImageView ringPhoneSurface;
    @NonNull
    public final android.widget.ImageView sound;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView tvVoice;
    @NonNull
    public final android.widget.TextView voiceError;
    // variables
    @Nullable
    private DoorBellAnswerVm mDoorBellAnswerVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slot numbers below must match the layout's view order; reading a slot as the wrong widget
     * type fails with a ClassCastException here at construction.
     */
    public FragmentDoorBellVideo1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable registration slots, matching the cases 0 to 3 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        // 19 is the total view count, so valid slot indices run from 0 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.chronometer = (android.widget.Chronometer) bindings[12];
        this.imageView5 = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each view that receives bound values leaves its tag free for other
        // code once lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ringDetailAvi = (com.garnotra.ehomenew.support.view.avi.AVLoadingIndicatorView) bindings[1];
        this.ringDetailAvi.setTag(null);
        this.ringDetailClick = (android.widget.Button) bindings[18];
        this.ringDetailClose = (android.widget.LinearLayout) bindings[7];
        this.ringDetailClose.setTag(null);
        this.ringDetailJingyin = (android.widget.LinearLayout) bindings[9];
        this.ringDetailJingyin.setTag(null);
        this.ringDetailSurface = (android.view.SurfaceView) bindings[10];
        this.ringDetailZhuapai = (android.widget.LinearLayout) bindings[8];
        this.ringDetailZhuapai.setTag(null);
        this.ringPhoneSurface = (android.widget.ImageView) bindings[6];
        this.ringPhoneSurface.setTag(null);
        this.sound = (android.widget.ImageView) bindings[16];
        this.textView10 = (android.widget.TextView) bindings[13];
        this.textView12 = (android.widget.TextView) bindings[15];
        this.textView9 = (android.widget.TextView) bindings[4];
        this.textView9.setTag(null);
        this.tvVoice = (android.widget.TextView) bindings[17];
        this.voiceError = (android.widget.TextView) bindings[11];
        // The root tag is set before invalidateAll so the first rebind finds a fully wired
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than OR-ing it, since 0x20 is covered by every mask in
        // executeBindings and so already forces every view to update.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some field or the view model changed since the last executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id this binding answers to; any other id returns false so the caller knows the
        // value was not taken, and a non-DoorBellAnswerVm object under id 46 throws
        // ClassCastException.
        if (46 == variableId) {
            setDoorBellAnswerVm((DoorBellAnswerVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next executeBindings then unregisters all four fields, treats both
     * booleans as false, and binds null text, URL and commands.
     */
    public void setDoorBellAnswerVm(@Nullable DoorBellAnswerVm DoorBellAnswerVm) {
        this.mDoorBellAnswerVm = DoorBellAnswerVm;
        synchronized(this) {
            // 0x10 is part of every mask, so replacing the view model refreshes all bound views
            // and re-registers all four fields against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public DoorBellAnswerVm getDoorBellAnswerVm() {
        return mDoorBellAnswerVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case knows the runtime
        // type of the object it casts.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellAnswerVmErrorText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoorBellAnswerVmErrorVisiable((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDoorBellAnswerVmObservableField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDoorBellAnswerVmStringObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellAnswerVmErrorText(ObservableField<String> DoorBellAnswerVmErrorText, int fieldId) {
        // Field id 0 is the whole-object notice an ObservableField sends from set(); any other id
        // is ignored and returns false so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorBellAnswerVmErrorVisiable(ObservableField<Boolean> DoorBellAnswerVmErrorVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorBellAnswerVmObservableField(ObservableField<Boolean> DoorBellAnswerVmObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorBellAnswerVmStringObservableField(ObservableField<String> DoorBellAnswerVmStringObservableField, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doorBellAnswerVmErrorTextGet = null;
        int doorBellAnswerVmObservableFieldViewINVISIBLEViewVISIBLE = 0;
        int doorBellAnswerVmErrorVisiableViewVISIBLEViewGONE = 0;
        int doorBellAnswerVmErrorVisiableViewGONEViewVISIBLE = 0;
        java.lang.Boolean doorBellAnswerVmErrorVisiableGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet = false;
        boolean androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet = false;
        com.kelin.mvvmlight.command.ReplyCommand doorBellAnswerVmOnCloseClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellAnswerVmOnNoVoiceClick = null;
        com.garnotra.ehomenew.ui.home.doorbell.DoorBellAnswerVm doorBellAnswerVm = mDoorBellAnswerVm;
        com.kelin.mvvmlight.command.ReplyCommand doorBellAnswerVmRePlay = null;
        java.lang.String doorBellAnswerVmStringObservableFieldGet = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellAnswerVmOnCampClick = null;
        android.databinding.ObservableField<java.lang.String> doorBellAnswerVmErrorText = null;
        android.databinding.ObservableField<java.lang.Boolean> doorBellAnswerVmErrorVisiable = null;
        java.lang.Boolean doorBellAnswerVmObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.Boolean> doorBellAnswerVmObservableField = null;
        android.databinding.ObservableField<java.lang.String> doorBellAnswerVmStringObservableField = null;

        // 0x3f is the union of all six change bits; with none set nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when errorText changed (0x1), the view model was replaced (0x10) or everything
            // was invalidated (0x20); for example a lone errorText change gives dirty 0x1, which
            // enters only this block, so only textView9 is updated at the end.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (doorBellAnswerVm != null) {
                        // read doorBellAnswerVm.errorText
                        doorBellAnswerVmErrorText = doorBellAnswerVm.errorText;
                    }
                    // Registering again points slot 0's listener at the current field, so a field
                    // from a replaced view model stops triggering rebinds; a null field clears the
                    // slot.
                    updateRegistration(0, doorBellAnswerVmErrorText);


                    if (doorBellAnswerVmErrorText != null) {
                        // read doorBellAnswerVm.errorText.get()
                        doorBellAnswerVmErrorTextGet = doorBellAnswerVmErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (doorBellAnswerVm != null) {
                        // read doorBellAnswerVm.errorVisiable
                        doorBellAnswerVmErrorVisiable = doorBellAnswerVm.errorVisiable;
                    }
                    updateRegistration(1, doorBellAnswerVmErrorVisiable);


                    if (doorBellAnswerVmErrorVisiable != null) {
                        // read doorBellAnswerVm.errorVisiable.get()
                        doorBellAnswerVmErrorVisiableGet = doorBellAnswerVmErrorVisiable.get();
                    }
                // safeUnbox turns a null Boolean, from a null view model, null field or unset
                // value, into false.
                androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet = android.databinding.DynamicUtil.safeUnbox(doorBellAnswerVmErrorVisiableGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet ? View.GONE : View.VISIBLE
                    doorBellAnswerVmErrorVisiableViewGONEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet) ? (View.GONE) : (View.VISIBLE));
                    // read androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet ? View.VISIBLE : View.GONE
                    doorBellAnswerVmErrorVisiableViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmErrorVisiableGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (doorBellAnswerVm != null) {
                        // read doorBellAnswerVm.observableField
                        doorBellAnswerVmObservableField = doorBellAnswerVm.observableField;
                    }
                    // Same re-registration rule as slot 0, for the boolean that drives
                    // mboundView5.
                    updateRegistration(2, doorBellAnswerVmObservableField);


                    if (doorBellAnswerVmObservableField != null) {
                        // read doorBellAnswerVm.observableField.get()
                        doorBellAnswerVmObservableFieldGet = doorBellAnswerVmObservableField.get();
                    }
                androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet = android.databinding.DynamicUtil.safeUnbox(doorBellAnswerVmObservableFieldGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet ? View.INVISIBLE : View.VISIBLE
                    doorBellAnswerVmObservableFieldViewINVISIBLEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxDoorBellAnswerVmObservableFieldGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (doorBellAnswerVm != null) {
                        // read doorBellAnswerVm.stringObservableField
                        doorBellAnswerVmStringObservableField = doorBellAnswerVm.stringObservableField;
                    }
                    // Slot 3 tracks the string passed as the image URL to ringPhoneSurface.
                    updateRegistration(3, doorBellAnswerVmStringObservableField);


                    if (doorBellAnswerVmStringObservableField != null) {
                        // read doorBellAnswerVm.stringObservableField.get()
                        doorBellAnswerVmStringObservableFieldGet = doorBellAnswerVmStringObservableField.get();
                    }
            }
            // The four commands are plain fields, not observables, so they are read only when the
            // view model is replaced or everything is invalidated; a command assigned later on the
            // same view model is not picked up until then.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (doorBellAnswerVm != null) {
                        // read doorBellAnswerVm.onCloseClick
                        doorBellAnswerVmOnCloseClick = doorBellAnswerVm.onCloseClick;
                        // read doorBellAnswerVm.onNoVoiceClick
                        doorBellAnswerVmOnNoVoiceClick = doorBellAnswerVm.onNoVoiceClick;
                        // read doorBellAnswerVm.rePlay
                        doorBellAnswerVmRePlay = doorBellAnswerVm.rePlay;
                        // read doorBellAnswerVm.onCampClick
                        doorBellAnswerVmOnCampClick = doorBellAnswerVm.onCampClick;
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Views are written only under the same masks used when reading, so each view keeps
            // its last value unless its own source changed.
            this.mboundView2.setVisibility(doorBellAnswerVmErrorVisiableViewVISIBLEViewGONE);
            this.ringDetailAvi.setVisibility(doorBellAnswerVmErrorVisiableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null command is passed through as is when the view model is null or the field was
            // never assigned.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, doorBellAnswerVmRePlay);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailClose, doorBellAnswerVmOnCloseClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailJingyin, doorBellAnswerVmOnNoVoiceClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringDetailZhuapai, doorBellAnswerVmOnCampClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView5.setVisibility(doorBellAnswerVmObservableFieldViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The URL from stringObservableField goes to the image adapter along with the bg_video
            // drawable as its third argument.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageDoorUrlWithHolders(this.ringPhoneSurface, doorBellAnswerVmStringObservableFieldGet, getDrawableFromResource(this.ringPhoneSurface, R.drawable.bg_video));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null error text is handed on as null, whether it comes from the field or from a
            // missing view model.
            TextViewBindingAdapter.setText(this.textView9, doorBellAnswerVmErrorTextGet);
        }
    }
    @NonNull
    public static FragmentDoorBellVideo1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellVideo1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDoorBellVideo1Binding>inflate(inflater, R.layout.fragment_door_bell_video1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoorBellVideo1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellVideo1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's own layout parameters are not resolved against
        // any container, then binds the detached view.
        return bind(inflater.inflate(R.layout.fragment_door_bell_video1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoorBellVideo1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellVideo1Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag ties the view to this layout's root; any other tag, or none, throws, so a view
        // from a different layout never reaches the constructor's casts.
        if (!"layout/fragment_door_bell_video1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorBellVideo1Binding(bindingComponent, view);
    }
}
