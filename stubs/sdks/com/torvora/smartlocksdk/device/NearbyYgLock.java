// Stand-in for a YG lock within the phone's Bluetooth range (no lock or radio here): it advertises
// its serial (AD type 0xFF: 4 bytes, a 16-byte UUID, the serial big-endian) under service fff0,
// takes the SDK's 20-byte packets on characteristic fff5, acknowledges each, and answers each
// whole frame on fff4, computed from the frame with the protocol the SDK holds (XOR mask of the
// prefix, AES-128-ECB or the mask over the rest, RSA-1024 for registration and key exchange). It
// keeps its RSA key pair, its registered users (logic id, hash, AES key), the passwords,
// fingerprints and IC cards added on it, its settings and the firmware it was sent. The servers'
// start places the demo locks in range (IN_RANGE); the tests' Bluetooth shadows reach it through
// service(), link() and advert().
package com.torvora.smartlocksdk.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.crypto.Sha1Util;
import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.lock.LockConstants;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.zjzt.smartlock.jni_java.CheckData;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongConsumer;

public class NearbyYgLock {
    public static final List<NearbyYgLock> IN_RANGE = new CopyOnWriteArrayList<>();
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The lock numbers its users from 17 in the order they register (ids up to 16 name no user). */
    public static final int FIRST_LOGIC_ID = 17;
    private static final int OK = 0, AUTH_FAILED = -3, INVALID_USER = -5, INVALID_AES = -11, RANDOM_NOT_MATCH = -12,
            VERIFY_FAILURE = -15, NO_PRESS = -24, FIRMWARE_POS = -30, FIRMWARE_CRC = -31;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The lock's radio: acknowledgements and replies come from it, as from a binder thread. */
    private static final ExecutorService RADIO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "yg-lock-radio");
        t.setDaemon(true);
        return t;
    });

    /** A user registered on the lock: its logic id, its hash (SHA-1 of lock id, user id, app key), AES key and RSA modulus. */
    public static class User {
        public final long logicId;
        public final byte[] hash;
        public volatile byte[] aesKey, modulus, random, enrolment;

        User(long logicId, byte[] hash) {
            this.logicId = logicId;
            this.hash = hash;
        }
    }

    public final String name, mac;
    public final long serial;
    public final byte[] lockId = random(32);
    private final KeyPair keys = RsaUtil.generateKeyPair();
    /** True until a user registers; then a registration needs someone to press the lock's set key first. */
    public volatile boolean settingMode = true;
    public volatile String versionFront = "1.0.0.1", versionBack = "1.0.0.1", wifiSsid;
    public volatile boolean doorbell = true, keyTone = true;
    public volatile int battery = 86;
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    /** Users added on the keypad side by slot: passwords (slot to password), fingerprints and IC cards (slot to logic id). */
    public final Map<Integer, String> passwords = new ConcurrentHashMap<>();
    public final Map<Integer, Long> fingerprints = new ConcurrentHashMap<>(), cards = new ConcurrentHashMap<>();
    /** When it was opened (epoch ms) and by whom (logic id); on a network it reports each opening to its cloud. */
    public final List<long[]> opened = new CopyOnWriteArrayList<>();
    public volatile LongConsumer cloud;
    /** The firmware sent to it: the front and the back part, and whether each came whole. */
    public final ByteArrayOutputStream front = new ByteArrayOutputStream(), back = new ByteArrayOutputStream();
    public volatile boolean frontDone, backDone;
    private byte[] pendingModulus, pendingRandom;

    public NearbyYgLock(String name, String mac, long serial) {
        this.name = name;
        this.mac = mac;
        this.serial = serial;
    }

    /** The lock's RSA public key, as it sends it (the 128-byte modulus). */
    public byte[] modulus() {
        return RsaUtil.getModulusBytes((RSAPublicKey) keys.getPublic());
    }

    /** The hash the SDK gives a user of this lock (SmartLock.getHashUl): SHA-1 of lock id, user id and app key (the user id). */
    public byte[] hash(String userId) {
        return CryptoUtil.encryptConcat(lockId, CryptoUtil.longToKey(Long.parseLong(userId)), userId.getBytes());
    }

    /** Registers a user as the lock does for the app (without an AES key yet: the app asks for one); its logic id. */
    public synchronized long register(byte[] hash) {
        long logicId = FIRST_LOGIC_ID + users.size();
        users.put(logicId, new User(logicId, hash));
        settingMode = false;
        return logicId;
    }

    /** The password that takes a user off the lock: SHA-1 of the user's hash and the lock id (the cloud gives it out). */
    public byte[] untoken(byte[] hash) {
        return Sha1Util.sha1(concat(hash, lockId));
    }

    /** The scan record: flags, the 16-bit service fff0, the name and the manufacturer data carrying the serial. */
    public byte[] advert() {
        byte[] n = name.getBytes();
        byte[] maker = new byte[24];
        UUID id = UUID.nameUUIDFromBytes(lockId);
        System.arraycopy(ByteUtils2.longToBytes(Long.reverseBytes(id.getMostSignificantBits()), 8), 0, maker, 4, 8);
        System.arraycopy(ByteUtils2.longToBytes(Long.reverseBytes(id.getLeastSignificantBits()), 8), 0, maker, 12, 8);
        for (int i = 0; i < 4; i++) maker[20 + i] = (byte) (serial >> (24 - 8 * i));
        return concat(new byte[]{2, 1, 6, 3, 3, (byte) 0xF0, (byte) 0xFF, (byte) (n.length + 1), 9}, n,
                new byte[]{(byte) (maker.length + 1), (byte) 0xFF}, maker);
    }

    /** The GATT service a connection discovers: fff4 notifies (with its client configuration), fff5 is written without response. */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        return service;
    }

    /**
     * The callback the phone's GATT client calls, in front of the app's: each packet written to
     * fff5 is acknowledged from the lock's radio; a whole frame is answered there on fff4.
     */
    public BluetoothGattCallback link(BluetoothGattCallback app) {
        return new BluetoothGattCallback() {
            private final ByteArrayOutputStream frame = new ByteArrayOutputStream();

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                byte[] packet = c.getValue().clone();
                RADIO.execute(() -> {
                    app.onCharacteristicWrite(gatt, c, status);
                    if (packet[1] == 0) frame.reset();
                    frame.write(packet, 2, packet.length - 2);
                    if ((packet[1] & 0xFF) != (packet[0] & 0xFF) - 1) return;
                    byte[] reply = answer(frame.toByteArray());
                    BluetoothGattCharacteristic notify = gatt.getService(SERVICE).getCharacteristic(NOTIFY);
                    int count = (reply.length + 17) / 18;
                    for (int i = 0; i < count; i++) {
                        byte[] out = new byte[20];
                        out[0] = (byte) count;
                        out[1] = (byte) i;
                        System.arraycopy(reply, i * 18, out, 2, Math.min(18, reply.length - i * 18));
                        notify.setValue(out);
                        app.onCharacteristicChanged(gatt, notify);
                    }
                });
            }
        };
    }

    /** Runs on the lock's radio after a delay, as a link coming up takes a moment. */
    public static void later(Runnable r) {
        RADIO.execute(() -> {
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
            r.run();
        });
    }

    /** The reply to one frame of the SDK (its plain prefix says how the rest is sealed and for which user). */
    synchronized byte[] answer(byte[] in) {
        byte[] prefix = mask(Arrays.copyOf(in, 8), 0);
        long eid = ByteUtils2.bytesToLong(Arrays.copyOfRange(prefix, 1, 5));
        User user = users.get(eid);
        byte[] p;
        if ((prefix[0] & 3) == 1) {
            if (user == null || user.aesKey == null) return error(user == null ? INVALID_USER : INVALID_AES);
            p = concat(prefix, AesCipher.decrypt(Arrays.copyOfRange(in, 8, in.length), user.aesKey));
        } else {
            p = mask(in, 0);
        }
        int cmd = (int) le(p, 8, 2);
        byte[] body = Arrays.copyOfRange(p, 40, p.length);
        switch (cmd) {
            case 1: { // versions, made time, batteries, id
                byte[] r = plain(1, new byte[32]);
                byte[] f = version(versionFront), b = version(versionBack);
                for (int i = 0; i < 4; i++) {
                    r[1 + i] = f[3 - i];
                    r[24 + i] = b[3 - i];
                }
                System.arraycopy(ByteUtils2.longToBytes(1514736000L, 8), 0, r, 28, 8);
                r[36] = r[37] = (byte) battery;
                System.arraycopy(lockId, 0, r, 40, 32);
                return sealed(r, null);
            }
            case 2: { // users registered, and whether another may register
                byte[] r = plain(2, new byte[48]);
                System.arraycopy(lockId, 0, r, 40, 32);
                System.arraycopy(ByteUtils2.longToBytes(users.size(), 4), 0, r, 72, 4);
                r[76] = (byte) (settingMode ? 1 : 0);
                return sealed(r, null);
            }
            case 258: { // the user's key: the lock answers with a random and its own key
                pendingModulus = Arrays.copyOfRange(body, 64, 192);
                pendingRandom = random(32);
                return sealed(plain(258, concat(lockId, pendingRandom, modulus())), null);
            }
            case 514: { // registration: random, AES key, hash and time sealed with the lock's key, signed by the user
                if (!settingMode) return error(NO_PRESS);
                byte[] sealed = RsaUtil.decryptByPrivateKey((RSAPrivateKey) keys.getPrivate(), Arrays.copyOfRange(body, 64, 192));
                if (sealed == null || pendingRandom == null || !Arrays.equals(pendingRandom, Arrays.copyOf(sealed, 32))) {
                    return error(RANDOM_NOT_MATCH);
                }
                if (!verify(Arrays.copyOfRange(body, 64, 192), Arrays.copyOfRange(body, 192, 320), pendingModulus)) {
                    return error(VERIFY_FAILURE);
                }
                User u = users.get(register(Arrays.copyOfRange(sealed, 64, 84)));
                u.aesKey = Arrays.copyOfRange(sealed, 32, 48);
                u.modulus = pendingModulus;
                pendingRandom = null;
                return sealed(plain(514, lockId), u.aesKey);
            }
            case 256: { // a key exchange starts: the user's key, the lock's random
                if (user == null) return error(INVALID_USER);
                user.modulus = Arrays.copyOfRange(body, 64, 192);
                user.random = random(32);
                return sealed(plain(256, concat(lockId, user.random)), null);
            }
            case 516: { // the random and the user's hash sealed with the lock's key: a new AES key for the user
                if (user == null) return error(INVALID_USER);
                byte[] sealed = RsaUtil.decryptByPrivateKey((RSAPrivateKey) keys.getPrivate(), Arrays.copyOfRange(body, 64, 192));
                if (sealed == null || user.random == null || !Arrays.equals(user.random, Arrays.copyOf(sealed, 32))) {
                    return error(RANDOM_NOT_MATCH);
                }
                if (!Arrays.equals(user.hash, Arrays.copyOfRange(sealed, 64, 84))) return error(AUTH_FAILED);
                user.aesKey = random(16);
                byte[] key = RsaUtil.encryptByPublicKey(publicKey(user.modulus), user.aesKey);
                return sealed(plain(516, concat(lockId, key)), null);
            }
            case 1026: // a fresh random for the next command
                user.random = random(32);
                return sealed(plain(1026, concat(lockId, user.random)), user.aesKey);
            case 1034: { // open: the user's hash must be the one it registered
                if (!Arrays.equals(user.hash, Arrays.copyOfRange(body, 128, 148))) return error(AUTH_FAILED);
                opened.add(new long[]{System.currentTimeMillis(), user.logicId});
                if (wifiSsid != null && cloud != null) cloud.accept(user.logicId);
                byte[] r = plain(1034, lockId);
                r[36] = r[37] = (byte) battery;
                return sealed(r, user.aesKey);
            }
            case 1037: { // a password user: slot, added (0) or deleted (1), the password
                int slot = body[96], length = body[98];
                if (body[97] == 0) passwords.put(slot, new String(body, 99, length));
                else passwords.remove(slot);
                return sealed(plain(1037, lockId), user.aesKey);
            }
            case 1287: // in AES Wi-Fi (role 1), doorbell (2) or key tone (3); masked, the user leaving with its password
                return (prefix[0] & 3) == 1 ? settings(user, body) : leave(user, body);
            case 1312: { // a fingerprint (or an IC card: byte 3 of the slot set) asked for (step 0), then confirmed (step 1)
                int slot = (int) le(body, 96, 3);
                boolean card = body[99] == 1;
                byte[] owner = Arrays.copyOfRange(body, 64, 96);
                if (body[100] == 0) {
                    if (user.random == null || !Arrays.equals(user.random, owner)) return error(RANDOM_NOT_MATCH);
                    user.enrolment = random(32);
                } else {
                    if (user.enrolment == null || !Arrays.equals(user.enrolment, owner)) return error(RANDOM_NOT_MATCH);
                    (card ? cards : fingerprints).put(slot, user.logicId);
                }
                return sealed(plain(1312, concat(lockId, user.enrolment)), user.aesKey);
            }
            case 1314: { // a fingerprint (or an IC card) deleted
                if (user.random == null || !Arrays.equals(user.random, Arrays.copyOfRange(body, 64, 96))) {
                    return error(RANDOM_NOT_MATCH);
                }
                (body[99] == 1 ? cards : fingerprints).remove((int) le(body, 96, 3));
                return sealed(plain(1314, concat(lockId, new byte[32])), user.aesKey);
            }
            case 1792: // one firmware block
                return firmware(user, p, body);
            default:
                return error(-2);
        }
    }

    private byte[] leave(User user, byte[] body) {
        if (user == null) return error(INVALID_USER);
        if (!Arrays.equals(Arrays.copyOfRange(body, 64, 84), untoken(user.hash))) return error(AUTH_FAILED);
        users.remove(user.logicId);
        if (users.isEmpty()) settingMode = true;
        return sealed(plain(1287, new byte[64]), null);
    }

    private byte[] settings(User user, byte[] body) {
        int role = body[64], level = body[65];
        if (role == 1) {
            wifiSsid = level == 1 ? new String(body, 68, body[66]) : null;
        } else if (role == 2) {
            doorbell = level == 1;
        } else if (role == 3) {
            keyTone = level == 1;
        } else {
            return error(AUTH_FAILED);
        }
        return sealed(plain(1287, new byte[64]), null);
    }

    private byte[] firmware(User user, byte[] p, byte[] body) {
        if (user == null) return error(INVALID_USER);
        if (user.random == null || !Arrays.equals(Arrays.copyOf(user.random, 4), Arrays.copyOfRange(p, 20, 24))) {
            return error(RANDOM_NOT_MATCH);
        }
        int position = p[24], offset = (int) le(body, 64, 4), length = (int) le(body, 68, 2);
        boolean last = body[70] == 1;
        byte[] block = Arrays.copyOfRange(body, 71, 71 + length);
        if (CheckData.checkData(block, 1).getValue() != le(body, 71 + length, 2)) return error(FIRMWARE_CRC);
        ByteArrayOutputStream part = position == 1 ? front : position == 2 ? back : null;
        if (part == null) return error(FIRMWARE_POS);
        if (offset == 0) part.reset();
        if (offset != part.size()) return error(FIRMWARE_POS);
        part.write(block, 0, block.length);
        if (position == 1) frontDone = last;
        else backDone = last;
        return sealed(plain(1792, new byte[0]), null);
    }

    /** A reply in clear: the prefix (result 0), the header of the command (body length, tag, marker), the body padded to 16. */
    private static byte[] plain(int cmd, byte[] body) {
        int length = (body.length + 15) / 16 * 16;
        byte[] r = new byte[40 + length];
        System.arraycopy(ByteUtils2.longToBytes(cmd, 2), 0, r, 8, 2);
        System.arraycopy(ByteUtils2.longToBytes(length, 2), 0, r, 10, 2);
        System.arraycopy(ByteUtils2.longToBytes(0x1234567L, 4), 0, r, 12, 4);
        r[16] = 0x3F;
        System.arraycopy(body, 0, r, 40, body.length);
        return r;
    }

    /** The reply as sent: masked whole, or with a key the prefix masked and the rest in AES. */
    private static byte[] sealed(byte[] plain, byte[] key) {
        if (key == null) return mask(plain, 0);
        plain[0] = 1;
        return concat(mask(Arrays.copyOf(plain, 8), 0), AesCipher.encrypt(Arrays.copyOfRange(plain, 8, plain.length), key));
    }

    private static byte[] error(int result) {
        byte[] r = plain(0, new byte[64]);
        r[5] = (byte) result;
        return mask(r, 0);
    }

    private static byte[] mask(byte[] data, int from) {
        byte[] out = data.clone();
        for (int i = 0; i < out.length; i++) {
            out[i] ^= LockConstants.FRAME_XOR_MASK[(from + i) % LockConstants.FRAME_XOR_MASK.length];
        }
        return out;
    }

    private static boolean verify(byte[] data, byte[] signature, byte[] modulus) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(publicKey(modulus));
            s.update(data);
            return s.verify(signature);
        } catch (Exception e) {
            return false;
        }
    }

    private static RSAPublicKey publicKey(byte[] modulus) {
        try {
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(1, modulus), BigInteger.valueOf(65537)));
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] version(String v) {
        byte[] b = new byte[4];
        String[] parts = v.split("\\.");
        for (int i = 0; i < 4 && i < parts.length; i++) b[i] = (byte) Integer.parseInt(parts[i]);
        return b;
    }

    private static long le(byte[] b, int at, int n) {
        return ByteUtils2.bytesToLong(Arrays.copyOfRange(b, at, at + n));
    }

    private static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }
}
