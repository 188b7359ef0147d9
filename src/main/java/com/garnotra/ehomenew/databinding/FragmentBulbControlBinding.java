/*
 * Connects the bulb control layout to a BulbControlViewModel. The status text follows the model's
 * isOpen observable, and the open and close icons run the model's open and close commands. Each
 * change sets a bit in mDirtyFlags (0x1 for isOpen, 0x2 for a new model, 0x4 for a full refresh)
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views they select.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.airview.BulbBoardView;
import com.garnotra.ehomenew.ui.product.actuator.BulbControlViewModel;

public class FragmentBulbControlBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bulbboardview, 4);
    }
    // views
    @NonNull
    public final BulbBoardView bulbboardview;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final ImageView openButton;
    @NonNull
    private final ImageView closeButton;
    // variables
    @Nullable
    private BulbControlViewModel mViewModel;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentBulbControlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, index 0, which holds the model's isOpen field.
        super(bindingComponent, root, 1);
        // Collects five views into slots 0–4. Slots 0–3 have bound attributes, so their tags are
        // cleared below once they are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bulbboardview = (BulbBoardView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.openButton = (ImageView) bindings[2];
        this.openButton.setTag(null);
        this.closeButton = (ImageView) bindings[3];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every bound view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already falls under both the 0x7 and
                // 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted, the same id that setViewModel announces. Any other id
        // returns false and changes nothing.
        if (143 == variableId) {
            setViewModel((BulbControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BulbControlViewModel mViewModel) {
        // The model is stored before its bit is set, so the requested rebind reads the new model.
        // A null model shows already_close and passes null commands to both icons.
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public BulbControlViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isOpen observable registered in executeBindings; no other slot
                // exists.
                return onChangeViewModelIsOpen((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(ObservableField<Boolean> ViewModelIsOpen, int fieldId) {
        // Only fieldId 0 marks the text dirty. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives mid-update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsOpenGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCloseCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnOpenCommand = null;
        com.garnotra.ehomenew.ui.product.actuator.BulbControlViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsOpen = null;
        boolean viewModelIsOpenAndroidDatabindingObservableFieldBooleanGet = false;
        java.lang.String viewModelIsOpenMboundView1AndroidStringAlreadyOpenMboundView1AndroidStringAlreadyClose = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                // Moves observation slot 0 to the current model's isOpen, so its later changes
                // reach onFieldChange. With a null model, nothing is watched.
                updateRegistration(0, viewModelIsOpen);


                // A missing model, a missing field or a null value all unbox to false below, which
                // selects already_close.
                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }

                // read DynamicUtil.safeUnbox(viewModel.isOpen.get())
                viewModelIsOpenAndroidDatabindingObservableFieldBooleanGet = DynamicUtil.safeUnbox(viewModelIsOpenGet);
            // Records the chosen branch in the local copy of the flags: 0x10 for open, 0x8 for
            // closed.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsOpenAndroidDatabindingObservableFieldBooleanGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isOpen.get() ? @string/already_open : @string/already_close
                viewModelIsOpenMboundView1AndroidStringAlreadyOpenMboundView1AndroidStringAlreadyClose = viewModelIsOpenAndroidDatabindingObservableFieldBooleanGet ? statusText.getResources().getString(R.string.already_open) : statusText.getResources().getString(R.string.already_close);
        }
        // Commands are read only for a new model or a full refresh (0x2 or 0x4). An isOpen change
        // alone (0x1) leaves the click handlers as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onCloseCommand
                    viewModelOnCloseCommand = viewModel.onCloseCommand;
                    // read viewModel.onOpenCommand
                    viewModelOnOpenCommand = viewModel.onOpenCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: flipping isOpen from false to true sets only 0x1. This text then becomes
            // already_open, and the 0x6 block below is skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelIsOpenMboundView1AndroidStringAlreadyOpenMboundView1AndroidStringAlreadyClose);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.clickCommand(this.openButton, viewModelOnOpenCommand);
            ViewBindingAdapter.clickCommand(this.closeButton, viewModelOnCloseCommand);
        }
    }

    @NonNull
    public static FragmentBulbControlBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentBulbControlBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBulbControlBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBulbControlBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_bulb_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBulbControlBinding inflate (@NonNull LayoutInflater inflater) {
        return FragmentBulbControlBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBulbControlBinding inflate (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks its tag.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_bulb_control, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBulbControlBinding bind (@NonNull View view) {
        return FragmentBulbControlBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBulbControlBinding bind (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/fragment_bulb_control_0", the root of this layout, is
        // accepted. Any other tag, or none, throws a RuntimeException.
        if (!"layout/fragment_bulb_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBulbControlBinding(bindingComponent, view);
    }
}
