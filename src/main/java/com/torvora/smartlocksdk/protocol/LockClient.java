package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.ble.BleClient;
import com.torvora.smartlocksdk.ble.BluetoothConnectException;
import com.torvora.smartlocksdk.ble.BluetoothDisconnectedException;
import com.torvora.smartlocksdk.ble.BluetoothTimeoutException;
import com.torvora.smartlocksdk.ble.BluetoothTransmitException;
import com.torvora.smartlocksdk.client.LockCommandClient;
import com.torvora.smartlocksdk.client.LockException;
import com.torvora.smartlocksdk.command.GetUnlockLogCommand;
import com.torvora.smartlocksdk.dump.AesKeyDump;
import com.torvora.smartlocksdk.dump.BaseLockRandom;
import com.torvora.smartlocksdk.dump.BatteryInfo;
import com.torvora.smartlocksdk.dump.FlagResponse;
import com.torvora.smartlocksdk.dump.LockInfo;
import com.torvora.smartlocksdk.dump.LockKeys;
import com.torvora.smartlocksdk.dump.LockPubKeyInfo;
import com.torvora.smartlocksdk.dump.LockRegInfo;
import com.torvora.smartlocksdk.dump.RandomLockDump;
import com.torvora.smartlocksdk.dump.RecordList;
import com.torvora.smartlocksdk.protocol.frame.response.FrameResponse;
import com.torvora.smartlocksdk.protocol.frame.response.KeyResponse;
import com.torvora.smartlocksdk.protocol.frame.response.SessionResponse;
import com.torvora.smartlocksdk.protocol2.HexUtils;

import java.security.interfaces.RSAPublicKey;

/**
 * A session of this user (user id, controller id) with one lock: each call builds the command's
 * frame with LockCommandClient, sends it over BleClient and returns the decoded reply. The lock is
 * the one at the address set last; BleClient keeps the link between calls until disconnect.
 * A refused command or an unreadable reply throws LockException with the error code.
 */
public class LockClient {
    private static final int CMD_UNLOCK_LOG = 1036;

    private final BleClient transmitter;
    private final LockCommandClient commandClient;
    private String address;

    public LockClient(BleClient transmitter, int userId, String ctrlId) {
        this.transmitter = transmitter;
        this.commandClient = new LockCommandClient(userId, ctrlId);
    }

    /**
     * Points the session at the lock with this MAC address and connects to it; returns at once
     * when the link to that lock is already up.
     */
    public void setAddress(String mac) throws BluetoothConnectException {
        this.address = mac;
        transmitter.connect(mac);
    }

    public String getAddress() {
        return address;
    }

    public void disconnect() {
        transmitter.disconnect();
    }

    private Object exchange(byte[] request) throws BluetoothTimeoutException, BluetoothDisconnectedException,
            BluetoothTransmitException, LockException {
        if (request == null) {
            throw new LockException(ResponseCodec.lastError);
        }
        return commandClient.decode(transmitter.sendRequest(request));
    }

