/*
 * Edits one timer rule of a socket channel, either a new one (no timeData argument) or an existing
 * one, and sends it to the device over SocketManager2. The layout binds to the public
 * ObservableFields and ReplyCommands. initViews seeds them from timeData, while splitTime and the
 * wheel pickers keep hour and minute in step. The status and repeat dialogs fill status and
 * repeatBits, and save checks that both were set before sending a code-2 frame. When a matching
 * Socket470SocketEvent arrives with state 1 or 3, the screen tells the list to reload and closes
 * itself.
 */
package com.garnotra.module_device_control.view.socket.electricity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.socket.Socket470SocketEvent;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.adapter.WorkInfoAdapter;
import com.garnotra.module_device_control.binding.ControlTimePickerBinding;
import com.garnotra.module_device_control.model.ControlSocketTimeData;
import com.garnotra.module_device_control.model.ControlWorkInfo;

import java.util.ArrayList;
import java.util.List;

public class SocketTimeAddFragment extends ToolbarFragment {

  private ControlTimePickerBinding binding;
  private MainMenu menu;
  /**
   * Action code for the rule: 0 until chosen, then 88 or 89 from the status dialog or from
   * timeData; save refuses 0.
   */
  public int status;
  /**
   * Sum of the third comma field of each checked weekday entry from R.array.device_control_week;
   * save refuses 0 and adds 128 before sending.
   */
  private int repeatBits = 0;
  public ObservableField<String> hour = new ObservableField<>();
  public ObservableField<String> minute = new ObservableField<>();
  /**
   * Set by initViews for the layout: 1 for a new rule, 2 when editing.
   */
  public ObservableField<Integer> viewState = new ObservableField<>();
  public ObservableField<String> time = new ObservableField<>("");
  public ObservableField<String> repeatText = new ObservableField<>();
  public ObservableField<String> switchText = new ObservableField<>("开");
  public ObservableField<Boolean> enabled = new ObservableField<>(true);
  /**
   * Rule being edited; null means add mode and selects the branches in initViews, repeatCommand
   * and showStatusDialog.
   */
  private ControlSocketTimeData timeData;
  /**
   * Rules already on the device; save scans them to reuse the orderby of a rule with the same time
   * text.
   */
  private ArrayList<ControlSocketTimeData> timeDatas;

  public ReplyCommand statusCommand = new ReplyCommand(() -> {
    showStatusDialog();
  });

  /**
   * Flips the enable flag, which save turns into ruleStatus 1 for true and 0 for false.
   */
  public ReplyCommand toggleCommand = new ReplyCommand(() -> {
    if (enabled.get()) {
      enabled.set(false);
    } else {
      enabled.set(true);
    }
  });

  /**
   * Builds one checklist row per week resource entry, split on commas: field 0 is the title and
   * field 2 the value later added to repeatBits, so every entry needs at least three fields. In
   * edit mode, rows whose title is among the weekday names of timeData.getWorks() start checked as
   * type 1.
   */
  public ReplyCommand repeatCommand = new ReplyCommand(() -> {
    String[] weeks = getResources().getStringArray(R.array.device_control_week);
    List<ControlWorkInfo> workList = new ArrayList<>();
    ControlWorkInfo info;
    for (int i = 0; i < weeks.length; i++) {
      String week[] = weeks[i].split(",");
      info = new ControlWorkInfo();
      info.setTitle(week[0]);
      info.setType(0);
      info.setVals(Integer.valueOf(week[2]));
      workList.add(info);
    }
    if (timeData == null) {
      showWorkDialog(workList);
    } else {
      List<String> work = DateUtils.toWeekdayNames(timeData.getWorks());
      for (ControlWorkInfo item : workList) {
        for (String w : work) {
          if (w.equals(item.getTitle())) {
            item.setType(1);
          }
        }
      }
      showWorkDialog(workList);
    }
  });

  /**
   * Sends the code-4 frame for timeData's orderby, so it needs timeData to be set.
   */
  public ReplyCommand saveCommand = new ReplyCommand(() -> {
    sendTimeCommand();
  });

