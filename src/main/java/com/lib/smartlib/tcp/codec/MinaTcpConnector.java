/*
 * Implements Connection on an Apache MINA NioSocketConnector. connect() and setTimeout() start a
 * worker thread that builds a fresh connector with logging, codec and keep-alive filters and opens
 * it, while disconnect() disposes it. The state field tracks the lifecycle: 101 stopped, 102 while
 * an attempt runs, 103 once a session is open. The thread field names the only attempt allowed to
 * finish, so older workers drop their result. Heartbeats start only after a reply to the auth
 * packet reports success, and six timeouts in a row restart the connection after reconnectTime.
 */
package com.lib.smartlib.tcp.codec;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.lib.smartlib.tcp.TcpConfig;
import com.lib.smartlib.tcp.callback.DataCallback;
import com.lib.smartlib.tcp.session.Connection;
import com.lib.smartlib.tcp.model.IntPair;
import com.lib.smartlib.tcp.model.MessageType;
import com.lib.smartlib.tcp.model.TcpPacket;
import com.lib.smartlib.tcp.utils.ByteUtils;
import com.lib.smartlib.tcp.utils.MessageFormatter;
import com.lib.smartlib.tcp.utils.TcpMessageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetSocketAddress;
import java.util.Date;

import org.apache.mina.core.RuntimeIoException;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionConfig;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;
import org.apache.mina.filter.keepalive.KeepAliveRequestTimeoutHandler;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.json.JSONException;
import org.json.JSONObject;

public final class MinaTcpConnector implements Connection {
    private final String logTag = "Mina";
    private final String  loggerFilterName = "logger";
    private final String codecFilterName = "codec";
    private final String heartFilterName = "heart";
    private NioSocketConnector connector;
    private MinaServiceListener listener;
    private MinaMessageHandler handler;
    private DataCallback callback;
    private IoSession session;
    private InetSocketAddress address;
    private long sessionId;
    private String authCode = "";
    /**
     * Written under the object lock by connect, open, setTimeout and disconnect. open() reads it
     * after the connect wait to tell whether the attempt is still wanted.
     */
    private int state = 101;
    /**
     * Delay in ms the keep-alive timeout handler passes to setTimeout. It is changed through
     * setHeartbeat.
     */
    private long reconnectTime = 30000L;


    /**
     * Worker of the newest attempt. open() compares it with the running thread, so a replaced
     * worker stops.
     */
    private Thread thread;



    /**
     * Keep-alive timeouts since the last message seen. isResponse resets it on every incoming
     * message.
     */
    private int timeoutCount;
    /**
     * Set from the reply to the sequence-4 auth packet and cleared for each new connector.
     * getRequest produces heartbeats only while it is true.
     */
    private boolean authenticated;



    /**
     * Disposes a still-live previous connector, then builds a new one for the configured host and
     * port. On a new connector every filter-name check passes, so the chain is always logger,
     * codec, heart in that order, and the keep-alive filter sees decoded TcpPackets.
     */
    private void initConnector() {
        if (this.connector != null && !this.connector.isDisposed() && !this.connector.isDisposing()) {
            this.connector.dispose();
        }
        this.authenticated = false;
        this.address = new InetSocketAddress(TcpConfig.Companion.getHost(), TcpConfig.Companion.getPort());
        this.connector = new NioSocketConnector();
        this.connector.setDefaultRemoteAddress(this.address);

        if (this.connector.getFilterChain().get(this.loggerFilterName) == null) {
            LoggingFilter loggingFilter = new LoggingFilter();
            this.connector.getFilterChain().addLast(this.loggerFilterName, loggingFilter);
        }

        if (this.connector.getFilterChain().get(this.codecFilterName) == null) {
            ProtocolCodecFilter filter = new ProtocolCodecFilter(new TcpCodecFactory());
            this.connector.getFilterChain().addLast(this.codecFilterName, filter);
        }

        if (this.connector.getFilterChain().get(this.heartFilterName) == null) {
            KeepAliveFilter keepAliveFilter = this.createKeepAliveFilter();
            this.connector.getFilterChain().addLast(this.heartFilterName, keepAliveFilter);
        }

        MinaMessageHandler messageHandler = new MinaMessageHandler();
        this.handler = messageHandler;

        // Copies the callback stored by setHandler into the new handler, so it survives
        // reconnects.
        if(handler != null)
            handler.setCallback(callback);

        this.connector.setHandler(this.handler);
        this.listener =  new MinaServiceListener(this);
        this.connector.addListener(this.listener);
        IoSessionConfig sessionConfig = this.connector.getSessionConfig();
        sessionConfig.setReadBufferSize(TcpConfig.Companion.getBufferSize());
        // Writer idle fires after 20 seconds. The keep-alive filter watches reader idle instead.
        this.connector.getSessionConfig().setIdleTime(IdleStatus.WRITER_IDLE, 20);
        Log.d(this.logTag, "init");
    }

