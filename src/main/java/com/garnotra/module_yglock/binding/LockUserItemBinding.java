/*
 * Abstract data-binding base for one YgLockPwdUser.ListBean item. It keeps the user field and
 * exposes the item's LinearLayout as the public final rootLayout, which the subclass supplies once
 * through the constructor.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.garnotra.lib_common.model.yglock.ygbean.YgLockPwdUser;

public abstract class LockUserItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    protected YgLockPwdUser.ListBean user;

    protected LockUserItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
