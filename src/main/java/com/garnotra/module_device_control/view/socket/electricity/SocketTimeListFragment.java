/*
 * Lists the timer rules of a socket channel, loaded through ControlRepository by the menu's eqmid,
 * and lets each row be toggled, deleted or opened for editing. The loaded rules are kept in
 * timeList and handed to SocketTimeAddFragment so it can reuse matching slots. Toggle and delete
 * go straight to the device over SocketManager2. The list reloads when the device reports state 3
 * or when the add screen posts on device_control_socket_time.
 */
package com.garnotra.module_device_control.view.socket.electricity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.socket.Socket470SocketEvent;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.RecyclerViewBaseBinding;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.model.ControlSocketTimeData;

import java.util.ArrayList;
import java.util.List;

public class SocketTimeListFragment extends ToolbarFragment {

  private RecyclerViewBaseBinding binding;
  private BaseQuickAdapter adapter;
  /**
   * Page state for the layout: 0 after a successful load, the error code after a failure.
   */
  public final ObservableField<Integer> state = new ObservableField<>(4);
  public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
  public final ObservableField<String> message = new ObservableField<>("");
  public ReplyCommand refreshCommand = new ReplyCommand(() -> {
    loadTimeList();
  });
  private MainMenu menu;
  /**
   * Latest rules from the server, replaced in place on each load and passed to the add screen.
   */
  private ArrayList<ControlSocketTimeData> timeList = new ArrayList<>();

  @Override
  protected void onBeforeCreateView() {
    menu = getArguments().getParcelable("control_info");
  }

  @Override
  protected boolean usesEventBus() {
    return true;
  }

  /**
   * Sum of weekday values for works, plus the extra 128 the add screen also sets.
   */
  private int parseRepeat(String works) {
    int sumWork = DateUtils.sumMatchingValues(works,
      getResources().getStringArray(R.array.device_control_week));
    return sumWork + 128;
  }

