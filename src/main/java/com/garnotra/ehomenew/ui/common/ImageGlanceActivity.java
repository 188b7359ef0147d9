/*
 * Shows a full-screen, swipeable preview of image paths passed in the launching intent, with an
 * indicator that follows the current page. An optional toolbar gives a back button, and an
 * optional confirm menu item. The confirm item returns the path shown on screen to the caller as a
 * one-element list, then closes the activity. The intent extras control the whole setup: the path
 * list, the starting index, and the two toolbar flags.
 */
package com.garnotra.ehomenew.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseActivity;
import com.garnotra.ehomenew.support.view.ExceptionViewPager;
import com.garnotra.ehomenew.support.view.IndicatorView;
import com.garnotra.ehomenew.ui.common.adapter.ImageGlancePagerAdapter;

import java.util.ArrayList;

public class ImageGlanceActivity extends BaseActivity {

    ExceptionViewPager mViewpager;
    IndicatorView mIndicatorView;

    private ArrayList<String> paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-screen is set before setContentView, so the first layout already has no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_glance);

        mViewpager = (ExceptionViewPager) findViewById(R.id.viewpager);
        mIndicatorView = (IndicatorView) findViewById(R.id.indicator_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // The toolbar is hidden unless the caller asks for it, and the confirm menu is added only
        // if the toolbar is shown.
        if (getIntent().getBooleanExtra("is_show_toolbar", false)) {
            toolbar.setVisibility(View.VISIBLE);
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("图片预览");
            toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
            toolbar.setNavigationOnClickListener(v -> finish());

            if (getIntent().getBooleanExtra("is_show_save", false)) {
                toolbar.inflateMenu(R.menu.menu_fragment_confirm);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_confirm:
                                Logger.d("点击确定");
                                Intent intent = new Intent();
                                ArrayList<String> selectedPaths = new ArrayList<>();
                                // The listener reads paths only at click time, so it can be
                                // registered before paths is assigned further down. The result
                                // list always holds exactly one path, taken from the page the
                                // ViewPager currently shows.
                                selectedPaths.add(
                                        paths.get(mViewpager.getCurrentItem()));
                                intent.putStringArrayListExtra("select_img_from_glance", selectedPaths);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                                return true;
                        }
                        return false;
                    }
                });
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // The caller must supply this extra, because the indicator and adapter below call size()
        // on it and index into it.
        paths = getIntent().getStringArrayListExtra("image_glance_paths");

        mIndicatorView.setEnabled(true);
        mIndicatorView.init(paths.size());
        // The indicator and the pager read the same start index, default 0, so they begin in sync.
        // For example, index 2 selects the third dot and opens the third image.
        mIndicatorView.selectTo(getIntent().getIntExtra("current_photo_index", 0));

        ImageGlancePagerAdapter imageGlancePagerAdapter = new ImageGlancePagerAdapter(getSupportFragmentManager(), paths);
        mViewpager.setAdapter(imageGlancePagerAdapter);
        mViewpager.setCurrentItem(getIntent().getIntExtra("current_photo_index", 0));
        // From here on, only page selection changes the indicator. Scroll offsets and scroll state
        // are ignored.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorView.selectTo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Gives direct access to the path list read from the intent, or null before onCreate has run.
     */
    public ArrayList<String> getPaths() {
        return paths;
    }
}
