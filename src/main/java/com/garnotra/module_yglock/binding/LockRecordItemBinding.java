/*
 * Binds a list row to one LockRecordOpenInfoList record. The nickname is written into two text
 * views, the open time and description into two more, and the icon is given a random colour.
 * setOpenInfo and invalidateAll set dirty bits and request a rebind. executeBindings copies and
 * clears the bits under the lock and reads the record's getters only when bit 0x1 or 0x2 is set.
 * With a null record it writes null text into all four views.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.bean.LockRecordOpenInfoList;

public class LockRecordItemBinding extends LockRecordListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final LinearLayout mRootLayout;
	@NonNull
	private final ImageView mIcon;
	@NonNull
	private final TextView mTitle;
	@NonNull
	private final TextView mTime;
	/**
	 * Bit 0x1 marks a new record and bit 0x2 a full refresh. The constructor's invalidateAll
	 * replaces the starting -1 with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public LockRecordItemBinding(@Nullable DataBindingComponent bindingComponent,
								 @NonNull View root) {
		// mapBindings collects six views. Indexes 3 and 4 are handed to the parent constructor and
		// the other four fill this class's own fields.
		this(bindingComponent, root,
				mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private LockRecordItemBinding(DataBindingComponent bindingComponent,
								  View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
		this.mRootLayout = (LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.mIcon = (ImageView) bindings[1];
		this.mIcon.setTag(null);
		this.mTitle = (TextView) bindings[2];
		this.mTitle.setTag(null);
		this.mTime = (TextView) bindings[5];
		this.mTime.setTag(null);
		this.statusView.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only the openInfo id is accepted. Any other id leaves the record unchanged and returns
		// false.
		if (BR.openInfo == variableId) {
			setOpenInfo((com.garnotra.module_yglock.bean.LockRecordOpenInfoList) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 alone passes both the 0x3 and the 0x2 masks in executeBindings, so a full
			// refresh rewrites every text and recolours the icon.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	public void setOpenInfo(@Nullable LockRecordOpenInfoList openInfo) {
		this.openInfoList = openInfo;
		synchronized (this) {
			// OR keeps a pending full-refresh bit, so a record set right after construction still
			// gets the icon colour.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.openInfo);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String openInfoListNickname = null;
		java.lang.String openInfoListDesc = null;
		java.lang.String openInfoListOpentime = null;
		com.garnotra.module_yglock.bean.LockRecordOpenInfoList openInfoList = this.openInfoList;

		if ((dirtyFlags & 0x3L) != 0) {

			if (openInfoList != null) {
				// read openInfoList.nickname
				openInfoListNickname = openInfoList.getNickname();
				// read openInfoList.desc
				openInfoListDesc = openInfoList.getDesc();
				// read openInfoList.opentime
				openInfoListOpentime = openInfoList.getOpentime();
			}
		}
		// Only a full refresh recolours the icon. With flags 0x1 (new record only), 0x1 & 0x2 is 0
		// and the adapter is skipped, so a reused row keeps its current colour.
		if ((dirtyFlags & 0x2L) != 0) {

			ViewBindingAdapter.setRandomColor(this.mIcon, true);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Both mTitle and titleView show the nickname, while statusView shows the description
			// and mTime the open time.
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, openInfoListNickname);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, openInfoListOpentime);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, openInfoListDesc);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, openInfoListNickname);
		}
	}
}
