/*
 * Shows a device's alarm files, filtered by message type, in a list. newInstance packs the device
 * and the type into arguments, onBeforeCreateView reads them back, and onLazyInitView asks
 * CloudApi for the device's files. The result comes back on the RxBus tag yh_device_alarm_list on
 * the main thread. There, entries whose msg_type equals messageType are kept and shown through a
 * lazily built adapter, while pageState and hint drive the empty view. The subscription depends on
 * usesEventBus returning true.
 */
package com.garnotra.module_yh_door.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.drarolin.net.library.phone.bean.AppDownloadFileEntity;
import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.DoorListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YhDoorAlarmFragment extends ToolbarFragment {
    DoorListBinding binding;
    /**
     * Starts at 4; it is set to 0 when rows are shown and to 1 when nothing matches, and the
     * layout reads it through the binding.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(4);
    public ObservableField<String> hint = new ObservableField<>("");
    protected BaseQuickAdapter adapter;
    private DeviceEntity device;
    /**
     * The default is replaced by the "type" argument in onBeforeCreateView, before createConfig
     * compares it.
     */
    private String messageType = "alarm";


    /**
     * Holds the text chosen in createConfig and is reused as each row's text.
     */
    private String content = "";
    public ObservableField<Boolean> toolbarVisible = new ObservableField<>(false);

    public ReplyCommand retryCommand = new ReplyCommand(() -> {});
    public ReplyCommand refreshCommand = new ReplyCommand(() -> {});
    
    private void requestAlarmList(){
        // Returns nothing here; the file list is posted on the bus and handled by
        // yhdoorAlarmListBack.
        CloudApi.queryAlarmFiles(device.getBindDeviceData().getDev_uid(), "");
    }
    
    
    
    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Reads back the device and the type under the same keys newInstance wrote them with.
        this.device = (DeviceEntity) getArguments().getSerializable("");
        this.messageType = getArguments().getString("type");
    }

    @Override
    public ToolbarConfig createConfig() {
        if(messageType.equals("alarm")){
            content = "";
        }else{
            content = "";
        }
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(content);
        config.setShowBack(true);
        return config;
    }
    public static YhDoorAlarmFragment newInstance(DeviceEntity deviceEntity,String type){
        Bundle args = new Bundle();
        args.putSerializable("",deviceEntity);
        args.putString("type",type);
        YhDoorAlarmFragment fragment = new YhDoorAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onLazyInitView(Bundle state) {
        super.onLazyInitView(state);
        // The query starts here, after createView has made the binding, so a reply can reach
        // binding.recyclerView in showAlarms.
        requestAlarmList();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_alarm, container, false);
        // The fragment itself serves as the view model, so the layout binds pageState, hint and
        // the commands from it.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Subscribe(tags = {@Tag("yh_device_alarm_list")},thread = EventThread.MAIN_THREAD)
    public void yhdoorAlarmListBack(ArrayList<AppDownloadFileEntity.FileInfo> filelist){
        ArrayList dataList = new ArrayList<AppDownloadFileEntity.FileInfo>();
        // An empty list and a list with no entry of the wanted type both end in state 1 with the
        // hint set.
        if (filelist.isEmpty()){
            hint.set("");
            pageState.set(1);
        }else {
            Iterator it=filelist.iterator();
            while (it.hasNext()){
                AppDownloadFileEntity.FileInfo data = (AppDownloadFileEntity.FileInfo)it.next();
                // The match is exact and case-sensitive: with messageType "alarm", an entry with
                // msg_type "alarm" is kept and one with "ALARM" is skipped.
                if(data.getMsg_type().equals(messageType)){
                    dataList.add(data);
                }
            }
            if (dataList.size()>0){
                showAlarms(dataList);
                // The state switches to 0 only after the adapter holds the rows.
                pageState.set(0);
            }else{
                hint.set("");
                pageState.set(1);
            }
        }
    }
    private void showAlarms(List<AppDownloadFileEntity.FileInfo> data) {
        // The first call builds the adapter and attaches a layout manager; later calls keep that
        // adapter and only swap its data with replaceData.
        if (null == adapter) {
            adapter = new BaseQuickAdapter<AppDownloadFileEntity.FileInfo, BaseViewHolder>(R.layout.yh_door_item_person, data) {
                @Override
                protected void convert(BaseViewHolder helper, AppDownloadFileEntity.FileInfo item) {
                        helper.setText(R.id.person_content, content);
                        // upload_date holds whole seconds as text, and appending "000" turns it
                        // into milliseconds: "1500000000" becomes 1500000000000. Non-numeric text
                        // makes parseLong throw NumberFormatException.
                        helper.setText(R.id.person_date, DateUtils.formatDateMd(Long.parseLong(item.getUpload_date()+"000")));
                        helper.setText(R.id.person_time, DateUtils.formatTimeHms(Long.parseLong(item.getUpload_date()+"000")));
                        ImageView  mImageView = helper.getView(R.id.person_image);
                        DrawableTypeRequest request = Glide.with(_mActivity).load(item.getUrl());
                        // The same drawable serves as placeholder and error image, so the slot is
                        // never blank while loading or after a failed load.
                        request.placeholder(R.drawable.yh_door_video_bg);
                        request.error(R.drawable.yh_door_video_bg);
                        request.into(mImageView);
                        helper.setOnClickListener(R.id.person_image, view -> {
                            String imageRemoteUrl = item.getUrl();
                            // A tap opens the image preview only when the entry has a non-empty
                            // URL.
                            if (!TextUtils.isEmpty(imageRemoteUrl)) {
                                openImageGlance(imageRemoteUrl);
                            }
                        });
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(data);
        }
    }
    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
