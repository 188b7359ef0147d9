/*
 * Groups socket record entries under one group name for a list, with an ItemView that binds each
 * ControlSocketRecordItem to its row layout.
 */
package com.garnotra.module_device_control.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;

import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

public class ControlSocketRecord extends BaseObservable implements Serializable {
    /**
     * ControlSocketRecordVM sets this only on the first group of a full load.
     */
    public ObservableBoolean isFirst = new ObservableBoolean(false);
    private String groupname;
    public ItemView itemView = ItemView.of(BindingIds.controlSocketRecordItem, R.layout.device_control_item_record_socket);
    @Ignore
    private List<ControlSocketRecordItem> list;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<ControlSocketRecordItem> getList() {
        return list;
    }

    public void setList(List<ControlSocketRecordItem> list) {
        this.list = list;
    }
}
