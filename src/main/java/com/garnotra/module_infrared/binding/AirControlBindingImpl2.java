/*
 * Connects a control screen to an InfraredControlFragment view model. A loading layout shows the
 * model's status code and tip, and six wave buttons pass their clicks to the model's commands.
 * Pending work is kept in mDirtyFlags, guarded by synchronized(this): 0x1 marks a status code
 * change, 0x2 a tip change, 0x4 a new view model and 0x8 a full invalidation. The constructor,
 * setViewModel() and the two observable callbacks only mark bits. executeBindings() later takes
 * and clears those bits, re-reads what they cover, re-registers the two observable fields and
 * pushes the values to the views.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.R;

/**
 * Holds the views that mapBindings returns by index. The loading layout and the wave views at
 * indices 6 and 8 are handed to AbstractLoadingBinding, and the remaining ones are kept here as
 * private fields.
 */
public class AirControlBindingImpl2 extends AbstractLoadingBinding {

    /**
     * Both tables are null because this layout has no included layouts and maps no extra views by
     * id, so mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bodyLayout;
    /**
     * The four WaveViews below all send codeCommand, and each passes its own integer argument, as
     * set in executeBindings().
     */
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView powerButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView autoButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView windButton;
    @NonNull
    private final com.garnotra.module_infrared.weight.WaveView modeButton;

    /**
     * mapBindings walks the view tree under root and returns nine slots, indices 0 to 8, which the
     * private constructor casts. If any slot holds a view of another type, the cast fails with
     * ClassCastException.
     */
    public AirControlBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AirControlBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        // bindings[2], [8] and [6] go to the superclass in its parameter order, not in index
        // order.
        super(bindingComponent, root, 2
            , (com.weavey.loading.lib.LoadingLayout) bindings[2]
            , (com.garnotra.module_infrared.weight.WaveView) bindings[8]
            , (com.garnotra.module_infrared.weight.WaveView) bindings[6]
            );
        // The loading layout and the two layout groups get a null tag, while the buttons below get
        // a string resource as their tag.
        this.loadingLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.powerButton = (com.garnotra.module_infrared.weight.WaveView) bindings[3];
        // The tag text is read through the button's own Resources, so a later getTag() on this
        // view returns that string rather than null.
        this.powerButton.setTag(powerButton.getResources().getString(R.string.infrared_power));
        this.autoButton = (com.garnotra.module_infrared.weight.WaveView) bindings[4];
        this.autoButton.setTag(autoButton.getResources().getString(R.string.infrared_auto));
        this.windButton = (com.garnotra.module_infrared.weight.WaveView) bindings[5];
        this.windButton.setTag(windButton.getResources().getString(R.string.infrared_wind_class));
        this.modeButton = (com.garnotra.module_infrared.weight.WaveView) bindings[7];
        this.modeButton.setTag(modeButton.getResources().getString(R.string.infrared_mode));
        this.waveLeft.setTag(null);
        this.waveRight.setTag(waveRight.getResources().getString(R.string.infrared_air_time));
        // setRootTag ties root to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass before any view model exists. With viewModel still null,
        // that pass sends status 0, a null tip and null commands.
        invalidateAll();
    }

    // Invalidate all binding items.
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x8 alone selects every block in executeBindings().
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules the work, so several changes made in a row are handled by
        // one later executeBindings() pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set. executeBindings() zeroes the field under the same lock,
        // so this becomes false as soon as a pass starts.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.dialogListInfo is accepted, and any other id returns false without changing
        // anything. A value of the wrong type for that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.dialogListInfo == variableId) {
            setViewModel((com.garnotra.module_infrared.view.InfraredControlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnotra.module_infrared.view.InfraredControlFragment ViewModel) {
        // The model is stored before the bit is set, so the pass triggered by that bit already
        // reads it. Null is allowed, and the next pass then binds default values.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks tested in executeBindings(), so a new view model re-reads both fields and
            // both commands.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding itself that dialogListInfo changed; this is separate
        // from the rebind requested next.
        notifyPropertyChanged(BR.dialogListInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0 and 1 must match the updateRegistration calls in executeBindings(). Any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onStatusCodeChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTipChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification, reported as BR.all, sets 0x1 and returns true. Any other
     * field id returns false and schedules nothing.
     */
    private boolean onStatusCodeChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelStatusCode, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the status code handler, but sets 0x2 for the tip field.
     */
    private boolean onTipChanged(android.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen in one locked step, so a bit set by another thread during
        // this pass stays in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or its fields are null: status
        // 0, a null tip and null commands.
        java.lang.Integer viewModelStatusCodeJavaLangObjectNull = null;
        com.garnotra.module_infrared.view.InfraredControlFragment viewModel = this.viewModel;
        java.lang.String viewModelTipJavaLangObjectNull = null;
        int viewModelStatusCodeInt = 0;
        com.kelin.mvvmlight.command.ReplyCommand cmfCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTip1 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStatusCode1 = null;
        com.kelin.mvvmlight.command.ReplyCommand cmdCommand = null;

        // 0xf contains all four bits, so any pending change re-reads both observable fields. For
        // example, a tip change leaves only 0x2, which passes this test but fails 0xc, so only
        // setPageState runs.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusCode
                    viewModelStatusCode1 = viewModel.getStatusCodeField();
                    // read viewModel.tip
                    viewModelTip1 = viewModel.getTipField();
                }
                // Registering on every pass moves the listener to whichever field object the model
                // returns now. Passing null removes the listener from the previous field.
                updateRegistration(0, viewModelStatusCode1);
                updateRegistration(1, viewModelTip1);


                // A null field or value keeps the default, and safeUnbox below turns a null status
                // code into 0 instead of throwing.
                if (viewModelStatusCode1 != null) {
                    // read viewModel.statusCode.get()
                    viewModelStatusCodeJavaLangObjectNull = viewModelStatusCode1.get();
                }
                if (viewModelTip1 != null) {
                    // read viewModel.tip.get()
                    viewModelTipJavaLangObjectNull = viewModelTip1.get();
                }


                // unbox viewModel.statusCode.get()
                viewModelStatusCodeInt = ViewDataBinding.safeUnbox(viewModelStatusCodeJavaLangObjectNull);

            // The commands are plain fields with no listener, so they are re-read only when 0x4 or
            // 0x8 is pending. A change of 0x1 or 0x2 alone skips this block.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.openCommand
                        cmfCommand = viewModel.openCommand;
                        // read viewModel.codeCommand
                        cmdCommand = viewModel.codeCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // The four trailing nulls fill the adapter's remaining parameters; only the status
            // code and the tip are bound.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelStatusCodeInt, viewModelTipJavaLangObjectNull, null, null, null, null);
        }
        // For example, a status code change sets only 0x1, which fails this mask, so the click
        // handlers are not rebound.
        if ((dirtyFlags & 0xcL) != 0) {

            // These buttons all share codeCommand and differ only in the integer passed with it,
            // so changing a number changes what that button sends.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerButton, cmdCommand, Integer.valueOf(800));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.autoButton, cmdCommand, Integer.valueOf(900));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.windButton, cmdCommand, Integer.valueOf(837));
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.modeButton, cmdCommand, Integer.valueOf(832));
            // waveLeft is the only view that uses openCommand, and it passes no argument.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveLeft, cmfCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveRight, cmdCommand, Integer.valueOf(876));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
