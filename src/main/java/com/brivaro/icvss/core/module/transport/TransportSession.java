/*
 * Base for transport-level sessions that tracks lifecycle state, the peer buddy and the reason the
 * session ended, and reports outcomes to an optional SessionListener. setReady moves the session
 * to OK and notifies success; close and checkTimeout record a reason and either hand teardown to
 * the listener or call the subclass's releaseResources directly.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.module.call.Result;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.utils.ELog;

/**
 * 
 * class Function: 传输层会话基类，负责提供会话通用接口
 */
public abstract class TransportSession extends Session {
	private static final String	TAG	= "TransportSe";
	protected SessionListener	listener;
	protected Buddy	buddy;
	protected SessionRegistry	registry;
	/**
	 * Holds JERR_UNREADY until close records the real reason.
	 */
	protected int reason = Result.JERR_UNREADY;

	public final Buddy getBuddy() {
		return buddy;
	}

	public final String getSessionId() {
		return sessionId;
	}

	public final int getReason() {
		return reason;
	}

	public final boolean isActive() {
		return state == Session.State.OK || state == Session.State.RUNNING;
	}

	public final boolean isTerminated() {
		return state == Session.State.CLOSED || state == Session.State.STOPPED;
	}

	public final void setBuddy(Buddy buddy) {
		this.buddy = buddy;
	}

	@Override
	public final void setReady() {
		state = Session.State.OK;
		if (null != listener) {
			listener.onSuccess();
		}
	}

	@Override
	public final boolean isClosed() {
		return state == Session.State.CLOSED;
	}

	/**
	 * 检测是否超时，并结束会话
	 */
	@Override
	public final void checkTimeout() {
		// Any state other than RUNNING or a terminal one, including OK, is treated as timed out.
		if (state != Session.State.RUNNING && state != Session.State.CLOSED
				&& state != Session.State.STOPPED) {
			ELog.e(TAG, " TransportSession is timeout, try to close, state: ", state);
			close(Result.TIMEOUT);
		}
	}

	public final void setListener(SessionListener l) {
		this.listener = l;
	}

	@Override
	public final void close(int reason) {
		if(isAlreadyClosed()) {
			ELog.e(TAG, "this session already closed");
			return;
		}
		this.reason = reason;
		stopTimer();
		// Read into a local so the null check and the callback use the same listener.
		SessionListener l = listener;
		if (null != l) {
			// Marked STOPPED, not CLOSED, so isTerminated is true while isClosed stays false until
			// teardown finishes.
			state = Session.State.STOPPED;
			// 有监听者时由监听者负责触发真正的资源释放(releaseResources())
			l.onError(reason, "TODO");
		} else {
			releaseResources();
		}
		
	}

	/*
	 * 当会话关闭的时候，将调用此接口进行资源释放，这个函数将由对应的Session实现类来实现。
	 */
	public abstract void releaseResources();


	/*
	 * 获取会话关联的通道句柄
	 */
	public abstract long getChannel();

	/*
	 * 获取会话类型
	 */
	public abstract String getType();

	@Override
	public void refresh() {
	}
}
