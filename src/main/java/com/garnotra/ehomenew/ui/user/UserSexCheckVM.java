/*
 * Holds the selected gender as an ObservableField<Integer> and submits it. The click commands set
 * 1 or 2. confirm sends the current value through UserRepo.editSex, bound to the fragment's
 * lifecycle and with a progress dialog. On success it shows a toast, posts the value on RxBus and
 * removes the fragment.
 */
package com.garnotra.ehomenew.ui.user;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public class UserSexCheckVM implements ViewModel {
    public ObservableField<Integer> sex = new ObservableField<>();
    private UserSexCheckFragment mFragment;
    private UserRepo userRepo;

    public UserSexCheckVM(UserSexCheckFragment fragment, int sex) {
        mFragment = fragment;
        userRepo = Injection.provideUserRepo();
        this.sex.set(sex);
    }

    /**
     * The man click stores 1 and the woman click stores 2. Apart from the constructor's starting
     * value, these are the only values this class writes.
     */
    public ReplyCommand onManClick = new ReplyCommand(() -> {
        sex.set(1);
    });

    public ReplyCommand onWomanClick = new ReplyCommand(() -> {
        sex.set(2);
    });

    public void confirm() {
        // The current value is sent without checking it, so a starting 0 is submitted as it is.
        userRepo.editSex(sex.get())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("修改成功");
                        // Posts an Integer on the default bus, whereas the nickname screen posts a
                        // String there.
                        RxBus.getDefault().post(sex.get());
                        mFragment.removeFragment();
                    }
                }, mFragment.mActivity, "正在提交...", 1000));
    }

}
