// Stand-in for weavey's LoadingLayout (com.weavey.loading.lib, not served by any registry), under the
// library's names: setStatus(state, title, content, buttonText) shows a state's page with its texts,
// setOnReloadListener takes the OnReloadListener (onReload from the error page's button, onNoNet
// from the no-network page's button). States as in the library: 0 content, 1 empty, 2 error,
// 3 no network, 4 loading. The content is the layout's own child; the other pages are built here.
package com.weavey.loading.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public interface OnReloadListener {
        void onReload(View v);

        void onNoNet(View v);
    }

    private static final String[] DEFAULT_TITLES = {"", "暂无数据", "加载失败", "无网络连接", "加载中..."};
    private View content;
    private final LinearLayout page;
    private final ProgressBar progress;
    private final TextView titleText, contentText;
    private final Button button;
    private OnReloadListener listener;
    private int state;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        titleText = new TextView(context);
        contentText = new TextView(context);
        button = new Button(context);
        button.setOnClickListener(v -> {
            if (listener == null) return;
            if (state == 3) listener.onNoNet(v);
            else listener.onReload(v);
        });
        page.addView(progress);
        page.addView(titleText);
        page.addView(contentText);
        page.addView(button);
        page.setVisibility(GONE);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != page && content == null) content = child;
    }

    /** The listener the error and no-network pages' buttons call. */
    public LoadingLayout setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the page of state (0 content ... 4 loading) with its title, second line and button text. */
    public void setStatus(int state, String title, String content, String buttonText) {
        this.state = state;
        if (this.content != null) this.content.setVisibility(state == 0 ? VISIBLE : GONE);
        page.setVisibility(state == 0 ? GONE : VISIBLE);
        if (state == 0) return;
        page.bringToFront();
        progress.setVisibility(state == 4 ? VISIBLE : GONE);
        titleText.setText(TextUtils.isEmpty(title) && state < DEFAULT_TITLES.length ? DEFAULT_TITLES[state] : title);
        contentText.setText(content);
        contentText.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        button.setText(TextUtils.isEmpty(buttonText) ? (state == 3 ? "设置网络" : "点击重试") : buttonText);
        button.setVisibility(state == 2 || state == 3 ? VISIBLE : GONE);
    }
}
