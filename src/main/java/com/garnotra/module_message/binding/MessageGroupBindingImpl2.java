/*
 * Binds a root layout with four LinearLayouts to a MessageNotificationFragment. Setting the
 * fragment sets a dirty bit and requests a rebind. executeBindings then reads the fragment's three
 * ReplyCommand fields and attaches them as click commands to the second, third and fourth layouts.
 * Dirty bits are set, read and cleared under the object's lock, so a change made during a pass is
 * kept for the next one.
 */
package com.garnotra.module_message.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_message.BR;
import com.garnotra.module_message.view.MessageNotificationFragment;

public class MessageGroupBindingImpl2 extends MessageGroupBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout layoutOne;
    @NonNull
    private final LinearLayout layoutTwo;
    @NonNull
    private final LinearLayout layoutThree;
    @NonNull
    private final LinearLayout layoutFour;
    // 变量标记
    private long dirtyFlags = -1;

    public MessageGroupBindingImpl2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The 5 is the number of views mapped into the bindings array; indices 0 to 4 fill the
        // five view fields below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The super call passes zero local fields: no observable fields are registered, so
     * onFieldChange has nothing to route.
     */
    private MessageGroupBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // 父类构造
        super(bindingComponent, view, 0);
        // 创建控件RelativeLayout
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 创建控件LinearLayout
        this.layoutOne = (LinearLayout) bindings[1];
        this.layoutOne.setTag(null);
        // 创建控件LinearLayout
        this.layoutTwo = (LinearLayout) bindings[2];
        this.layoutTwo.setTag(null);
        // 创建控件LinearLayout
        this.layoutThree = (LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        // 创建控件LinearLayout
        this.layoutFour = (LinearLayout) bindings[4];
        this.layoutFour.setTag(null);
        // 设置根布局
        setRootTag(view);
        // Sets the full-invalidation bit so the first pass binds the commands even before a view
        // model is set.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MessageNotificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, including the initial -1, means a binding pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a new view model and 0x2 a full invalidation; assigning instead of
            // OR-ing also drops the initial -1 to just 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MessageNotificationFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ed in under the lock, so a pass that is clearing the flags at the same time
            // cannot lose this change.
            dirtyFlags |= 0x1L;
        }
        // 通知
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so changes that arrive during this
        // pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 正常开关变量
        com.garnotra.module_message.view.MessageNotificationFragment viewModel = this.viewModel;
        ReplyCommand viewModelSettingCommand = null;

        ReplyCommand viewModelEmptyCommand = null;
        ReplyCommand viewModelAlarmRecordCommand = null;

        // Mask 3 covers the view-model bit and the full-invalidation bit; after invalidateAll the
        // flags are 0x2, and 0x2 & 3 = 2, so the commands are read.
        if ((dirtyFlags & 3) != 0) {
            // With a null view model all three commands stay null and are passed to the click
            // adapters as null.
            if (viewModel != null) {
                // 读取变量
                viewModelSettingCommand = viewModel.settingCommand;
                viewModelEmptyCommand = viewModel.emptyCommand;
                viewModelAlarmRecordCommand = viewModel.alarmRecordCommand;
            }
        }
        // Layout two gets the alarm-record command, three the empty command and four the setting
        // command; the root and layout one get none.
        if ((dirtyFlags & 3) != 0) {
            // 点击 绑定
            ViewBindingAdapter.clickCommand(this.layoutTwo, viewModelAlarmRecordCommand);
            // 点击 绑定
            ViewBindingAdapter.clickCommand(this.layoutThree, viewModelEmptyCommand);
            // 点击 绑定
            ViewBindingAdapter.clickCommand(this.layoutFour, viewModelSettingCommand);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field callbacks never request a rebind.
        return false;
    }
}
