package com.lib.smartlib.tcp.device;

/**
 * Description：收到的消息不合法时的错误码
 */
public enum ErrorCode implements DeviceInfo {
    MSG_IDER(1001, "消息ID无效"),
    MSG_DEER(1002, "设备ID无效");

    private final Integer id;
    private final String address;

    ErrorCode(Integer id, String address) {
        this.id = id;
        this.address = address;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
