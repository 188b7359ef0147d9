/*
 * Shows one SituationEnv's title, upload time, humidity, temperature, pm25 and voc in six
 * TextViews. setEnv registers the object in slot 0 and marks 0x1. Per-property notifications from
 * the env mark single bits. executeBindings takes and clears the bits and rewrites only the text
 * views whose mask matches, so a whole-env change or a full refresh rewrites all six.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_house_situation.BR;
import com.garnotra.module_house_situation.model.SituationEnv;

public class SituationEnvDetailBinding extends SituationEnvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mTempView;
    @NonNull
    private final TextView mPm25View;
    @NonNull
    private final TextView mVocView;
    @NonNull
    private final TextView mHumidityView;
    // 脏标记位：0x1 env，0x2 uploadtime，0x4 humi，0x8 temp，0x10 pm25，0x20 voc，0x40 全部刷新
    private long mDirtyFlags = -1L;

    public SituationEnvDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views: 0 root, 1 title, 2 upload time, 3 humidity, 4 temperature, 5 pm25, 6
        // voc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEWS));
    }

    private SituationEnvDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed, and it is used for the env itself.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.uploadTimeView.setTag(null);
        this.titleView.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mHumidityView = (TextView) bindings[3];
        this.mHumidityView.setTag(null);
        this.mTempView = (TextView) bindings[4];
        this.mTempView.setTag(null);
        this.mPm25View = (TextView) bindings[5];
        this.mPm25View.setTag(null);
        this.mVocView = (TextView) bindings[6];
        this.mVocView.setTag(null);

        setRootTag(root);
        // Overrides the -1 start value with 0x40, so the first pass writes all six views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public void setEnv(@Nullable SituationEnv env) {
        // Registering first moves the property listener from the previous env to the new one; with
        // null, the slot is unregistered and the next pass passes null to every setText.
        updateRegistration(0, env);
        this.mEnv = env;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.env);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Any id other than BR.env returns false without touching state.
        if (BR.env == variableId) {
            setEnv((SituationEnv) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 对应的字段更新时，设置DirtyFlags
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
        case 0:
            return onChangeEnv((SituationEnv) object, fieldId);
        }
        return false;
    }

    // 对应的字段对象发生改变时，设置对应的标记位
    private boolean onChangeEnv(SituationEnv env, int fieldId) {
        // BR._all marks 0x1, which every text mask includes. Each named property marks only its
        // own bit, so a pm25 notification sets 0x10 and the next pass touches only mPm25View.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uploadtime) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.humi) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.temp) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pm25) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.voc) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        
        // 取出当前的标记位并清零
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String envPm25 = null;
        java.lang.String envTemp = null;
        java.lang.String envTitle = null;
        java.lang.String envHumi = null;
        java.lang.String envUploadtime = null;
        java.lang.String envVoc = null;
        SituationEnv env = mEnv;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is the property bit plus 0x1 (env) plus 0x40 (all): 0x51 pm25, 0x43
            // uploadtime, 0x49 temp, 0x61 voc, 0x45 humi. The title has no bit of its own (0x41),
            // so it updates only when the whole env changes or on a full refresh.
            if ((dirtyFlags & 0x51L) != 0) {
                if (env != null) {
                    // read env.pm25
                    envPm25 = env.getPm25();
                }
            }

            if ((dirtyFlags & 0x43L) != 0) {
                if (env != null) {
                    // read env.uploadtime
                    envUploadtime = env.getUploadtime();
                }
            }

            if ((dirtyFlags & 0x49L) != 0) {
                if (env != null) {
                    // read env.temp
                    envTemp = env.getTemp();
                }
            }

            if ((dirtyFlags & 0x61L) != 0) {
                if (env != null) {
                    // read env.voc
                    envVoc = env.getVoc();
                }
            }

            if ((dirtyFlags & 0x41L) != 0) {
                if (env != null) {
                    // read env.title
                    envTitle = env.getTitle();
                }
            }

            if ((dirtyFlags & 0x45L) != 0) {
                if (env != null) {
                    // read env.humi
                    envHumi = env.getHumi();
                }
            }
        }

        // Writes use the same masks as the reads above, so each view gets a value that was just
        // read; a null env leaves every value null.
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.uploadTimeView, envUploadtime);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, envTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHumidityView, envHumi);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTempView, envTemp);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPm25View, envPm25);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVocView, envVoc);
        }
    }
}
