/*
 * Finishes adding a scanned device: it registers the device with the server according to its type
 * id, then shows an editable list of names and uploads them. onLazyInitView reads the parcelled
 * DeviceQRDeviceInfo and calls startBind, which bindCommand can also rerun. Type 58 skips the
 * network, type 55 goes through addControlledDevice, and every other type goes through
 * addDeviceToBox. Each success path sets state to 2, swaps in a step view model at step 1, fills
 * deviceSn and deviceName, then builds nameList. saveCommand checks that every name is filled in,
 * posts the names as JSON and, on success, navigates onward.
 */
package com.garnotra.module_device_add.view.panel;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.util.NumberUtil;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.DeviceListBinding;
import com.garnotra.module_device_add.model.DeviceName;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.model.DeviceR;
import com.garnotra.module_device_add.remote.DeviceRepository;
import com.garnotra.module_device_add.helper.DeviceAddNavigator;
import com.garnotra.module_device_add.view.DeviceAddFragment;
import com.garnotra.module_device_add.view.DeviceAddStepViewModel;
import com.garnotra.module_device_add.view.DeviceQRScanFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/deviceadd/DeviceFrequencyResultFragment")
public class DeviceFrequencyResultFragment extends ToolbarFragment {

    /**
     * Page state set by this class: 0 after the view is created, 1 when a bind request fails, and
     * 2 once binding has succeeded.
     */
    public ObservableField<Integer> state = new ObservableField<>(0);
    public DeviceListBinding binding;
    /**
     * Read from the arguments in onLazyInitView; startBind, buildNameList and saveNames all
     * dereference it, so none of them may run before that.
     */
    protected DeviceQRDeviceInfo deviceInfo;
    /**
     * Set only by the two network bind paths, so it stays null for type 58. saveNames reads its
     * eqmid only for type 42, which reaches binding through bindByBarcode.
     */
    protected DeviceR deviceResult;

    /**
     * The key written here must match the one onLazyInitView reads back.
     */
    public static DeviceFrequencyResultFragment newInstance(DeviceQRDeviceInfo deviceInfo) {
        Bundle args = new Bundle();
        DeviceFrequencyResultFragment fragment = new DeviceFrequencyResultFragment();
        args.putParcelable("device_add_qr_info", deviceInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        deviceInfo = getArguments().getParcelable("device_add_qr_info");
        startBind();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_frequency_fragment, container,
                false);
        binding.setDeviceAddViewModel(this);
        // Starts the step indicator at step 0; each successful bind replaces it with a model at
        // step 1.
        binding.setDeviceListViewModel(new DeviceAddStepViewModel(_mActivity, 0));
        return binding.getRoot();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("进入配置模式");
        config.setShowBack(true);
        return config;
    }

    public ObservableField<String> deviceName = new ObservableField<>("");
    public ObservableField<String> deviceSn = new ObservableField<>("");
    public ObservableField<String> errorMsg = new ObservableField<>("配置绑定失败");

    /**
     * Lets the layout rerun the whole bind, for example after a failure has set state to 1.
     */
    public ReplyCommand bindCommand = new ReplyCommand<>(this::startBind);

    private void startBind() {
        switch (deviceInfo.getTypeid()) {
            case 58:
                state.set(2);
                binding.setDeviceListViewModel(new DeviceAddStepViewModel(_mActivity, 1));
                // No request is made for type 58, so deviceResult stays null and the names are
                // built straight from deviceInfo.
                DeviceAddNavigator.applyDeviceInfo(deviceInfo, status, deviceSn, deviceName);
                buildNameList();
                break;
            case 55:
                bindByBoxId();
                break;
            default:
                bindByBarcode();
                break;
        }

    }

