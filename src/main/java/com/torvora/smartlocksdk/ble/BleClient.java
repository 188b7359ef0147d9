/*
 * Runs a blocking request/reply exchange with one BLE device over the shared BleTransport. connect
 * installs this client's callbacks on the transport and waits on waitLock until the link reports
 * ready, failed or dropped. sendRequest starts a worker thread that splits the request into
 * 20-byte frames and writes them one at a time, each waiting on writeLock for onWriteComplete,
 * while the caller waits on waitLock. onData reassembles incoming notification frames into
 * packetAssembler's buffer, and the last frame publishes response and wakes the caller. If no
 * response arrives, the flags set by the callbacks decide which exception is thrown.
 */
package com.torvora.smartlocksdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.torvora.smartlocksdk.protocol2.HexUtils;

public class BleClient {
    /**
     * Only getInstance(BleTransport) fills this; the public constructor does not touch it.
     */
    private static BleClient instance;
    private static final String LOCK = "h";
    /**
     * Default wait in milliseconds; resetTimeout restores the same 30000.
     */
    private static final int DEFAULT_TIMEOUT = 30000;
    private BleTransport gatt;
    /**
     * Milliseconds that connect and the send methods wait on waitLock. It bounds the whole
     * exchange; each frame has its own 2000 ms acknowledgement wait in writeFrames.
     */
    public int timeout = DEFAULT_TIMEOUT;
    /**
     * Set by onReady and cleared by onFailed; connect reads it after waking to tell success from
     * failure or timeout.
     */
    private boolean connected;
    /**
     * Set by onDisconnected and cleared at the start of connect and of each send, so it reports
     * only a drop during the current operation.
     */
    private boolean disconnected;
    /**
     * Per-frame acknowledgement, cleared before each write and set by onWriteComplete under
     * writeLock.
     */
    private boolean writeAcked;
    protected Listener listener;
    protected ErrorListener errorListener;
    private boolean transmitFailed;
    /**
     * Non-null means the current send succeeded: either the assembled reply or the one-byte marker
     * from sendWithoutResponse.
     */
    private byte[] response;
    /**
     * Guards the handshake between a caller waiting in connect or a send and the callbacks or
     * worker that wake it.
     */
    private final Object waitLock = new Object();
    /**
     * Kept apart from waitLock so that frame acknowledgements wake only the worker writing frames.
     */
    private final Object writeLock = new Object();
    /**
     * Address of the current link. connect skips reconnecting to the same address, compared
     * case-insensitively, and disconnect or onDisconnected clears it.
     */
    private String mac;
    private Thread worker;
    private PacketAssembler packetAssembler;

    public interface ErrorListener {
        void onError();
    }

    public interface Listener {
        void onComplete();
    }

    protected BleClient() {

    }

    /**
     * Runs on the worker thread. It writes the frames in order and returns false at the first
     * frame the transport refuses, that gets no acknowledgement within 2000 ms, or whose wait is
     * interrupted.
     */
    protected final boolean writeFrames(byte[] request) {
        if (request == null || request.length <= 0) {
            return false;
        } else {
            // Ceiling of length / 18. For example, a 40-byte request gives 2 full frames plus 1
            // for the 4 leftover bytes, so 3.
            int count = request.length / PacketAssembler.PAYLOAD_LENGTH + (request.length % PacketAssembler.PAYLOAD_LENGTH > 0 ? 1 : 0);
            byte[][] frames = new byte[count][PacketAssembler.PACKET_LENGTH];
            for (int index = 0; index < frames.length; index++) {
                frames[index][0] = (byte) count;
                frames[index][1] = (byte) index;
                int offset = index * PacketAssembler.PAYLOAD_LENGTH;
                // The last frame copies only what remains (4 bytes at offset 36 in the 40-byte
                // example), and the rest of its payload stays zero.
                System.arraycopy(request, offset, frames[index], 2, Math.min(request.length - offset, PacketAssembler.PAYLOAD_LENGTH));
            }
            int i;
            for (i = 0; i < frames.length; i++) {
                synchronized (writeLock) {
                    // The flag is cleared and the write issued while holding writeLock.
                    // onWriteComplete needs that lock, so its notify cannot come before the wait
                    // below starts.
                    writeAcked = false;
                    new StringBuilder("package: \n").append(HexUtils.bytesToSpacedHex(frames[i]));
                    if (!gatt.write(frames[i])) {
                        return false;
                    }
                    try {
                        this.writeLock.wait(2000L);
                        if (!this.writeAcked) {
                            return false;
                        }
                    } catch (InterruptedException ignored) {
                        return false;
                    }
                }
            }
            return i == frames.length;
        }
    }

