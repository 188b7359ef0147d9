/*
 * Drives the camera alarm list page. The constructor builds the adapter over a shared
 * mMessageList, then calls getCameraDetail, which fetches the camera detail, caches it in
 * mCameraDetail and chains into the alarm list request. Reloads after marking read or deleting go
 * through the no-argument getAlarmList, which reuses the cached device serial, so they depend on
 * getCameraDetail having emitted first. Check mode shows a bottom bar whose delete and read
 * buttons act on the adapter's checked ids. pageStatus tells the bound layout whether the last
 * load came back empty.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.BaseAdapter;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.data.bean.camera.CameraDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentCameraAlarmBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.camera.adapter.CameraMessageListAdapter;
import com.garnotra.ehomenew.ui.home.camera.client.CameraClient;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 摄像头告警信息页面
 */

public class CameraAlarmVM {

    private CameraAlarmFragment cameraAlarmFragment;
    private Camera camera;
    private FragmentCameraAlarmBinding mBinding;
    /**
     * This same list instance is given to the adapter and passed again to setList; both loaders
     * clear and refill it in place.
     */
    private List<EZAlarmInfo> mMessageList;
    private CameraMessageListAdapter cameraAlarmAdapter;
    private DeviceRepo deviceRepo;
    /**
     * Assigned only inside getCameraDetail, and getAlarmList() dereferences it, so it stays null
     * until the first detail request emits.
     */
    private CameraDetail mCameraDetail;

    /**
     * Starts at 5; the loaders set 3 for an empty result and 2 when alarms are present.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(5);

    public CameraAlarmVM(CameraAlarmFragment cameraAlarmFragment,Camera camera, FragmentCameraAlarmBinding binding) {
        this.cameraAlarmFragment = cameraAlarmFragment;
        this.camera = camera;
        this.mBinding = binding;

        deviceRepo = Injection.provideDeviceRepo();
        // initAdapter has to run first because the load callback writes into mMessageList and
        // calls the adapter.
        initAdapter();
        getCameraDetail();
    }

    /**
     * Both retry commands repeat the full detail-then-alarms load, not just the alarm request.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        getCameraDetail();
    });


    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        getCameraDetail();
    });


    /**
     * 初始化RecyclerView的adapter
     */
    private void initAdapter() {
        mMessageList = new ArrayList<>();
        cameraAlarmAdapter = new CameraMessageListAdapter(cameraAlarmFragment.mActivity, mMessageList,camera.getVideosn());
        cameraAlarmAdapter.setVerifyCode(camera.getVideocode());
        mBinding.recyclerView.setAdapter(cameraAlarmAdapter);

        //设置RecyclerView的条目点击
        cameraAlarmAdapter.setOnClickListener(new CameraMessageListAdapter.OnClickListener() {
            @Override
            public void onItemLongClick(BaseAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                // Marks the tapped alarm read locally and redraws the list so the change shows,
                // then pushes its detail page.
                EZAlarmInfo alarmInfo = (EZAlarmInfo) adapter.getItem(position);
                setAlarmInfoChecked(alarmInfo);
                cameraAlarmAdapter.notifyDataSetChanged();
                cameraAlarmFragment.addFragment(CameraAlarmImageFragment.newInstance(camera,alarmInfo));

            }

            @Override
            public void onCheckClick(BaseAdapter adapter, View view, int position, boolean checked) {
                // Any checkbox change rebuilds the bottom bar from the adapter's current checked
                // ids.
                setupCheckModeLayout(false);
            }
        });
    }

    private void setAlarmInfoChecked(EZAlarmInfo alarmInfo) {
        // Only unread alarms send a request; the local flag changes before the server call, and
        // both its result and any error are discarded.
        if (alarmInfo.getIsRead() == 0) { // 0 未读，1 已读
            alarmInfo.setIsRead(1);
            List<String> ezAlarmInfos = new ArrayList<>();
            ezAlarmInfos.add(alarmInfo.getAlarmId());
            CameraClient.setAlarmStatus(ezAlarmInfos).subscribe(result -> { }, throwable -> { });
        }
    }

