/*
 * Abstract data-binding base for the message group layout. It keeps the bound
 * MessageNotificationFragment in a protected field and leaves setting it, and the rebinding that
 * follows, to the implementing class.
 */
package com.garnotra.module_message.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_message.view.MessageNotificationFragment;

public abstract class MessageGroupBinding2 extends ViewDataBinding {

    // 父类构造
    protected MessageGroupBinding2(final Object bindingComponent, final View root, final int localFieldCount) {
        // The last argument is the number of observable fields the subclass may register.
        super(bindingComponent, root, localFieldCount);
    }
    // 变量ViewModel
    protected MessageNotificationFragment viewModel;

    // setter
    public abstract void setViewModel(@Nullable MessageNotificationFragment viewModel);
}
