// Stand-in for binding-collection-adapter 1.x's ItemViewArg as bundled in MVVMLight
// (com.kelin.mvvmlight, not served by any registry): the item view handed to the list adapters.
package com.kelin.mvvmlight.collectionadapter;

public final class ItemViewArg<T> {

    private final ItemView itemView;

    private ItemViewArg(ItemView itemView) {
        this.itemView = itemView;
    }

    public static <T> ItemViewArg<T> of(ItemView itemView) {
        return new ItemViewArg<>(itemView);
    }

    /** The item view; null while the bound view model has none. */
    public ItemView getItemView() {
        return itemView;
    }
}
