/*
 * Backs the feedback screen. The bound content field holds the user's text, and the confirm
 * command checks that it is not empty before sending it through the user repository while a
 * progress dialog is shown. The request is tied to the fragment's lifecycle. Every reply's message
 * is toasted, and only a successful reply closes the fragment. etLength is set to 140 at
 * construction so the layout can use it as the input limit.
 */
package com.garnotra.ehomenew.ui.setting.system;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public class FeedBackVM implements ViewModel {
    private UserRepo mUserRepo;
    private FeedBackFragment fragment;
    public ObservableField<String> content = new ObservableField<>();
    public final ObservableField<Integer> etLength = new ObservableField<>();

    public ReplyCommand confirm = new ReplyCommand<>(() -> {
        // The keyboard is hidden before the branch, so it happens on both the empty path and the
        // submit path.
        fragment.hideKeyboard();
        // TextUtils.isEmpty treats both null and "" as empty. Text made only of spaces passes this
        // check and is sent.
        if (TextUtils.isEmpty(content.get())) {
            ToastUtil.INSTANCE.toast("意见内容不能为空");
        } else {
            // The request is composed with the fragment's lifecycle binding before subscribing, so
            // its callbacks follow the fragment's lifetime.
            mUserRepo.feedback(content.get())
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Abs>(
                            new SubscriberOnNextErrorListener<Abs>() {
                                @Override
                                public void onError(Throwable e, LoadingProgressDialog pd) {
                                    ToastUtil.INSTANCE.netError();
                                }

                                @Override
                                public void onNext(Abs abs, LoadingProgressDialog pd) {
                                    ToastUtil.INSTANCE.toast(abs.getMessage());
                                    // On failure the server message is still toasted, but the
                                    // fragment stays open so the text can be edited and sent
                                    // again.
                                    if (abs.isSuccess()) {
                                        fragment.removeFragment();
                                    }
                                }
                            }, fragment.mActivity, "正在提交..."));
        }
    });

    public FeedBackVM(FeedBackFragment feedBackFragment) {
        fragment = feedBackFragment;
        this.mUserRepo = Injection.provideUserRepo();
        etLength.set(140);
    }
}
