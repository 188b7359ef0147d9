/*
 * Binds a DoorPerfectFragment to a layout holding one EditText and one Button. The fragment's
 * deviceName text flows into the EditText and back out as the user types, its etLength integer
 * becomes an input filter on that EditText, and its onNextClick command is attached to the Button.
 * Setters and field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and refreshes just the views whose masks overlap them. Bit
 * 0x8 is set only by invalidateAll and appears in every mask, so it forces a full refresh and is
 * the only bit that installs the text watcher.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.doorbell.add.DoorPerfectFragment;

public class FragmentDoorbellAddPerfectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText editText;
    /**
     * Root view of the layout; it is private and is used only so the constructor can clear its
     * tag.
     */
    @NonNull
    private final RelativeLayout boundRoot;
    @NonNull
    public final Button ringoneNext;
    /**
     * Bound fragment. It is null until setDoorPerfect runs, and every read of its fields below
     * checks for null first.
     */
    @Nullable
    private DoorPerfectFragment mDoorPerfect;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached, copying the EditText's text into
        // deviceName. It is a no-op if no fragment or no deviceName field is bound. The set
        // reaches onFieldChange under local id 1, marking bit 0x2, so the next rebind passes the
        // value back to setText on the same EditText.
        @Override
        public void onChange() {
            // Inverse of DoorPerfect.deviceName.get()
            //         is DoorPerfect.deviceName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // DoorPerfect
            DoorPerfectFragment DoorPerfect = mDoorPerfect;
            // DoorPerfect != null
            boolean DoorPerfectJavaLangObjectNull = false;
            // DoorPerfect.deviceName != null
            boolean DoorPerfectDeviceNameJavaLangObjectNull = false;
            // DoorPerfect.deviceName
            ObservableField<String> DoorPerfectDeviceName = null;

            DoorPerfectJavaLangObjectNull = (DoorPerfect) != (null);
            if (DoorPerfectJavaLangObjectNull) {


                DoorPerfectDeviceName = DoorPerfect.deviceName;

                DoorPerfectDeviceNameJavaLangObjectNull = (DoorPerfectDeviceName) != (null);
                if (DoorPerfectDeviceNameJavaLangObjectNull) {




                    DoorPerfectDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Local field IDs for observed fields
    static final int BR_etLength = 0;
    /**
     * Local ids are the slot numbers given to updateRegistration and received as localFieldId in
     * onFieldChange: id 0 (etLength) maps to dirty bit 0x1 and id 1 (deviceName) to 0x2.
     */
    static final int BR_deviceName = 1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDoorbellAddPerfectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, matching the two local ids etLength and deviceName.
        super(bindingComponent, root, 2);
        // Collects three tagged views; slot 0 is the root, 1 the EditText and 2 the Button, which
        // the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[1];
        this.editText.setTag(null);
        this.boundRoot = (RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.ringoneNext = (Button) bindings[2];
        this.ringoneNext.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps every mask in executeBindings (0xf, 0xd, 0xe, 0xc, 0x8), so this
                // single bit refreshes all views and attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including one set by a field callback
            // that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            // 60 is the same variable id this class reports from setDoorPerfect. Any other id
            // leaves the binding unchanged and returns false, so the caller knows the value was
            // not applied.
            case 60 :
                setDoorPerfect((DoorPerfectFragment) variable);
                break;
            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    public void setDoorPerfect(@Nullable DoorPerfectFragment DoorPerfect) {
        this.mDoorPerfect = DoorPerfect;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new fragment rereads etLength,
            // deviceName and onNextClick and re-registers both observables. Because 0x4 & 0x8 = 0,
            // the text watcher is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public DoorPerfectFragment getDoorPerfect() {
        return mDoorPerfect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by the slot it was registered under.
        // Returning false for an unknown slot tells the base class that no rebind is needed.
        switch (localFieldId) {
            case BR_etLength :
                return onChangeDoorPerfectEtLength((ObservableField<Integer>) object, fieldId);
            case BR_deviceName :
                return onChangeDoorPerfectDeviceName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorPerfectEtLength(ObservableField<Integer> DoorPerfectEtLength, int fieldId) {
        // Field id 0 is the whole-object notification that ObservableField.set sends; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: bit 0x1 meets only mask 0xd, so an etLength change reapplies the
                    // edit filter while 0x1 & 0xe = 0 leaves the text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorPerfectDeviceName(ObservableField<String> DoorPerfectDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: bit 0x2 meets mask 0xe, so the text is refreshed, while 0x2 & 0xd
                    // and 0x2 & 0xc are both 0, so the filter and the click command stay as they
                    // are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // refresh sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer doorPerfectEtLengthGet = null;
        ReplyCommand doorPerfectOnNextClick = null;
        java.lang.String doorPerfectDeviceNameGet = null;
        int doorPerfectEtLengthGetUnboxDoorPerfectEtLength = 0;
        android.databinding.ObservableField<java.lang.Integer> doorPerfectEtLength = null;
        android.databinding.ObservableField<java.lang.String> doorPerfectDeviceName = null;
        // The fragment is read once into a local so that every step below uses the same instance.
        com.garnotra.ehomenew.ui.home.doorbell.add.DoorPerfectFragment doorPerfect = mDoorPerfect;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {



                    if (doorPerfect != null) {
                        // read DoorPerfect.etLength
                        doorPerfectEtLength = doorPerfect.etLength;
                    }
                    // Registration runs even when the field is null, swapping slot 0 from any
                    // earlier fragment's etLength to the current one, or to nothing.
                    updateRegistration(0, doorPerfectEtLength);


                    // A missing fragment, field or value leaves the Integer null, and safeUnbox
                    // turns that into 0 before it is passed as the filter length.
                    if (doorPerfectEtLength != null) {
                        // read DoorPerfect.etLength.get()
                        doorPerfectEtLengthGet = doorPerfectEtLength.get();
                    }


                    // read DoorPerfect.etLength.get() ?? 0
                    doorPerfectEtLengthGetUnboxDoorPerfectEtLength = DynamicUtil.safeUnbox(doorPerfectEtLengthGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (doorPerfect != null) {
                        // read DoorPerfect.deviceName
                        doorPerfectDeviceName = doorPerfect.deviceName;
                    }
                    updateRegistration(1, doorPerfectDeviceName);


                    if (doorPerfectDeviceName != null) {
                        // read DoorPerfect.deviceName.get()
                        doorPerfectDeviceNameGet = doorPerfectDeviceName.get();
                    }
            }
            // onNextClick is a plain field with no observable, so it is reread only when bit 0x4
            // (new fragment) or 0x8 (full refresh) is set.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read DoorPerfect.onNextClick
                    doorPerfectOnNextClick = (doorPerfect != null) ? doorPerfect.onNextClick : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, doorPerfectDeviceNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setEditFilter(this.editText, doorPerfectEtLengthGetUnboxDoorPerfectEtLength);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full refresh. Its three per-phase callbacks are
            // null, so the only effect of an edit is the inverse listener writing deviceName.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringoneNext, doorPerfectOnNextClick);
        }
    }

    @NonNull
    public static FragmentDoorbellAddPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellAddPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which creates the binding for this layout and
        // casts it here.
        return (FragmentDoorbellAddPerfectBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_perfect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoorbellAddPerfectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellAddPerfectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check and construction in bind.
        return bind(inflater.inflate(R.layout.fragment_doorbell_add_perfect, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoorbellAddPerfectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellAddPerfectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag exactly; a view from another layout, or one
        // with no tag, fails here rather than at a later cast.
        if (!"layout/fragment_doorbell_add_perfect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAddPerfectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): doorPerfect.etLength
        flag 1 (0x2L): doorPerfect.deviceName
        flag 2 (0x4L): doorPerfect
        flag 3 (0x8L): null
    flag mapping end*/
}
