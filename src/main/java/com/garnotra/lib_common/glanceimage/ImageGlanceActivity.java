/*
 * Shows a swipeable full-screen preview of the image paths passed in the launching Intent, with
 * one ImageGlanceFragment per page and an IndicatorView tracking the current page. onCreate reads
 * the path list and the start index, builds the pager, and keeps the indicator in step through a
 * page-change listener. createToolbarOptions reads two boolean extras to decide whether the
 * toolbar shows and whether it offers a confirm menu. That menu returns the path of the page on
 * screen to the caller as the activity result.
 */
package com.garnotra.lib_common.glanceimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import com.orhanobut.logger.Logger;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.view.ExceptionViewPager;
import com.garnotra.lib_common.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ImageGlanceActivity extends ToolbarActivity {

    ExceptionViewPager viewPager;
    IndicatorView      indicatorView;
    private ArrayList<String> imagePaths;

    @Override
    public ToolbarActivity.ToolbarOptions createToolbarOptions() {
        ToolbarOptions toolbarOptions = new ToolbarActivity.ToolbarOptions();
        toolbarOptions.title("图片预览");
        toolbarOptions.showBack(true);
        // Both flags default to false, so a launch without extras hides the toolbar and offers no
        // confirm menu. The save menu is only considered when the toolbar is shown.
        if (getIntent().getBooleanExtra("is_show_toolbar", false)) {
            toolbar.setVisibility(View.VISIBLE);

            if (getIntent().getBooleanExtra("is_show_save", false)) {
                toolbarOptions.menuRes(R.menu.menu_fragment_confirm);
                toolbarOptions
                        .menuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                            @Override
                            public void onMenuItemSelected(MenuItem item) {
                                Logger.d("点击确定");
                                Intent intent = new Intent();
                                ArrayList<String> selectList = new ArrayList<String>();
                                // The pager position is read at tap time, so with paths [a, b, c]
                                // and page 1 showing, the result list is [b]. It always holds
                                // exactly one path.
                                selectList.add(imagePaths.get(viewPager.getCurrentItem()));
                                intent.putStringArrayListExtra("select_img_from_glance", selectList);
                                ImageGlanceActivity.this.setResult(Activity.RESULT_OK, intent);
                                ImageGlanceActivity.this.finish();
                            }
                        });
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
        return toolbarOptions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_glance);
        viewPager = (ExceptionViewPager) findViewById(R.id.viewpager);
        indicatorView = (IndicatorView) findViewById(R.id.indicator_view);
        // This extra must be present, because the size() call below needs a non-null list.
        imagePaths = getIntent().getStringArrayListExtra("image_glance_paths");
        indicatorView.setEnabled(true);
        indicatorView.setPageCount(imagePaths.size());
        // The indicator is set here directly because the listener is only registered after
        // setCurrentItem, so the starting selection never reaches onPageSelected.
        indicatorView.setSelectedPage(getIntent().getIntExtra("current_photo_index", 0));
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), imagePaths);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("current_photo_index", 0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setSelectedPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * FragmentPagerAdapter calls getItem only for positions whose fragment the FragmentManager
     * does not already hold, and it keeps created page fragments in the manager instead of
     * removing them. Each page is therefore built once from its own path string.
     */
    public class ImagePagerAdapter extends FragmentPagerAdapter {
        private final List<String> paths;

        public ImagePagerAdapter(final FragmentManager fm, ArrayList<String> paths) {
            super(fm);
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageGlanceFragment.newInstance(paths.get(position));
        }
    }
}
