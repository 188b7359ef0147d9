/*
 * Binds a ModeLinkageListViewModel to a screen with two RecyclerViews, two SmartRefreshLayouts,
 * two LoadingLayouts, buttons, texts and dividers. One observable boolean on the model chooses
 * which group of views is shown, another toggles a content panel, and shared page-state and text
 * fields drive both LoadingLayouts. setViewModel and callbacks from eleven observed fields only OR
 * bits into dirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * lock, re-registers listeners on the current model's observables and updates only views whose
 * bits are set. Commands are re-applied only for a new model or a full rebind, layout managers
 * only on a full rebind.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.bean.ModeLinkageInfo;
import com.garnotra.module_mode.bean.ModeListInfo;
import com.garnotra.module_mode.viewmodel.ModeLinkageListViewModel;

/**
 * The viewModel, recyclerView and recyclerViewExtra fields used below are inherited from
 * ModeMainBinding.
 */
public class ModeDetailBinding extends ModeMainBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.Button retryButton;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    private final android.widget.LinearLayout emptyLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout footerLayout;
    @NonNull
    private final android.widget.LinearLayout actionLayout;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout secondLoadingLayout;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout secondRefreshLayout;
    @NonNull
    private final View topDivider;
    @NonNull
    private final View bottomDivider;
    // One bit per observed field (0x1..0x400), 0x800 for the view model, 0x1000 for a full rebind.
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModeDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17, are each assigned in the constructor below; slots 12 and 8 go
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ModeDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observable slots, matching localFieldId 0 through 10 in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 11,
                (android.support.v7.widget.RecyclerView) bindings[12], (android.support.v7.widget.RecyclerView) bindings[8]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; each view below, including the two
        // inherited RecyclerViews, gets the same treatment.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[13];
        this.contentLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[1];
        this.retryButton.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[14];
        this.emptyLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[15];
        this.titleText.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[16];
        this.actionLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[17];
        this.subtitleText.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[10];
        this.loadingLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11];
        this.refreshLayout.setTag(null);
        this.secondLoadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[6];
        this.secondLoadingLayout.setTag(null);
        this.secondRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.secondRefreshLayout.setTag(null);
        this.topDivider = (View) bindings[2];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[4];
        this.bottomDivider.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewExtra.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass pushes every value, including both layout
        // managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x1000 alone; every mask tested in executeBindings
            // contains it, so one bit forces every update.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after invalidateAll, setViewModel or any field callback until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; other ids return false, and a value that is not
        // a ModeLinkageListViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ModeLinkageListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot registered in executeBindings to its bit 1 << id: 0 triggerText, 1
        // linkageName, 2 modeName, 3 isModeTab, 4 loading, 5 linkageText, 6 modeList, 7
        // showAddPanel, 8 status, 9 buttonText, 10 linkageList. Match handlers by slot number and
        // the field registered there.
        switch (localFieldId) {
            case 0:
                return onTopTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onEnabledChanged((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4:
                return onTopEnabledChanged((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 5:
                return onActionTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onListChanged((android.databinding.ObservableList<ModeListInfo>) object, fieldId);
            case 7:
                return onLoadingFlagChanged((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 8:
                return onCountChanged((android.databinding.ObservableField<Integer>) object, fieldId);
            case 9:
                return onHintChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 10:
                return onLinkageListChanged((android.databinding.ObservableList<ModeLinkageInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onTopTextChanged(android.databinding.ObservableField<String> ModeLinkageListViewModelModeName, int fieldId) {
        // As in every handler below, only a whole-object notification (BR._all) sets the slot's
        // bit and returns true; other field ids are ignored and schedule no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(android.databinding.ObservableField<String> ModeLinkageListViewModelLinkageName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(android.databinding.ObservableField<String> ModeLinkageListViewModelModeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(android.databinding.ObservableField<Boolean> ModeLinkageListViewModelStatus, int fieldId) {
        // Slot 3 holds isModeTab; bit 0x8 drives the six visibility changes under mask 0x1808.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTopEnabledChanged(android.databinding.ObservableField<Boolean> ModeLinkageListViewModelStatus, int fieldId) {
        // Slot 4 holds loading; bit 0x10 re-applies the refreshing state of both
        // SmartRefreshLayouts.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onActionTextChanged(android.databinding.ObservableField<String> ModeLinkageListViewModelModeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(android.databinding.ObservableList<ModeListInfo> ModeLinkageListViewModelModeList, int fieldId) {
        // Slot 6 holds modeList; bit 0x40 is tested in mask 0x1840, which rebuilds
        // recyclerViewExtra's adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingFlagChanged(android.databinding.ObservableField<Boolean> ModeLinkageListViewModelLoading, int fieldId) {
        // Slot 7 holds showAddPanel; bit 0x80 sets contentLayout's visibility through mask 0x1880.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(android.databinding.ObservableField<Integer> ModeLinkageListViewModelStatus, int fieldId) {
        // Slot 8 holds status; bit 0x100 is part of 0x1b06, so a status change re-runs both
        // setPageState calls.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(android.databinding.ObservableField<String> ModeLinkageListViewModelModeName, int fieldId) {
        // Slot 9 holds buttonText; bit 0x200 also falls in 0x1b06, re-running both setPageState
        // calls.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onLinkageListChanged(android.databinding.ObservableList<ModeLinkageInfo> ModeLinkageListViewModelLinkageList, int fieldId) {
        // Slot 10 holds linkageList; bit 0x400 falls in mask 0x1c00, which rebuilds recyclerView's
        // adapter.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ModeLinkageListViewModel ViewModel) {
        // The model is stored before bit 0x800 is set so the scheduled pass reads it; 0x800 is in
        // every mask except the full-rebind-only one, so all values and commands refresh while the
        // layout managers stay.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so notifications that arrive during the update set
        // new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works from a single model even if setViewModel runs
        // meanwhile.
        ModeLinkageListViewModel viewModel = this.viewModel;
        ReplyCommand ViewModelAddModeCommand = null;
        ItemView ViewModelModeItemView = null;
        ReplyCommand ViewModelAddActionCommand = null;
        ReplyCommand ViewModelReloadCommand = null;
        ReplyCommand ViewModelSwitchToModeCommand = null;
        ReplyCommand ViewModelRefreshModeCommand = null;
        String ViewModelTriggerTextGet = null;
        String ViewModelActionTextGet = null;
        ObservableList<ModeListInfo> ViewModelModeList = null;
        ReplyCommand ViewModelAddLinkageCommand = null;
        ReplyCommand ViewModelAddTriggerCommand = null;
        ReplyCommand ViewModelRefreshLinkageCommand = null;
        ReplyCommand ViewModelSwitchToLinkageCommand = null;
        ItemView ViewModelLinkageItemView = null;
        ObservableList<ModeLinkageInfo> ViewModelLinkageList = null;
        int ViewModelPageStateInt = 0;
        String ViewModelEmptyTextGet = null;
        int ViewModelBottomDividerVisibility = 0;
        String ViewModelErrorTextGet = null;
        int ViewModelTopDividerVisibility = 0;
        String ViewModelNoNetworkTextGet = null;
        int ViewModelContentLayoutVisibility = 0;
        boolean ViewModelIsRefreshingBoolean = false;
        int ViewModelModeSectionVisibility = 0;
        int ViewModelLinkageSectionVisibility = 0;

        // 0x1fff covers every bit from 0x1 to 0x1000; a pass with none of them set reads nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1b06 groups everything passed to setPageState: linkageName (0x2), modeName (0x4),
            // status (0x100), buttonText (0x200), plus the model and full bits. A change to any
            // one re-reads all four, so both LoadingLayouts get a complete, current set; for
            // example dirtyFlags 0x100 still fetches the three strings.
            if ((dirtyFlags & 0x1b06L) != 0) {
                ObservableField<String> ViewModelErrorText = null;
                ObservableField<String> ViewModelEmptyText = null;
                ObservableField<Integer> ViewModelPageState = null;
                ObservableField<String> ViewModelNoNetworkText = null;
                if (viewModel != null) {
                    // The three commands read here are not observed; they are taken whenever this
                    // block runs because the setPageState calls need them too.
                    ViewModelAddLinkageCommand = viewModel.addLinkageCommand;
                    ViewModelErrorText = viewModel.linkageName;
                    ViewModelEmptyText = viewModel.modeName;
                    ViewModelAddModeCommand = viewModel.addModeCommand;
                    ViewModelReloadCommand = viewModel.reloadCommand;
                    ViewModelPageState = viewModel.status;
                    ViewModelNoNetworkText = viewModel.buttonText;
                }
                // Moves observation of slots 1, 2, 8 and 9 onto the current model's fields; a null
                // field drops the old registration.
                updateRegistration(1, ViewModelErrorText);
                updateRegistration(2, ViewModelEmptyText);
                updateRegistration(8, ViewModelPageState);
                updateRegistration(9, ViewModelNoNetworkText);
                if (ViewModelErrorText != null) {
                    ViewModelErrorTextGet = ViewModelErrorText.get();
                }
                ViewModelEmptyTextGet = ViewModelEmptyText != null ? ViewModelEmptyText.get() : null;
                Integer ViewModelPageStateGet = ViewModelPageState != null ? ViewModelPageState.get() : null;
                ViewModelNoNetworkTextGet = ViewModelNoNetworkText != null ? ViewModelNoNetworkText.get() : null;
                // safeUnbox maps a null model, field or value to page state 0.
                ViewModelPageStateInt = ViewDataBinding.safeUnbox(ViewModelPageStateGet);
            }
            // These commands are plain references, not observables, so they change only with a new
            // model or a full rebind; with a null model they stay null and the views receive null
            // commands.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                ViewModelRefreshLinkageCommand = viewModel.refreshLinkageCommand;
                ViewModelAddActionCommand = viewModel.addActionCommand;
                ViewModelSwitchToModeCommand = viewModel.switchToModeCommand;
                ViewModelRefreshModeCommand = viewModel.refreshModeCommand;
                ViewModelAddTriggerCommand = viewModel.addTriggerCommand;
                ViewModelSwitchToLinkageCommand = viewModel.switchToLinkageCommand;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // linkageItemView is re-read with linkageList so recyclerView's adapter is
                    // rebuilt from both values together.
                    ViewModelLinkageItemView = viewModel.linkageItemView;
                    ViewModelLinkageList = viewModel.linkageList;
                }
                updateRegistration(10, ViewModelLinkageList);
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> ViewModelTriggerText = null;
                if (viewModel != null) {
                    ViewModelTriggerText = viewModel.triggerText;
                }
                updateRegistration(0, ViewModelTriggerText);
                if (ViewModelTriggerText != null) {
                    ViewModelTriggerTextGet = ViewModelTriggerText.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<Boolean> ViewModelIsModeTab = null;
                if (viewModel != null) {
                    ViewModelIsModeTab = viewModel.isModeTab;
                }
                updateRegistration(3, ViewModelIsModeTab);
                // safeUnbox treats a null model, field or value as false.
                boolean ViewModelIsModeTabBoolean = ViewDataBinding.safeUnbox(ViewModelIsModeTab != null ? ViewModelIsModeTab.get() : null);
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (ViewModelIsModeTabBoolean) {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x100000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x80000L | 0x200000L;
                    }
                }
                // Worked case: isModeTab true gives topDivider VISIBLE, bottomLayout and
                // recyclerViewExtra VISIBLE, footerLayout and recyclerView GONE, and bottomDivider
                // INVISIBLE; false, including null, flips each of these.
                ViewModelTopDividerVisibility = ViewModelIsModeTabBoolean ? View.VISIBLE : View.INVISIBLE;
                ViewModelLinkageSectionVisibility = ViewModelIsModeTabBoolean ? View.GONE : View.VISIBLE;
                ViewModelModeSectionVisibility = ViewModelIsModeTabBoolean ? View.VISIBLE : View.GONE;
                ViewModelBottomDividerVisibility = ViewModelIsModeTabBoolean ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<Boolean> ViewModelIsRefreshing = null;
                if (viewModel != null) {
                    ViewModelIsRefreshing = viewModel.loading;
                }
                updateRegistration(4, ViewModelIsRefreshing);
                // The same loading value is applied to both SmartRefreshLayouts below.
                ViewModelIsRefreshingBoolean = ViewDataBinding.safeUnbox(ViewModelIsRefreshing != null ? ViewModelIsRefreshing.get() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> ViewModelActionText = null;
                if (viewModel != null) {
                    ViewModelActionText = viewModel.linkageText;
                }
                updateRegistration(5, ViewModelActionText);
                if (ViewModelActionText != null) {
                    ViewModelActionTextGet = ViewModelActionText.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    ViewModelModeList = viewModel.modeList;
                    // modeList and modeItemView feed recyclerViewExtra, not recyclerView.
                    ViewModelModeItemView = viewModel.modeItemView;
                }
                updateRegistration(6, ViewModelModeList);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<Boolean> ViewModelShowAddPanel = null;
                if (viewModel != null) {
                    ViewModelShowAddPanel = viewModel.showAddPanel;
                }
                updateRegistration(7, ViewModelShowAddPanel);
                boolean ViewModelShowAddPanelBoolean = ViewDataBinding.safeUnbox(ViewModelShowAddPanel != null ? ViewModelShowAddPanel.get() : null);
                if ((dirtyFlags & 0x1880L) != 0) {
                    dirtyFlags |= ViewModelShowAddPanelBoolean ? 0x40000L : 0x20000L;
                }
                // showAddPanel true shows contentLayout; false or null hides it with GONE.
                ViewModelContentLayoutVisibility = ViewModelShowAddPanelBoolean ? View.VISIBLE : View.GONE;
            }
        }

        // These six click and refresh commands depend only on the model and full bits, so they are
        // bound together in one step.
        if ((dirtyFlags & 0x1800L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.actionLayout, ViewModelAddActionCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmButton, ViewModelSwitchToLinkageCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.emptyLayout, ViewModelAddTriggerCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.retryButton, ViewModelSwitchToModeCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, ViewModelRefreshLinkageCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.secondRefreshLayout, ViewModelRefreshModeCommand);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Both refresh layouts receive the same loading flag in the same pass.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, ViewModelIsRefreshingBoolean);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.secondRefreshLayout, ViewModelIsRefreshingBoolean);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // recyclerView shares its visibility with footerLayout and recyclerViewExtra with
            // bottomLayout, so each list shows or hides together with its companion layout.
            this.bottomDivider.setVisibility(ViewModelBottomDividerVisibility);
            this.bottomLayout.setVisibility(ViewModelModeSectionVisibility);
            this.footerLayout.setVisibility(ViewModelLinkageSectionVisibility);
            this.recyclerView.setVisibility(ViewModelLinkageSectionVisibility);
            this.recyclerViewExtra.setVisibility(ViewModelModeSectionVisibility);
            this.topDivider.setVisibility(ViewModelTopDividerVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Set only on a full rebind, linear for recyclerView and staggered grid for
            // recyclerViewExtra; a model swap keeps them.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerViewExtra, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1));
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // recyclerView shows linkageList through linkageItemView; rebuilt on a list change, a
            // new model or a full rebind.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(ViewModelLinkageItemView), ViewModelLinkageList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.contentLayout.setVisibility(ViewModelContentLayoutVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // titleText shows triggerText and subtitleText below shows linkageText; each is set
            // only when its own bit or the model or full bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelTriggerTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelActionTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewExtra, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(ViewModelModeItemView), ViewModelModeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1b06L) != 0) {
            // Both LoadingLayouts get the same page state and strings and differ only in the
            // commands: this one gets addLinkageCommand and a null last argument,
            // secondLoadingLayout gets addModeCommand and reloadCommand.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, ViewModelPageStateInt, ViewModelEmptyTextGet, ViewModelErrorTextGet, ViewModelNoNetworkTextGet, ViewModelAddLinkageCommand, null);
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.secondLoadingLayout, ViewModelPageStateInt, ViewModelEmptyTextGet, ViewModelErrorTextGet, ViewModelNoNetworkTextGet, ViewModelAddModeCommand, ViewModelReloadCommand);
        }
    }

}
