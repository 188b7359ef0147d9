/*
 * Listens for SmartConfig replies on UDP port 10255 in a background RecvThread, parses each
 * datagram into a NotifyMessage and hands it to a RecvListener. start binds the socket and
 * launches the thread. The thread keeps receiving until the shared running flag drops, halt is
 * called, or recvTimeout milliseconds pass since it began, and then closes its socket. stop halts
 * the thread and closes the socket from the caller's side. Failures reach the listener as numeric
 * codes, and getErrorMessage turns a code into its text.
 */
package com.iflytek.pro;

import android.util.Log;

import com.iflytek.smartconfig.listener.RecvListener;
import com.iflytek.smartconfig.message.NotifyMessage;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.HashMap;

/**
 * 接收SmartConfig的管理类
 */
public class RecvSmartCfgManager {
	public static RecvSmartCfgManager instance = null;

	private DatagramSocket socket;
	private RecvThread recvThread;
	private volatile boolean running;
	/**
	 * Static and read again on every loop pass, so setRecvTimeout also moves the deadline of a
	 * session that is already running.
	 */
	private static int recvTimeout = 60000;// 60s
	public static final HashMap<Integer, String> errorMessages;

	static {
		// Code 2003 is reported when start finds a thread still set. Code 2001 is reported when
		// the port cannot be bound or a datagram does not parse.
		errorMessages = new HashMap<Integer, String>();
		errorMessages.put(2003, "正在等待结果");
		errorMessages.put(2001, "端口异常");
		errorMessages.put(2002, "扫描超时");
	}

	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static RecvSmartCfgManager getInstance() {
		if (null == instance) {
			instance = new RecvSmartCfgManager();
		}
		return instance;
	}

	public static String getErrorMessage(int errno) {
		return errorMessages.get(errno);
	}

	private RecvSmartCfgManager() {
		this.running = false;
		this.socket = null;
	};

	/** 启动接收线程 */
	public void start(RecvListener listener) {
		this.running = true;
		// A non-null recvThread means a session is still in progress, so the call only reports
		// 2003 and the old listener stays in place.
		if (recvThread != null) {
			if (listener != null) {
				listener.onError(2003);
			}
			return;
		}
		try {
			// A fixed port throws SocketException when it is already bound, for example by an
			// earlier socket that has not been closed yet.
			socket = new DatagramSocket(10255);
		} catch (SocketException e) {
			e.printStackTrace();
			if (listener != null) {
				listener.onError(2001);
			}
			// 设置为空，以免端口异常是一直提示“正在等待结果"的错误
			recvThread = null;
			return;
		}
		recvThread = new RecvThread(socket);
		recvThread.setListener(listener);
		recvThread.start();
	}

	private class RecvThread extends Thread {
		private DatagramSocket socket;
		private RecvListener listener;
		private volatile boolean halted = false;

		public RecvThread(final DatagramSocket socket) {
			super("RecvSmartCfgThread");
			this.socket = socket;
		}

		public void halt() {
			halted = true;
			this.interrupt();
			RecvSmartCfgManager.this.running = false;
		}

		public void setListener(final RecvListener listener) {
			this.listener = listener;
		}

		public void run() {
			super.run();
			// The deadline counts from the thread's start, not from each receive.
			final long beginTime = System.currentTimeMillis();
			while (RecvSmartCfgManager.this.running && !halted) {
				byte[] msgRecv = new byte[1024];
				final DatagramPacket dpRecv = new DatagramPacket(msgRecv, msgRecv.length);
				try {
					// Remaining time is recomputed on each pass. With recvTimeout 60000 and 45000
					// ms elapsed, receive waits at most 15000 ms. Past the deadline the value is
					// floored at 10 ms, because a timeout of 0 would make receive block without
					// limit.
					int time = (int) ((beginTime - System.currentTimeMillis()) + recvTimeout);
					time = time > 0 ? time : 10;
					socket.setSoTimeout(time);
					Log.d("RecvRemoteHelper", "mRecvSmcfgSocket | receive");
					socket.receive(dpRecv);
					// Only getLength bytes are parsed, so stale bytes beyond the received datagram
					// are ignored.
					final NotifyMessage message = NotifyMessage.parseMessage(dpRecv.getData(), 0, dpRecv.getLength());
					if (null != listener) {
						if(null != message) {
							listener.onReceived(message);
						} else  {
							listener.onError(2001);
						}
					}
					DataLinkLogger.log("RecvRemoteHelper", "receive smartConfigConnect acknowledgement.");
				} catch (final SocketException e) {
					e.printStackTrace();
				} catch (final IOException e) {
					// A receive that times out throws SocketTimeoutException, which is an
					// IOException, so it lands here and the loop goes on to the deadline check.
					e.printStackTrace();
				}
				try {
					Thread.sleep(50);
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
				// The halted test keeps a stopped thread from also reporting a timeout.
				if (!halted && System.currentTimeMillis() - beginTime > recvTimeout) {
					// 超时后通知监听者并结束接收
					if (RecvSmartCfgManager.this.recvThread == this) {
						RecvSmartCfgManager.this.recvThread = null;
					}
                    if (null != listener) {
                        listener.onReceiveTimeOut();
						Log.e("RecvRemoteHelper", "RecvSmartCfgThread | onReceiveTimeOut ");
					}
					break;
				}
			}
			// Reached on every way out of the loop: timeout, halt, or running set to false.
			socket.close();
			DataLinkLogger.log("RecvRemoteHelper", "close udp socket.");
		}
	}

	/** 停止接收 */
	public void stop() {
		if (null != recvThread) {
			// halt also clears running, so the loop ends on its next check even if interrupt does
			// not wake a blocked receive.
			recvThread.halt();
			recvThread = null;
		}
		if (null != this.socket) {
			// Closing the socket makes a blocked receive throw at once instead of waiting out its
			// timeout.
			this.socket.close();
		}
	}

	/**
	 * 设置接收smartConfig包超时时间
	 * 
	 * @param recvTimeout
	 *            超时时间（毫秒）
	 */
	public void setRecvTimeout(int recvTimeout) {
		// The field is static, so the new value applies to every session, including one already
		// running.
		RecvSmartCfgManager.recvTimeout = recvTimeout;
	}
}
