/*
 * A search input that wraps an inflated edit field and a clear icon, shows the icon only while the
 * field holds text, and reports changes to one optional listener. Every edit, including the one
 * made by the clear icon, passes through the same after-change callback, which picks between the
 * change and cleared events by whether the text is empty.
 */
package com.garnotra.lib_common.view.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.lib_common.R;

public class SearchView extends FrameLayout {
    private EditText editText;
    private ImageView clearButton;
    /**
     * Single optional receiver; while it is null, edits only toggle the clear icon's visibility.
     */
    private OnTextChangeListener listener;


    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTextChangeListener {
        void onTextChanged2(Editable s);

        void onTextCleared();
    }

    /**
     * Only the attribute-set constructor exists, so the view has to be created from a layout or
     * with an AttributeSet.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.common_search_edittext, null);
        editText = (EditText) rootView.findViewById(R.id.et_search);
        clearButton = (ImageView) rootView.findViewById(R.id.iv_clear);
        addView(rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires afterTextChanged, which hides this icon and sends
                // onTextCleared, so clearing needs no separate notification here.
                editText.setText("");
            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty treats zero-length text as empty, so deleting the last
                // character by hand behaves the same as tapping the clear icon.
                if (!TextUtils.isEmpty(s)) {
                    clearButton.setVisibility(VISIBLE);
                    if (listener != null) {
                        listener.onTextChanged2(s);
                    }
                } else {
                    clearButton.setVisibility(GONE);
                    if (listener != null) {
                        listener.onTextCleared();
                    }
                }
            }
        });
    }

    public void setHintText(String hint) {
        editText.setHint(hint);
    }
}