    private void bindByBarcode() {
        // compose(bindToLifecycle()) ties the subscription to this fragment's lifecycle before the
        // subscriber is attached.
        DeviceRepository.INSTANCE.addDeviceToBox(deviceInfo.getBarcode(), deviceInfo.getDeviceBox().getEqmid()).compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<DeviceR>() {
                    @Override
                    protected void onSuccess(DeviceR result) {
                        deviceResult = result;
                        state.set(2);
                        binding.setDeviceListViewModel(new DeviceAddStepViewModel(_mActivity, 1));
                        DeviceAddNavigator.applyDeviceInfo(deviceInfo, status, deviceSn, deviceName);
                        buildNameList();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // The server message replaces the default error text before state switches
                        // to 1, so views bound to errorMsg show it.
                        errorMsg.set(e.message);
                        state.set(1);
                    }
                });
    }

    private void bindByBoxId() {
        DeviceRepository.INSTANCE.addControlledDevice(deviceInfo.getBoxid(), deviceInfo.getType(), deviceInfo.getLoaction(), deviceInfo.getControlsn()).compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<DeviceR>() {

                    @Override
                    protected void onSuccess(DeviceR result) {
                        deviceResult = result;
                        state.set(2);
                        binding.setDeviceListViewModel(new DeviceAddStepViewModel(_mActivity, 1));
                        // saveNames keys the title update on deviceInfo.getEqmsn(), so the serial
                        // returned here must be copied in before anything is saved.
                        deviceInfo.setEqmsn(result.getEqmsn());
                        DeviceAddNavigator.applyDeviceInfo(deviceInfo, status, deviceSn, deviceName);
                        buildNameList();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        errorMsg.set(e.message);
                        state.set(1);
                    }
                });

    }

    /**
     * Rows shown in the list. The adapter is built over this same list, so editName changes items
     * in place and submitNames reads those edits.
     */
    protected List<DeviceName> nameList = new ArrayList<>();

    private void buildNameList() {
        nameList.clear();
        // For types other than 58, a multi-channel device gets one extra row per channel. With
        // channel 3 the list holds the device-name row plus three rows labelled from
        // NumberUtil.toText(1) to toText(3); a channel count of 0 or 1 adds no extra rows.
        if (deviceInfo.getTypeid() != 58) {
            nameList.add(new DeviceName("设备名称", deviceName.get()));
            if (deviceInfo.getChannel() > 1) {
                for (int i = 0; i < deviceInfo.getChannel(); i++) {
                    DeviceName commonItem = new DeviceName("按键名称", "按键" + NumberUtil.toText(i + 1));
                    nameList.add(commonItem);
                }
            }
        } else {
            // Type 58 always gets the single device-name row, whatever its channel count.
            nameList.add(new DeviceName("设备名称", deviceName.get()));
        }

        refreshAdapter();
    }


    BaseQuickAdapter adapter;

    /**
     * The first call builds the adapter over nameList and configures the RecyclerView once. Later
     * calls only hand the list to replaceData, so the divider and layout manager are never added
     * twice.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new BaseQuickAdapter<DeviceName, BaseViewHolder>(R.layout.device_add_item_name, nameList) {
                @Override
                protected void convert(BaseViewHolder helper, DeviceName item) {
                    helper.setText(R.id.title, item.getTitle());
                    helper.setText(R.id.name, item.getName());
                    helper.getView(R.id.update).setOnClickListener(v -> editName(item));
                }
            };
            binding.recyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));
            // Vertical scrolling is turned off for this layout manager, so the list does not
            // scroll by itself.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(nameList);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        com.bumptech.glide.DrawableTypeRequest<Integer> load = com.bumptech.glide.Glide.with(_mActivity).load(Integer.valueOf(R.drawable
                .device_add_wifi_img_gf));
        load.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT);
        load.into(binding.imageView);
        // Resets the page to state 0 whenever the view is created.
        state.set(0);
    }


    private void editName(DeviceName item) {
        DialogBuilder builder = DialogFactory.createInputDialog(_mActivity);
        builder.setTitle(item.getTitle());
        builder.setContent(item.getName());
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object data) {
                Logger.i(data.toString());
                // The entered text is written into the same DeviceName held by nameList, and
                // notifyDataSetChanged redraws every row so the new name appears.
                item.setName(data.toString());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancle(Dialog dialog, Object data) {

            }
        });
        builder.show();
    }

    public ObservableField<Integer> status = new ObservableField<>(0);

    /**
     * Bound in the layout; runs the checks in submitNames before any upload.
     */
    public ReplyCommand saveCommand = new ReplyCommand<>(this::submitNames);

    private void submitNames() {
        List<String> listTempName = new ArrayList<>();
        for (DeviceName dn : nameList) {
            // Stops at the first row with an empty name: the toast shows that row's title and the
            // collected names are cleared. With three rows and the second one empty, the list ends
            // at size 0, which differs from 3, so nothing is saved.
            if (!TextUtils.isEmpty(dn.getName())) {
                listTempName.add(dn.getName());
            } else {
                ToastUtils.showErrorToast("请输入" + dn.getTitle());
                listTempName.clear();
                break;
            }
        }
        // Only a full set of non-empty names is sent. An empty nameList gives 0 equal to 0 and
        // sends an empty array.
        if (listTempName.size() == nameList.size()) {
            saveNames(listTempName);
        }
    }


    private void saveNames(List<String> nameList) {
        // The names go to the server as a Gson JSON array in row order, device name first, keyed
        // by the serial held in deviceInfo.
        DeviceRepository.INSTANCE.updateDeviceTitle(deviceInfo.getEqmsn(), new com.google.gson.Gson().toJson(nameList)).compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {

                    @Override
                    protected void onSuccess(Object o) {
                        // Type 42 opens the panel detail page with a Device built from deviceInfo
                        // plus the eqmid returned at bind time.
                        if (42 == deviceInfo.getTypeid()) {
                            Device deviceV = new Device();
                            deviceV.setTypeid(deviceInfo.getTypeid());
                            deviceV.setChannel(deviceInfo.getChannel());
                            deviceV.setEqmid(deviceResult.getEqmid());
                            deviceV.setPtype(deviceInfo.getPtype());
                            deviceV.setEqmsn(deviceInfo.getEqmsn());
                            deviceV.setGroup("情景面板");
                            Bundle args = new Bundle();
                            args.putParcelable("device_info", deviceV);
                            startFragment("/device/DevicePanelDetailFragment", args);
                        } else {
                            //如果是从首页进来
                            if (UserConstants.isJumpInScanFragmentWithHome()) {
                                // When the flow started from the home scan, the stack goes back to
                                // DeviceQRScanFragment and nothing is posted.
                                popTo(DeviceQRScanFragment.class, true);
                            } else {
                                // Listeners on the device_list_add tag receive the device name
                                // before the stack is popped back to DeviceAddFragment.
                                com.hwangjr.rxbus.RxBus.get().post("device_list_add", deviceName.get());
                                popTo(DeviceAddFragment.class, true);
                            }
                        }
                    }


                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }
                });


    }

}
