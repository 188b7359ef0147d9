/*
 * Holds one call's state: the remote buddy, two one-way accept flags, the transport negotiator
 * with its callback, and the native VideoCall built from them. The expected order is
 * setNegotiation, then setSurface2 and setVideoCallListener, then start. start takes the
 * negotiated TransportSession, prepares it and hands its native handle to a new VideoCall. Both
 * timeouts and a zero channel handle report failure codes through the negotiator's shared callback
 * rather than closing the session. closeSession stops the timers, closes the VideoCall and calls
 * closeAll on the negotiator.
 */
package com.brivaro.icvss.core.module.call;

import com.brivaro.icvss.core.iface.Session;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.module.transport.NegotiationCallback;
import com.brivaro.icvss.core.module.transport.TransportNegotiator;
import com.brivaro.icvss.core.module.transport.TransportSession;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.jni.NativeVideoCallListener;
import com.brivaro.icvss.jni.VideoCall;
import com.brivaro.icvss.utils.ELog;

public class CallSession extends Session {

	private final static String TAG = "CallSe";
	private Buddy remoteBuddy = null;
	private boolean accepted = false;
	private boolean remoteAccepted = false;
	private TransportNegotiator negotiation = null;
	private VideoCall videoCall = null;

	/**
	 * Kept as an opaque Object and handed to the VideoCall only inside start, so a surface set
	 * after start is not applied to the running call.
	 */
	private Object surface;
	private boolean hasVideo;
	private NativeVideoCallListener videoCallListener;

	public CallSession(ICVSSEngineImpl core, String sessionId) {
		this.engine = core;
		this.sessionId = sessionId;
		// Timers start as soon as the session exists, before any negotiator is attached, which is
		// why both timeout handlers check negotiation and its callback for null.
		startTimer();
		startOpenTimer();
	}

	@Override
	public void onEvent(int event) {
	}

	/**
	 * negotiation is used without a check, so setNegotiation must be called before this.
	 */
	public TransportSession getChannel() {
		return negotiation.selectSession();
	}

	public void setHasVideo(boolean hasVideo) {
		this.hasVideo = hasVideo;
	}

	/**
	 * Each of the four audio toggles does nothing before start has created the VideoCall, or after
	 * closeSession has cleared it.
	 */
	public void resumeAudioRecord(String deviceid) {
		if (videoCall != null) {
			videoCall.resumeAudioRecord();
		}
	}

	public void pauseAudioPlay(String deviceid) {
		if (videoCall != null) {
			videoCall.pauseAudioPlay();
		}
	}

	public void resumeAudioPlay(String deviceid) {
		if (videoCall != null) {
			videoCall.resumeAudioPlay();
		}
	}

	public void pauseAudioRecord(String deviceid) {
		if (videoCall != null) {
			videoCall.pauseAudioRecord();
		}
	}

	/**
	 * Unlike the audio toggles, capture passes the device id and the requested size on to the
	 * VideoCall.
	 */
	public void capture(String deviceid, int w, int h) {
		if (videoCall != null) {
			videoCall.capture(deviceid, w, h);
		}
	}

	@Override
	public void onTimeout() {
		ELog.e(TAG, "call session: ", sessionId, "  timeout");
		// A running call ignores this timeout, as do closed or stopped sessions; any other state,
		// such as TRYING, is reported as a failure.
		if (state == Session.State.RUNNING) {
			return;

		}
		if (state == Session.State.CLOSED || state == Session.State.STOPPED) {
			return;
		}

		ELog.e(TAG, "this call session: ", sessionId, " is timeout, try to close");

		// The session itself is not closed here; code 4002 goes to the callback that was attached
		// by setNegotiation.
		if (negotiation != null && negotiation.callback != null) {
			negotiation.callback.onResult(new Result(4002));
		} else {
			ELog.e(TAG,
					" negotiation or negotiation.listener is null");
		}

	}

