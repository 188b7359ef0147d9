package com.chad.library.itemtype;

import java.util.List;

/**
 * 分析数据itemType
 */

public abstract class ItemTypeResolver<T> {

    /**
     * Always throws a NullPointerException.
     */
    public final int getDefaultItemType(int position) {
        throw null;
    }

    /**
     * Always throws a NullPointerException.
     */
    public final int getItemType(List<T> data, int position) {
        throw null;
    }
}
