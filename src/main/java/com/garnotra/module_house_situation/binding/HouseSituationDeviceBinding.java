/*
 * Keeps a device-status layout in step with a SituationFragment view model through Android data
 * binding. The constructor maps fourteen views, keeps the seven bound ones here, hands the seven
 * id-only ones to HouseSituationPagerBinding, and then marks everything dirty. Setting the view
 * model, or a change to any of the eight ObservableFields registered in slots 0 to 7, ORs a bit
 * into dirtyFlags and asks for a rebind. executeBindings() then takes and clears those bits under
 * the lock, rereads only the fields whose group mask overlaps them, and writes the values into two
 * loading layouts, two text views and an image. Every access to dirtyFlags is synchronized on the
 * binding itself.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_house_situation.BR;
import com.garnotra.module_house_situation.R;
import com.garnotra.module_house_situation.view.SituationFragment;

public class HouseSituationDeviceBinding extends HouseSituationPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have ids but no binding expressions. The static block places them at
     * indexes 7 to 13 of the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingLayout wifiLoadingLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final LoadingLayout otherLoadingLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final ImageView actionImage;
    /**
     * Starts with every bit set. The constructor then replaces this with the full-rebind bit
     * through invalidateAll().
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ll_empty, 7);
        sViewsWithIds.put(R.id.ll_tab, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.device_image, 10);
        sViewsWithIds.put(R.id.device_name, 11);
        sViewsWithIds.put(R.id.wifiDevice, 12);
        sViewsWithIds.put(R.id.otherDevice, 13);
    }

    public HouseSituationDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 14 views. Indexes 0 to 6 are the views with binding
        // expressions, found by their tags, and 7 to 13 are the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * The id-only views at 7 to 13 go to the superclass's public fields, and the bound views at 0
     * to 6 stay private here. A cast throws ClassCastException if the layout has a different view
     * type at an index.
     */
    private HouseSituationDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 is one per observable slot, 0 to 7, used in executeBindings().
        super(bindingComponent, root, 8
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[13]
                , (ViewPager) bindings[9]
                , (RecyclerView) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared here, because mapBindings used that tag only to
        // locate the view.
        this.rootLayout.setTag(null);
        this.wifiLoadingLayout = (LoadingLayout) bindings[1];
        this.wifiLoadingLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.otherLoadingLayout = (LoadingLayout) bindings[4];
        this.otherLoadingLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.actionImage = (ImageView) bindings[6];
        this.actionImage.setTag(null);
        // setRootTag ties root to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // This sets 0x200, which every group mask in executeBindings() contains, so the first pass
        // reads every field and writes every bound view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is taken. Any other id returns false so the caller knows the value was
        // not applied, and a non-null value that is not a SituationFragment makes the cast throw.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SituationFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SituationFragment viewModel) {
        // A null view model skips every read in executeBindings(), so the next pass writes null
        // strings to the bound texts.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every branch mask of executeBindings(), so a new view model rereads all
            // fields and the notice command.
            dirtyFlags |= 0x100L;
        }
        // Listeners on this binding learn that viewModel changed, and requestRebind then schedules
        // executeBindings() to act on the 0x100 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings(): 0 emptyFlag, 1
        // errorMessage, 2 hintText, 3 statusText, 4 modeTitle, 5 errorCode, 6 noticeIcon and 7
        // safeText. A slot outside 0 to 7 returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelIconId((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelImageId((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelFooter((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the eight handlers marks its slot only for BR._all, meaning a whole-value change.
     * Any other field id returns false and schedules nothing. Returning true lets the base class
     * request a rebind. Slot 0 (emptyFlag) sets 0x1, which falls only inside 0x30d, so the next
     * pass refreshes otherLoadingLayout alone.
     */
    private boolean onChangeViewModelCount(ObservableField<Integer> viewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (errorMessage) sets 0x2, which only 0x322 contains, so only wifiLoadingLayout is
     * refreshed.
     */
    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (the hintText field) sets 0x4, which falls inside 0x30d, so it refreshes
     * otherLoadingLayout and not the hintText view.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (statusText) sets 0x8, which falls inside 0x30d, so otherLoadingLayout is refreshed.
     */
    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (modeTitle) sets 0x10, which only 0x310 contains, so titleText is rewritten.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (errorCode) sets 0x20, which falls inside 0x322 together with errorMessage, so
     * wifiLoadingLayout gets both values again.
     */
    private boolean onChangeViewModelIconId(ObservableField<Integer> viewModelIconId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (noticeIcon) sets 0x40, which only 0x340 contains, so actionImage gets its resource
     * again while its click command stays as it is.
     */
    private boolean onChangeViewModelImageId(ObservableField<Integer> viewModelImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (safeText) sets 0x80, which only 0x380 contains, so the hintText view is rewritten.
     */
    private boolean onChangeViewModelFooter(ObservableField<String> viewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelEmptyFlagValue = 0;
        String viewModelEmptyTextGet = null;
        String viewModelStatusTextGet = null;
        String viewModelHintTextGet = null;
        ObservableField<String> viewModelModeTitle = null;
        String viewModelModeTitleGet = null;
        String viewModelSafeTextGet = null;
        ReplyCommand viewModelReloadCommand = null;
        ReplyCommand viewModelNoticeCommand = null;
        int viewModelErrorCodeValue = 0;
        ObservableField<Integer> viewModelEmptyFlag = null;
        ObservableField<String> viewModelEmptyText = null;
        ObservableField<String> viewModelStatusText = null;
        ObservableField<String> viewModelHintText = null;
        ObservableField<String> viewModelErrorMessage = null;
        String viewModelErrorMessageGet = null;
        ObservableField<Integer> viewModelErrorCode = null;
        int viewModelImageIdValue = 0;
        ObservableField<Integer> viewModelNoticeIcon = null;
        ObservableField<String> viewModelSafeText = null;

        // The bits are copied and cleared in one locked step. A field that changes during the pass
        // sets its bit again and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works on one object even if setViewModel
        // runs at the same time.
        final SituationFragment viewModel = this.viewModel;

        // Bits 0x1 to 0x80 are slots 0 to 7, 0x100 is a new view model and 0x200 is
        // invalidateAll(). Each group mask is its slot bits plus 0x300. For example, statusText
        // changing gives 0x8: 0x8 & 0x30d is nonzero, so that group is reread, while 0x8 & 0x322
        // is 0 and wifiLoadingLayout is left alone.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x30dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyFlag
                        viewModelEmptyFlag = viewModel.emptyFlag;
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    // Registration runs even when the view model is null. A null field then drops
                    // the listener that the slot held on the previous view model's field.
                    updateRegistration(0, viewModelEmptyFlag);
                    updateRegistration(2, viewModelHintText);
                    updateRegistration(3, viewModelStatusText);

                    Integer viewModelEmptyFlagGet = null;
                    if (viewModelEmptyFlag != null) {
                        // read viewModel.emptyFlag.get()
                        viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                    }
                    // null-safe unboxing
                    viewModelEmptyFlagValue = ViewDataBinding.safeUnbox(viewModelEmptyFlagGet);
                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
                }
                // reloadCommand is a plain field, read only when this group is dirty. Replacing it
                // on the same view model shows up only after a change in errorMessage or
                // errorCode, a new view model, or invalidateAll().
                if ((dirtyFlags & 0x322L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                        // read viewModel.errorCode
                        viewModelErrorCode = viewModel.errorCode;
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                    }
                    updateRegistration(1, viewModelErrorMessage);
                    updateRegistration(5, viewModelErrorCode);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
                    Integer viewModelErrorCodeGet = null;
                    if (viewModelErrorCode != null) {
                        // read viewModel.errorCode.get()
                        viewModelErrorCodeGet = viewModelErrorCode.get();
                    }
                    // null-safe unboxing
                    viewModelErrorCodeValue = ViewDataBinding.safeUnbox(viewModelErrorCodeGet);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.modeTitle
                        viewModelModeTitle = viewModel.modeTitle;
                    }
                    updateRegistration(4, viewModelModeTitle);

                    if (viewModelModeTitle != null) {
                        // read viewModel.modeTitle.get()
                        viewModelModeTitleGet = viewModelModeTitle.get();
                    }
                }
                // noticeCommand is a plain field tested only under 0x300. Reassigning it on the
                // same view model takes effect only after setViewModel or invalidateAll().
                if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noticeCommand
                        viewModelNoticeCommand = viewModel.noticeCommand;
                    }
                }
                // The noticeIcon value goes into viewModelImageIdValue, so a null field or null
                // value passes resource id 0 to actionImage.
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noticeIcon
                        viewModelNoticeIcon = viewModel.noticeIcon;
                    }
                    updateRegistration(6, viewModelNoticeIcon);

                    Integer viewModelNoticeIconGet = null;
                    if (viewModelNoticeIcon != null) {
                        // read viewModel.noticeIcon.get()
                        viewModelNoticeIconGet = viewModelNoticeIcon.get();
                    }
                    // null-safe unboxing
                    viewModelImageIdValue = ViewDataBinding.safeUnbox(viewModelNoticeIconGet);
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.safeText
                        viewModelSafeText = viewModel.safeText;
                    }
                    updateRegistration(7, viewModelSafeText);

                    if (viewModelSafeText != null) {
                        // read viewModel.safeText.get()
                        viewModelSafeTextGet = viewModelSafeText.get();
                    }
                }

        }
        // The apply phase reuses the read masks, so each view is written only when its inputs were
        // just reread. With a null view model the texts stay null and the numbers stay 0.
        if ((dirtyFlags & 0x322L) != 0) {
            ViewBindingAdapter.setPageState(this.wifiLoadingLayout, viewModelErrorCodeValue, viewModelErrorMessageGet, null, null, null, viewModelReloadCommand);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelModeTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelSafeTextGet);
        }
        if ((dirtyFlags & 0x30dL) != 0) {
            // otherLoadingLayout gets emptyFlag as its state, then statusText and the hintText
            // field, with null for the remaining arguments.
            ViewBindingAdapter.setPageState(this.otherLoadingLayout, viewModelEmptyFlagValue, viewModelStatusTextGet, viewModelHintTextGet, null, null, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // actionImage is written by two independent groups: its image from noticeIcon here,
            // and its click command from noticeCommand below under 0x300.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.actionImage, viewModelImageIdValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.actionImage, viewModelNoticeCommand);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bits already pending are dropped, which loses nothing
            // because 0x200 lies inside every group mask.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true while any bit waits, and only executeBindings() clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
