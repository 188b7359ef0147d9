/*
 * Abstract binding for the shop layout that gives typed, final access to its loading view and
 * bridge web view and declares setFragment for the ShopFragment variable; the concrete subclass
 * supplies both views to this constructor.
 */
package com.garnotra.module_shop.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_shop.view.ShopFragment;
import com.garnotra.module_shop.view.view.jsbridge.BridgeWebView;
import com.garnotra.module_shop.view.view.jsbridge.FruitLoadingView;

public abstract class ShopFragmentBinding extends ViewDataBinding {
    /**
     * Both views are set once in the constructor and marked NonNull, so callers use them without
     * null checks.
     */
    @NonNull
    public final FruitLoadingView loadingView;
    @NonNull
    public final BridgeWebView webView;

    protected ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FruitLoadingView loadingView
        , BridgeWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.webView = webView;
    }
    public abstract void setFragment(@Nullable ShopFragment fragment);

}
