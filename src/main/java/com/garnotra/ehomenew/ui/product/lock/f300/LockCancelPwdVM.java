/*
 * Asks the server for a temporary deletion code for the device eqmid and shows it in a dialog with
 * one confirm button. The request runs through ProgressSubscriber with the loading text
 * "获取删除码...", and bindToLifecycle ties it to the fragment's lifecycle. The code is stored in
 * mTempPwd before the dialog opens, because the dialog reads its content from that field.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.app.Dialog;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentYgCancelPwdBinding;
import com.garnotra.ehomenew.support.util.dialog.DialogListener;
import com.garnotra.ehomenew.support.util.dialog.DialogUtils;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public class LockCancelPwdVM implements ViewModel {
    private FragmentYgCancelPwdBinding mBinding;
    private LockCancelPwdFragment mFragment;
    private String eqmid;
    /**
     * Starts empty and is set only when a code arrives, so it holds the most recently fetched
     * code.
     */
    public ObservableField<String> mTempPwd = new ObservableField<>("");

    public LockCancelPwdVM(LockCancelPwdFragment lockCancelPwdFragment, FragmentYgCancelPwdBinding ygCancelPwdBinding, String eqmid) {
        mBinding = ygCancelPwdBinding;
        mFragment = lockCancelPwdFragment;
        this.eqmid = eqmid;
    }

    public final ReplyCommand onEmpowerCommand = new ReplyCommand<>(() ->
            YaoGuangRemoteDataSource.getInstance()
                .getCancelTempPwd(eqmid)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<String>
                        (new SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String mPwd, LoadingProgressDialog pd) {
                                mTempPwd.set(mPwd);
                                //弹出对话框
                                AlertDialog();
                            }
                        }, mFragment.getActivity(), false, "获取删除码..."))
    );

    /**
     * Builds the dialog from the current mTempPwd value; pressing sure only dismisses it.
     */
    private void AlertDialog() {
        DialogUtils.buildSureAlert(mFragment.getActivity())
                .setContent(mTempPwd.get())
                .setListener(new DialogListener() {
                    @Override
                    public void onSure(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
