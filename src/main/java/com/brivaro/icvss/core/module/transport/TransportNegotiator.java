/*
 * Coordinates the transport sessions for one call. startCall resets the registry and creates
 * either only a LAN session, when LAN is enabled and the buddy is on WLAN, or any of P2P, relay
 * and TURN as the config allows, each with its own listener. All listeners share the notified
 * flag, so the first success calls callback.onSuccess once. Each error checks allFailed and
 * reports failure with the collected reasons. selectSession picks the session to use in a fixed
 * priority order, and closeAll releases every held session. callback must be set before any
 * session reports.
 */
package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.module.call.CallConfig;
import com.brivaro.icvss.core.module.call.CallSession;
import com.brivaro.icvss.core.module.call.Result;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;

public class TransportNegotiator {

    private static final String TAG = "TransportNe";

    public ICVSSEngineImpl engine;

    public SessionRegistry sessionRegistry;

    //设置默认的时间
    public long sessionTime = 0;

    /**
     * No method here assigns it; being public it can be set from outside, and when set it wins
     * selectSession outright.
     */
    public TransportSession defaultSession;


    public TurnSession turnSession;
    public P2PSession p2pSession;
    public LanSession lanSession;
    public RelaySession relaySession;

    public NegotiationCallback callback;
    public CallSession callManager;
    public CallConfig callRequest;
    /**
     * Shared by all four listener types, so callback.onSuccess fires at most once; no method here
     * resets it.
     */
    private boolean notified = false;

    /**
     * 收集各会话的结果
     */
    public Result getAvailableSessions() {
        // Collects getReason from the default, TURN, P2P and LAN sessions that exist, in that
        // order; the relay session's reason is not added.
        Result sessionSatus = new Result();

        //开始统计
        if (defaultSession != null) {
            sessionSatus.add(defaultSession.getReason());
        }

        if (turnSession != null) {
            sessionSatus.add(turnSession.getReason());
        }

        if (p2pSession != null) {
            sessionSatus.add(p2pSession.getReason());
        }

        if (lanSession != null) {
            sessionSatus.add(lanSession.getReason());
        }

        return sessionSatus;
    }

    public void closeAll() {
        ELog.i(TAG, "transport negotiation close");

        if (defaultSession != null) {
            ELog.i(TAG, "close default session");
            // Each release is followed by nulling the field, so a repeated closeAll skips sessions
            // already handled.
            defaultSession.releaseResources();
            defaultSession = null;
        }

        if (turnSession != null) {
            ELog.i(TAG, "close turn session");
            turnSession.releaseResources();
            turnSession = null;
        }

        if (p2pSession != null) {
            ELog.i(TAG, "close p2p session");
            p2pSession.releaseResources();
            p2pSession = null;
        }

        if (lanSession != null) {
            ELog.i(TAG, "close lan session");
            lanSession.releaseResources();
            lanSession = null;
        }

        if (relaySession != null) {
            ELog.i(TAG, "close relay session");
            relaySession.releaseResources();
            relaySession = null;
        }
    }

    public TransportSession selectSession() {

        ELog.i(TAG, "default: ", defaultSession, " p2p: ", p2pSession, " turn: ", turnSession, "lan: ", lanSession, "relay: ", relaySession);

        if (lanSession != null) {
            ELog.i(TAG, "lan session state: ", lanSession.getState());
        }

        // Priority is default, then active P2P, TURN, LAN and relay, and null if none is active;
        // for example, with P2P and TURN both active, P2P is returned and TURN is released.
        if (defaultSession != null) {
            return defaultSession;
        }

        //如果p2P活动了，那么使用p2p
        if (p2pSession != null && p2pSession.isActive()) {
            if (turnSession != null) {
                // The TURN field keeps its reference after this release, so closeAll will call
                // releaseResources on it again.
                turnSession.releaseResources();
            }
            return p2pSession;
        }

        //否则使用turn
        if (turnSession != null && turnSession.isActive()) {
            //有turn的话使用turn
            return turnSession;
        }

        //如果lan激活
        if (lanSession != null && lanSession.isActive()) {
            ELog.i(TAG, "use lan session");
            return lanSession;
        }

        if (relaySession != null && relaySession.isActive()) {
            //如果有中间服务器的话，使用中间服务器
            return relaySession;
        }

        //如果都没有说明些问题了
        return null;
    }

    /**
     * 是否都失败了？
     */
    public boolean allFailed() {

        // Returns true only when every session that exists is terminated; with no sessions at all
        // it returns true.
        if (defaultSession != null && defaultSession.isTerminated() == false) {
            return false;
        }

        //是否已经终止
        if (p2pSession != null && p2pSession.isTerminated() == false) {
            return false;
        }

        //是否已经终止？
        if (turnSession != null && turnSession.isTerminated() == false) {
            return false;
        }

        //是否已经终止
        if (lanSession != null && lanSession.isTerminated() == false) {
            return false;
        }

        //是否已经终止
        if (relaySession != null && relaySession.isTerminated() == false) {
            return false;
        }

        //全部已终止
        return true;
    }

