/*
 * Shows infrared remote brands in a RecyclerView, one row per Brand, with a letter header above
 * the first row of each run of brands that share a pinyin initial. onCreateViewHolder inflates the
 * row and BrandViewHolder caches its three views. onBindViewHolder compares each brand's initial
 * with the previous row's to decide the header, fills in the name and routes row clicks to the
 * BrandClickListener. setBrands replaces the contents through updateBrands and redraws every row.
 */
package com.garnotra.module_infrared.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tiqiaa.remote.entity.Brand;
import com.garnotra.module_infrared.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表适配器
 */

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    private List<Brand> brands;
    private BrandClickListener clickListener;

    public BrandAdapter(List<Brand> list, BrandClickListener l) {
        // The given list is kept, not copied, so setBrands clears and refills the caller's own
        // list; passing that same list back to setBrands leaves it empty, since it is cleared
        // before the copy.
        brands = list == null ? new ArrayList<>() : list;
        clickListener = l;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {

        final Brand brand = brands.get(position);
        // The initial is the first pinyin character, upper-cased, so each brand needs non-empty
        // pinyin; "haier" and "Hisense" both give "H".
        String compare = String.valueOf(brand.getPinyin().charAt(0)).toUpperCase();
        // Row 0 always shows a header. A later row shows one only when its initial differs from
        // the previous row's and is an ASCII letter: "gree" then "haier" shows "H", but a
        // digit-led brand after a letter run gets a hidden "#". Only neighbours are compared, so
        // one header per letter needs the list ordered by initial.
        if (position != 0) {
            String lastKey = String.valueOf(brands.get(position - 1).getPinyin().charAt(0)).toUpperCase();
            if (!lastKey.equals(compare)) {
                if (isAlphabetic(brands.get(position).getPinyin().charAt(0))) {
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.titleView.setText(String.valueOf(compare).toUpperCase());
                } else {
                    holder.titleView.setText("#");
                    holder.titleView.setVisibility(View.GONE);
                }
            } else {
                holder.titleView.setVisibility(View.GONE);
            }
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            if (isAlphabetic(brands.get(position).getPinyin().charAt(0))) {
                holder.titleView.setText(String.valueOf(compare).toUpperCase());
            } else {
                holder.titleView.setText("#");
            }
        }

        // Uses the Chinese name, or the English name when the Chinese one is null or empty.
        if (TextUtils.isEmpty(brand.getBrand_cn())) {
            holder.brandView.setText(brand.getBrand_en());
        } else {
            holder.brandView.setText(brand.getBrand_cn());
        }

        holder.brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickListener must be non-null by the time a row is clicked.
                clickListener.onBrandClick(brand);
            }
        });
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View brandView = LayoutInflater.from(parent.getContext()).inflate(R.layout.infrared_item_ir_brand, parent, false);

        return new BrandViewHolder(brandView);
    }


    /**
     * 设置品牌
     *
     * @param brands 品牌列表
     */
    public void setBrands(List<Brand> brands) {
        updateBrands(brands, false);
    }

    /**
     * With append false the old rows are dropped first; null or empty input then leaves the list
     * empty.
     */
    private void updateBrands(List<Brand> brands, boolean append) {
        if (!append) {
            this.brands.clear();
        }
        if (brands != null && brands.size() > 0) {
            this.brands.addAll(brands);
        }
        notifyDataSetChanged();
    }


    public class BrandViewHolder extends RecyclerView.ViewHolder {

        LinearLayout brandLayout;
        TextView titleView;
        TextView brandView;

        BrandViewHolder(View itemView) {
            super(itemView);

            brandLayout = itemView.findViewById(R.id.brand_ll);
            titleView = itemView.findViewById(R.id.title);
            brandView = itemView.findViewById(R.id.brand);
        }
    }

    public interface BrandClickListener {

        void onBrandClick(Brand brand);
    }


    /**
     * 判断一个字符是否为字母
     *
     * @param ch the character to check
     */
    private boolean isAlphabetic(char ch) {
        // Only ASCII letters count, so any other character, CJK included, falls under the "#"
        // case.
        return ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z';
    }

}
