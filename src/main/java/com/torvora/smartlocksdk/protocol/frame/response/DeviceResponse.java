/*
 * Holds device details (raw payload, name, model and version) as public fields on top of the
 * result parsing in BaseResponse. The constructor fills none of them, so they stay null until
 * other code assigns them.
 */
package com.torvora.smartlocksdk.protocol.frame.response;

public final class DeviceResponse extends BaseResponse {
    public byte[] payload;
    public String name;
    public String model;
    public String version;

    private byte[] getPayload() {
        return payload;
    }

    private void setPayload(byte[] payload) {
        this.payload = payload;
    }

    private String getName() {
        return name;
    }

    private String getModel() {
        return model;
    }

    private String getVersion() {
        return version;
    }

    private void setName(String name) {
        this.name = name;
    }

    private void setModel(String model) {
        this.model = model;
    }

    private void setVersion(String version) {
        this.version = version;
    }

    public DeviceResponse(byte[] responseFrame) {
        super(responseFrame);
    }
}
