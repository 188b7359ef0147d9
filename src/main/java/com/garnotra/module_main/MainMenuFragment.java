/*
 * Shows one page of the home menu as a three-column grid built from the MainMenu list that
 * newInstance puts into its arguments. The grid is only built after the first layout pass, because
 * the RecyclerView's measured height is passed to the item adapter. Item child clicks are
 * dispatched by title to routes started on the parent, which must be a MainFragment, and unmatched
 * titles go to MenuNavigator.
 */
package com.garnotra.module_main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.navigation.MenuNavigator;
import com.garnotra.module_main.databinding.RecyclerFragmentBinding;
import com.garnotra.module_main.menu.MenuItemAdapter;

import java.util.ArrayList;

public class MainMenuFragment extends BaseFragment {

    RecyclerFragmentBinding binding;
    ArrayList<MainMenu> menus;

    private void setupMenuGrid(int height) {
        // The height given to the adapter is the RecyclerView's measured height, so it is only
        // valid when called after layout, as waitForLayout does.
        MenuItemAdapter adapter = new MenuItemAdapter(R.layout.main_item_menu_gridview, menus, height);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MainMenu item = adapter.getItem(position);
            onMenuClick(item);
        });
    }

    private void waitForLayout() {
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before building the grid, so later layout passes do
                // not create new adapters. Measuring before layout would give a height of 0.
                binding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int h = binding.recyclerView.getMeasuredHeight();
                setupMenuGrid(h);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the list stored by newInstance under "itemInfos"; a fragment created without those
        // arguments would fail here.
        menus = getArguments().getParcelableArrayList("itemInfos");
        waitForLayout();
    }

    public static MainMenuFragment newInstance(ArrayList<MainMenu> menus) {
        MainMenuFragment fragment = new MainMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("itemInfos", menus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_menu_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void onMenuClick(MainMenu menu) {
        // Titles must match these strings exactly. Every branch casts the parent to MainFragment.
        // The custom entry starts MenuUpdateFragment directly instead of through a route, and any
        // other title is handed to MenuNavigator with true.
        switch (menu.getTitle()) {
            case "设备控制":
                ((MainFragment) getParentFragment()).startFragment("/control/DeviceControlFragment");
                break;
            case "情景模式":
                ((MainFragment) getParentFragment()).startFragment("/mode/ModeFragment");
                break;
            case "电子门铃":
                ((MainFragment) getParentFragment()).startFragment("/door/DoorFragment");
                break;
            case "自定义":
                ((MainFragment) getParentFragment()).start(MenuUpdateFragment.newInstance());
                break;
            case "环境参数":
                ((MainFragment) getParentFragment()).startFragment("/situation/SituationEnvironmentFragment");
                break;
            case "背景音乐":
                ((MainFragment) getParentFragment()).startFragment("/music/MusicDeviceFragment");
                break;

            case "全屋概况":
                ((MainFragment) getParentFragment()).startFragment("/situation/HSituationFragment");
                break;
            default:
                MenuNavigator.navigateToControl((MainFragment) getParentFragment(), menu, true);
                break;
        }
    }

}
