/*
 * Shows one box's environment readings (temperature, humidity, PM2.5, VOC) as data-bound text,
 * with one instance per page in SituationFragment's box pager. The box arrives as a Parcelable
 * argument and is read before the view is built. Once the view exists it fills the fields, and
 * after that each socket environment event for the same box overwrites them on the main thread.
 * The survey command posts this box's eqmid and, on success, records the box serial as the default
 * environment box.
 */
package com.garnotra.module_house_situation.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.socket.SocketEvnEvent;
import com.garnotra.module_house_situation.R;
import com.garnotra.module_house_situation.binding.SituationItemBinding;
import com.garnotra.module_house_situation.data.SituationRepository;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class BoxFragment extends BaseFragment {
  public ObservableField<String> title = new ObservableField<>("");
  /**
   * Stays false unless a box argument is present when onViewCreated runs.
   */
  public ObservableField<Boolean> showContent = new ObservableField<>(false);
  public ReplyCommand surveyCommand;

  /**
   * The reading fields start as "__" placeholders with their units, and they keep them until a box
   * or a matching event supplies values.
   */
  public ObservableField<String> temperature;
  public ObservableField<String> humidity;
  public ObservableField<String> pm25;
  public ObservableField<String> voc;
  /**
   * Holds the humidity number without its unit: for example, humi 45 gives "45" here and "45%RH"
   * in humidity.
   */
  public ObservableField<String> humidityText;

  protected CenterInfo boxInfo;
  protected SituationItemBinding binding;

  {
    surveyCommand = new ReplyCommand<>(() -> saveDefaultEvn());

    temperature = new ObservableField<>("__℃");
    humidity = new ObservableField<>("__%RH");
    pm25 = new ObservableField<>("__μg/m³");
    voc = new ObservableField<>("__PPM");
    humidityText = new ObservableField<>("__");
  }

  /**
   * The "box" key must match the one read in onBeforeCreateView.
   */
  public static BoxFragment newInstance(CenterInfo box) {

    Bundle args = new Bundle();
    args.putParcelable("box", box);

    BoxFragment fragment = new BoxFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void saveDefaultEvn() {
    // Needs boxInfo to be set. The default box is stored only after the server accepts the
    // request, so a failed post changes nothing locally beyond the error toast.
    SituationRepository.INSTANCE.submitSurvey(boxInfo.getEqmid()).safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
      @Override protected void onError(ExceptionHandle.ResponseThrowable responeThrowable) {
        ToastUtils.showErrorToast(responeThrowable.message);
      }

      @Override protected void onSuccess(Object data) {
        ToastUtils.showSuccessToast2("设置成功");
        UserConstants.setDefaultEvnWithBox(boxInfo.getEqmsn());
      }
    });
  }

  @Override public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultNoAnimator();
  }

  @Override protected void onBeforeCreateView() {
    super.onBeforeCreateView();
    // Reads the box stored by newInstance; it may be null, which onViewCreated and updateEvn both
    // check.
    boxInfo = getArguments().getParcelable("box");
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without a box the placeholders stay, the content stays hidden and no socket setting is sent.
    if (boxInfo != null) {
      title.set(boxInfo.getTitle());
      temperature.set(boxInfo.getTemp() + "℃");
      humidity.set(boxInfo.getHumi() + "%RH");
      pm25.set(boxInfo.getPm25() + "μg/m³");
      voc.set(boxInfo.getVoc() + "PPM");
      humidityText.set(boxInfo.getHumi() + "");
      showContent.set(true);

      SocketManager2.getInstance().setSetting(boxInfo.getEqmsn(), 13, "0");
    }
  }

  /**
   * Every box page receives every environment event, so the serial comparison keeps each page to
   * its own box. For example, an event for box A leaves box B's page unchanged.
   */
  @Subscribe(
    tags = {
      @Tag("socket_evn_info")
    },
    thread = EventThread.MAIN_THREAD
  )
  public void updateEvn(SocketEvnEvent event) {
    if (boxInfo == null) return;
    if (event.getBoxsn().equals(boxInfo.getEqmsn())) {
      Logger.i("更新盒子环境：" + boxInfo.getEqmsn() + "盒子名称：" + boxInfo.getTitle());
      temperature.set(event.getTemp() + "℃");
      humidity.set(event.getHumi() + "%RH");
      pm25.set(event.getPm() + "μg/m³");
      voc.set(event.getVoc() + "PPM");
      humidityText.set(event.getHumi() + "");
    }
  }

  @Override protected boolean usesEventBus() {
    return true;
  }

  @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Binds this fragment as the layout's viewModel, so the layout reads the public fields and
    // surveyCommand directly.
    binding = DataBindingUtil.inflate(inflater, R.layout.situation_box, container, false);
    binding.setViewModel(this);
    return binding.getRoot();
  }
}
