// Stand-in for MVVMLight's ReplyItemCommand (com.kelin.mvvmlight, not served by any registry): a
// command with two arguments (for list items: position and view), backed by an RxJava 1 Action2.
package com.kelin.mvvmlight.command;

import rx.functions.Action2;

public class ReplyItemCommand<T, R> {

    private final Action2<T, R> execute;

    public ReplyItemCommand(Action2<T, R> execute) {
        this.execute = execute;
    }

    public void execute(T first, R second) {
        if (execute != null) {
            execute.call(first, second);
        }
    }
}
