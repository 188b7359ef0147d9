/*
 * Binds one lock record row to a LockRecordInfoList: title, description, creation time, and start
 * and end times. The two time views are hidden when the record's isPwdOne flag is true. The record
 * arrives through setVariable or setRecordList. During executeBindings its three observable fields
 * (isPwdOne, stime, etime) are registered as local fields 0 to 2, so a later set on one of them
 * marks only its own bit through onFieldChange. Dirty bits are 1 isPwdOne, 2 stime, 4 etime, 8
 * record replaced and 16 invalidateAll.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.bean.LockRecordInfoList;

public class LockRecordListItemBinding extends BaseRecordListBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final TextView titleText;

  static {
    // The layout at index 6 is located by id instead of a tag, and unlike the other views it gets
    // no setTag(null) below.
    sViewsWithIds.put(R.id.yglock_record_lay, 6);
  }

  public LockRecordListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven views: index 0 is the container, index 3 the title text, indexes 1, 2, 4 and 5 the
    // text views passed to the base class, and index 6 the id-mapped layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.recordList == variableId) {
        setRecordList((LockRecordInfoList) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 16 is included in every mask in executeBindings, so a full invalidation refreshes
        // every view.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

    private LockRecordListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the registration slots used for isPwdOne, stime and
        // etime.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        // These base-class views were also found by tag, so their tags are cleared like the local
        // ones.
        this.recordDesc.setTag(null);
        this.recordStartTime.setTag(null);
        this.recordTitle.setTag(null);
        this.recordEndTime.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

  public void setRecordList (@Nullable LockRecordInfoList recordList) {
    this.recordList = recordList;
    synchronized(this) {
        mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.recordList);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes the framework schedule a rebind. Slot ids other than 0 to 2 return
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeIsPwdOne((android.databinding.ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onChangeStartTime((android.databinding.ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeEndTime((android.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsPwdOne(android.databinding.ObservableField<Boolean> isPwdOne, int fieldId) {
    // Only a whole-object change marks the bit. That is BR._all, the id an ObservableField reports
    // when set. Other property ids return false and cause no rebind.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeStartTime(android.databinding.ObservableField<String> startTime, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeEndTime(android.databinding.ObservableField<String> endTime, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.garnotra.module_yglock.bean.LockRecordInfoList recordList = this.recordList;
    java.lang.String recordListTitle = null;
    java.lang.Boolean isPwdOneGet = null;
    boolean isPwdOneGetIsPwdOne1 = false;
    android.databinding.ObservableField<java.lang.String> startTime = null;
    java.lang.String startTimeGet = null;
    java.lang.String recordListStartTime = null;
    java.lang.String recordListCreatetime = null;
    int isPwdOneGetIsPwdOne1ViewGone8Visible0 = 0;
    android.databinding.ObservableField<java.lang.String> endTime = null;
    java.lang.String recordListDesc = null;
    android.databinding.ObservableField<java.lang.Boolean> isPwdOne = null;
    java.lang.String endTimeGet = null;

    // Masks by bit: 25 = 16|8|1 (visibility from isPwdOne), 24 = 16|8 (plain getters), 26 = 16|8|2
    // (stime), 28 = 16|8|4 (etime), and 31 covers any of them. Example: after stime.set,
    // dirtyFlags is 2, so only the 26 branches run and only recordStartTime's text changes.
    if ((dirtyFlags & 31L) != 0) {

        if ((dirtyFlags & 25L) != 0) {

                if (recordList != null) {
                    // read recordList.isPwdOne
                    isPwdOne = recordList.isPwdOne;
                }
                // Listens on the current record's isPwdOne in slot 0 and replaces the previous
                // registration. A null record or field leaves the slot empty.
                updateRegistration(0, isPwdOne);

                if (isPwdOne != null) {
                    // read recordList.isPwdOne.get()
                    isPwdOneGet = isPwdOne.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing flag keeps the time
                // views visible.
                isPwdOneGetIsPwdOne1 = ViewDataBinding.safeUnbox(isPwdOneGet);

            if ((dirtyFlags & 25L) != 0) {
                if(isPwdOneGetIsPwdOne1) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }

                // read recordList.isPwdOne.get() ? View.GONE : View.VISIBLE
                isPwdOneGetIsPwdOne1ViewGone8Visible0 = isPwdOneGetIsPwdOne1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Title, creation time and description come from plain getters with no observable. They
        // refresh only when the record is replaced or everything is invalidated.
        if (((dirtyFlags & 24L) != 0) && (recordList != null)) {
            // read recordList.title
            recordListTitle = recordList.getTitle();
            // read recordList.createtime
            recordListCreatetime = recordList.getCreatetime();
            // read recordList.desc
            recordListDesc = recordList.getDesc();
        }

        if ((dirtyFlags & 26L) != 0) {

                if (recordList != null) {
                    // read recordList.stime
                    startTime = recordList.stime;
                }
                // Slot 1 follows the same pattern, so a set() on stime lands in onChangeStartTime.
                // Slot 2 below does the same for etime.
                updateRegistration(1, startTime);


                if (startTime != null) {
                    // read recordList.stime.get()
                    startTimeGet = startTime.get();
                }


                recordListStartTime = startTimeGet;
        }

        if ((dirtyFlags & 28L) != 0) {

                if (recordList != null) {
                    // read recordList.etime
                    endTime = recordList.etime;
                }
                updateRegistration(2, endTime);


                if (endTime != null) {
                    // read recordList.etime.get()
                    endTimeGet = endTime.get();
                }
        }
    }
    // Example: isPwdOne true gives View.GONE for both time views, while false or null gives
    // View.VISIBLE.
    if ((dirtyFlags & 25L) != 0) {

        this.recordStartTime.setVisibility(isPwdOneGetIsPwdOne1ViewGone8Visible0);
        this.recordEndTime.setVisibility(isPwdOneGetIsPwdOne1ViewGone8Visible0);
    }
    if ((dirtyFlags & 24L) != 0) {

        // titleText shows the creation time, while recordTitle shows the record's title.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recordListCreatetime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.recordDesc, recordListDesc);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.recordTitle, recordListTitle);
    }
    if ((dirtyFlags & 26L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.recordStartTime, recordListStartTime);
    }
    if ((dirtyFlags & 28L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.recordEndTime, endTimeGet);
    }
  }
}
