/*
 * Lets the user rearrange home menus: it loads two menu groups, shows the first in a paged
 * ScrollLayout through a MenuController and the second as a grid of controls through a
 * MenuControlAdapter, and keeps the two in step. A control is marked with state 1 while a menu
 * with the same eqmid and channel is in the controller. In edit mode, tapping a control adds or
 * removes that menu, and a removal reported by the controller clears the control's mark. One
 * toolbar item switches edit mode, and leaving edit mode renumbers and uploads the controller's
 * list.
 */
package com.garnotra.module_main;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.MainMenuGroup;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_main.data.MainRepository;
import com.garnotra.module_main.databinding.ControlPageBinding;
import com.garnotra.module_main.menu.MenuController;
import com.garnotra.module_main.menu.MenuControlAdapter;
import com.garnotra.module_main.weight.ScrollLayout;

import java.util.List;

public class MenuUpdateFragment extends ToolbarFragment implements ScrollLayout.OnPageChangedListener {

    protected ControlPageBinding binding;
    protected MenuControlAdapter controlAdapter;

    private MenuController controller;

    /**
     * Bound by the layout; it starts at 4, becomes 0 after a successful load and takes the
     * failure's code otherwise.
     */
    public ObservableField<Integer> errorCode = new ObservableField<>(4);
    public ObservableField<String> errorMessage = new ObservableField<>("");
    /**
     * Lets the layout start loadMenus again.
     */
    public ReplyCommand loadCommand = new ReplyCommand<>(() -> loadMenus());

    private void initScrollLayout(List<MainMenu> menus) {
        int size = menus.size();
        // The last entry is dropped before the controller gets the list; an empty list passes
        // through unchanged.
        if (size != 0) {
            menus.remove(size - 1);
        }

        // The controller keeps this same list, so its adds, removes and moves are what saveMenus
        // later reads.
        controller = new MenuController(_mActivity, binding.scrollLayout, menus);
        controller.setRemoveListener(removeListener);
        binding.scrollLayout.setOnPageChangedListener(this);
        binding.scrollLayout.setSaAdapter(controller);
        binding.scrollLayout.setColCount(3);
        binding.scrollLayout.setRowCount(2);
        binding.scrollLayout.reloadItems(true);
    }

