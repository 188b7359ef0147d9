/*
 * Shows a lock's firmware versions and runs an over-the-air update through data-bound fields. On
 * view creation it reads the device id and lock detail from the arguments, fills the current
 * versions from the first lock in the list, and asks the server for the latest version. The reply
 * sets the status text and decides which of the update and check buttons is enabled. The update
 * command downloads the firmware on a background thread and passes the bytes to the lock SDK on
 * the UI thread; on completion it reports the new versions to the server. A blocking loading
 * dialog covers the download, flashing and reporting, and the failure paths and the final report
 * dismiss it.
 */
package com.garnotra.module_yglock.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.FileUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.yglock.ygbean.YgLock;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.YgLockUpdateInfo;
import com.garnotra.module_yglock.binding.LockInfoBinding;
import com.garnotra.module_yglock.network.YgLockRepository;
import com.torvora.smartlocksdk.FirmwareUpdateResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;


public class FirmwareUpdateFragment extends ToolbarFragment {
    private LockInfoBinding binding;

    /**
     * Created fresh on each update and null until the first one, hence the null checks before
     * every dismiss.
     */
    private ZLoadingDialog loadingDialog;

    /**
     * updateEnabled and checkEnabled are set opposite on every path in this class, so only one of
     * the two actions is offered at a time.
     */
    public final ObservableField<Boolean> updateEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> checkEnabled = new ObservableField<>(true);
    public final ObservableField<String> updateStatusText = new ObservableField<>("已是最新版本");
    /**
     * Holds the server's back code rather than a version; checkUpdate compares it with 10 and
     * 10058.
     */
    public final ObservableField<Integer> updateStatus = new ObservableField<>(0);
    public final ObservableField<String> currentFrontVer = new ObservableField<>("");
    public final ObservableField<String> currentBackVer = new ObservableField<>("");
    public final ObservableField<String> latestFrontVer = new ObservableField<>("");
    public final ObservableField<String> latestBackVer = new ObservableField<>("");
    public final ObservableField<String> updateContent = new ObservableField<>("");
    /**
     * Firmware position kept as a string; updateFirmware parses it with Integer.parseInt, so it
     * must be a decimal integer or that call throws.
     */
    public final ObservableField<String> updatePosition = new ObservableField<>("");
    /**
     * Download URL of the firmware file fetched by updateCommand.
     */
    public final ObservableField<String> updateAddress = new ObservableField<>("");

    /**
     * Device id from the arguments, sent with both the version query and the version report.
     */
    private String eqmId = "";
    private YgLockDetail lockDetail;

