/*
 * Groups lock records under a group name and binds the group to the yglock_item_record_info layout
 * through the recordList variable, so an adapter shows one group per row with its nested items.
 */
package com.garnotra.module_yglock.bean;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;

import io.realm.annotations.Ignore;

import java.util.List;

public class LockRecordinfo implements ViewModel {

	public ItemView itemView;

	/**
	 * A bound row updates when this flips. It starts false.
	 */
	public ObservableBoolean isFirst = new ObservableBoolean(false);

	{
		itemView = ItemView.of(BR.recordList, R.layout.yglock_item_record_info);
	}

	private String groupname;
	@Ignore
	private List<LockRecordInfoList> list;

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public List<LockRecordInfoList> getList() {
		return list;
	}

	public void setList(List<LockRecordInfoList> list) {
		this.list = list;
	}
}
