/*
 * Shows the pager screen for one HopeDevice passed in the arguments, delegating content to
 * MusicMainPagerVM. The toolbar title is the device's mark, or its name when the mark is null,
 * plus an online or offline label. The toolbar's add item opens a bottom popup of actions only for
 * users whose is_create is not "0". Its delete action confirms, sends an unbinding request, and on
 * success closes this fragment and posts a DataUpdateEvent, on which MusicDeviceVM reloads its
 * list.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HopeDevice;
import com.garnotra.ehomenew.data.music.HttpRequestFactory;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.databinding.FragmentMusicPagerBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.adapter.TextAdapter;

import org.greenrobot.eventbus.EventBus;

public class MusicMainPagerFragment extends BaseFragment {

    public static final String EXTRA_DEVICE_INFO = "device";
    private HopeDevice hopeDevice;
    private String[] textArray;

    private MusicMainPagerVM mainPagerVM;
    private FragmentMusicPagerBinding mBinding;
    private UserRepo mUserRepo;
    private EventBus eventBus;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_pager, container, false);
        // Requires the argument that newInstance stores under the literal "device", which equals
        // EXTRA_DEVICE_INFO.
        hopeDevice = (HopeDevice) getArguments().getSerializable(EXTRA_DEVICE_INFO);
        mainPagerVM = new MusicMainPagerVM(this, hopeDevice, mBinding);
        mBinding.setViewModel(mainPagerVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String deviceName;
        if (hopeDevice.getDeviceMark() != null){
            deviceName =  hopeDevice.getDeviceMark();
        }else {
            deviceName =  hopeDevice.getDeviceName();
        }
        initToolbar(getToolbar(), deviceName + (hopeDevice.getOnlineStatus() ? getResources().getString(R.string.music_online) :getResources().getString(R.string.music_offline)));
        mUserRepo = Injection.provideUserRepo();
        eventBus = EventBus.getDefault();
        // The popup rows come from this array, and createMenu reads it, so the menu works only
        // after the view has been created.
        textArray = getResources().getStringArray(R.array.music_menus);
    }

    public static BaseFragment newInstance(HopeDevice mDevice) {
        MusicMainPagerFragment fragment = new MusicMainPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", mDevice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_mode_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Users with is_create "0" get only a toast; any other value opens the action
                // popup. Returns true for every item, marking the click as handled.
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")){
                            ToastUtil.INSTANCE.toast("该房子下无管理权限");
                        }else {
                            createMenu();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**设置toolbar标题**/
    void setTitle(){
        getTitle().setText(hopeDevice.getDeviceName() + (hopeDevice.getOnlineStatus() ? getResources().getString(R.string.music_online) :getResources().getString(R.string.music_offline)));
    }

    private void createMenu() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_simple_listview, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and its
        // height fits the list.
        final PopupWindow popupWindow = new PopupWindow(contentView, -1, -2);
        ListView listView = (ListView) contentView.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String deviceName;
                // Positions follow the order of music_menus. Position 0 opens the delete
                // confirmation, 1 opens the edit screen with the mark (or the name if the mark is
                // null), and 2 only closes the popup. The popup is dismissed after every click.
                switch (position) {
                    case 0:
                        createDeleteMenu();
                        break;
                    case 1:
                        if (hopeDevice.getDeviceMark() != null){
                            deviceName =  hopeDevice.getDeviceMark();
                        }else {
                            deviceName =  hopeDevice.getDeviceName();
                        }
                        addFragment(MusicDeviceEditFragment.newInstance(hopeDevice.getDeviceId(), deviceName));
                        break;
                    case 2:
                        popupWindow.dismiss();
                        break;
                }
                popupWindow.dismiss();
            }
        });
        TextAdapter mAdapter = new TextAdapter(textArray);
        listView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Focus, outside touches and a background drawable together let a tap outside or the back
        // key close the popup. The background is semi-transparent black.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(mBinding.vpMusicInfo, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void createDeleteMenu() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_family_delete, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(contentView).create();
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvTitle.setText("是否删除设备？");
        Button btnConcel = (Button) contentView.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        // The dialog closes right after the request is sent, without waiting for the reply. On
        // failure the server's error text is shown as a toast and the screen stays open.
        btnConfirm.setOnClickListener(v -> {
            String params = HttpRequestFactory.deviceUnbinding(hopeDevice.getDeviceId(), HopeLoginBusiness.getInstance().getToken());
            HopeSDK.getInstance().httpSend("/hopeApi/device/unbinding", params, new HttpCallback() {
                @Override
                public void onSuccess(String success) {
                    Log.d("HopeSDK", "success:" + success);
                    ToastUtil.INSTANCE.toast("删除成功");
                    // Closes this screen, then posts DataUpdateEvent so the device list view model
                    // reloads.
                    removeFragment();
                    RxBus.getDefault().post(new DataUpdateEvent());
                }

                @Override
                public void onFailure(String s) {
                    Log.d("HopeSDK", "error:" + s);
                    ToastUtil.INSTANCE.toast(s);
                }
            });
            alertDialog.dismiss();
        });
        btnConcel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    public void toMusiPlay(){
        mainPagerVM.toMusiPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the pager view model after the base class has handled it.
        mainPagerVM.onDestroy();
    }
}
