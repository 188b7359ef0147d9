// Stand-in for SmartRefreshLayout 1.0.x's RefreshHeader (not served by any registry): the view the
// layout shows above its content while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    /** Pulled by offset px of height px (percent = offset / height). */
    void onPullingDown(float percent, int offset, int height, int extendHeight);

    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /** The refresh ended. */
    void onFinish(RefreshLayout layout);
}