    private Object command(int cmd, Object... params) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return exchange(commandClient.execute(cmd, params));
    }

    /**
     * Versions, manufacture time, batteries and id of the lock (command 1).
     */
    public LockInfo queryInfo() throws BluetoothTimeoutException, BluetoothDisconnectedException,
            BluetoothTransmitException, LockException {
        return (LockInfo) command(1);
    }

    /**
     * How many users the lock has registered and whether it takes another (command 2).
     */
    public LockRegInfo queryRegistration() throws BluetoothTimeoutException, BluetoothDisconnectedException,
            BluetoothTransmitException, LockException {
        return (LockRegInfo) command(2);
    }

    /**
     * Sends the user's RSA public key and gets the lock's key and random back (command 258).
     */
    public LockPubKeyInfo requestLockKey(RSAPublicKey userKey, String time) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (LockPubKeyInfo) command(258, userKey, time);
    }

    /**
     * Registers the user with the lock (command 514): the lock answers with the session's AES
     * key, its RSA key and the user's hash.
     */
    public LockKeys register(LockPubKeyInfo lockKey, String time) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (LockKeys) command(514, lockKey, time);
    }

    /**
     * Leaves the lock as its administrator, with the administrator password (command 1287).
     */
    public FlagResponse adminExit(long logicId, byte[] password) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (FlagResponse) command(1287, logicId, password);
    }

    /**
     * Sends the user's public key for a key exchange; the lock answers with a random (command 256).
     */
    public RandomLockDump sendUserKey(long logicId) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (RandomLockDump) command(256, Long.toString(logicId));
    }

    /**
     * Key exchange (command 516): both randoms and the old and new user hash, sealed with the
     * lock's public key; the lock answers with a new AES key.
     */
    public AesKeyDump exchangeKeys(long logicId, byte[] random, byte[] userRandom, byte[] hashOld, byte[] hashNew,
                                   String lockId, byte[] lockPubKey) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (AesKeyDump) command(516, Long.toString(logicId), HexUtils.bytesToHex(random),
                HexUtils.bytesToHex(userRandom), HexUtils.bytesToHex(hashOld), HexUtils.bytesToHex(hashNew),
                lockId, lockPubKey);
    }

    /**
     * A fresh random of the lock for the next command, asked with the session's AES key (command
     * 1026).
     */
    public BaseLockRandom queryStatus(long logicId, String aesKey) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (BaseLockRandom) command(1026, Long.toString(logicId), aesKey);
    }

    /**
     * Opens the lock (command 1034); the reply carries the battery levels.
     */
    public BatteryInfo unlock(long logicId, String aesKey, byte[] random, String hashUl) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (BatteryInfo) command(1034, Long.toString(logicId), aesKey, HexUtils.bytesToHex(random), hashUl);
    }

    /**
     * Adds a password user (slot userId) valid on the days and times given, in seconds.
     */
    public FrameResponse addPassword(long logicId, int userId, String password, long startDay, long endDay,
                                     long startTime, long endTime, byte permission, String aesKey)
            throws BluetoothTimeoutException, BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (FrameResponse) exchange(commandClient.buildUserRequest(logicId, userId, password, startDay, endDay,
                startTime, endTime, permission, aesKey));
    }

    public FrameResponse deletePassword(long logicId, int userId, String aesKey) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (FrameResponse) exchange(commandClient.buildTimedRequest(logicId, userId, aesKey));
    }

    /**
     * Step 0 asks the lock to enrol a finger (key is the lock's random); step 1 confirms it with
     * the iv the lock sent back.
     */
    public KeyResponse addFingerprint(long logicId, byte step, byte[] key, int userId, long startDay, long endDay,
                                      long startTime, long endTime, byte permission, long group, boolean grouped,
                                      String aesKey) throws BluetoothTimeoutException, BluetoothDisconnectedException,
            BluetoothTransmitException, LockException {
        return (KeyResponse) exchange(commandClient.buildEditUserRequest(logicId, step, key, userId, startDay, endDay,
                startTime, endTime, permission, group, grouped, aesKey));
    }

    public KeyResponse addIcCard(long logicId, byte step, byte[] key, int userId, long startDay, long endDay,
                                 long startTime, long endTime, byte permission, long group, boolean grouped,
                                 String aesKey) throws BluetoothTimeoutException, BluetoothDisconnectedException,
            BluetoothTransmitException, LockException {
        return (KeyResponse) exchange(commandClient.buildAddUserRequest(logicId, step, key, userId, startDay, endDay,
                startTime, endTime, permission, group, grouped, aesKey));
    }

    public SessionResponse deleteFingerprint(long logicId, byte[] random, int userId, String aesKey)
            throws BluetoothTimeoutException, BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (SessionResponse) exchange(commandClient.buildNotifyRequest(logicId, random, userId, aesKey));
    }

    public SessionResponse deleteIcCard(long logicId, byte[] random, int userId, String aesKey)
            throws BluetoothTimeoutException, BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (SessionResponse) exchange(commandClient.buildAesKeyMsg(logicId, random, userId, aesKey));
    }

    /**
     * Gives the lock the Wi-Fi network to join; keepAlive keeps it online.
     */
    public FlagResponse setWifi(long logicId, String ssid, String password, boolean keepAlive, String aesKey)
            throws BluetoothTimeoutException, BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (FlagResponse) exchange(commandClient.buildSessionRequest(logicId, ssid, password, keepAlive, aesKey));
    }

    public FlagResponse setDoorbell(long logicId, boolean open, String aesKey) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (FlagResponse) exchange(commandClient.buildToggleRequest(logicId, open, aesKey));
    }

    public FlagResponse setKeyTone(long logicId, boolean open, String aesKey) throws BluetoothTimeoutException,
            BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        return (FlagResponse) exchange(commandClient.buildAlternateToggleRequest(logicId, open, aesKey));
    }

    /**
     * Sends one finished packet (a firmware block) as it is and checks the lock took it.
     */
    public FlagResponse echo(byte[] packet) throws BluetoothTimeoutException, BluetoothDisconnectedException,
            BluetoothTransmitException, LockException {
        byte[] reply = transmitter.sendRequest(commandClient.execute(1792, (Object) packet));
        FlagResponse response = (FlagResponse) commandClient.decode(reply);
        if (!response.flag) {
            throw new LockException(ResponseCodec.checkStatus(reply));
        }
        return response;
    }

    /**
     * One page (at most 5) of the lock's open records after record startSeq, since the time
     * given in milliseconds (0: all).
     */
    public RecordList addRecord(long logicId, String aesKey, byte[] random, int startSeq, long since)
            throws BluetoothTimeoutException, BluetoothDisconnectedException, BluetoothTransmitException, LockException {
        GetUnlockLogCommand codec = new GetUnlockLogCommand();
        byte[] request = codec.buildRequest(commandClient.deviceId, commandClient.key, CMD_UNLOCK_LOG,
                Long.toString(logicId), aesKey, HexUtils.bytesToHex(random), Integer.toString(startSeq), since);
        if (request == null) {
            throw new LockException(ResponseCodec.lastError);
        }
        ResponseCodec.lastError = 0;
        RecordList records = (RecordList) codec.getFrameType(transmitter.sendRequest(request));
        if (records == null) {
            throw new LockException(ResponseCodec.lastError);
        }
        return records;
    }
}
