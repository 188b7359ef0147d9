/*
 * Shows one device's player page. The toolbar is titled with the device's name and online state,
 * and has a menu, open only to the house owner, for deleting or renaming the device. The device
 * comes from the arguments and is handed, with the binding, to MusicListViewModel, whose callback
 * is unregistered in onDestroy. Delete sends an unbinding request whose DeleteDeviceCallback calls
 * onDeleteSuccess, which posts "music_delete" and pops. Rename opens DeviceEditFragment, whose
 * "music_update_name" event updates the stored mark and rebuilds the toolbar.
 */
package com.garnotra.module_music.view;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.annotation.Subscribe;

import com.hwangjr.rxbus.thread.EventThread;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_music.R;
import com.garnotra.module_music.adapter.MusicTextAdapter;
import com.garnotra.module_music.bean.MusicDataUpdateEvent;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.binding.PlayerBaseBinding;
import com.garnotra.module_music.command.MusicRequestBuilder;
import com.garnotra.module_music.viewmodel.MusicListViewModel;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MusicDeviceDetailFragment extends ToolbarFragment {
    private PlayerBaseBinding binding;
    private MusicListViewModel presenter;
    private MusicHopeDevice device;
    /**
     * Loaded in onViewCreated. In the popup, position 0 deletes, 1 renames and 2 only closes.
     */
    private String[] menuItems;
    /**
     * Set in createConfig to the mark or the device name, and reused as the starting text of the
     * rename screen.
     */
    private String deviceName;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only made in createView, so this needs the view to have been created.
        presenter.unregisterCallback();
    }

    /**
     * The device travels as a Parcelable under "device", which createView reads back.
     */
    public static BaseFragment newInstance(MusicHopeDevice device) {
        BaseFragment fragment = new MusicDeviceDetailFragment();
        Bundle bdl = new Bundle();
        bdl.putParcelable("device", device);
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_fragment_pager, container, false);
        device = getArguments().getParcelable("device");
        // The view model and the toolbar title share this one device instance, so setDeviceMark in
        // the rename handler is seen by both.
        presenter = new MusicListViewModel(this, device, binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        menuItems = getResources().getStringArray(R.array.music_menus);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("music_update_name")})
    public void onMusicEvenName(MusicDataUpdateEvent event) {
        // event.getKey() carries the new name posted by DeviceEditFragment; the cloud saved it as
        // the mark, which the title and the rename screen show.
        device.setDeviceMark(event.getKey());
        applyConfig();
    }

    @Override
    public ToolbarConfig createConfig() {
        // A mark, when set, wins over the device name. For example, mark "Kitchen" with name
        // "Q3-01" gives a title of "Kitchen" followed by the online or offline string.
        if (device.getDeviceMark() != null) {
            deviceName = device.getDeviceMark();
        } else {
            deviceName = device.getDeviceName();
        }
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(deviceName + (device.getOnlineStatus() ? getResources().getString(R.string.music_online) : getResources().getString(R.string.music_offline)));
        config.setMenuRes(R.menu.music_menu_more);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem menu) {
                // Checked on every tap. A user who is not the house owner only gets an error
                // toast.
                if (UserConstants.getHouseInfo().isHouseOwer()) {
                    showMoreMenu();
                } else {
                    ToastUtils.showErrorToastRes2(R.string.house_no_power);
                }
            }
        });
        config.setShowBack(true);
        return config;
    }

    private void showMoreMenu() {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.music_dialog_simple_listview, null);
        // Full width and as tall as its content, shown at the bottom of the root view by
        // showAtLocation below.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ListView listView = (ListView) contentView.findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The positions follow the order of the strings in R.array.music_menus.
                switch (position) {
                    case 0:
                        showDeleteDialog();
                        break;
                    case 1:
                        start(DeviceEditFragment.newInstance(device.getDeviceId(), deviceName));
                        break;
                    case 2:
                        popupWindow.dismiss();
                        break;
                    default:
                        break;
                }
                // Runs after every case, including unknown positions, so the popup always closes;
                // for case 2 this repeats the dismiss just done.
                popupWindow.dismiss();
            }
        });

        BaseAdapter adapter = new MusicTextAdapter(menuItems);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        popupWindow.setOutsideTouchable(true);
        // Together with the background drawable, focus lets a tap outside the popup or the back
        // key close it.
        popupWindow.setFocusable(true);
        // An ARGB colour whose top byte is the alpha, so the backdrop is partly transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showDeleteDialog() {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.music_dialog_family_delete, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();


        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("是否删除设备？");

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> {
            // This body holds only the device id and the login token; the rename body also adds
            // the name.
            String requestBody = MusicRequestBuilder.build(device.getDeviceId(),HopeLoginBusiness.getInstance().getToken());
            // The callback keeps this fragment. On success it calls onDeleteSuccess; on failure it
            // only shows a toast.
            HopeSDK.getInstance().httpSend("/hopeApi/device/unbinding", requestBody, new DeleteDeviceCallback(this));
            // The dialog closes at once, without waiting for the reply.
            dialog.dismiss();
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Package-private so that DeleteDeviceCallback in the same package can call it.
     */
    final void onDeleteSuccess() {
        // Moves to the main thread before the toast, the bus post and the pop, the same way
        // DeviceEditFragment does.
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
                    public void onNext(Object object) {
                        ToastUtils.showSuccessToast2("删除成功");
                        // MusicDeviceFragment reloads its list on this tag and never reads the
                        // string payload.
                        RxBus.get().post("music_delete", "删除成功");
                        pop();
                    }
                });
    }
}
