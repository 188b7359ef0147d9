/*
 * Owns the single GATT link to a BLE device and turns Android's asynchronous GATT callbacks into
 * GattCallback events. connect opens the link; once connected, it discovers services, finds one
 * service with a notify characteristic and a write characteristic, enables notifications and
 * writes the configuration descriptor. Only after both steps succeed does it report onReady, and
 * any failure on the way reports onFailed and closes the link. After that, notifications are
 * forwarded as onData and completed characteristic writes as onWriteComplete, while write sends
 * frames without response.
 */
package com.torvora.smartlocksdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

import java.util.UUID;

public class BleTransport implements Transport {
    private static final String LOCK = "f";
    /**
     * Volatile for the double-checked creation in getInstance.
     */
    private static volatile BleTransport instance;
    /**
     * Set by connect and again by onServicesDiscovered; disconnect sets it to null.
     */
    BluetoothGatt bluetoothGatt;
    /**
     * Found during service discovery, so write works only after onReady.
     */
    BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothAdapter adapter;
    private Context context;
    /**
     * Receives link events and is set by BleClient.connect. It must be set before connecting,
     * because data and write events go straight to it.
     */
    GattCallback callback;
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;
    /**
     * True from a started connect until disconnect, a failure or a reported disconnection; it
     * makes overlapping connects return false.
     */
    private boolean connecting = false;
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // Readiness bookkeeping, cleared by reset at each service discovery so that a reconnect
        // counts from zero.
        boolean notificationEnabled = false;
        boolean descriptorWritten = false;
        int readySteps = 0;

        final void reset() {
            this.descriptorWritten = false;
            this.notificationEnabled = false;
            this.readySteps = 0;
        }

