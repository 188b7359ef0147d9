/*
 * Shows one full-screen guide image per entry of the guide_img resource array. Each page is
 * inflated fresh and its background is loaded with Glide. Only the last page shows a start button.
 * Tapping it either opens login and finishes the guide, or, when the guide was opened with
 * "from_about_us", just closes the activity.
 */
package com.garnotra.ehomenew.ui.common.adapter;

import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.ui.login.GuideActivity;
import com.garnotra.ehomenew.ui.login.LoginActivity;

public class GuideAdapter extends PagerAdapter {
    private final GuideActivity mContext;
    /**
     * Read once in the constructor. Its length is the page count and its entries are the image
     * resource ids.
     */
    private final TypedArray mGuideImgs;
    private final String mGuideFrom;

    public GuideAdapter(GuideActivity context, String guideFrom) {
        mContext = context;
        mGuideImgs = context.getResources().obtainTypedArray(R.array.guide_img);
        mGuideFrom = guideFrom;
    }

    @Override
    public int getCount() {
        return mGuideImgs.length();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, container, false);
        final ImageView ivGuideStart = (ImageView) view.findViewById(R.id.iv_guide_start);
        ImageView ivGuideBg = (ImageView) view.findViewById(R.id.iv_guide_bg);
        // An entry with no resource id falls back to id 0.
        Glide.with(mContext).load(mGuideImgs.getResourceId(position, 0)).into(ivGuideBg);

        // With a four-image array, only position 3 gets the visible start button.
        if (position == getCount() - 1) {
            ivGuideStart.setVisibility(View.VISIBLE);
            ivGuideStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside the about-us case, the first-launch flag is cleared before login
                    // starts. In both cases the activity then finishes.
                    if (!TextUtils.equals(mGuideFrom, "from_about_us")) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        Injection.provideUserRepo().setFirstLanuncher(false);
                        mContext.startActivity(intent);
                    }
                    mContext.finish();
                }
            });
        } else {
            ivGuideStart.setVisibility(View.GONE);
        }
        // The view is both added and returned, and isViewFromObject compares by identity, so
        // destroyItem removes exactly this view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
