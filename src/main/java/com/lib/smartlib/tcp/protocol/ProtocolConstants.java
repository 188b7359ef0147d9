/*
 * Collects the protocol's framing and formatting values as static fields. Each is exposed through
 * a static getter and again through the Companion instance, whose methods only forward to those
 * getters. Any code can reassign the public fields, which changes what the matching getters
 * return. The private fields can only be read.
 */
package com.lib.smartlib.tcp.protocol;

public final class ProtocolConstants {
    public static byte frameEnd = 126;
    /**
     * headerLength and minLength both hold 18: the same value kept in two fields, each with its
     * own getter.
     */
    public static int headerLength = 18;
    /**
     * keySize and blockSize are private, so other code sees them only through getKeySize and
     * getBlockSize.
     */
    private static int keySize = 16;
    private static int blockSize = 16;
    public static byte frameStart = 125;
    public static byte versionMajor = (byte) 2;
    public static byte versionMinor = (byte) 1;
    private static String padding = "0";
    private static long magic = 236523015018623455L;
    /**
     * Pattern for String.format that pads to four lowercase hex digits: 255 gives "00ff", and
     * values above 0xffff print more than four digits.
     */
    public static String hexShortFormat = "%04x";
    private static int minLength = 18;
    /**
     * With minLength this gives the range 18 to 20, read through getMinLength and getMaxLength.
     */
    private static int maxLength = 20;
    /**
     * hexA and hexF each hold one uppercase letter and can be read only through their getters.
     */
    private static String hexA = "A";
    private static String hexF = "F";
    /**
     * Id sent while no member id is known (ids must be positive).
     */
    public static long defaultTimestamp = 1L;
    private static final int maxValue = 65535;
    private static final int paddingSize = 16;
    private static final String zeroText = "0";
    private static final String oneText = "1";
    private static final String oneFlag = "1";
    private static final String zeroFlag = "0";
    private static final String doubleZero = "00";
    private static final String hexByteFormat = "%02x";
    private static final String hexIntFormat = "%08x";

    public static final byte getFrameEnd() {
        return frameEnd;
    }

    public static final int getHeaderLength() {
        return headerLength;
    }

    public static final int getKeySize() {
        return keySize;
    }

    public static final int getBlockSize() {
        return blockSize;
    }

    public static final byte getFrameStart() {
        return frameStart;
    }

    public static final byte getVersionMajor() {
        return versionMajor;
    }

    public static final byte getVersionMinor() {
        return versionMinor;
    }

    public static final String getPadding() {
        return padding;
    }

    public static final long getMagic() {
        return magic;
    }

    public static final String getHexShortFormat() {
        return hexShortFormat;
    }

    public static final int getMinLength() {
        return minLength;
    }

    public static final int getMaxLength() {
        return maxLength;
    }

    public static final String getHexA() {
        return hexA;
    }

    public static final String getHexF() {
        return hexF;
    }

    /**
     * Lets callers reach every getter through one object; the private constructor makes the static
     * Companion field below its only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public final byte getFrameEnd() {
            return ProtocolConstants.getFrameEnd();
        }

        public final int getHeaderLength() {
            return ProtocolConstants.getHeaderLength();
        }

        public final int getKeySize() {
            return ProtocolConstants.getKeySize();
        }

        public final int getBlockSize() {
            return ProtocolConstants.getBlockSize();
        }

        public final byte getFrameStart() {
            return ProtocolConstants.getFrameStart();
        }

        public final byte getVersionMajor() {
            return ProtocolConstants.getVersionMajor();
        }

        public final byte getVersionMinor() {
            return ProtocolConstants.getVersionMinor();
        }

        public final String getPadding() {
            return ProtocolConstants.getPadding();
        }

        public final long getMagic() {
            return ProtocolConstants.getMagic();
        }

        public final String getHexShortFormat() {
            return ProtocolConstants.getHexShortFormat();
        }

        public final int getMinLength() {
            return ProtocolConstants.getMinLength();
        }

        public final int getMaxLength() {
            return ProtocolConstants.getMaxLength();
        }

        public final String getHexA() {
            return ProtocolConstants.getHexA();
        }

        public final String getHexF() {
            return ProtocolConstants.getHexF();
        }

    }

    public static final Companion Companion = new Companion();

    static {
        // This block runs after the field initializers above and assigns the same values again, so
        // each field ends with its declared value. If a default is changed in only one of the two
        // places, the value set here wins.
        frameEnd = 126;
        headerLength = 18;
        keySize = 16;
        blockSize = 16;
        frameStart = 125;
        versionMajor = 2;
        versionMinor = 1;
        padding = "0";
        magic = 236523015018623455L;
        hexShortFormat = "%04x";
        minLength = 18;
        maxLength = 20;
        hexA = "A";
        hexF = "F";
    }
}
