/*
 * Concrete binding for shop_maneger_fragment. The constructor walks the inflated view tree once
 * through mapBindings, takes the root LinearLayout and the two id-tagged views out of a three-slot
 * array, and passes the views to the parent. The dirty flags only track whether a rebind is
 * pending; executeBindings clears them without updating any view.
 */
package com.garnotra.module_shop.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_shop.R;
import com.garnotra.module_shop.view.ShopFragment;

public class ShopFragmentBindingImpl extends ShopFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; web_bridview goes to slot 1 and loadView to slot 2, and
        // slot 0 is the root, which is why mapBindings is asked for 3 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_bridview, 1);
        sViewsWithIds.put(R.id.loadView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes loadingView and slot 1 becomes webView; the 0 passed up is the count of
     * observed local fields.
     */
    private ShopFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnotra.module_shop.view.view.jsbridge.FruitLoadingView) bindings[2]
            , (com.garnotra.module_shop.view.view.jsbridge.BridgeWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been matched, and setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind and schedules it. This replaces the all-ones starting
                // value of mDirtyFlags, because field initializers run before the constructor body
                // calls this method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, so the result stays true from invalidateAll until
        // executeBindings resets the flags.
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
        if (com.garnotra.module_shop.BR.shopFragment == variableId) {
            setFragment((ShopFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ShopFragment fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
