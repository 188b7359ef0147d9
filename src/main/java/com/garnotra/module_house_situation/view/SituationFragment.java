/*
 * Main whole-house screen. On first lazy init it loads the situation summary and spreads it over
 * data-bound header fields, a pager of BoxFragment pages with indicator dots, and two device lists
 * (wifi and other). situationInfo keeps the last successful reply and is the state that the notice
 * toggle reads and updates. Socket events arriving on the main thread then patch single rows in
 * the lists already bound. The reload command repeats the whole load, so each bind step that runs
 * replaces earlier views or adapters instead of appending to them.
 */
package com.garnotra.module_house_situation.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_house_situation.R;
import com.garnotra.module_house_situation.adapter.DeviceAdapter;
import com.garnotra.module_house_situation.adapter.FragmentListAdapter;
import com.garnotra.module_house_situation.binding.HouseSituationPagerBinding;
import com.garnotra.module_house_situation.data.SituationRepository;
import com.garnotra.module_house_situation.model.SituationInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/situation/HSituationFragment")
public class SituationFragment extends ToolbarFragment {

  /**
   * Set to 0 after a successful load and to the reply's error code after a failed one; it starts
   * at 4 before any load finishes.
   */
  public ObservableField<Integer> errorCode;
  public ObservableField<String> errorMessage;
  /**
   * Set to 1 when both device lists are empty, 0 otherwise.
   */
  public ObservableField<Integer> emptyFlag;
  public ObservableField<String> statusText;
  public ObservableField<String> hintText;

  public ObservableField<String> modeTitle;
  public ObservableField<String> safeText;
  /**
   * Holds a drawable resource id, situation_open or situation_close, chosen by updateNoticeIcon;
   * it is 0 until the first load.
   */
  public ObservableField<Integer> noticeIcon;
  public ReplyCommand noticeCommand;
  public ReplyCommand reloadCommand;

  protected HouseSituationPagerBinding binding;
  protected List<BaseFragment> boxFragments;
  /**
   * Last successful reply; null until a load succeeds, and toggleNotice updates its isnotice in
   * place.
   */
  protected SituationInfo situationInfo;
  protected DeviceAdapter eqmAdapter;
  protected DeviceAdapter wgAdapter;

  /**
   * Indicator dots in page order, rebuilt by bindBoxPager and read by the page listener.
   */
  private List<ImageView> dotViews;

  {
    emptyFlag = new ObservableField<>(0);
    errorCode = new ObservableField<>(4);
    errorMessage = new ObservableField<>("");

    statusText = new ObservableField<>("无设备状态");
    hintText = new ObservableField("添加具有状态显示的设备后，你可以在此处总览设备的状态信息");

    modeTitle = new ObservableField<>("");
    safeText = new ObservableField<>("");

    noticeIcon = new ObservableField<>(0);

    noticeCommand = new ReplyCommand<>(() -> {
      toggleNotice();
    });

    reloadCommand = new ReplyCommand<>(() -> {
      loadSituation();
    });
  }

