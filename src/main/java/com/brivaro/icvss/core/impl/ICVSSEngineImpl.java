package com.brivaro.icvss.core.impl;

import com.brivaro.icvss.core.iface.EngineModule;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.ELog;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The engine thread. Every module's work runs here one task at a time, in the order posted, so
 * the modules need no locks of their own. Received messages are handed to the module registered
 * for their method; a method no module registered goes to the instance.
 */
public class ICVSSEngineImpl extends Thread {

    private static final String TAG = "engine";

    private final LinkedBlockingQueue<EngineTask> tasks = new LinkedBlockingQueue<EngineTask>();

    private final Map<String, EngineModule> handlers = new ConcurrentHashMap<String, EngineModule>();

    private final Timer timer = new Timer("icvss-timer", true);

    private volatile boolean running = true;

    private EngineModule instance;

    public ICVSSEngineImpl() {
        super("icvss-engine");
        setDaemon(true);
    }

    public void setInstance(ICVSSInstanceImpl instance) {
        this.instance = instance;
    }

    public void registerHandler(String method, EngineModule module) {
        handlers.put(method, module);
    }

    public void post(EngineTask task) {
        tasks.offer(task);
    }

    /**
     * Posts the task after delay ms. Cancelling the returned TimerTask before then keeps it from
     * being posted.
     */
    public TimerTask schedule(final EngineTask task, long delay) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                post(task);
            }
        };
        try {
            timer.schedule(timerTask, delay);
        } catch (IllegalStateException ex) {
            ELog.w(TAG, "engine is shut down, ", task.getName(), " not scheduled");
        }
        return timerTask;
    }

    /**
     * Parses one received text and queues it for its module. Text that is not a JSON object is
     * logged and dropped.
     */
    public void dispatchMessage(final SimpleWebSocket socket, final String from, String text) {
        final JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException ex) {
            ELog.e(TAG, "not a json message: ", text);
            return;
        }
        final String method = json.optString("method");
        EngineModule module = handlers.get(method);
        if (module == null) {
            ELog.w(TAG, "no module for method: ", method);
            module = instance;
        }
        if (module == null) {
            return;
        }
        final EngineModule target = module;
        post(new EngineTask() {
            @Override
            public void run() {
                target.onMessage(new ICVSSMessage(method, json, socket, from));
            }

            @Override
            public String getName() {
                return "dispatch_" + method;
            }
        });
    }

    /**
     * Stops the timers at once and the thread after the tasks already queued (the modules' close
     * work among them).
     */
    public void shutdown() {
        timer.cancel();
        post(new EngineTask() {
            @Override
            public void run() {
                running = false;
            }

            @Override
            public String getName() {
                return "shutdown";
            }
        });
    }

    @Override
    public void run() {
        while (running) {
            EngineTask task;
            try {
                task = tasks.take();
            } catch (InterruptedException ex) {
                break;
            }
            try {
                task.run();
            } catch (Exception ex) {
                ELog.e(TAG, "task ", task.getName(), " failed: ", ex);
                ex.printStackTrace();
            }
        }
        ELog.d(TAG, "engine thread exit");
    }
}
