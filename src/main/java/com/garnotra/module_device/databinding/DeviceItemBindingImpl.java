/*
 * Binds a layout of a root LinearLayout, a Button and five TextViews to a DeviceUpdateFragment and
 * to three static observable fields on that class. Setters and field listeners only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and refreshes just the views whose bits are set. Each ObservableField read during
 * binding is registered under a local id from 0 to 8, so a later change to it comes back through
 * onFieldChange with that id and sets the matching bit. The flag mapping at the end of the class
 * names the source behind each bit.
 */
package com.garnotra.module_device.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

/**
 * The button and viewModel fields written here are declared in ItemActionBinding; this subclass
 * adds the other six views and the dirty-bit logic that drives them.
 */
public class DeviceItemBindingImpl extends ItemActionBinding {

    /**
     * No included layouts and no id-only views, so mapBindings locates every view from its binding
     * tag alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView valueView;
    @NonNull
    private final android.widget.TextView statusView;

    public DeviceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 7 slots, indexed as the private
        // constructor reads them; delegating lets the final view fields be assigned from that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable ids, 0 to 8, that onFieldChange handles; bindings[4]
        // is the Button passed to the superclass, which is why the view fields below skip index 4.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[4]
            );
        // The tags held the markers mapBindings used to find each view; they are cleared once the
        // view is stored in a field.
        this.button.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[2];
        this.typeView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[3];
        this.addressView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[5];
        this.valueView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[6];
        this.statusView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x400 alone reaches every block in executeBindings, because each
     * mask contains it (0x404 for nameView, 0x7e3 for the whole viewModel group), so any older
     * bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any setter, listener or invalidateAll sets a bit until
        // executeBindings zeroes the flags.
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
        // Only BR.viewModel is accepted and the value is cast to DeviceUpdateFragment, so an
        // object of another type throws ClassCastException; any other id returns false and leaves
        // state untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_device.view.DeviceUpdateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.DeviceUpdateFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every viewModel mask (0x600, 0x601 up to 0x700) but of none of
            // the static-label masks, so swapping the viewModel rereads all its fields and moves
            // listeners to the new ones while the three static labels stay as they are. A null
            // viewModel is allowed and binds nulls, false and VISIBLE.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next pass fold into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so these cases
        // must match it: 0 statusText, 1 and 7 updateEnabled, 2 to 4 the static labels, 5 tipText,
        // 6 upgradeEnabled, 8 hintText. A true result marks a rebind as needed; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStaticFirstLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStaticSecondLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStaticThirdLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Each handler below follows this pattern: only a whole-value change reported as BR._all,
        // as ObservableField.set sends, sets the bit; notifications for other property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaticFirstLabel(android.databinding.ObservableField<java.lang.String> StaticFirstLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaticSecondLabel(android.databinding.ObservableField<java.lang.String> StaticSecondLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStaticThirdLabel(android.databinding.ObservableField<java.lang.String> StaticThirdLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(android.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.Boolean viewModelEnabledGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelUpdateCommand = null;
        int viewModelVisibleVisibility = 0;
        boolean viewModelVisibleGetBoolean = false;
        com.garnotra.module_device.view.DeviceUpdateFragment viewModel = this.viewModel;
        java.lang.String staticFirstLabelGet = null;
        java.lang.String staticThirdLabelGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        android.graphics.drawable.Drawable viewModelSelectedBackground = null;
        java.lang.String viewModelValueGet = null;
        boolean viewModelEnabledGetBoolean = false;
        java.lang.String staticSecondLabelGet = null;
        java.lang.Boolean viewModelSelectedGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGet = null;
        android.databinding.ObservableField<java.lang.String> staticFirstLabel = null;
        android.databinding.ObservableField<java.lang.String> staticSecondLabel = null;
        android.databinding.ObservableField<java.lang.String> staticThirdLabel = null;
        android.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelStatusGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        boolean safeUnboxViewModelSelectedGet = false;

        // 0x7e3 is bits 0, 1 and 5 through 10, every source reached through viewModel; the
        // static-label bits 0x4, 0x8 and 0x10 are excluded and handled after this block,
        // independent of viewModel.
        if ((dirtyFlags & 0x7e3L) != 0) {


            // 0x600 means viewModel replaced (0x200) or full invalidate (0x400); updateCommand is
            // a plain field with no listener, so only those two bits refresh it.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateCommand
                        viewModelUpdateCommand = viewModel.updateCommand;
                    }
            }
            // Worked case: after statusText is set, mDirtyFlags is 0x1; 0x1 & 0x601 is nonzero so
            // this block runs, while 0x1 & 0x600 and 0x1 & 0x620 are zero, so below only the
            // button text is written.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.statusText;
                    }
                    // Registering under id 0 moves the listener to the current statusText, or
                    // drops it when viewModelText is null, so later changes arrive in
                    // onFieldChange as case 0.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing viewModel or an empty
            // updateEnabled leaves the button disabled.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.updateEnabled;
                    }
                    updateRegistration(1, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.get())
                    viewModelEnabledGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.tipText;
                    }
                    // Worked case: setting tipText reports on id 5, which sets 0x20; in the next
                    // pass only this block and the valueView text write match, so no other view is
                    // touched.
                    updateRegistration(5, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
            // A true value here maps to View.GONE and false or null to View.VISIBLE; the resulting
            // int is applied to valueView further down under the same 0x640 mask.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.upgradeEnabled;
                    }
                    updateRegistration(6, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.visible.get())
                    viewModelVisibleGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelVisibleGetBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read safeUnbox(viewModel.visible.get()) ? View.GONE : View.VISIBLE
                viewModelVisibleVisibility = ((viewModelVisibleGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // This reads updateEnabled, the same field the enabled block reads, and
                    // registers it again under id 7, so one change to it sets both 0x2 and 0x80
                    // and refreshes the button's enabled state and background together.
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.updateEnabled;
                    }
                    updateRegistration(7, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                    safeUnboxViewModelSelectedGet = android.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
            if((dirtyFlags & 0x680L) != 0) {
                if(safeUnboxViewModelSelectedGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // True picks device_shape_57c4c7_5 and false or null picks device_shape_c8c8c8_5,
                // loaded through the button's resources.
                viewModelSelectedBackground = getDrawableFromResource(this.button, (safeUnboxViewModelSelectedGet) ? (R.drawable.device_shape_57c4c7_5) : (R.drawable.device_shape_c8c8c8_5));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.hintText;
                    }
                    // hintText is watched under id 8, so its changes set 0x100 and refresh
                    // statusView only.
                    updateRegistration(8, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
        }
        // currentVersion, newVersion and updateContent are static fields of DeviceUpdateFragment,
        // read even when viewModel is null; setViewModel's 0x200 is not in these masks, so they
        // refresh only on a full invalidate or their own change.
        if ((dirtyFlags & 0x404L) != 0) {
            // read DeviceUpdateFragment.currentVersion
            staticFirstLabel = com.garnotra.module_device.view.DeviceUpdateFragment.currentVersion;
            updateRegistration(2, staticFirstLabel);
            if (staticFirstLabel != null) {
                // read DeviceUpdateFragment.currentVersion.get()
                staticFirstLabelGet = staticFirstLabel.get();
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // read DeviceUpdateFragment.newVersion
            staticSecondLabel = com.garnotra.module_device.view.DeviceUpdateFragment.newVersion;
            updateRegistration(3, staticSecondLabel);
            if (staticSecondLabel != null) {
                // read DeviceUpdateFragment.newVersion.get()
                staticSecondLabelGet = staticSecondLabel.get();
            }
        }
        // updateContent feeds addressView through id 4 and bit 0x10.
        if ((dirtyFlags & 0x410L) != 0) {
            // read DeviceUpdateFragment.updateContent
            staticThirdLabel = com.garnotra.module_device.view.DeviceUpdateFragment.updateContent;
            updateRegistration(4, staticThirdLabel);
            if (staticThirdLabel != null) {
                // read DeviceUpdateFragment.updateContent.get()
                staticThirdLabelGet = staticThirdLabel.get();
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // Every write follows all the reads and uses the same mask as its read, so a local
                // still at its default is never pushed onto a view whose source did not change.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelSelectedBackground);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                this.button.setEnabled(viewModelEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelTextGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Rebinds the button's click to updateCommand; with no viewModel the command passed is
            // null.
            ViewBindingAdapter.clickCommand(this.button, viewModelUpdateCommand);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, staticFirstLabelGet);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, staticSecondLabelGet);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, staticThirdLabelGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelValueGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // valueView takes its visibility from upgradeEnabled and its text from tipText, each
            // under its own bit.
            this.valueView.setVisibility(viewModelVisibleVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelStatusGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): DeviceUpdateFragment.currentVersion
        flag 3 (0x8L): DeviceUpdateFragment.newVersion
        flag 4 (0x10L): DeviceUpdateFragment.updateContent
        flag 5 (0x20L): viewModel.value
        flag 6 (0x40L): viewModel.visible
        flag 7 (0x80L): viewModel.selected
        flag 8 (0x100L): viewModel.status
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.selected.get() false
        flag 12 (0x1000L): viewModel.selected.get() true
        flag 13 (0x2000L): viewModel.visible.get() false
        flag 14 (0x4000L): viewModel.visible.get() true
    flag mapping end*/
}
