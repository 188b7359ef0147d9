/*
 * Opens a TCP socket to the Wi-Fi gateway on a fixed port and polls it on this thread until it is
 * stopped or one exact reply arrives. run() creates the socket and streams that sendData() writes
 * through and closeSocket() releases, so sendData() does nothing before a connection. Results
 * reach the caller through onReceiverMsg, called from the listener or sender thread.
 */
package com.drarolin.net.library.phone.inter;

import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.drarolin.net.library.phone.okhttp.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Socket监听线程
 */
public class ListenerThread extends Thread {

    private static final int BUFFER_SIZE = 1024;
    private static final int DEFAULT_PORT = 10001;

    private Socket mSocket;
    private InputStream mInputStream;

    private OutputStream mOutputStream;
    private onReceiverMsg mCallback ;
    private WifiManager mWifiManager;
    /**
     * Cleared by closeSocket() or by the matching reply; the read loop checks it on each pass.
     */
    private boolean isRunning = true;

    public ListenerThread(WifiManager manager , onReceiverMsg receiverMsg) {
        mWifiManager = manager ;
        mCallback = receiverMsg;
    }

    public void closeSocket() {
        // Cleared first so the polling loop in run() exits on its next check.
        isRunning = false;
        if ((mSocket != null) && !mSocket.isClosed()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mSocket = null;
        }
        if (mOutputStream != null) {
            try {
                mOutputStream.close();
                mOutputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mInputStream != null) {
            try {
                mInputStream.close();
                mInputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void run() {

        try {
           DhcpInfo wifiinfo = mWifiManager.getDhcpInfo();
        // 得到网关地址
           int ip = wifiinfo.gateway;
           String ipaddress = "" ;
           // DhcpInfo.gateway holds the address low byte first, and each byte is masked with 0xFF
           // to drop the sign bits from the shift, so 0x0101A8C0 becomes 192.168.1.1.
           ipaddress = ( ip & 0xFF) + "."
                   + ((ip >> 8 ) & 0xFF) + "."
                   + ((ip >> 16 ) & 0xFF) + "."
                   + ( ip >> 24 & 0xFF) ;

            Log.i("Drarolin_Device", "serverIp = " + ipaddress);

            // Reuses a socket that is already connected; otherwise it connects, which blocks and,
            // on failure, throws into the catch below.
            if (null == mSocket || !mSocket.isConnected()){
                mSocket = new Socket(ipaddress, DEFAULT_PORT );
                Log.i("Drarolin_Device", "socket connect success");
            }

            mInputStream = mSocket.getInputStream();
            mOutputStream = mSocket.getOutputStream();
            Logger.ii("out = "+mOutputStream+"\nin = "+mInputStream);
            mCallback.onSocketConnectSucc();

            while(isRunning) {
                // Checks available() instead of blocking in read(), so isRunning is rechecked even
                // when no data comes.
                if (mInputStream.available() > 0) {
                    byte[] receive = new byte[BUFFER_SIZE];
                    mInputStream.read(receive);
                    // Unfilled buffer bytes decode as NUL characters, which trim() strips before
                    // the comparisons.
                    String receiveMsg = new String(receive);
                    if(!receiveMsg.trim().isEmpty()) {
                        // Only this exact reply stops the loop and is passed to the callback;
                        // other messages are just logged.
                        if(receiveMsg.trim().equals("100086")) {
                            isRunning = false ;
                            mCallback.onReceiverMessage(receiveMsg);
                        }
                    }
                    Log.i("Drarolin_Device", "receive msg " + receiveMsg.trim());
                }
            }

        } catch (Exception e) {
            Log.i("Drarolin_Device", "WifiClientThread run err:" + e.getMessage());
            // Any failure, including connect and stream errors, closes everything before the
            // exception is reported.
            closeSocket();
            mCallback.onSocketConnectException();
        }
    }

    public void sendData(final String msg){
        Log.i("Drarolin_Device","sendData : "+msg);
        Log.i("Drarolin_Device","output is : "+mOutputStream);
        // Each call writes on a new thread, so the caller never does socket I/O; a write failure
        // reaches onSendMsgFailed on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mOutputStream != null){
                    try {
                        mOutputStream.write(msg.getBytes());
                        mOutputStream.flush();
                    } catch (IOException e) {
                        mCallback.onSendMsgFailed(e);
                    }
                }
            }
        }).start();
    }

    public interface  onReceiverMsg{
        void onReceiverMessage(String msg);
        void onSendMsgFailed(Exception e);
        void onSocketConnectSucc();
        void onSocketConnectException();
    }


}
