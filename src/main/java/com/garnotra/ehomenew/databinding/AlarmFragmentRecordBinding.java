/*
 * Connects an alarm-record screen to an AlarmRecordModel view model, keeping its tab highlights,
 * loading state, record list and pull-to-refresh state in step with the model. The constructor
 * finds the layout's views, keeps references to them and schedules a first full bind. A new view
 * model, or a change in any of its five observed fields, sets bits in one dirty mask under the
 * object's lock. executeBindings takes a copy of that mask, clears it, and pushes only the
 * affected values into the views. The static inflate and bind factories create instances, and bind
 * first checks the root view's tag.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomenew.R;

public class AlarmFragmentRecordBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so that mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 14 come from this id table. Slots 0 to 10 hold views that have binding
        // expressions, and mapBindings finds those by their binding tags.
        sViewsWithIds.put(R.id.rl_tool, 11);
        sViewsWithIds.put(R.id.tv_month_day, 12);
        sViewsWithIds.put(R.id.ib_calendar, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
    }
    // views
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final android.widget.ImageView ibCalendar;
    @NonNull
    public final android.widget.ImageView imgYou;
    @NonNull
    public final android.widget.ImageView imgZuo;
    /**
     * The mboundView fields are views found only by binding tag; each number is that view's slot
     * in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView8;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTool;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvMonthDay;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.home.alarm.AlarmRecordModel mViewModel;

    /**
     * One bit per input: 0x1 isRefreshing, 0x2 itemViewModel, 0x4 isLoadingmore, 0x8 pageState,
     * 0x10 isalarm, 0x20 the viewModel reference, 0x40 full rebind. Reads and writes happen under
     * synchronized(this). The constructor's invalidateAll replaces the starting -1 with 0x40.
     */
    private long mDirtyFlags = -1;

    public AlarmFragmentRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots this binding tracks; they match cases 0 to 4 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 5);
        // The 15 slots are 0 to 10, found by tag, plus 11 to 14 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.calendarView = (com.haibin.calendarview.CalendarView) bindings[14];
        this.ibCalendar = (android.widget.ImageView) bindings[13];
        this.imgYou = (android.widget.ImageView) bindings[2];
        // Clears the binding tag that mapBindings used to find this view, which frees the view's
        // tag for other uses.
        this.imgYou.setTag(null);
        this.imgZuo = (android.widget.ImageView) bindings[1];
        this.imgZuo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        // rlTool, tvMonthDay, calendarView and ibCalendar are found by id and have no binding tag,
        // so their tags are left alone.
        this.rlTool = (android.widget.RelativeLayout) bindings[11];
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9];
        this.swipeRefreshLayout.setTag(null);
        this.tvMonthDay = (android.widget.TextView) bindings[12];
        // Links this binding to the root view so that DataBindingUtil can look it up from that
        // view later.
        setRootTag(root);
        // Makes sure the first executeBindings pass runs with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough: every mask tested in
                // executeBindings (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x40) contains 0x40,
                // so every section runs anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings copies and clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 143 is the variable id of viewModel
        if (143 == variableId) {
            // The cast throws ClassCastException if the object passed in is not an
            // AlarmRecordModel.
            setViewModel((com.garnotra.ehomenew.ui.home.alarm.AlarmRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then reads null commands and lists, and unboxes null
     * values to false or 0.
     */
    public void setViewModel(@Nullable com.garnotra.ehomenew.ui.home.alarm.AlarmRecordModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read every command, the list and all four observable
            // fields, and move their registrations to the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding object that the viewModel property changed.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.home.alarm.AlarmRecordModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.alarm.AlarmRecordInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPageState((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsalarm((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Field id 0 is the whole-object change id, which ObservableField.set reports. Any other
        // id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.alarm.AlarmRecordInfo> ViewModelItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageState(android.databinding.ObservableField<java.lang.Integer> ViewModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsalarm(android.databinding.ObservableField<java.lang.Integer> ViewModelIsalarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a change that arrives while this pass
        // is writing to views sets new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingmoreGet1 = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean isRefreshingGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelScrollToPreClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelAlarmClick = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        int mboundView6Visibility = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRecordClick = null;
        int mboundView7Visibility = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelScrollToNextClick = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRefreshCommand = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.alarm.AlarmRecordInfo> viewModelItemViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelAlarmHelpClick = null;
        java.lang.Boolean isLoadingmoreGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageState = null;
        int mboundView5Color = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsalarm = null;
        int mboundView4Color = 0;
        int pageStateGet1 = 0;
        java.lang.Integer isalarmGet = null;
        java.lang.Integer pageStateGet = null;
        boolean isRefreshingGetBoolean = false;
        int isalarmGet1 = 0;

        // Reads mViewModel once so the whole pass uses a single reference, even if setViewModel
        // runs at the same time.
        com.garnotra.ehomenew.ui.home.alarm.AlarmRecordModel viewModel = mViewModel;
        // 0x7f covers all seven input bits. When none is set, no value is read and every apply
        // step below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The commands are plain fields, not observables, so they are re-read only when the
            // viewModel reference changes (0x20) or on a full rebind (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                // read viewModel
                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.scrollToPreClick
                    viewModelScrollToPreClick = viewModel.scrollToPreClick;
                    // read viewModel.alarmClick
                    viewModelAlarmClick = viewModel.alarmClick;
                    // read viewModel.recordClick
                    viewModelRecordClick = viewModel.recordClick;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.alarmHelpClick
                    viewModelAlarmHelpClick = viewModel.alarmHelpClick;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    // read viewModel.scrollToNextClick
                    viewModelScrollToNextClick = viewModel.scrollToNextClick;
                }
            }
            // Runs for a list change (0x2) or a new model. If the model is null, both values stay
            // null.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Moves listener slot 1 from the old list to this one; with null, it only drops
                // the old registration. Example: setViewModel(null) sets 0x20, the mask matches
                // 0x62, slot 1 is cleared and the adapter is given a null list.
                updateRegistration(1, viewModelItemViewModel);
            }
            // A null model or a null value gives isRefreshingGetBoolean false, because safeUnbox
            // turns null into the primitive default.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.isRefreshing
                viewModelIsRefreshing = viewModel != null ? viewModel.isRefreshing : null;
                updateRegistration(0, viewModelIsRefreshing);

                // read viewModel.isRefreshing.get()
                isRefreshingGet = viewModelIsRefreshing != null ? viewModelIsRefreshing.get() : null;

                // read safe unbox viewModel.isRefreshing.get()
                isRefreshingGetBoolean = android.databinding.DynamicUtil.safeUnbox(isRefreshingGet);
            }
            // The same pattern for slot 2: a missing field or a null value leaves load-more at
            // false.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.isLoadingmore
                viewModelIsLoadingmore = viewModel != null ? viewModel.isLoadingmore : null;
                updateRegistration(2, viewModelIsLoadingmore);

                // read viewModel.isLoadingmore.get()
                isLoadingmoreGet = viewModelIsLoadingmore != null ? viewModelIsLoadingmore.get() : null;

                // read safe unbox viewModel.isLoadingmore.get()
                isLoadingmoreGet1 = android.databinding.DynamicUtil.safeUnbox(isLoadingmoreGet);
            }
            // A missing pageState or a null value unboxes to 0, and 0 is what goes to the loading
            // layout.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.pageState
                viewModelPageState = viewModel != null ? viewModel.pageState : null;
                updateRegistration(3, viewModelPageState);

                    // read viewModel.pageState.get()
                    pageStateGet = viewModelPageState != null ? viewModelPageState.get() : null;

                // read safe unbox viewModel.pageState.get()
                pageStateGet1 = android.databinding.DynamicUtil.safeUnbox(pageStateGet);
            }
            // Chooses between the two tabs from isalarm, registered in slot 4. A null field or
            // value unboxes to 0 here, so it counts as the second tab.
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.isalarm
                viewModelIsalarm = viewModel != null ? viewModel.isalarm : null;
                updateRegistration(4, viewModelIsalarm);

                // read viewModel.isalarm.get()
                isalarmGet = viewModelIsalarm != null ? viewModelIsalarm.get() : null;

                // read safe unbox viewModel.isalarm.get()
                isalarmGet1 = android.databinding.DynamicUtil.safeUnbox(isalarmGet);

                // read (viewModel.isalarm.get()) == (1)
                boolean isalarmGetInt11Boolean = false;
                // Worked example: isalarm 1 gives mboundView4 colorPrimary and mboundView6
                // visible, with mboundView5 tc_333 and mboundView7 invisible. A value of 0 (or
                // null) flips all four. Any other value, such as 2, leaves both texts tc_333 and
                // both indicators invisible.
                isalarmGetInt11Boolean = (isalarmGet1) == (1);
                // read (viewModel.isalarm.get()) == (0)
                boolean isalarmGetInt10Boolean = false;
                isalarmGetInt10Boolean = (isalarmGet1) == (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(isalarmGetInt11Boolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(isalarmGetInt10Boolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (viewModel.isalarm.get()) == (1) ? View.VISIBLE : View.INVISIBLE
                    mboundView6Visibility = (isalarmGetInt11Boolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read (viewModel.isalarm.get()) == (1) ? @color/colorPrimary : @color/tc_333
                    mboundView4Color = (isalarmGetInt11Boolean) ? (getColorFromResource(mboundView4, R.color.colorPrimary)) : (getColorFromResource(mboundView4, R.color.tc_333));
                    // read (viewModel.isalarm.get()) == (0) ? @color/colorPrimary : @color/tc_333
                    mboundView5Color = (isalarmGetInt10Boolean) ? (getColorFromResource(mboundView5, R.color.colorPrimary)) : (getColorFromResource(mboundView5, R.color.tc_333));
                    // read (viewModel.isalarm.get()) == (0) ? View.VISIBLE : View.INVISIBLE
                    mboundView7Visibility = (isalarmGetInt10Boolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Wires the arrows, help frame and both tab texts to the model's commands. With a null
            // model, null commands are passed.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgYou, viewModelScrollToNextClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgZuo, viewModelScrollToPreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelAlarmHelpClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelAlarmClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelRecordClick);
            // Only the scroll-change command is bound; the second command argument is passed as
            // null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
            // Load-more and refresh are bound to the same refresh layout, each to its own command.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelRefreshCommand);
        }
        // The two colors and two visibilities are always applied together because all four come
        // from the same isalarm comparison.
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView4.setTextColor(mboundView4Color);
            this.mboundView5.setTextColor(mboundView5Color);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Hands the unboxed pageState to the loading frame's adapter; a null state arrives as
            // 0.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView8, pageStateGet1);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Depends on no model value, so it runs only on a full rebind from invalidateAll. A
            // new view model keeps the existing linear layout manager.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Rebuilds the adapter from the model's item layout and list whenever either the list
            // or the model changes. The factory, id, view-holder and item-command arguments are
            // all left null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs before the refresh step. It needs bit 0x4 or a new model, so a change to
            // isRefreshing alone does not reach this call.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, isLoadingmoreGet1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Pushes the refreshing flag to the refresh layout; false when the model or its field
            // is null.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, isRefreshingGetBoolean);
        }
    }


/**
 * Delegates to the four-argument form with DataBindingUtil's default binding component.
 */
@NonNull
    public static AlarmFragmentRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static AlarmFragmentRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates alarm_fragment_record through DataBindingUtil, which builds this binding for
        // the new root, attaching it to root only when attachToRoot is true.
        return (AlarmFragmentRecordBinding)android.databinding.DataBindingUtil.<AlarmFragmentRecordBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.alarm_fragment_record, root, attachToRoot, bindingComponent);
    }
@NonNull
    public static AlarmFragmentRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component and delegates to the overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static AlarmFragmentRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then passes the
        // new root to bind, which checks its tag.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.alarm_fragment_record, null, false), bindingComponent);
    }
@NonNull
    public static AlarmFragmentRecordBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component and delegates to the checking overload.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static AlarmFragmentRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with a null
        // tag, causes a RuntimeException that shows the actual tag.
        if (!"layout/alarm_fragment_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is created on each call, and its constructor schedules a full bind.
        return new AlarmFragmentRecordBinding(bindingComponent, view);
    }

}