    /**
     * After 20 seconds without reading, a heartbeat request goes out. No reply within 1 second
     * counts as one timeout for KeepAliveTimeoutHandler. Idle events are also passed on along the
     * chain.
     */
    private KeepAliveFilter createKeepAliveFilter() {
        KeepAliveFactory factory = new KeepAliveFactory();
        KeepAliveTimeoutHandler timeoutHandler = new KeepAliveTimeoutHandler();
        KeepAliveFilter filter = new KeepAliveFilter(factory, IdleStatus.READER_IDLE, timeoutHandler);
        filter.setForwardEvent(true);
        filter.setRequestInterval(20);
        filter.setRequestTimeout(1);
        return filter;
    }

    /**
     * Build.SERIAL is used when it is non-empty. Only an empty serial falls through to getWifiMac,
     * whose result, or an empty string when it is blank, becomes the sign.
     */
    private String getDeviceSign() {
        String serial = this.getSerialNumber();
        if (!TextUtils.isEmpty(serial)) {
            return serial;
        } else {
            String mac = this.getWifiMac();
            String sign = mac;
            if (TextUtils.isEmpty(mac)) {
                sign = "";
            }

            return sign;
        }
    }

    private String getSerialNumber() {
        return Build.SERIAL;
    }

    private String getWifiMac() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStream inputStream = process.getInputStream();
            InputStreamReader reader = new InputStreamReader(inputStream);
            new LineNumberReader(reader).close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        // No address is ever read back, so this lookup always fails.
        throw new NullPointerException();
    }

    /**
     * Does nothing while the current connector is active. Otherwise it marks state 102 and
     * installs a new worker. Replacing this.thread is what makes an older, interrupted worker give
     * up in open().
     */
    @Override
    public synchronized void connect() {
        if (!this.isConnected()) {
            this.state = 102;
            if (this.thread != null && this.thread.isAlive()) {
                try {
                    this.thread.interrupt();
                } catch (Exception e) {
                    // the old thread is dropped either way
                }
            }

            Thread worker = new Thread(new Runnable() {
                @Override
                public final void run() {
                    MinaTcpConnector.this.open();
                }
            });
            this.thread = worker;
            this.thread.start();
        }
    }

    /**
     * One connect attempt, on its worker thread. An attempt that disconnect() stopped or a newer
     * attempt replaced builds no connector, or drops the one it built.
     */
    private void open() {
        NioSocketConnector conn;
        ConnectFuture future;
        synchronized (this) {
            // This first check skips building a connector if disconnect() or a newer attempt ran
            // before this worker got the lock.
            if (this.state != 102 || this.thread != Thread.currentThread()) {
                return;
            }
            this.initConnector();
            conn = this.connector;
            future = conn.connect();
        }
        // Waits outside the lock so connect(), setTimeout() and disconnect() are not blocked
        // meanwhile. Because the wait ignores interrupts, a replaced worker still reaches the
        // second check.
        future.awaitUninterruptibly();

        synchronized (this) {
            if (this.state != 102 || this.thread != Thread.currentThread()) {
                conn.dispose();
                return;
            }
            try {
                // getSession throws RuntimeIoException when the connect failed. That case retries
                // through reconnect(), a disconnect followed by a 3000 ms delayed attempt. Any
                // other exception leaves state at 101 with no retry.
                this.session = future.getSession();
                this.state = 103;
                Log.d(this.logTag, "start:" + new Date());
            } catch (RuntimeIoException e) {
                this.state = 101;
                Log.e(this.logTag, e.toString());
                this.reconnect();
            } catch (Exception e) {
                Log.e(this.logTag, e.toString());
                this.state = 101;
            }
        }
    }

    @Override
    public synchronized void setTimeout(final long delay) {
            if (!this.isConnected()) {
                this.state = 102;
                if (this.thread != null && this.thread.isAlive()) {
                    try {
                        if (this.connector != null) {
                            this.connector.dispose();
                        }

                        this.thread.interrupt();
                    } catch (Exception e) {
                        Log.e(this.logTag, e.toString());
                    }
                }

                Thread worker = new Thread(new  Runnable() {
                    @Override
                    public final void run() {
                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                            // disconnect() or a newer attempt interrupted this one and set the state.
                            return;
                        }
                        MinaTcpConnector.this.open();
                    }
                });
                this.thread = worker;
                this.thread.start();
            }
        }


    @Override
    public void sendPacket(TcpPacket tcpMessage) {
        // Without an active session the packet is dropped silently. The auth packet goes out from
        // sessionCreated, which MINA calls before connect()'s worker has stored the session.
        IoSession session = this.session;
        if (session == null && this.connector != null && !this.connector.getManagedSessions().isEmpty()) {
            session = this.connector.getManagedSessions().values().iterator().next();
        }
        if (session != null && session.isActive()) {
            try {
                // Exceptions from write are only logged, so the caller never learns a send failed.
                session.write(tcpMessage);
            } catch (Exception e) {
                Log.d(this.logTag, "客户端链接异常...");
            }
        }
    }




    @Override
    public void setHandler(DataCallback tcpCallback) {
        this.callback = tcpCallback;
        if (handler != null) {
            handler.setCallback(this.callback);
        }
    }

    @Override
    public void send(String authCode, long sessionId) {
        this.authCode = authCode;
        this.sessionId = sessionId;
    }

    @Override
    public synchronized void disconnect() {
        Log.d(this.logTag, "stop:" + (new Date()));
        this.state = 101;
        if (this.thread != null && this.thread.isAlive()) {
            try {
                this.thread.interrupt();
            } catch (Exception e) {
                // the old thread is dropped either way
            }
        }

        if (this.connector != null) {
            if (!this.connector.isDisposed() && !this.connector.isDisposing()) {
                this.connector.dispose();
                this.connector = null;
                this.session = null;
                this.address = null;
            }
        }


    }

    @Override
    public void setHeartbeat(long reconnectTime) {
        Log.d(this.logTag, "setReconnectTime:" + reconnectTime);
        this.reconnectTime = reconnectTime;
    }


    /**
     * Used by open() when the connect failed: everything stops, and a new attempt starts after
     * 3000 ms.
     */
    public void reconnect() {
        this.disconnect();
        this.setTimeout(3000L);
    }

    @Override
    public void sendJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("code", this.authCode);
        json.put("sign", this.getDeviceSign());
        TcpPacket packet = TcpMessageUtils.builder.createMessage(4, this.sessionId, MessageType.APP_MSG, ByteUtils.strToHexString(json.toString()));
        this.sendPacket(packet);
    }

    @Override
    public boolean isConnected() {
        if (this.connector == null) {
            return false;
        }
        return this.connector.isActive();
    }

    @Override
    public int getState() {
        return this.state;
    }

    /**
     * Produces sequence-2 heartbeats and classifies incoming packets. A 32769 packet whose parsed
     * body has first value 2 answers a heartbeat. One with first value 4 answers the auth packet,
     * and a second value of 50000 means success.
     */
    private final class KeepAliveFactory implements KeepAliveMessageFactory {
        public KeepAliveFactory() {
        }

        @Override
        public Object getRequest(IoSession ioSession) {
            if (MinaTcpConnector.this.authenticated) {
                try {
                    TcpPacket ts =
                            TcpMessageUtils.builder.createMessage(2, MinaTcpConnector.this.sessionId, MessageType.APP_MSG, "");
                    // Returns an already-encoded IoBuffer built from the packet rather than the
                    // TcpPacket itself.
                    return IoBuffer.wrap(TcpMessageUtils.builder.toBytes(ts));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        public Object getResponse(IoSession ioSession, Object o) {
            // Incoming sequence-2 requests get no reply.
            return null;
        }

        @Override
        public boolean isRequest(IoSession ioSession, Object o) {
            if (o instanceof TcpPacket) {
                TcpPacket msg = (TcpPacket)o;
                Integer seq = msg.getSequence();
                if (seq != null && seq == 2) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public boolean isResponse(IoSession ioSession, Object o) {
            // Every incoming message resets timeoutCount, so only silence counts toward a
            // reconnect. Example: a 32769 packet parsed to (4, 50000) sets authenticated to true
            // and returns false, while one parsed to (2, anything) returns true.
            boolean matched = false;
            boolean status = false;
            boolean result;
            if (o instanceof TcpPacket) {
                TcpPacket msg = (TcpPacket)o;
                Integer seq = msg.getSequence();
                if (seq != null && seq == 32769) {
                    IntPair pair = MessageFormatter.companion.parse(msg.getDeviceId());
                    if (pair.getFirst() == 2) {
                        matched = true;
                    }

                    result = matched;
                    if (pair.getFirst() == 4) {
                        MinaTcpConnector.this.authenticated = pair.getSecond() == 50000;
                    }

                    MinaTcpConnector.this.timeoutCount = 0;
                    return result;
                }
            }

            result = status;
            MinaTcpConnector.this.timeoutCount = 0;
            return result;
        }
    }

    /**
     * Timeouts with the count at 0 to 4 only raise it, so the first five just log. The sixth in a
     * row, with the count at 5, resets it and restarts the connection after reconnectTime.
     */
    private final class KeepAliveTimeoutHandler implements KeepAliveRequestTimeoutHandler {
        public KeepAliveTimeoutHandler() {
        }

        @Override
        public void keepAliveRequestTimedOut(KeepAliveFilter keepAliveFilter, IoSession ioSession) {
            if (MinaTcpConnector.this.timeoutCount < 5) {
                MinaTcpConnector.this.timeoutCount = MinaTcpConnector.this.timeoutCount + 1;
                Log.d(MinaTcpConnector.this.logTag, "time out count:" + MinaTcpConnector.this.timeoutCount);
            } else {
                Log.d(MinaTcpConnector.this.logTag, "time out reconnect");
                MinaTcpConnector.this.timeoutCount = 0;
                MinaTcpConnector.this.disconnect();
                MinaTcpConnector.this.setTimeout(MinaTcpConnector.this.reconnectTime);
            }

        }
    }


}
