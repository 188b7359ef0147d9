/*
 * Fills one environment row with six strings from an Env bean: title, upload time, humidity,
 * temperature, PM2.5 and VOC. The static inflate and bind methods check the root tag and build the
 * binding. setEnv stores the bean, marks bit 0x1 dirty and asks for a rebind. executeBindings
 * copies each getter's string into its text view without conversion or formatting. Because every
 * local starts as null, a null Env blanks all six texts.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemEnvironmentBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    @NonNull
    public final android.widget.TextView houseCreateName;
    
    @NonNull
    public final android.widget.TextView houseName;
    
    @NonNull
    private final android.widget.TextView humiView;
    
    @NonNull
    private final android.widget.TextView tempView;
    
    @NonNull
    private final android.widget.TextView pm25View;
    
    @NonNull
    private final android.widget.TextView vocView;
    
    /**
     * Only bound variable. Each of its six getters feeds exactly one text view.
     */
    @Nullable
    private com.garnotra.ehomenew.data.bean.Env mEnv;

    /**
     * Bit 0x1 marks a new Env and 0x2 a full invalidation, and executeBindings reacts to either
     * through mask 0x3. The initial -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    
    public ItemEnvironmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root layout at index 0 and the six text views at indexes 1 to 6. The
        // index each field reads must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.houseCreateName = (android.widget.TextView) bindings[2];
        this.houseCreateName.setTag(null);
        this.houseName = (android.widget.TextView) bindings[1];
        this.houseName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.humiView = (android.widget.TextView) bindings[3];
        this.humiView.setTag(null);
        this.tempView = (android.widget.TextView) bindings[4];
        this.tempView.setTag(null);
        this.pm25View = (android.widget.TextView) bindings[5];
        this.pm25View.setTag(null);
        this.vocView = (android.widget.TextView) bindings[6];
        this.vocView.setTag(null);
        setRootTag(root);
        // Makes the first pass run executeBindings, so the texts start empty until an Env arrives.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags after a setter call or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Any other id returns false, so the caller knows the variable is not part of this
            // layout.
            case 65 :
                setEnv((com.garnotra.ehomenew.data.bean.Env) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
    
    public void setEnv(@Nullable com.garnotra.ehomenew.data.bean.Env Env) {
        this.mEnv = Env;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change, then schedules a rebind instead of updating
        // the views at once.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.data.bean.Env getEnv() {
        return mEnv;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0 to super). Edits made inside an Env
        // after it is set do not refresh the row until setEnv is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setEnv call that lands during the pass
            // sets new bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tempViewJavaLangStringBindEnvTempJavaLangString = null;
        java.lang.String humiViewJavaLangStringBindEnvHumiJavaLangString = null;
        java.lang.String houseNameAndroidStringBindEnvTitle = null;
        com.garnotra.ehomenew.data.bean.Env bindEnv = mEnv;
        java.lang.String houseCreateNameAndroidStringBindEnvUploadtime = null;
        java.lang.String vocViewJavaLangStringBindEnvVocJavaLangString = null;
        java.lang.String pm25ViewJavaLangStringBindEnvPm25JavaLangString = null;


        // Any dirty bit recomputes all six strings. Env is read once into bindEnv, so the values
        // all come from the same object.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getter results are passed on exactly as returned. A null value goes to the text
                // adapter as null, just like a null Env.
                if (bindEnv != null) {
                    // read env.temp
                    tempViewJavaLangStringBindEnvTempJavaLangString = bindEnv.getTemp();
                    // read env.humi
                    humiViewJavaLangStringBindEnvHumiJavaLangString = bindEnv.getHumi();
                    // read env.title
                    houseNameAndroidStringBindEnvTitle = bindEnv.getTitle();
                    // read env.uploadtime
                    houseCreateNameAndroidStringBindEnvUploadtime = bindEnv.getUploadtime();
                    // read env.voc
                    vocViewJavaLangStringBindEnvVocJavaLangString = bindEnv.getVoc();
                    // read env.pm25
                    pm25ViewJavaLangStringBindEnvPm25JavaLangString = bindEnv.getPm25();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // houseCreateName receives uploadtime and houseName receives title. Humidity,
            // temperature, PM2.5 and VOC follow in their own views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseCreateName, houseCreateNameAndroidStringBindEnvUploadtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseName, houseNameAndroidStringBindEnvTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.humiView, humiViewJavaLangStringBindEnvHumiJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tempView, tempViewJavaLangStringBindEnvTempJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pm25View, pm25ViewJavaLangStringBindEnvPm25JavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vocView, vocViewJavaLangStringBindEnvVocJavaLangString);
        }
    }
    
    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind so the layout tag is verified before the
        // constructor runs.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.item_environment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for item_environment, and the cast to this class
        // depends on that layout mapping.
        return (ItemEnvironmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.item_environment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEnvironmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEnvironmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_environment carries this tag. Any other view throws, with its actual
        // tag in the message.
        if (!"layout/item_environment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEnvironmentBinding(bindingComponent, view);
    }
}
