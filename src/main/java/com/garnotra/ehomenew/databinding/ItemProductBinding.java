/*
 * Binds one product tile from a ProductInfo. The product's onItemClick command is attached to the
 * outer row, and its commodity image URL is loaded into the image view with default_image as the
 * holder. setProduct or invalidateAll sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings consumes those bits under the lock before it touches any view. Instances come
 * from inflate or bind, which check the root's layout tag before constructing.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ProductInfo;

public class ItemProductBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because this layout has no id-only views; both mapped views receive bound values.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout llProduct;
    @NonNull
    private final ImageView ivProduct;
    private ProductInfo mProduct;
    // bit 0: product changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root row at 0 and the image at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llProduct = ((LinearLayout) bindings[0]);
        this.llProduct.setTag(null);
        this.ivProduct = ((ImageView) bindings[1]);
        this.ivProduct.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 1 alone, so the pending pass refreshes both views even when there is no product.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * 121 is the only id handled; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 121:
                this.setProduct((ProductInfo) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null product is accepted; on the next pass the click command and image URL are then passed
     * to the adapters as null.
     */
    public void setProduct(@Nullable ProductInfo product) {
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Nullable
    public ProductInfo getProduct() {
        return this.mProduct;
    }

    /**
     * No fields are observed, so changes inside ProductInfo appear only after setProduct or
     * invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock keeps any bits set during this pass for a later
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String productCommodityImages = null;
        ProductInfo product = this.mProduct;
        ReplyCommand productOnItemClick = null;
        // Both bits have the same effect here: flags of 1 (new product) or 2 (full pass) make 1 &
        // 3 or 2 & 3 nonzero, and both the click command and the image are rebound.
        if((dirtyFlags & 3L) != 0L && product != null) {
            productCommodityImages = product.getCommodity_images();
            productOnItemClick = product.onItemClick;
        }

        if((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.clickCommand(this.llProduct, productOnItemClick);
            // The click command and the image URL both come from the same product reference read
            // once at the top of the pass.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.ivProduct, productCommodityImages, getDrawableFromResource(ivProduct, R.drawable.default_image));
        }

    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemProductBinding) DataBindingUtil.inflate(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, and the result still
        // passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_product, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views tagged for another layout, or untagged, throw instead of being wrapped in the
        // wrong binding.
        if(!"layout/item_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemProductBinding(bindingComponent, view);
        }
    }
}
