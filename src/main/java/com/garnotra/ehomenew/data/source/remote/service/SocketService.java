/*
 * Builds command messages for the home gateway server and sends them through the shared
 * SocketClient singleton, and turns infrared remote keys into hex codes for that channel. The
 * message builders fill a HashMap of named fields and pass it with a command name to sendMsg,
 * which sends it, logs the outcome and advances the shared msgIndex counter for listed commands.
 * The IR helpers get Infrared frames from InfraredFetcher and convert each frame with
 * IrDnaSdkHelper and ControlerUtil. They then either send the hex through pubIrMatchTjia or return
 * it joined by commas. initSocketListener must run before sending; otherwise sendMsg only triggers
 * a reconnect and reports failure.
 */
package com.garnotra.ehomenew.data.source.remote.service;

import com.orhanobut.logger.Logger;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.AirWindAmount;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.source.remote.client.socket.SocketClient;
import com.garnotra.ehomenew.ui.device.control.ir.ControlerUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Description：与服务器之间交互的代码都在这里
 */

public class SocketService {
	/**
	 * Created lazily by getInstance and cleared by destory, so the next getInstance after destory
	 * yields a new service with msgIndex back at 0.
	 */
	private static SocketService INSTANCE = null;

	/**
	 * Null until initSocketListener runs; sendMsg treats null as not connected and sends nothing.
	 */
	private SocketClient mSocketClient;

	/**
	 * Read into the msgId or msgid field when a map is built, and raised by sendMsg only after a
	 * successful send of a listed command, so a failed send leaves the same number for the next
	 * message.
	 */
	private int msgIndex = 0;

	private SocketService() {
	}

