/*
 * Binds one ControlWorkInfo to a row with a title, a selection icon and a clickable layout.
 * setViewModel stores the info and sets bit 1, invalidateAll sets bit 2, and executeBindings then
 * reads the type, title and select command in a single pass. No observable fields are registered,
 * so changes inside the info object appear only after setViewModel is called again or everything
 * is invalidated.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.model.ControlWorkInfo;

public class WorkInfoBinding extends AbstractWorkInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new info object and bit 2 a full invalidation; mask 3 covers both.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView titleText;

    public WorkInfoBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the controlWorkInfo id is accepted, and the value must be a ControlWorkInfo or the
        // cast fails.
        if (BindingIds.controlWorkInfo == variableId) {
            setViewModel((ControlWorkInfo) value);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WorkInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable fields; slots 1 and 3 go to the base class as the clickable row layout
        // and the status image.
        super(component, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.statusImage.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ControlWorkInfo viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of the controlWorkInfo property, the same id that setVariable
        // accepts.
        notifyPropertyChanged(BindingIds.controlWorkInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean selected = false;
        Drawable drawable = null;
        int maybeRead = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ControlWorkInfo viewModel = this.viewModel;
        String title = null;
        ReplyCommand replyCommand = null;
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                maybeRead = viewModel.getType();
            }
            if (viewModel != null) {
                title = viewModel.getTitle();
            }
            if (viewModel != null) {
                replyCommand = viewModel.onSelectClick;
            }
            if (maybeRead == 1) {
                selected = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (selected) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            drawable = getDrawableFromResource(this.statusImage, selected ? R.drawable.common_selected_icon : R.drawable.common_unselected_icon);
        }
        if ((dirtyFlags & 3) != 0) {
            // The click command is attached to the RelativeLayout row, not the outer LinearLayout;
            // a null info passes a null command and a null title.
            ViewBindingAdapter.clickCommand(this.rootLayout, replyCommand);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, drawable);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
