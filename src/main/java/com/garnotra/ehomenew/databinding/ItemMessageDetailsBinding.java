/*
 * Binds one message-detail list row: a MessageNewCount.ListBean held in mMessage is copied into an
 * icon, three text views and the visibility of two more views under the root LinearLayout.
 * setMessage and invalidateAll only set bits in mDirtyFlags and ask for a rebind, and
 * executeBindings later reads and clears those bits under the same lock and pushes the values to
 * the views. The static inflate and bind methods are the entry points; each one ends in the
 * constructor, which maps the seven tagged views and schedules the first full bind.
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

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.MessageNewCount;

public class ItemMessageDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private MessageNewCount.ListBean mMessage;
    /**
     * Bit 1 means the message changed and bit 2 means a full refresh was asked for, and
     * executeBindings checks both with the mask 3. The start value -1 makes hasPendingBindings
     * true before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 7 passed to mapBindings is the number of tagged views, and each index below picks one of
     * them, for example index 2 for the icon. Each view's tag is cleared once it has been found,
     * and then setRootTag and invalidateAll queue the first full bind.
     */
    public ItemMessageDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns 2 rather than OR-ing it in, so any pending bits are replaced. That is harmless,
     * because bit 2 alone already passes the mask 3 and refreshes every view.
     */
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
     * Only variable id 100 is accepted, and any other id returns false without changes. A value
     * that is not a ListBean throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (100 == variableId) {
            setMessage((MessageNewCount.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written first, and then bit 1 is set under the lock, so the pass that follows
     * reads the new message. notifyPropertyChanged tells listeners of id 100, which is the same id
     * that setVariable accepts.
     */
    public void setMessage(@Nullable MessageNewCount.ListBean Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Nullable
    public MessageNewCount.ListBean getMessage() {
        return this.mMessage;
    }

    /**
     * The super constructor is given 0 observed fields, so no field change ever reaches this
     * method to handle.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and reset inside the lock. A setMessage that arrives while this pass is
     * running therefore sets fresh bits and causes another pass, instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String messageTimes = null;
        int messageIcon = 0;
        String messageHousename = null;
        int messageIsVisible = 0;
        boolean messageIsVisibleInt2 = false;
        boolean messageIsVisibleInt1 = false;
        MessageNewCount.ListBean message = this.mMessage;
        String messageContent = null;
        int messageIsVisibleInt2ViewINVISIBLEViewVISIBLE = 0;
        int messageIsVisibleInt1ViewINVISIBLEViewVISIBLE = 0;
        if ((3 & dirtyFlags) != 0) {
            // With a null message every value keeps its default: icon 0, null texts and isVisible
            // 0, which leaves both flagged views visible.
            if (message != null) {
                messageTimes = message.getTimes();
                messageIcon = message.getIcon();
                messageHousename = message.getHousename();
                messageIsVisible = message.getIsVisible();
                messageContent = message.getContent();
            }
            if (messageIsVisible == 2) {
                messageIsVisibleInt2 = true;
            }
            if (messageIsVisible == 1) {
                messageIsVisibleInt1 = true;
            }
            if ((3 & dirtyFlags) != 0) {
                if (messageIsVisibleInt2) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (messageIsVisibleInt1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The values 4 and 0 are the View.INVISIBLE and View.VISIBLE constants. For example,
            // isVisible 2 hides mboundView3 and keeps mboundView1 visible, isVisible 1 does the
            // reverse, and any other value shows both.
            if (messageIsVisibleInt2) {
                messageIsVisibleInt2ViewINVISIBLEViewVISIBLE = 4;
            } else {
                messageIsVisibleInt2ViewINVISIBLEViewVISIBLE = 0;
            }
            if (messageIsVisibleInt1) {
                messageIsVisibleInt1ViewINVISIBLEViewVISIBLE = 4;
            } else {
                messageIsVisibleInt1ViewINVISIBLEViewVISIBLE = 0;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // All six views are written together whenever bit 1 or bit 2 is set, so even a change
            // to one field rewrites every view.
            ViewBindingAdapter.setImageViewResource(this.ivIcon, messageIcon);
            this.mboundView1.setVisibility(messageIsVisibleInt1ViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(messageIsVisibleInt2ViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, messageContent);
            TextViewBindingAdapter.setText(this.mboundView5, messageHousename);
            TextViewBindingAdapter.setText(this.mboundView6, messageTimes);
        }
    }
    @NonNull
    public static ItemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil checks the layout and builds the binding, and it attaches the row to the
        // parent only when attachToRoot is true.
        return (ItemMessageDetailsBinding) DataBindingUtil.<ItemMessageDetailsBinding>inflate(inflater, R.layout.item_message_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated with no parent, and bind then checks the root tag before the binding
        // is built.
        return bind(inflater.inflate(R.layout.item_message_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view causes a
        // RuntimeException that shows the tag it found.
        if ("layout/item_message_details_0".equals(view.getTag())) {
            return new ItemMessageDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
