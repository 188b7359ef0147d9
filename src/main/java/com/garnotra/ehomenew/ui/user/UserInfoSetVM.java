/*
 * Backs the complete-profile form. Nickname and birthday are bound fields, and sex is read
 * directly from a checkbox on the binding. birthOnClick opens SelectYMDActivity with the current
 * birthday, and the fragment receives the result. confirmOnClick validates the input and then
 * chains two requests: nickname and sex first, and the birthday only after that emits. Both run
 * under one progress dialog tied to the fragment's lifecycle.
 */
package com.garnotra.ehomenew.ui.user;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentUserinfoSetBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.SelectYMDActivity;

import rx.Observable;
import rx.functions.Func1;

/**
 * 完善个人资料
 */
public class UserInfoSetVM implements ViewModel {
    private UserRepo mUserRepo;
    private FragmentUserinfoSetBinding mBinding;
    private UserInfoSetFragment mFragment;
    private String uid;
    /**
     * The field starts as "" rather than null, so confirm can call trim on it without a null
     * check.
     */
    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> birthday = new ObservableField<>("");
    public final ObservableField<Integer> etLength = new ObservableField<>(0);

    public ReplyCommand birthOnClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(mFragment.getActivity(), SelectYMDActivity.class);
        intent.putExtra("select_ymd", birthday.get());
        intent.putExtra("select_ymd_flag", 1);
        // Request code 100 is the value the fragment's onActivityResult checks for.
        mFragment.startActivityForResult(intent, 100);
    });

    public ReplyCommand confirmOnClick = new ReplyCommand<>(() -> {
        confirm();
    });

    public UserInfoSetVM(UserInfoSetFragment mFragment, FragmentUserinfoSetBinding mBinding, String uid) {
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.uid = uid;
        etLength.set(12);
        mUserRepo = Injection.provideUserRepo();
    }

    private void confirm() {
        // Trimming rejects a nickname made only of spaces, but the untrimmed value is what gets
        // sent.
        if (TextUtils.isEmpty(nickName.get().trim())) {
            ToastUtil.INSTANCE.toast("昵称不能为空");
            return;
        }

        // A checked box maps to 1 and an unchecked box to 2.
        int sex = mBinding.chkBSex.isChecked() ? 1 : 2;

        if (TextUtils.isEmpty(birthday.get())) {
            ToastUtil.INSTANCE.toast("出生日期不能为空");
            return;
        }

        // Integer.parseInt throws NumberFormatException on a null or non-numeric uid before any
        // request is made. editBirthday below takes the same uid as a string.
        mUserRepo.editUserNick(Integer.parseInt(uid), nickName.get(), sex, 1)
                .compose(mFragment.bindToLifecycle())
                .flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<?> call(Object o) {
                        // This runs for each emission of the nickname request. An error there
                        // skips this call and goes straight to onError.
                        return mUserRepo.editBirthday(uid, birthday.get());
                    }
                }).subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {
            @Override
            public void onError(Throwable e, LoadingProgressDialog pd) {
                // Shows the raw exception message, unlike the generic network-error toast used on
                // the feedback and password screens.
                ToastUtil.INSTANCE.toast(e.getMessage());
            }

            @Override
            public void onNext(Object abs, LoadingProgressDialog pd) {
                ToastUtil.INSTANCE.toast("操作成功");
                // Finishing the activity closes the whole complete-profile screen, not just this
                // fragment.
                mFragment.getActivity().finish();
            }
        }, mFragment.getActivity(), "正在提交..."));
    }

}
