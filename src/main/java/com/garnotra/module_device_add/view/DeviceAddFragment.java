/*
 * Fetches the list of device type groups and shows it as a vertical list in which each group row
 * holds its own three-column grid of device types. The fetch starts when the fragment is first
 * lazily shown, and it can run again through loadCommand. Its state and error message are
 * published as observable fields that the inflated layout binds to. The group adapter is built on
 * the first successful load and reused for later ones. Tapping a device type hands that type to
 * DeviceAddNavigator.
 */
package com.garnotra.module_device_add.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.util.decoration.GridSpacingDecoration;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.DeviceGroupBaseBinding;
import com.garnotra.module_device_add.helper.DeviceAddNavigator;
import com.garnotra.module_device_add.model.DeviceType;
import com.garnotra.module_device_add.model.DeviceTypeGroup;
import com.garnotra.module_device_add.remote.DeviceRepository;

import java.util.List;

@Route(path = "/deviceadd/DeviceAddFragment")
public class DeviceAddFragment extends ToolbarFragment {
    /**
     * Holds 4 while a fetch is running, 0 after a success, or the error code of the last failed
     * request.
     */
    public ObservableField<Integer> statusCode = new ObservableField<>(0);
    public ObservableField<String> message = new ObservableField<>("");
    /**
     * Command form of loadDeviceTypes, so a fetch can be started again through the binding.
     */
    public ReplyCommand loadCommand = new ReplyCommand(() -> {
        this.loadDeviceTypes();
    });

    /**
     * Assigned in createView. showGroups reads groupRecycler from it, so the view must exist
     * before a load succeeds.
     */
    DeviceGroupBaseBinding binding;
    /**
     * Null until the first successful load. After that it is reused, so the divider decoration and
     * layout manager are set only once.
     */
    private BaseQuickAdapter groupAdapter;

    /**
     * The subscription is bound to the fragment lifecycle. message is written only on error, so a
     * later success leaves the old text in place while statusCode returns to 0.
     */
    private void loadDeviceTypes() {
        // 4 marks the loading state
        statusCode.set(4);
        DeviceRepository.INSTANCE.fetchDeviceTypes()
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<DeviceTypeGroup>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        statusCode.set(e.code);
                        message.set(e.message);
                    }

                    @Override
                    protected void onSuccess(List<DeviceTypeGroup> deviceTypeGroups) {
                        statusCode.set(0);
                        showGroups(deviceTypeGroups);
                    }
                });
    }

    /**
     * An empty Bundle is still attached so that getArguments() is non-null.
     */
    public static DeviceAddFragment newInstance() {
        Bundle args = new Bundle();

        DeviceAddFragment fragment = new DeviceAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs the first fetch once the view is lazily initialised, and also clears the
        // jump-in-scan-with-home flag.
        loadDeviceTypes();

        UserConstants.setJumpInScanFragmentWithHome(false);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("添加设备");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_list_fragment, container, false);
        // Makes this fragment the layout's view model, so the layout can reach statusCode, message
        // and loadCommand.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void showGroups(List<DeviceTypeGroup> groups) {
        // On the first call this builds the adapter and sets up the outer list. On later calls it
        // only swaps in the new groups.
        if (groupAdapter == null) {
            groupAdapter = new BaseQuickAdapter<DeviceTypeGroup, BaseViewHolder>(R.layout.device_add_item_group, groups) {

                @Override
                protected void convert(BaseViewHolder helper, DeviceTypeGroup item) {
                    helper.setText(R.id.device_add_group_name, item.getGroup());

                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.device_add_recycler);
                    // A recycled row keeps its nested RecyclerView, so rebinding the row builds a
                    // new grid adapter over that same view.
                    setupDeviceList(recyclerView, item.getTypelist());
                }
            };
            binding.groupRecycler.addItemDecoration(
                    new ItemDividerDecoration(
                            _mActivity,
                            30,
                            getResources().getColor(R.color.device_add_line)));
            binding.groupRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.groupRecycler.setAdapter(groupAdapter);
        } else {
            groupAdapter.replaceData(groups);
        }
    }

    /**
     * Builds a new adapter for one group's device types on every call, and makes sure the spacing
     * decoration is added to the given grid only once.
     */
    private void setupDeviceList(RecyclerView recyclerView, List<DeviceType> devices) {
        BaseQuickAdapter<DeviceType, BaseViewHolder> adapter =
                new BaseQuickAdapter<DeviceType, BaseViewHolder>(R.layout.device_add_item_device, devices) {
                    @Override
                    protected void convert(BaseViewHolder helper, DeviceType item) {
                        helper.setText(R.id.device_add_name, item.getTitle());
                        ImageView view = (ImageView) helper.getView(R.id.device_add_image);
                        // The icon string is loaded into the cell, with device_add_default shown
                        // as the placeholder.
                        com.bumptech.glide.DrawableTypeRequest<String> request = com.bumptech.glide.Glide.with(_mActivity).load(item.getIcon());
                        request.placeholder(R.drawable.device_add_default);
                        request.into(view);

                        // The listener is replaced each time the cell is bound, so a click always
                        // navigates with the item currently shown in that cell.
                        helper.getView(R.id.device_ll)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DeviceAddNavigator.navigate(DeviceAddFragment.this, item);
                                    }
                                });
                    }
                };

        // Guards against stacking decorations on reused rows. The first bind sees a count of 0 and
        // adds one; a rebind of the same view sees 1 and skips it.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new GridSpacingDecoration(2, getResources().getColor(R.color.device_add_line)));
        }
        // Three columns. Vertical scrolling is turned off, so the grid does not scroll on its own
        // and the outer group list scrolls instead.
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
