/*
 * Connects the fragment_device_warn layout to a DeviceWarnVM. An image view shows the icon
 * resource, and two text views show warnStr and timeStr. Two buttons forward clicks to the
 * onCancelClick and onSetClick commands. The three observable fields own bits 0x1 to 0x4 in
 * mDirtyFlags, setViewModel owns 0x8 and invalidateAll owns 0x10; callbacks and the setter set
 * bits and request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected fields and updates only the matching views. The static inflate and bind methods create
 * an instance from a view tree.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;

public class FragmentDeviceWarnBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.device.warn.DeviceWarnVM mViewModel;

    /**
     * Three listener slots cover timeStr (0), warnStr (1) and icon (2). mapBindings returns the
     * six tagged views at indexes 0 to 5: the layout root, the image, two texts and two buttons.
     */
    public FragmentDeviceWarnBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, so invalidateAll sets bit 0x10, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    /**
     * Overwriting the flags with 0x10 alone is enough, because that bit selects every read and
     * write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 143 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (143 == variableId) {
                setViewModel((com.garnotra.ehomenew.ui.device.warn.DeviceWarnVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A new view model, or null, sets 0x8, which every mask includes, so the next pass re-reads
     * all three fields and both commands and moves the listener slots to the new object's
     * observables.
     */
    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.device.warn.DeviceWarnVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.device.warn.DeviceWarnVM getViewModel() {
        return mViewModel;
    }

    /**
     * Slot numbers here must match the updateRegistration calls in executeBindings, because the
     * cast trusts that slot's field type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWarnStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which ObservableField sends on a new value, marks the bit and returns true;
     * the warnStr and icon handlers use 0x2 and 0x4 the same way.
     */
    private boolean onChangeViewModelTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarnStr(android.databinding.ObservableField<java.lang.String> ViewModelWarnStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStrGet = null;
        java.lang.String viewModelWarnStrGet = null;
        com.garnotra.ehomenew.ui.device.warn.DeviceWarnVM viewModel = mViewModel;
        java.lang.Integer viewModelIconGet = null;
        int viewModelIcon = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSetClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCancelClick = null;
        ObservableField<String> viewModelTimeStr = null;
        ObservableField<String> viewModelWarnStr = null;
        ObservableField<Integer> viewModelIconField = null;

        // 0x1f spans bits 0 to 4, so the whole read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10|0x8|0x1: timeStr is re-read on invalidate, on a new view model, or when
            // timeStr changes. For example, a warnStr change (0x2) leaves it alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelTimeStr = viewModel.timeStr;
                }
                updateRegistration(0, viewModelTimeStr);
                if (viewModelTimeStr != null) {
                    viewModelTimeStrGet = viewModelTimeStr.get();
                }
            }
            // Both commands are plain fields without listener slots, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onSetClick
                viewModelOnSetClick = viewModel.onSetClick;
                // read viewModel.onCancelClick
                viewModelOnCancelClick = viewModel.onCancelClick;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelWarnStr = viewModel.warnStr;
                }
                updateRegistration(1, viewModelWarnStr);
                if (viewModelWarnStr != null) {
                    viewModelWarnStrGet = viewModelWarnStr.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelIconField = viewModel.icon;
                }
                // This moves slot 2 onto the current icon field, or onto null when there is no
                // view model; a null field or value then unboxes to 0.
                updateRegistration(2, viewModelIconField);
                if (viewModelIconField != null) {
                    viewModelIconGet = viewModelIconField.get();
                }
                // read safeUnbox(viewModel.icon.get())
                viewModelIcon = android.databinding.DynamicUtil.safeUnbox(viewModelIconGet);
            }
        }
        // Example: icon is given a new resource id, so slot 2 sets 0x4, and 0x4&0x1c is non-zero;
        // the value goes to setImageViewResource while the text views and buttons are left
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWarnStrGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeStrGet);
        }
        // The cancel command goes to the button at index 4 and the set command to the one at index
        // 5, both under the shared mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnCancelClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnSetClick);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one. The root/attachToRoot forms
     * inflate through DataBindingUtil.
     */
    @NonNull
    public static FragmentDeviceWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceWarnBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_warn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This form inflates with no parent and without attaching, then passes the view to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_device_warn, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceWarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceWarnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged "layout/fragment_device_warn_0" is wrapped; any other tag, null
        // included, throws a RuntimeException quoting the tag found.
        if (!"layout/fragment_device_warn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceWarnBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStr
        flag 1 (0x2L): viewModel.warnStr
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
