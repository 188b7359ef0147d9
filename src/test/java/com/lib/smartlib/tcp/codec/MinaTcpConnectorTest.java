package com.lib.smartlib.tcp.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;

/** The music SDK's TCP connection to the Hope peer (the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class MinaTcpConnectorTest {

    @Test
    public void disconnectWhileConnectingLeavesNoConnection() throws Exception {
        StandIns.start();
        MinaTcpConnector connection = new MinaTcpConnector();
        connection.connect();
        connection.disconnect();
        java.lang.reflect.Field worker = MinaTcpConnector.class.getDeclaredField("thread");
        worker.setAccessible(true);
        ((Thread) worker.get(connection)).join(10_000);
        assertEquals(101, connection.getState());
        assertFalse(connection.isConnected());
    }
}
