// Stand-in for MVVMLight's RecyclerView binding adapters (com.kelin.mvvmlight, not served by any
// registry): the list's scrolls handed to the view model's commands.
package com.kelin.mvvmlight.bindingadapter.recyclerview;

import android.support.v7.widget.RecyclerView;

import com.kelin.mvvmlight.command.ReplyCommand;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** Each scroll goes to onScrollChangeCommand with its distances and the list's scroll state; each change of that state to onScrollStateChangedCommand. */
    public static void onScrollChangeCommand(RecyclerView recyclerView,
                                             final ReplyCommand<ScrollDataWrapper> onScrollChangeCommand,
                                             final ReplyCommand<Integer> onScrollStateChangedCommand) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int state;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                state = newState;
                if (onScrollStateChangedCommand != null) {
                    onScrollStateChangedCommand.execute(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onScrollChangeCommand != null) {
                    onScrollChangeCommand.execute(new ScrollDataWrapper(dx, dy, state));
                }
            }
        });
    }

    public static class ScrollDataWrapper {
        public float scrollX;
        public float scrollY;
        public int state;

        public ScrollDataWrapper(float scrollX, float scrollY, int state) {
            this.scrollX = scrollX;
            this.scrollY = scrollY;
            this.state = state;
        }
    }
}