    /**
     * Copies every field of the reply into the bound fields before choosing the status from the
     * back code. For example, a back of 10 enables update and disables check, while 10058 or any
     * other code does the reverse and differs only in the text. On a request error only the
     * buttons are reset, and the values from earlier replies stay.
     */
    private void checkUpdate() {
        YgLockRepository.INSTANCE.getVersionInfo(eqmId)
                .subscribe(new HttpSubscriber<YgLockUpdateInfo>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtils.showErrorToast(throwable.message);
                        updateEnabled.set(false);
                        checkEnabled.set(true);
                    }

                    @Override
                    protected void onSuccess(YgLockUpdateInfo info) {
                        updateStatus.set(info.getBack());
                        latestFrontVer.set(info.getFrontVer());
                        latestBackVer.set(info.getBackVer());
                        updateContent.set(info.getContent());
                        updatePosition.set(info.getPosition());
                        updateAddress.set(info.getAddress());

                        // 10: an update is available, 10058: already the latest version
                        if (updateStatus.get() == 10) {
                            updateStatusText.set("立即更新");
                            updateEnabled.set(true);
                            checkEnabled.set(false);
                        } else if (updateStatus.get() == 10058) {
                            updateStatusText.set("已是最新版本");
                            updateEnabled.set(false);
                            checkEnabled.set(true);
                        } else {
                            updateStatusText.set("暂无更新");
                            updateEnabled.set(false);
                            checkEnabled.set(true);
                        }
                    }
                });
    }

    /**
     * Only on success are the latest versions copied into the current ones, so a failed report
     * leaves the shown current versions unchanged. Both outcomes dismiss the dialog that
     * updateCommand opened.
     */
    private void submitUpdatedVersion() {
        YgLockRepository.INSTANCE.reportVersion(eqmId, latestFrontVer.get(), latestBackVer.get())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showSuccessToast("更新成功");
                        currentFrontVer.set(latestFrontVer.get());
                        currentBackVer.set(latestBackVer.get());
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtils.showErrorToast(throwable.message);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Cannot be cancelled, even by touching outside, so the user cannot leave the dialog
     * mid-update. Each call replaces the earlier dialog reference.
     */
    private void showLoadingDialog() {
        loadingDialog = new ZLoadingDialog(_mActivity);
        loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                .setHintText("更新中请勿退出界面")
                .setHintTextColor(getResources().getColor(R.color.colorPrimary))
                .setLoadingColor(getResources().getColor(R.color.colorPrimary))
                .setHintTextSize(12)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * The bound update action. The download and file read block, so they run on a new thread, and
     * the result is posted back to the UI thread, where the toasts, the dialog and the SDK call
     * are handled.
     */
    public final ReplyCommand updateCommand = new ReplyCommand(
            () -> {
                showLoadingDialog();
                new Thread(() -> {
                    // The saved file is read only if downloadFile reports success. A failed
                    // download yields null, and either null or an empty array ends in a failure
                    // toast.
                    byte[] data = FileUtils.downloadFile(updateAddress.get(), "firmware_server")
                            ? FileUtils.readFileBytes(new FileUtils.Df300Folder().getFile("firmware_server")) : null;
                    _mActivity.runOnUiThread(() -> {
                        if (data == null || data.length == 0) {
                            ToastUtils.showErrorToast("更新失败");
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            return;
                        }
                        updateFirmware(data);
                    });
                }).start();
            });

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These keys must match the ones newInstance writes.
        eqmId = getArguments().getString("eqmid");
        lockDetail = getArguments().getParcelable("ygLockDetail");
        // Current versions come from the first lock in the list, the same lock that updateFirmware
        // targets.
        currentBackVer.set(lockDetail.getYguang().getLockList().get(0).getLockVerBack());
        currentFrontVer.set(lockDetail.getYguang().getLockList().get(0).getLockVerFront());
        checkUpdate();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("固件信息");
        config.setShowBack(true);
        return config;
    }

    /**
     * Puts the device id and lock detail into the arguments under the keys that onViewCreated
     * reads, so they survive re-creation of the fragment.
     */
    public static FirmwareUpdateFragment newInstance(String eqmid, YgLockDetail lockDetail) {
        Bundle args = new Bundle();
        FirmwareUpdateFragment fragment = new FirmwareUpdateFragment();
        args.putString("eqmid", eqmid);
        args.putParcelable("ygLockDetail", lockDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yglock_fragment_update, container, false);
        // The layout binds directly to this fragment's public fields and to updateCommand.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Flashes the downloaded bytes to the first lock at the parsed position. On completion it
     * resets the status and hands off to submitUpdatedVersion, which keeps the dialog open until
     * the report returns. On error it re-enables update so the user can retry.
     */
    private void updateFirmware(byte[] content) {
        SmartLock.updateFirmware(YgLock.formatUserLock(lockDetail.getYguang().getLockList().get(0)),
                Integer.parseInt(updatePosition.get()),
                content,
                new FirmwareUpdateResultCallback() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        updateStatusText.set("已是最新版本");
                        submitUpdatedVersion();
                        updateEnabled.set(false);
                        checkEnabled.set(true);
                    }

                    @Override
                    public void onError(String s) {
                        // This one SDK message, which asks for the lock to be unlocked once, is
                        // replaced with a hint to do that unlock through the app. Any other
                        // message is shown as given.
                        if (s.equals("需要开锁一次")) {
                            ToastUtils.showErrorToast("需要使用APP开锁一次");
                        } else {
                            ToastUtils.showErrorToast(s);
                        }
                        updateStatusText.set("更新失败");
                        updateEnabled.set(true);
                        checkEnabled.set(false);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onProgress(int totalSize, int current) {
                        // Progress is only logged and is not shown in the dialog.
                        System.out.println("current-->" + current + "totalSize-->" + totalSize);
                    }
                });
    }
}
