/*
 * Binds one MessageDetails row: an icon resource into an image view, and a title and a time string
 * into two text views. setMessage, setVariable and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads the message's three getters once and updates all
 * three views together. No observable fields are registered, so edits made inside a MessageDetails
 * after binding show only after it is set again or invalidateAll runs. The static inflate and bind
 * methods all end in the constructor.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MessageDetails;

public class ItemMessageAlarmRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvTimes;
    @NonNull
    private final TextView tvTitle;
    @Nullable
    private MessageDetails mMessage;
    @NonNull
    public final ImageView ivIcon;

    /**
     * Bit 0x1 marks a new message and 0x2 marks invalidateAll. The constructor's invalidateAll
     * replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemMessageAlarmRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument is 0: no observed fields, so onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0);
        // All four views are found by binding tag, with the root in slot 0. Each tag is then
        // cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTimes = (TextView) bindings[3];
        this.tvTimes.setTag(null);
        setRootTag(root);
        // This ensures the first pass runs even if no message is ever set, leaving every view at
        // its empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning, not ORing, is enough, because any non-zero value passes the 0x3 check
                // in executeBindings.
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
            // 100 is the only accepted variable id; any other id returns false.
            if (100 == variableId) {
                setMessage((MessageDetails) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMessage(@Nullable MessageDetails Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Passing null is allowed. It still marks 0x1, and the next pass clears the row's
            // texts and passes icon 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Nullable
    public MessageDetails getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A setMessage that arrives during
            // the update sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimes = null;
        com.garnotra.ehomenew.data.bean.MessageDetails message = mMessage;
        java.lang.String messageTitle = null;
        int messageIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null message, the icon stays 0 and both texts stay null; these defaults
                // are still written below.
                if (message != null) {
                    // read message.times
                    messageTimes = message.getTimes();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.icon
                    messageIcon = message.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both bits lead here, so the icon and both texts are always updated together; no view
            // is refreshed on its own.
            ViewBindingAdapter.setImageViewResource(this.ivIcon, messageIcon);
            TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
            TextViewBindingAdapter.setText(this.tvTimes, messageTimes);
        }
    }
    @NonNull
    public static ItemMessageAlarmRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageAlarmRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMessageAlarmRecordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_message_alarm_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMessageAlarmRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageAlarmRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the root's parent-based layout params are not applied; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.item_message_alarm_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMessageAlarmRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageAlarmRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_message_alarm_record carries this tag. Any other view
        // throws a RuntimeException before the constructor casts its children.
        if (!"layout/item_message_alarm_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageAlarmRecordBinding(bindingComponent, view);
    }
}
