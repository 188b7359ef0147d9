/*
 * Shows one ModeEnv in the item_mode_desc layout: its title and evnval as text and its icon as an
 * image resource. setDesc records bit 0x1 and invalidateAll records bit 0x2 in mDirtyFlags.
 * executeBindings takes and clears those bits, then writes all three views when either bit is set.
 * No observable fields are watched, so the views change only after setDesc or invalidateAll.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeEnv;

public class ItemModeDescBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is reached through its binding tag and none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvEvnval;
    // variables
    @Nullable
    private ModeEnv mDesc;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemModeDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Four slots are filled: the root at 0, the title at 1, the icon at 2 and evnval at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvEvnval = (TextView) bindings[3];
        this.tvEvnval.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask, so the next pass rewrites all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. Any other id returns false.
        if (23 == variableId) {
            setDesc((ModeEnv) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDesc(@Nullable ModeEnv Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so a new desc refreshes the same three views
            // as a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ModeEnv getDesc() {
        return mDesc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no callback can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setDesc during the pass marks
            // fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descTitle = null;
        java.lang.String descEvnval = null;
        int descIcon = 0;
        com.garnotra.ehomenew.data.bean.ModeEnv desc = mDesc;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null desc, the title and value texts are set to null and the icon
                // resource is set to 0.
                if (desc != null) {
                    // read desc.title
                    descTitle = desc.getTitle();
                    // read desc.evnval
                    descEvnval = desc.getEvnval();
                    // read desc.icon
                    descIcon = desc.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so every pass that does any work writes all three views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, descTitle);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivIcon, descIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvnval, descEvnval);
        }
    }
    @NonNull
    public static ItemModeDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModeDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemModeDescBinding>inflate(inflater, R.layout.item_mode_desc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemModeDescBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModeDescBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached and no container layout params are
        // applied.
        return bind(inflater.inflate(R.layout.item_mode_desc, null, false), bindingComponent);
    }
    @NonNull
    public static ItemModeDescBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModeDescBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout/item_mode_desc_0 tag, or the method throws before
        // building a binding.
        if (!"layout/item_mode_desc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeDescBinding(bindingComponent, view);
    }
}
