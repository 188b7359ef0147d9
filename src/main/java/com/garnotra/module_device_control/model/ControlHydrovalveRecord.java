/*
 * Groups watering records under one group name for a nested list. itemView binds each child record
 * to the hydrovalve record item layout.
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

public class ControlHydrovalveRecord extends BaseObservable implements Serializable {

    @Ignore
    private List<ControlHydrovalveRecordItem> list;
    /**
     * Starts false. It is public and observable so bindings react when a caller marks the first
     * group.
     */
    public ObservableBoolean isFirst = new ObservableBoolean(false);
    private String groupname;
    public ItemView itemView = ItemView.of(BindingIds.hydrovalveRecordItem, R.layout.device_control_item_record_hydrovalve);

    public List<ControlHydrovalveRecordItem> getList() {
        return list;
    }

    public void setList(List<ControlHydrovalveRecordItem> list) {
        this.list = list;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
}
