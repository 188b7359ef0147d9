package com.garnotra.lib_common.model.lock;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * 把锁版本信息（含其子类）按 LockVersionInfo 的字段序列化，供锁SDK使用
 */
public class LockVersionSerializer implements JsonSerializer<LockVersionInfo> {
    @Override
    public JsonElement serialize(LockVersionInfo src, Type typeOfSrc, JsonSerializationContext context) {
        return new Gson().toJsonTree(src, LockVersionInfo.class);
    }
}
