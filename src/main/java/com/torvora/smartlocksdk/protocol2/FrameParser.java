/*
 * validates a frame and extracts two data parts, front and back, whose position and length are
 * stored as fields in a fixed header. parseFrame first runs a whole-frame check. Then, for each
 * part, it reads a 3-byte check field, a start offset and a length, and bounds-checks them with
 * isWithinFrame. It copies the part and compares a check over it with the low 16 bits of the check
 * field. parseFront and parseBack do the same for one part each without the whole-frame check; any
 * failure gives null, and a success is a ParsedFrame holding the copied bytes with their offsets
 * and lengths.
 */
package com.torvora.smartlocksdk.protocol2;

import com.zjzt.smartlock.jni_java.CheckData;
import com.zjzt.smartlock.jni_java.CheckHelper;
import com.torvora.smartlocksdk.lock.ByteUtils2;

public final class FrameParser {
    private static final int LENGTH_FIELD_SIZE = 4;
    private static final int OFFSET_FIELD_SIZE = 4;
    private static final int CHECK_FIELD_SIZE = 3;
    private static final int TAIL_LENGTH = 16;
    /**
     * the back header fields sit 64 bytes after their front counterparts: 73 = 9 + 64, 80 = 16 +
     * 64, 84 = 20 + 64.
     */
    private static final int CHECK_FIELD_POS = 9;
    private static final int FRONT_OFFSET_POS = 16;
    private static final int FRONT_LENGTH_POS = 20;
    private static final int BACK_CHECK_FIELD_POS = 73;
    private static final int BACK_OFFSET_POS = 80;
    private static final int BACK_LENGTH_POS = 84;

