/*
 * Controls a smart socket, binding this fragment as its own view model. createView reads the
 * MainMenu stored under "control_info", and every command and bus handler keys on that menu's
 * eqmsn. onViewCreated first resets the observable flags. It then starts a poll that sends query 9
 * at once and every 30 seconds, and loads device detail over HTTP. From then on, bus events keep
 * the flags and readings in step with the device. Register replies arrive under
 * socket_remreg_info, together with online changes, error events and countdown results. Commands
 * write registers through SocketManager2 and leave the on/off flags alone, waiting for the reply
 * events to update them.
 */
package com.garnotra.module_device_control.view.fragment.socket;

import com.orhanobut.logger.Logger;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.lib_common.model.socket.SocketRemregEvent;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.binding.ItemDeviceControlBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

/**
 * 插座
 */
@Route(path = "/control/ControlSocketFragment")
public class SocketFragment extends DeviceControlBaseFragment {

    private ItemDeviceControlBinding binding;
    /**
     * Set in createView; it must be non-null before the poll, detail load, commands or bus
     * handlers run.
     */
    protected MainMenu menu;
    public ObservableField<String> title = new ObservableField<String>("");
    /**
     * These readings start as "0", so the case-4 sum can parse electricity even before any detail
     * arrives.
     */
    public final ObservableField<String> powerValue = new ObservableField<String>("0");
    public final ObservableField<String> electricity = new ObservableField<String>("0");
    public final ObservableField<String> remainingPower = new ObservableField<String>("0");
    /**
     * These Boolean fields start null. onViewCreated sets all of them before any command reads
     * them, because get() unboxed in a condition would throw on null.
     */
    public final ObservableField<Boolean> online = new ObservableField<>();
    public final ObservableField<Boolean> highPower = new ObservableField<>();
    public final ObservableField<Boolean> overTemp = new ObservableField<>();
    public final ObservableField<Boolean> hasRemain = new ObservableField<>();
    public final ObservableField<Boolean> socketOn = new ObservableField<>();
    public final ObservableField<Boolean> usbOn = new ObservableField<>();
    public final ObservableField<Boolean> socketTimerOn = new ObservableField<>();
    public final ObservableField<Boolean> usbTimerOn = new ObservableField<>();
	/**
	 * Both are created in onViewCreated and used in onDestroy to stop the repeating poll.
	 */
	private Handler handler;
	private Runnable pollRunnable;

	/**
	 * A false result also shows the offline dialog, so each command that checks this gives the
	 * user feedback without extra code.
	 */
	private boolean isOnline() {
		if (online.get()) {
			return true;
		} else {
			showOfflineDialog();
			return false;
		}
	}

