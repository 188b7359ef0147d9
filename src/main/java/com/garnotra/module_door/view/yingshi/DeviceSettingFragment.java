/*
 * Shows one camera's settings page, using the device passed in as a Parcelable argument.
 * onLazyInitView starts three independent requests: detail, online status and battery. On success,
 * the detail request goes on to load the version and the picture, and the picture needs
 * detail.getPicUrl(). Each result is written into an ObservableField, which the layout reads
 * through setPlayerViewModel(this). The loaded version is handed to DeviceUpgradeFragment by
 * upgradeCommand. A device_ys_version_update bus event, which that fragment posts when an upgrade
 * is requested, fetches the version again here.
 */
package com.garnotra.module_door.view.yingshi;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.LogUtil;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.EzDeviceRepository;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.camera.CameraDetail;
import com.garnotra.lib_common.model.camera.CameraStatus;
import com.garnotra.lib_common.model.camera.CameraVersion;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DoorYsControlsBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class DeviceSettingFragment extends ToolbarFragment {

  /**
   * Set in createView, and loadOnlineStatus and loadAlarmImage reach their views through it.
   */
  DoorYsControlsBinding binding;
  protected DeviceCamera device;
  /**
   * Null until loadVersion succeeds, and upgradeCommand passes it as it is to
   * DeviceUpgradeFragment, whose onLazyInitView reads its fields directly.
   */
  protected CameraVersion version;

  /**
   * Starts at 4; loadDetail and loadVersion each set 0 on success, and only a failed detail
   * request sets 2.
   */
  public ObservableField<Integer> loadingState = new ObservableField<>(4);
  public ObservableField<String> message = new ObservableField<>("");

  public ObservableField<String> title = new ObservableField<>();
  public ObservableField<String> serialNumber = new ObservableField<>();
  public ObservableField<String> currentVersion = new ObservableField<>();
  /**
   * Holds a drawable resource id, and stays 0 until updateDefenceIcon has run once.
   */
  public ObservableField<Integer> defenceIcon = new ObservableField<>(0);
  public ObservableField<String> battery = new ObservableField<>("");
  public ObservableField<String> onlineStatus = new ObservableField<>("");
  /**
   * Null until loadDetail succeeds; updateDefenceIcon and loadAlarmImage both read it without a
   * null check.
   */
  public CameraDetail detail;

  public ReplyCommand deviceCommand = new ReplyCommand(() -> {
  });

  public ReplyCommand upgradeCommand = new ReplyCommand(() -> {
    start(DeviceUpgradeFragment.newInstance(device, version));
  });

  public ReplyCommand alarmCommand = new ReplyCommand(() -> {
  });

  /**
   * Reads detail, so it may only run after loadDetail succeeds. A defence value of 1 (armed) shows
   * the open icon, and any other value shows the close icon.
   */
  private void updateDefenceIcon() {

    if (detail.getDefence() == 1) {
      defenceIcon.set(R.drawable.door_set_open);
    } else {
      defenceIcon.set(R.drawable.door_set_close);
    }
  }

  /**
   * Runs on the main thread for the device_ys_version_update tag; the message body is ignored and
   * only the version is fetched again, so currentVersion refreshes.
   */
  @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
      @Tag("device_ys_version_update")
  })
  public void doorDetailBack(String msg) {
    loadVersion();
  }

  @Override
  protected boolean usesEventBus() {
    return true;
  }

  @Override
  protected void onBeforeCreateView() {
    super.onBeforeCreateView();
    // The key must match the one newInstance writes, because the fragment gets its device from
    // nowhere else.
    device = getArguments().getParcelable("DOOR_DEVICE");
  }

  @Override
  public ToolbarConfig createConfig() {
    ToolbarConfig config = new ToolbarConfig();
    config.setTitle("设备管理");
    config.setShowBack(true);
    return config;
  }

  public static DeviceSettingFragment newInstance(DeviceCamera device) {
    Bundle args = new Bundle();

    args.putParcelable("DOOR_DEVICE", device);
    DeviceSettingFragment fragment = new DeviceSettingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    // The title comes straight from the argument, so it shows before any request returns.
    title.set(device.getTitle());
    loadDetail();
    loadOnlineStatus();
    loadBattery();
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.door_ys_setting, container, false);
    binding.setPlayerViewModel(this);
    return binding.getRoot();
  }

  private void loadVersion() {

    // Failures are swallowed, which leaves version null and the current version label unset.
    CameraRepository.INSTANCE.getVersionInfo(device.getEqmsn())
        .compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<CameraVersion>() {
      @Override
      protected void onError(ExceptionHandle.ResponseThrowable e) {
      }

      @Override
      protected void onSuccess(CameraVersion version) {
        // Qualified with the outer class because the callback parameter has the same name as the
        // field.
        DeviceSettingFragment.this.version = version;
        currentVersion.set(version.getCurrentVersion());
        loadingState.set(0);
      }
    });
  }

  private void loadBattery() {
    CameraRepository.INSTANCE.getDeviceStatus(device.getEqmsn())
        .compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<CameraStatus>() {
      @Override
      protected void onError(ExceptionHandle.ResponseThrowable e) {
      }

      @Override
      protected void onSuccess(CameraStatus status) {
        // The raw value gets a percent sign appended, so 85 is shown as "85%".
        battery.set(status.getBattryStatus() + "%");
      }
    });
  }

  private void loadOnlineStatus() {
    EzDeviceRepository.getDeviceInfo(device.getEqmsn())
        .compose(bindToLifecycle()).safeSubscribe(new HttpSubscriber<EZDeviceInfo>() {
      @Override
      protected void onError(ExceptionHandle.ResponseThrowable e) {
        // Unlike the other loaders in this class, a failure here is reported to the user with a
        // toast.
        ToastUtils.showErrorToast(e.message);
      }

      @Override
      protected void onSuccess(EZDeviceInfo info) {
        int status = info.getStatus();
        // Any status other than 1, including values not known here, shows the offline label.
        if (status == 1) {
          onlineStatus.set("在线");
        } else {
          onlineStatus.set("离线");
        }
        // The toolbar layout is shown only when the device reports support for a defence plan, and
        // is removed from layout otherwise.
        if (info.isSupportDefencePlan()) {
          binding.toolbarLayout.setVisibility(View.VISIBLE);
        } else {
          binding.toolbarLayout.setVisibility(View.GONE);
        }
      }
    });
  }

  private void loadDetail() {
    CameraRepository.INSTANCE.getCameraDetail(device.getEqmsn())
        .compose(bindToLifecycle())
        .safeSubscribe(new HttpSubscriber<CameraDetail>() {
          @Override
          protected void onError(ExceptionHandle.ResponseThrowable e) {
            loadingState.set(2);
          }

          @Override
          protected void onSuccess(CameraDetail data) {
            // detail is assigned first because updateDefenceIcon and loadAlarmImage, called below,
            // read it.
            detail = data;
            serialNumber.set(detail.getDeviceSerial());
            updateDefenceIcon();
            // Chained here, so a failed detail request also leaves the version and picture
            // unloaded.
            loadVersion();
            loadAlarmImage();
            loadingState.set(0);
          }
        });
  }

  /**
   * Loads this camera's picture from its detail as a bitmap. A custom decoder decrypts the bytes
   * with the camera's verify code when the URL's isEncrypted parameter asks for it.
   */
  private void loadAlarmImage() {
    String url = detail.getPicUrl();
    BitmapRequestBuilder<String, Bitmap> builder = Glide.with(this).load(url).asBitmap();
    // Both callbacks return false, so Glide still applies its own placeholder, error drawable and
    // target update; the listener only prints the exception.
    builder.listener(new RequestListener<String, Bitmap>() {
      @Override public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
        if (e != null) {
          e.printStackTrace();
        }
        return false;
      }

      @Override public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
      }
    });
    builder.placeholder(R.drawable.door_no_voice);
    // RESULT stores the decoded bitmap rather than the source bytes, so a later load from the disk
    // cache reads the stored result instead of the downloaded source.
    builder.diskCacheStrategy(DiskCacheStrategy.RESULT);
    builder.error(R.drawable.door_no_voice);
    builder.imageDecoder(new ResourceDecoder<InputStream, Bitmap>() {
      @Override
      public String getId() {
        // The id becomes part of Glide's cache key, so cached results are tied to this exact URL.
        return url;
      }

      @Override
      public Resource<Bitmap> decode(InputStream sourceBitmap, int width, int height) throws IOException {
        Bitmap bitmap;
        // The whole stream is buffered because both decodeByteArray and decryptData need the
        // complete byte array.
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        int len = 0;
        byte[] data = new byte[10000];
        //从sourceBitmap流中取出数据写入outSream直到sourceBitmap没数据了为止。
        while (-1 != (len = sourceBitmap.read(data))) {
          outstream.write(data, 0, len);
        }
        outstream.flush();
        outstream.close();
        byte[] imgBytes = outstream.toByteArray();
        // No bytes, or a decrypt that yields nothing, leaves bitmap null. Returning null makes
        // Glide treat the load as failed and show the error drawable.
        if (imgBytes != null && imgBytes.length > 0) {
          if (!isEncrypted(url)) {
            bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
          } else {
            // The device's remark value is passed to decryptData as the key.
            byte[] resultByte = EZOpenSDK.getInstance().decryptData(outstream.toByteArray(), device.getRemark());
            //图片被加密且密钥正确
            if (resultByte != null && resultByte.length > 0) {
              bitmap = BitmapFactory.decodeByteArray(resultByte, 0, resultByte.length);
            } else {
              //图片被加密但密钥错误
              LogUtil.d("EZUTils", "verifyCodeError！");
              bitmap = null;
            }
          }
        } else {
          //未读到图片数据
          LogUtil.d("EZUTils", "图片加载错误！");
          bitmap = null;
        }
        if (bitmap != null) {
          // Every decoded bitmap is wrapped with the one pool from ImageLoaderHolder, so recycled
          // bitmaps return to a single LruBitmapPool.
          return new BitmapResource(bitmap, ImageLoaderHolder.getInstance().getEngine(_mActivity));
        } else {
          return null;
        }
      }
    });
    builder.into(binding.snapshotButton);
  }

  /**
   * Only a parameter that parses to exactly 1 counts as encrypted. With no parameter,
   * getQueryParameter returns null and parseInt throws, so the catch keeps the flag at 0. A value
   * such as "2" or "abc" is likewise treated as unencrypted.
   */
  private static boolean isEncrypted(String url) {
    int encryptedFlag = 0;
    try {
      Uri uri = Uri.parse(url);
      String temp = uri.getQueryParameter("isEncrypted");
      //如果url中未带此参数，那么按照未加密处理
      encryptedFlag = Integer.parseInt(temp);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (encryptedFlag == 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Holds a single lazily created instance and the bitmap pool used by the custom decoder above.
   */
  public static class ImageLoaderHolder {

    private LruBitmapPool engine;

    private ImageLoaderHolder() {
      new HashMap<>();
    }

    private static ImageLoaderHolder instance;

    public static ImageLoaderHolder getInstance() {
      if (instance == null) {
        instance = new ImageLoaderHolder();
      }
      return instance;
    }

    /**
     * The pool is built on the first call and sized by MemorySizeCalculator from that first
     * context; later calls ignore their context and return the same pool.
     */
    public LruBitmapPool getEngine(Context context) {
      if (engine == null) {
        MemorySizeCalculator calcultor = new MemorySizeCalculator(context);
        int poolSize = calcultor.getBitmapPoolSize();
        engine = new LruBitmapPool(poolSize);
      }
      return engine;
    }
  }
}
