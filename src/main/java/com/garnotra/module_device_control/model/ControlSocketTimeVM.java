/*
 * Loads a device's socket timers through ControlRepository and shows them in a swipeable
 * RecyclerView list, where each row can be deleted, switched on or off, or opened for editing.
 * initData is the single loading path: the constructor, pull-to-refresh and the no-network retry
 * all call it. Its success callback hands the list to setTimeList, and both callbacks clear
 * isRefreshing and update pageState. Row actions do not go back through the repository; delete and
 * toggle send commands directly through SocketManager2, and tapping a row starts
 * ControlSocketTimeAddFragment.
 */
package com.garnotra.module_device_control.model;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.binding.AbstractSocketTimeBinding;
import com.garnotra.module_device_control.view.fragment.socket.ControlSocketTimeAddFragment;
import com.garnotra.module_device_control.view.fragment.socket.ControlSocketTimeFragment;

import java.util.ArrayList;
import java.util.List;

public class ControlSocketTimeVM implements ViewModel {

    /**
     * Page state read by the layout; starts at 4, becomes 0 after a successful load and takes the
     * error code of a failed one.
     */
    public final ObservableField<Integer> pageState = new ObservableField<>(4);
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    public final ObservableField<String> baseStateText = new ObservableField<>("暂无数据");
    public final ObservableField<String> baseStateHintText = new ObservableField<>("");
    /**
     * eqmid is used for loading the list and for editing a row, while eqmsn goes into the toggle
     * command.
     */
    private String eqmid, eqmsn, channel;
    /**
     * Timer category passed to the repository and the edit fragment; a value of 5 makes the toggle
     * send command 7, any other value command 8.
     */
    private int type;
    private ControlSocketTimeFragment mFragment;
    private AbstractSocketTimeBinding mBinding;
    private BaseQuickAdapter timeDataAdapter;
    private static final String TAG = "ControlSocketTimeVM";
    /**
     * Scratch values rewritten by every row bind in convert, so they only ever hold the last bound
     * row's data.
     */
    private List<String> weeks = new ArrayList<>();
    private String cashRepeat;


