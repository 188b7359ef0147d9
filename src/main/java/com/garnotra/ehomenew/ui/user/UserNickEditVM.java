/*
 * Validates and submits an edited nickname. nickName starts with the value the fragment passed in
 * and holds the text the layout shows. confirm shows a toast and stops if that value is empty.
 * Otherwise it calls UserRepo.editNickname, binds the request to the fragment's lifecycle and
 * shows a progress dialog. On success it posts the new nickname on RxBus and removes the fragment.
 */
package com.garnotra.ehomenew.ui.user;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public class UserNickEditVM implements ViewModel {
    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * Set to 12 in the constructor and changed nowhere else in this class.
     */
    public final ObservableField<Integer> etLength = new ObservableField<>();
    private UserNickEditFragment mFragment;
    private UserRepo userRepo;

    public UserNickEditVM(UserNickEditFragment fragment, String nickname) {
        mFragment = fragment;
        userRepo = Injection.provideUserRepo();
        nickName.set(nickname);
        etLength.set(12);
    }

    public void confirm() {
        // TextUtils.isEmpty treats both null and "" as empty, so neither sends a request. A name
        // of only spaces, such as " ", still passes.
        if (TextUtils.isEmpty(nickName.get())) {
            ToastUtil.INSTANCE.toast("昵称不能为空！");
        } else {
            userRepo.editNickname(nickName.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("修改成功");
                            // Posts a String on the default bus. The value is read from nickName
                            // when the request succeeds, so any edit made while the request was
                            // running is what gets posted.
                            RxBus.getDefault().post(nickName.get());
                            // Closes the screen only after the toast and the bus post.
                            mFragment.removeFragment();
                        }
                    }, mFragment.mActivity, "正在修改...", 1000));
        }
    }
}
