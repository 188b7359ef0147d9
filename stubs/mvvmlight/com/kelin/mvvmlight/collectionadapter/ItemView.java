// Stand-in for binding-collection-adapter 1.x's ItemView as bundled in MVVMLight
// (com.kelin.mvvmlight, not served by any registry): which layout an item of a bound list is
// inflated from, and which binding variable receives the item.
package com.kelin.mvvmlight.collectionadapter;

public final class ItemView {

    private final int bindingVariable;
    private final int layoutRes;

    private ItemView(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
    }

    public static ItemView of(int bindingVariable, int layoutRes) {
        return new ItemView(bindingVariable, layoutRes);
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
