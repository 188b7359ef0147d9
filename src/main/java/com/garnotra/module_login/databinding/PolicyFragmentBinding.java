/*
 * Exposes the policy layout's WebView as a public field for code that loads content into it. It
 * also declares setViewModel for a PolicyFragment, which the concrete binding implements.
 */
package com.garnotra.module_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.garnotra.module_login.view.PolicyFragment;

public abstract class PolicyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected PolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable PolicyFragment viewModel);
}
