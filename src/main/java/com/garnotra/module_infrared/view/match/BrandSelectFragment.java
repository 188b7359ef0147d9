/*
 * Lists the brands for one device category, sorted, with a text search and a side letter bar for
 * jumping through the list. onLazyInitView reads typeId, maps it to a category with
 * getKeyCategory, loads the brands and only then wires up search, because the search listeners use
 * brandAdapter. Tapping a brand posts an InfradredSelectEvent under the "infrared_jump_fragment"
 * tag, which MatchDeviceFragment subscribes to. The brands field keeps the full list as the base
 * for filtering, letter jumps and restoring after the search is cleared.
 */
package com.garnotra.module_infrared.view.match;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.remote.entity.Brand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.view.divider.LinearDivider;
import com.garnotra.lib_common.view.search.SearchView;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.adapter.BrandAdapter;
import com.garnotra.module_infrared.binding.InfraredSearchBaseBinding;
import com.garnotra.module_infrared.command.InfraredCommandHelper;
import com.garnotra.module_infrared.model.event.InfradredSelectEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrandSelectFragment extends BaseFragment {

    protected InfraredSearchBaseBinding binding;
    protected int typeId;
    protected int deviceType;
    protected BrandAdapter brandAdapter;

    public static BrandSelectFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt("infrared_device_typeid", typeId);
        BrandSelectFragment fragment = new BrandSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called with the category from getKeyCategory, not the raw typeId. The brand query runs
     * synchronously on the calling thread. Collections.sort uses Brand's own natural ordering.
     */
    private void loadBrands(int typeId) {
        RemoteClient client = new RemoteClient(_mActivity);
        List<Brand> brands = client.getBrandByType(typeId, null);
        Collections.sort(brands);
        brandAdapter = new BrandAdapter(brands, new BrandAdapter.BrandClickListener() {
            @Override
            public void onBrandClick(Brand brand) {
                // Sends deviceType, the category, along with the brand, rather than the typeId.
                RxBus.get().post("infrared_jump_fragment",
                        new InfradredSelectEvent(deviceType,brand));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.addItemDecoration(new LinearDivider.Builder(_mActivity)
                .setColor(ContextCompat.getColor(_mActivity, R.color.infrared_line))
                .setSize(2).build());
        binding.recyclerView.setAdapter(brandAdapter);

        // Copies the loaded list into the full list used by search and the letter bar.
        this.brands.addAll(brands);
    }

    private List<Brand> brands = new ArrayList<>();

    /**
     * "#" jumps to the top. Any other letter scrolls to the first brand whose upper-cased pinyin
     * starts with it, and does nothing if none does. For example, "S" lands on the first pinyin
     * beginning with "s" or "S".
     */
    private void scrollToLetter(String letter) {
        if (letter.equals("#")) {
            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            return;
        }
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).getPinyin().toUpperCase().startsWith(letter)) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /**
     * The letter bar shows its current letter in letterOverlay. Clearing the search restores the
     * full list instead of filtering with an empty string.
     */
    private void setupSearch() {
        binding.sideLetterBar.setOverlay(binding.letterOverlay);
        binding.sideLetterBar.setOnLetterChangedListener(letter -> scrollToLetter(letter));
        binding.searchView.setHintText("请输入要搜索的品牌");
        binding.searchView.setOnTextChangeListener(new SearchView.OnTextChangeListener() {
            @Override
            public void onTextChanged2(Editable s) {
                List<Brand> searchedList = filterBrands(s.toString());
                brandAdapter.setBrands(searchedList);
            }

            @Override
            public void onTextCleared() {
                brandAdapter.setBrands(brands);
            }
        });
    }

    /**
     * A case-sensitive substring match on the Chinese name, then on the English name. The else-if
     * adds a brand at most once even when both names match. For example, "So" matches brand_en
     * "Sony" but not "sony". An empty keyword matches every brand that has either name.
     */
    private List<Brand> filterBrands(String keywords) {
        List<Brand> result = new ArrayList<>();
        for (Brand b : brands) {
            if (!TextUtils.isEmpty(b.getBrand_cn()) && b.getBrand_cn().contains(keywords)) {
                result.add(b);
            } else if (!TextUtils.isEmpty(b.getBrand_en()) && b.getBrand_en().contains(keywords)) {
                result.add(b);
            }
        }
        return result;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_match_select, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A missing argument gives typeId 0, and that value still goes through getKeyCategory.
        typeId = getArguments().getInt("infrared_device_typeid", 0);
        deviceType = InfraredCommandHelper.getKeyCategory(typeId);
        loadBrands(deviceType);
        setupSearch();
    }
}
