/*
 * Activity base that builds its toolbar from subclass-supplied ToolbarOptions each time
 * setContentView runs. The options set the title text and its click handler, a back button with an
 * optional icon and handler, and an optional menu. The layout must contain views with the ids
 * toolbar and title_textview, or initToolbar fails. The class also offers the same one-image
 * preview launch as BaseFragment.
 */
package com.garnotra.lib_common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.glanceimage.ImageGlanceActivity;

import java.util.ArrayList;

public abstract class ToolbarActivity extends BaseActivity {
    /**
     * Assigned in initToolbar; null until setContentView has run.
     */
    protected Toolbar toolbar;
    private ToolbarOptions toolbarOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after BaseActivity's setContentView, which has already recolored the status bar.
        initToolbar();
    }

    protected void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // createToolbarOptions is called again on each setContentView, so a subclass can return
        // different options for each layout.
        toolbarOptions = createToolbarOptions();
        if (toolbar == null) {
            throw new RuntimeException("Maybe your layout not include view_toolbar");
        }
        // The layout must also hold a TextView with the id title_textview; a null title shows as
        // empty text.
        TextView tvTitle = (TextView) findViewById(R.id.title_textview);
        tvTitle.setText(toolbarOptions.title == null? "" : toolbarOptions.title);
        if (toolbarOptions.titleListener != null) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toolbarOptions.titleListener.onTitleClick();
                }
            });
        }

        if (toolbarOptions.showBack) {
            // A navigationIcon of 0 selects the default back arrow drawable.
            toolbar.setNavigationIcon(toolbarOptions.navigationIcon == 0 ? R.drawable.ic_arrow_back : toolbarOptions.navigationIcon);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a navigationListener, the back button finishes the activity.
                    if (toolbarOptions.navigationListener != null) {
                        toolbarOptions.navigationListener.onClick(v);
                    } else {
                        finish();
                    }
                }
            });
        }

        // A menuRes of 0 means no menu is inflated.
        if (toolbarOptions.menuRes != 0) {
            toolbar.inflateMenu(toolbarOptions.menuRes);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (toolbarOptions.menuListener != null) {
                        toolbarOptions.menuListener.onMenuItemSelected(item);
                    }
                    // Returns false after calling the listener, so the click is reported as not
                    // handled.
                    return false;
                }
            });
        }

    }

    public abstract ToolbarOptions createToolbarOptions();


    /**
     * Toolbar 的配置项
     */

    public static class ToolbarOptions {

        private String title = null;
        /**
         * This is a boxed Boolean, so passing null to showBack makes the unboxing in initToolbar
         * throw a NullPointerException.
         */
        private Boolean showBack = true;
        private int navigationIcon = 0;
        private int menuRes = 0;
        private OnNavigationClickListener navigationListener;
        private OnMenuItemListener menuListener;
        private OnTitleClickListener titleListener;

        public ToolbarOptions title(String title) {
            this.title = title;
            return this;
        }

        public ToolbarOptions showBack(Boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        public ToolbarOptions menuRes(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public ToolbarOptions navigationListener(OnNavigationClickListener navigationListener) {
            this.navigationListener = navigationListener;
            return this;
        }

        public ToolbarOptions menuListener(OnMenuItemListener menuListener) {
            this.menuListener = menuListener;
            return this;
        }

        public interface OnNavigationClickListener {
            void onClick(View v);
        }

        public interface OnMenuItemListener {
            void onMenuItemSelected(MenuItem menuItem);
        }

        public interface OnTitleClickListener {
            void onTitleClick();
        }

    }

    public void openImageGlance(String path) {
        // Sends the same extras as BaseFragment.openImageGlance, started from this activity.
        Intent intent = new Intent(this, ImageGlanceActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        intent.putStringArrayListExtra("image_glance_paths", paths);
        intent.putExtra("is_show_toolbar", true);
        intent.putExtra("is_show_save", false);
        startActivity(intent);
    }
}
