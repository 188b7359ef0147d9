/*
 * Groups open records under a group name and binds the group to the yglock_item_record_open_info
 * layout through the openInfo variable, so a collection adapter can render each group with its
 * nested list.
 */
package com.garnotra.module_yglock.bean;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;

import io.realm.annotations.Ignore;

import java.util.List;

public class LockRecordOpenInfo implements ViewModel {

	public ItemView itemView;
	/**
	 * Observable, so a layout bound to it updates when it changes. It starts false and changes
	 * only where other code sets it.
	 */
	public ObservableBoolean isFirst = new ObservableBoolean(false);

	{
		itemView = ItemView.of(BR.openInfo, R.layout.yglock_item_record_open_info);
	}

	private String groupname;
	@Ignore private List<LockRecordOpenInfoList> list;

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public List<LockRecordOpenInfoList> getList() {
		return list;
	}

	public void setList(List<LockRecordOpenInfoList> list) {
		this.list = list;
	}
}
