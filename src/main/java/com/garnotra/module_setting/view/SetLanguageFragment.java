/*
 * Lists three language choices in a RecyclerView, marks the one LanguageUtils has stored, and
 * switches language when a name is tapped. Localized names are paired with ids 0, 1 and 2 by their
 * position. A quick adapter compares each row's id with the stored language whenever the row is
 * bound. A tap stores the new id, rebinds every row so the marker moves, applies the language to
 * the activity, and posts an "update_language" event on RxBus.
 */
package com.garnotra.module_setting.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.util.device.LanguageUtils;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.binding.RecyclerViewBinding;
import com.garnotra.module_setting.model.SetLanguageInfo;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

// 语言设置
@Route(path = "/set/SetLanguageFragment")
public class SetLanguageFragment extends ToolbarFragment {
    private RecyclerViewBinding binding;

    /**
     * Needs at least as many entries as nameList, because the loop reads both arrays with the same
     * index.
     */
    private static final int[] languageIds = {0, 1, 2};

    private List<SetLanguageInfo> buildLanguageList() {
        ArrayList<SetLanguageInfo> list = new ArrayList<>();
        // The order sets the ids: the auto entry gets 0, Chinese gets 1 and English gets 2.
        String[] nameList = {
                getString(R.string.set_language_auto),
                getString(R.string.set_language_cn),
                getString(R.string.set_language_en)
        };

        for (int i = 0; i < nameList.length; i++) {
            // For example, i = 2 pairs languageIds[2] = 2 with the English name.
            SetLanguageInfo info = new SetLanguageInfo(languageIds[i], nameList[i]);
            list.add(info);
        }

        return list;
    }

    public static SetLanguageFragment newInstance() {
        Bundle args = new Bundle();
        SetLanguageFragment fragment = new SetLanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<SetLanguageInfo> list = buildLanguageList();
        setupLanguageList(list);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.set_language_settings));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater,
                              @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_language_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void setupLanguageList(List<SetLanguageInfo> list) {
        BaseQuickAdapter<SetLanguageInfo, BaseViewHolder> adapter = new
                BaseQuickAdapter<SetLanguageInfo, BaseViewHolder>(
                R.layout.set_item_language, list) {
            @Override
            protected void convert(BaseViewHolder helper, SetLanguageInfo item) {
                // Only the row whose id equals the stored language shows its selection marker.
                if (LanguageUtils.getLanguage(_mActivity) == (item.getId())) {
                    helper.setVisible(R.id.languageSelect, true);
                } else {
                    helper.setVisible(R.id.languageSelect, false);
                }

                helper.setText(R.id.languageName, item.getName());
                // The listener sits on the name view, not the whole row, and each bind attaches a
                // new one holding that bind's item.
                helper.setOnClickListener(R.id.languageName, v -> {
                    LanguageUtils.setLanguage(_mActivity, item.getId());
                    // Rebinding right after the id is stored makes convert read the new language,
                    // so the marker moves at once.
                    notifyDataSetChanged();
                    LanguageUtils.applyLanguage(_mActivity);

                    // The event carries an empty payload, so subscribers can only act on the tag.
                    RxBus.get().post("update_language", "");
                });
            }
        };

        // binding is already set here, because createView runs before onViewCreated calls this
        // method.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));
        binding.recyclerView.setAdapter(adapter);
    }
}
