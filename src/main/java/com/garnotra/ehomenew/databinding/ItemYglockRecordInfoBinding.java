/*
 * Binds one lock-record entry row from a LockRecordInfoList: title, record time, description,
 * start and end time texts, plus two clickable actions. Replacing that object through
 * setNotification, or a change in one of its three observables (stime, isPwdOne, etime), ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then clears the flags and updates only
 * the views whose mask matches. The bits are 0x1 for stime, 0x2 for isPwdOne, 0x4 for etime, 0x8
 * for the object and 0x10 for a full refresh. The isPwdOne value decides whether the start and end
 * time texts and the delay action are shown.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomenew.R;

public class ItemYglockRecordInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two views have ids but no bindings; mapBindings places yglock_record_lay at index 8 and
        // yglock_record_view at index 9 so they can be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yglock_record_lay, 8);
        sViewsWithIds.put(R.id.yglock_record_view, 9);
    }

    /**
     * Exposed to callers. All of these except yglockRecordLay and yglockRecordView are also
     * written by executeBindings.
     */
    public final android.widget.TextView tvDetailsPerson;
    public final android.widget.TextView tvQdetailsPerson;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvWdetailsPerson;
    public final android.widget.LinearLayout yglockRecordLay;
    public final android.view.View yglockRecordView;
    public final android.widget.TextView yglockTvDelay;
    public final android.widget.TextView yglockTvDelete;
    @NonNull
    // 记录时间
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.garnotra.ehomenew.data.bean.f300.LockRecordInfoList mNotification;
    /**
     * Starts with every bit set, then is reset to 0x10 by the constructor's invalidateAll. It is
     * read, cleared and ORed only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemYglockRecordInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three listener slots: 0 for stime, 1 for isPwdOne and 2 for etime, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Ten views are collected: indexes 0 to 7 are the bound views and 8 to 9 come from the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDetailsPerson = (android.widget.TextView) bindings[2];
        this.tvDetailsPerson.setTag(null);
        this.tvQdetailsPerson = (android.widget.TextView) bindings[4];
        this.tvQdetailsPerson.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvWdetailsPerson = (android.widget.TextView) bindings[5];
        this.tvWdetailsPerson.setTag(null);
        // These two views are only exposed; no binding in this class ever writes to them.
        this.yglockRecordLay = (android.widget.LinearLayout) bindings[8];
        this.yglockRecordView = (android.view.View) bindings[9];
        this.yglockTvDelay = (android.widget.TextView) bindings[6];
        this.yglockTvDelay.setTag(null);
        this.yglockTvDelete = (android.widget.TextView) bindings[7];
        this.yglockTvDelete.setTag(null);
        setRootTag(root);
        // The first pass applies everything, since 0x10 is part of every mask used in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Only variable id 115 binds; other ids return false, and a value that is not a
        // LockRecordInfoList fails the cast.
        if (115 == variableId) {
            setNotification((com.garnotra.ehomenew.data.bean.f300.LockRecordInfoList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotification(@Nullable com.garnotra.ehomenew.data.bean.f300.LockRecordInfoList Notification) {
        this.mNotification = Notification;
        synchronized (this) {
            // Bit 0x8 is in every mask, so a new object refreshes all texts, visibilities and
            // click commands and re-registers all three listener slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Nullable
    public com.garnotra.ehomenew.data.bean.f300.LockRecordInfoList getNotification() {
        return mNotification;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a listener slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2 and slot 2
        // to 0x4. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeNotificationStime((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNotificationIsPwdOne((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeNotificationEtime((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotificationStime(android.databinding.ObservableField<String> NotificationStime, int fieldId) {
        // Only fieldId 0 counts as a change; the two handlers below follow the same rule for their
        // own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotificationIsPwdOne(android.databinding.ObservableField<Boolean> NotificationIsPwdOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotificationEtime(android.databinding.ObservableField<String> NotificationEtime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change raised while views are being
            // updated sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableField<String> notificationStime = null;
        java.lang.String notificationCreatetime = null;
        com.garnotra.ehomenew.data.bean.f300.LockRecordInfoList notification = mNotification;
        android.databinding.ObservableField<String> notificationEtime = null;
        java.lang.String notificationStimeGet = null;
        int notificationIsPwdOneViewGONEViewVISIBLE = 0;
        java.lang.String notificationTitle = null;
        java.lang.String etimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand notificationOnItemDClick = null;
        android.databinding.ObservableField<Boolean> notificationIsPwdOne = null;
        com.kelin.mvvmlight.command.ReplyCommand notificationOnItemYClick = null;
        boolean notificationIsPwdOneGet = false;
        java.lang.String notificationDesc = null;
        java.lang.Boolean notificationIsPwdOneJavaLangBooleanNotificationIsPwdOne = null;

        // 0x1f covers every bit a setter, listener or invalidateAll can set, so any pending change
        // enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: an stime change gives 0x1. 0x19 matches, while 0x1a, 0x18 and 0x1c do
                // not, so only tvQdetailsPerson's text is read and set.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (notification != null) {
                            // read Notification.stime
                            notificationStime = notification.stime;
                        }
                        // Re-registering on each pass moves slot 0 to the stime field of the
                        // current object; a null object or null field registers null.
                        updateRegistration(0, notificationStime);


                        if (notificationStime != null) {
                            // read Notification.stime.get()
                            notificationStimeGet = notificationStime.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (notification != null) {
                            // read Notification.isPwdOne
                            notificationIsPwdOne = notification.isPwdOne;
                        }
                        updateRegistration(1, notificationIsPwdOne);


                        if (notificationIsPwdOne != null) {
                            // read Notification.isPwdOne.get()
                            notificationIsPwdOneJavaLangBooleanNotificationIsPwdOne = notificationIsPwdOne.get();
                        }


                        // safeUnbox turns a null Boolean, from a missing field or an unset value,
                        // into false, so the affected views then stay VISIBLE.
                        notificationIsPwdOneGet = android.databinding.DynamicUtil.safeUnbox(notificationIsPwdOneJavaLangBooleanNotificationIsPwdOne);
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (notificationIsPwdOneGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read Notification.isPwdOne.get() ? View.GONE : View.VISIBLE
                        notificationIsPwdOneViewGONEViewVISIBLE = ((notificationIsPwdOneGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Createtime, desc, title and the two commands are plain reads, not observables.
                // They refresh only when the object is set (0x8) or on a full refresh (0x10).
                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null object, all five values stay null and are passed to the
                        // views and click adapters as null.
                        if (notification != null) {
                            // read Notification.createtime
                            notificationCreatetime = notification.getCreatetime();
                            // read Notification.onItemDClick
                            notificationOnItemDClick = notification.onItemDClick;
                            // read Notification.onItemYClick
                            notificationOnItemYClick = notification.onItemYClick;
                            // read Notification.desc
                            notificationDesc = notification.getDesc();
                            // read Notification.title
                            notificationTitle = notification.getTitle();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (notification != null) {
                            // read Notification.etime
                            notificationEtime = notification.etime;
                        }
                        // Slot 2 follows the current etime field the same way slot 0 follows
                        // stime.
                        updateRegistration(2, notificationEtime);


                        if (notificationEtime != null) {
                            // read Notification.etime.get()
                            etimeGet = notificationEtime.get();
                        }
                }
        }
        // Runs only on 0x8 or 0x10. The click commands are rebound only here, so a command
        // replaced on the same object is not picked up until the object is set again or
        // invalidateAll runs.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsPerson, notificationDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.yglockTvDelay, notificationOnItemYClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.yglockTvDelete, notificationOnItemDClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQdetailsPerson, notificationStimeGet);
        }
        // When isPwdOne is true, tvQdetailsPerson, tvWdetailsPerson and yglockTvDelay are hidden
        // with GONE and free their space; yglockTvDelete keeps its visibility either way.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvQdetailsPerson.setVisibility(notificationIsPwdOneViewGONEViewVISIBLE);
            this.tvWdetailsPerson.setVisibility(notificationIsPwdOneViewGONEViewVISIBLE);
            this.yglockTvDelay.setVisibility(notificationIsPwdOneViewGONEViewVISIBLE);
        }
        // Example: an etime change alone gives 0x4, so only this block and the etime read above
        // run, updating tvWdetailsPerson's text.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWdetailsPerson, etimeGet);
        }
    }

    @NonNull
    public static ItemYglockRecordInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component and delegate to
        // the fuller form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYglockRecordInfoBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.item_yglock_record_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYglockRecordInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.item_yglock_record_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYglockRecordInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_yglock_record_info_0 is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/item_yglock_record_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYglockRecordInfoBinding(bindingComponent, view);
    }
}