    private void loadMenus() {
        MainRepository.INSTANCE.loadMainMenu().compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<List<MainMenuGroup>>() {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                errorCode.set(e.code);
                errorMessage.set(e.message);
            }

            @Override
            protected void onSuccess(List<MainMenuGroup> models) {
                // The views are built before errorCode becomes 0.
                bindMenuGroups(models);
                errorCode.set(0);
            }
        });
    }

    public static MenuUpdateFragment newInstance() {
        Bundle args = new Bundle();
        MenuUpdateFragment fragment = new MenuUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void saveMenus() {
        // Sort numbers are rewritten as positions 0, 1, 2 and so on, so the saved order follows
        // the controller's current order after any moves.
        List<MainMenu> menus = controller.getMenus();
        for (int i = 0; i < menus.size(); i++) {
            MainMenu menu = menus.get(i);
            menu.setSortnum(i);
        }

        // The whole list goes up as one JSON string. On success a device_list_update event with an
        // empty string is posted on RxBus; on failure the message is shown as an error toast.
        MainRepository.INSTANCE.setHomeItems(new Gson().toJson(menus)).compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        RxBus.get().post("device_list_update", "");
                    }
                });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadMenus();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setShowBack(true);
        config.setTitle("设备调整");
        config.setMenuRes(R.menu.main_control_menu);
        // The item's current title chooses the branch: 完成 leaves edit mode and saves, and anything
        // else enters edit mode and sets the title to 完成. Taps do nothing until a load has built
        // the controller, and controlAdapter is created in the same step.
        config.setMenuListener(item -> {
            if (controller != null) {
                if ("完成".equals(item.getTitle())) {
                    item.setTitle("管理");
                    controller.setLayoutEditable(false);
                    controller.setEditable(false);
                    controlAdapter.exitEditMode(binding.controlRecyclerview);
                    saveMenus();
                } else {
                    item.setTitle("完成");
                    controller.setLayoutEditable(true);
                    controller.setEditable(true);
                    controlAdapter.enterEditMode(binding.controlRecyclerview);
                }

            }
        });
        return config;
    }

    /**
     * Acts only in edit mode. A control with state 1 loses its first controller menu with the same
     * eqmid and channel and drops to 0. Any other control goes to 1, and the same object is
     * appended to the controller, so it also shows in the scroll layout.
     */
    private BaseQuickAdapter.OnItemChildClickListener itemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (controlAdapter.isEditMode()) {
                MainMenu menu = controlAdapter.getData().get(position);
                if (menu.getState() == 1) {
                    List<MainMenu> menus = controller.getMenus();
                    for (MainMenu m : menus) {
                        if (m.getEqmid() == menu.getEqmid() && m.getChannel() == menu.getChannel()) {
                            controller.removeMenu(m);
                            break;
                        }
                    }
                    menu.setState(0);
                    controlAdapter.notifyDataSetChanged();
                } else {
                    menu.setState(1);
                    controlAdapter.notifyDataSetChanged();
                    controller.addMenu(menu);
                }
            }
        }
    };

    private void initMenuGrid(List<MainMenu> menus) {
        // init control view
        controlAdapter = new MenuControlAdapter(R.layout.main_item_menu_control, menus);
        // The grid takes item heights from the controller, which is why bindMenuGroups builds the
        // scroll layout first.
        controlAdapter.setController(controller);

        binding.controlRecyclerview.setLayoutManager(new GridLayoutManager(_mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.controlRecyclerview.setNestedScrollingEnabled(false);
        binding.controlRecyclerview.setHasFixedSize(true);
        binding.controlRecyclerview.setAdapter(controlAdapter);
        controlAdapter.setOnItemChildClickListener(itemClickListener);
    }

    private MenuController.OnMenuRemoveListener removeListener = new MenuController.OnMenuRemoveListener() {
        @Override
        public void onMenuRemoved(MainMenu menu) {
            // Removals of menus whose isedit is false are ignored. Otherwise the first control
            // with the same eqmid and channel goes back to state 0, so edit mode shows its add
            // badge again.
            if (menu.getIsedit()) {
                List<MainMenu> menus = controlAdapter.getData();
                for (MainMenu mainMenu : menus) {
                    if (mainMenu.getEqmid() == menu.getEqmid() && mainMenu.getChannel() == menu.getChannel()) {
                        mainMenu.setState(0);
                        break;
                    }
                }
                controlAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onPageChanged(int pageCount, int curIndex) {
        updatePageIndicator(pageCount, curIndex);
    }

    /**
     * Rebuilds the dots on every call: one 40 by 20 pixel container per page, with the selected
     * drawable at curIndex and the unselected one elsewhere. For 3 pages and curIndex 1 the row is
     * unselected, selected, unselected.
     */
    private void updatePageIndicator(int pageCount, int curIndex) {
        binding.llPoint.removeAllViews();

        for (int i = 0; i < pageCount; i++) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView pushImage = new ImageView(_mActivity);
            LinearLayout linearLayout = new LinearLayout(_mActivity);
            ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(40, 20);
            linearLayout.setLayoutParams(containerParams);
            linearLayout.setGravity(Gravity.CENTER);
            if (i == curIndex) {
                pushImage.setBackgroundResource(R.drawable.main_menu_selected);
                linearLayout.addView(pushImage, layoutParams);
            } else {
                pushImage.setBackgroundResource(R.drawable.main_menu_unselect);
                linearLayout.addView(pushImage, layoutParams);
            }
            binding.llPoint.addView(linearLayout);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_menu_update_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Needs at least two groups: index 0 feeds the scroll layout and index 1 the grid; with fewer,
     * get(1) throws IndexOutOfBoundsException.
     */
    private void bindMenuGroups(List<MainMenuGroup> groups) {
        List<MainMenu> menus = groups.get(0).getItems();
        List<MainMenu> controlMenus = groups.get(1).getItems();

        // A control matching any shown menu starts at state 1; unmatched ones keep the state they
        // arrived with.
        for (MainMenu controlMenu : controlMenus) {
            for (MainMenu menu : menus) {
                if (controlMenu.getEqmid() == menu.getEqmid() && controlMenu.getChannel() == menu
                        .getChannel()) {
                    controlMenu.setState(1);
                }
            }
        }
        initScrollLayout(menus);
        initMenuGrid(controlMenus);
    }

}
