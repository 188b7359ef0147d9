/*
 * Main screen for one music device. A ViewPager of pages from MusicPagerAdapter is kept in step
 * with a radio group. The toolbar menu gives house owners a popup with delete, edit and close
 * entries. Delete sends an unbind request whose success comes back through UnbindCallback to
 * onUnbindSuccess, which shows a toast, posts "music_delete" on RxBus and pops the screen.
 * createView must assign binding before initViews runs, because initViews reads both the binding
 * and the "device" argument.
 */
package com.garnotra.module_music.view;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.iflytek.cloud.SpeechUtility;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_music.R;
import com.garnotra.module_music.adapter.MusicPagerAdapter;
import com.garnotra.module_music.adapter.MusicTextAdapter;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.binding.HomeBinding;
import com.garnotra.module_music.command.MusicRequestBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 主界面页面
 */

@Route(path = "/music/MusicSongListFragment")
public class MusicSongListFragment extends ToolbarFragment {

    /**
     * Feeds the toolbar title; every branch below sets it to an empty string, so the title stays
     * empty.
     */
    public final ObservableField<String> tabFilter = new ObservableField<>("");
    HomeBinding binding;
    /**
     * Loaded from R.array.music_menus; positions 0, 1 and 2 match the delete, edit and close cases
     * in showMoreMenu.
     */
    private String[] menuItems;
    private MusicHopeDevice device;

    public static MusicSongListFragment newInstance(MusicHopeDevice device) {
        Bundle args = new Bundle();
        MusicSongListFragment fragment = new MusicSongListFragment();
        args.putParcelable("device", device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_q_content, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置你申请的应用appid
        StringBuffer param = new StringBuffer();
        // Runs on every view creation, so createUtility is called again each time the view is
        // rebuilt.
        param.append("appid=YOUR_IFLYTEK_APP_ID");
        SpeechUtility.createUtility(getContext(), param.toString());
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        // Read only when the config is built; later title changes go through setTitle2.
        config.setTitle(tabFilter.get());
        config.setMenuRes(R.menu.music_menu_more);
        config.setMenuListener(menuItem -> {
            // Only the house owner gets the menu popup; everyone else sees an error toast instead.
            if (UserConstants.getHouseInfo().isHouseOwer()) {
                showMoreMenu();
            } else {
                ToastUtils.showErrorToastRes2(R.string.house_no_power);
            }
        });
        config.setShowBack(true);

        return config;
    }

    protected void initViews() {
        menuItems = getResources().getStringArray(R.array.music_menus);
        device = getArguments().getParcelable("device");
        // Keeps two pages on each side of the current one alive, instead of the default of one.
        binding.vpHome.setOffscreenPageLimit(2);
        MusicPagerAdapter pagerAdapter = new MusicPagerAdapter(getChildFragmentManager(), device);
        binding.vpHome.setAdapter(pagerAdapter);
        binding.vpHome.setCurrentItem(0, false);

        ((RadioButton) binding.radioGroup.getChildAt(0)).setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Both branches set the same empty title; the child count matters only for the
                // loop below.
                int childCount = group.getChildCount();
                if (childCount == 1) {
                    tabFilter.set("");
                } else {
                    tabFilter.set("");
                }
                setTitle2(tabFilter.get());

                // The index of the checked radio button is used as the pager page, so the radio
                // buttons must be in the same order as the pages.
                for (int i = 0; i < childCount; i++) {
                    if (((RadioButton) group.getChildAt(i)).isChecked()) {
                        binding.vpHome.setCurrentItem(i, false);
                        break;
                    }
                }
            }
        });

        binding.vpHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame, so setTitle2 is called repeatedly while the user
                // drags.
                if (position == 1) {
                    tabFilter.set("");
                } else {
                    tabFilter.set("");
                }
                setTitle2(tabFilter.get());
            }

            // Checking the matching button runs the radio group listener above, which asks the
            // pager for the page that is already current.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) binding.radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showMoreMenu() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.music_dialog_simple_listview, null);

        // Full-width popup sized to its list's height; the inflated root has no parent, so its own
        // XML layout params are not applied.
        final PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ListView listView = (ListView) v.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item ends with the popupWindow.dismiss() after the switch, so case 2 does
                // nothing beyond closing it.
                switch (position) {
                    case 0:
                        showDeleteDialog();
                        break;
                    case 1:
                        String deviceMark = device.getDeviceName();
                        // Edit uses the device mark when one is set and falls back to the device
                        // name.
                        if (device.getDeviceMark() != null) deviceMark = device.getDeviceMark();
                        start(DeviceEditFragment.newInstance(device.getDeviceId(), deviceMark));

                        break;
                    case 2:
                        popupWindow.dismiss();
                        break;
                }

                popupWindow.dismiss();
            }
        });
        MusicTextAdapter listAdapter = new MusicTextAdapter(menuItems);
        listView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

        popupWindow.setOutsideTouchable(true);
        // Focusable plus a background drawable lets a touch outside the popup or the back key
        // dismiss it; the colour is black at alpha 0xb0.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private void showDeleteDialog() {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.music_dialog_family_delete, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(v).create();

        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        tvTitle.setText("是否删除设备？");

        Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) v.findViewById(R.id.btn_confirm);

        btnConfirm.setOnClickListener(view -> {
            // The body holds the device id and the current login token; the response is handled by
            // UnbindCallback, which keeps a reference to this fragment.
            String body = MusicRequestBuilder.build(device.getDeviceId(), HopeLoginBusiness.getInstance().getToken());
            HopeSDK.getInstance().httpSend("/hopeApi/device/unbinding", body, new UnbindCallback(this));
            // The dialog closes right away, without waiting for the server's reply.
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Called from UnbindCallback when the unbind request succeeds. Observable.just(null) with
     * observeOn(mainThread) moves the toast, the bus post and pop() onto the UI thread, and errors
     * are ignored by the empty onError.
     */
    final void onUnbindSuccess() {
        Observable.just(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showSuccessToast2("");
                        // Other subscribers to "music_delete" are notified before pop() removes
                        // this screen.
                        RxBus.get().post("music_delete", "");
                        pop();
                    }
                });
    }
}
