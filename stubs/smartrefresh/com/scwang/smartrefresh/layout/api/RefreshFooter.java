// Stand-in for SmartRefreshLayout 1.0.x's RefreshFooter (not served by any registry): the view the
// layout shows below its content while it is pulled up and while it loads more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);

    void onPullingUp(float percent, int offset, int height, int extendHeight);

    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** The load-more ended. */
    void onFinish(RefreshLayout layout);

    /** true: shows that no more data follows. */
    void setLoadmoreFinished(boolean finished);
}
