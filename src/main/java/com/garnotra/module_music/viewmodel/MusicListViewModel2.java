/*
 * Loads a device's song list page by page over HTTP into the bound musicItems list, and listens
 * for the device's status messages to mark the song it reports. The constructor registers
 * msgCallback with HopeSDK, then sends the first list request and a state query, so
 * unregisterCallback has to be called when the screen goes away. Each list response is parsed on
 * the Android main thread: page 1 replaces the rows and later pages are appended. Status messages
 * with id 16 from this device are stored in musicCallBack. Row clicks pass it on to the player,
 * and openPlayerCommand requires it.
 */
package com.garnotra.module_music.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.lib.smartlib.callback.MsgCallback;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_music.BR;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicHope;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.bean.MusicHopeList;
import com.garnotra.module_music.bean.MusicInfo;
import com.garnotra.module_music.bean.MusicMagCallBack;
import com.garnotra.module_music.binding.AbstractMusicListBinding;
import com.garnotra.module_music.command.CommandBuilder;
import com.garnotra.module_music.command.MusicRequestBuilder;
import com.garnotra.module_music.view.MusicPlayFragment;
import com.garnotra.module_music.view.MusicQ3Fragment;
import com.garnotra.module_music.view.MusicSearchFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MusicListViewModel2 implements ViewModel {

  public final ObservableField<Boolean> loading = new ObservableField<>();
  public final ObservableField<Integer> stateCode = new ObservableField<>();
  public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
  public final ObservableField<String> title = new ObservableField<>("");

  public ItemView itemView = ItemView.of(BR.musicInfo, R.layout.music_item_music_info);
  public ObservableList<MusicInfo> musicItems = new ObservableArrayList<>();
  public final ObservableField<Boolean> loadingMore =
      new ObservableField<>(Boolean.valueOf(false));
  /**
   * 1-based page number sent with every request of 10 rows. Example: page 2 is shown and load-more
   * asks for 3. If that fails, page goes back to 2, so the next load-more asks for 3 again.
   */
  private int page = 1;

  public ObservableField<String> totalText = new ObservableField<>();

  /**
   * Last status message from this device, null until one arrives and replaced by each new one.
   */
  public MusicMagCallBack musicCallBack;
  private MsgCallback msgCallback = new MsgCallback() {

    @Override
    public void onMsgReceive(Long deviceId, int messageId, String msg) {
      Log.d("controlpager",
          "deviceId:" + deviceId + " messageId:" + String.format("%04x", messageId) + " data:" + msg);
      // Only message id 16 from this list's device is handled; the parsed message replaces
      // musicCallBack before applyCallBack reads it.
      if (messageId == 16) {
        if (!deviceId.equals(device.getDeviceId())) return;
        musicCallBack = new Gson().fromJson(msg, MusicMagCallBack.class);
        applyCallBack(musicCallBack);
      }
    }
  };

  private MusicHopeDevice device;
  private MusicQ3Fragment fragment;

  public MusicListViewModel2(MusicQ3Fragment fragment, MusicHopeDevice device,
                             AbstractMusicListBinding msicListBinding) {
    this.fragment = fragment;
    this.device = device;
    // Registered only after device is assigned, since msgCallback reads device.getDeviceId() for
    // every message.
    HopeSDK.getInstance().addMsgCallback(msgCallback);
    queryDeviceState();
    requestMusicList();
  }

  public void unregisterCallback() {
    HopeSDK.getInstance().removeMsgCallback(msgCallback);
  }

  /**
   * 下拉刷新
   */
  public final ReplyCommand refreshCommand = new ReplyCommand(() -> {
    // Going back to page 1 makes the response clear the list instead of appending to it.
    page = 1;
    loading.set(true);
    requestMusicList();
    queryDeviceState();
  });

  /**
   * 上拉加载更多
   */
  public ReplyCommand loadMoreCommand = new ReplyCommand(() -> {
    // Raised before the request so requestMusicList sends the next page; a failure lowers it
    // again.
    page++;
    loadingMore.set(true);
    requestMusicList();
    /**
     * 获取设备状态
     */
    queryDeviceState();
  });

  //跳转播放页面
  public final ReplyCommand openPlayerCommand = new ReplyCommand(() -> {
    // A status message must have arrived first; the search screen starts on the parent fragment,
    // which the cast requires to be a SupportFragment.
    if (musicCallBack == null) {
      ToastUtils.showErrorToast("数据获取失败！");
      return;
    }
    ((SupportFragment) fragment.getParentFragment()).start(
        MusicSearchFragment.newInstance(device));
  });

  void requestMusicList() {
    String url = "/hopeApi/music/listMusic";
    // Sends the device id, the login token, the current page and a page size of 10.
    HopeSDK.getInstance().httpSend(url, MusicRequestBuilder.buildListMusic(device.getDeviceId(),
        HopeLoginBusiness.getInstance().getToken(), page, 10), new
        HttpCallback() {
          @Override
          public void onFailure(String err) {
            Log.d("HopeSDK", "error:" + err);
            loading.set(false);
            // Only later pages roll back; a failed page 1 stays at 1 and the rows already shown
            // are kept.
            if (page > 1) {
              loadingMore.set(false);
              page--;
            }
            stateCode.set(2);
          }

          @Override
          public void onSuccess(String json) {
            Log.d("HopeSDK", "success:" + json);
            parseMusicList(json);
          }
        });
  }

  public void queryDeviceState() {
    try {
      HopeSDK.getInstance().tcpSend(517, CommandBuilder.buildQuery
          (device.getDeviceId()));
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void parseMusicList(final String json) {
    // Emits a single null item observed on the Android main thread, so parsing and every change to
    // the bound fields and musicItems in onNext run there.
    Observable.just(null)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Object>() {

          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // An exception thrown while parsing in onNext ends up here, so the spinners still
            // stop and a later page is asked for again. Rows cleared or added before the throw
            // stay as they are.
            loading.set(false);
            if (page > 1) {
              loadingMore.set(false);
              page--;
            }
          }

          @Override
          public void onNext(Object listBasic) {
            loading.set(false);
            // Page 1 replaces the rows; any later page is appended below those already shown.
            if (page > 1) loadingMore.set(false);
            else musicItems.clear();

            MusicHopeList data = new Gson().fromJson(json, MusicHopeList.class);
            stateCode.set(0);
            totalText.set("全部歌曲共" + data.getTotal() + "首");
            List<MusicHope> hopes = new ArrayList<>();
            // The position is the index within this page only, so the first row of page 2 is again
            // "0".
            for (int i = 0; i < data.getRows().size(); i++) {
              MusicHope hope = data.getRows().get(i);
              hope.setPosition("" + i);
              hope.setImg("");
              hopes.add(hope);
            }
            addMusicItems(hopes);
          }

        });
  }

  public void applyCallBack(MusicMagCallBack musicMagCallBack) {
    // A message without a song changes no row; the notification goes to the stored musicCallBack,
    // which msgCallback sets to this same object just before calling.
    if (musicMagCallBack.getMusic() != null) updateChecked(musicMagCallBack.getMusic().getMusId());
    musicCallBack.notifyChange();
  }

  /**
   * 刷新列表选中状态
   */
  public void updateChecked(String musicId) {
    // Every row whose music id equals musicId is checked and all others unchecked; a null musicId
    // leaves every row unchecked.
    for (MusicInfo musicInfo : musicItems) if (musicInfo.getMusicHope().getMusicId().equals(musicId))
      musicInfo.isChecked.set(true);
    else musicInfo.isChecked.set(false);
  }

  /**
   * 添加歌曲列表
   */
  public void addMusicItems(final List<MusicHope> musicHopes) {
    for (MusicHope musicHope : musicHopes) {
      musicHope.setImg("");
      // New rows start unchecked even when they hold the reported song, until the next status
      // message runs updateChecked.
      final MusicInfo musicInfo = new MusicInfo(musicHope);
      musicInfo.isChecked.set(false);
      musicInfo.setOnClickListener(new MusicInfo.OnClickListener() {
        @Override public void onItemClick(MusicInfo info) {
          if (TextUtils.isEmpty(device.getDeviceId() + "")) return;
          // A checked row, the song last reported, opens the player with the stored status
          // message; any other row opens it with that row's cover, title, artist and music id.
          if (musicInfo.isChecked.get())
            ((SupportFragment) fragment.getParentFragment()).start(MusicPlayFragment.newInstance(
                device, musicCallBack, false, true));
          else
            ((SupportFragment) fragment.getParentFragment()).start(MusicPlayFragment.newInstance(
                device, info.getImg(), info.getTitle(), info.getArtist(), musicInfo.getMusicHope().getMusicId
                    (), "1", true, true));
        }
      });
      musicItems.add(musicInfo);
    }
  }

}
