/*
 * Base for a generated data binding whose layout exposes one image view and is driven by an
 * AddIcCardUserViewModel kept in item. The concrete subclass supplies setItem and applies the
 * model when its bindings run.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.module_yglock.viewmodel.AddIcCardUserViewModel;

public abstract class AbstractLockImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    protected AddIcCardUserViewModel item;

    protected AbstractLockImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Null is accepted. The subclass shown stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable AddIcCardUserViewModel item);
}
