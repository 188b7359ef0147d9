/*
 * Binds an AirWayDetailFragment view model to a detail screen made of five text views, two
 * clickable rows and an included device_all_name_sn layout that takes a name, a serial and a
 * command. Bits 1 to 64 of mDirtyFlags stand for seven observed ObservableFields (listener slots 0
 * to 6), 128 for a new view model and 256 for a full refresh. Field changes and setViewModel only
 * set bits and request a rebind. executeBindings takes and clears the bits, rereads the matching
 * fields, re-registers their listeners, writes the views, and then runs the included binding's own
 * pending updates in the same pass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;

public class DeviceDetailBinding4 extends SimpleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the 10 entries of the bindings array. It states that the include
        // lies inside the view at index 1 (contentLayout), that its binding goes to index 9, and
        // that it inflates R.layout.device_all_name_sn.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] { "device_all_name_sn" }, new int[] { 9 }, new int[] { R.layout.device_all_name_sn });
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final DeviceAllNameSnBinding allNameSnInclude;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final RelativeLayout firstRowLayout;
    @NonNull
    private final TextView firstRowText;
    @NonNull
    private final RelativeLayout secondRowLayout;
    @NonNull
    private final TextView secondRowText;

    private long mDirtyFlags = -1L;

    public DeviceDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root, eight views at indices 1 to 8, and the included binding
        // at index 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeviceDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 listener slots, matching updateRegistration ids 0 to 6 below.
        super(bindingComponent, root, 7
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.allNameSnInclude = (DeviceAllNameSnBinding) bindings[9];
        // Registers the include as a child binding, so its rebind requests are routed through this
        // binding rather than scheduled on their own.
        setContainedBinding(this.allNameSnInclude);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.firstRowLayout = (RelativeLayout) bindings[5];
        this.firstRowLayout.setTag(null);
        this.firstRowText = (TextView) bindings[6];
        this.firstRowText.setTag(null);
        this.secondRowLayout = (RelativeLayout) bindings[7];
        this.secondRowLayout.setTag(null);
        this.secondRowText = (TextView) bindings[8];
        this.secondRowText.setTag(null);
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
        // The screen counts as pending while the included binding still has unapplied values, even
        // if this binding's own flags are clear.
        if (allNameSnInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask in executeBindings. The include is invalidated as well, so
            // a full refresh redraws it too.
            mDirtyFlags = 256;
        }
        allNameSnInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Each handler reacts only to BR._all, which ObservableField reports on set(). It sets bit 1
     * << slot and returns true so a rebind is scheduled, and any other fieldId returns false.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSecondRow(ObservableField<String> ViewModelSecondRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEqmsn(ObservableField<String> ViewModelEqmsn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFirstRow(ObservableField<String> ViewModelFirstRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 beforeMonth, 1 eqmsn, 2 title, 3
        // maxVoltage, 4 years, 5 maxCurrent and 6 month, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondRow((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEqmsn((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstRow((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String ViewModelTitleGet = null;
        String ViewModelSubtitleGet = null;
        String ViewModelFirstRowGet = null;
        String ViewModelSecondRowGet = null;
        ObservableField<String> ViewModelSecondRow = null;
        ReplyCommand viewModelMaxPowerCommand = null;
        ObservableField<String> ViewModelEqmsn1 = null;
        String ViewModelValueGet = null;
        ReplyCommand viewModelMaxCurrentCommand = null;
        ObservableField<String> ViewModelValue = null;
        ObservableField<String> ViewModelTitle = null;
        ReplyCommand viewModelRenameCommand = null;
        // Read once so the whole pass uses one view model even if setViewModel runs concurrently.
        com.garnotra.module_device.view.viewmodel.AirWayDetailFragment ViewModel = viewModel;
        String ViewModelEqmsnGet = null;
        ObservableField<String> ViewModelName = null;
        ObservableField<String> ViewModelFirstRow = null;
        String ViewModelNameGet = null;
        ObservableField<String> ViewModelSubtitle = null;

        // 511 covers bits 1 through 256. With nothing dirty, no field is read.
        if ((dirtyFlags & 511L) != 0) {


            // 385 is 256 + 128 + 1: beforeMonth is reread on a full refresh, on a new view model,
            // or when slot 0 fired. Its value ends up in subtitleText.
            if ((dirtyFlags & 385L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.beforeMonth
                    ViewModelName = ViewModel.beforeMonth;
                }
                // Re-aims slot 0 at the current object's field, which drops the listener on a
                // previous view model's field. A null field leaves the slot unwatched and the text
                // null.
                updateRegistration(0, ViewModelName);

                if (ViewModelName != null) {
                    // read ViewModel.beforeMonth.get()
                    ViewModelNameGet = ViewModelName.get();
                }
            }
            // 386 = 256 + 128 + 2: eqmsn, slot 1, feeds the include's setEqmsn.
            if ((dirtyFlags & 386L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.eqmsn
                    ViewModelEqmsn1 = ViewModel.eqmsn;
                }
                updateRegistration(1, ViewModelEqmsn1);

                if (ViewModelEqmsn1 != null) {
                    // read ViewModel.eqmsn.get()
                    ViewModelEqmsnGet = ViewModelEqmsn1.get();
                }
            }
            // 388 = 256 + 128 + 4: title, slot 2, feeds the include's setName.
            if ((dirtyFlags & 388L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
                updateRegistration(2, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            // 392 = 256 + 128 + 8: maxVoltage, slot 3, goes to firstRowText.
            if ((dirtyFlags & 392L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.maxVoltage
                    ViewModelValue = ViewModel.maxVoltage;
                }
                updateRegistration(3, ViewModelValue);

                if (ViewModelValue != null) {
                    // read ViewModel.maxVoltage.get()
                    ViewModelValueGet = ViewModelValue.get();
                }
            }
            // 400 = 256 + 128 + 16: years, slot 4, goes to valueText.
            if ((dirtyFlags & 400L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.years
                    ViewModelFirstRow = ViewModel.years;
                }
                updateRegistration(4, ViewModelFirstRow);

                if (ViewModelFirstRow != null) {
                    // read ViewModel.years.get()
                    ViewModelFirstRowGet = ViewModelFirstRow.get();
                }
            }
            // 416 = 256 + 128 + 32: maxCurrent, slot 5, goes to secondRowText.
            if ((dirtyFlags & 416L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.maxCurrent
                    ViewModelSecondRow = ViewModel.maxCurrent;
                }
                updateRegistration(5, ViewModelSecondRow);

                if (ViewModelSecondRow != null) {
                    // read ViewModel.maxCurrent.get()
                    ViewModelSecondRowGet = ViewModelSecondRow.get();
                }
            }
            // 448 = 256 + 128 + 64: month, slot 6, goes to titleText.
            if ((dirtyFlags & 448L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.month
                    ViewModelSubtitle = ViewModel.month;
                }
                updateRegistration(6, ViewModelSubtitle);

                if (ViewModelSubtitle != null) {
                    // read ViewModel.month.get()
                    ViewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
            // 384 = 256 + 128. The three commands are plain fields with no listener, so they are
            // reread only when the view model is replaced or everything is invalidated. With a
            // null view model all three stay null.
            if ((dirtyFlags & 384L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.renameCommand
                    viewModelRenameCommand = ViewModel.renameCommand;
                    // read ViewModel.maxPowerCommand
                    viewModelMaxPowerCommand = ViewModel.maxPowerCommand;
                    // read ViewModel.maxCurrentCommand
                    viewModelMaxCurrentCommand = ViewModel.maxCurrentCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 384L) != 0) {

            // renameCommand goes into the include, maxPowerCommand handles clicks on the first row
            // and maxCurrentCommand handles clicks on the second row.
            this.allNameSnInclude.setCommand(viewModelRenameCommand);
            ViewBindingAdapter.clickCommand(this.firstRowLayout, viewModelMaxPowerCommand);
            ViewBindingAdapter.clickCommand(this.secondRowLayout, viewModelMaxCurrentCommand);
        }
        if ((dirtyFlags & 386L) != 0) {

            // These setters only hand values to the included binding. Its own views change when
            // executeBindingsOn runs at the end of this method.
            this.allNameSnInclude.setEqmsn(ViewModelEqmsnGet);
        }
        if ((dirtyFlags & 388L) != 0) {

            this.allNameSnInclude.setName(ViewModelTitleGet);
        }
        if ((dirtyFlags & 448L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 385L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, ViewModelNameGet);
        }
        if ((dirtyFlags & 400L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, ViewModelFirstRowGet);
        }
        if ((dirtyFlags & 392L) != 0) {

            TextViewBindingAdapter.setText(this.firstRowText, ViewModelValueGet);
        }
        if ((dirtyFlags & 416L) != 0) {

            TextViewBindingAdapter.setText(this.secondRowText, ViewModelSecondRowGet);
        }
        // Runs the include's pending bindings right after its setters, so its views are updated in
        // the same pass as this screen's views rather than on a later frame.
        ViewDataBinding.executeBindingsOn(this.allNameSnInclude);
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device.view.viewmodel.AirWayDetailFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 128 is part of every mask, so the next pass rereads all seven fields and the
            // three commands from the new object.
            mDirtyFlags |= 128;
        }
        // This binding's variable id is BR.model, and setVariable checks the same id.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted, so any other id returns false. A value that is not an
        // AirWayDetailFragment makes the cast throw.
        if (BR.model == variableId) {
            setViewModel((com.garnotra.module_device.view.viewmodel.AirWayDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
