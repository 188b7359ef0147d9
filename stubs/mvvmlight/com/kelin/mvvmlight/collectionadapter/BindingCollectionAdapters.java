// Stand-in for binding-collection-adapter 1.x's BindingCollectionAdapters as bundled in MVVMLight
// (com.kelin.mvvmlight, not served by any registry): the conversion the generated bindings apply to
// an "itemView" value.
package com.kelin.mvvmlight.collectionadapter;

public final class BindingCollectionAdapters {

    private BindingCollectionAdapters() {
    }

    public static <T> ItemViewArg<T> toItemViewArg(ItemView itemView) {
        return ItemViewArg.of(itemView);
    }
}
