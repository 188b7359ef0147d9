/*
 * Binds a name text view, an icon and an eqmsn text view to the three variables of
 * DeviceAllNameSnBinding. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. The name view is two-way: text typed into it flows back through nameListener into
 * setName.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;

public class DeviceAllNameSnBindingImpl extends DeviceAllNameSnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView snText;
    // Writes the text of the name view back into the name variable
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String. setName then marks bit 0x2, so the next
            // pass writes that same text back into the view.
            String nameTextGetText = TextViewBindingAdapter.getTextString(nameText);
            DeviceAllNameSnBindingImpl binding = DeviceAllNameSnBindingImpl.this;
            java.lang.String name = binding.name;
            if (binding != null) {
                binding.setName(nameTextGetText);
            }
        }
    };
    // bits: 0x1 eqmsn, 0x2 name, 0x4 command, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public DeviceAllNameSnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with no includes and no id map. Slots 0 to 3 hold
        // the root and the three bound views, which the private constructor reads in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceAllNameSnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are watched here; values arrive only
        // through the setters, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
        );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.snText = (TextView) bindings[3];
        this.snText.setTag(null);
        setRootTag(root);
        // Starting from the full-rebind bit makes the first executeBindings set every view and
        // attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits, because bit 0x8 alone already
            // passes every mask in executeBindings.
            mDirtyFlags = 8;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.eqmsn == variableId) {
            setEqmsn((String) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.command == variableId) {
            setCommand((ReplyCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEqmsn(@Nullable String eqmsn) {
        this.eqmsn = eqmsn;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eqmsn);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setCommand(@Nullable ReplyCommand command) {
        this.command = command;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eqmsn = this.eqmsn;
        java.lang.String name = this.name;
        com.kelin.mvvmlight.command.ReplyCommand command = this.command;

        // Each mask joins one variable's bit with the full-rebind bit 0x8: 0x9 for eqmsn, 0xa for
        // name and 0xc for command. Example: after only setCommand the flags are 0x4, so just the
        // icon's click command is rebound.
        long dirtyFlagsAnd9Long = dirtyFlags & 0x9L;

        long dirtyFlagsAnd12Long = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, so the watcher is attached once rather than on every
            // name change.
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, this.nameListener);
        }
        if (dirtyFlagsAnd12Long != 0) {
                ViewBindingAdapter.clickCommand(this.icon, command);
        }
        if (dirtyFlagsAnd9Long != 0) {
                TextViewBindingAdapter.setText(this.snText, eqmsn);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
