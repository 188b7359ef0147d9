// Stand-in for MVVMLight's ReplyCommand (com.kelin.mvvmlight, not served by any registry): a view
// command backed by RxJava 1 callbacks, with an optional guard that decides whether it runs.
package com.kelin.mvvmlight.command;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;

public class ReplyCommand<T> {

    private Action0 execute0;
    private Action1<T> execute1;
    private Func0<Boolean> canExecute;

    public ReplyCommand(Action0 execute) {
        this.execute0 = execute;
    }

    public ReplyCommand(Action1<T> execute) {
        this.execute1 = execute;
    }

    public ReplyCommand(Action0 execute, Func0<Boolean> canExecute) {
        this.execute0 = execute;
        this.canExecute = canExecute;
    }

    public ReplyCommand(Action1<T> execute, Func0<Boolean> canExecute) {
        this.execute1 = execute;
        this.canExecute = canExecute;
    }

    /** Runs the no-argument action, if there is one and the guard allows it. */
    public void execute() {
        if (execute0 != null && canExecute()) {
            execute0.call();
        }
    }

    /** Runs the one-argument action, if there is one and the guard allows it. */
    public void execute(T parameter) {
        if (execute1 != null && canExecute()) {
            execute1.call(parameter);
        }
    }

    private boolean canExecute() {
        if (canExecute == null) {
            return true;
        }
        Boolean allowed = canExecute.call();
        return allowed != null && allowed;
    }
}
