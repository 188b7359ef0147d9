/*
 * One selectable list item for data binding: it holds an id, a display name and an observable
 * checked flag, and its onItemClick command passes all three to a listener supplied by its owner.
 * setOnItemClickListener must be called before the bound view can fire the command, or the lambda
 * dereferences a null listener. The listener receives the ObservableField itself, so it can change
 * the checked state in place.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.support.base.BaseFragment;

public class WeekInfo implements ViewModel {

    public BaseFragment baseFragment;
    public OnItemClickListener onItemClickListener;
    private int id;
    public ObservableField<Boolean> isCheck = new ObservableField<>();

    private String name;

    /**
     * The lambda reads isCheck, name and id when the click fires, not when the command is built,
     * so later setter calls change what the listener receives.
     */
    public ReplyCommand onItemClick = new ReplyCommand<>(() -> onItemClickListener.onItemClick(isCheck, name
            , id));

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public ObservableField<Boolean> getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(ObservableField<Boolean> isCheck) {
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public interface OnItemClickListener {
        void onItemClick(ObservableField<Boolean> isCheck, String name, int id);
    }
}
