// Stand-in for MVVMLight's EditFilterUtil (com.kelin.mvvmlight, not served by any registry): caps
// the length of an EditText's text, telling the user when typed text is cut off.
package com.kelin.mvvmlight.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

public final class EditFilterUtil {

    private EditFilterUtil() {
    }

    /** Keeps the text at most maxLength characters long; 0 or less removes the cap. */
    public static void setFilter(final Context context, EditText editText, final int maxLength) {
        if (maxLength <= 0) {
            editText.setFilters(new InputFilter[0]);
            return;
        }
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
                if (kept != null && context != null) {
                    Toast.makeText(context, "最多输入" + maxLength + "个字符", Toast.LENGTH_SHORT).show();
                }
                return kept;
            }
        }});
    }
}
