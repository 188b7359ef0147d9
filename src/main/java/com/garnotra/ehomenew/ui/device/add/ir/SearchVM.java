/*
 * Base class for search screens. It holds the hint and keyword fields bound to an input. Each text
 * change goes to afterSearchKeywordTextChanged, and clearSearchKeyword empties the keyword and
 * then calls onClearSearchKeywordClick.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;

public abstract class SearchVM extends BaseObservable {

    public final ObservableField<String> searchEtHint = new ObservableField<>();
    public final ObservableField<String> searchKeyword = new ObservableField<>();

    public ReplyCommand<String> searchKeywordTextChanged = new ReplyCommand<>(this::afterSearchKeywordTextChanged);

    /**
     * The keyword is cleared first, so the subclass hook sees an empty keyword field.
     */
    public ReplyCommand clearSearchKeyword = new ReplyCommand<>(() -> {
        searchKeyword.set("");
        onClearSearchKeywordClick();
    });


    protected abstract void onClearSearchKeywordClick();

    protected abstract void afterSearchKeywordTextChanged(String s);


}
