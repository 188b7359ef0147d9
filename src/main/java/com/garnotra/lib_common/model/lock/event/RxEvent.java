package com.garnotra.lib_common.model.lock.event;

/**
 * 锁模块通过RxBus传递的事件：tag 与携带的数据
 */
public class RxEvent {
    private final String tag;
    private final Object message;

    public RxEvent(String tag, Object message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public Object getMessage() {
        return message;
    }
}
