/*
 * Connects the views of one inflated layout to a DeviceAddIrMatchAutoVM, showing a device icon and
 * name, command text, reply buttons and two containers whose visibility follows the view model's
 * isTips flag. The constructor maps the layout's views into fields and schedules a first full
 * bind. Setting the view model, or any change to its isTips, commandNumber or commandNameTips
 * observables, sets bits in mDirtyFlags under a lock and asks for a rebind. executeBindings then
 * takes and clears those bits, reads only the values whose bits are set, and pushes them into the
 * matching views. The static inflate and bind methods are the entry points that create an
 * instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrMatchAutoVM;

public class FragmentDeviceAddIrMatchAutoBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression go here; mapBindings stores them at
        // positions 10 and 11 of the bindings array, after the ten bound views at 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_device, 10);
        sViewsWithIds.put(R.id.iv_progress, 11);
    }
    // views
    @NonNull
    public final Button btnNoReply;
    @NonNull
    public final Button btnReply;
    @NonNull
    public final LinearLayout icDevice;
    @NonNull
    public final ImageView ivProgress;
    /**
     * The number in each mboundView name is the view's position in the bindings array, so
     * mboundView3 is bindings[3].
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final Button mboundView9;
    @NonNull
    public final TextView tvCommandNumber;
    // variables
    @Nullable
    private DeviceAddIrMatchAutoVM mViewModel;

    public FragmentDeviceAddIrMatchAutoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable fields this binding can listen to; their slots 0 to 2 are
        // the localFieldId values used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // 12 is the size of the bindings array, one slot for each view index from 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNoReply = (Button) bindings[6];
        // The tag of each view found through binding expressions is set to null once it is mapped;
        // icDevice and ivProgress, located by id, keep theirs.
        this.btnNoReply.setTag(null);
        this.btnReply = (Button) bindings[7];
        this.btnReply.setTag(null);
        this.icDevice = (LinearLayout) bindings[10];
        this.ivProgress = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCommandNumber = (TextView) bindings[4];
        this.tvCommandNumber.setTag(null);
        setRootTag(root);
        // A new binding has nothing drawn yet, so a full bind is queued straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags: bit 0x10 alone is enough because every
                // mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c) contains it, so every
                // view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from a change that arrived during the last bind,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 143 is the id this binding uses for its viewModel variable; any other id is rejected by
        // returning false, and the view model is left as it was.
        if (143 == variableId) {
            setViewModel((DeviceAddIrMatchAutoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceAddIrMatchAutoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four masks in executeBindings, so replacing the view model,
            // even with null, re-reads every value and moves the listeners to the new model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceAddIrMatchAutoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isTips, 1 for commandNumber,
        // 2 for commandNameTips; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTips((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCommandNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommandNameTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTips(ObservableField<Boolean> ViewModelIsTips, int fieldId) {
        // ObservableField.set notifies with id 0, so only that id sets bit 0x1; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommandNumber(ObservableField<String> ViewModelCommandNumber, int fieldId) {
        // Same pattern as isTips, but for commandNumber and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommandNameTips(ObservableField<String> ViewModelCommandNameTips, int fieldId) {
        // Same pattern again, for commandNameTips and bit 0x4.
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and triggers a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsTipsGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsTipsGet = false;
        java.lang.String viewModelCommandNameTipsGet = null;
        ReplyCommand viewModelOnReplyClick = null;
        java.lang.String viewModelCommandNumberGet = null;
        java.lang.String viewModelDeviceMatchName = null;
        int viewModelDeviceIcon = 0;
        int viewModelIsTipsViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelOnButtonClick = null;
        com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrMatchAutoVM viewModel = mViewModel;
        ReplyCommand viewModelOnNoReplyClick = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsTips = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommandNumber = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommandNameTips = null;
        int viewModelIsTipsViewGONEViewVISIBLE = 0;

        // 0x1f covers bits 0 to 4; each block below works only when its own observable, the view
        // model (0x8) or a full invalidation (0x10) is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The commands, device name and icon are read as plain values with no listener, so
                // they only refresh when the view model is replaced or invalidateAll runs, never
                // on their own.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onReplyClick
                            viewModelOnReplyClick = viewModel.onReplyClick;
                            // read viewModel.onButtonClick
                            viewModelOnButtonClick = viewModel.onButtonClick;
                            // read viewModel.onNoReplyClick
                            viewModelOnNoReplyClick = viewModel.onNoReplyClick;
                            // read viewModel.getDeviceMatchName()
                            viewModelDeviceMatchName = viewModel.getDeviceMatchName();
                            // read viewModel.getDeviceIcon()
                            viewModelDeviceIcon = viewModel.getDeviceIcon();
                        }
                }
                // Mask 0x19 is isTips (0x1) plus view model and full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isTips
                            viewModelIsTips = viewModel.isTips;
                        }
                        // Listening slot 0 is moved to the current isTips object; with a null view
                        // model it is passed null, so changes on a previous model's field no
                        // longer mark this binding dirty.
                        updateRegistration(0, viewModelIsTips);


                        if (viewModelIsTips != null) {
                            // read viewModel.isTips.get()
                            viewModelIsTipsGet = viewModelIsTips.get();
                        }
                        // a null value counts as false
                        androidDatabindingDynamicUtilSafeUnboxViewModelIsTipsGet = DynamicUtil.safeUnbox(viewModelIsTipsGet);
                    // Bits 5 to 8 record the branch taken on the local copy only: isTips true sets
                    // 0x40 and 0x100, false or null sets 0x20 and 0x80.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidDatabindingDynamicUtilSafeUnboxViewModelIsTipsGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModelIsTips.get() ? View.GONE : View.VISIBLE
                        viewModelIsTipsViewGONEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxViewModelIsTipsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModelIsTips.get() ? View.VISIBLE : View.GONE
                        viewModelIsTipsViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxViewModelIsTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x1a is commandNumber (0x2) plus view model and full invalidation; slot 1
                // is re-registered the same way as isTips.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.commandNumber
                            viewModelCommandNumber = viewModel.commandNumber;
                        }
                        updateRegistration(1, viewModelCommandNumber);


                        if (viewModelCommandNumber != null) {
                            // read viewModel.commandNumber.get()
                            viewModelCommandNumberGet = viewModelCommandNumber.get();
                        }
                }
                // Mask 0x1c is commandNameTips (0x4) plus view model and full invalidation, with
                // listening slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.commandNameTips
                            viewModelCommandNameTips = viewModel.commandNameTips;
                        }
                        updateRegistration(2, viewModelCommandNameTips);


                        if (viewModelCommandNameTips != null) {
                            // read viewModel.commandNameTips.get()
                            viewModelCommandNameTipsGet = viewModelCommandNameTips.get();
                        }
                }
        }
        // With a null view model these adapters receive null commands, a null name and icon 0,
        // because the locals keep their defaults.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.clickCommand(this.btnNoReply, viewModelOnNoReplyClick);
            ViewBindingAdapter.clickCommand(this.btnReply, viewModelOnReplyClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView1, viewModelDeviceIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceMatchName);
            ViewBindingAdapter.clickCommand(this.mboundView9, viewModelOnButtonClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two containers always get opposite visibility; for example isTips null or false
            // unboxes to false, so mboundView3 becomes GONE and mboundView8 VISIBLE.
            this.mboundView3.setVisibility(viewModelIsTipsViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsTipsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or a null commandNameTips leaves the string null when it reaches
            // setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCommandNameTipsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // commandNumber text goes to tvCommandNumber, the public view at bindings[4].
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommandNumber, viewModelCommandNumberGet);
        }
    }

    @NonNull
    public static FragmentDeviceAddIrMatchAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddIrMatchAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, optionally attaching it to
        // root.
        return DataBindingUtil.<FragmentDeviceAddIrMatchAutoBinding>inflate(inflater, R.layout.fragment_device_add_ir_match_auto, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddIrMatchAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddIrMatchAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then handed to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.fragment_device_add_ir_match_auto, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAddIrMatchAutoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAddIrMatchAutoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view, or one with no tag,
        // makes bind throw a RuntimeException naming the tag it found.
        if (!"layout/fragment_device_add_ir_match_auto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddIrMatchAutoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTips
        flag 1 (0x2L): viewModel.commandNumber
        flag 2 (0x4L): viewModel.commandNameTips
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of viewModel.isTips
    flag mapping end*/
}
