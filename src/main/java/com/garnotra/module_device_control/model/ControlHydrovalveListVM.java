/*
 * Loads a valve's watering schedules, turns each week mask into a label, and drives a RecyclerView
 * adapter and the page status fields. The constructor sets the layout manager, requests the list
 * and builds the adapter. Each load clears and refills the shared hydrovalveDatas list in place,
 * so the adapter keeps pointing at the same list. Item taps open the time editor, while delete and
 * switch taps go through one repository call whose success posts an update event on the RxBus.
 * pageStatus is 0 for content, 1 for empty, and otherwise the error code.
 */
package com.garnotra.module_device_control.model;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.module_device_control.adapter.HydrovalveAdapter;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.binding.ControlHydrovalveListBinding;
import com.garnotra.module_device_control.view.hydrovalve.ControlHydrovalveListFragment;
import com.garnotra.module_device_control.view.hydrovalve.ControlHydrovalveTimeFragment;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class ControlHydrovalveListVM implements ViewModel {

  private ControlHydrovalveListFragment fragment;

  private List<ControlHydrovalveData> hydrovalveDatas = new ArrayList<>();
  private HydrovalveAdapter deviceHydrovalveAdapter;
  public final ObservableField<Integer> pageStatus = new ObservableField<>();
  public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
  public final ObservableField<String> baseStateText = new ObservableField<>("暂无数据");
  public final ObservableField<String> baseStateHintText = new ObservableField<>("");

  private List<String> loopweek = new ArrayList<>();

  private String eqmid;
  private String cashRepeat;
  private ControlHydrovalveListBinding mBinding;

  public ControlHydrovalveListVM(ControlHydrovalveListFragment fragment, String eqmid, int channel,
      ControlHydrovalveListBinding binding) {
    this.fragment = fragment;
    this.eqmid = eqmid;
    this.mBinding = binding;
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment._mActivity));
    // The callbacks in getTimes call notifyDataSetChanged on the adapter, so they depend on
    // initAdapter having run before a result arrives.
    getTimes();
    initAdapter();
  }

  /**
   * Serves both delete (type "del") and the on/off toggle (type "set", carrying the new visible
   * value). Both kinds of success post the same update event, and only delete shows a toast. A
   * failure shows the error message and changes nothing locally.
   */
  private void deleteTimes(final ControlHydrovalveData data, final String type, int visible) {

    ControlRepository.INSTANCE.deleteHydrovalveWatering(data.getId() + "", visible, eqmid, type)
        .compose(fragment.bindToLifecycle())
        .subscribe(new HttpDialigSubscriber<Object>(fragment._mActivity) {
          @Override
          protected void onError(ExceptionHandle.ResponseThrowable e) {
            ToastUtils.showErrorToast(e.message);
          }

          @Override
          protected void onSuccess(Object result) {
            if (type.equals("del")) {
              ToastUtils.showSuccessToast2("删除成功");
              RxBus.get().post("hydrovalve_time_update", true);
            } else {
              RxBus.get().post("hydrovalve_time_update", true);
            }
          }
        });
  }

  private void initAdapter() {

    deviceHydrovalveAdapter = new HydrovalveAdapter(hydrovalveDatas, new OnItemClickListener() {
      @Override
      public void onItemClick(ControlHydrovalveData data) {
        fragment.start(ControlHydrovalveTimeFragment.newInstance(eqmid, data.getId() + "",
            data.getBtime(), data.getActime(), data.getWeek()));
      }

      @Override
      public void onDeleteClick(ControlHydrovalveData data) {
        deleteTimes(data, "del", 0);
      }

      @Override
      public void onSwitchClick(ControlHydrovalveData data) {
        // Sends the opposite of the stored state: visible 1 sends 0, and any other value sends 1.
        // The local item itself is not changed here.
        if (data.getVisible() == 1) {
          deleteTimes(data, "set", 0);
        } else {
          deleteTimes(data, "set", 1);
        }
      }
    });
    mBinding.recyclerView.setAdapter(deviceHydrovalveAdapter);
  }

  /**
   * Decodes a decimal bit mask, bit 0 Monday through bit 6 Sunday, into day names. For example,
   * "5" is binary 101, giving Monday then Wednesday. Bits above 6 are ignored, and a non-numeric
   * string makes parseInt throw NumberFormatException.
   */
  private String setWeeks(String week) {
    loopweek = new ArrayList<>();
    int weeks = Integer.parseInt(week);

    for (int i = 0; i < 7; i++) {
      int j = (weeks >> i) & 1;
      if (j == 1) {
        switch (i) {
          case 0:
            loopweek.add("周一");
            break;
          case 1:
            loopweek.add("周二");
            break;
          case 2:
            loopweek.add("周三");
            break;
          case 3:
            loopweek.add("周四");
            break;
          case 4:
            loopweek.add("周五");
            break;
          case 5:
            loopweek.add("周六");
            break;
          case 6:
            loopweek.add("周日");
            break;
        }
      }

    }
    // The list's toString text, such as "[周一, 周三]", goes through the normalizer before it is
    // returned.
    return StringNormalizer.INSTANCE.normalize(loopweek.toString());
  }

  public interface OnItemClickListener {
    void onItemClick(ControlHydrovalveData data);

    void onDeleteClick(ControlHydrovalveData data);

    void onSwitchClick(ControlHydrovalveData data);
  }

  public void getTimes() {

    ControlRepository.INSTANCE.getHydrovalveData(eqmid)
        .compose(fragment.bindToLifecycle())
        .subscribe(new HttpSubscriber<List<ControlHydrovalveData>>() {
          @Override
          protected void onError(ExceptionHandle.ResponseThrowable e) {
            isRefreshing.set(false);
            // A message containing the no-data text is treated as an empty result rather than a
            // failure. Any other error publishes its code as the page status and keeps the old
            // items.
            if (e.message.contains("暂无数据")) {
              hydrovalveDatas.clear();
              pageStatus.set(1);
            } else {
              pageStatus.set(e.code);
            }
            deviceHydrovalveAdapter.notifyDataSetChanged();
          }

          @Override
          protected void onSuccess(List<ControlHydrovalveData> list) {
            isRefreshing.set(false);
            hydrovalveDatas.clear();
            if (list == null) {
              pageStatus.set(1);
            } else {
              pageStatus.set(0);
              for (ControlHydrovalveData data : list) {
                // 96 is bits 5 and 6 (Saturday and Sunday), and 31 is bits 0 to 4 (Monday to
                // Friday), so these masks get a single label instead of a day list. A null week
                // throws here.
                if (data.getWeek().equals("96")) {
                  data.setWeek("周末");
                } else if (data.getWeek().equals("31")) {
                  data.setWeek("工作日");
                } else {
                  data.setWeek(setWeeks(data.getWeek()));
                }
                // Joins the minutes with the week label. For example, actime "30" with mask "31"
                // gives "30分钟、工作日".
                data.setContent(data.getActime() + "分钟、"
                    + data.getWeek());

                hydrovalveDatas.add(data);
              }
              // A non-null but empty list also counts as the empty page.
              if (hydrovalveDatas.size() == 0) {
                pageStatus.set(1);
              }
            }
            deviceHydrovalveAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * Pull-to-refresh sets isRefreshing, which both getTimes callbacks reset to false. The retry
   * command reloads without touching isRefreshing.
   */
  public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
    isRefreshing.set(true);
    getTimes();
  });

  public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
    getTimes();
  });
}
