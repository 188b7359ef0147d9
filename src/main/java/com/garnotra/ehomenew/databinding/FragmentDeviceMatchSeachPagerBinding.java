/*
 * Connects a screen made of a loading frame, a pull-to-refresh layout and a RecyclerView to one
 * ViewPagerFragment, pushing its refresh flag, page status and command objects into view adapters.
 * Setting the fragment or a change in either of its observed fields sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, rereads only the values the
 * bits cover, moves observers to the current observables and calls the adapters. The static
 * inflate and bind methods are the ways to get an instance, and every path ends in the
 * constructor.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.ir.ViewPagerFragment;

public class FragmentDeviceMatchSeachPagerBinding extends ViewDataBinding {

	/**
	 * Both tables are null because the layout has no included layouts and no views found by id
	 * alone, so mapBindings finds every view through its binding tag.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	// views
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final LoadingFrameLayout mboundView1;
	@NonNull
	public final SmartRefreshLayout swipeRefreshLayout;

	// variables
	@Nullable
	private ViewPagerFragment mViewPager;

	/**
	 * Bits for pending work: 0x1 means isRefreshing changed, 0x2 means pageStatus changed, 0x4
	 * means the fragment was replaced, and 0x8 means everything is invalid.
	 */
	private long mDirtyFlags = -1L;

	public FragmentDeviceMatchSeachPagerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
		// The 2 reserves two observer slots, used as localFieldId 0 for isRefreshing and 1 for
		// pageStatus.
		super(bindingComponent, root, 2);

		// 4 is the number of bound views, and indexes 0 to 3 are read into the fields below.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

		this.mboundView0 = (LinearLayout) bindings[0];
		// Clearing each tag removes the binding marker that mapBindings used to find the view.
		this.mboundView0.setTag(null);
		this.mboundView1 = (LoadingFrameLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.recyclerView = (RecyclerView) bindings[3];
		this.recyclerView.setTag(null);
		this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
		this.swipeRefreshLayout.setTag(null);

		setRootTag(root);

		// The first executeBindings therefore pushes every value, even if setViewPager is never
		// called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 alone matches each mask in executeBindings (0xd, 0xc, 0xe), so all three groups
			// of bindings run again.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false, telling the caller that this layout has no such variable.
		if (145 == variableId) {
			setViewPager((ViewPagerFragment) variable);
		} else
			variableSet = false;
		return variableSet;
	}

	public void setViewPager(@Nullable ViewPagerFragment ViewPager) {
		this.mViewPager = ViewPager;
		synchronized (this) {
			// 0x4 is in all three masks, so a new fragment has its observables, commands and
			// status reread on the next pass, not here.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(145);
		super.requestRebind();
	}

	@Nullable
	public ViewPagerFragment getViewPager() {
		return mViewPager;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots not listed return false, so no rebind is scheduled for them.
		switch (localFieldId) {
			case 0 :
				return onChangeViewPagerIsRefreshing((ObservableField<Boolean>) object, fieldId);
			case 1 :
				return onChangeViewPagerPageStatus((ObservableField<Integer>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewPagerIsRefreshing(ObservableField<Boolean> ViewPagerIsRefreshing, int fieldId) {
		// fieldId 0 is the whole-object change that ObservableField.set reports, and returning
		// true makes the base class schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewPagerPageStatus(ObservableField<Integer> ViewPagerPageStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		@Nullable
		ObservableField<Boolean> ViewPagerIsRefreshing = null;
		boolean ViewPagerIsRefreshingViewPagerIsRefreshingGet = false;
		@Nullable
		Boolean ViewPagerIsRefreshingGet = null;
		@Nullable
		ReplyCommand ViewPagerOnRefreshCommand = null;
		@Nullable
		ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> ViewPagerOnScrollChangeCommand = null;
		@Nullable
		ReplyCommand ViewPagerOnEmptyRetryCommand = null;
		@Nullable
		ViewPagerFragment ViewPager = mViewPager;
		@Nullable
		ObservableField<Integer> ViewPagerPageStatus = null;
		int ViewPagerPageStatusViewPagerPageStatusGet = 0;
		@Nullable
		Integer ViewPagerPageStatusGet = null;
		// Taking and clearing under the lock means a change that arrives during this pass sets new
		// bits and causes another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		if ((dirtyFlags & 0xfL) != 0) {

			// 0xd is 0x1|0x4|0x8, so isRefreshing is reread when it changed, when the fragment was
			// swapped or on full invalidation, but not when only pageStatus changed.
			if ((dirtyFlags & 0xdL) != 0) {

				if (ViewPager != null) {
					// read ViewPager.isRefreshing
					ViewPagerIsRefreshing = ViewPager.isRefreshing;
				}
				// Registering null drops the old listener, so a cleared or replaced fragment's
				// observable stops causing rebinds.
				updateRegistration(0, ViewPagerIsRefreshing);

				if (ViewPagerIsRefreshing != null) {
					// read ViewPager.isRefreshing.get()
					ViewPagerIsRefreshingGet = ViewPagerIsRefreshing.get();
				}

				// safeUnbox turns a null Boolean into false, so with no fragment or no value the
				// refresh indicator is set off.
				ViewPagerIsRefreshingViewPagerIsRefreshingGet = DynamicUtil.safeUnbox(ViewPagerIsRefreshingGet);
			}
			// The commands are plain fields with no observers, so they are reloaded only on 0x4 or
			// 0x8. Reassigning them on the fragment reaches the views only after setViewPager is
			// called again.
			if ((dirtyFlags & 0xcL) != 0) {

				if (ViewPager != null) {
					// read ViewPager.onRefreshCommand
					ViewPagerOnRefreshCommand = ViewPager.onRefreshCommand;
					// read ViewPager.onScrollChangeCommand
					ViewPagerOnScrollChangeCommand = ViewPager.onScrollChangeCommand;
					// read ViewPager.onEmptyRetryCommand
					ViewPagerOnEmptyRetryCommand = ViewPager.onEmptyRetryCommand;
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {

				if (ViewPager != null) {
					// read ViewPager.pageStatus
					ViewPagerPageStatus = ViewPager.pageStatus;
				}
				// Slot 1 follows the same rule as slot 0, so only the current pageStatus field is
				// observed.
				updateRegistration(1, ViewPagerPageStatus);

				if (ViewPagerPageStatus != null) {
					// read ViewPager.pageStatus.get()
					ViewPagerPageStatusGet = ViewPagerPageStatus.get();
				}

				// A null Integer unboxes to 0, and that 0 is what the loading frame receives.
				ViewPagerPageStatusViewPagerPageStatusGet = DynamicUtil.safeUnbox(ViewPagerPageStatusGet);
			}
		}
		// batch finished
		if ((dirtyFlags & 0xeL) != 0) {

			com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, ViewPagerPageStatusViewPagerPageStatusGet);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, ViewPagerOnEmptyRetryCommand, ViewPagerOnEmptyRetryCommand);
			com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, ViewPagerOnScrollChangeCommand, (ReplyCommand) null);
			com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, ViewPagerOnRefreshCommand);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, ViewPagerIsRefreshingViewPagerIsRefreshingGet);
		}
	}

	@NonNull
	public static FragmentDeviceMatchSeachPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDeviceMatchSeachPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<FragmentDeviceMatchSeachPagerBinding> inflate(inflater, R.layout.fragment_device_match_seach_pager, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static FragmentDeviceMatchSeachPagerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDeviceMatchSeachPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// The view is inflated with no parent, so no parent layout params are applied before bind
		// checks its tag.
		return bind(inflater.inflate(R.layout.fragment_device_match_seach_pager, null, false), bindingComponent);
	}

	@NonNull
	public static FragmentDeviceMatchSeachPagerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDeviceMatchSeachPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view not inflated from this layout lacks this tag and is rejected before any cast in
		// the constructor could fail.
		if (!"layout/fragment_device_match_seach_pager_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new FragmentDeviceMatchSeachPagerBinding(bindingComponent, view);
	}
}
