/*
 * Binds one LockModel row: an image view fed by the model's resource value and a text view showing
 * its name. setModel, setVariable and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings then reads the model once and pushes both values. Nothing inside the model is
 * observed, so changing a LockModel's fields after binding updates no views until it is set again
 * or invalidateAll is called. The static inflate and bind methods all end in the constructor.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockModel;

public class ItemLockModelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // root_form has no binding tag, so it is located by its id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_form, 3);
    }
    @NonNull
    public final ImageView lableImageview;
    @NonNull
    private final TextView tvName;
    @Nullable
    private LockModel mModel;
    @NonNull
    public final RelativeLayout rootForm;
    @NonNull
    private final CardView cardView;

    /**
     * Bit 0x1 marks a new model and 0x2 marks invalidateAll. The constructor's invalidateAll
     * replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemLockModelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument is 0 because no observable fields are tracked; onFieldChange
        // accordingly always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // mapBindings fills four slots: tagged views in 0 to 2, and root_form from the id table.
        // root_form keeps its tag, while the tags of the other three views are cleared.
        this.lableImageview = (ImageView) bindings[1];
        this.lableImageview.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.rootForm = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 discards older bits. Any non-zero value passes the 0x3 test, so
                // the first pass always binds.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 107 is the only variable id handled; any other id returns false without touching the
            // model.
            if (107 == variableId) {
                setModel((LockModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(@Nullable LockModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting a model, including null, marks 0x1 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Nullable
    public LockModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setModel that arrives during the pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        int modelRes = 0;
        com.garnotra.ehomenew.data.bean.f300.LockModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the resource value at 0 and the name at null, and these are
                // still pushed to the views below.
                if (model != null) {
                    // read model.res
                    modelRes = model.getRes();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int resource overload of the adapter is used here, not a URL.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.lableImageview, modelRes);
            TextViewBindingAdapter.setText(this.tvName, modelName);
        }
    }
    @NonNull
    public static ItemLockModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLockModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLockModelBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_lock_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLockModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLockModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means no parent layout params are applied. bind validates the tag.
        return bind(inflater.inflate(R.layout.item_lock_model, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLockModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLockModelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without this tag, throws a RuntimeException.
        if (!"layout/item_lock_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLockModelBinding(bindingComponent, view);
    }
}
