/*
 * Remote-controls playback on one device: commands go out through HopeSDK.tcpSend, and status
 * messages with id 16 come back through msgCallback into applyCallBack, which updates the bound
 * fields on the Android main thread. The last message carrying a song is kept in callBack, and
 * later changes to skip, mode, volume, status and effect are written into it in place and then
 * notified. Between status messages a one-second timer moves the local position on, so the
 * progress display keeps advancing. Status messages that report playback restart the timer once a
 * song is known. The constructor registers the callback and asks for the play state. release has
 * to be called to unregister it, stop the timer and recycle the icon array.
 */
package com.garnotra.module_music.viewmodel;

import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.google.gson.Gson;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.MsgCallback;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_music.R;
import com.garnotra.module_music.adapter.MusicSoundTypeAdapter;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.bean.MusicMagCallBack;
import com.garnotra.module_music.binding.MusicPlayerBinding;
import com.garnotra.module_music.command.CommandBuilder;
import com.garnotra.module_music.command.MusicStyle;
import com.garnotra.module_music.command.PlayMode;
import com.garnotra.module_music.util.TimeFormat;
import com.garnotra.module_music.view.MusicPlayFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class PlayerViewModel implements ViewModel {
  public ObservableInt progress = new ObservableInt();

  public ObservableField<String> coverUrl = new ObservableField<>();
  public ObservableField<String> musicName = new ObservableField<>();
  public ObservableField<String> artist = new ObservableField<>();
  public ObservableField<String> currentTimeText = new ObservableField<>();
  public ObservableField<Integer> durationMs = new ObservableField<>();
  public ObservableField<Integer> progressMs = new ObservableField<>();
  //总时长
  public ObservableField<String> durationText = new ObservableField<>();
  //播放状态
  public ObservableField<Boolean> isPlaying = new ObservableField<>();

  /**
   * playMode and volume hold the last values the device reported; position is the timer's playback
   * position in milliseconds.
   */
  private int playMode=0;
  private int volume=0;
  private int position = 0;
  private int maxDuration = 100;
  /**
   * Last status message that carried a song; null until one arrives, and updateSkip needs it set.
   */
  private MusicMagCallBack callBack;
  private String[] soundNames;
  private TypedArray soundIcons;
  private MusicHopeDevice device;
  private MusicPlayFragment fragment;
  public ReplyCommand playPauseCommand = new ReplyCommand(() -> {
    // The last reported state picks which of the two commands is sent, and null counts as not
    // playing; isPlaying itself changes only when the device reports back.
    if (Boolean.TRUE.equals(isPlaying.get())) {
      try {
        HopeSDK.getInstance().tcpSend(5, CommandBuilder.queryStatus
            (device.getDeviceId()));
      } catch (Exception e) {
        e.printStackTrace();
      }

    } else {
      try {
        HopeSDK.getInstance().tcpSend(5, CommandBuilder.sendStatusOn(
            device.getDeviceId()));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  });

  public ReplyCommand nextCommand = new ReplyCommand(() -> {
    try {
      // Send failures are only printed; nothing on screen changes until the next status message.
      HopeSDK.getInstance().tcpSend(5, CommandBuilder.turnOff(device.getDeviceId()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  });

  public ReplyCommand previousCommand = new ReplyCommand(() -> {
    try {
      HopeSDK.getInstance().tcpSend(5, CommandBuilder.turnOn(device.getDeviceId()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  });

  private MusicPlayerBinding binding;

  public ReplyCommand playModeCommand = new ReplyCommand(() -> {
    // An offline device gets a warning toast and no command.
    if (!device.getOnlineStatus())
    {
      ToastUtils.showWarningToast("设备离线");
      return;
    }
    try {
      // The last mode the device reported picks the command: 1 sends CYCLE, 2 SINGLE, 3 LIST, 4
      // RANDOM. Before any report playMode is 0, and then nothing is sent.
      switch (playMode){
        case 1:
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setPlayMode(device.getDeviceId(),
              PlayMode.CYCLE));
          break;
        case 2:
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setPlayMode(device.getDeviceId(),
              PlayMode.SINGLE));
          break;
        case 3:
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setPlayMode(device.getDeviceId(),
              PlayMode.LIST));
          break;
        case 4:
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setPlayMode(device.getDeviceId(),
              PlayMode.RANDOM));
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  });


  //音量
  public ReplyCommand showVolumeCommand = new ReplyCommand(
      () -> {
        // A new dialog and seek bar are built on each tap; VolumeSeekListener closes the dialog
        // through voiceDialog.
        View contentView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.music_dialog_voice_set, null);
        voiceDialog = new AlertDialog.Builder(fragment.getActivity()).setView(contentView).create();
        volumeBar = (SeekBar) contentView.findViewById(R.id.seekBarContainer);
        this.volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

        // The bar ranges over 0–100 or 0–15. SeekBar clamps a reported volume above the maximum,
        // so 40 shows as 15.
        if (this.isExtendedVolume){
          this.volumeBar.setMax(100);
        }else{
          this.volumeBar.setMax(15);
        }
        this.volumeBar.setProgress(volume);
        this.voiceDialog.show();
      }
  );
  private MsgCallback msgCallback = new MsgCallback() {

    @Override
    public void onMsgReceive(Long deviceId, int messageId, String msg) {
      Log.d("controlplay",
          "deviceId:" + deviceId + " messageId:" + String.format("%04x", messageId) + " data:" + msg);

      // Only id 16 from this device is parsed and handed to applyCallBack.
      if (messageId == 16) {
        if (!deviceId.equals(device.getDeviceId())) return;
        MusicMagCallBack musicMagCallBack = new Gson().fromJson(msg, MusicMagCallBack.class);
        applyCallBack(musicMagCallBack);
      }
    }
  };
  private Observable<Long> timer;
  private Subscriber<Long> timerSubscriber;
  GridView soundGrid;
  private boolean isExtendedVolume;
  /**
   * 音量调整
   */
  public AlertDialog voiceDialog;
  public SeekBar volumeBar;
  private MusicSoundTypeAdapter soundAdapter;

  public PlayerViewModel(MusicPlayFragment fragment, MusicHopeDevice device, MusicPlayerBinding binding, String coverUrl
      ,
                         boolean play, String position, boolean isExtendedVolume) {
    this.device = device;
    this.fragment = fragment;
    this.binding = binding;
    this.isExtendedVolume = isExtendedVolume;

    HopeSDK.getInstance().addMsgCallback(msgCallback);

    soundNames = fragment.getResources().getStringArray(R.array.music_sound_type);
    soundIcons = fragment.getResources().obtainTypedArray(R.array.music_sound_img);

    // If position is not a number, parseInt throws inside the same try, so no play command goes
    // out but the state query still does.
    if (play) {
      try {
        HopeSDK.getInstance().tcpSend(5, CommandBuilder.play(device
            .getDeviceId(), Integer.parseInt(position)));
      } catch (Exception e) {
        e.printStackTrace();
      }
      queryPlayState();
    } else {
      queryPlayState();
    }
    progress.set(0);
  }

  private void createTimerSubscriber() {
    // A fresh Subscriber is built for each run, because an RxJava Subscriber stays unsubscribed
    // once cancelled.
    timerSubscriber = new Subscriber<Long>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
      }

      /**
       * 每次计时推进1000的播放进度
       */
      @Override
      public void onNext(Long aLong) {
        // The emitted value is ignored and each tick adds one second. Example: after a start at
        // 30000, the third tick writes 33000 to callBack, progressMs and currentTimeText.
        position += 1000;
        updateSkip(position);
        progressMs.set(position);
        currentTimeText.set(TimeFormat.format(position));
      }
    };
  }

  public void setVolume(int volume) {
    try {
      // Only sends the level; the volume field changes when the device reports it.
      HopeSDK.getInstance().tcpSend(5, CommandBuilder.setVolume(device.getDeviceId(), volume));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void stopTimer() {
    cancelTimer();
  }

  public void showSoundTypePopup() {
    View contentView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.music_dialog_sound_type, null);
    // A new popup is built on each call, while the adapter is created once and reused.
    PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    soundGrid = (GridView) contentView.findViewById(R.id.gridview);

    TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.dismiss();
      }
    });

    soundGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position here is the grid index, not the playback position field; it picks a case in
        // applySoundEffect.
        selectSoundEffect(position);
        popupWindow.dismiss();
      }
    });

    if (null == soundAdapter) {
      soundAdapter = new MusicSoundTypeAdapter(soundNames, soundIcons);
    }
    soundGrid.setAdapter(soundAdapter);
    //更新适配器界面
    soundAdapter.notifyDataSetChanged();
    // 设置弹出窗体外部可点击
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    popupWindow.showAtLocation(binding.llMenu, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  public void cancelTimer() {
    // Does nothing when no timer has been started or the last one has already ended.
    if ((timerSubscriber != null) && (!timerSubscriber.isUnsubscribed())) {
      timerSubscriber.unsubscribe();
    }
  }

  private void startTimer(int skip) {
    position = skip;
    // durationMs must already be set; applyCallBack sets it before any seekTo it makes.
    maxDuration = durationMs.get();
    // The whole seconds left cap the number of ticks. Example: durationMs 185000 and skip 30000
    // give 155 ticks, ending at 185000. A skip past the end gives 0 ticks.
    int duration = (maxDuration - skip) / 1000;
    if (duration < 0) duration = 0;
    // The running timer is cancelled first, so only one advances position.
    cancelTimer();
    //创建订阅者
    createTimerSubscriber();
    timer =
        Observable.interval(1L, TimeUnit.SECONDS);
    timer.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()) // UI Thread
        .take(duration) // 控制总时长
        .map((t) -> t + 1)
        .subscribe(timerSubscriber); // 消费
  }

  public void updateSkip(int skip) {
    // Stores the position as text in callBack's profile; callBack must not be null here.
    callBack.getProfile().setSkip(skip + "");
    callBack.notifyChange();
  }

  public void release() {
    HopeSDK.getInstance().removeMsgCallback(msgCallback);
    cancelTimer();
    if (soundIcons != null) {
      soundIcons.recycle();
      soundIcons = null;
    }
  }

  /**
   * Sends the same query command as the song list screen; the answer arrives as a status message.
   */
  public void queryPlayState() {
    try {
      HopeSDK.getInstance().tcpSend(517, CommandBuilder.buildQuery(device
          .getDeviceId()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void seekTo(int skip) {
    // Works only locally: no command goes to the device, and both the stored skip and the timer
    // restart from skip.
    updateSkip(skip);
    startTimer(skip);
  }

  public void applyCallBack(final MusicMagCallBack musicMagCallBack) {
    final Scheduler scheduler = AndroidSchedulers.mainThread();
    // The worker posts the whole update to the main thread, where the bound fields and the timer
    // are changed.
    final Scheduler.Worker worker = scheduler.createWorker();
    worker.schedule(new Action0() {
      @Override
      public void call() {
        if (musicMagCallBack.getProfile().getStatus() != null) {
          // Only status "1" counts as playing, and any other value stops the timer; a null status
          // leaves isPlaying as it was.
          isPlaying.set(musicMagCallBack.getProfile().getStatus().equals("1"));
          if (!isPlaying.get())
            stopTimer();
        }

        if (musicMagCallBack.getMusic() != null) {
          // A message with a song replaces callBack and every song field; musTime and skip are
          // parsed with Integer.parseInt as milliseconds.
          callBack = musicMagCallBack;
          musicName.set(musicMagCallBack.getMusic().getMusName());
          coverUrl.set(musicMagCallBack.getMusic().getMusImg());
          artist.set(musicMagCallBack.getMusic().getMusAut());
          durationMs.set(Integer.parseInt(musicMagCallBack.getMusic().getMusTime()));


          if (musicMagCallBack.getProfile().getSkip() != null) {
            currentTimeText.set(TimeFormat.format(Integer.parseInt(musicMagCallBack.getProfile().getSkip())));
            progressMs.set(Integer.parseInt(musicMagCallBack.getProfile().getSkip()));
          } else {
            currentTimeText.set("00:00");
            progressMs.set(1000);
          }
          durationText.set(TimeFormat.format(Integer.parseInt(musicMagCallBack.getMusic().getMusTime())));
          callBack.notifyChange();
          loadCover(musicMagCallBack.getMusic().getMusImg());

          if (musicMagCallBack.getProfile().getModel() != null) {
            callBack.getProfile().setModel(musicMagCallBack.getProfile().getModel());
            setPlayMode(Integer.parseInt(musicMagCallBack.getProfile().getModel()));
            playMode = Integer.parseInt(musicMagCallBack.getProfile().getModel());
          }

          // A playing status restarts the timer from the reported skip, or from 1000 without one.
          // Example: skip "60000" with musTime "200000" starts 140 ticks from 60000.
          if (Boolean.TRUE.equals(isPlaying.get())) {
            if (musicMagCallBack.getProfile().getSkip() != null) {
              seekTo(Integer.parseInt(musicMagCallBack.getProfile().getSkip()));
            } else {
              seekTo(1000);
            }
          }

          if (musicMagCallBack.getProfile().getSetvol() != null){
            //设置音量
            volume = Integer.parseInt(musicMagCallBack.getProfile().getSetvol());
            callBack.getProfile().setSetvol(musicMagCallBack.getProfile().getSetvol());
          }

        } else if (musicMagCallBack.getProfile() != null) {



          // Profile-only messages update the callBack stored from an earlier song message. Until
          // one arrives, callBack is null and only the local fields are updated.
          if (musicMagCallBack.getProfile().getSkip() != null) {
            // A new skip changes only the display here; position moves when seekTo below restarts
            // the timer from progressMs.
            currentTimeText.set(TimeFormat.format(Integer.parseInt(musicMagCallBack.getProfile().getSkip())));
            progressMs.set(Integer.parseInt(musicMagCallBack.getProfile().getSkip()));
          }
          if (musicMagCallBack.getProfile().getSetvol() != null){
            volume = Integer.parseInt(musicMagCallBack.getProfile().getSetvol());
            if (callBack != null) callBack.getProfile().setSetvol(musicMagCallBack.getProfile().getSetvol());

          }
          if (musicMagCallBack.getProfile().getModel() != null) {
            if (callBack != null) callBack.getProfile().setModel(musicMagCallBack.getProfile().getModel());
            playMode = Integer.parseInt(musicMagCallBack.getProfile().getModel());
            setPlayMode(Integer.parseInt(musicMagCallBack.getProfile().getModel()));
          }
          // When playing and a song is known, the timer restarts from progressMs, which is the new
          // skip if one came and otherwise the last known progress.
          if (callBack != null) callBack.notifyChange();
          //使进度条跳动起来
          if (callBack != null && Boolean.TRUE.equals(isPlaying.get())) seekTo(progressMs.get());
        }
        // The status is copied last, so callBack, once set, carries the latest reported status,
        // including null.
        if (callBack != null) callBack.getProfile().setStatus(musicMagCallBack.getProfile().getStatus());
      }
    });
  }

  public void loadCover(String url) {
    // The cover is loaded blurred with radius 15 into the background view; music_img_bg shows
    // while loading and after a failure.
    DrawableTypeRequest<String> request = Glide.with(fragment).load(url);
    request.placeholder(R.drawable.music_img_bg);
    request.error(R.drawable.music_img_bg);
    request.bitmapTransform(new Transformation[]{new BlurTransformation(fragment.getActivity(), 15)});
    request.into(binding.ivBackground);
  }

  public void setPlayMode(int mode) {
    // callBack, if present, keeps the mode as text; the number itself becomes ivPrevious's
    // drawable level, so mode 3 sets level 3.
    if (callBack != null) callBack.getProfile().setModel(String.valueOf(mode));
    //更新播放模式界面
    binding.ivPrevious.getDrawable().setLevel(mode);
  }


  public void setSleepTimer(int time) {
    try {
      // time is sent unchanged as a long through CommandBuilder.skipTo.
      HopeSDK.getInstance().tcpSend(5, CommandBuilder.skipTo(device
              .getDeviceId(),
          Long.parseLong(time + "")));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void selectSoundEffect(int position) {
    applySoundEffect(position);
  }

  public void applySoundEffect(int position) {

    // Positions 0–5 follow the order of the sound-type grid. Each success toast is shown only
    // after the send returns.
    switch (position) {
      // A position outside 0 to 5 matches no case, so nothing is sent and no toast is shown.
      case 0:
        try {
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setEffect(device.getDeviceId(),
              MusicStyle.CLASSICAL));
          ToastUtils.showSuccessToast2("切换古典音效成功");
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 1:
        try {
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setEffect(device.getDeviceId(),
              MusicStyle.MODERN));
          ToastUtils.showSuccessToast2("切换现代音效成功");
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 2:
        try {
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setEffect(device.getDeviceId(),
              MusicStyle.ROCKROLL));
          ToastUtils.showSuccessToast2("切换摇滚音效成功");
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 3:
        try {
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setEffect(device.getDeviceId(),
              MusicStyle.POP));
          ToastUtils.showSuccessToast2("切换流行音效成功");
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 4:
        try {
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setEffect(device.getDeviceId(),
              MusicStyle.DANCE));
          ToastUtils.showSuccessToast2("切换舞曲音效成功");
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 5:
        try {
          HopeSDK.getInstance().tcpSend(5, CommandBuilder.setEffect(device.getDeviceId(),
              MusicStyle.ORIGINAL));
          ToastUtils.showSuccessToast2("切换原声音效成功");
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
    }
    // The index is stored whether or not a command was sent, once callBack is set.
    if (callBack != null) callBack.getProfile().setEffect(position+"");
  }
}
