// Stand-in for MVVMLight's EditText binding adapters (com.kelin.mvvmlight, not served by any
// registry): the generated bindings call these to limit input and to report text changes.
package com.kelin.mvvmlight.bindingadapter.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;

public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** Limits the text to maxLength characters; 0 or less leaves it unlimited. */
    public static void setEditFilter(EditText editText, int maxLength) {
        EditFilterUtil.setFilter(editText.getContext(), editText, maxLength);
    }

    /** Reports each text change to whichever of the three commands are set. */
    public static void editTextCommand(EditText editText,
                                       final ReplyCommand<TextChangeDataWrapper> beforeTextChangedCommand,
                                       final ReplyCommand<TextChangeDataWrapper> onTextChangedCommand,
                                       final ReplyCommand<String> afterTextChangedCommand) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (beforeTextChangedCommand != null) {
                    beforeTextChangedCommand.execute(new TextChangeDataWrapper(s, start, count, after));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangedCommand != null) {
                    onTextChangedCommand.execute(new TextChangeDataWrapper(s, start, before, count));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChangedCommand != null) {
                    afterTextChangedCommand.execute(s.toString());
                }
            }
        });
    }

    /** One text change: the text, where it starts, how many characters went and how many came. */
    public static class TextChangeDataWrapper {
        public final CharSequence s;
        public final int start;
        public final int before;
        public final int count;

        public TextChangeDataWrapper(CharSequence s, int start, int before, int count) {
            this.s = s;
            this.start = start;
            this.before = before;
            this.count = count;
        }
    }
}
