/*
 * Binds the fragment_message layout to a MessageVM. The constructor maps the inflated views by
 * index, and executeBindings pushes the view model's commands and observable values onto those
 * views. A long bitmask, mDirtyFlags, records what has changed: setViewModel sets 0x8, each of the
 * three observed fields sets its own low bit through onFieldChange, and invalidateAll sets 0x10 to
 * force a full pass. executeBindings takes and clears that mask under the lock, recomputes only
 * the values whose bits are set, and then applies them to the views in one batch. Instances come
 * from the static inflate and bind methods, which check the root view's tag first.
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
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.DrawLineChartView;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.home.message.MessageVM;

public class FragmentMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // chartView is found by its resource id rather than by a binding tag, and its slot 9 lies
        // past the tagged views 0 to 8; executeBindings never touches it.
        sViewsWithIds.put(R.id.chartView, 9);
    }

    // views
    @NonNull
    public final DrawLineChartView chartView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final LoadingFrameLayout mboundView6;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private MessageVM mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding may register. It matches local ids
        // 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the view tree and fills an array of 10 views by index. Each cast below
        // must match the layout's view type, or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chartView = (DrawLineChartView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LoadingFrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[7];
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass runs every branch, even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c),
                // so each branch runs. Assigning instead of OR-ing also replaces the -1 start
                // value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 143 is the variable id for the view model, and setViewModel passes the same number
            // to notifyPropertyChanged. Any other id returns false, so the caller knows the
            // variable was not taken.
            case 143 :
                setViewModel((MessageVM) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageVM ViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // whole pass works with a single view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask of executeBindings, so a new view model rebinds all commands
            // and re-registers all three observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame are merged into one pass.
        super.requestRebind();
    }
    @Nullable
    public MessageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 to 2 are the slots passed to updateRegistration in executeBindings.
                // The object is whichever ObservableField was registered in that slot.
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisiable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // fieldId 0 means the observable's value itself changed. Other property ids are ignored
        // and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x1 is in mask 0x19 only, so just the refresh state is reread and pushed to
                    // the refresh layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x2 is in mask 0x1a only, so just pageStatus is reread and handed to the
                    // loading layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisiable(ObservableField<Boolean> ViewModelIsVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // 0x4 is in mask 0x1c only, so just the two visibility values for views 3 and
                    // 5 are recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsRefreshing = null;
        Boolean viewModelIsRefreshingGet = null;
        ReplyCommand viewModelAlarm = null;
        int viewModelIsVisiableViewVISIBLEViewINVISIBLE = 0;
        ObservableField<Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        Integer viewModelPageStatusGet = null;
        ObservableField<Boolean> viewModelIsVisiable = null;
        ReplyCommand viewModelHelp = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        int viewModelIsVisiableViewINVISIBLEViewVISIBLE = 0;
        Boolean viewModelIsVisiableGet = null;
        ReplyCommand viewModelRecord = null;
        boolean viewModelIsVisiableSafeUnboxViewModelIsVisiableGet1 = false;
        MessageVM viewModel = mViewModel;
        int viewModelPageStatusSafeUnboxViewModelPageStatusGet1 = 0;
        boolean viewModelIsRefreshingSafeUnboxViewModelIsRefreshingGet1 = false;
        ReplyCommand viewModelOnEmptyRetryCommand = null;

        // 0x1f covers bits 0 to 4, the only bits set from outside this method. If none of them is
        // set, nothing below needs computing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are plain fields rather than observables, so they are reread only when the
            // view model is replaced (0x8) or everything is invalidated (0x10). With a null view
            // model they stay null and are passed as null to the adapters below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.record
                        viewModelRecord = viewModel.record;
                        // read ViewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read ViewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read ViewModel.alarm
                        viewModelAlarm = viewModel.alarm;
                        // read ViewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read ViewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        // read ViewModel.help
                        viewModelHelp = viewModel.help;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // This runs even when the field is null, so replacing the view model drops the
                    // listener on the old field. Slot 0 must match case 0 in onFieldChange.
                    updateRegistration(0, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read ViewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // empty field sets refreshing to false.
                    viewModelIsRefreshingSafeUnboxViewModelIsRefreshingGet1 = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(1, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read ViewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // A null page status unboxes to 0, which is passed to changeLoadingStatus
                    // unchanged.
                    viewModelPageStatusSafeUnboxViewModelPageStatusGet1 = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isVisiable
                        viewModelIsVisiable = viewModel.isVisiable;
                    }
                    updateRegistration(2, viewModelIsVisiable);


                    if (viewModelIsVisiable != null) {
                        // read ViewModel.isVisiable.get()
                        viewModelIsVisiableGet = viewModelIsVisiable.get();
                    }


                    // For example, a null or false isVisiable gives view 3 INVISIBLE and view 5
                    // VISIBLE, while true swaps them. One of the two views is always shown and the
                    // other hidden.
                    viewModelIsVisiableSafeUnboxViewModelIsVisiableGet1 = DynamicUtil.safeUnbox(viewModelIsVisiableGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsVisiableSafeUnboxViewModelIsVisiableGet1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.isVisiable ? View.VISIBLE : View.INVISIBLE
                    viewModelIsVisiableViewVISIBLEViewINVISIBLE = ((viewModelIsVisiableSafeUnboxViewModelIsVisiableGet1) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read ViewModel.isVisiable ? View.INVISIBLE : View.VISIBLE
                    viewModelIsVisiableViewINVISIBLEViewVISIBLE = ((viewModelIsVisiableSafeUnboxViewModelIsVisiableGet1) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The click, retry, scroll and refresh commands are rebound together under 0x18,
            // because all of them come from the plain fields read in the 0x18 branch.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelHelp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelAlarm);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelRecord);
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView6, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the first scroll command comes from the view model; the second argument is
            // always null.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each setVisibility call uses the value computed in the 0x1c branch; when that branch
            // was skipped, this block is skipped too.
            this.mboundView3.setVisibility(((int)(viewModelIsVisiableViewVISIBLEViewINVISIBLE)));
            this.mboundView5.setVisibility(((int)(viewModelIsVisiableViewINVISIBLEViewVISIBLE)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs on pageStatus changes (0x2), a new view model (0x8) or a full refresh (0x10).
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView6, viewModelPageStatusSafeUnboxViewModelPageStatusGet1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingSafeUnboxViewModelIsRefreshingGet1);
        }
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; attachToRoot decides whether
        // the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding for its root.
        return (FragmentMessageBinding)DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {

        // The root view must carry the tag layout/fragment_message_0. Calling equals on the
        // constant means a null tag simply fails the check.
        if("layout/fragment_message_0".equals(view.getTag())) {
            return new FragmentMessageBinding(bindingComponent, view);
        }

        // Any other tag, including null, means the view does not come from this layout, so binding
        // is refused.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.isVisiable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isVisiable ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isVisiable ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isVisiable ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): viewModel.isVisiable ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
