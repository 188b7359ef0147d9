/*
 * Abstract base for a binding that exposes a title and a status TextView to callers and keeps a
 * LockRecordOpenInfoList in openInfoList for subclasses. The constructor passes the root and slot
 * count up and stores the two views.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_yglock.bean.LockRecordOpenInfoList;

public abstract class LockRecordListBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView statusView;

	protected LockRecordListBinding(Object bindingComponent, View root,
			int localFieldCount,
			TextView titleView, TextView statusView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.statusView = statusView;
	}

	protected LockRecordOpenInfoList openInfoList;
}
