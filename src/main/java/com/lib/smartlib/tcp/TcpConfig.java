/*
 * Holds the TCP connection settings as static values, read through static getters or through the
 * Companion instance, whose methods forward to those getters.
 */
package com.lib.smartlib.tcp;

public final class TcpConfig {
    /**
     * This field is public and not final, so any code can replace the charset that getCharset
     * returns.
     */
    public static String charset = "UTF-8";
    private static String host = "203.0.113.10";
    private static int port;
    private static int bufferSize = 1024;

    private static final boolean debug = false;

    public static final String getCharset() {
        return charset;
    }

    public static final String getHost() {
        return host;
    }

    public static final int getPort() {
        return port;
    }

    public static final int getBufferSize() {
        return bufferSize;
    }

    public static final boolean isDebug() {
        return debug;
    }

    public static final class Companion {

        private Companion() {
        }

        public final String getCharset() {
            return TcpConfig.getCharset();
        }

        public final String getHost() {
            return TcpConfig.getHost();
        }

        public final int getPort() {
            return TcpConfig.getPort();
        }

        public final int getBufferSize() {
            return TcpConfig.getBufferSize();
        }

        public final boolean isDebug() {
            return TcpConfig.isDebug();
        }
    }

    public static final Companion Companion = new Companion();

    static {
        charset = "UTF-8";
        // This block runs after the field initializers and overwrites them. The host comes from
        // the system property smartlib.tcp.host when it is set, otherwise from the same default,
        // and the port becomes 6666.
        host = System.getProperty("smartlib.tcp.host", "203.0.113.10");
        port = 6666;
        bufferSize = 1024;
    }
}