    private static ParsedFrame parseFrame(byte[] frame) {
        if (frame == null) {
            return null;
        }
        // the whole frame must pass the check called with argument 2, with a result value of 0,
        // before any header field is read.
        CheckHelper checkData = CheckData.checkData(frame, 2);
        checkData.display();
        if (!checkData.isValidate() || checkData.getValue() != 0) {
            return null;
        }
        // 88 bytes, through the end of the back length field at 84, are needed so every header
        // field can be read.
        if (frame.length < BACK_LENGTH_POS + LENGTH_FIELD_SIZE) {
            return null;
        }
        /*------------parseFront()-----------*/
        byte[] headCheckBytes = new byte[CHECK_FIELD_SIZE];
        System.arraycopy(frame, CHECK_FIELD_POS, headCheckBytes, 0, CHECK_FIELD_SIZE);
        long headCheckField = ByteUtils2.bytesToLong(headCheckBytes);
        byte[] frontOffsetBytes = new byte[OFFSET_FIELD_SIZE];
        System.arraycopy(frame, FRONT_OFFSET_POS, frontOffsetBytes, 0, OFFSET_FIELD_SIZE);
        long frontStartOffset = ByteUtils2.bytesToLong(frontOffsetBytes);
        byte[] frontLengthBytes = new byte[LENGTH_FIELD_SIZE];
        System.arraycopy(frame, FRONT_LENGTH_POS, frontLengthBytes, 0, LENGTH_FIELD_SIZE);
        long frontDataLength = ByteUtils2.bytesToLong(frontLengthBytes);
        new StringBuilder("frontStartOff:").append((int) frontStartOffset);
        // rejects offsets and lengths that point outside the frame or leave no room for the
        // 16-byte tail, before any copy below.
        if (!isWithinFrame(frame, frontStartOffset, frontDataLength)) {
            return null;
        }
        byte[] frontBytes = new byte[(int) frontDataLength];
        System.arraycopy(frame, (int) frontStartOffset, frontBytes, 0, (int) (frontDataLength - TAIL_LENGTH));
        // the check runs while the last 16 bytes of frontBytes are still zero; the tail is copied
        // in only after it passes, so moving that copy earlier changes what is checked
        CheckHelper frontCheck = CheckData.checkData(frontBytes, 1);
        frontCheck.display();
        ParsedFrame frontResult;
        // only the low 16 bits of the 3-byte field are compared; e.g. a field of 0x12ABCD must
        // match a check value of 0xABCD.
        if (1 == frontCheck.getType() && frontCheck.isValidate() && (65535 & headCheckField) == frontCheck.getValue()) {
            // e.g. offset 88 and length 100 in a 200-byte frame: bytes 88..171 filled positions
            // 0..83 before the check, and here bytes 172..187 fill positions 84..99.
            System.arraycopy(frame, (int) ((frontStartOffset + frontDataLength) - TAIL_LENGTH), frontBytes, (int) (frontDataLength - TAIL_LENGTH), TAIL_LENGTH);
            frontResult = new ParsedFrame();
            frontResult.frontStartOffset = frontStartOffset;
            frontResult.frontDataLength = frontDataLength;
            frontResult.frontBytes = frontBytes;
        } else {
            return null;
        }

        if (frontResult == null) {
            return null;
        }
        /*------------parseBack()-----------*/
        byte[] backCheckBytes = new byte[CHECK_FIELD_SIZE];
        System.arraycopy(frame, BACK_CHECK_FIELD_POS, backCheckBytes, 0, CHECK_FIELD_SIZE);
        long backCheckField = ByteUtils2.bytesToLong(backCheckBytes);
        byte[] backOffsetBytes = new byte[OFFSET_FIELD_SIZE];
        System.arraycopy(frame, BACK_OFFSET_POS, backOffsetBytes, 0, OFFSET_FIELD_SIZE);
        long backStartOffset = ByteUtils2.bytesToLong(backOffsetBytes);
        byte[] backLengthBytes = new byte[LENGTH_FIELD_SIZE];
        System.arraycopy(frame, BACK_LENGTH_POS, backLengthBytes, 0, LENGTH_FIELD_SIZE);
        long backDataLength = ByteUtils2.bytesToLong(backLengthBytes);
        new StringBuilder("backStartOff:").append((int) backStartOffset);
        if (!isWithinFrame(frame, backStartOffset, backDataLength)) {
            return null;
        }
        byte[] backBytes = new byte[(int) backDataLength];
        System.arraycopy(frame, (int) backStartOffset, backBytes, 0, (int) (backDataLength - TAIL_LENGTH));
        CheckHelper backCheck = CheckData.checkData(backBytes, 1);
        backCheck.display();
        ParsedFrame backResult;
        if (1 == backCheck.getType() && backCheck.isValidate() && (65535 & backCheckField) == backCheck.getValue()) {
            System.arraycopy(frame, (int) ((backStartOffset + backDataLength) - TAIL_LENGTH), backBytes, (int) (backDataLength - TAIL_LENGTH), TAIL_LENGTH);
            backResult = new ParsedFrame();
            backResult.backStartOffset = backStartOffset;
            backResult.backDataLength = backDataLength;
            backResult.backBytes = backBytes;
        } else {
            return null;
        }

        if (backResult == null) {
            return null;
        } else {
            // the back fields from backResult are copied onto frontResult, so one object carries
            // both parts.
            frontResult.backStartOffset = backResult.backStartOffset;
            frontResult.backDataLength = backResult.backDataLength;
            frontResult.backBytes = backResult.backBytes;
            return frontResult;
        }
    }

