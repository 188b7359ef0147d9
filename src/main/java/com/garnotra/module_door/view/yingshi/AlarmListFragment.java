/*
 * Shows a paged list of alarm records for one door camera, fetched from DoorRepository by the
 * camera's eqmsn and a page number. The camera comes from the "DOOR_DEVICE" argument that
 * newInstance sets, and onBeforeCreateView reads it before onLazyInitView runs the first load. The
 * refresh and load-more commands reach the layout through setViewModel(this); each one changes
 * page and calls loadAlarms. The subscriber then replaces or appends rows through updateAlarmList
 * and resets the observable flags the layout binds to.
 */
package com.garnotra.module_door.view.yingshi;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.ListRefreshBinding;
import com.garnotra.module_door.model.DoorYsAlarmInfo;
import com.garnotra.module_door.model.DoorYsAlarmPicInfo;
import com.garnotra.module_door.api.DoorRepository;

import java.util.List;

public class AlarmListFragment extends ToolbarFragment {

    ListRefreshBinding binding;
    /**
     * Starts at 4, becomes 1 after a first-page error and 0 after any successful response,
     * including an empty one.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(4);
    public ObservableField<String> emptyText = new ObservableField<>("");
    /**
     * One-based page sent with each request, shared by both commands: refresh resets it to 1 and
     * load more bumps it before the call, so the response handlers can tell which kind of load
     * finished.
     */
    protected int page = 1;
    protected DeviceCamera camera;
    protected BaseQuickAdapter adapter;

    public ObservableField<Boolean> refreshing = new ObservableField<>(false);
    public final ObservableField<Boolean> loadingMore = new ObservableField<>(false);
    /**
     * Resetting page to 1 makes onSuccess replace the whole list instead of appending.
     */
    public ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        page = 1;
        refreshing.set(true);
        loadAlarms();
    });

    /**
     * For example, after the first page, page becomes 2 and a successful result is appended to the
     * existing rows.
     */
    public final ReplyCommand loadMoreCommand = new ReplyCommand<>(() -> {
        page += 1;
        loadingMore.set(true);
        loadAlarms();
    });

    /**
     * The request is bound to the fragment lifecycle, so no callback runs once the fragment is
     * gone; both callbacks clear the refreshing and loadingMore flags.
     */
    private void loadAlarms() {
        DoorRepository.INSTANCE.getInfraredRecords(camera.getEqmsn(), page)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<DoorYsAlarmInfo>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        refreshing.set(false);
                        loadingMore.set(false);
                        // Any failure, on any page, marks the refresh layout as having no more
                        // data.
                        binding.refreshLayout.finishLoadmoreWithNoMoreData();

                        // Only a first-page failure shows the error message; later pages keep
                        // their rows as they are.
                        if (page == 1) {
                            loadState.set(1);
                            emptyText.set(e.message);
                        }
                    }

                    @Override
                    protected void onSuccess(List<DoorYsAlarmInfo> data) {
                        // A null or empty page leaves the rows untouched, but the flags are still
                        // cleared below.
                        if (null != data && !data.isEmpty()) {
                            if (1 != page) {
                                updateAlarmList(data, true);
                            } else {
                                updateAlarmList(data, false);
                            }
                        }

                        refreshing.set(false);
                        loadingMore.set(false);
                        loadState.set(0);
                    }
                });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        loadAlarms();
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();

        // getArguments() is null unless the fragment was built through newInstance or given an
        // arguments Bundle.
        camera = getArguments().getParcelable("DOOR_DEVICE");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("报警记录");
        config.setShowBack(true);
        return config;
    }

    public static AlarmListFragment newInstance(DeviceCamera camera) {
        Bundle args = new Bundle();
        args.putParcelable("DOOR_DEVICE", camera);

        AlarmListFragment fragment = new AlarmListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout reads loadState, emptyText, the flags and the commands from this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.door_ys_alarm, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * The first non-empty result creates the adapter and ignores isAddMore; after that, isAddMore
     * picks between appending and replacing.
     */
    private void updateAlarmList(List<DoorYsAlarmInfo> result, boolean isAddMore) {
        if (adapter == null) {
            adapter = new BaseQuickAdapter<DoorYsAlarmInfo, BaseViewHolder>(R.layout.door_item_person, result) {
                @Override
                protected void convert(BaseViewHolder helper, DoorYsAlarmInfo item) {
                    helper.setText(R.id.person_content, camera.getTitle() + "-发出" + item.getAlarmtitle());

                    // The ISO alarm time is parsed once to milliseconds and then split into a date
                    // text and a time text.
                    long time = DateUtils.parseIsoMillis(item.getAlarmtime());
                    helper.setText(R.id.person_date, DateUtils.formatDateMd(time));
                    helper.setText(R.id.person_time, DateUtils.formatTimeHms(time));

                    ImageView imageView = (ImageView) helper.getView(R.id.person_image);

                    List<DoorYsAlarmPicInfo> piclist = item.getPiclist();
                    // Only the first picture is loaded, with the default background shown while
                    // loading and on error.
                    if (null != piclist && !piclist.isEmpty()) {
                        DrawableTypeRequest request = Glide.with(_mActivity).load(piclist.get(0).getUrl());
                        request.placeholder(R.drawable.door_video_bg);
                        request.error(R.drawable.door_video_bg);
                        request.into(imageView);
                    } else {
                        // Clearing the view cancels any Glide load left over from a recycled row,
                        // so that load cannot overwrite the default image.
                        Glide.clear(imageView);
                        imageView.setImageResource(R.drawable.door_video_bg);
                    }
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (isAddMore) {
                adapter.addData(result);
            } else {
                adapter.replaceData(result);
            }
        }
    }
}
