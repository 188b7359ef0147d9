/*
 * Binds a layout with six images, two text views and a radio group to a
 * DeviceAddMatchTempPanelFragment, giving each image one of the fragment's ReplyCommand fields and
 * tying its enabled state to one of six Boolean ObservableField fields. Setting the fragment or
 * calling invalidateAll sets bits in mDirtyFlags and requests a rebind. When executeBindings later
 * runs, it takes and clears those bits, re-reads only the fragment fields whose bits are set, and
 * pushes the values to the views. Each observable is registered under local id 0–5, so a change to
 * it comes back through onFieldChange, which sets the matching bit for the next pass. The static
 * inflate and bind methods build an instance, and bind rejects any view whose tag doesn't name
 * this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomenew.R;

public class FragmentDeviceAddTempPanelBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7–11 of the bindings array for views that have ids but no bound
        // values; slots 0–6 come from the binding tags, which is why the constructor asks
        // mapBindings for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.radio_panel, 9);
        sViewsWithIds.put(R.id.xinfeng, 10);
        sViewsWithIds.put(R.id.zhongyang, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView hint;
    /**
     * Root layout, kept only so its binding tag can be cleared; executeBindings writes nothing to
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Images 1–6 each receive one fragment command and one enable flag in executeBindings: 1 open,
     * 2 tempAdd, 3 close, 4 tempJian, 5 next, 6 confirmClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.RadioGroup radioPanel;
    @NonNull
    public final android.widget.TextView type;
    @NonNull
    public final android.widget.RadioButton xinfeng;
    @NonNull
    public final android.widget.RadioButton zhongyang;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddMatchTempPanelFragment mFragment;

    public FragmentDeviceAddTempPanelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable local field ids, 0–5, that updateRegistration and
        // onFieldChange use for the fragment's six enable fields.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // hint, type, radioPanel, xinfeng and zhongyang come from the id map and are exposed as
        // they are; executeBindings never writes to them.
        this.hint = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that placed this view in the bindings array is no longer needed once the view is
        // stored, so it is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.radioPanel = (android.widget.RadioGroup) bindings[9];
        this.type = (android.widget.TextView) bindings[8];
        this.xinfeng = (android.widget.RadioButton) bindings[10];
        this.zhongyang = (android.widget.RadioButton) bindings[11];
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full pass so every bound view gets its initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 alone is enough because every mask tested in
                // executeBindings (0xff, 0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes it, so
                // every read and view update runs.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules the pass instead of running it now; executeBindings does the
        // actual work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits set by onFieldChange that no pass
            // has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 72 is accepted, and its value is cast to the fragment type, so a
        // non-null object of another type under that id throws ClassCastException. Any other id
        // leaves state unchanged and returns false.
        if (72 == variableId) {
            setFragment((com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddMatchTempPanelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddMatchTempPanelFragment Fragment) {
        // Bit 0x40 is part of every field mask, so the next pass re-reads all six enable fields
        // and all six commands from the new fragment. A null fragment disables every image and
        // passes null commands.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that variable 72 changed, then schedules the pass
        // that applies the new fragment.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddMatchTempPanelFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n is
        // the field registered under n and dirty bit 1<<n. For example, case 3 is nextEnable with
        // bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentOpenEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentCloseEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFragmentConfirmEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFragmentNextEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFragmentTempJianEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFragmentTempAddEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeFragmentOpenEnable(android.databinding.ObservableField<java.lang.Boolean> FragmentOpenEnable, int fieldId) {
        // Only BR._all is acted on, which is the id an ObservableField reports when it is set.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCloseEnable(android.databinding.ObservableField<java.lang.Boolean> FragmentCloseEnable, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentConfirmEnable(android.databinding.ObservableField<java.lang.Boolean> FragmentConfirmEnable, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentNextEnable(android.databinding.ObservableField<java.lang.Boolean> FragmentNextEnable, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTempJianEnable(android.databinding.ObservableField<java.lang.Boolean> FragmentTempJianEnable, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other five handlers, using bit 0x20 for tempAddEnable, which only the
     * 0xe0 blocks test.
     */
    private boolean onChangeFragmentTempAddEnable(android.databinding.ObservableField<java.lang.Boolean> FragmentTempAddEnable, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. Bits set by onFieldChange or setFragment
        // while this pass runs stay in mDirtyFlags for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. A block that doesn't run, or a null fragment, leaves
        // these defaults, and each view write below is guarded by the same mask as its read.
        android.databinding.ObservableField<java.lang.Boolean> fragmentOpenEnable = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentTempJianCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentCloseEnable = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentConfirmEnable = null;
        boolean fragmentNextEnableGetBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> fragmentNextEnable = null;
        java.lang.Boolean fragmentNextEnableGet = null;
        boolean fragmentCloseEnableGetBoolean = false;
        java.lang.Boolean fragmentOpenEnableGet = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentNextCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentTempAddCommand = null;
        java.lang.Boolean fragmentCloseEnableGet = null;
        boolean fragmentOpenEnableGetBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand fragmentCloseCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand fragmentConfirmClickCommand = null;
        // mFragment is read once here, so every read in this pass uses the same fragment.
        com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddMatchTempPanelFragment fragment = mFragment;
        com.kelin.mvvmlight.command.ReplyCommand fragmentOpenCommand = null;
        boolean fragmentTempJianEnableGetBoolean = false;
        java.lang.Boolean fragmentTempJianEnableGet = null;
        boolean fragmentTempAddEnableGetBoolean = false;
        java.lang.Boolean fragmentTempAddEnableGet = null;
        java.lang.Boolean fragmentConfirmEnableGet = null;
        boolean fragmentConfirmEnableGetBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> fragmentTempJianEnable = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentTempAddEnable = null;

        // 0xff covers all eight flag bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: when only openEnable changes, dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero, so
            // this block runs, but 0x1 & 0xc0 is zero, so the commands are not re-read and only
            // mboundView1.setEnabled runs below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (fragment != null) {
                        // read fragment.openEnable
                        fragmentOpenEnable = fragment.openEnable;
                    }
                    // updateRegistration moves the slot-0 listener to the current field object and
                    // drops the one on a previous fragment's field; passing null only unregisters.
                    updateRegistration(0, fragmentOpenEnable);

                    if (fragmentOpenEnable != null) {
                        // read fragment.openEnable.get()
                        fragmentOpenEnableGet = fragmentOpenEnable.get();
                    }

                    // safeUnbox turns a null Boolean, from an unset field or a null fragment, into
                    // false, so the image is disabled instead of an unboxing exception being
                    // thrown.
                    fragmentOpenEnableGetBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentOpenEnableGet);
            }
            // The commands are plain fields with no change notification, so they are re-read only
            // when bit 0x40 (fragment set) or 0x80 (invalidateAll) is present.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (fragment != null) {
                        // read fragment.tempJian
                        fragmentTempJianCommand = fragment.tempJian;
                        // read fragment.next
                        fragmentNextCommand = fragment.next;
                        // read fragment.tempAdd
                        fragmentTempAddCommand = fragment.tempAdd;
                        // read fragment.close
                        fragmentCloseCommand = fragment.close;
                        // read fragment.confirmClick
                        fragmentConfirmClickCommand = fragment.confirmClick;
                        // read fragment.open
                        fragmentOpenCommand = fragment.open;
                    }
            }
            // Same read, register and unbox sequence as the openEnable block, for closeEnable in
            // slot 1 with bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (fragment != null) {
                        // read fragment.closeEnable
                        fragmentCloseEnable = fragment.closeEnable;
                    }
                    updateRegistration(1, fragmentCloseEnable);

                    if (fragmentCloseEnable != null) {
                        // read fragment.closeEnable.get()
                        fragmentCloseEnableGet = fragmentCloseEnable.get();
                    }

                    fragmentCloseEnableGetBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentCloseEnableGet);
            }
            // 0xc4 is bit 0x4 for confirmEnable plus 0xc0; registered in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (fragment != null) {
                        // read fragment.confirmEnable
                        fragmentConfirmEnable = fragment.confirmEnable;
                    }
                    updateRegistration(2, fragmentConfirmEnable);

                    if (fragmentConfirmEnable != null) {
                        // read fragment.confirmEnable.get()
                        fragmentConfirmEnableGet = fragmentConfirmEnable.get();
                    }

                    fragmentConfirmEnableGetBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentConfirmEnableGet);
            }
            // 0xc8 is bit 0x8 for nextEnable plus 0xc0; registered in slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (fragment != null) {
                        // read fragment.nextEnable
                        fragmentNextEnable = fragment.nextEnable;
                    }
                    updateRegistration(3, fragmentNextEnable);

                    if (fragmentNextEnable != null) {
                        // read fragment.nextEnable.get()
                        fragmentNextEnableGet = fragmentNextEnable.get();
                    }

                    fragmentNextEnableGetBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentNextEnableGet);
            }
            // 0xd0 is bit 0x10 for tempJianEnable plus 0xc0; registered in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (fragment != null) {
                        // read fragment.tempJianEnable
                        fragmentTempJianEnable = fragment.tempJianEnable;
                    }
                    updateRegistration(4, fragmentTempJianEnable);

                    if (fragmentTempJianEnable != null) {
                        // read fragment.tempJianEnable.get()
                        fragmentTempJianEnableGet = fragmentTempJianEnable.get();
                    }

                    fragmentTempJianEnableGetBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentTempJianEnableGet);
            }
            // 0xe0 is bit 0x20 for tempAddEnable plus 0xc0; registered in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (fragment != null) {
                        // read fragment.tempAddEnable
                        fragmentTempAddEnable = fragment.tempAddEnable;
                    }
                    updateRegistration(5, fragmentTempAddEnable);

                    if (fragmentTempAddEnable != null) {
                        // read fragment.tempAddEnable.get()
                        fragmentTempAddEnableGet = fragmentTempAddEnable.get();
                    }

                    fragmentTempAddEnableGetBoolean = android.databinding.DynamicUtil.safeUnbox(fragmentTempAddEnableGet);
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when its value
        // was just computed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView1.setEnabled(fragmentOpenEnableGetBoolean);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands each image its command through ViewBindingAdapter.clickCommand. All six are
            // passed again whenever the fragment changes, including null commands when the
            // fragment is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, fragmentOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, fragmentTempAddCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, fragmentCloseCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, fragmentTempJianCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, fragmentNextCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, fragmentConfirmClickCommand);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setEnabled(fragmentTempAddEnableGetBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView3.setEnabled(fragmentCloseEnableGetBoolean);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setEnabled(fragmentTempJianEnableGetBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView5.setEnabled(fragmentNextEnableGetBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView6.setEnabled(fragmentConfirmEnableGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.openEnable
        flag 1 (0x2L): fragment.closeEnable
        flag 2 (0x4L): fragment.confirmEnable
        flag 3 (0x8L): fragment.nextEnable
        flag 4 (0x10L): fragment.tempJianEnable
        flag 5 (0x20L): fragment.tempAddEnable
        flag 6 (0x40L): fragment
        flag 7 (0x80L): invalidateAll
    flag mapping end*/

    @NonNull
    public static FragmentDeviceAddTempPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddTempPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root, attaching it when attachToRoot
        // is true, and returns the binding for its root view.
        return (FragmentDeviceAddTempPanelBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_temp_panel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceAddTempPanelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddTempPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_device_add_temp_panel, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceAddTempPanelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceAddTempPanelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag string exactly. A view inflated from another layout
        // is rejected with a RuntimeException that names the tag found.
        if (!"layout/fragment_device_add_temp_panel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views, clears their tags and schedules the first binding pass.
        return new FragmentDeviceAddTempPanelBinding(bindingComponent, view);
    }
}
