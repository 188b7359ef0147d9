/*
 * Binds one message-record row: a MessageRecordInfo becomes an icon, a title, a progress bar with
 * a numeric label, shared text colours and a click command on the row. setMessage and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind, and executeBindings later reads and
 * clears them under the same lock and pushes every value at once. Every inflate and bind overload
 * ends in the constructor, which maps five tagged views and queues the first full bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MessageRecordInfo;
import com.garnotra.ehomenew.support.view.ProgressBarIncreasing;

public class ItemMessageRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private MessageRecordInfo mMessage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ProgressBarIncreasing myProgress;
    @NonNull
    public final TextView tvCount;
    /**
     * Bit 1 is set by setMessage and bit 2 by invalidateAll, and the mask 3 in executeBindings
     * reacts to either one. The start value -1 keeps hasPendingBindings true until the first pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Index 2 of the five mapped views is the progress bar and index 3 is the count label; the
     * remaining indices are the root, the icon and the title.
     */
    public ItemMessageRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myProgress = (ProgressBarIncreasing) bindings[2];
        this.myProgress.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 100 is recognised, and any other id returns false. A value of another type
     * throws ClassCastException when it is cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setMessage((MessageRecordInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The message is stored first and then bit 1 is set under the lock, so the rebind that follows
     * sees this message.
     */
    public void setMessage(@Nullable MessageRecordInfo Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public MessageRecordInfo getMessage() {
        return this.mMessage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and reset under the lock. A change that lands during this pass sets new
     * bits, which cause one more pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int messageColor = 0;
        String messageTitle = null;
        String messageCount = null;
        int messageIcon = 0;
        int integerParseIntMessageCount = 0;
        int messageMaxCount = 0;
        MessageRecordInfo message = this.mMessage;
        String stringValueOfMessageCount = null;
        int messageProgressColor = 0;
        ReplyCommand messageOnItemClick = null;
        if ((3 & dirtyFlags) != 0) {
            if (message != null) {
                messageColor = message.getColor();
                messageTitle = message.getTitle();
                messageCount = message.getCount();
                messageIcon = message.getIcon();
                messageMaxCount = message.getMaxCount();
                messageProgressColor = message.getProgressColor();
                // onItemClick is read as a field, not through a getter, and with no message it
                // stays null before it is handed to clickCommand.
                messageOnItemClick = message.onItemClick;
            }
            // without a message there is no count; keep the progress at 0
            if (messageCount != null) {
                // If the count string is not a decimal integer, Integer.parseInt throws
                // NumberFormatException out of this pass. For example, "7" gives a progress of 7.
                integerParseIntMessageCount = Integer.parseInt(messageCount);
            }
            // String.valueOf on a null count gives the text "null", and a count such as "7" is
            // shown as it is.
            stringValueOfMessageCount = String.valueOf(messageCount);
        }
        if ((3 & dirtyFlags) != 0) {
            // The row, the icon, the title, the progress bar and the count are all written on
            // every pass that has bit 1 or bit 2 set. The title and the count use the same colour
            // value.
            ViewBindingAdapter.clickCommand(this.mboundView0, messageOnItemClick);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView1, messageIcon);
            TextViewBindingAdapter.setText(this.mboundView4, messageTitle);
            this.mboundView4.setTextColor(messageColor);
            this.myProgress.setMax(messageMaxCount);
            this.myProgress.setProgress(integerParseIntMessageCount);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setprogressDrawable(this.myProgress, messageProgressColor);
            TextViewBindingAdapter.setText(this.tvCount, stringValueOfMessageCount);
            this.tvCount.setTextColor(messageColor);
        }
    }
    @NonNull
    public static ItemMessageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from the record layout and attaches it to the parent
        // only when attachToRoot is true.
        return (ItemMessageRecordBinding) DataBindingUtil.<ItemMessageRecordBinding>inflate(inflater, R.layout.item_message_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated without a parent and passed to bind, which checks the layout tag
        // first.
        return bind(inflater.inflate(R.layout.item_message_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's tag causes a RuntimeException that shows the
        // tag it found, instead of returning a binding.
        if ("layout/item_message_record_0".equals(view.getTag())) {
            return new ItemMessageRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
