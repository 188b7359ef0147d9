package com.garnotra.lib_common.http.client.subscribers.func;

import java.util.List;

/**
 * A list reply of the backend: {"list": [...]}.
 */
public class PointList<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
