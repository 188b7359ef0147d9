/*
 * Binds one item layout to a BoxFragment view model. Five text views get their text from six
 * ObservableFields, and actionLayout gets its visibility from one of those fields and a click
 * command from a plain field. Setting the view model, or a change to any registered field, ORs a
 * bit into dirtyFlags under the binding's lock and requests a rebind. executeBindings() then takes
 * and clears the bits, rereads only the fields whose mask overlaps them, and writes only the
 * matching views. The constructor maps seven views and calls invalidateAll(), so the first pass
 * fills every one of them.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_house_situation.BR;
import com.garnotra.module_house_situation.view.BoxFragment;

public class SituationItemDetailBinding extends SituationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view in the layout carries a binding expression and is found by
     * its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final TextView statusText;
    /**
     * Starts with every bit set. The constructor then replaces this with 0x80 through
     * invalidateAll().
     */
    private long dirtyFlags = -1;

    public SituationItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views, all bound: indexes 0 to 6, cast and stored in that order by
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SituationItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, one for each field that executeBindings() registers.
        super(bindingComponent, root, 6
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view has the tag that mapBindings used to find it cleared. rootLayout is kept here
        // but nothing in executeBindings() writes to it.
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[3];
        this.actionLayout.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        setRootTag(root);
        // This sets 0x80, which every group mask contains, so the first pass reads every field.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted and any other id returns false. A non-null value that is
        // not a BoxFragment makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BoxFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BoxFragment viewModel) {
        // A null view model skips every read in executeBindings(), so the next pass writes null to
        // every text.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 lies in every mask in executeBindings(), so a new view model rereads all six
            // fields and surveyCommand.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 humidity, 1 title, 2 voc, 3 pm25, 4
        // showContent and 5 temperature. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDetail((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the six handlers marks its bit only for BR._all, a whole-value change, and returns
     * true so the base class requests a rebind. Any other field id returns false. Slot 0
     * (humidity) sets 0x1, found only in 0xc1, so only nameText is rewritten.
     */
    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (title) sets 0x2, found only in 0xc2, so only labelText is rewritten.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> viewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (voc) sets 0x4, found only in 0xc4, so only statusText is rewritten.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> viewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (pm25) sets 0x8, found only in 0xc8, so only detailText is rewritten.
     */
    private boolean onChangeViewModelDetail(ObservableField<String> viewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (showContent) sets 0x10, found only in 0xd0, so the visibility of actionLayout is set
     * again while its click command is left unchanged.
     */
    private boolean onChangeViewModelVisible(ObservableField<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (temperature) sets 0x20, found only in 0xe0, so only valueText is rewritten.
     */
    private boolean onChangeViewModelValue(ObservableField<String> viewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelValueGet = null;
        String viewModelDetailGet = null;
        boolean viewModelVisibleGet = false;
        ReplyCommand viewModelSurveyCommand = null;
        String viewModelLabelGet = null;
        String viewModelStatusGet = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelValue = null;
        ObservableField<String> viewModelDetail = null;
        ObservableField<Boolean> viewModelVisible = null;
        ObservableField<String> viewModelLabel = null;
        ObservableField<String> viewModelStatus = null;

        // The copy and the clear happen in one locked step, so a bit set while the pass runs waits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BoxFragment viewModel = this.viewModel;


        // Bits 0x1 to 0x20 are slots 0 to 5, 0x40 is a new view model and 0x80 is invalidateAll().
        // Each group mask is its slot bit plus 0xc0. For example, title changing gives 0x2: only
        // 0xc2 overlaps it, so only title is reread.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.humidity
                        viewModelName = viewModel.humidity;
                    }
                    // With a null view model, the slot is given null, which drops the listener it
                    // held on the previous view model's field.
                    updateRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.humidity.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelLabel = viewModel.title;
                    }
                    updateRegistration(1, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.title.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.voc
                        viewModelStatus = viewModel.voc;
                    }
                    updateRegistration(2, viewModelStatus);

                    if (viewModelStatus != null) {
                        // read viewModel.voc.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pm25
                        viewModelDetail = viewModel.pm25;
                    }
                    updateRegistration(3, viewModelDetail);

                    if (viewModelDetail != null) {
                        // read viewModel.pm25.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelVisible = viewModel.showContent;
                    }
                    updateRegistration(4, viewModelVisible);

                    Boolean viewModelVisibleBoxed = null;
                    if (viewModelVisible != null) {
                        // read viewModel.showContent.get()
                        viewModelVisibleBoxed = viewModelVisible.get();
                    }
                    // null-safe unboxing
                    viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisibleBoxed);

                    if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModelVisibleGet) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.showContent.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.temperature
                        viewModelValue = viewModel.temperature;
                    }
                    updateRegistration(5, viewModelValue);

                    if (viewModelValue != null) {
                        // read viewModel.temperature.get()
                        viewModelValueGet = viewModelValue.get();
                    }
                }
                // surveyCommand is a plain field read only under 0xc0. Replacing it on the same
                // view model needs setViewModel or invalidateAll().
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.surveyCommand
                        viewModelSurveyCommand = viewModel.surveyCommand;
                    }
                }

        }
        // With a null view model every text here receives null and actionLayout gets GONE. The
        // click command is set to null at the same time.
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValueGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Visibility and the click command on actionLayout are driven by separate masks. A
            // showContent change leaves the command alone, and only 0xc0 sets it again.
            this.actionLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.actionLayout, viewModelSurveyCommand);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // nameText shows humidity, detailText shows pm25 and statusText shows voc. Each is
            // written only when its own bit or 0xc0 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelDetailGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bits already pending are replaced, which loses nothing
            // since 0x80 covers every group.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports pending work while any bit is set, and only executeBindings() clears
            // the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
