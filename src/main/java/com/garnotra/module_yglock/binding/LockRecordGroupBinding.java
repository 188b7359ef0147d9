/*
 * Binds one group of lock-open records to a row that holds a divider, a group label and a nested
 * RecyclerView. Three paths mark work and ask for a rebind: setRecordInfo stores the record and
 * marks bit 0x2, invalidateAll marks 0x4, and a change to the record's isFirst observable comes in
 * through onFieldChange slot 0 and marks 0x1. executeBindings takes and clears those bits under
 * the lock, then refreshes only the views whose bits are set. So an isFirst change moves just the
 * divider, while a new record also refreshes the label and the list.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.bean.LockRecordOpenInfo;

import java.util.List;

/**
 * Extends AbstractLockRecordOpenBinding, which holds the item field that setRecordInfo fills and
 * executeBindings reads.
 */
public class LockRecordGroupBinding extends AbstractLockRecordOpenBinding {
	// views
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Pending-work bits: 0x1 means isFirst changed, 0x2 a new record, 0x4 a full refresh. The
	 * field starts all-ones until the constructor's invalidateAll sets it to 0x4.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final View divider;
	@NonNull
	private final TextView groupLabel;
	@NonNull
	private final RecyclerView recordList;

	public LockRecordGroupBinding(@Nullable DataBindingComponent bindingComponent,
								  @NonNull View root) {
		// mapBindings collects the row's four tagged views into the array that the private
		// constructor unpacks from indexes 0 to 3.
		this(bindingComponent, root, ViewDataBinding
				.mapBindings(bindingComponent,
						root,
						4,
						sIncludes,
						sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.recordInfo == variableId) {

			setRecordInfo((LockRecordOpenInfo) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		boolean pendingBinding = false;
		synchronized (this) {
			if (dirtyFlags != 0) {
				pendingBinding = true;
			}
		}
		return pendingBinding;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, which is fine because 0x4 is part of every mask in
			// executeBindings.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	private LockRecordGroupBinding(DataBindingComponent bindingComponent,
								  View root, Object[] bindings) {
		// One local observable slot, used for recordInfo.isFirst.
		super(bindingComponent, root, 1);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.divider = (View) bindings[1];
		this.divider.setTag(null);
		this.groupLabel = (TextView) bindings[2];
		this.groupLabel.setTag(null);
		this.recordList = (RecyclerView) bindings[3];
		this.recordList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void setRecordInfo(@Nullable LockRecordOpenInfo recordInfo) {
		this.item = recordInfo;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.recordInfo);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeRecordInfoIsFirst((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	/**
	 * Only BR._all counts; other ids return false and request nothing.
	 */
	private boolean onChangeRecordInfoIsFirst(ObservableBoolean itemIsFirst, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copy and clear under the lock, so a change that lands during this pass sets fresh bits
		// and schedules another pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LockRecordOpenInfo recordInfo = this.item;
		// VISIBLE is kept when isFirst is false or unset.
		int dividerVisibility = View.VISIBLE;
		ItemView itemViewRecordInfoItemItemView = null;
		List recordInfoItemList = null;
		String recordInfoItemGroupname = null;
		ObservableBoolean itemIsFirst = null;
		boolean itemIsFirstA = false;
		if ((dirtyFlags & 0x7L) != 0) {
			// The list, label and item layout are re-read only for a new record or a full refresh;
			// an isFirst-only change (0x1) skips them.
			if ((dirtyFlags & 0x6L) != 0) {
				if (recordInfo != null) {
					// read recordInfo.list
					recordInfoItemList = recordInfo.getList();
					// read recordInfo.groupname
					recordInfoItemGroupname = recordInfo.getGroupname();
					// read recordInfo.itemView
					itemViewRecordInfoItemItemView = recordInfo.itemView;
				}
			}

			// read recordInfo.isFirst
			if (recordInfo != null) {
				itemIsFirst = recordInfo.isFirst;
			}
			// Points slot 0 at the current isFirst, or clears it when the record or field is null,
			// so later set() calls on it reach onChangeRecordInfoIsFirst.
			updateRegistration(0, itemIsFirst);

			if (itemIsFirst != null) {
				// read recordInfo.isFirst.get()
				itemIsFirstA = itemIsFirst.get();
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (itemIsFirstA) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}

			// the divider is hidden above the first group
			if (itemIsFirstA) {
				dividerVisibility = View.INVISIBLE;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x7L) != 0) {
			this.divider.setVisibility(dividerVisibility);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.groupLabel,
					recordInfoItemGroupname);
			// Example: setRecordInfo with isFirst true gives bits 0x2, so the divider turns
			// INVISIBLE and the label and adapter are refreshed, while the layout manager below is
			// left untouched.
			BindingRecyclerViewAdapters.setAdapter(this.recordList,
					BindingCollectionAdapters.toItemViewArg(itemViewRecordInfoItemItemView),
					recordInfoItemList, null, null, null, null);
		}
		// The linear layout manager is installed only on a full refresh, which the constructor
		// triggers once.
		if ((dirtyFlags & 0x4L) != 0) {
			BindingRecyclerViewAdapters.setLayoutManager(this.recordList, LayoutManagers.linear());
		}
	}
}
