package com.torvora.smartlocksdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torvora.smartlocksdk.client.LockCommandClient;
import com.torvora.smartlocksdk.client.LockException;
import com.torvora.smartlocksdk.dump.BaseLockRandom;
import com.torvora.smartlocksdk.dump.LockInfo;
import com.torvora.smartlocksdk.lock.LockConstants;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The YG lock's frames as the SDK builds and reads them: an 8-byte prefix (byte 0 the encoding, 0
 * masked or 1 AES; bytes 1-4 the device id; byte 5 the lock's result), the header from byte 8 (command,
 * body length, marker 0x3F at 16), the body from 40. The prefix is always masked with the XOR table;
 * the rest too in a masked frame, in AES-128-ECB with the user's key in an AES frame.
 */
@RunWith(RobolectricTestRunner.class)
public class YgLockProtocolTest {
    private static final String AES_KEY = "00112233445566778899AABBCCDDEEFF";
    /** The session of user 1001 on this phone (its controller id), as SmartLock makes it. */
    private final LockCommandClient client = new LockCommandClient(1001, "0123456789ABCDEF0123456789ABCDEF");

    /** The frame with its first length bytes XORed with the table (byte i with entry i % its length). */
    private static byte[] mask(byte[] frame, int length) {
        byte[] out = frame.clone();
        for (int i = 0; i < length; i++) out[i] ^= LockConstants.FRAME_XOR_MASK[i % LockConstants.FRAME_XOR_MASK.length];
        return out;
    }