        // The link is ready once both the notification setup and the descriptor write have completed.
        final void markStepDone() {
            // The first step brings the count to 1 and the second to 2, which fires onReady.
            int steps = this.readySteps + 1;
            this.readySteps = steps;
            if (2 == steps && BleTransport.this.callback != null) {
                BleTransport.this.callback.onReady();
            }
        }

        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BleTransport.this.callback.onData(characteristic.getValue());
        }

        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            BleTransport.this.callback.onWriteComplete();
        }

        @Override
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // status is not consulted; only newState drives the flow.
            BleTransport.this.connectionState = newState;
            // Services are only discovered once connected.
            if (BleTransport.this.connectionState == BluetoothProfile.STATE_CONNECTED) {
                new StringBuilder("_______Connected to GATT server.Device Mac:").append(gatt.getDevice().getAddress()).append(", current thread id:").append(Thread.currentThread().getId());
                gatt.discoverServices();
            } else if (BleTransport.this.connectionState == BluetoothProfile.STATE_DISCONNECTED) {
                // A dropped link ends any connect in progress, so a new one can start.
                BleTransport.this.connecting = false;
                if (BleTransport.this.callback != null) {
                    BleTransport.this.callback.onDisconnected();
                }
            }
        }

        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            new StringBuilder("onDescriptorWrite, status:").append(status).append(", thread id:").append(Thread.currentThread().getId()).append("descriptor:").append(HexUtils.bytesToHex(descriptor.getValue()));
            // Only a successful write counts toward readiness.
            this.descriptorWritten = status == BluetoothGatt.GATT_SUCCESS;
            if (!this.descriptorWritten) {
                BleTransport.this.handleConnectFailure();
                return;
            }
            markStepDone();
        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Adopts the callback's GATT handle and restarts readiness counting.
            BleTransport.this.bluetoothGatt = gatt;
            reset();
            // The service and characteristic UUIDs use the 16-bit Bluetooth base UUID form; a
            // missing service fails the connection.
            BluetoothGattService service = BleTransport.this.bluetoothGatt.getService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
            if (service == null) {
                BleTransport.this.handleConnectFailure();
                return;
            }
            BleTransport.this.notifyCharacteristic = service.getCharacteristic(UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb"));
            BleTransport.this.writeCharacteristic = service.getCharacteristic(UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb"));
            // Both characteristics are required: the notify one delivers incoming frames and the
            // write one carries outgoing frames.
            if (BleTransport.this.notifyCharacteristic == null || BleTransport.this.writeCharacteristic == null) {
                BleTransport.this.handleConnectFailure();
            } else if (!BleTransport.this.enableNotification(BleTransport.this.notifyCharacteristic, true)) {
                BleTransport.this.handleConnectFailure();
            } else {
                // Notification setup is the first readiness step; a successful descriptor write in
                // onDescriptorWrite is the second.
                this.notificationEnabled = true;
                markStepDone();
            }
        }
    };

    public interface GattCallback {
        void onFailed();

        void onData(byte[] data);

        void onReady();

        void onDisconnected();

        void onWriteComplete();
    }

    private BleTransport(Context context, BluetoothAdapter bluetoothAdapter) {
        this.context = context;
        this.adapter = bluetoothAdapter;
    }

    /**
     * Clears connecting, then tells the listener (BleClient wakes its waiting connect), then
     * closes the GATT handle.
     */
    private void handleConnectFailure() {
        this.connecting = false;
        if (this.callback != null) {
            this.callback.onFailed();
        }
        disconnect();
    }

    /**
     * The call exists only from API 21.
     */
    private void requestHighPriority() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }
    }

    /**
     * Lazy singleton with double-checked creation; arguments given after the first call are
     * ignored.
     */
    public static BleTransport getInstance(Context context, BluetoothAdapter bluetoothAdapter) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BleTransport(context, bluetoothAdapter);
                }
            }
        }
        return instance;
    }

    /**
     * Returns false only when the adapter or GATT handle is missing. Otherwise it enables
     * notifications locally and, if the characteristic has the standard 0x2902 client
     * characteristic configuration descriptor, writes ENABLE_NOTIFICATION_VALUE to it. The result
     * of that write arrives later in onDescriptorWrite.
     */
    private boolean enableNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        if (this.adapter == null || this.bluetoothGatt == null) {
            return false;
        }
        Boolean notificationSet = Boolean.valueOf(this.bluetoothGatt.setCharacteristicNotification(characteristic, enable));
        new StringBuilder("setCharacteristicNotification>>setFlag:").append(notificationSet);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            this.bluetoothGatt.writeDescriptor(descriptor);
        }
        return true;
    }

    public final synchronized boolean connect(String mac) {
        new StringBuilder("is callback null: ").append(this.callback == null);
        if (this.connecting) {
            return false;
        }
        new StringBuilder("connect Mac: ").append(mac).append(", current thread id:").append(Thread.currentThread().getId());
        // Rejects a null adapter, or an address that CryptoUtil.isMacAddress does not accept.
        if (this.adapter == null || mac == null || !CryptoUtil.isMacAddress(mac)) {
            return false;
        }
        BluetoothDevice remoteDevice = this.adapter.getRemoteDevice(mac);
        if (remoteDevice == null) {
            return false;
        }
        this.connecting = true;
        // Any earlier GATT handle is closed before a new one is opened; if closing throws, the
        // reference is just dropped.
        if (this.bluetoothGatt != null) {
            try {
                this.bluetoothGatt.close();
            } catch (Exception e) {
                this.bluetoothGatt = null;
            }
        }
        // With autoConnect true, the Android stack connects whenever the device becomes available.
        // The state stays DISCONNECTED until onConnectionStateChange reports otherwise.
        this.bluetoothGatt = remoteDevice.connectGatt(this.context, true, this.gattCallback);
        this.connectionState = BluetoothProfile.STATE_DISCONNECTED;
        return true;
    }

    /**
     * Sends one frame with WRITE_TYPE_NO_RESPONSE. BleClient then waits for onCharacteristicWrite,
     * delivered as onWriteComplete, before writing the next frame.
     */
    @Override
    public final boolean write(byte[] data) {
        boolean queued = false;
        this.writeCharacteristic.setValue(data);
        // true means only that the write was queued.
        this.writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        if (this.bluetoothGatt != null && this.bluetoothGatt.writeCharacteristic(this.writeCharacteristic)) {
            queued = true;
        }
        return queued;
    }

    private void setCallback(GattCallback gattCallback) {
        this.callback = gattCallback;
    }

    /**
     * Disconnects, closes and drops the handle, so that a later connect opens a fresh one.
     */
    @Override
    public final synchronized void disconnect() {
        this.connecting = false;
        if (this.bluetoothGatt == null) {
            return;
        }
        this.bluetoothGatt.disconnect();
        this.bluetoothGatt.close();
        this.bluetoothGatt = null;
    }
}
