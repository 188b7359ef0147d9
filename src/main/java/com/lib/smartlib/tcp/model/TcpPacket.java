/*
 * Mutable, serializable holder for one packet's fields, set and read through plain getters and
 * setters with no checks.
 */
package com.lib.smartlib.tcp.model;

import java.io.Serializable;

public final class TcpPacket implements Serializable {
    private final long serialVersionUID = 4666326960908432088L;
    /**
     * status is a primitive byte, so getStatus boxes it and never returns null (it is 0 until
     * set); the boxed fields below stay null until their setters run.
     */
    private byte status;
    private Byte type;
    private Byte flag;
    private Integer sequence;
    private Long timestamp;
    private String deviceId;
    /**
     * length is stored as given and is not computed from content, so code that changes content
     * must set length as well.
     */
    private Integer length;
    private String content;

    public Byte getStatus() {
        return this.status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public Byte getType() {
        return this.type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Byte getFlag() {
        return this.flag;
    }

    public void setFlag(Byte flag) {
        this.flag = flag;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getLength() {
        return this.length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
