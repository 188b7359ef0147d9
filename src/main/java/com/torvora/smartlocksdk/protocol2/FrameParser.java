package com.torvora.smartlocksdk.protocol2;

import com.zjzt.smartlock.jni_java.CheckData;
import com.zjzt.smartlock.jni_java.CheckHelper;
import com.torvora.smartlocksdk.lock.ByteUtils2;

/**
 * splits a received frame into a front and a back part. each part is located by offset and length
 * fields in the header and guarded by a 3-byte check field, of which only the low 16 bits are
 * compared
 */
public final class FrameParser {
    private static final int LENGTH_FIELD_SIZE = 4;
    private static final int OFFSET_FIELD_SIZE = 4;
    private static final int CHECK_FIELD_SIZE = 3;
    private static final int TAIL_LENGTH = 16;
    private static final int CHECK_FIELD_POS = 9;
    private static final int FRONT_OFFSET_POS = 16;
    private static final int FRONT_LENGTH_POS = 20;
    private static final int BACK_CHECK_FIELD_POS = 73;
    private static final int BACK_OFFSET_POS = 80;
    private static final int BACK_LENGTH_POS = 84;

    /**
     * the whole frame must first pass the mode-2 check with value 0. any failed check or
     * out-of-range field returns null, never a partial frame
     */
    private static ParsedFrame parseFrame(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        CheckHelper checkData = CheckData.checkData(bArr, 2);
        checkData.display();
        if (!checkData.isValidate() || checkData.getValue() != 0) {
            return null;
        }
        // 88 bytes (back length field at 84 plus its 4 bytes) is the shortest header that holds
        // every field read below
        if (bArr.length < BACK_LENGTH_POS + LENGTH_FIELD_SIZE) {
            return null;
        }
        /*------------parseFront()-----------*/
        byte[] bArr6 = new byte[3];
        System.arraycopy(bArr, 9, bArr6, 0, 3);
        long headCheckField = ByteUtils2.bytesToLong(bArr6);
        byte[] bArr7 = new byte[4];
        System.arraycopy(bArr, 16, bArr7, 0, 4);
        long frontStartOffset = ByteUtils2.bytesToLong(bArr7);
        byte[] bArr8 = new byte[4];
        System.arraycopy(bArr, 20, bArr8, 0, 4);
        long frontDataLength = ByteUtils2.bytesToLong(bArr8);
        String str = "frontStartOff:";
        new StringBuilder(str).append((int) frontStartOffset);
        // must run before the int casts and copies below; it keeps offset and length inside the
        // frame, so the casts cannot overflow and arraycopy cannot run past the end
        if (!isWithinFrame(bArr, frontStartOffset, frontDataLength)) {
            return null;
        }
        byte[] bArr9 = new byte[(int) frontDataLength];
        System.arraycopy(bArr, (int) frontStartOffset, bArr9, 0, (int) (frontDataLength - 16));
        // the check runs while the last 16 bytes of bArr9 are still zero; the tail is copied in
        // only after it passes, so moving that copy earlier changes what is checked
        CheckHelper checkData2 = CheckData.checkData(bArr9, 1);
        checkData2.display();
        ParsedFrame frontResult;
        if (1 == checkData2.getType() && checkData2.isValidate() && (65535 & headCheckField) == checkData2.getValue()) {
            // e.g. offset 88, length 40: frame bytes 88..111 are the checked body and 112..127 the
            // tail, placed at 24..39
            System.arraycopy(bArr, (int) ((frontStartOffset + frontDataLength) - 16), bArr9, (int) (frontDataLength - 16), 16);
            frontResult = new ParsedFrame();
            frontResult.frontStartOffset = frontStartOffset;
            frontResult.frontDataLength = frontDataLength;
            frontResult.frontBytes = bArr9;
        } else {
            return null;
        }

        if (frontResult == null) {
            return null;
        }
        /*------------parseBack()-----------*/
        byte[] bArr10 = new byte[3];
        System.arraycopy(bArr, 73, bArr10, 0, 3);
        long backCheckField = ByteUtils2.bytesToLong(bArr10);
        byte[] bArr11 = new byte[4];
        System.arraycopy(bArr, 80, bArr11, 0, 4);
        long backStartOffset = ByteUtils2.bytesToLong(bArr11);
        byte[] bArr12 = new byte[4];
        System.arraycopy(bArr, 84, bArr12, 0, 4);
        long backDataLength = ByteUtils2.bytesToLong(bArr12);
        String str2 = "backStartOff:";
        new StringBuilder(str2).append((int) backStartOffset);
        if (!isWithinFrame(bArr, backStartOffset, backDataLength)) {
            return null;
        }
        byte[] bArr13 = new byte[(int) backDataLength];
        System.arraycopy(bArr, (int) backStartOffset, bArr13, 0, (int) (backDataLength - 16));
        CheckHelper checkData3 = CheckData.checkData(bArr13, 1);
        checkData3.display();
        ParsedFrame backResult;
        if (1 == checkData3.getType() && checkData3.isValidate() && (65535 & backCheckField) == checkData3.getValue()) {
            System.arraycopy(bArr, (int) ((backStartOffset + backDataLength) - 16), bArr13, (int) (backDataLength - 16), 16);
            backResult = new ParsedFrame();
            backResult.backStartOffset = backStartOffset;
            backResult.backDataLength = backDataLength;
            backResult.backBytes = bArr13;
        } else {
            return null;
        }

        if (backResult == null) {
            return null;
        } else {
            // the returned frame carries both parts, with the back fields taken from the second
            // parse
            frontResult.backStartOffset = backResult.backStartOffset;
            frontResult.backDataLength = backResult.backDataLength;
            frontResult.backBytes = backResult.backBytes;
            return frontResult;
        }
    }

