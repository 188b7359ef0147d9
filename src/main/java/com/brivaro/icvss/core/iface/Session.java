package com.brivaro.icvss.core.iface;

import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;

import java.util.TimerTask;

/**
 * A call or transport session, driven on the engine thread. It starts TRYING; a transport that is
 * ready is OK, a session in use is RUNNING, and one that ended is STOPPED (waiting for its owner
 * to release it) or CLOSED. Two timers watch it: the general timer (onTimeout) and the open timer
 * (onOpenTimeout).
 */
public abstract class Session {

    public enum State {
        TRYING, OK, RUNNING, STOPPED, CLOSED
    }

    public static final long TIMEOUT = 30000;

    public static final long OPEN_TIMEOUT = 20000;

    protected ICVSSEngineImpl engine;

    protected String sessionId;

    protected String channelName;

    protected State state = State.TRYING;

    private TimerTask timer;

    private int timerSeq;

    private TimerTask openTimer;

    public State getState() {
        return state;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * (Re)starts the general timer; onTimeout runs on the engine thread TIMEOUT ms later.
     */
    protected void startTimer() {
        stopTimer();
        final int seq = timerSeq;
        timer = engine.schedule(new EngineTask() {
            @Override
            public void run() {
                if (seq != timerSeq) {
                    return;
                }
                timer = null;
                onTimeout();
            }

            @Override
            public String getName() {
                return "session_timeout";
            }
        }, TIMEOUT);
    }

    protected void stopTimer() {
        timerSeq++;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    protected void startOpenTimer() {
        stopOpenTimer();
        openTimer = engine.schedule(new EngineTask() {
            @Override
            public void run() {
                openTimer = null;
                onOpenTimeout();
            }

            @Override
            public String getName() {
                return "session_open_timeout";
            }
        }, OPEN_TIMEOUT);
    }

    protected void stopOpenTimer() {
        if (openTimer != null) {
            openTimer.cancel();
            openTimer = null;
        }
    }

    public void onEvent(int event) {
    }

    public void onTimeout() {
        checkTimeout();
    }

    public void onOpenTimeout() {
    }

    /**
     * Ends the session if it timed out; nothing by default.
     */
    public void checkTimeout() {
    }

    public void setReady() {
        state = State.OK;
    }

    /**
     * The session is about to carry a call: its timer stops and it is RUNNING.
     */
    public void prepare() {
        stopTimer();
        state = State.RUNNING;
    }

    /**
     * Keeps a waiting session alive by restarting its timer.
     */
    public void refresh() {
        if (state == State.TRYING) {
            startTimer();
        }
    }

    public boolean isClosed() {
        return state == State.CLOSED;
    }

    public boolean isAlreadyClosed() {
        return state == State.CLOSED || state == State.STOPPED;
    }

    public void close(int reason) {
        stopTimer();
        stopOpenTimer();
        state = State.CLOSED;
    }
}
