/*
 * Supplies the four pages of the intro guide to a ViewPager, inflating one page layout per
 * position and filling in its background, picture and caption by index. Only the last page shows a
 * start button, which routes to the login page through the owning GuideFragment. Each page view
 * also serves as the key object returned to the pager. That is why isViewFromObject compares
 * identity and destroyItem removes that same view.
 */
package com.garnotra.module_login.view.guide;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnotra.module_login.R;
import com.garnotra.module_login.view.GuideFragment;

public class GuidePagerAdapter extends PagerAdapter {
    /**
     * Supplies the activity used for inflation and the startFragment call on the last page.
     */
    private GuideFragment guideFragment;

    public GuidePagerAdapter(GuideFragment activity) {
        this.guideFragment = activity;
    }


    @Override
    public int getCount() {
        // Fixed page count; the switch in instantiateItem handles exactly positions 0 to 3 to
        // match.
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added explicitly below; a fresh view is built
        // each time the pager asks for a page.
        View view = LayoutInflater.from(guideFragment._mActivity).inflate(R.layout.login_item_guide_page_new, container, false);
        ImageView iv_guide_start = view.findViewById(R.id.iv_guide_start);
        RelativeLayout rl_guide_bg = view.findViewById(R.id.rl_guide_bg);
        ImageView iv_guide_img = view.findViewById(R.id.iv_guide_img);
        ImageView iv_guide_text = view.findViewById(R.id.iv_guide_text);
        // Positions 0 to 2 hide the start button; position 3 shows it and wires up its click.
        switch (position) {
            case 0:
                iv_guide_start.setVisibility(View.GONE);
                rl_guide_bg.setBackgroundResource(R.drawable.login_one_bg);
                iv_guide_img.setImageResource(R.drawable.login_one_img);
                iv_guide_text.setImageResource(R.drawable.login_one_text);
                break;
            case 1:
                iv_guide_start.setVisibility(View.GONE);
                rl_guide_bg.setBackgroundResource(R.drawable.login_two_bg);
                iv_guide_img.setImageResource(R.drawable.login_two_img);
                iv_guide_text.setImageResource(R.drawable.login_two_text);
                break;
            case 2:
                iv_guide_start.setVisibility(View.GONE);
                rl_guide_bg.setBackgroundResource(R.drawable.login_three_bg);
                iv_guide_img.setImageResource(R.drawable.login_three_img);
                iv_guide_text.setImageResource(R.drawable.login_three_text);
                break;
            case 3:
                iv_guide_start.setVisibility(View.VISIBLE);
                iv_guide_start.setVisibility(View.VISIBLE);
                // Only this page navigates onward through a button.
                iv_guide_start.setOnClickListener(v ->
                        guideFragment.startFragment("/login/LoginFragment"));

                rl_guide_bg.setBackgroundResource(R.drawable.login_four_bg);
                iv_guide_img.setImageResource(R.drawable.login_four_img);
                iv_guide_text.setImageResource(R.drawable.login_four_text);
                break;
        }
        // The pager relies on instantiateItem to add the page to the container itself.
        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
