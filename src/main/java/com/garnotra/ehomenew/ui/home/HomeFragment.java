/*
 * Root fragment of the home screen: it binds fragment_home to a HomeVM, places
 * HomeMenuPagerFragment in fl_menu, and makes the toolbar title open HouseActivity. The title
 * starts as the stored user's village, then follows SortModel events on RxBus and, on each online
 * resume, the stored house name. Boolean events on the same bus drive the VM's security switch,
 * and the message icon reflects an unread flag kept in Hawk.
 */
package com.garnotra.ehomenew.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.SortModel;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentHomeBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.ui.common.main.BaseDrawerFragment;
import com.garnotra.ehomenew.ui.home.alarm.AlarmRecordActivity;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;
import com.garnotra.ehomenew.ui.home.house.HouseActivity;

public class HomeFragment extends BaseDrawerFragment {

    private FragmentHomeBinding mBinding;
    private HomeVM homeVM;
    private TextView toolbarTitle;

    public static HomeFragment newInstance() {
        Bundle data = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment machinery attaches the returned root view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        homeVM = new HomeVM(this, mBinding);
        mBinding.setViewModel(homeVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // replace, not add, so a recreated view does not stack a second menu pager.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_menu, new HomeMenuPagerFragment())
                .commit();

        // Fixed home label used when there is no stored user or the village is empty.
        String title = "家庭首页";
        UserRepo userRepo = Injection.provideUserRepo();
        UserInfo userInfo = userRepo.getUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getVillage())) {
            title = userInfo.getVillage();
        }
        initToolbar(getToolbar(), title);

        // Looked up after initToolbar; the bus subscriber and onResume both write to it.
        toolbarTitle = (TextView) getToolbar().findViewById(R.id.toolbar_title);
        toolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View target) {
                startActivity(new Intent(getActivity(), HouseActivity.class));
            }
        });
        // Every SortModel posted on the bus sets the title to its name; the lifecycle binding ends
        // the subscription with the fragment.
        RxBus.getDefault().toObserverable(SortModel.class)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<SortModel>() {
                    @Override
                    public void onNext(SortModel sortModel) {
                        toolbarTitle.setText(sortModel.getName());
                    }
                });
        // Every Boolean posted on the bus, from any sender, is written into isSecurityOpen.
        RxBus.getDefault().toObserverable(Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        homeVM.isSecurityOpen.set(b);
                    }
                });
        // 有网则更新数据
        if (NetUtil.INSTANCE.isConnected()) {
            homeVM.setSecurity();
            if (!DoorBellClient.getInstance().isLogin()) {
                DoorBellClient.getInstance().brivaroLogin();
            }
        }

    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        toolbar.inflateMenu(R.menu.menu_fragment_message);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_message:
                    // The unread flag is cleared before refreshMsgIcon, so the icon is already
                    // plain when AlarmRecordActivity opens.
                    Hawk.put("hawk_is_exist_unread_warn", false);
                    refreshMsgIcon();
                    startActivity(new Intent(mActivity, AlarmRecordActivity.class));
                    break;
            }
            return true;
        });
        refreshMsgIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NetUtil.INSTANCE.isConnected()) {
            //TODO 无网不更新UI
            if (homeVM != null) {
                UserRepo userRepo = Injection.provideUserRepo();
                UserInfo userInfo = userRepo.getUserInfo();
                if (userInfo != null) {
                    // Sets the house name, not the village, replacing the title chosen in
                    // onViewCreated; toolbarTitle is set there, which runs before onResume.
                    toolbarTitle.setText(userInfo.getHousename());
                }
                homeVM.setSecurity();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void refreshMsgIcon() {
        // A missing flag reads as false and gives the plain icon.
        boolean b = Hawk.get("hawk_is_exist_unread_warn", false);
        MenuItem meshage = mBinding.toolbar.getMenu().findItem(R.id.menu_message);
        meshage.setIcon(b ? R.drawable.home_icon_message_remind_red : R.drawable.home_icon_message_remind);
    }
}