	public static SocketService getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SocketService();
		}
		return INSTANCE;
	}

	/**
	 * Calls straight through to the client, so initSocketListener must have set mSocketClient
	 * first.
	 */
	public void reconnect() {
		mSocketClient.reconnect();
	}

	/**
	 * Repeated calls keep the first SocketClient instance obtained rather than fetching it again.
	 */
	public void initSocketListener() {
		if (mSocketClient == null) {
			mSocketClient = SocketClient.getInstance();
		}
	}

	public void sendSwitchMsg(String msg) {
		initSocketListener();
	}

	/**
	 * 红外匹配
	 * 
	 * @param boxsn
	 * @param contentdata
	 * @param actionkey
	 * @param etype
	 * @return
	 */
	public boolean pubIRMatch(String boxsn, String contentdata, String actionkey, int etype) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("boxsn", boxsn);
		map.put("type", etype);
		map.put("vals", contentdata);
		map.put("key", actionkey);
		return sendMsg("pubIRMatch", map);
	}

	/**
	 * 查询温度
	 * 
	 * @param id1
	 * @param id2
	 * @param id3
	 * @param mSN1
	 * @param msn2
	 * @param num
	 * @return
	 */
	public boolean pubSearchCon(String id1, int id2, int id3, String mSN1,
			int msn2, int num) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgid", msgIndex);
		map.put("boxsn", id1);
		map.put("uid", id2);
		map.put("state", id3);
		map.put("channel", msn2);
		map.put("eqmsn", mSN1);
		map.put("typeid", num);
		return sendMsg("pubSearchCon", map);
	}

	/**
	 * 发送设备密码等信息
	 * 
	 * @param sn
	 * @param password
	 * @return
	 */
	public boolean pubSmartConfig(String sn, String password) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("eqmsn", sn);
		// The password argument is sent under the type key, and sid is fixed to "1" for this
		// command.
		map.put("type", password);
		map.put("sid", "1");
		map.put("uid", Injection.provideUserRepo().getUid());
		return sendMsg("pubSmartConfig", map);
	}

	/**
	 * 配置路由器信息
	 * 
	 * @param sn
	 * @param state
	 * @return
	 */
	public boolean pubConfigureWifi(String sn, String state) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("boxsn", sn);
		// Concatenating with a string literal turns the numeric server id into text, so sid goes
		// out as a String here.
		map.put("sid", "" + Injection.provideUserRepo().getServerId());
		map.put("uid", Injection.provideUserRepo().getUid());
		map.put("state", state);
		return sendMsg("pubConfigureWifi", map);
	}

	/**
	 * 再次认证
	 * 
	 * @param id1
	 * @return
	 */
	public boolean pubLoginAuth(String id1) {
		// Every field except token is read from the stored UserInfo at call time; id1 supplies the
		// token.
		UserInfo user = Injection.provideUserRepo().getUserInfo();
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgid", msgIndex);
		map.put("token", id1);
		map.put("appid", user.getAppid());
		map.put("houseid", user.getHouseid());
		map.put("secret", "");
		map.put("surl", user.getSocketurl());
		map.put("houseCreateId", user.getHouse_create_userid());
		map.put("defaultEvnWithBox", user.getDef());
		return sendMsg("pubLoginAuth", map);
	}

	/**
	 * 发送指令
	 * 
	 * @param cmd
	 * @param map
	 * @return
	 */
	private boolean sendMsg(String cmd, HashMap<String, Object> map) {
		// When the client was never initialised, this asks the SocketClient singleton to reconnect
		// and returns false without sending; mSocketClient itself stays null, so
		// initSocketListener is still needed afterwards.
		boolean b = false;
		if (mSocketClient == null) {
			SocketClient.getInstance().reconnect();
			return b;
		}

		// A false result is logged and returned at once, leaving msgIndex unchanged.
		b = mSocketClient.sendMsg(cmd, map);
		if (b) {
			Logger.d("%s指令发送成功", cmd);
		} else {
			Logger.d("%s指令发送失败", cmd);
			return b;
		}

		// -1: 不计入消息序号
		int tag = -1;
		// Maps command names to tags; commands not listed here, such as pubRemregTc, pubRemreg,
		// pubUpdate, pubStateCon, pubNewFirmware and TransLink, keep tag -1.
		switch (cmd) {
			case "pubSearchCon":
				tag = 0;
				break;
			case "pubIRMatch":
				tag = 1;
				break;
			case "pubState":
				tag = 2;
				break;
			case "pubSetting":
				tag = 3;
				break;
			case "pubMode":
				tag = 4;
				break;
			case "pubIrdCmd":
				tag = 5;
				break;
			case "pubInit":
				tag = 6;
				break;
			case "pubSafe":
				tag = 7;
				break;
			case "pubVideo":
				tag = 8;
				break;
			case "pubFirmware":
				tag = 9;
				break;
			case "queryApResult":
				tag = 10;
				break;
			case "pubSmartConfig":
				tag = 11;
				break;
			case "pubIrMatchTjia":
				tag = 12;
				break;
			case "pubConfigureWifi":
				tag = 13;
				break;
			case "pubIrMatchCtk":
				tag = 14;
				break;
			case "pubLoginAuth":
				tag = 15;
				break;
		}
		// Any tag other than -1 advances msgIndex, and the tag value is not used beyond that.
		// Example: with msgIndex at 7, a successful pubState makes it 8, and a successful
		// pubRemreg after that leaves it at 8.
		switch (tag) {
			case -1:
				break;
			default:
				msgIndex++;
				break;
		}

		return b;
	}

	/**
	 * 注册分享用户
	 * 
	 * @param boxSn
	 * @param onlyRead
	 * @param code
	 * @param rid
	 * @param num
	 * @return
	 */
	public boolean pubRemregTc(String boxSn, int onlyRead, int code, String rid,
			String num) {
		HashMap<String, Object> map = new HashMap<>();
		// This map carries no msgId, matching that pubRemregTc is not counted by sendMsg.
		map.put("boxsn", boxSn);
		map.put("ind", onlyRead);
		// Chooses the key field from ind: 2, 3, 5, 6, 7, 8, 10 and 11 give W, while 4 and 9 give
		// R. Any other value is logged, and the map is still sent with no key entry.
		switch (onlyRead) {
			case 2: // 邀请新用户登录 W
			case 3: // 回应无效 W
			case 5: // App置顶设备 W
			case 6: // App设备命名 W
			case 7: // App恢复缺省 W
			case 8: // App同步串口 W
			case 10: // App修改密码 W
			case 11: // App设置管理 W
				map.put("key", "W");
				break;
			case 4: // 读取用户名 R
			case 9: // 播放测试 R
				map.put("key", "R");
				break;
			default:
				Logger.d("请检查pubRemregTc_ind:%s", onlyRead);
				break;
		}

		map.put("val", code);
		map.put("rem", rid);
		map.put("str", num);
		return sendMsg("pubRemregTc", map);
	}

	/**
	 * 获取用户昵称 ,发送用户名等
	 * 
	 * @param boxSn
	 * @param state
	 * @param key
	 * @param val
	 * @param rem
	 * @return
	 */
	public boolean pubRemreg(String boxSn, int state, String key, int val,
			String rem) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("boxsn", boxSn);
		map.put("ind", state);
		map.put("key", key);
		map.put("val", val);
		map.put("rem", rem);
		return sendMsg("pubRemreg", map);
	}

	/**
	 * 验证版本更新
	 * 
	 * @param id1
	 * @param num
	 * @param msn
	 * @return
	 */
	public boolean pubUpdate(int id1, int num, int msn) {
		// No msgId is added, and pubUpdate does not advance msgIndex.
		HashMap<String, Object> map = new HashMap<>();
		map.put("type", id1);
		map.put("times", num);
		map.put("uid", msn);
		return sendMsg("pubUpdate", map);
	}

	/**
	 * 控制开关 orderby:0 关 1 开 5query 记忆
	 * 
	 * @param mSN1
	 * @param code
	 * @param onlyRead
	 * @param num
	 * @param userId
	 * @return
	 */
	public boolean pubState(String mSN1, int code, int onlyRead, int num,
			int userId) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("boxsn", mSN1);
		map.put("eqmId", code);
		map.put("channel", num);
		map.put("state", onlyRead);
		map.put("energy", userId);

		return sendMsg("pubState", map);
	}

	/**
	 * 定时控制设备
	 * 
	 * @param mSN1
	 * @param code
	 * @param onlyRead
	 * @param num
	 * @param userId
	 * @param statu
	 * @return
	 */
	public boolean pubJHState(String mSN1, int code, int onlyRead, int num,
			int userId, int statu) {
		// Same fields as pubState plus actime, and sent under the pubState command name, so it
		// advances msgIndex exactly like pubState.
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("boxsn", mSN1);
		map.put("eqmId", code);
		map.put("channel", num);
		map.put("state", onlyRead);
		map.put("energy", userId);
		map.put("actime", statu);

		return sendMsg("pubState", map);
	}

	/**
	 * 查询设备状态
	 * 
	 * @param mSN1
	 * @param code
	 * @param onlyRead
	 * @param num
	 * @param userId
	 * @param rid
	 * @return
	 */
	public boolean pubStateCon(String mSN1, int code, int onlyRead, int num,
			int userId, String rid) {
		// Adds eqmsn to the pubState fields; pubStateCon is not in sendMsg's list, so a successful
		// send leaves msgIndex unchanged.
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("boxsn", mSN1);
		map.put("eqmId", code);
		map.put("channel", num);
		map.put("state", onlyRead);
		map.put("energy", userId);
		map.put("eqmsn", rid);
		return sendMsg("pubStateCon", map);
	}

	/**
	 * 云电平
	 *
	 * @param sn
	 * @param state WR
	 * @param value
	 * @return
	 */
	public boolean pubSetting(String sn, int state, String value) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("eqmsn", sn);
		// type is fixed at 5 for every pubSetting call; only state and value come from the caller.
		map.put("type", 5);
		map.put("state", state);
		map.put("value", value);
		return sendMsg("pubSetting", map);
	}

	/**
	 * 模式控制
	 * 
	 * @param id1
	 * @param num
	 * @return
	 */
	public boolean pubMode(int id1, int num) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		// uid comes from the user repository at call time, so it reflects whichever user is stored
		// when the mode command is built.
		map.put("uid", Injection.provideUserRepo().getUid());
		map.put("modId", id1);
		map.put("Ind", num);
		return sendMsg("pubMode", map);
	}

	/**
	 * 4417 自学习
	 * 
	 * @param id
	 * @param mSN1
	 * @param code
	 * @param rid
	 * @return
	 */
	public boolean pubIrdCmd(String id, String mSN1, int code, String rid) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("boxsn", id);
		map.put("eqmId", mSN1);
		map.put("type", code);
		map.put("val", rid);
		return sendMsg("pubIrdCmd", map);
	}

	/**
	 * 红外初始化
	 * 
	 * @param sn
	 * @return
	 */
	public boolean pubInit(String sn) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("boxsn", sn);
		return sendMsg("pubInit", map);
	}

	/**
	 * 绑定设备 紧急报警148
	 * 
	 * @param id
	 * @param num
	 * @param mSN
	 * @return
	 */
	public boolean pubSafe(int id, int num, String mSN) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("userid", id);
		map.put("safe", num);
		map.put("houseid", mSN);
		return sendMsg("pubSafe", map);
	}

	/**
	 * 摇头机:控制
	 * 
	 * @param videoid
	 * @param videosn
	 * @param collectid
	 * @param serversn
	 * @param action
	 * @return
	 */
	public boolean pubVideo(String videoid, String videosn, int collectid, String serversn,
			int action) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("videoid", videoid);
		map.put("videosn", videosn);
		map.put("collectid", collectid);
		map.put("serversn", serversn);
		map.put("action", action);
		return sendMsg("pubVideo", map);
	}

	/**
	 * 查询版本
	 * 
	 * @param sn
	 * @param update
	 * @param num
	 * @return
	 */
	public boolean pubFirmware(String sn, boolean update, int num) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("uid", Injection.provideUserRepo().getUid());
		map.put("msgId", msgIndex);
		map.put("boxsn", sn);
		// update true sends action W and false sends R, the same convention pubNewFirmware uses.
		map.put("action", (update ? "W" : "R"));
		map.put("value", "");
		map.put("key", num);
		return sendMsg("pubFirmware", map);
	}

	public boolean pubNewFirmware(String sn, boolean update, int num,
			String wifistr, String mcustr) {
		// Unlike pubFirmware it carries no msgId or uid, and pubNewFirmware is not counted by
		// sendMsg.
		HashMap<String, Object> map = new HashMap<>();
		map.put("boxsn", sn);
		map.put("action", (update ? "W" : "R"));
		map.put("key", num);
		map.put("ptype", wifistr);
		map.put("utype", mcustr);
		return sendMsg("pubNewFirmware", map);
	}

	/**
	 * 查询结果
	 * 
	 * @param sn
	 * @return
	 */
	public boolean queryAPResult(String sn) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("eqmsn", sn);
		map.put("msgId", msgIndex);
		// The command string is spelled queryApResult, which is the spelling sendMsg matches when
		// deciding to advance msgIndex.
		return sendMsg("queryApResult", map);
	}

	/**
	 * 查询空调状态
	 * 
	 * @param boxStr
	 * @param userStr
	 * @param codeStr
	 * @return
	 */
	public boolean searchAirState(String boxStr, String userStr, String codeStr) {
		// Sends with state 0 and passes the caller's codeStr as data1; the result is the sendMsg
		// outcome reported by pubIrMatchCtk.
		boolean search = pubIrMatchCtk(0, boxStr, userStr, 0x58, 0x33, codeStr);
		return search;
	}

	/**
	 * 查询可控设备数和家在数
	 * 
	 * @param boxStr
	 * @param userStr
	 * @return
	 */
	public boolean searchAirCount(String boxStr, String userStr) {
		// Differs from matchLocation only in channel, 0xff here versus 0xFE there; both send
		// 255|255 as data1.
		boolean search = pubIrMatchCtk(0, boxStr, userStr, 0x75, 0xff, "255|255");
		return search;
	}

	/**
	 * 热点查询
	 * 
	 * @param boxStr
	 * @param userStr
	 * @return
	 */
	public boolean matchLocation(String boxStr, String userStr) {
		boolean search = pubIrMatchCtk(0, boxStr, userStr, 0x75, 0xFE, "255|255");
		return search;
	}

	/**
	 * 空调匹配
	 * 
	 * @param code
	 * @param mBoxSN
	 * @param mSN1
	 * @param transCmd
	 * @param transChannel
	 * @param data1
	 */
	public boolean pubIrMatchCtk(int code, String mBoxSN, String mSN1,
			int transCmd, int transChannel, String data1) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		// uid comes from the user repository when the map is built, while controlsn carries the
		// caller's mSN1.
		map.put("uid", Injection.provideUserRepo().getUid());
		map.put("boxsn", mBoxSN);
		map.put("controlsn", mSN1);
		map.put("state", code);
		map.put("cmd", transCmd);
		map.put("channel", transChannel);
		map.put("data1", data1);
		return sendMsg("pubIrMatchCtk", map);
	}

	/**
	 * 透传指令
	 * 
	 * @param deviceType
	 * @param mBoxSN
	 * @param type
	 * @param bid
	 * @return
	 */
	public boolean pubTransLink(int deviceType, String mBoxSN, int type,
			String bid) {
		// Sent under the command name TransLink with no msgId; sendMsg leaves msgIndex unchanged
		// for it.
		HashMap<String, Object> map = new HashMap<>();
		map.put("boxsn", mBoxSN);
		map.put("cmdtype", type);
		map.put("typeid", deviceType);
		map.put("cmd", bid);
		return sendMsg("TransLink", map);
	}

	/**
	 * After this, sendMsg on the old object returns false until initSocketListener runs again, and
	 * getInstance builds a new service.
	 */
	public void destory() {
		if (mSocketClient != null) {
			mSocketClient.destory();
		}

		mSocketClient = null;
		INSTANCE = null;
	}

	/**
	 * 获取指令
	 * 
	 * @param data
	 * @param state
	 * @param mSn
	 * @return
	 */
	public boolean pubIrMatchTjia(String data, int state, String mSn) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("msgId", msgIndex);
		map.put("boxsn", mSn);
		map.put("type", state);
		// vender is fixed at 2; the IR helpers in this class pass type 0 for non-air codes and 1
		// for air codes.
		map.put("vender", 2);
		map.put("data", data);
		return sendMsg("pubIrMatchTjia", map);
	}

	/**
	 * 不是空调，发送指令
	 * 
	 * @param remote
	 * @param mSn
	 */
	public void pubIrMatchNoAir(Remote remote, String mSn) {
		List<Infrared> infrareds = null;
		InfraredFetcher fetcher = new InfraredFetcher(MyApplicationLike.getContext());
		// Sends only the codes for the remote's first key; a remote with an empty key list makes
		// get(0) throw IndexOutOfBoundsException.
		infrareds = fetcher.fetchInfrareds(remote, remote.getKeys().get(0));
		sendIrNoAir(infrareds, mSn);
	}

	public void pubIrControlNoAir(Remote remote, Key key, String mSn) {
		List<Infrared> infrareds = null;
		InfraredFetcher fetcher = new InfraredFetcher(MyApplicationLike.getContext());
		infrareds = fetcher.fetchInfrareds(remote, key);
		sendIrNoAir(infrareds, mSn);
	}

	/**
	 * Runs on the caller's thread. A null list sends nothing, and null frames or frames without
	 * data are skipped without the pause.
	 */
	private void sendIrNoAir(List<Infrared> infrareds, String mSn) {
		if (infrareds == null)
			return;
		Logger.e("指令个数" + infrareds.size());
		for (Infrared infrared : infrareds) {
			// 马上发
			if (infrared == null || infrared.getData() == null)
				continue;
			try {
				byte[] data = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
				Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
				String hex = ControlerUtil.bytes2hex03(data);
				SocketService.getInstance().pubIrMatchTjia(hex, 0, mSn);
				// Pauses 50 ms after each code and blocks the caller's thread, so five codes take
				// at least 250 ms. An interrupt stops sending the remaining codes.
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// Restores the interrupt flag that sleep cleared, so callers can still see it,
				// then abandons the remaining codes.
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	public String pubIrMatchAir(Remote remote, Key key, String mSn) {
		List<Infrared> infrareds = null;
		// Returns the comma-joined hex of the codes it sent; the pubIrControlAir variants discard
		// that string.
		infrareds = handleAir(remote, key, 0);
		return sendIrAir(infrareds, mSn);
	}

	public void pubIrControlAir(Remote remote, Key key, String mSn) {
		List<Infrared> infrareds = null;
		infrareds = handleAir(remote, key, 0);
		sendIrAir(infrareds, mSn);
	}

	/**
	 * sampleTimerValue reaches the fetcher only when handleAir takes the timer branch; the
	 * three-argument form passes 0.
	 */
	public void pubIrControlAir(Remote remote, Key key, String mSn, int sampleTimerValue) {
		List<Infrared> infrareds = null;
		infrareds = handleAir(remote, key, sampleTimerValue);
		sendIrAir(infrareds, mSn);
	}

	/**
	 * Reads the remote's current air state first because the timer branch builds its codes from
	 * that state rather than from the remote alone; other key types ignore both that state and
	 * sampleTimerValue.
	 */
	private List<Infrared> handleAir(Remote remote, Key key, int sampleTimerValue) {
		List<Infrared> infrareds = null;
		InfraredFetcher fetcher = new InfraredFetcher(MyApplicationLike.getContext());
		AirRemoteState airRemoteState = fetcher.getAirRemoteStatus(remote);
		if (key.getType() == 876) {
			// 定时
			infrareds = fetcher.fetchAirTimeInfrareds(key, sampleTimerValue, airRemoteState);
		} else {
			infrareds = fetcher.fetchInfrareds(remote, key);
		}
		return infrareds;
	}

	/**
	 * Keeps the stored power, mode and wind amount and substitutes only the requested temperature
	 * before fetching codes, then sends them as air codes with type 1.
	 */
	public void sendAirTemp(Remote remote, AirTemp airTemp, String mSn) {
		InfraredFetcher mFetcher = new InfraredFetcher(MyApplicationLike.getContext());
		AirRemoteState airRemoteStatus = mFetcher.getAirRemoteStatus(remote);
		AirPower power = airRemoteStatus.getPower();
		AirMode mode = airRemoteStatus.getMode();
		AirWindAmount wind_amount = airRemoteStatus.getWind_amount();
		List<Infrared> infrareds = mFetcher.fetchAirInfrareds(remote, airRemoteStatus, power, mode, wind_amount, airTemp);
		sendIrAir(infrareds, mSn);
	}

	/**
	 * 发送空调指令
	 * 
	 * @param infrareds
	 * @param mSn1
	 */
	private String sendIrAir(List<Infrared> infrareds, String mSn1) {
		// Converts and sends like sendIrNoAir but with type 1, and also collects each hex code.
		// Example: codes A1B2 and C3D4 build A1B2 C3D4 after trim and are returned as A1B2,C3D4; a
		// null list returns at once with nothing sent.
		StringBuffer sb = new StringBuffer();
		if (infrareds == null)
			return "";
		Logger.e("指令个数" + infrareds.size());
		for (Infrared infrared : infrareds) {
			if (infrared == null || infrared.getData() == null)
				continue;
			try {
				byte[] data = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
				Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
				String hex = ControlerUtil.bytes2hex03(data);
				sb.append(hex).append(" ");
				SocketService.getInstance().pubIrMatchTjia(hex, 1, mSn1);
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt here is only printed, and the loop goes on to the next code.
				e.printStackTrace();
			}
		}
		return sb.toString().trim().replaceAll(" ", ",");
	}

	/**
	 * Computes the same codes as sendAirTemp but only returns them comma-joined, sending nothing.
	 */
	public String getAirTemp(Remote remote, AirTemp airTemp) {
		InfraredFetcher mFetcher = new InfraredFetcher(MyApplicationLike.getContext());
		AirRemoteState airRemoteStatus = mFetcher.getAirRemoteStatus(remote);
		AirPower power = airRemoteStatus.getPower();
		AirMode mode = airRemoteStatus.getMode();
		AirWindAmount wind_amount = airRemoteStatus.getWind_amount();
		List<Infrared> infrareds = mFetcher.fetchAirInfrareds(remote, airRemoteStatus, power, mode, wind_amount, airTemp);

		StringBuffer sb = new StringBuffer();
		if (infrareds != null) {
			Logger.e("指令个数" + infrareds.size());
			for (Infrared infrared : infrareds) {
				if (infrared == null || infrared.getData() == null)
					continue;
				byte[] data = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
				Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
				String hex = ControlerUtil.bytes2hex03(data);
				sb.append(hex).append(" ");
			}
		}
		return sb.toString().trim().replaceAll(" ", ",");
	}

	/**
	 * Goes through handleAir with a timer value of 0, so a timer key yields codes built for 0;
	 * nothing is sent.
	 */
	public String getAirPowerKeyData(Remote remote, Key key) {
		List<Infrared> infrareds = null;
		infrareds = handleAir(remote, key, 0);
		StringBuffer sb = new StringBuffer();
		if (infrareds != null) {
			Logger.e("指令个数" + infrareds.size());
			for (Infrared infrared : infrareds) {
				if (infrared == null || infrared.getData() == null)
					continue;
				byte[] data = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
				Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
				String hex = ControlerUtil.bytes2hex03(data);
				sb.append(hex).append(" ");
			}
		}
		return sb.toString().trim().replaceAll(" ", ",");
	}

	/**
	 * Fetches the codes for the key directly, without air state, and returns them comma-joined
	 * without sending.
	 */
	public String getPowerKeyData(Remote remote, Key key) {
		List<Infrared> infrareds = null;
		InfraredFetcher fetcher = new InfraredFetcher(MyApplicationLike.getContext());
		infrareds = fetcher.fetchInfrareds(remote, key);

		StringBuffer sb = new StringBuffer();
		if (infrareds != null) {
			Logger.e("指令个数" + infrareds.size());
			for (Infrared infrared : infrareds) {
				if (infrared == null || infrared.getData() == null)
					continue;
				byte[] data = IrDnaSdkHelper.getIrCode(infrared.getFreq(), infrared.getData());
				Logger.d("send....###..解析出的红外数据..data = " + Arrays.toString(data));
				String hex = ControlerUtil.bytes2hex03(data);
				sb.append(hex).append(" ");
			}
		}
		return sb.toString().trim().replaceAll(" ", ",");
	}

	public static class FirmwareShop {
		public static final int SY = 0;
		public static final int HXD = 1;
		public static final int TJ = 2;
		public static final int YKY = 3;
	}

	/**
	 * Each value other than NONE is a distinct single bit, so each can be tested separately within
	 * a combined value.
	 */
	public static class FirmwareUpdate {
		public static final int NONE = 0x00;
		public static final int WIFI_ROOT = 0x01;
		public static final int WIFI_MC = 0x02;
		public static final int MCU_MC = 0x08;
	}

}
