/*
 * Binds an AlarmCalendarViewModel to the alarm calendar layout: month and day selectors, two
 * arrows, a loading layout with page state, and a pull-to-refresh list of AlarmRecordInfo rows.
 * Setters, invalidateAll and observable callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads from the view model only the
 * values whose mask matched, and then writes only the views whose mask matched. Seven observable
 * fields of the view model are registered in slots 0 to 6, so a change inside any of them sets its
 * own bit without a new view model.
 */
package com.garnotra.module_alarm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_alarm.AlarmBindingIds;
import com.garnotra.module_alarm.R;
import com.garnotra.module_alarm.bean.AlarmRecordInfo;
import com.garnotra.module_alarm.viewmodel.AlarmCalendarViewModel;

/**
 * Dirty bits: 0x1 to 0x40 are one per observed field, 0x80 is viewModel and 0x100 is a full
 * rebind. Every mask in executeBindings() includes 0x180, so swapping viewModel rewrites every bound view.
 */
public class AlarmCalendarBindingImpl extends AlarmCalendarBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the four views that have an id but no bound attribute the slots 11 to 14. The
     * constructor reads the bound views from slots 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_tool, 11);
        sViewsWithIds.put(R.id.tv_month_day, 12);
        sViewsWithIds.put(R.id.ib_calendar, 13);
        sViewsWithIds.put(R.id.calendarView, 14);
    }
    // one bit per observed field (0x1..0x40), 0x80 for viewModel, 0x100 for a full rebind
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Clicking statusFrame runs the view model's openAlarmCommand.
     */
    @NonNull
    private final FrameLayout statusFrame;
    /**
     * Clicking dayText runs selectAlarmCommand, and its colour is highlighted only when
     * alarmFilter is 1.
     */
    @NonNull
    private final TextView dayText;
    /**
     * Clicking monthText runs selectAllCommand, and its colour is highlighted only when
     * alarmFilter is 0.
     */
    @NonNull
    private final TextView monthText;
    /**
     * Visible only when alarmFilter is 1, otherwise INVISIBLE.
     */
    @NonNull
    private final ImageView prevArrow;
    /**
     * Visible only when alarmFilter is 0, otherwise INVISIBLE.
     */
    @NonNull
    private final ImageView nextArrow;
    /**
     * Receives the page state, text, sub text and reload command through setPageState.
     */
    @NonNull
    private final LoadingLayout loadingLayout;

    /**
     * 15 is the size of the bindings array, covering slots 0 to 14, which is the highest index in
     * sViewsWithIds.
     */
    public AlarmCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Returns false for any id other than viewModel, so the caller learns the variable is not part
     * of this layout. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AlarmBindingIds.viewModel == variableId) {
            setViewModel((AlarmCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 7 passed to super is the number of observable slots, one for each index 0 to 6 handled
     * in onFieldChange. The id-only views in slots 11 to 14 keep their tags, while each bound view
     * has the tag that mapBindings used to find it cleared after it is read.
     */
    private AlarmCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.haibin.calendarview.CalendarView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.middleIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusFrame = (FrameLayout) bindings[3];
        this.statusFrame.setTag(null);
        this.dayText = (TextView) bindings[4];
        this.dayText.setTag(null);
        this.monthText = (TextView) bindings[5];
        this.monthText.setTag(null);
        this.prevArrow = (ImageView) bindings[6];
        this.prevArrow.setTag(null);
        this.nextArrow = (ImageView) bindings[7];
        this.nextArrow.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[8];
        this.loadingLayout.setTag(null);
        this.recordList.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable AlarmCalendarViewModel viewModel) {
        // Store the field before setting 0x80, so executeBindings() never sees the bit without the new value.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Observers of this binding learn the variable changed. requestRebind only schedules the
        // work, so the views change on the next executeBindings and not inside this call.
        notifyPropertyChanged(AlarmBindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Any set bit counts as pending, including the -1 the field starts with before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 256 is 0x100. Assigning it, rather than ORing it in, drops any pending field bits, which
     * loses nothing because every mask in executeBindings includes 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // Each index must match the slot passed to updateRegistration(n, ...) in executeBindings() and the bit its handler sets.
        // 0 is pageSubText (0x1), 1 is records (0x2), 2 is isLoadingMore (0x4), 3 is pageState
        // (0x8), 4 is alarmFilter (0x10), 5 is pageText (0x20) and 6 is isLoading (0x40).
        switch (index) {
            case 0 :
                return onStringFieldChanged((android.databinding.ObservableField) localFieldObj, fieldId);
            case 1 :
                return onRecordListChanged((android.databinding.ObservableList) localFieldObj, fieldId);
            case 2 :
                return onBooleanFieldChanged((android.databinding.ObservableField) localFieldObj, fieldId);
            case 3 :
                return onSecondIntegerFieldChanged((android.databinding.ObservableField) localFieldObj, fieldId);
            case 4 :
                return onIntegerFieldChanged((android.databinding.ObservableField) localFieldObj, fieldId);
            case 5 :
                return onSecondStringFieldChanged((android.databinding.ObservableField) localFieldObj, fieldId);
            case 6 :
                return onSecondBooleanFieldChanged((android.databinding.ObservableField) localFieldObj, fieldId);
        }
        // An unknown index returns false, which tells the base class no rebind is needed.
        return false;
    }
    /**
     * Only the all-fields id counts as a change, and any other fieldId returns false with the
     * flags untouched. Each handler below follows the same pattern with its own bit.
     */
    private boolean onStringFieldChanged(android.databinding.ObservableField<String> field
        , int fieldId) {
        if (fieldId == AlarmBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings rebuild the RecyclerView adapter through mask 0x182.
     */
    private boolean onRecordListChanged(android.databinding.ObservableList<AlarmRecordInfo> recordList
        , int fieldId) {
        if (fieldId == AlarmBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes setLoadMore run again on refreshLayout through mask 0x184.
     */
    private boolean onBooleanFieldChanged(android.databinding.ObservableField<Boolean> field
        , int fieldId) {
        if (fieldId == AlarmBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes setPageState run again with all four loading-layout values through mask 0x1a9.
     */
    private boolean onSecondIntegerFieldChanged(android.databinding.ObservableField<Integer> field
        , int fieldId) {
        if (fieldId == AlarmBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the text colours and arrow visibilities be recomputed through mask 0x190.
     */
    private boolean onIntegerFieldChanged(android.databinding.ObservableField<Integer> field
        , int fieldId) {
        if (fieldId == AlarmBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shares mask 0x1a9 with pageSubText and pageState, so any one of the three reapplies
     * all of them.
     */
    private boolean onSecondStringFieldChanged(android.databinding.ObservableField<String> field
        , int fieldId) {
        if (fieldId == AlarmBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes setRefresh run again through mask 0x1c0.
     */
    private boolean onSecondBooleanFieldChanged(android.databinding.ObservableField<Boolean> field
        , int fieldId) {
        if (fieldId == AlarmBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        AlarmCalendarViewModel viewModel = this.viewModel;
        int nextArrowVisibility;
        boolean viewModelIsLoadingValue;
        ItemView viewModelItemView;
        int monthTextColor;
        ReplyCommand viewModelOpenAlarmCommand;
        String viewModelPageSubTextValue;
        String viewModelPageTextValue;
        ReplyCommand viewModelNextMonthCommand;
        int viewModelPageStateValue;
        ReplyCommand viewModelPullRefreshCommand;
        ReplyCommand viewModelLoadMoreCommand;
        ReplyCommand viewModelSelectAlarmCommand;
        ReplyCommand viewModelPrevMonthCommand;
        int dayTextColor;
        int prevArrowVisibility;
        android.databinding.ObservableList viewModelRecords;
        ReplyCommand viewModelReloadCommand;
        ReplyCommand viewModelSelectAllCommand;
        boolean viewModelIsLoadingMoreValue;

        // 0x1ff covers every defined bit. When none is set, the else branch only fills defaults
        // and no write block below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x1a9 is 0x100, 0x80, 0x20, 0x8 and 0x1: a full rebind, a new view model, or a
            // change in pageText, pageState or pageSubText.
            if ((dirtyFlags & 0x1a9L) != 0) {
                android.databinding.ObservableField<String> viewModelPageSubText;
                android.databinding.ObservableField<Integer> viewModelPageState;
                android.databinding.ObservableField<String> viewModelPageText;
                if (viewModel != null) {
                    viewModelPageSubText = viewModel.filterText;
                    viewModelPageState = viewModel.emptyType;
                    viewModelPageText = viewModel.emptyText;
                    // refreshCommand is read here and not with the other commands because it only
                    // feeds setPageState.
                    viewModelReloadCommand = viewModel.refreshCommand;
                } else {
                    viewModelPageSubText = null;
                    viewModelPageState = null;
                    viewModelPageText = null;
                    viewModelReloadCommand = null;
                }
                // The slots 0, 3 and 5 must match the switch in onFieldChange. They are
                // passed null when viewModel is null.
                updateRegistration(0, viewModelPageSubText);
                updateRegistration(3, viewModelPageState);
                updateRegistration(5, viewModelPageText);
                // A null field or a null value yields null text.
                viewModelPageSubTextValue = viewModelPageSubText != null ? viewModelPageSubText.get() : null;
                Integer viewModelPageStateBoxed = viewModelPageState != null ? viewModelPageState.get() : null;
                viewModelPageTextValue = viewModelPageText != null ? viewModelPageText.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing pageState is passed to
                // setPageState as 0.
                viewModelPageStateValue = ViewDataBinding.safeUnbox(viewModelPageStateBoxed);
            } else {
                viewModelPageSubTextValue = null;
                viewModelPageStateValue = 0;
                viewModelPageTextValue = null;
                viewModelReloadCommand = null;
            }
            // 0x182 means records changed, a new view model, or a full rebind. itemView is read
            // here too because both feed the same setAdapter call.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelRecords = viewModel.records;
                    viewModelItemView = viewModel.itemView;
                } else {
                    viewModelRecords = null;
                    viewModelItemView = null;
                }
                // Moves the list listener in slot 1 to the current records list, and passing null
                // unregisters it.
                updateRegistration(1, viewModelRecords);
            } else {
                viewModelRecords = null;
                viewModelItemView = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                android.databinding.ObservableField<Boolean> viewModelIsLoadingMore;
                if (viewModel != null) {
                    viewModelIsLoadingMore = viewModel.isLoadingMore;
                } else {
                    viewModelIsLoadingMore = null;
                }
                updateRegistration(2, viewModelIsLoadingMore);
                // safeUnbox maps a null Boolean to false, so a missing isLoadingMore turns
                // load-more off.
                viewModelIsLoadingMoreValue = ViewDataBinding.safeUnbox(viewModelIsLoadingMore != null ? viewModelIsLoadingMore.get() : null);
            } else {
                viewModelIsLoadingMoreValue = false;
            }
            // The commands are plain fields, not observables, so they are re-read only on a new
            // view model or a full rebind. With a null view model all seven are passed to the
            // adapters as null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelPullRefreshCommand = viewModel.pullRefreshCommand;
                viewModelOpenAlarmCommand = viewModel.openAlarmCommand;
                viewModelPrevMonthCommand = viewModel.prevMonthCommand;
                viewModelSelectAlarmCommand = viewModel.selectAlarmCommand;
                viewModelSelectAllCommand = viewModel.selectAllCommand;
                viewModelNextMonthCommand = viewModel.nextMonthCommand;
            } else {
                viewModelPrevMonthCommand = null;
                viewModelNextMonthCommand = null;
                viewModelSelectAlarmCommand = null;
                viewModelLoadMoreCommand = null;
                viewModelPullRefreshCommand = null;
                viewModelOpenAlarmCommand = null;
                viewModelSelectAllCommand = null;
            }
            // 0x190 means alarmFilter changed, a new view model, or a full rebind.
            long alarmFilterDirtyFlags = dirtyFlags & 0x190L;
            if (alarmFilterDirtyFlags != 0) {
                android.databinding.ObservableField<Integer> viewModelAlarmFilter;
                if (viewModel != null) {
                    viewModelAlarmFilter = viewModel.alarmFilter;
                } else {
                    viewModelAlarmFilter = null;
                }
                updateRegistration(4, viewModelAlarmFilter);
                // A null field or value unboxes to 0. For example, a null filter gives monthText
                // the alarm_57c4c7 colour and a visible nextArrow, while dayText gets alarm_tc_333
                // and prevArrow is INVISIBLE.
                int viewModelAlarmFilterValue = ViewDataBinding.safeUnbox(viewModelAlarmFilter != null ? viewModelAlarmFilter.get() : null);
                boolean alarmFilterIsZero = viewModelAlarmFilterValue == 0;
                boolean alarmFilterIsOne = viewModelAlarmFilterValue == 1;
                if (alarmFilterDirtyFlags != 0) {
                    if (alarmFilterIsZero) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (alarmFilterIsOne) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                // Filter 0 highlights monthText and shows nextArrow, and 1 highlights dayText and
                // shows prevArrow. Any other value, such as 2, leaves both texts alarm_tc_333 and
                // both arrows INVISIBLE.
                if (alarmFilterIsZero) {
                    monthTextColor = ViewDataBinding.getColorFromResource(monthText, R.color.alarm_57c4c7);
                } else {
                    monthTextColor = ViewDataBinding.getColorFromResource(monthText, R.color.alarm_tc_333);
                }
                nextArrowVisibility = alarmFilterIsZero ? View.VISIBLE : View.INVISIBLE;
                if (alarmFilterIsOne) {
                    dayTextColor = ViewDataBinding.getColorFromResource(dayText, R.color.alarm_57c4c7);
                } else {
                    dayTextColor = ViewDataBinding.getColorFromResource(dayText, R.color.alarm_tc_333);
                }
                prevArrowVisibility = alarmFilterIsOne ? View.VISIBLE : View.INVISIBLE;
            } else {
                // These zeros are never written, because the colour and visibility block below
                // runs only under 0x190, and this branch is taken only when 0x190 is clear.
                dayTextColor = 0;
                nextArrowVisibility = 0;
                monthTextColor = 0;
                prevArrowVisibility = 0;
            }
            // 0x1c0 means isLoading changed, a new view model, or a full rebind.
            if ((dirtyFlags & 0x1c0L) != 0) {
                android.databinding.ObservableField<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                updateRegistration(6, viewModelIsLoading);
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
            } else {
                viewModelIsLoadingValue = false;
            }
        } else {
            // Reached only when no bit is set, and every write mask below lies inside 0x1ff, so
            // none of these defaults reaches a view.
            monthTextColor = 0;
            prevArrowVisibility = 0;
            nextArrowVisibility = 0;
            viewModelIsLoadingMoreValue = false;
            viewModelPullRefreshCommand = null;
            dayTextColor = 0;
            viewModelNextMonthCommand = null;
            viewModelPageStateValue = 0;
            viewModelPrevMonthCommand = null;
            viewModelOpenAlarmCommand = null;
            viewModelSelectAlarmCommand = null;
            viewModelSelectAllCommand = null;
            viewModelLoadMoreCommand = null;
            viewModelIsLoadingValue = false;
            viewModelItemView = null;
            viewModelPageTextValue = null;
            viewModelPageSubTextValue = null;
            viewModelReloadCommand = null;
            viewModelRecords = null;
        }
        // Click and refresh handlers are rewired only on a new view model or a full rebind.
        // leftIcon, toolBar, monthDayText and calendar get nothing from this pass.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapter.clickCommand(this.middleIcon, viewModelNextMonthCommand);
            ViewBindingAdapter.clickCommand(this.rightIcon, viewModelPrevMonthCommand);
            ViewBindingAdapter.clickCommand(this.statusFrame, viewModelOpenAlarmCommand);
            ViewBindingAdapter.clickCommand(this.dayText, viewModelSelectAlarmCommand);
            ViewBindingAdapter.clickCommand(this.monthText, viewModelSelectAllCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelPullRefreshCommand);
        }
        // Colours and visibilities are written together, so they stay consistent with one filter
        // value.
        if ((dirtyFlags & 0x190L) != 0) {
            this.dayText.setTextColor(dayTextColor);
            this.monthText.setTextColor(monthTextColor);
            this.prevArrow.setVisibility(prevArrowVisibility);
            this.nextArrow.setVisibility(nextArrowVisibility);
        }
        // The two extra arguments of setPageState are always null here.
        if ((dirtyFlags & 0x1a9L) != 0) {
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelPageStateValue, viewModelPageTextValue, viewModelPageSubTextValue, null, null, viewModelReloadCommand);
        }
        // The layout manager depends on no variable, so it is set only on a full rebind and not
        // when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recordList, LayoutManagers.linear());
        }
        // The adapter is built from itemView and records together. With a null view model both are
        // passed as null.
        if ((dirtyFlags & 0x182L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recordList, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelRecords, null, null, null, null);
        }
        // Receives false when the view model or its isLoadingMore field is null.
        if ((dirtyFlags & 0x184L) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelIsLoadingMoreValue);
        }
        // Receives false when the view model or its isLoading field is null.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelIsLoadingValue);
        }
    }
}
