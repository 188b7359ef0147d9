/*
 * Binds a row layout of five text views to a HomeMainEnvVM whose five ObservableField<String>
 * members supply the text. Setting the view model, or a change in any of those fields, sets a bit
 * in a shared dirty mask under the object's lock and schedules a rebind. executeBindings later
 * takes and clears the mask. It reads only the fields whose bits are set, moves the listeners onto
 * those fields, and writes each value to its view. The static inflate and bind methods build an
 * instance from the item_home_data layout, and bind rejects a view whose tag does not mark that
 * layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.home.HomeMainEnvVM;

public class ItemHomeDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    /**
     * Each bit marks one changed source: 0x1 unitStr, 0x2 pmStr, 0x4 title, 0x8 descStr, 0x10
     * dtitle, 0x20 the view model itself and 0x40 a full refresh. The mask is only touched inside
     * synchronized(this), and the constructor replaces the -1 start value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvValue;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView unitView;
    @Nullable
    private HomeMainEnvVM mViewModel;

    public ItemHomeDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The 5 is the number of observable slots, one per string field, numbered 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        // The six entries are the root and its five text views, and each view's plain tag is
        // cleared once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.unitView = (TextView) bindings[4];
        this.unitView.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvValue = (TextView) bindings[5];
        this.tvValue.setTag(null);
        setRootTag(root);
        // Leaves the 0x40 bit set, so the first executeBindings reads every field and fills all
        // five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 by itself already selects every field below.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
        // Only this id is accepted; any other id returns false and leaves the binding untouched.
        if (143 == variableId) {
            setViewModel((HomeMainEnvVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeMainEnvVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of all five masks in executeBindings, so a new view model refreshes
            // every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public HomeMainEnvVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot 0 is unitStr, 1 pmStr, 2
        // title, 3 descStr and 4 dtitle; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUnitStr((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPmStr((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDescStr((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUnitStr(ObservableField<String> ViewModelUnitStr, int fieldId) {
        // fieldId 0 stands for the field's whole value; any other id is ignored and returns false,
        // so no rebind is marked.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPmStr(ObservableField<String> ViewModelPmStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescStr(ObservableField<String> ViewModelDescStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDtitle(ObservableField<String> ViewModelDtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the mask in one locked step means a change that arrives while
            // the views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelUnitStrGet = null;
        java.lang.String ViewModelDescStrGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelPmStr = null;
        java.lang.String ViewModelDtitleGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelUnitStr = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> ViewModelDescStr = null;
        java.lang.String ViewModelPmStrGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelDtitle = null;
        com.garnotra.ehomenew.ui.home.HomeMainEnvVM ViewModel = mViewModel;

        // 0x7f is the union of all seven bits, so nothing is read when the mask is zero.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: after only unitStr changes the mask is 0x1. 0x1 & 0x61 is nonzero, so this
            // block runs, while 0x1 masked with 0x62, 0x64, 0x68 or 0x70 is zero, so only unitView
            // is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.unitStr
                    ViewModelUnitStr = ViewModel.unitStr;
                }
                // Runs even when the field is null, so slot 0 follows the current view model: the
                // listener moves to the new field, or is dropped when there is none.
                updateRegistration(0, ViewModelUnitStr);

                // With no view model or no field, the text stays null and unitView is given null.
                if (ViewModelUnitStr != null) {
                    // read ViewModel.unitStr.get()
                    ViewModelUnitStrGet = ViewModelUnitStr.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.pmStr
                    ViewModelPmStr = ViewModel.pmStr;
                }
                updateRegistration(1, ViewModelPmStr);

                if (ViewModelPmStr != null) {
                    // read ViewModel.pmStr.get()
                    ViewModelPmStrGet = ViewModelPmStr.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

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
            if ((dirtyFlags & 0x68L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.descStr
                    ViewModelDescStr = ViewModel.descStr;
                }
                updateRegistration(3, ViewModelDescStr);

                if (ViewModelDescStr != null) {
                    // read ViewModel.descStr.get()
                    ViewModelDescStrGet = ViewModelDescStr.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.dtitle
                    ViewModelDtitle = ViewModel.dtitle;
                }
                updateRegistration(4, ViewModelDtitle);

                if (ViewModelDtitle != null) {
                    // read ViewModel.dtitle.get()
                    ViewModelDtitleGet = ViewModelDtitle.get();
                }
            }
        }
        // Each view is written under the same mask that read its value, so a skipped read never
        // writes a leftover null over existing text.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.unitView, ViewModelUnitStrGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, ViewModelDescStrGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvName shows dtitle and titleView shows title; view names and field names do not
            // pair up by name.
            TextViewBindingAdapter.setText(this.tvName, ViewModelDtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvValue, ViewModelPmStrGet);
        }
    }

    @NonNull
    public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form, which passes root
        // and attachToRoot to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeDataBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_home_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDataBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_home_data, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, fails here.
        if (!"layout/item_home_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeDataBinding(bindingComponent, view);
    }
}