	/**
	 * 视频通道没有按时建立时触发，仍在尝试中的会话会被关闭
	 */
	@Override
	public void onOpenTimeout() {
		ELog.e(TAG, "open call timeout, session id: ", sessionId);
		// Only a session still in TRYING is failed, with the same 4002 code that onTimeout sends.
		if (state == Session.State.TRYING) {
			ELog.e(TAG, "open call is timeout, try to close, session id: ", sessionId);
			if (negotiation != null && negotiation.callback != null) {
				negotiation.callback.onResult(new Result(4002));
			} else {
				ELog.e(TAG,
						" negotiation or negotiation.listener is null");
			}
		}
	}

	public Buddy getRemoteBuddy() {
		return remoteBuddy;
	}

	public boolean isRunning() {
		if (state == Session.State.RUNNING) {
			return true;
		} else
			return false;
	}

	@Override
	public String toString() {
		return "CallSession [remoteBuddy=" + remoteBuddy + ", accepted="
				+ accepted + ", remoteAccepted=" + remoteAccepted
				+ ", negotiation=" + negotiation + ", videoCall=" + videoCall
				+ ", surface=" + surface + ", hasVideo=" + hasVideo + "]";
	}

	public boolean isHasVideo() {
		return hasVideo;
	}

	public boolean isAccepted() {
		return accepted;
	}

	public boolean isRemoteAccepted() {
		return remoteAccepted;
	}

	/**
	 * Both accept flags only move from false to true; nothing in this class resets them.
	 */
	public void accept() {
		accepted = true;
	}

	public void acceptRemote() {
		remoteAccepted = true;
	}

	public void closeSession() {
		// Repeated calls return here, so the timers, the VideoCall and the negotiator are torn
		// down only once.
		if (state == Session.State.CLOSED) {
			return;
		}
		stopTimer();
		stopOpenTimer();
		// State becomes CLOSED before teardown, so both timeout handlers ignore any later call.
		state = Session.State.CLOSED;
		if (videoCall != null) {
			videoCall.close();
			// Clearing the reference turns the audio and capture methods into no-ops afterwards.
			videoCall = null;
		}
		if (negotiation != null) {
			negotiation.closeAll();
		}
	}

	public void setSurface2(Object surface) {
		this.surface = surface;
	}

	public void setRemoteBuddy(Buddy remoteBuddy) {
		this.remoteBuddy = remoteBuddy;
	}

	/**
	 * The callback is stored on the negotiator itself; start and the timeout handlers read it back
	 * from there, and start does so without a null check.
	 */
	public void setNegotiation(TransportNegotiator negotiation,
			NegotiationCallback callback) {
		this.negotiation = negotiation;
		negotiation.callback = callback;
	}

	/**
	 * Like the surface, the listener is only read when start builds the VideoCall.
	 */
	public void setVideoCallListener(NativeVideoCallListener listener) {
		this.videoCallListener = listener;
	}

	public void start(CallConfig config) {

		// A non-null VideoCall marks a call that has already started; this also holds after a zero
		// channel handle, because the VideoCall is kept.
		if (videoCall != null) {
			ELog.e(TAG, "this call is playing , do not start again");
			return;
		}
		// Only the general timer is stopped here; the open timer keeps running until closeSession.
		stopTimer();
		// State is set to RUNNING before the channel check, so onTimeout returns early even when
		// the channel turns out to be unusable.
		state = Session.State.RUNNING;

		videoCall = new VideoCall(config);
		videoCall.setSurface(surface);
		videoCall.setNativeVideoCallListener(videoCallListener);
		TransportSession channel = negotiation.selectSession();
		// prepare runs before getChannel reads the native handle.
		channel.prepare();
		long channelHandle = channel.getChannel();
		// A zero handle skips starting the VideoCall and reports code 4003 through the callback
		// instead.
		if (channelHandle != 0L) {
			videoCall.setChannel(channelHandle);
			videoCall.start();
		} else {
			negotiation.callback.onResult(new Result(4003));
		}
	}

	/**
	 * Passes the command and parameter to the negotiator's openSession; they are dropped without
	 * notice when no negotiator is set.
	 */
	public void sendNegotiationParam(String cmd, String param) {
		if (negotiation != null)
			negotiation.openSession(cmd, param);
	}

}