  @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("device_470socket")})
  public void deviceRxbusReceive(Socket470SocketEvent response) {
    // Both screens listen on this tag, and only the visible one reacts.
    if (!isSupportVisible()) {
      return;
    }
    if (response.getBoxsn().equals(menu.getBoxsn()) && response.getEqmsn()
      .equals(menu.getEqmsn()) && response.getChannel() == menu.getChannel()) {
      ToastUtils.showSuccessToast(response.getResultText());
      int state = response.getState();
      // Only state 3 triggers a reload here; any other state just shows the toast.
      if (state == 3) {
        loadTimeList();
      }
    }
  }

  @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("device_control_socket_time")})
  public void editSccket(String time) {
    loadTimeList();
  }

  @Override public ToolbarConfig createConfig() {
    ToolbarConfig config = new ToolbarConfig();
    config.setTitle("定时设置");
    config.setShowBack(true);
    config.setMenuRes(R.menu.device_control_action_add);
    config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
      @Override public void onMenuItemSelected(MenuItem item) {
        // Add mode: no rule is passed, only the current rules for slot matching.
        start(SocketTimeAddFragment.newInstance(menu,timeList));
      }
    });
    return config;
  }

  public void loadTimeList() {
    ControlRepository.INSTANCE.getUsbSocketTimers(menu.getEqmid())
      .compose(bindToLifecycle())
      .safeSubscribe(new HttpSubscriber<List<ControlSocketTimeData>>() {
        @Override protected void onError(ExceptionHandle.ResponseThrowable e) {
          state.set(e.code);
        }

        @Override protected void onSuccess(List<ControlSocketTimeData> timeList) {
          state.set(0);
          // The onSuccess parameter shadows the field, hence the qualified name when copying into
          // the shared list.
          SocketTimeListFragment.this.timeList.clear();
          SocketTimeListFragment.this.timeList.addAll(timeList);
          bindAdapter(timeList);
        }
      });
  }

  /**
   * Receives the row's orderby; the frame matches the add screen's code-4 frame.
   */
  private void sendDelete(int position) {
    SocketManager2.getInstance()
      .sendChazuoModuleFull(4, menu.getStatus(), menu.getBoxsn(), menu.getEqmsn(),
        menu.getChannel(), 1, position, 0, "");
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // The first load happens on lazy init, not in createView.
    loadTimeList();
  }

  public static SocketTimeListFragment newInstance(MainMenu menu) {
    Bundle args = new Bundle();
    args.putParcelable("control_info", menu);
    SocketTimeListFragment fragment = new SocketTimeListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected View createView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.device_control_socket470_time, container,
      false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  /**
   * Creates the adapter and sets up the RecyclerView only on the first load; later loads swap the
   * rows through replaceData.
   */
  private void bindAdapter(List<ControlSocketTimeData> list) {
    if (adapter == null) {
      adapter = new BaseQuickAdapter<ControlSocketTimeData, BaseViewHolder>(R.layout.device_control_socket_time_item, list) {
        @Override protected void convert(BaseViewHolder helper, ControlSocketTimeData item) {
          helper.setText(R.id.device_tv_open, item.getTimes());
          // Weekday names from works are normalized and stored on the item as its repeat text.
          List<String> repeat = DateUtils.toWeekdayNames(item.getWorks());
          item.setRepeatText(StringNormalizer.INSTANCE.normalize(repeat.toString()));
          // Code 88 gets one label and every other code gets the other.
          if (item.getStatus() == 88) {
            helper.setText(R.id.device_tv_repeatText, "开," + item.getRepeatText());
          } else {
            helper.setText(R.id.device_tv_repeatText, "关," + item.getRepeatText());
          }
          helper.setImageResource(R.id.device_img_control,
            (item.getVisible() == 1) ? R.drawable.device_control_btn_on
              : R.drawable.device_control_btn_off);

          final SwipeLayout swipeLayout = (SwipeLayout) helper.getView(R.id.time_swipelayout);
          final TextView mDelete = (TextView) helper.getView(R.id.time_delete);
          final ImageView device_control = (ImageView) helper.getView(R.id.device_img_control);
          LinearLayout timeLayout = (LinearLayout)helper.getView(R.id.device_time_layout);

          swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
          swipeLayout.addDrag(SwipeLayout.DragEdge.Right, mDelete);
          swipeLayout.setClickToClose(true);

          mDelete.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              swipeLayout.close();
              sendDelete(item.getOrderby());
            }
          });

          device_control.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              // Flips visible on the item itself before sending, so the row redraws with the new
              // switch image before the device answers.
              if (item.getVisible() == 1) {
                item.setVisible(0);
              } else {
                item.setVisible(1);
              }
              // Resends the rule unchanged except for the enable flag, with day bits rebuilt
              // through parseRepeat.
              sendControl(item.getStatus(), item.getVisible(), item.getOrderby(),
                parseRepeat(item.getWorks()), item.getTimes());
              adapter.notifyItemChanged(helper.getAdapterPosition());
            }
          });

          timeLayout.setOnClickListener( new View.OnClickListener(){
            @Override public void onClick(View v) {
              // Opens the edit screen for this row, with the full list for slot matching.
              start(SocketTimeAddFragment.newInstance(menu,item,timeList));
            }
          });
        }
      };
      binding.recyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity, 2,
        _mActivity.getResources().getColor(R.color.device_control_line)));
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this._mActivity));
      binding.recyclerView.setAdapter(adapter);
    } else {
      adapter.replaceData(list);
    }
  }

  /**
   * Same code-2 frame as the add screen's sendControl.
   */
  private void sendControl(int status, int ruleStatus, int index, int week_off, String time) {
    SocketManager2.getInstance()
      .sendChazuoModuleFull(2, status, menu.getBoxsn(), menu.getEqmsn(), menu.getChannel(),
        ruleStatus, index, week_off, time);
  }
}