    /**
     * Fires when a full reply has been reassembled; publishing the buffer and notifying under
     * waitLock wakes the caller blocked in sendRequest.
     */
    private PacketAssembler.PacketListener packetListener = new PacketAssembler.PacketListener() {
        @Override
        public final void onComplete() {
            synchronized (waitLock) {
                response = packetAssembler.buffer;
                waitLock.notify();
            }
        }
    };

    /**
     * Readiness, failure and drop events wake connect or a send through waitLock; write
     * completions wake writeFrames through writeLock.
     */
    private BleTransport.GattCallback gattListener = new BleTransport.GattCallback() {
        @Override
        public final void onFailed() {
            synchronized (waitLock) {
                // Leaving connected false makes a waiting connect throw BluetoothConnectException.
                BleClient.this.connected = false;
                BleClient.this.waitLock.notify();
            }
        }

        @Override
        public final void onData(byte[] data) {
            PacketAssembler assembler = BleClient.this.packetAssembler;
            // Only 20-byte frames are taken, in order. A frame whose index is not nextIndex, or is
            // not below its total, is ignored.
            if (data != null && data.length == PacketAssembler.PACKET_LENGTH) {
                int total = data[0] & 255;
                int index = data[1] & 255;
                if (index < total && assembler.nextIndex == index) {
                    // A new total allocates total * 18 bytes (3 frames give 54), so the reply
                    // keeps the last frame's zero padding.
                    if (assembler.packetCount != total) {
                        assembler.packetCount = total;
                        assembler.buffer = new byte[total * PacketAssembler.PAYLOAD_LENGTH];
                    }
                    System.arraycopy(data, 2, assembler.buffer, index * PacketAssembler.PAYLOAD_LENGTH, PacketAssembler.PAYLOAD_LENGTH);
                    assembler.nextIndex++;
                    // The last index completes the reply. nextIndex is not rewound here, so
                    // sendRequest resets the assembler before each request.
                    if (total - 1 == index) {
                        assembler.listener.onComplete();
                    }
                }
            }
        }

        @Override
        public final void onWriteComplete() {
            synchronized (BleClient.this.writeLock) {
                writeAcked = true;
                BleClient.this.writeLock.notify();
            }
        }

        @Override
        public final void onReady() {
            synchronized (waitLock) {
                BleClient.this.connected = true;
                BleClient.this.waitLock.notify();
            }
        }

        @Override
        public final void onDisconnected() {
            synchronized (BleClient.this.waitLock) {
                // Clearing mac makes the next connect reconnect, even to the same address.
                BleClient.this.disconnected = true;
                BleClient.this.mac = null;
                BleClient.this.waitLock.notify();
            }
        }
    };

