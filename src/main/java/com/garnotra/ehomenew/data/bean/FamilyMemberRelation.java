package com.garnotra.ehomenew.data.bean;

import android.databinding.ObservableField;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;

import lombok.Getter;

/**
 * A relation a member can have to the main account (家庭身份), such as 爸爸. Tapping it on the
 * relation page (baseFragment) selects it: it is posted on the bus for the member page and the
 * relation page closes.
 */
@Getter
public class FamilyMemberRelation {
    private String title;

    public final transient ObservableField<Boolean> selected = new ObservableField<>(false);
    public transient BaseFragment baseFragment;
    public final transient ReplyCommand onItemClick = new ReplyCommand(() -> {
        RxBus.getDefault().post(this);
        if (baseFragment != null) {
            baseFragment.removeFragment();
        }
    });
}
