/*
 * Binds a DoorTwoStepFragment to a layout with a TextView, an EditText and a Button. wifiName is
 * shown in the TextView, wifiPass is shown in the EditText and written back as the user types,
 * etLength becomes an input filter on that EditText, and onNextClick is attached to the Button.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits and refreshes only the views whose masks they
 * hit. Bit 0x10 is set only by invalidateAll and lies in every mask, so it forces a full refresh
 * and alone installs the text watcher.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.doorbell.add.DoorTwoStepFragment;

public class FragmentDoorbellAddTwoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view; it is private and is used only so the constructor can clear its tag.
     */
    @NonNull
    private final LinearLayout boundRoot;
    @NonNull
    public final Button ringtwoConnect;
    @NonNull
    public final TextView wifiName;
    @NonNull
    public final EditText wifiPass;
    /**
     * Bound fragment. It is null until setDoorTwoStep runs, and each read of its fields below is
     * guarded by a null check.
     */
    @Nullable
    private DoorTwoStepFragment mDoorTwoStep;
    // Inverse Binding Event Handlers
    private InverseBindingListener wifiPassandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into wifiPass on every change, and does nothing when
        // no fragment or no wifiPass field is bound. The set reaches onFieldChange under local id
        // 1, marking bit 0x2, so the next rebind passes the value back to setText on wifiPass.
        // wifiName and etLength are never written from here.
        @Override
        public void onChange() {
            // Inverse of DoorTwoStep.wifiPass.get()
            //         is DoorTwoStep.wifiPass.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(wifiPass);
            // localize variables for thread safety
            // DoorTwoStep != null
            boolean DoorTwoStepJavaLangObjectNull = false;
            // DoorTwoStep.wifiPass != null
            boolean doorTwoStepWifiPassJavaLangObjectNull = false;
            // DoorTwoStep.wifiPass
            ObservableField<String> doorTwoStepWifiPass = null;
            // DoorTwoStep
            DoorTwoStepFragment doorTwoStep = mDoorTwoStep;

            DoorTwoStepJavaLangObjectNull = (doorTwoStep) != (null);
            if (DoorTwoStepJavaLangObjectNull) {


                doorTwoStepWifiPass = doorTwoStep.wifiPass;

                doorTwoStepWifiPassJavaLangObjectNull = (doorTwoStepWifiPass) != (null);
                if (doorTwoStepWifiPassJavaLangObjectNull) {




                    doorTwoStepWifiPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Local field IDs for observed fields
    static final int BR_wifiName = 0;
    /**
     * Local ids are the slots used by updateRegistration and onFieldChange: 0 wifiName maps to bit
     * 0x1, 1 wifiPass to 0x2, and 2 etLength to 0x4.
     */
    static final int BR_wifiPass = 1;
    static final int BR_etLength = 2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDoorbellAddTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, one per local id.
        super(bindingComponent, root, 3);
        // Collects four tagged views: slot 0 is the root, 1 wifiName, 2 wifiPass and 3 the Button,
        // as the casts below assume.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundRoot = (LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.ringtwoConnect = (Button) bindings[3];
        this.ringtwoConnect.setTag(null);
        this.wifiName = (TextView) bindings[1];
        this.wifiName.setTag(null);
        this.wifiPass = (EditText) bindings[2];
        this.wifiPass.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10 and schedules the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask checked in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c
                // and 0x10), so one bit refreshes all four bindings and attaches the watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some setter or field callback has requested a rebind that
            // executeBindings has not consumed yet.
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

            // 62 is the same variable id that setDoorTwoStep reports. Any other id is left
            // unapplied and returns false.
            case 62 :
                setDoorTwoStep((DoorTwoStepFragment) variable);
                break;
            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    public void setDoorTwoStep(@Nullable DoorTwoStepFragment DoorTwoStep) {
        this.mDoorTwoStep = DoorTwoStep;
        synchronized(this) {
            // Example: 0x8 hits masks 0x19, 0x18, 0x1a and 0x1c, so a new fragment rereads
            // wifiName, onNextClick, wifiPass and etLength and re-registers the three observables.
            // Since 0x8 & 0x10 = 0, the watcher already attached is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public DoorTwoStepFragment getDoorTwoStep() {
        return mDoorTwoStep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable change by the slot it was registered under. Unknown slots return
        // false, so the base class requests no rebind.
        switch (localFieldId) {
            case BR_wifiName :
                return onChangeDoorTwoStepWifiName((ObservableField<String>) object, fieldId);
            case BR_wifiPass :
                return onChangeDoorTwoStepWifiPass((ObservableField<String>) object, fieldId);
            case BR_etLength :
                return onChangeDoorTwoStepEtLength((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorTwoStepWifiName(ObservableField<String> DoorTwoStepWifiName, int fieldId) {
        // Field id 0 is the whole-object notification sent by ObservableField.set; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 meets only mask 0x19, so a wifiName change touches only the
                    // TextView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorTwoStepWifiPass(ObservableField<String> DoorTwoStepWifiPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 meets mask 0x1a but not 0x1c (0x2 & 0x1c = 0), so the password text
                    // is rewritten while the filter is not reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorTwoStepEtLength(ObservableField<Integer> DoorTwoStepEtLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 meets only mask 0x1c, so an etLength change reapplies the filter on
                    // wifiPass and leaves its text alone.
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
            // The flags are copied and cleared together under the lock, so a change during the
            // refresh sets new bits for another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doorTwoStepWifiNameGet = null;
        ReplyCommand doorTwoStepOnNextClick = null;
        java.lang.String doorTwoStepWifiPassGet = null;
        java.lang.Integer doorTwoStepEtLengthGet = null;
        android.databinding.ObservableField<java.lang.String> doorTwoStepWifiName = null;
        android.databinding.ObservableField<java.lang.String> doorTwoStepWifiPass = null;
        // The fragment is read once so every step in this pass sees the same instance.
        com.garnotra.ehomenew.ui.home.doorbell.add.DoorTwoStepFragment doorTwoStep = mDoorTwoStep;
        android.databinding.ObservableField<java.lang.Integer> doorTwoStepEtLength = null;
        int doorTwoStepEtLengthGetUnboxDoorTwoStepEtLength = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {



                    if (doorTwoStep != null) {
                        // read DoorTwoStep.wifiName
                        doorTwoStepWifiName = doorTwoStep.wifiName;
                    }
                    // Registration runs even when the field is null, moving slot 0 off any earlier
                    // fragment's wifiName onto the current one, or onto nothing.
                    updateRegistration(0, doorTwoStepWifiName);


                    if (doorTwoStepWifiName != null) {
                        // read DoorTwoStep.wifiName.get()
                        doorTwoStepWifiNameGet = doorTwoStepWifiName.get();
                    }
            }
            // onNextClick is a plain field with no observable, so only a new fragment (0x8) or a
            // full refresh (0x10) rereads it.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read DoorTwoStep.onNextClick
                    doorTwoStepOnNextClick = (doorTwoStep != null) ? doorTwoStep.onNextClick : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (doorTwoStep != null) {
                        // read DoorTwoStep.wifiPass
                        doorTwoStepWifiPass = doorTwoStep.wifiPass;
                    }
                    updateRegistration(1, doorTwoStepWifiPass);


                    if (doorTwoStepWifiPass != null) {
                        // read DoorTwoStep.wifiPass.get()
                        doorTwoStepWifiPassGet = doorTwoStepWifiPass.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (doorTwoStep != null) {
                        // read DoorTwoStep.etLength
                        doorTwoStepEtLength = doorTwoStep.etLength;
                    }
                    // Slot 2 is re-registered the same way as the other two, even when the field
                    // is null.
                    updateRegistration(2, doorTwoStepEtLength);


                    if (doorTwoStepEtLength != null) {
                        // read DoorTwoStep.etLength.get()
                        doorTwoStepEtLengthGet = doorTwoStepEtLength.get();
                    }


                    // read DoorTwoStep.etLength.get() ?? 0
                    doorTwoStepEtLengthGetUnboxDoorTwoStepEtLength = DynamicUtil.safeUnbox(doorTwoStepEtLengthGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.clickCommand(this.ringtwoConnect, doorTwoStepOnNextClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiName, doorTwoStepWifiNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiPass, doorTwoStepWifiPassGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.wifiPass, doorTwoStepEtLengthGetUnboxDoorTwoStepEtLength);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh, with the three per-phase callbacks null. Edits to
            // wifiPass therefore act only through the inverse listener writing wifiPass.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wifiPass, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wifiPassandroidTextAttrChanged);
        }
    }

    @NonNull
    public static FragmentDoorbellAddTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellAddTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding, which is cast to this
        // class.
        return (FragmentDoorbellAddTwoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoorbellAddTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellAddTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.fragment_doorbell_add_two, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoorbellAddTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorbellAddTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must match this layout's tag exactly; a view of another layout, or an
        // untagged one, fails here instead of at a later cast.
        if (!"layout/fragment_doorbell_add_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAddTwoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): doorTwoStep.wifiName
        flag 1 (0x2L): doorTwoStep.wifiPass
        flag 2 (0x4L): doorTwoStep.etLength
        flag 3 (0x8L): doorTwoStep
        flag 4 (0x10L): inverse doorTwoStep.wifiPass
    flag mapping end*/
}
