/*
 * Serves as the shared screen for scene modes and linkages, driven by a ModeLinkageListViewModel
 * that createView builds. Event-bus handlers turn picked devices, modes and times into saveAction
 * or saveTrigger calls. Other handlers reload the lists after an addition or a scan, and update
 * the stored safe state after a socket mode event. The toolbar menu depends on the role: an owner
 * gets an edit/add popup, or leaves edit mode, while a tenant only gets a warning toast. The view
 * model's isModeTab flag decides whether the popup works on the mode list or the linkage list.
 */
package com.garnotra.module_mode.view;

import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.annotation.Subscribe;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.socket.SocketModeEvent;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeEqment;
import com.garnotra.module_mode.bean.ModeLinkageIf;
import com.garnotra.module_mode.bean.ModeListInfo;
import com.garnotra.module_mode.binding.ModeMainBinding;
import com.garnotra.module_mode.viewmodel.ModeLinkageListViewModel;

/**
 * 情景模式和模式联动公用一个Fragment
 */
@Route(path = "/mode/ModeFragment")
public class ModeFragment extends ToolbarFragment {
    private ModeMainBinding binding;
    private ModeLinkageListViewModel presenter;

    public static ModeFragment newInstance() {
        Bundle arg = new Bundle();
        ModeFragment fragment = new ModeFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * A device picked as an action: its fields fill the device slots of saveAction, and the
     * mode-id slot (fifth) is an empty string.
     */
    @Subscribe(tags = {@Tag("mode_condition_device")}, thread = EventThread.MAIN_THREAD)
    public void addConditionDevice(ModeEqment equipment) {
        presenter.saveAction(equipment.getE(), equipment.getC(),
                equipment.getT(), equipment.getCmd(), "", equipment.getSt());
    }

    /**
     * A mode picked as an action: only the mode-id slot is filled, and every device slot is an
     * empty string.
     */
    @Subscribe(tags = {@Tag("mode_condition_mode")}, thread = EventThread.MAIN_THREAD)
    public void addConditionMode(String modeId) {
        presenter.saveAction("", "", "", "", modeId, "");
    }

    /**
     * A device picked as a trigger: the numeric eqmid becomes a string by concatenation with "".
     * The fifth slot, which carries the time for time triggers, stays empty.
     */
    @Subscribe(tags = {@Tag("mode_linkage_device")}, thread = EventThread.MAIN_THREAD)
    public void addLinkageDevice(ModeLinkageIf equipment) {
        presenter.saveTrigger(equipment.getEqmid() + "", equipment.getChannel(), equipment.getTitle(),
                equipment.getAbility_id(), "", equipment.getCommand(), equipment.getStatus(),equipment.getDesc());
    }

    /**
     * A time picked as a trigger: only the fifth argument is set. ModeLinkageAddFragment listens
     * on the same tag and pops back to this fragment.
     */
    @Subscribe(tags = {@Tag("mode_linkage_time")}, thread = EventThread.MAIN_THREAD)
    public void addLinkagetime(String time) {
        presenter.saveTrigger("", "", "", "", time, "", "","");
    }

    /**
     * The posted string is ignored; any event on this tag just reloads the linkages.
     */
    @Subscribe(tags = {@Tag("mode_linkage_add")}, thread = EventThread.MAIN_THREAD)
    public void addModeList(String s) {
        presenter.loadLinkages();
    }

    @Override
    public ToolbarConfig createConfig() {
        // The role is checked each time createConfig builds a config, and it picks which menu
        // listener is attached.
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            //业主更多菜单
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle("情景模式");
            config.setMenuRes(R.menu.mode_menu_add);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem item) {
                    // While editing, the menu item ends edit mode instead of opening the popup.
                    // The popup's edit action on the mode tab clears this item's icon, and
                    // setAddMenuIcon puts the add icon back.
                    if (presenter.isEditing) {
                        presenter.toggleEdit();
                    } else {
                        showPopupMenu();
                    }
                }
            });
            config.setShowBack(true);
            return config;
        } else {
            //租客更多菜单
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle("情景模式");
            config.setMenuRes(R.menu.mode_menu_add);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem item) {
                    // Tenants never see the popup; only the toast text depends on the active tab.
                    if (presenter.isModeTab.get()) {
                        ToastUtils.showWarningToast("暂无权限操作该房子下的情景模式");
                    } else {
                        ToastUtils.showWarningToast("暂无权限操作该房子下的情景联动");
                    }
                }
            });
            config.setShowBack(true);
            return config;
        }

    }

    public void setAddMenuIcon() {
        // Assumes the add item inflated from mode_menu_add sits at index 0. It is the same item
        // whose icon the edit action clears.
        initToolbar().getMenu().getItem(0).setIcon(R.drawable.ic_action_add);
    }

    /**
     * 更多菜单popupwindow
     */
    public void showPopupMenu() {
        // Each call builds a new focusable, wrap-content popup with fresh listeners. Outside
        // touches are enabled so a tap outside can close it.
        View conentView = LayoutInflater.from(getActivity()).inflate(R.layout.mode_pop_menu, null);
        // 创建一个PopuWidow对象
        final PopupWindow popupWindow = new PopupWindow(conentView, WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView edit = (TextView) conentView.findViewById(R.id.tv_edit);
        TextView add = (TextView) conentView.findViewById(R.id.tv_add);

        // 设置按钮的点击事件
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing the mode tab needs at least one mode. Otherwise a toast shows and the
                // popup stays open.
                if (presenter.isModeTab.get()) {
                    if (presenter.modeList.size() > 0) {
                        popupWindow.dismiss();
                        presenter.toggleEdit();
                        initToolbar().getMenu().getItem(0).setIcon(0);
                    } else {
                        ToastUtils.showWarningToast("没有情景可编辑");
                    }
                } else {
                    if (presenter.linkageList.size() > 0) {
                        // On the linkage tab, editing is refused while the add panel is shown, so
                        // an unfinished addition and edit mode never run together.
                        if (presenter.showAddPanel.get()) {
                            ToastUtils.showWarningToast("请先完成添加");
                        } else {
                            popupWindow.dismiss();
                            presenter.toggleEdit();
                        }
                    } else {
                        ToastUtils.showWarningToast("没有联动可编辑");
                    }

                }

            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.isModeTab.get()) {
                    // Opens the scene editor in add mode (type 1) with mode id 0, an empty image
                    // and title, safe 0 and voice "0".
                    start(ModeSceneAddFragment.newInstance(1, 0,"","",0,"0"));
                } else {
                    // The linkage tab adds inline: loading is cleared, then openAddMode is called.
                    presenter.loading.set(false);
                    presenter.openAddMode();
                }
                popupWindow.dismiss();
            }

        });

        //设置弹窗位置
        popupWindow.showAsDropDown(initToolbar(), initToolbar().getWidth(), 0);
        // The popup drops below the toolbar, shifted right by the toolbar's width. The whole
        // window is dimmed to 0.6 until the dismiss listener restores it to 1.
        setWindowAlpha(0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * 扫码添加情景模式后重新加载情景列表
     */
    @Subscribe(tags = {@Tag("MODE_SCAN_ADD")}, thread = EventThread.MAIN_THREAD)
    public void updateModeList(Object event) {
        presenter.loadModes();
    }

    @Subscribe(tags = {@Tag("socket_mode_info")}, thread = EventThread.MAIN_THREAD)
    public void updateSccketMode(SocketModeEvent event) {
        // Maps the selected mode's issafe to the stored safe state: 1 stores 1 and 2 stores 0. Any
        // other value, or no selected mode, leaves the state unchanged, and the success toast
        // shows in every case.
        ModeListInfo info = presenter.getSelectedMode();
        if (info != null) {
            switch (info.getIssafe()) {
                case 1:
                    UserConstants.setSafeState(1);
                    break;
                case 2:
                    UserConstants.setSafeState(0);
                    break;
            }
        }

        ToastUtils.showSuccessToast2("执行成功");
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is created here, before onLazyInitView, so the bus handlers and menu
        // listeners can use presenter once the view exists.
        getBaseActivity().showStatusBar();
        binding = DataBindingUtil.inflate(inflater, R.layout.mode_fragment, container, false);
        presenter = new ModeLinkageListViewModel(this, binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    /**
     * 控制屏幕背景变暗
     */
    private void setWindowAlpha(float alpha) {
        // The alpha applies to the activity's whole window, not just this fragment's view.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
