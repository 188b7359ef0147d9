package com.chad.library.expandable;

import java.util.List;

/**
 * 本类的描述:
 * Item that can be expanded or collapsed
 * The item can has child items.
 */

public interface Expandable<T> {
    /**
     * @return 当前条目的level
     */
    int getLevel();

    /**
     * @return 返回下级 {@link #getSubItems()}
     */
    List<T> getSubItems();

    /**
     * @param expanded 是否展开或者折叠子{@link #getSubItems()}
     */
    void setExpanded(boolean expanded);

    /**
     * @return 返回是否展开
     */
    boolean isExpanded();
}
