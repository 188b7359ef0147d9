/*
 * Base activity for the main screens that share a navigation drawer. Subclasses call
 * setContentView as usual. The override inflates the drawer layout, places the subclass layout
 * inside its act_content frame, adds a data-bound header driven by a DrawerVM, and wires up the
 * drawer toggle and menu. The DrawerVM is created there, so onResume and onDestroy rely on
 * setContentView having run first. Choosing a menu item other than the one given by
 * getCurrentMenuId closes the drawer and then starts the matching activity.
 */
package com.garnotra.ehomenew.ui.common.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.NavHeaderBinding;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;
import com.garnotra.ehomenew.support.view.RxDrawer;
import com.garnotra.ehomenew.ui.device.DeviceManageActiviy;
import com.garnotra.ehomenew.ui.family.FamilyActivity;
import com.garnotra.ehomenew.ui.home.HomeActivity;
import com.garnotra.ehomenew.ui.home.message.MessageNotificationActivity;
import com.garnotra.ehomenew.ui.product.ProductActivity;
import com.garnotra.ehomenew.ui.setting.SettingActivity;

//带抽屉菜单的主界面页面的父类
public abstract class DrawerActivity extends BaseFragmentActivity {
    /**
     * Created in setContentView rather than onCreate, refreshed in onResume and released in
     * onDestroy.
     */
    private DrawerVM mDrawerVM;

    protected DrawerLayout mDrawerLayout;
    protected NavigationView mNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the socket listener on the shared SocketService instance each time a drawer
        // screen is created.
        SocketService.getInstance().initSocketListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the view model close the user repository's Realm; this throws if setContentView
        // never ran, because mDrawerVM would still be null.
        mDrawerVM.onDestroy();
    }

    @Override
    protected int getFragmentContentId() {
        // Reports the frame that setContentView fills with the subclass layout as the fragment
        // container.
        return R.id.act_content;
    }

    // 打开抽屉菜单
    public void onOpenDrawer() {
        // Called from the navigation button that BaseDrawerFragment puts on its toolbar; nothing
        // happens if the start drawer is already open.
        if (!mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated with no parent because it becomes the activity's root view further down.
        mDrawerLayout = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_drawer, null);
        //android 5.0 以下时适配系统窗口
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mDrawerLayout.setFitsSystemWindows(true);
            mDrawerLayout.setClipToPadding(false);
        }
        // The header comes from its binding class and receives the new DrawerVM, so its views
        // follow the view model's bindable getters and observable fields.
        NavHeaderBinding binding = NavHeaderBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mDrawerVM = new DrawerVM(this);
        binding.setViewModel(mDrawerVM);
        mNavigationView = (NavigationView) mDrawerLayout.findViewById(R.id.nav_view);
        if (mNavigationView != null) {
            // A null tint list keeps the menu icons in their own colours instead of applying the
            // default tint.
            mNavigationView.setItemIconTintList(null);
            mNavigationView.addHeaderView(binding.navigationHeaderContainer);
        }
        FrameLayout actContent = (FrameLayout) mDrawerLayout.findViewById(R.id.act_content);
        // With attachToRoot set to true, the subclass layout is added directly as a child of
        // act_content.
        getLayoutInflater().inflate(layoutResID, actContent, true);

        // Only the drawer layout, which now holds the subclass content, is passed to the base
        // setContentView.
        super.setContentView(mDrawerLayout);

        // Runs after the content is set, so the drawer and navigation view already exist.
        initView();
    }

    private void initView() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        mDrawerLayout.addDrawerListener(toggle);
        // Matches the toggle's indicator to the drawer's current open or closed state.
        toggle.syncState();

        if (mNavigationView != null) {
            setupDrawerContent(mNavigationView);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; the base back behaviour runs only when the drawer is
        // already closed.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新头像和昵称
        mDrawerVM.showUserInfo();
    }

    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                menuItem -> {
                    // Picking the current screen's own item skips navigation. Otherwise the
                    // matching activity is started from the callback of RxDrawer.close on this
                    // drawer.
                    if (!checkIsCurrentActivity(menuItem))
                        RxDrawer.close(mDrawerLayout)
                                .subscribe(aVoid -> {
                                    // Item ids with no case here start nothing.
                                    switch (menuItem.getItemId()) {
                                        case R.id.nav_home:
                                            Intent intent = new Intent(this, HomeActivity.class);
                                            startActivity(intent);
                                            Logger.d("家庭首页");
                                            break;
                                        case R.id.nav_device:
                                            Intent intentDevice = new Intent(this, DeviceManageActiviy.class);
                                            startActivity(intentDevice);
                                            Logger.d("设备管理");
                                            break;
                                        case R.id.nav_family:
                                            Intent intentFamily = new Intent(this, FamilyActivity.class);
                                            startActivity(intentFamily);
                                            Logger.d("家庭成员");
                                            break;
                                        case R.id.nav_product:
                                            Intent intentMessage = new Intent(this, ProductActivity.class);
                                            startActivity(intentMessage);
                                            Logger.d("智能商城");
                                            break;
                                        case R.id.nav_message:
                                            Intent intentmessage = new Intent(this, MessageNotificationActivity.class);
                                            startActivity(intentmessage);
                                            Logger.d("消息通知");
                                            break;
                                        case R.id.nav_setting:
                                            Intent intentSetting = new Intent(this, SettingActivity.class);
                                            startActivity(intentSetting);
                                            Logger.d("设置");
                                            break;
                                    }
                                });
                    // Whether or not navigation happens, the item is checked, all drawers are
                    // closed, and true is returned to mark the selection as handled.
                    menuItem.setChecked(true);
                    mDrawerLayout.closeDrawers();
                    return true;
                }
        );
    }

    /**
     * Compares against getCurrentMenuId, so each subclass must return the id of its own drawer
     * menu item.
     */
    private boolean checkIsCurrentActivity(MenuItem menuItem) {
        return menuItem.getItemId() == getCurrentMenuId();
    }

    protected abstract int getCurrentMenuId();
}