    private static ParsedFrame parseFront(byte[] bArr) {
        // needs only the 24 bytes up to the front length field and skips the whole-frame check
        // that parseFrame runs first
        if (bArr == null || bArr.length < FRONT_LENGTH_POS + LENGTH_FIELD_SIZE) {
            return null;
        }
        byte[] bArr2 = new byte[3];
        System.arraycopy(bArr, 9, bArr2, 0, 3);
        long headCheckField = ByteUtils2.bytesToLong(bArr2);
        byte[] bArr3 = new byte[4];
        System.arraycopy(bArr, 16, bArr3, 0, 4);
        long frontStartOffset = ByteUtils2.bytesToLong(bArr3);
        byte[] bArr4 = new byte[4];
        System.arraycopy(bArr, 20, bArr4, 0, 4);
        long frontDataLength = ByteUtils2.bytesToLong(bArr4);
        String str = "frontStartOff:";
        new StringBuilder(str).append((int) frontStartOffset);
        if (!isWithinFrame(bArr, frontStartOffset, frontDataLength)) {
            return null;
        }
        byte[] bArr5 = new byte[(int) frontDataLength];
        System.arraycopy(bArr, (int) frontStartOffset, bArr5, 0, (int) (frontDataLength - 16));
        CheckHelper checkData = CheckData.checkData(bArr5, 1);
        checkData.display();
        if (1 != checkData.getType() || !checkData.isValidate() || (65535 & headCheckField) != checkData.getValue()) {
            return null;
        }
        System.arraycopy(bArr, (int) ((frontStartOffset + frontDataLength) - 16), bArr5, (int) (frontDataLength - 16), 16);
        ParsedFrame parsedFrame = new ParsedFrame();
        parsedFrame.frontStartOffset = frontStartOffset;
        parsedFrame.frontDataLength = frontDataLength;
        parsedFrame.frontBytes = bArr5;
        return parsedFrame;
    }

    private static ParsedFrame parseBack(byte[] bArr) {
        // unlike parseFrame, no whole-frame check is made here
        if (bArr == null || bArr.length < BACK_LENGTH_POS + LENGTH_FIELD_SIZE) {
            return null;
        }
        byte[] bArr2 = new byte[3];
        System.arraycopy(bArr, 73, bArr2, 0, 3);
        long backCheckField = ByteUtils2.bytesToLong(bArr2);
        byte[] bArr3 = new byte[4];
        System.arraycopy(bArr, 80, bArr3, 0, 4);
        long backStartOffset = ByteUtils2.bytesToLong(bArr3);
        byte[] bArr4 = new byte[4];
        System.arraycopy(bArr, 84, bArr4, 0, 4);
        long backDataLength = ByteUtils2.bytesToLong(bArr4);
        String str = "backStartOff:";
        new StringBuilder(str).append((int) backStartOffset);
        if (!isWithinFrame(bArr, backStartOffset, backDataLength)) {
            return null;
        }
        byte[] bArr5 = new byte[(int) backDataLength];
        System.arraycopy(bArr, (int) backStartOffset, bArr5, 0, (int) (backDataLength - 16));
        CheckHelper checkData = CheckData.checkData(bArr5, 1);
        checkData.display();
        if (1 != checkData.getType() || !checkData.isValidate() || (65535 & backCheckField) != checkData.getValue()) {
            return null;
        }
        System.arraycopy(bArr, (int) ((backStartOffset + backDataLength) - 16), bArr5, (int) (backDataLength - 16), 16);
        ParsedFrame parsedFrame = new ParsedFrame();
        parsedFrame.backStartOffset = backStartOffset;
        parsedFrame.backDataLength = backDataLength;
        parsedFrame.backBytes = bArr5;
        return parsedFrame;
    }

    /**
     * a dataLength of at least TAIL_LENGTH keeps dataLength - 16 non-negative. e.g. a 200-byte
     * frame accepts offset 88 with length 112, ending at 200, but not 113
     */
    private static boolean isWithinFrame(byte[] bArr, long startOffset, long dataLength) {
        return startOffset >= 0 && dataLength >= TAIL_LENGTH
                && startOffset <= bArr.length && dataLength <= bArr.length - startOffset;
    }

    /**
     * fields of a part that was not parsed stay 0 and null. each byte array holds the full part,
     * body followed by its 16-byte tail
     */
    public static final class ParsedFrame {
        public long frontStartOffset;
        public long frontDataLength;
        public byte[] frontBytes;
        public long backStartOffset;
        public long backDataLength;
        public byte[] backBytes;

        private void logFront() {
            new StringBuilder("frontStartOffset: ").append(this.frontStartOffset).append("\nfrontDataLength: ").append(this.frontDataLength).append("\nfrontBytes: ").append(HexUtils.bytesToHex(this.frontBytes)).append("\n");
        }
    }
}
