/*
 * Formats a phone-number field as groups of 3, 4 and 4 digits while the user types. It also shows
 * an optional clear icon while the field has text and removes it when the field is empty. All work
 * happens in onTextChanged, and either constructor argument may be null.
 */
package com.garnotra.module_login.d;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.garnotra.module_login.R;

public class PhoneNumberFormatWatcher implements TextWatcher {
    private EditText editText;
    private ImageView clearButton;

    public PhoneNumberFormatWatcher(ImageView clearButton, EditText editText) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        formatPhoneText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Calling setText re-enters this method, but on that second pass the text is already
     * formatted, so it stops there.
     */
    private void formatPhoneText(CharSequence s) {
        if (s == null || s.length() == 0) {
            if (clearButton != null)
                clearButton.setImageResource(0);
            return;
        }
        if (clearButton != null)
            clearButton.setImageResource(R.drawable.login_clear_btn);

        StringBuilder sb = new StringBuilder();
        sb.append(s.toString().replaceAll(" ", ""));
        // Inserting at 7 before inserting at 3 keeps index 7 counted in bare digits. For example,
        // 13800000000 becomes 1380000 0000 and then 138 0000 0000, which is 13 characters.
        if (sb.length() > 7)
            sb.insert(7, ' ');
        if (sb.length() > 3)
            sb.insert(3, ' ');

        if (!sb.toString().equals(s.toString())) {
            if (editText != null) {
                editText.setText(sb.toString());
                editText.setSelection(sb.length());
            }
        }
    }
}
