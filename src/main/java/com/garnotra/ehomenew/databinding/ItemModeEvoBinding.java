/*
 * Binds a ModeEnv item to a three-view row, an icon image and a description text inside a
 * LinearLayout. The item is read only through getIcon and getDesc and no observable is registered,
 * so the row changes only when setEvo or invalidateAll marks the dirty mask and executeBindings
 * runs. The static inflate and bind methods build instances from item_mode_evo and check the root
 * tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeEnv;

public class ItemModeEvoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView descText;
    // variables
    @Nullable
    private ModeEnv mEvo;
    /**
     * Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll narrows
     * the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemModeEvoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A field count of 0 means this binding has no observable slots to register.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the new-item bit from setEvo; the single 0x3
                // mask in executeBindings accepts either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Only variable id 68 is accepted; any other id returns false.
        if (68 == variableId) {
            setEvo((ModeEnv) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvo(@Nullable ModeEnv Evo) {
        this.mEvo = Evo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public ModeEnv getEvo() {
        return mEvo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setEvo arriving mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int evoIcon = 0;
        java.lang.String evoDesc = null;
        final com.garnotra.ehomenew.data.bean.ModeEnv evo = mEvo;


        if ((dirtyFlags & 0x3L) != 0) {

                        // With a null item, icon 0 and a null description are pushed to the views.
                        if (evo != null) {
                            // read evo.icon and evo.desc
                            evoIcon = evo.getIcon();
                            evoDesc = evo.getDesc();
                        }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The icon int goes to the mvvmlight image adapter's setImageViewResource.
                ViewBindingAdapter.setImageViewResource(this.iconImage, evoIcon);
                TextViewBindingAdapter.setText(this.descText, evoDesc);
        }
    }

    @NonNull
    public static ItemModeEvoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeEvoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemModeEvoBinding>inflate(inflater, R.layout.item_mode_evo, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemModeEvoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeEvoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_mode_evo, null, false), bindingComponent);
    }

    @NonNull
    public static ItemModeEvoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemModeEvoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another tag or a null tag fails this check and triggers the
        // RuntimeException.
        if (!"layout/item_mode_evo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeEvoBinding(bindingComponent, view);
    }
}
