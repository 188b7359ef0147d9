/*
 * Resolves a host name for OkHttp through InetAddress.getAllByName and reorders the result so IPv4
 * addresses come before all others. A null name, or a NullPointerException raised during lookup,
 * is reported as UnknownHostException, the exception type the Dns interface declares.
 */
package com.lib.smartlib.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class DnsResolver implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> addresses = new ArrayList<InetAddress>();
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                // Inserting at index 0 reverses the order of IPv4 addresses among themselves. For
                // example, [v6a, v4a, v4b] becomes [v4b, v4a, v6a], while non-IPv4 addresses keep
                // their relative order.
                if (address instanceof Inet4Address) {
                    // IPv4 地址优先
                    addresses.add(0, address);
                } else {
                    // 其他地址排在后面
                    addresses.add(address);
                }
            }
            return addresses;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behaviour");
            // Keeps the NullPointerException as the cause, so its stack trace survives the
            // rethrow.
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