    /**
     * Creates the shared client lazily around a given transport, with a double check under LOCK.
     */
    private static BleClient getInstance(BleTransport gatt) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BleClient(gatt);
                }
            }
        }
        return instance;
    }

    /**
     * BleTransport.getInstance returns a process-wide singleton, so only the first caller's
     * context and adapter are used.
     */
    public BleClient(Context context, BluetoothAdapter adapter) {
        this.gatt = BleTransport.getInstance(context, adapter);
        this.packetAssembler = new PacketAssembler(packetListener);
    }

    /**
     * Blocks for up to timeout until the transport reports the link ready. A call for the address
     * already linked returns at once.
     */
    public final synchronized BleClient connect(String mac) throws BluetoothConnectException {
        // Rebinding the callback first means this client receives the shared transport's events
        // even on the early return.
        gatt.callback = this.gattListener;
        if (this.mac != null && this.mac.equalsIgnoreCase(mac)) {
            return this;
        } else {
            synchronized (this.waitLock) {
                this.connected = this.disconnected = false;
                // Calling connect while holding waitLock means onReady, onFailed or onDisconnected
                // cannot notify before the wait starts, since each needs waitLock. A refusal
                // (busy, bad address, no adapter or device) throws at once.
                if (!this.gatt.connect(mac)) {
                    throw new BluetoothConnectException();
                } else {
                    try {
                        // Any of the three callbacks, or the timeout, ends the wait; only onReady
                        // leaves connected true.
                        waitLock.wait(this.timeout);
                        if (!this.connected) {
                            disconnect();
                            throw new BluetoothConnectException();
                        }
                    } catch (InterruptedException ignored) {
                        // Restores the interrupt flag before closing the link and giving up.
                        Thread.currentThread().interrupt();
                        disconnect();
                        throw new BluetoothConnectException();
                    }
                    this.mac = mac;
                    return this;
                }
            }
        }
    }

    /**
     * Like sendRequest, but it succeeds once every frame is acknowledged, without waiting for a
     * reply.
     */
    private synchronized boolean sendWithoutResponse(final byte[] request) throws BluetoothTimeoutException, BluetoothDisconnectedException, BluetoothTransmitException {
        if (request == null) {
            throw new BluetoothTransmitException();
        }
        this.disconnected = false;
        this.transmitFailed = false;
        this.response = null;
        this.worker = new Thread(new Runnable() {
            @Override
            public final void run() {
                if (!BleClient.this.writeFrames(request)) {
                    BleClient.this.transmitFailed = true;
                } else {
                    // No reply is expected; a non-null marker tells the waiting thread the send succeeded.
                    BleClient.this.response = new byte[1];
                }
                synchronized (BleClient.this.waitLock) {
                    BleClient.this.waitLock.notify();
                }
            }
        });
        // Starting the worker while holding waitLock keeps its notify from arriving before this
        // wait begins.
        synchronized (this.waitLock) {
            worker.start();
            try {
                this.waitLock.wait(this.timeout);
                // Causes are checked in priority order: a drop, then a write failure, otherwise a
                // timeout.
                if (this.response == null) {
                    if (this.disconnected) {
                        throw new BluetoothDisconnectedException();
                    }
                    if (this.transmitFailed) {
                        throw new BluetoothTransmitException();
                    }
                    throw new BluetoothTimeoutException();
                }
            } catch (InterruptedException ignored) {
            }
            return true;
        }
    }

    /**
     * Sends one request and blocks for up to timeout for the full reply, returned as count * 18
     * bytes. Being synchronized, requests on one client run one at a time.
     */
    public final synchronized byte[] sendRequest(final byte[] request) throws BluetoothTimeoutException, BluetoothDisconnectedException, BluetoothTransmitException {
        if (request == null) {
            throw new BluetoothTransmitException();
        } else {
            this.disconnected = false;
            this.transmitFailed = false;
            this.response = null;
            PacketAssembler assembler = this.packetAssembler;
            // Rewinds reassembly so that frame 0 of this reply is accepted.
            assembler.buffer = null;
            assembler.packetCount = 0;
            assembler.nextIndex = 0;
            this.worker = new Thread(new Runnable() {
                @Override
                public final void run() {
                    // On success the worker stays silent, because the reply's last frame wakes the
                    // caller.
                    if (!BleClient.this.writeFrames(request)) {
                        BleClient.this.transmitFailed = true;
                        synchronized (BleClient.this.waitLock) {
                            BleClient.this.waitLock.notify();
                        }
                    }
                }
            });
            synchronized (this.waitLock) {
                worker.start();
                try {
                    this.waitLock.wait(this.timeout);
                    if (this.response == null) {
                        if (this.disconnected) {
                            throw new BluetoothDisconnectedException();
                        }
                        if (this.transmitFailed) {
                            throw new BluetoothTransmitException();
                        }
                        throw new BluetoothTimeoutException();
                    }
                } catch (InterruptedException ignored) {
                    // Restores the interrupt flag and reports the interruption as a transmit
                    // failure.
                    Thread.currentThread().interrupt();
                    throw new BluetoothTransmitException();
                }
            }
            return this.response;
        }
    }

    private void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    private void resetTimeout() {
        this.timeout = 30000;
    }

    public final synchronized void disconnect() {
        // Interrupting the worker makes its acknowledgement wait in writeFrames throw, which stops
        // it writing further frames.
        if (this.worker != null && this.worker.isAlive()) {
            this.worker.interrupt();
            this.worker = null;
        }
        this.gatt.disconnect();
        this.mac = null;
    }

    private void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    private void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Used only by getInstance; the caller supplies the transport instead of taking the singleton.
     */
    private BleClient(BleTransport gatt) {
        this.gatt = gatt;
        this.packetAssembler = new PacketAssembler(packetListener);
    }
}
