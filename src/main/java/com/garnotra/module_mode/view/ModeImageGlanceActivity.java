/*
 * Shows a full-screen pager over image paths passed in the intent, starting at the given index. An
 * IndicatorView is kept in step with the current page. Pressing the button returns the current
 * page's path as a one-element list under "select_img_from_glance" with RESULT_OK.
 * ModeSceneAddFragment reads that key when it handles request code 100.
 */
package com.garnotra.module_mode.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.garnotra.lib_common.base.BaseActivity;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.adapter.ModePagerAdapter;
import com.garnotra.lib_common.view.ExceptionViewPager;
import com.garnotra.lib_common.view.IndicatorView;

import java.util.ArrayList;

public class ModeImageGlanceActivity extends BaseActivity {

    private ExceptionViewPager viewPager;
    private IndicatorView indicatorView;
    private Button button;
    private ArrayList<String> paths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mode_image_glance);

        viewPager = (ExceptionViewPager) findViewById(R.id.viewpager);
        indicatorView = (IndicatorView) findViewById(R.id.indicator_view);
        button = (Button) findViewById(R.id.mode_image_but);

        // The intent must carry this extra, because its size is read straight away for the
        // indicator's page count.
        paths = getIntent().getStringArrayListExtra("image_glance_paths");

        indicatorView.setEnabled(true);
        indicatorView.setPageCount(paths.size());
        // The same start index, defaulting to 0, goes to both the indicator and the pager so they
        // begin on the same page. Afterwards onPageSelected keeps them together.
        indicatorView.setSelectedPage(getIntent().getIntExtra("current_photo_index", 0));

        ModePagerAdapter adapter = new ModePagerAdapter(getSupportFragmentManager(), paths);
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
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                ArrayList<String> list = new ArrayList<>();
                // Only the visible image is returned. It is wrapped in a list to fit the
                // array-list extra the caller reads.
                list.add(paths.get(viewPager.getCurrentItem()));
                intent.putStringArrayListExtra("select_img_from_glance", list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
