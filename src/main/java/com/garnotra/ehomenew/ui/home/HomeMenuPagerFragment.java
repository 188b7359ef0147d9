/*
 * Shows a fixed list of seven home-menu entries in a view pager and draws one indicator dot per
 * page beneath it. After the view is created, initAdapter builds the items and hands them to
 * HomeMenuPagerAdapter, which decides how many pages they fill. It then adds one dot per page to
 * llTab and registers a page listener that lights the dot for the selected page. The dots are kept
 * in dotViews in page order, so the listener can index them directly by page position.
 */
package com.garnotra.ehomenew.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.GridItemInfo;
import com.garnotra.ehomenew.databinding.FragmentHomeMenuPagerBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.common.adapter.HomeMenuPagerAdapter;

import java.util.ArrayList;

public class HomeMenuPagerFragment extends BaseFragment {

    private FragmentHomeMenuPagerBinding mBinding;
    /**
     * Indicator images in page order: index i is the dot for pager page i, and onPageSelected
     * depends on that match.
     */
    private ArrayList<ImageView> dotViews;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu_pager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once the fragment's view exists, so the bound view pager and llTab can be filled.
        initAdapter();

    }

    private void initAdapter() {
        ArrayList<GridItemInfo> itemInfoList = new ArrayList<>();
        // The third argument values used here (0, 2, 11, 3, 6, 8, 10) each have a case in
        // HomeMenuVM's click switch, which picks the activity to open.
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_device_control, "设备控制", 0));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_mode, "情景模式", 2));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_situation, "全屋概况", 11));

        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_evo, "环境参数", 3));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_doorbell, "智能猫眼", 6));

        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_camera, "视频监控", 8));
        itemInfoList.add(new GridItemInfo(R.drawable.btn_home_music, "背景音乐", 10));
        // The adapter decides how many pages the seven items span, and the dot loop below follows
        // its getCount rather than the item count.
        HomeMenuPagerAdapter adapter = new HomeMenuPagerAdapter(getChildFragmentManager(), itemInfoList);

        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);

        // 初始化底部坐标点
        dotViews = new ArrayList<>();
        // One dot per page. With a count of 2, this makes two dots, and only the first starts lit.
        for (int i = 0; i < adapter.getCount(); i++) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ImageView imageView = new ImageView(mActivity);
            LinearLayout llView = new LinearLayout(mActivity);
            // The wrapper is a fixed 40 by 20 pixels, not dp, and centres its dot, which spaces
            // the dots evenly whatever the dot image size.
            llView.setLayoutParams(new ViewGroup.LayoutParams(40, 20));
            llView.setGravity(Gravity.CENTER);

            // Page 0 starts lit to match setCurrentItem(0) above.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.home_caro_on);
                llView.addView(imageView, layoutParams);
            } else {
                imageView.setBackgroundResource(R.drawable.home_caro_off);
                llView.addView(imageView, layoutParams);
            }

            mBinding.llTab.addView(llView);
            dotViews.add(imageView);
        }

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 当前页对应的小圆点设置为亮色，其他为暗色
                for (ImageView view : dotViews) {
                    view.setBackgroundResource(R.drawable.home_caro_off);
                }
                // The list and the pages both come from adapter.getCount(), so every position the
                // pager reports has a dot.
                dotViews.get(position).setBackgroundResource(R.drawable.home_caro_on);
            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
    }

}
