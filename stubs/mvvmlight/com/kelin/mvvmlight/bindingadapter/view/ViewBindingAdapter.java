// Stand-in for MVVMLight's view binding adapters (com.kelin.mvvmlight, not served by any
// registry): the generated bindings call these to wire a view's clicks and touches to commands.
package com.kelin.mvvmlight.bindingadapter.view;

import android.view.MotionEvent;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** A click runs the command's no-argument action. */
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /** A click runs the command's one-argument action with the bound parameter (e.g. a key code). */
    @SuppressWarnings("unchecked")
    public static void clickCommand(View view, final ReplyCommand clickCommand, final Object parameter) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(parameter);
                }
            }
        });
    }

    /**
     * Pressing runs the down command and lifting (or a cancelled gesture) runs the up command,
     * each with the touched view. The view is made clickable so that it keeps getting the gesture
     * after the press.
     */
    @SuppressWarnings("unchecked")
    public static void onTouchCommandDownAndUp(View view, final ReplyCommand<View> downCommand,
                                               final ReplyCommand<View> upCommand) {
        view.setClickable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (downCommand != null) {
                            downCommand.execute(v);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (upCommand != null) {
                            upCommand.execute(v);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
}