    /** The n bytes at at, little-endian. */
    private static int le(byte[] b, int at, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) v = v << 8 | b[at + i] & 0xFF;
        return v;
    }

    private static byte[] aes(int mode, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) key[i] = (byte) (i * 0x11); // AES_KEY
        c.init(mode, new SecretKeySpec(key, "AES"));
        return c.doFinal(data);
    }

    @Test
    public void maskedInfoFrameBuiltAndItsReplyRead() throws Exception {
        byte[] frame = mask(client.execute(1), 104);
        assertEquals(0, frame[0]);
        assertEquals(16, le(frame, 1, 4));
        assertEquals(1, le(frame, 8, 2));
        assertEquals(64, le(frame, 10, 2));
        assertEquals(0x3F, frame[16]);
        // the body: the user's key (1001 after its 4-byte tag) and the controller's
        assertArrayEquals(new byte[]{16, 7, 0, 63, (byte) 0xE9, 3, 0}, Arrays.copyOfRange(frame, 40, 47));
        assertArrayEquals(new byte[]{16, 7, 0, 63, 1, 0x23, 0x45}, Arrays.copyOfRange(frame, 72, 79));

        // the reply: versions (front at 1-4, back at 24-27, low byte first), batteries at 36/37, lock id at 40
        byte[] reply = new byte[72];
        reply[1] = 2;
        reply[4] = 1;
        reply[24] = 3;
        reply[27] = 1;
        reply[36] = 86;
        reply[37] = 40;
        reply[71] = 0x7F;
        LockInfo info = (LockInfo) client.decode(mask(reply, 72));
        assertEquals("1.0.0.2", info.hwVersion);
        assertEquals("1.0.0.3", info.hwVersionBack);
        assertEquals("86", info.powerLevel1);
        assertEquals("40", info.powerLevel2);
        assertEquals(0x7F, info.getLockId()[31]);

        // the lock refuses (result byte -24: nobody pressed its set key)
        reply[5] = -24;
        try {
            client.decode(mask(reply, 72));
            fail("a refused command was read as done");
        } catch (LockException e) {
            assertEquals(-24, e.code);
        }
    }

    @Test
    public void aesFrameBuiltAndItsReplyRead() throws Exception {
        // a fresh random of the lock for user 17, asked with the user's AES key
        byte[] frame = client.execute(1026, "17", AES_KEY);
        assertEquals(104, frame.length);
        byte[] prefix = mask(frame, 8);
        assertEquals(1, prefix[0]);
        assertEquals(17, le(prefix, 1, 4));
        byte[] header = aes(Cipher.DECRYPT_MODE, Arrays.copyOfRange(frame, 8, 104));
        assertEquals(1026, le(header, 0, 2));
        assertEquals(64, le(header, 2, 2));
        assertEquals(0x3F, header[8]);

        // the reply: its prefix masked, the rest in AES; the random after the lock id
        byte[] reply = new byte[104];
        reply[0] = 1;
        byte[] random = "a random of the lock, 32 bytes..".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(random, 0, reply, 72, 32);
        byte[] sealed = mask(reply, 8);
        System.arraycopy(aes(Cipher.ENCRYPT_MODE, Arrays.copyOfRange(reply, 8, 104)), 0, sealed, 8, 96);
        assertArrayEquals(random, ((BaseLockRandom) client.decode(sealed)).getRandom());
    }

    @Test
    public void firmwareBlockCarriesItsCrc16() {
        UserLock lock = new UserLock();
        lock.setUserId("1001");
        lock.setLogicId(17);
        byte[] block = "123456789".getBytes(StandardCharsets.US_ASCII);
        // the last block of the back part (2), at 1024 in it, with the lock's random's first 4 bytes
        byte[] frame = mask(SmartLock.buildPacket(lock, "0123456789ABCDEF", block, new byte[]{9, 8, 7, 6}, 2, true, 1024), 136);
        assertEquals(136, frame.length);
        assertEquals(17, le(frame, 1, 4));
        assertEquals(1792, le(frame, 8, 2));
        assertEquals(96, le(frame, 10, 2));
        assertEquals(0x1234567, le(frame, 12, 4));
        assertEquals(0x3F, frame[16]);
        assertArrayEquals(new byte[]{9, 8, 7, 6, 2}, Arrays.copyOfRange(frame, 20, 25));
        assertEquals(1024, le(frame, 104, 4));
        assertEquals(9, le(frame, 108, 2));
        assertEquals(1, frame[110]);
        assertArrayEquals(block, Arrays.copyOfRange(frame, 111, 120));
        // CRC-16 (CCITT, start 0) of "123456789" is 0x31C3
        assertEquals(0x31C3, le(frame, 120, 2));
    }

    /** CRC-16 (CCITT, polynomial 0x1021, start 0) of the bytes from..to. */
    private static int crc16(byte[] b, int from, int to) {
        int crc = 0;
        for (int i = from; i < to; i++) {
            crc ^= (b[i] & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? crc << 1 ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    @Test
    public void firmwareImageWhosePartFailsItsCrc16IsRefused() throws Exception {
        // the image: front part (check word at 9, start at 16, length at 20) at 96, back part (73, 80, 84) at
        // 128, 32 bytes each (their last 16 checked as zeros: zeros here); then the CRC of all before it, high byte first
        byte[] image = new byte[162];
        for (int i = 0; i < 16; i++) image[96 + i] = image[128 + i] = (byte) (i + 1);
        image[16] = 96;
        image[20] = 32;
        image[80] = (byte) 128;
        image[84] = 32;
        int back = crc16(image, 128, 160);
        image[73] = (byte) back;
        image[74] = (byte) (back >> 8);
        image[9] = (byte) ~crc16(image, 96, 128); // the front's check word does not match
        int all = crc16(image, 0, 160);
        image[160] = (byte) (all >> 8);
        image[161] = (byte) all;

        // a phone that has opened the lock once (its AES key stored)
        SmartLock.setUserInfo("1001");
        com.torvora.smartlocksdk.storage.LocalLock opened = new com.torvora.smartlocksdk.storage.LocalLock();
        opened.setLockId("00");
        opened.setUserId("1001");
        opened.setAesKey(AES_KEY);
        opened.setAesTime("2018-01-01 08:00:00");
        opened.save();
        UserLock lock = new UserLock();
        lock.setLockId("00");
        lock.setUserId("1001");
        lock.setAesLockTime("2018-01-01 08:00:00");
        String[] said = new String[1];
        SmartLock.updateFirmware(lock, SmartLock.POSITION_BOTH, image, new FirmwareUpdateResultCallback() {
            public void onProgress(int current, int total) {
            }

            public void onComplete(Boolean result) {
                said[0] = "sent";
            }

            public void onError(String message) {
                said[0] = message;
            }
        });
        com.garnotra.lib_common.TestSession.waitUntil("answered", () -> said[0] != null);
        assertEquals("固件校验失败", said[0]);
    }
}