    private static ParsedFrame parseFront(byte[] frame) {
        // only the front header fields are needed, so 24 bytes, through the front length at 20,
        // are enough here, and no whole-frame check runs.
        if (frame == null || frame.length < FRONT_LENGTH_POS + LENGTH_FIELD_SIZE) {
            return null;
        }
        byte[] headCheckBytes = new byte[CHECK_FIELD_SIZE];
        System.arraycopy(frame, CHECK_FIELD_POS, headCheckBytes, 0, CHECK_FIELD_SIZE);
        long headCheckField = ByteUtils2.bytesToLong(headCheckBytes);
        byte[] frontOffsetBytes = new byte[OFFSET_FIELD_SIZE];
        System.arraycopy(frame, FRONT_OFFSET_POS, frontOffsetBytes, 0, OFFSET_FIELD_SIZE);
        long frontStartOffset = ByteUtils2.bytesToLong(frontOffsetBytes);
        byte[] frontLengthBytes = new byte[LENGTH_FIELD_SIZE];
        System.arraycopy(frame, FRONT_LENGTH_POS, frontLengthBytes, 0, LENGTH_FIELD_SIZE);
        long frontDataLength = ByteUtils2.bytesToLong(frontLengthBytes);
        new StringBuilder("frontStartOff:").append((int) frontStartOffset);
        if (!isWithinFrame(frame, frontStartOffset, frontDataLength)) {
            return null;
        }
        byte[] frontBytes = new byte[(int) frontDataLength];
        System.arraycopy(frame, (int) frontStartOffset, frontBytes, 0, (int) (frontDataLength - TAIL_LENGTH));
        CheckHelper frontCheck = CheckData.checkData(frontBytes, 1);
        frontCheck.display();
        // fails unless the check type is 1, it is valid, and its value equals the low 16 bits of
        // the head check field; the 16-byte tail is added only after this passes.
        if (1 != frontCheck.getType() || !frontCheck.isValidate() || (65535 & headCheckField) != frontCheck.getValue()) {
            return null;
        }
        System.arraycopy(frame, (int) ((frontStartOffset + frontDataLength) - TAIL_LENGTH), frontBytes, (int) (frontDataLength - TAIL_LENGTH), TAIL_LENGTH);
        ParsedFrame parsedFrame = new ParsedFrame();
        parsedFrame.frontStartOffset = frontStartOffset;
        parsedFrame.frontDataLength = frontDataLength;
        parsedFrame.frontBytes = frontBytes;
        return parsedFrame;
    }

    private static ParsedFrame parseBack(byte[] frame) {
        // needs 88 bytes for the back length field at 84; like parseFront it skips the whole-frame
        // check.
        if (frame == null || frame.length < BACK_LENGTH_POS + LENGTH_FIELD_SIZE) {
            return null;
        }
        byte[] backCheckBytes = new byte[CHECK_FIELD_SIZE];
        System.arraycopy(frame, BACK_CHECK_FIELD_POS, backCheckBytes, 0, CHECK_FIELD_SIZE);
        long backCheckField = ByteUtils2.bytesToLong(backCheckBytes);
        byte[] backOffsetBytes = new byte[OFFSET_FIELD_SIZE];
        System.arraycopy(frame, BACK_OFFSET_POS, backOffsetBytes, 0, OFFSET_FIELD_SIZE);
        long backStartOffset = ByteUtils2.bytesToLong(backOffsetBytes);
        byte[] backLengthBytes = new byte[LENGTH_FIELD_SIZE];
        System.arraycopy(frame, BACK_LENGTH_POS, backLengthBytes, 0, LENGTH_FIELD_SIZE);
        long backDataLength = ByteUtils2.bytesToLong(backLengthBytes);
        new StringBuilder("backStartOff:").append((int) backStartOffset);
        if (!isWithinFrame(frame, backStartOffset, backDataLength)) {
            return null;
        }
        byte[] backBytes = new byte[(int) backDataLength];
        System.arraycopy(frame, (int) backStartOffset, backBytes, 0, (int) (backDataLength - TAIL_LENGTH));
        CheckHelper backCheck = CheckData.checkData(backBytes, 1);
        backCheck.display();
        if (1 != backCheck.getType() || !backCheck.isValidate() || (65535 & backCheckField) != backCheck.getValue()) {
            return null;
        }
        System.arraycopy(frame, (int) ((backStartOffset + backDataLength) - TAIL_LENGTH), backBytes, (int) (backDataLength - TAIL_LENGTH), TAIL_LENGTH);
        ParsedFrame parsedFrame = new ParsedFrame();
        parsedFrame.backStartOffset = backStartOffset;
        parsedFrame.backDataLength = backDataLength;
        parsedFrame.backBytes = backBytes;
        return parsedFrame;
    }

    /**
     * holds when the part starts within the frame, is at least 16 bytes long, and ends at or
     * before the frame end; the length is compared with frame.length - startOffset rather than
     * adding, e.g. a 200-byte frame with start 150 allows lengths 16..50.
     */
    private static boolean isWithinFrame(byte[] frame, long startOffset, long dataLength) {
        return startOffset >= 0 && dataLength >= TAIL_LENGTH
                && startOffset <= frame.length && dataLength <= frame.length - startOffset;
    }

    /**
     * result of parsing; offsets are positions in the source frame, each bytes array is dataLength
     * long including its 16-byte tail, and parseFront or parseBack leave the other part's fields
     * at 0 and null.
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
