// Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout,
// not served by any registry): the layout as its listeners and the header/footer creaters see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Colours of the header and footer: background, then text. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