  private void bindEqmList(List<CenterInfo> eqms) {
    // Observable.just emits the list once and the subscriber runs on the main thread, so
    // eqmAdapter is assigned a moment after this method returns; deviceStatus treats a null
    // adapter as not yet bound. Each call builds a new adapter and a new layout manager.
    Observable.just(eqms).distinct().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        (s -> {
          eqmAdapter = new DeviceAdapter(R.layout.situation_item_device, s);

          binding.otherDeviceList.setLayoutManager(new EqmListLayoutManager(this, _mActivity));
          binding.otherDeviceList.setAdapter(eqmAdapter);
        }));
  }

  private void bindWgList(List<CenterInfo> wgs) {
    // Follows the same path as bindEqmList, for the wifi list and wgAdapter.
    Observable.just(wgs).distinct().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        (s -> {
          wgAdapter = new DeviceAdapter(R.layout.situation_item_device, s);

          binding.wifiDeviceList.setLayoutManager(new WgListLayoutManager(this, _mActivity));
          binding.wifiDeviceList.setAdapter(wgAdapter);
        }));
  }

  private void loadSituation() {
    // bindToLifecycle ties the request to this fragment's lifecycle. On success the header, box
    // pager and device lists are filled in that order. On failure only errorCode and errorMessage
    // change, and the views from any earlier load stay as they were.
    SituationRepository.INSTANCE.fetchSituationInfo().compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<SituationInfo>() {
      @Override protected void onSuccess(SituationInfo data) {
        errorCode.set(0);
        situationInfo = data;

        modeTitle.set(data.getInfo().getModetitle());

        // safe 1 shows the armed text; any other value, including 0, shows the disarmed text.
        if (data.getInfo().getSafe() == 1) {
          safeText.set("安保模式-布防");
        } else {
          safeText.set("安保模式-撤防");
        }
        // Must come after situationInfo is assigned, because updateNoticeIcon reads it.
        updateNoticeIcon();

        // With no boxes, the pager keeps whatever an earlier load bound and emptyLayout is only
        // made invisible. With boxes, the pager is rebuilt and emptyLayout is made visible.
        if (data.getBoxlist() == null || data.getBoxlist().isEmpty()) {
          hideBoxPager();
        } else {
          bindBoxPager(data.getBoxlist());
          binding.emptyLayout.setVisibility(View.VISIBLE);
        }

        // A list is rebound only when it has items, so an empty list on reload leaves the previous
        // adapter in place.
        boolean wgEmpty = true;
        if (data.getWglist() != null && !data.getWglist().isEmpty()) {
          bindWgList(data.getWglist());
          wgEmpty = false;
        }

        boolean eqmEmpty;
        if (data.getEqmlist() == null || data.getEqmlist().isEmpty()) {
          eqmEmpty = true;
        } else {
          bindEqmList(data.getEqmlist());
          eqmEmpty = false;
        }

        // the empty state shows only when there are neither wifi nor other devices
        if (eqmEmpty && wgEmpty) {
          emptyFlag.set(1);
        } else {
          emptyFlag.set(0);
        }
      }

      @Override protected void onError(ExceptionHandle.ResponseThrowable responeThrowable) {
        errorCode.set(responeThrowable.code);
        errorMessage.set(responeThrowable.message);
      }
    });
  }

  public static SituationFragment newInstance() {

    Bundle args = new Bundle();

    SituationFragment fragment = new SituationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void toggleNotice() {
    // Sends the opposite of the current state: isnotice 1 sends notice 0, and any other value
    // sends 1. Needs a prior successful load, because situationInfo is read here.
    int n = situationInfo.getInfo().isNotice() ? 0 : 1;

    SituationRepository.INSTANCE
      .toggleNotice(n)
      .compose(bindToLifecycle())
      .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
        @Override protected void onError(ExceptionHandle.ResponseThrowable responeThrowable) {
          ToastUtils.showErrorToast(responeThrowable.message);
        }

        @Override protected void onSuccess(Object data) {
          // Local state changes only after the server accepts, and the icon follows it. For
          // example, sending 0 leaves isnotice at 0 and shows situation_close.
          situationInfo.getInfo().setIsnotice(n);
          updateNoticeIcon();
        }
      });
  }

  private void hideBoxPager() {
    // Only hides the view; no adapter or fragments are removed.
    binding.emptyLayout.setVisibility(View.INVISIBLE);
  }

  private void bindBoxPager(List<CenterInfo> boxes) {
    if (boxes == null || boxes.isEmpty()) return;

    boxFragments = new ArrayList<>();
    for (CenterInfo boxInfo : boxes) {
      boxFragments.add(BoxFragment.newInstance(boxInfo));
    }

    FragmentListAdapter pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), boxFragments);
    binding.viewPager.setAdapter(pagerAdapter);
    binding.viewPager.setCurrentItem(0);

    // Cleared first so that a reload doesn't add a second row of dots.
    binding.tabLayout.removeAllViews();

    dotViews = new ArrayList<>();

    // one indicator dot per box page, the first one selected
    for (int i = 0; i < pagerAdapter.getCount(); i++) {
      LinearLayout tabLayout;
      ViewGroup.LayoutParams cellParams;
      tabLayout = new LinearLayout(_mActivity);
      // Each dot sits centred in a fixed cell of 40 by 20 pixels.
      cellParams = new ViewGroup.LayoutParams(40, 20);
      tabLayout.setLayoutParams(cellParams);
      tabLayout.setGravity(Gravity.CENTER);
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      ImageView tabIcon = new ImageView(_mActivity);

      if (i == 0) {
        tabIcon.setBackgroundResource(R.drawable.situation_box_select);
        tabLayout.addView(tabIcon, params);
      } else {
        tabIcon.setBackgroundResource(R.drawable.situation_box_unselect);
        tabLayout.addView(tabIcon, params);
      }

      binding.tabLayout.addView(tabLayout);
      dotViews.add(tabIcon);
    }

    // Removes the listener from a previous bind before adding this one, so reloads don't stack
    // listeners.
    binding.viewPager.clearOnPageChangeListeners();
    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      // Resets every dot, then marks the selected one. For example, with three boxes, selecting
      // page 2 leaves dots 0 and 1 unselected and dot 2 selected.
      @Override public void onPageSelected(int pos) {
        for (ImageView dotView : dotViews)
          dotView.setBackgroundResource(R.drawable.situation_box_unselect);
        dotViews.get(pos).setBackgroundResource(R.drawable.situation_box_select);
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });
  }

  private void updateNoticeIcon() {
    // Reads situationInfo, so it only works after a successful load.
    if (situationInfo.getInfo().isNotice()) {
      noticeIcon.set(R.drawable.situation_open);
    } else {
      noticeIcon.set(R.drawable.situation_close);
    }
  }

  @Subscribe(
    tags = {
      @Tag("socket_no_wifi_info")
    },
    thread = EventThread.MAIN_THREAD
  )
  public void deviceStatus(SocketNoWifiEvent info) {
    // Skips while isSupportVisible() is false or before a non-empty device list has been bound.
    if (!isSupportVisible() || eqmAdapter == null) return;

    List<CenterInfo> eqmLists = eqmAdapter.getData();

    // A row matches only when both its serial and its channel match the event; only the first
    // match gets the new status and is redrawn.
    for (int position = 0; position < eqmLists.size(); position++) {
      CenterInfo eqm = eqmLists.get(position);
      if (info.getEqmsn().equals(eqm.getEqmsn()) && info.getChannel() == eqm.getChannel()) {
        eqm.setStatus(info.getState());
        eqmAdapter.notifyItemChanged(position);
        return;
      }
    }
  }

  @Subscribe(
    tags = {
      @Tag("socket_online_info")
    },
    thread = EventThread.MAIN_THREAD
  )
  public void updateSccketOnline(SocketOnlineEvent info) {
    // Skips while isSupportVisible() is false or before a non-empty wifi list has been bound.
    if (!isSupportVisible() || wgAdapter == null) return;

    List<CenterInfo> wgLists = wgAdapter.getData();

    // Compares the event's eqmnumber with each row's eqmsn; only the first match gets its online
    // state set and is redrawn.
    for (int position = 0; position < wgLists.size(); position++) {
      CenterInfo wg = wgLists.get(position);
      if (info.getEqmnumber().equals(wg.getEqmsn())) {
        wg.setOnline(info.getState());
        wgAdapter.notifyItemChanged(position);
        return;
      }
    }
  }

  /**
   * The first load happens here; later loads come from reloadCommand.
   */
  @Override public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);

    loadSituation();
  }

  @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.situation_all_fragment, container, false);
    // Binding this fragment as viewModel exposes the public fields and both commands to the
    // layout.
    binding.setViewModel(this);
    return binding.getRoot();
  }

  @Override protected boolean usesEventBus() {
    return true;
  }

  @Override public ToolbarConfig createConfig() {
    ToolbarConfig config = new ToolbarConfig();
    config.setTitle("全屋概况");
    config.setMenuRes(R.menu.situation_action_help);
    // The help menu item pushes HelpFragment onto the fragment stack with start.
    config.setMenuListener(item -> start(HelpFragment.newInstance()));
    config.setShowBack(true);
    return config;
  }
}