    private class TurnListener implements SessionListener {

        @Override
        public void onSuccess() {
            ELog.i(TAG, "turn negotiate success");

            // The first success from any transport wins, and later successes only log.
            if (notified == false) {
                notified = true;
                callback.onSuccess();
            }
        }

        @Override
        public void onError(int errno, String reason) {
            ELog.e(TAG, " turn listener onError: ", errno, ", failed: ", allFailed());

            //如果都失败了
            if (allFailed()) {
                ELog.e(TAG, "turn listener, all transport failed, notify the call");
                callback.onFailure(getAvailableSessions());
            }
        }
    }


    private class P2PListener implements SessionListener {

        @Override
        public void onSuccess() {
            ELog.i(TAG, "p2p negotiate success");
            ELog.i(TAG, "p2p completed: ", notified);

            if (notified == false) {
                notified = true;
                callback.onSuccess();
            }
        }

        @Override
        public void onError(int errno, String reason) {
            ELog.e(TAG, "p2p listener onError: ", errno);

            //如果都失败了
            if (allFailed()) {
                ELog.e(TAG, "p2p listener, all transport failed, notify the call");
                callback.onFailure(getAvailableSessions());
            }
        }
    }

    private class LanListener implements SessionListener {

        @Override
        public void onSuccess() {
            ELog.i(TAG, "lan negotiate success");

            if (notified == false) {
                notified = true;

              //发送回调事件
                callback.onSuccess();
            }
        }

        @Override
        public void onError(int errno, String reason) {
            ELog.e(TAG, "lan listener onError: ", errno);

            //如果都失败了
            if (allFailed()) {
                ELog.e(TAG, "lan listener, all transport failed, notify the call");
                callback.onFailure(getAvailableSessions());
            }
        }
    }



    private class RelayListener implements SessionListener {

        @Override
        public void onSuccess() {
            ELog.i(TAG, "relay negotiate success");

            //通知成功
            if (notified == false) {
                notified = true;

                callback.onSuccess();
            }
        }

        @Override
        public void onError(int errno, String reason) {
            ELog.e(TAG, " relay listener onError: ", errno, ", failed: ", allFailed());

            //如果都失败了
            if (allFailed()) {
                ELog.e(TAG, "relay listener, all transport failed, notify the call");
                callback.onFailure(getAvailableSessions());
            }
        }
    }

    public void openSession(String callId, String token) {

        //如果为空则直接返回
        if (StringUtils.isBlank(callId) || StringUtils.isBlank( token )) {
            return;
        }

        //根据token在会话里查询相应的会话
        TransportSession session = sessionRegistry.findSession( callId, token );

        // The session's type decides which field is replaced and which listener is attached; a
        // null or unmatched result leaves every field unchanged.
        if (session instanceof TurnSession) {
            this.turnSession = (TurnSession) session;
            this.turnSession.setListener(new TurnListener());
        } else if (session instanceof P2PSession) {
            this.p2pSession = (P2PSession) session;
            this.p2pSession.setListener(new P2PListener());
        } else if (session instanceof LanSession) {
            this.lanSession = (LanSession) session;
            this.lanSession.setListener(new LanListener());
        } else if (session instanceof RelaySession) {
            this.relaySession = (RelaySession) session;
            this.relaySession.setListener(new RelayListener());
        }
    }

    public void setCallback(NegotiationCallback cb) {
        this.callback = cb;
    }

    public void startCall(CallConfig callRequest, Buddy remoteBuddy) {
        this.callRequest = callRequest;

        // The registry is reset before any new session is created for this call.
        sessionRegistry.reset(false);

        ELog.i(TAG, "brivaroOpenCall lcall remoteBuddy.toString----------->", remoteBuddy.toString());

        //如果支持局域网且对方在局域网内
        if (callRequest.lanEnabled && remoteBuddy.isWLan()) {
            // The LAN path returns early, so no P2P, relay or TURN session is created even if they
            // are enabled.
            lanSession = sessionRegistry.createLanSession(remoteBuddy, new LanListener());
            return;
        }


        // The three are independent: any combination may be created and they negotiate side by
        // side, with notified choosing the first success.
        if (callRequest.p2pEnabled) {
            p2pSession = sessionRegistry.createP2PSession(remoteBuddy, new P2PListener());
        }

        if (callRequest.relayEnabled) {
            relaySession = sessionRegistry.createRelaySession(remoteBuddy, new RelayListener());
        }

        if (callRequest.turnEnabled) {
            turnSession = sessionRegistry.createTurnSession(remoteBuddy, new TurnListener());
        }
    }
}
