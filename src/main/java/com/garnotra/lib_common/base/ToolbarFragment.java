/*
 * Abstract base fragment that builds its toolbar from the ToolbarConfig returned by a subclass's
 * createConfig. In onViewCreated, applyConfig looks up the toolbar, the title TextView and an
 * optional fake status bar by id in rootView. It then applies the title, title click, back icon
 * and action, menu and background. rootView must already be set by then, and the layout must
 * contain R.id.toolbar or applyConfig throws. The class also hides the soft keyboard on pause and
 * offers a house-owner check that shows a toast on failure.
 */
package com.garnotra.lib_common.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;

public abstract class ToolbarFragment extends BaseFragment {
    //  View参数
    protected Toolbar toolbar; // 标题栏
    private ToolbarConfig toolbarConfig; // 标题栏配置参数

    // 根据菜单id 获取对应MenuItem
    protected MenuItem findMenuItem(int id) {
        // Only usable after applyConfig has assigned toolbar; before that, toolbar is null.
        return toolbar.getMenu().findItem(id);
    }

    protected void setTitle2(String title) {
        // Unlike applyConfig, this does not check for null, so the layout must contain
        // title_textview.
        TextView textView = (TextView) rootView.findViewById(R.id.title_textview);
        textView.setText(title);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyConfig();
    }

    /**
     * 从根布局中获取toolbar
     */
    protected Toolbar initToolbar() {
        if (rootView == null) {
            throw new RuntimeException("Should init the root view,please use it in onViewCreated");
        }
        Toolbar realToolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // On API levels below KitKat (19), the toolbar's padding is cleared; from KitKat on, the
        // layout's padding is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            realToolbar.setPadding(0, 0, 0, 0);
        }
        if (realToolbar == null) {
            throw new RuntimeException("Maybe your layout not include toolbar");
        }

        return realToolbar;
    }

    /**
     * 应用配置参数
     */
    @SuppressWarnings("ConstantConditions")
    protected void applyConfig() {
        // A new config is taken from the subclass on each call. The click listeners below read the
        // toolbarConfig field when clicked, not when attached.
        toolbarConfig = createConfig();

        // 1、获取标题栏
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new RuntimeException("Maybe your layout not include view_toolbar");
        }

        TextView title = (TextView) rootView.findViewById(R.id.title_textview);
        if (title != null) {
            // A null title becomes an empty string, which replaces any text set in the layout.
            title.setText(toolbarConfig.title == null ? "" : toolbarConfig.title);
        }
        View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
        // The click listener is attached only when both a listener is configured and the layout
        // has a title view.
        if (toolbarConfig.titleListener != null && title != null) {
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toolbarConfig.titleListener.onTitleClick();
                }
            });
        }

        if (toolbarConfig.showBack) {
            // A backIcon of 0 (the default) selects the built-in white back arrow.
            toolbar.setNavigationIcon(toolbarConfig.backIcon == 0
                    ? R.drawable.ic_arrow_back_white_24dp : toolbarConfig.backIcon);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A configured navigation listener replaces the default pop rather than
                    // running in addition to it.
                    if (toolbarConfig.navigationListener != null) {
                        toolbarConfig.navigationListener.onClick(v);
                    } else {
                        pop(); // 默认返回
                    }
                }
            });
        }

        // 3、是否设置菜单
        if (toolbarConfig.menuRes != 0) {
            // The menu is cleared before inflating so that applying the config again does not
            // duplicate the items.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(toolbarConfig.menuRes);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (toolbarConfig.menuListener != null) {
                        toolbarConfig.menuListener.onMenuItemSelected(item);
                    }
                    // Reports every click as unhandled, even after the configured listener has
                    // run.
                    return false;
                }
            });
        }

        // 4、设置背景
        if (toolbarConfig.backgroundRes != 0) {
            toolbar.setBackgroundResource(toolbarConfig.backgroundRes);
            // When the layout has a fake status bar, it gets the same background resource as the
            // toolbar.
            if (fakeStatusBar != null) {
                fakeStatusBar.setBackgroundResource(toolbarConfig.backgroundRes);
            }
        }
    }

    /**
     * 通过ToolbarConfig来定制Toolbar
     */
    public abstract ToolbarFragment.ToolbarConfig createConfig();


    public boolean checkHouseOwner() {
        // Returns true only for a house owner; otherwise it shows the no-permission toast and
        // returns false.
        if (!UserConstants.getHouseInfo().isHouseOwer()) {
            ToastUtils.showErrorToastRes(R.string.house_no_has_power_);
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view; subclasses override it, as CameraBindFragment does.
        return null;
    }

    /**
     * Chainable settings holder: each setter returns this. The defaults are no title, a back
     * button with the default icon, no menu and no background.
     */
    public static class ToolbarConfig {
        private ToolbarActivity.ToolbarOptions.OnNavigationClickListener navigationListener;
        private ToolbarActivity.ToolbarOptions.OnMenuItemListener menuListener;
        private ToolbarActivity.ToolbarOptions.OnTitleClickListener titleListener;

        //  标题栏参数
        private String title = null;
        private Boolean showBack = true;
        private int backIcon = 0;
        private int menuRes = 0;
        private int backgroundRes = 0;

        public ToolbarConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public ToolbarConfig setBackIcon(int backIcon) {
            this.backIcon = backIcon;
            return this;
        }

        public ToolbarConfig setMenuRes(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public ToolbarConfig setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public ToolbarConfig setShowBack(Boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        public ToolbarConfig setNavigationListener(ToolbarActivity.ToolbarOptions.OnNavigationClickListener navigationListener) {
            this.navigationListener = navigationListener;
            return this;
        }

        public ToolbarConfig setMenuListener(ToolbarActivity.ToolbarOptions.OnMenuItemListener menuListener) {
            this.menuListener = menuListener;
            return this;
        }

        public ToolbarConfig setTitleListener(ToolbarActivity.ToolbarOptions.OnTitleClickListener titleListener) {
            this.titleListener = titleListener;
            return this;
        }

    }
}