	private void showOfflineDialog() {
		DialogBuilder builder = DialogFactory.createSingleDialog(_mActivity);
		builder.setContent("插座已离线");
		builder.setListener(new DialogListener() {
			@Override public void onSure(Dialog dialog, Object extra) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Register 2 is written with 89 when the flag shows on and 88 when it shows off. Switching off
	 * while the outlet timer flag is set also clears that flag and writes 89 to register 5.
	 */
	public ReplyCommand socketToggleCommand = new ReplyCommand(() -> {
		if (isOnline()) {
			SocketManager2.getInstance().setRemoteRegTc(menu.getEqmsn(), 2, socketOn.get() ? 89 : 88, "0", "");
			if (socketOn.get() && socketTimerOn.get()) {
				socketTimerOn.set(false);
				SocketManager2.getInstance().setRemoteRegTc(menu.getEqmsn(), 5, 89, "0", "");
			}
		}
	});

	/**
	 * The USB timer on register 6 is cleared before the toggle on register 3 is sent, and its last
	 * argument is "0" rather than "".
	 */
	public ReplyCommand usbToggleCommand = new ReplyCommand(() -> {
		if (isOnline()) {
			if (usbOn.get() && usbTimerOn.get()) {
				usbTimerOn.set(false);
				SocketManager2.getInstance().setRemoteRegTc(menu.getEqmsn(), 6, 89, "0", "0");
			}
			SocketManager2.getInstance().setRemoteRegTc(menu.getEqmsn(), 3, usbOn.get() ? 89 : 88, "0", "");
		}
	});

    /**
     * The two timer commands differ only in the first argument, 5 or 6, and neither checks whether
     * the socket is online.
     */
    public ReplyCommand socketOpenTimerCommand = new ReplyCommand(() -> {
        start(ControlSocketTimeFragment.newInstance(5, menu.getEqmid() + "", menu.getEqmsn(), menu.getChannel() + ""));
    });

    public ReplyCommand socketCloseTimerCommand = new ReplyCommand(() -> {
        start(ControlSocketTimeFragment.newInstance(6, menu.getEqmid() + "", menu.getEqmsn(), menu.getChannel() + ""));
    });

    /**
     * When the socket is offline, isOnline shows the dialog and the else-if is false, so no toast
     * appears. A toast appears only when the socket is online and the outlet is off.
     */
    public ReplyCommand socketCountDownCommand = new ReplyCommand(() -> {
		if (isOnline() && socketOn.get()) {
			start(CountDownFragment.newInstance(1, menu.getEqmid() + "", menu.getEqmsn()));
		} else if (online.get() && !socketOn.get()) {
			ToastUtils.showWarningToast("插座功能已关闭,不能进行倒计时设置");
		}
	});

    public ReplyCommand usbCountDownCommand = new ReplyCommand(() -> {
		if (isOnline() && usbOn.get()) {
            start(CountDownFragment.newInstance(2, menu.getEqmid() + "", menu.getEqmsn()));
		} else if (online.get() && !usbOn.get()) {
			ToastUtils.showWarningToast("USB功能已关闭,不能进行倒计时设置");
		}
	});

    @Override public ObservableField<Integer> getVisibility() {
		return super.getVisibility();
    }

	@Override
	public ObservableField<Integer> getMenuVisibility() {
			return super.getMenuVisibility();
	}

	@Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_socket, container, false);
        binding.setViewModel(this);
        // menu must be read here, before onViewCreated uses it in the poll and in
        // loadDeviceDetail.
        menu = getArguments().getParcelable("control_info");
        return binding.getRoot();
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing the callback stops the self-reposting poll. handler is null if onViewCreated
		// never ran.
		handler.removeCallbacks(pollRunnable);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// online starts true, so commands are not blocked by the offline dialog before the detail
		// load reports the real state.
		online.set(true);
		highPower.set(false);
		overTemp.set(false);
		hasRemain.set(false);
		socketOn.set(false);
		usbOn.set(false);
		socketTimerOn.set(false);
		usbTimerOn.set(false);

		handler = new Handler();
		// Each run sends query 9 and reposts itself 30000 ms later. The initial post with delay 0
		// runs the first query on the next pass of the main looper.
		pollRunnable = new Runnable() {
			@Override public void run() {
				SocketManager2.getInstance().setRemoteRegTc(menu.getEqmsn(), 9, 88, "0", "");
				handler.postDelayed(this, 1000 * 30);
			}
		};
		handler.postDelayed(pollRunnable, 0);
        loadDeviceDetail();
    }

    @Override
    protected void loadDeviceDetail() {
		// This uses menu's eqmid instead of the base class's source. bindToLifecycle ties the
		// request to the fragment's lifecycle, and a null getUsb in the detail would throw at the
		// equals call.
		ControlRepository.INSTANCE.getDeviceDetail(menu.getEqmid() + "", userShortInfo)
				.compose(bindToLifecycle())
				.safeSubscribe(new HttpDialigSubscriber<DeviceDetail>(_mActivity) {
					@Override protected void onSuccess(DeviceDetail detail) {
						title.set(detail.getTitle());
						online.set(detail.getOnline() == 1);
						updateStatusIcon(online.get());
						electricity.set(detail.getElectricity());
						socketOn.set(detail.getStatus() == 88);
						usbOn.set(detail.getUsb().equals(String.valueOf(88)));
					}

					@Override protected void onError(ExceptionHandle.ResponseThrowable ex) {
						ToastUtils.showErrorToast(ex.message);
					}
				});
    }

    @Subscribe(tags = { @Tag("device_control_socket_downtime") }, thread = EventThread.MAIN_THREAD)
    public void AddSccketDownTime(String string) {
        // The payload is a prefix, i for the outlet or u for USB, followed by a code (88 set, 89
        // cancelled); any other string is ignored.
        switch (string) {
            case "i88":
                // Each flag is set from endsWith("88"), so "i88" sets socketTimerOn to true and
                // "u89" sets usbTimerOn to false.
                socketTimerOn.set(string.endsWith(String.valueOf(88)));
                break;
            case "i89":
                socketTimerOn.set(string.endsWith(String.valueOf(88)));
                break;
            case "u88":
                usbTimerOn.set(string.endsWith(String.valueOf(88)));
                break;
            case "u89":
                usbTimerOn.set(string.endsWith(String.valueOf(88)));
                break;
        }
    }


    @Subscribe(tags = { @Tag("socket_remreg_info") }, thread = EventThread.MAIN_THREAD)
    public void updateSccket(SocketRemregEvent event) {
        // Events are matched by their boxsn against menu's eqmsn. A non-numeric ind throws
        // NumberFormatException when parsed below.
        if (!event.getBoxsn().equals(menu.getEqmsn())) return;
        int type = Integer.parseInt(event.getInd());
        switch (type) {
        	case 9:
				// Every reply to the poll triggers a query 4, whose reply is handled in case 4.
				SocketManager2.getInstance().setRemoteRegTc(menu.getEqmsn(), 4, 88, "0", "");
				Logger.d("插座9查询结果更新,%s");
				// Raw readings are in tenths. For example, val "123" gives powerValue "12.3" and
				// highPower true, since 12.3 >= 10.05, while rem "0" gives hasRemain false.
				remainingPower.set(String.valueOf(Float.parseFloat(event.getRem()) / 10));
				powerValue.set(String.valueOf(Float.parseFloat(event.getVal()) / 10));
				overTemp.set(event.getTemp() > 92);
				highPower.set(Float.parseFloat(event.getVal()) / 10 >= 10.05);
				hasRemain.set(Float.parseFloat(event.getRem()) / 10 > 0);
				break;
			case 2:
                Logger.d("插座2查询结果更新,%s");
                socketOn.set(event.getVal().equals(String.valueOf(88)));
                break;
            case 3:
                Logger.d("插座3查询结果更新,%s");
                usbOn.set(event.getVal().equals(String.valueOf(88)));
                break;
            case 5:
                // One value drives both the timer flag and the matching on flag, so a timer reply
                // of 88 shows the outlet as on with its timer set.
                socketTimerOn.set(event.getVal().equals(String.valueOf(88)));
                socketOn.set(event.getVal().equals(String.valueOf(88)));
                break;
            case 6:
                usbTimerOn.set(event.getVal().equals(String.valueOf(88)));
                usbOn.set(event.getVal().equals(String.valueOf(88)));
                break;
            case 4:
                Logger.d("插座4查询结果更新,%s");
                //汇总功率
                Float electricitys = Float.parseFloat(electricity.get()) + Float.parseFloat(event.getRem());
                electricity.set(electricitys + "");
                break;
        }
    }

    @Subscribe(tags = { @Tag("socket_errot_info") }, thread = EventThread.MAIN_THREAD)
    public void updateSccketErrot(SocketErrorEvent event) {
        // Only state 0 marks the socket offline. The event is not filtered by eqmsn, so it applies
        // to this screen whichever device sent it.
        if (event.getState() == 0) {
            online.set(false);
            updateStatusIcon(online.get());
        }
    }

	@Subscribe(tags = { @Tag("socket_online_info") }, thread = EventThread.MAIN_THREAD)
    public void updateSccketOnline(SocketOnlineEvent event) {
        Logger.d("收到插座状态更新消息");
        if (!event.getEqmnumber().equals(menu.getEqmsn())) return;
        //更新
        boolean state = event.getState() == 1;
        // Nothing changes unless the online state flips. Going offline also clears the
        // over-temperature and high-power warnings but leaves the other flags as they were.
        if (state != online.get()) {
            Logger.d("更新插座状态");
            online.set(state);
            updateStatusIcon(online.get());
            if (!state) {
                overTemp.set(false);
                highPower.set(false);
            }
        }
    }

    public void updateStatusIcon(Boolean state) {
        // Both branches set the same drawable, and only the online branch starts it. The cast
        // assumes that drawable resource is an animation list.
        if (state) {
            binding.arrowImage.setImageResource(R.drawable.device_control_work_status);
            AnimationDrawable anim = (AnimationDrawable) binding.arrowImage.getDrawable();
            anim.start();
        } else {
            binding.arrowImage.setImageResource(R.drawable.device_control_work_status);
        }
    }

    @Override public ToolbarConfig createConfig() {
        ToolbarConfig config = super.createConfig();
        // Adds a menu item to the base toolbar config that opens the record screen, passing menu's
        // eqmsn as that screen's "eqmid" argument.
        config.setMenuRes(R.menu.device_control_socket_record);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
			@Override public void onMenuItemSelected(MenuItem item) {
				start(SocketRecordFragment.newInstance(menu.getEqmsn()));
			}
		});
        return config;
    }

	@Override protected boolean usesEventBus() {
		return true;
	}
}
