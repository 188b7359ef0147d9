/*
 * Holds a configuration record of a numeric id and two server address strings, together with
 * public string constants for key names.
 */
package com.brivaro.icvss.core.module.user;

public class ICVSSConfigInfo {
    public final static String KEY_ID = "id";
    public final static String KEY_SERVER_IP = "server_ip";
    public final static String KEY_SERVER_IP_OTHER = "server_ip_other";
    public final static String KEY_UID = "uid";
    public final static String KEY_TOKEN = "token";

    /**
     * These fields are public as well as behind getters and setters, so any caller can change them
     * directly.
     */
    public int id;
    public String serverIp;
    public String serverIpOther;

    public int getId() {
        return id;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getServerIpOther() {
        return serverIpOther;
    }

    @Override
    public String toString() {
        return "ICVSSConfigInfo [id=" + id + ", server_ip=" + serverIp + ", server_ip_other=" + serverIpOther + "]";
    }

    /**
     * The no-argument constructor leaves id at 0 and both addresses null.
     */
    public ICVSSConfigInfo() {
    }

    public ICVSSConfigInfo(int id, String serverIp, String serverIpOther) {
        super();
        this.id = id;
        this.serverIp = serverIp;
        this.serverIpOther = serverIpOther;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setServerIpOther(String serverIpOther) {
        this.serverIpOther = serverIpOther;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

}
