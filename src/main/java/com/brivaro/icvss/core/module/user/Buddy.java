/*
 * Holds one buddy's identity, status, version numbers and two optional connections: a remote web
 * socket and a LAN socket. Package code fills it through the protected setters, copies it with
 * clone, and folds newer data into it with merge, which overwrites only the fields the incoming
 * buddy actually carries. Public callers read the getters and attach sockets. isInternet and
 * isWLan judge reachability only by which socket reference is set, while isWebOnLine reads the
 * status alone.
 */
package com.brivaro.icvss.core.module.user;

import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.ELog;

public class Buddy {
    private static final String TAG = "Buddy";

    private String nid;
    private String bid;
    private String name;
    private String nickname;

    private String uid;
    private int type;

    private BuddyStatus status;

    private int remoteupg;

    private int dupg;
    private int ver;
    private int fup;

    // buddy version
    private int version;

    private String pt;

    private String lanIP = null;
    private int lanPort;

    private SimpleWebSocket webSocket;
    private SimpleWebSocket lanSocket;

    /**
     * Returns a shallow copy, so both sockets and the status are the same objects as in this
     * buddy. For the CLIENT role a null nid is replaced by name, so a buddy with nid null and name
     * "cam1" clones with nid "cam1". Other roles copy nid as is, null included.
     */
    protected Buddy clone(ICVSSRoleType role) {
        Buddy buddy = new Buddy();

        // client
        if (role == ICVSSRoleType.CLIENT) {
            if (nid != null)
                buddy.nid = nid;
            else
                buddy.nid = name;
        }

        else {
            buddy.nid = nid;
        }

        buddy.bid = bid;
        buddy.name = name;
        buddy.nickname = nickname;
        buddy.uid = uid;
        buddy.type = type;
        buddy.status = status;
        buddy.remoteupg = remoteupg;

        buddy.dupg = dupg;
        buddy.ver = ver;
        buddy.fup = fup;

        buddy.version = version;
        buddy.pt = pt;

        buddy.lanIP = lanIP;
        buddy.lanPort = lanPort;

        buddy.webSocket = webSocket;
        buddy.lanSocket = lanSocket;
        return buddy;
    }

    /**
     * Overloads rather than overrides Object.equals, so hash-based collections and calls through
     * an Object reference go to Object.equals instead. It compares only nid, uid, nickname and
     * status. This buddy's nid, uid and nickname must be non-null, since equals is called on them.
     * The argument's may be null and then simply yield false.
     */
    protected boolean equals(Buddy buddy) {

        if (buddy == null) {
            return false;
        }
        if (!nid.equals(buddy.nid)) {
            return false;
        }
        if (!uid.equals(buddy.uid)) {
            return false;
        }
        if (!nickname.equals(buddy.nickname)) {
            return false;
        }
        if (status != buddy.status) {
            return false;
        }
        return true;
    }

    public String getBid() {
        return bid;
    }

    public int getDupg() {
        return dupg;
    }

    public int getFup() {
        return fup;
    }

    public String getLanIP() {
        return lanIP;
    }

    public int getLanPort() {
        return lanPort;
    }

    public SimpleWebSocket getLanSocket() {
        return lanSocket;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNid() {
        return nid;
    }

    public String getPt() {
        return pt;
    }

    public int getRemoteupg() {
        return remoteupg;
    }

    public BuddyStatus getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getVer() {
        return ver;
    }

    public int getVersion() {
        return version;
    }

    public SimpleWebSocket getWebSocket() {
        return webSocket;
    }

    /**
     * True whenever a web socket is attached, whatever the status; isWebOnLine looks only at
     * status.
     */
    public boolean isInternet() {
        if (webSocket != null) {
            return true;
        }

        return false;
    }

    public boolean isWLan() {
        if (lanSocket != null) {
            return true;
        }

        return false;
    }

    public boolean isWebOnLine() {
        if (BuddyStatus.ONLINE == this.status) {
            return true;
        }
        return false;
    }

    /**
     * Copies data from buddy into this one and returns this. If both bids are set and unequal, it
     * logs an error and changes nothing; if either bid is null, the merge goes ahead. buddy must
     * be non-null.
     */
    protected Buddy merge(Buddy buddy) {

        if (bid != null && buddy.bid != null) {
            if (!bid.equals(buddy.bid)) {
                ELog.e(TAG, "can not merge, bid different");
                return this;
            }
        }
        // Each string field is taken only when non-null and non-empty, so an incoming "" never
        // wipes a known value.
        if (buddy.nid != null && buddy.nid.length() > 0) {
            nid = buddy.nid;
        }
        if (buddy.uid != null && buddy.uid.length() > 0) {
            uid = buddy.uid;
        }
        if (buddy.bid != null && buddy.bid.length() > 0) {
            bid = buddy.bid;
        }
        if (buddy.nickname != null && buddy.nickname.length() > 0) {
            this.nickname = buddy.nickname;
        }
        if (buddy.name != null && buddy.name.length() > 0) {
            this.name = buddy.name;
        }
        if (buddy.status != null && (this.status != buddy.status)) {
            this.status = buddy.status;
        }

        // remoteupg is copied unconditionally, so an incoming 0 overwrites a nonzero value.
        this.remoteupg = buddy.remoteupg;

        // Sockets are only ever added here, never cleared; detaching takes setWebSocket(null) or
        // setLanSocket(null). Merge leaves type, version, pt, dupg, ver, fup, lanIP and lanPort
        // unchanged.
        if (buddy.webSocket != null) {
            this.webSocket = buddy.webSocket;
        }
        if (buddy.lanSocket != null) {
            this.lanSocket = buddy.lanSocket;
        }

        return this;
    }

    protected void setBid(String bid) {
        this.bid = bid;
    }

    protected void setDupg(int dupg) {
        this.dupg = dupg;
    }

    protected void setFup(int fup) {
        this.fup = fup;
    }

    protected void setLanIP(String lanIP) {
        this.lanIP = lanIP;
    }

    protected void setLanPort(int lanPort) {
        this.lanPort = lanPort;
    }

    public void setLanSocket(SimpleWebSocket lanSocket) {
        this.lanSocket = lanSocket;
    }

    protected void setName(String name) {
        this.name = name;
    }

    protected void setNickname(String nickname) {
        this.nickname = nickname;
    }

    protected void setNid(String nid) {
        this.nid = nid;
    }

    protected void setPt(String pt) {
        this.pt = pt;
    }

    protected void setRemoteupg(int remoteupg) {
        this.remoteupg = remoteupg;
    }

    protected void setStatus(BuddyStatus status) {
        this.status = status;
    }

    protected void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    protected void setVer(int ver) {
        this.ver = ver;
    }

    protected void setVersion(int version) {
        this.version = version;
    }

    public void setWebSocket(SimpleWebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override
    public String toString() {
        return "Buddy [nid=" + nid + ", bid=" + bid + ", name=" + name + ", nickname=" + nickname + ", uid=" + uid
                + ", type=" + type + ", status=" + status + ", remoteupg=" + remoteupg + ", dupg=" + dupg + ", ver="
                + ver + ", fup=" + fup + ", version=" + version + ", pt=" + pt + ", lanIP=" + lanIP + ", lanPort="
                + lanPort + ", webSocket=" + webSocket + ", lanSocket=" + lanSocket + "]";
    }
}
