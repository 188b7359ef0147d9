// Stand-in for SmartRefreshLayout 1.0.x's ScrollBoundaryDecider (not served by any registry): decides
// whether the content is at its top (may refresh) or at its bottom (may load more).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadmore(View content);
}
