/*
 * Base for a layout whose root holds a SmartRefreshLayout: exposes that view as a public field and
 * keeps a PwdUserListViewModel for subclasses to bind.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_yglock.viewmodel.PwdUserListViewModel;

public abstract class RefreshLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected PwdUserListViewModel viewModel;

    protected RefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout) {
        // _localFieldCount goes straight to ViewDataBinding and fixes how many observables a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable PwdUserListViewModel newval);

}
