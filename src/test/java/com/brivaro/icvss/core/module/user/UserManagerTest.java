package com.brivaro.icvss.core.module.user;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /** A doorbell the LAN search finds again while connected keeps its one LAN connection. */
    @Test
    public void deviceFoundAgainKeepsItsLanConnection() throws Exception {
        foundAgain(false);
    }

    /** The same for a doorbell the server's buddy list holds (stored by its uid). */
    @Test
    public void listedDeviceFoundAgainKeepsItsLanConnection() throws Exception {
        foundAgain(true);
    }

    private static void foundAgain(boolean listed) throws Exception {
        InetAddress lanAddress = InetAddress.getByName(System.getProperty("icvss.multicast.address", "127.0.0.1"));
        ICVSSEngineImpl engine = new ICVSSEngineImpl();
        engine.start();
        UserManager users = new UserManager("phone", ICVSSRoleType.CLIENT, null, engine, null);
        if (listed) {
            Buddy buddy = new Buddy();
            buddy.setUid("dev1");
            buddy.setBid("dev1");
            buddy.setName("door1");
            buddy.setStatus(BuddyStatus.ONLINE);
            users.buddies.put("dev1", buddy);
        }
        try (DatagramSocket search = new DatagramSocket(new InetSocketAddress(lanAddress, 7020));
             ServerSocket lan = new ServerSocket(0, 5, lanAddress)) {
            search.setSoTimeout(5000);
            lan.setSoTimeout(5000);
            users.open("phone");
            users.searchDevices();
            answerSearch(search, lan);
            Socket first = lan.accept();
            DataInputStream in = new DataInputStream(first.getInputStream());
            in.readFully(new byte[in.readInt()]);
            byte[] login = new JSONObject().put("method", "lanlogin").put("code", 4000).put("uid", "dev1")
                    .put("username", "door1").toString().getBytes(StandardCharsets.UTF_8);
            DataOutputStream out = new DataOutputStream(first.getOutputStream());
            out.writeInt(login.length);
            out.write(login);
            out.flush();
            waitUntil("connected over LAN", () -> users.getBuddyByUid("dev1") != null && users.getBuddyByUid("dev1").isWLan());

            users.searchDevices();
            answerSearch(search, lan);
            lan.setSoTimeout(2000);
            try {
                lan.accept().close();
                fail("a second LAN connection was opened");
            } catch (SocketTimeoutException expected) {
                // the first one is kept
            }

            // once the doorbell drops the connection, finding it again connects anew
            first.close();
            waitUntil("disconnected", () -> !users.getBuddyByUid("dev1").isWLan());
            users.searchDevices();
            answerSearch(search, lan);
            lan.accept().close();
        } finally {
            users.close();
            engine.shutdown();
        }
    }

    /** The doorbell door1 answers the search with its LAN port. */
    private static void answerSearch(DatagramSocket search, ServerSocket lan) throws Exception {
        DatagramPacket request = new DatagramPacket(new byte[2048], 2048);
        search.receive(request);
        assertEquals("disreq", new JSONObject(new String(request.getData(), 0, request.getLength(), StandardCharsets.UTF_8)).getString("method"));
        byte[] answer = new JSONObject().put("method", "disres").put("from", "door1").put("ctrlport", lan.getLocalPort())
                .toString().getBytes(StandardCharsets.UTF_8);
        search.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
    }
}