    /**
     * Batch version used by the read command. An empty selection only shows a toast and leaves
     * check mode on. Otherwise check mode closes before the request, and on success the list
     * reloads with the cached serial.
     */
    private void setAlarmInfoChecked(List<String> checkedIds) {

        if (checkedIds.size() == 0) {
            ToastUtil.INSTANCE.toast("请选择要标记已读的数据");
            return;
        }

       setCheckMode(false);

        CameraClient.setAlarmStatus(checkedIds)
                .compose(cameraAlarmFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(
                        new SubscriberOnNextErrorListener<Boolean>() {

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // On failure only a toast appears and the list is not reloaded.
                        ToastUtil.INSTANCE.toast("标记已读的数据失败");
                    }

                    @Override
                    public void onNext(Boolean aBoolean, LoadingProgressDialog pd) {
                        if (pd != null) {
                            pd.dismiss();
                        }
                        getAlarmList();
                    }


                }, cameraAlarmFragment.mActivity,"正在标记..."));

    }

    /**
     * 根据设备序列号获取消息
     */
    private void getCameraDetail(){
        // Asks for the detail by the camera's video serial, then requests alarms with the device
        // serial from the returned detail.
        deviceRepo.getCameraDetail(camera.getVideosn())
                .doOnNext(cameraDetail -> {
                    // The cache is filled before the flatMap, so later reloads have the serial
                    // even if this alarm request fails.
                    this.mCameraDetail = cameraDetail;
                })
                .flatMap(cameraDetail -> getAlarmList(cameraDetail.getDeviceSerial()))
                .compose(cameraAlarmFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<EZAlarmInfo>>() {
                    @Override
                    public void onNext(List<EZAlarmInfo> cameraAlarmInfos, LoadingProgressDialog pd) {
                        if (pd != null){
                            pd.dismiss();
                        }
                        mMessageList.clear();
                        // For example, zero alarms set status 3 and leave the list empty; five
                        // alarms set status 2 and hand all five to the adapter.
                        if(cameraAlarmInfos.size() == 0){
                            pageStatus.set(3);
                        }else {
                            pageStatus.set(2);
                            mMessageList.addAll(cameraAlarmInfos);
                            cameraAlarmAdapter.setList(mMessageList);
                        }
                    }
                }, cameraAlarmFragment.getActivity(),"正在加载..."));
    }

    /**
     * Only builds the observable; each caller subscribes to it and binds it to the fragment
     * lifecycle.
     */
    private Observable<List<EZAlarmInfo>> getAlarmList(String deviceSerial){
        return CameraClient.getAlarmList(deviceSerial);
    }

    /**
     * 调用这个方法后直接获取消息
     */
    private void getAlarmList(){
        // Throws if mCameraDetail is still null, which is the case when no detail request has
        // emitted yet.
        getAlarmList(mCameraDetail.getDeviceSerial())
                .compose(cameraAlarmFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<EZAlarmInfo>>() {
                    @Override
                    public void onNext(List<EZAlarmInfo> cameraAlarmInfos, LoadingProgressDialog pd) {
                        if (pd != null){
                            pd.dismiss();
                        }
                        mMessageList.clear();
                        if (cameraAlarmInfos.size() == 0) {
                            pageStatus.set(3);
                        }else {
                            pageStatus.set(2);
                            mMessageList.addAll(cameraAlarmInfos);
                            cameraAlarmAdapter.setList(mMessageList);
                            // Unlike the first load, this path also calls notifyDataSetChanged
                            // after setList.
                            cameraAlarmAdapter.notifyDataSetChanged();
                        }
                    }
                }, cameraAlarmFragment.getActivity(),"正在加载..."));

    }

    /**
     * RecyclerView刷新
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand(() -> {
        getCameraDetail();
    });

    /**
     * 设置checkMode
     */
    public void setCheckMode(boolean checkMode) {
        // The bar and its divider are shown and hidden together, in step with the adapter's check
        // mode.
        mBinding.checkModeBottom.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        mBinding.checkModeBottomDivider.setVisibility(checkMode ? View.VISIBLE : View.GONE);


        // Passing true treats the selection as empty, so entering check mode starts with the
        // delete button disabled.
        setupCheckModeLayout(checkMode);
        cameraAlarmAdapter.setCheckMode(checkMode);
    }

    private void setupCheckModeLayout(boolean init) {
        List<String> ids = new ArrayList<>();
        // When init is false, the count comes from the adapter's checked ids.
        if (!init) {
            ids.addAll(cameraAlarmAdapter.getCheckedIds());
        }
        // With no selection the delete button shows its plain label and is disabled; the read
        // button stays enabled in both branches. For example, three checked ids give the delete
        // label followed by （3）.
        if (ids.size() == 0) {
            // 删除
            mBinding.delButton.setText(R.string.delete);
            mBinding.delButton.setEnabled(false);
            // 已读
            mBinding.readButton.setEnabled(true);
        } else {
            // 删除
            mBinding.delButton.setText(cameraAlarmFragment.getString(R.string.delete) + "（" + ids.size() + "）");
            mBinding.delButton.setEnabled(true);
            // 已读
            mBinding.readButton.setEnabled(true);
        }
    }


    /**
     * Only opens the confirmation dialog with the current checked ids; nothing is deleted until
     * that dialog's delete button is pressed.
     */
    public final ReplyCommand delete = new ReplyCommand(() -> {
        deleteMessage(cameraAlarmAdapter.getCheckedIds());
    });


    public final ReplyCommand read = new ReplyCommand(() -> {
        // Resets the fragment toolbar before the batch mark-read runs, even when the selection
        // turns out to be empty.
        cameraAlarmFragment.setMenuToolbar();
        setAlarmInfoChecked(cameraAlarmAdapter.getCheckedIds());
    });

    /**
     * 删除确认框
     */
    private void deleteMessage(List<String> checkedIds) {
        new AlertDialog.Builder(cameraAlarmFragment.mActivity)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only this button resets the toolbar and goes on; the cancel button
                        // leaves check mode and the selection as they were.
                        cameraAlarmFragment.setMenuToolbar();
                        deleteAlarm(checkedIds);
                    }
                })
                .show();
    }

    /**
     * 根据告警ID删除告警信息
     */
    private void deleteAlarm(List<String> checkedIds) {
        // Follows the same flow as the batch mark-read. An empty selection toasts and returns;
        // otherwise check mode closes and the request runs with a progress dialog. Success reloads
        // the list through the cached serial.
        if (checkedIds.size() == 0) {
            ToastUtil.INSTANCE.toast("请选择要删除的数据");
            return;
        }

        setCheckMode(false);

        CameraClient.deleteAlarm(checkedIds)
                .compose(cameraAlarmFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(
                        new SubscriberOnNextErrorListener<Boolean>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // A failed delete only shows a toast and the list is not reloaded.
                        ToastUtil.INSTANCE.toast("删除失败");
                    }

                    @Override
                    public void onNext(Boolean aBoolean, LoadingProgressDialog pd) {
                        if (pd != null){
                            pd.dismiss();
                        }
                        getAlarmList();
                    }

                }, cameraAlarmFragment.mActivity, "正在删除..."));


    }

}