  /**
   * Places each wheel at the index of the current hour or minute text, so splitTime must run
   * first. Each selection writes the chosen entry back into hour or minute, and save joins them
   * into the time string.
   */
  private void initWheelPickers() {
    //小时
    final ArrayList<String> hours = DateUtils.getHours();
    int hourIndex = hours.indexOf(hour.get());
    ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(hours, hours.size());
    binding.wheelLeft.setTextSize(20f);
    binding.wheelLeft.setCyclic(false);
    binding.wheelLeft.setLabel("时");
    binding.wheelLeft.setAdapter(hourAdapter);
    binding.wheelLeft.setCurrentItem(hourIndex);
    binding.wheelLeft.setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        hour.set(hours.get(index));
      }
    });
    //分钟
    final ArrayList<String> minutes = DateUtils.getMinutes();
    int minuteIndex = minutes.indexOf(minute.get());
    ArrayWheelAdapter minuteAdapter = new ArrayWheelAdapter(minutes, minutes.size());
    binding.wheelRight.setTextSize(20f);
    binding.wheelRight.setCyclic(false);
    binding.wheelRight.setLabel("分");
    binding.wheelRight.setAdapter(minuteAdapter);
    binding.wheelRight.setCurrentItem(minuteIndex);
    binding.wheelRight.setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        minute.set(minutes.get(index));
      }
    });
  }

  @Override
  protected boolean usesEventBus() {
    return true;
  }

  /**
   * Same frame as the list screen's delete: code 4 with the menu's status, a fixed 1, timeData's
   * orderby, 0 and an empty time.
   */
  private void sendTimeCommand() {
    SocketManager2.getInstance()
      .sendChazuoModuleFull(4, menu.getStatus(), menu.getBoxsn(), menu.getEqmsn(),
        menu.getChannel(), 1, timeData.getOrderby(), 0, "");
  }

  @Override
  protected void onBeforeCreateView() {
    // timeData is only put in the arguments by the edit newInstance, so it stays null in add mode.
    menu = getArguments().getParcelable("control_info");
    timeData= (ControlSocketTimeData) getArguments().getSerializable("timeData");
    timeDatas = getArguments().getParcelableArrayList("timeDatas");
  }

  @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("device_470socket")})
  public void deviceRxbusReceive(Socket470SocketEvent response) {
    // The list screen subscribes to the same tag; this check leaves the reaction to whichever
    // screen is visible.
    if (!isSupportVisible()) {
      return;
    }
    // Only events for this menu's box, equipment serial and channel are handled.
    if (response.getBoxsn().equals(menu.getBoxsn()) && response.getEqmsn()
      .equals(menu.getEqmsn()) && response.getChannel() == menu.getChannel()) {
      ToastUtils.showSuccessToast(response.getResultText());
      int state = response.getState();
      // On state 1 or 3 the list screen reloads through its device_control_socket_time subscriber,
      // then this screen is popped.
      if (state == 1 || state == 3) {
        RxBus.get().post("device_control_socket_time", "");
        pop();
      }
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
  }

  /**
   * Every item of the toolbar menu runs save.
   */
  @Override public ToolbarConfig createConfig() {
    ToolbarConfig config = new ToolbarConfig();
    config.setTitle("定时设置");
    config.setShowBack(true);
    config.setMenuRes(R.menu.device_control_time_add);
    config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
      @Override public void onMenuItemSelected(MenuItem item) {
        save();
      }
    });
    return config;
  }

  /**
   * Checks that an action and at least one day were chosen, builds the HH:MM string from the
   * wheels and sends code 2. For example, checked days with values 1 and 4 give repeatBits 5 and
   * weekOff 133.
   */
  public void save() {
    if (status == 0) {
      ToastUtils.showWarningToast("请选择执行动作");
      return;
    }
    if (repeatBits == 0) {
      ToastUtils.showWarningToast("请选择周期");
      return;
    }
    // 128 is added on top of the weekday bits
    int weekOff = repeatBits + 128;
    time.set(hour.get() + ":" + minute.get());
    int ruleStatus = (enabled.get() == true) ? 1 : 0;
    // The slot index is the edited rule's orderby, or 0 for a new rule, but a rule in timeDatas
    // with the same time text takes precedence. For example, picking 08:30 when a rule at 08:30
    // has orderby 3 sends index 3, which targets that rule.
    int index = timeData==null?0:timeData.getOrderby();
    for (ControlSocketTimeData item : timeDatas) {
      if (time.get().equals(item.getTimes())) {
        index = item.getOrderby();
        break;
      }
    }
    sendControl(status, ruleStatus, index, weekOff, time.get());
  }

  /**
   * Lets the user pick code 88 or 89. The initial check marks come from timeData, not from the
   * status field. Tapping a row sets status and switchText at once, so the choice stands whether
   * the dialog closes by confirm or cancel.
   */
  public void showStatusDialog() {
    View contentView = LayoutInflater.from(this._mActivity).inflate(R.layout.device_control_dialog_status, null);
    final Dialog dialog = new Dialog(this._mActivity, R.style.deviceControlDialog);
    dialog.setContentView(contentView);
    RelativeLayout live = (RelativeLayout) contentView.findViewById(R.id.device_dig_status_88);
    RelativeLayout notLive = (RelativeLayout) contentView.findViewById(R.id.device_dig_status_89);
    final ImageView img_live = (ImageView) contentView.findViewById(R.id.device_img_status_88);
    final ImageView img_notLive = (ImageView) contentView.findViewById(R.id.device_img_status_89);
    Button confirm = (Button) contentView.findViewById(R.id.dig_confirm);
    Button cancel = (Button) contentView.findViewById(R.id.dig_cancel);
    // status init
    if (timeData != null) {
      if (timeData.getStatus() == 88) {
        img_live.setImageResource(R.drawable.common_selected_icon);
        img_notLive.setImageResource(R.drawable.common_unselected_icon);
      } else if (timeData.getStatus() == 89) {
        img_notLive.setImageResource(R.drawable.common_selected_icon);
        img_live.setImageResource(R.drawable.common_unselected_icon);
      }
    }

    live.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        img_live.setImageResource(R.drawable.common_selected_icon);
        img_notLive.setImageResource(R.drawable.common_unselected_icon);
        switchText.set("开");
        status = 88;
      }
    });
    notLive.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        img_notLive.setImageResource(R.drawable.common_selected_icon);
        img_live.setImageResource(R.drawable.common_unselected_icon);
        switchText.set("关");
        status = 89;
      }
    });
    confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Seeds the bound fields. Add mode starts disabled at 00:00. Edit mode copies enabled from
   * visible == 1, takes status only from codes 88 or 89 (any other code leaves it 0), and copies
   * the time, repeatBits and day text. The wheels are built last because they read hour and
   * minute.
   */
  public void initViews() {
    if (timeData == null) {
      viewState.set(1);
      enabled.set(false);
      switchText.set("未设置");
      time.set("00:00");
    } else {// 修改
      viewState.set(2);
      enabled.set((timeData.getVisible() == 1 ? true : false));
      if (timeData.getStatus() == 88) {
        switchText.set("开");
        status = 88;
      } else if (timeData.getStatus() == 89) {
        switchText.set("关");
        status = 89;
      }
      time.set(timeData.getTimes());
      repeatBits = parseRepeat(timeData.getWorks());
      List<String> workList = DateUtils.toWeekdayNames(timeData.getWorks());
      String workText = StringNormalizer.INSTANCE.normalize(workList.toString());
      repeatText.set(workText);
    }
    // 初始化小时分钟
    splitTime();
    initWheelPickers();
  }

  /**
   * Needs a time containing a colon: "00:00" gives hour "00" and minute "00", while text without a
   * colon makes the index-1 lookup throw.
   */
  public void splitTime() {
    hour.set(time.get().split(":")[0]);
    minute.set(time.get().split(":")[1]);
  }

  /**
   * Reads the same resource as repeatCommand, so the sum lines up with the day dialog's values;
   * save adds the 128 afterwards.
   */
  private int parseRepeat(String works) {
    return DateUtils.sumMatchingValues(works,
      getResources().getStringArray(R.array.device_control_week));
  }

  /**
   * Add-mode factory: no timeData is passed.
   */
  public static SocketTimeAddFragment newInstance(MainMenu menu, ArrayList<ControlSocketTimeData> timeDatas) {
    SocketTimeAddFragment f = new SocketTimeAddFragment();
    Bundle args = new Bundle();
    args.putParcelable("control_info", menu);
    args.putParcelableArrayList("timeDatas",timeDatas);
    f.setArguments(args);
    return f;
  }

  /**
   * Edit-mode factory for an existing rule.
   */
  public static SocketTimeAddFragment newInstance(MainMenu menu, ControlSocketTimeData timeData, ArrayList<ControlSocketTimeData> timeDatas) {
    SocketTimeAddFragment f = new SocketTimeAddFragment();
    Bundle args = new Bundle();
    args.putParcelable("control_info", menu);
    args.putSerializable("timeData",timeData);
    args.putParcelableArrayList("timeDatas",timeDatas);
    f.setArguments(args);
    return f;
  }

  /**
   * Binds this fragment as the view model, which is how the layout reaches the public fields and
   * commands.
   */
  @Override protected View createView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    binding =
      DataBindingUtil.inflate(inflater, R.layout.device_control_socket470_time_add, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }

  /**
   * Code-2 frame carrying the action code, device address, enable flag, slot index, day bits plus
   * 128 and the HH:MM time; the list screen sends the same frame.
   */
  private void sendControl(int status, int ruleStatus, int index, int week_off, String time) {
    SocketManager2.getInstance()
      .sendChazuoModuleFull(2, status, menu.getBoxsn(), menu.getEqmsn(), menu.getChannel(),
        ruleStatus, index, week_off, time);
  }

  /**
   * Clears repeatBits on open, so it is rebuilt only when confirm is tapped; cancelling leaves it
   * 0 and save will warn. Row taps flip type between 0 and 1 and refresh that row.
   */
  public void showWorkDialog(final List<ControlWorkInfo> list) {
    repeatBits = 0;
    View contentView = LayoutInflater.from(this._mActivity).inflate(R.layout.device_control_dialog_work, null);
    final Dialog dialog = new Dialog(this._mActivity, R.style.deviceControlDialog);
    dialog.setContentView(contentView);
    Button confirm = (Button) contentView.findViewById(R.id.dig_confirm);
    Button cancel = (Button) contentView.findViewById(R.id.dig_cancel);
    RecyclerView recycler = (RecyclerView) contentView.findViewById(R.id.loop_recyclerView);
    recycler.setLayoutManager(new LinearLayoutManager(this._mActivity));
    WorkInfoAdapter workInfoAdapter = new WorkInfoAdapter(list);
    recycler.setAdapter(workInfoAdapter);

    for (int i = 0; i < list.size(); i++) {
      final int finalI = i;
      list.get(i).setOnItemClickListener(new ControlWorkInfo.OnItemClickListener() {
        @Override public void onItemClick(ControlWorkInfo item) {
          if (item.getType() == 1) {
            item.setType(0);
          } else {
            item.setType(1);
          }
          workInfoAdapter.notifyItemChanged(finalI);
        }
      });
    }
    recycler.setAdapter(workInfoAdapter);

    confirm.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        List<String> work = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
          ControlWorkInfo item = list.get(i);
          if (item.getType() == 1) {
            work.add(item.getTitle());
            repeatBits += item.getVals();
          }
        }
        repeatText.set(StringNormalizer.INSTANCE.normalize(work.toString()));
        dialog.dismiss();
      }
    });
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }
}