    /**
     * Raises the refresh indicator before reloading; initData's callbacks lower it again on both
     * success and error.
     */
    public final ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData();
    });

    /**
     * Loads data at once, so the fragment must already give a context and a lifecycle binding when
     * this is built.
     */
    public ControlSocketTimeVM(ControlSocketTimeFragment mFragment, AbstractSocketTimeBinding mBinding, int type,
                               String eqmid, String eqmsn, String channel) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.type = type;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        this.channel = channel;
        initData();
    }


    public ReplyCommand noNetWorkCommand = new ReplyCommand(() -> {
        initData();
    });

    /**
     * Creates the adapter, divider and layout manager on the first call only; later calls just
     * swap the data, so dividers are not added again on every refresh.
     */
    private void setTimeList(List<ControlSocketTimeData> list) {
        if (timeDataAdapter == null) {
            timeDataAdapter = new BaseQuickAdapter<ControlSocketTimeData, BaseViewHolder>(R.layout.device_control_socket_time_item, list) {
                @Override
                protected void convert(BaseViewHolder helper, ControlSocketTimeData item) {
                    helper.setText(R.id.device_tv_open, item.getTimes());
                    String works = item.getWorks();
                    // Repeat text is recomputed from works on every bind and written back onto the
                    // item before the label is built.
                    weeks = DateUtils.toWeekdayNames(works);
                    cashRepeat = StringNormalizer.INSTANCE.normalize(weeks.toString());
                    item.setRepeatText(cashRepeat);
                    // Status 88 labels the row with the open word and any other status with the
                    // close word; the label reads title, state word, then repeat days.
                    if (item.getStatus() == 88) {
                        helper.setText(R.id.device_tv_repeatText, item.getTitle() + ",开，" + item.getRepeatText());
                    } else {
                        helper.setText(R.id.device_tv_repeatText, item.getTitle() + ",关，" + item.getRepeatText());
                    }
                    // The switch image follows visible, where 1 shows the on image and any other
                    // value the off image.
                    helper.setImageResource(R.id.device_img_control, item.getVisible() == 1 ? R.drawable.device_control_btn_on : R.drawable.device_control_btn_off);
                    SwipeLayout swipeLayout = helper.getView(R.id.time_swipelayout);
                    TextView textView = helper.getView(R.id.time_delete);
                    ImageView imageView = helper.getView(R.id.device_img_control);
                    LinearLayout linearLayout = helper.getView(R.id.device_time_layout);
                    // The delete text is the right-edge drag view, revealed by pulling the row
                    // left; tapping the row closes an open swipe.
                    swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                    swipeLayout.addDrag(SwipeLayout.DragEdge.Right, textView);
                    swipeLayout.setClickToClose(true);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the swipe, then sends command 10 with this timer's orderby as
                            // both number and text; the list itself is not changed here.
                            swipeLayout.close();
                            SocketManager2.getInstance().setRemoteRegTc(item.getEqmsn(), 10, item.getOrderby(), item.getOrderby() + "", "");
                        }
                    });
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the flag locally and redraws before sending, so the switch
                            // changes without waiting for the device.
                            if (item.getVisible() == 1) {
                                item.setVisible(0);
                            } else {
                                item.setVisible(1);
                            }
                            timeDataAdapter.notifyDataSetChanged();
                            // The row's time is converted with the local time zone name before it
                            // goes into the payload.
                            String converTimes = DateUtils.convertTimeZone(item.getTimes(), DateUtils.getTimeZoneName());
                            // An open timer puts the converted time in the first slot and 255:255
                            // in the second, giving "<time>-255:255-5-<works>"; a close timer
                            // swaps the two slots. The status sent is 88 or 89 by the new visible
                            // value, and rows with any other status only change locally.
                            if (item.getStatus() == 88) {
                                SocketManager2.getInstance().setRemoteRegTc(eqmsn, type == 5 ? 7 : 8, item.getVisible() == 1 ? 88 : 89, item.getOrderby() + "", converTimes + "-255:255-5-" + item.getWorks());
                            } else if (item.getStatus() == 89) {
                                SocketManager2.getInstance().setRemoteRegTc(eqmsn, type == 5 ? 7 : 8, item.getVisible() == 1 ? 88 : 89, item.getOrderby() + "", "255:255-" + converTimes + "-5-" + item.getWorks());
                            }
                        }
                    });
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens ControlSocketTimeAddFragment with 2, the timer type, eqmid and
                            // this row's data.
                            mFragment.start(ControlSocketTimeAddFragment.newInstance(2, type, eqmid, item));
                        }
                    });
                }

            };
            mBinding.timeRecyclerView.addItemDecoration(new ItemDividerDecoration(mFragment.getContext(), 2, mFragment.getContext().getResources().getColor(R.color.device_control_line)));
            mBinding.timeRecyclerView.setLayoutManager(new LinearLayoutManager(mFragment.getContext()));
            mBinding.timeRecyclerView.setAdapter(timeDataAdapter);

        } else {
            timeDataAdapter.replaceData(list);
        }
    }

    public void initData() {
        // The subscription is bound to the fragment's lifecycle, so results arriving after it ends
        // are not delivered.
        ControlRepository.INSTANCE.getSocketTimerList(eqmid, 1, type).compose(mFragment.bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<List<ControlSocketTimeData>>(mFragment.getContext()) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                isRefreshing.set(false);
                // The error code goes straight into pageState so the layout can show the matching
                // state.
                pageState.set(throwable.code);
            }

            @Override
            protected void onSuccess(List<ControlSocketTimeData> list) {
                pageState.set(0);
                isRefreshing.set(false);
                setTimeList(list);
            }
        });

    }
}
