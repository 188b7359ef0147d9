/*
 * Drives the first registration step: the Next button is enabled only while the terms checkbox is
 * ticked and the phone text is 11 characters long. Tapping it validates the number, requests an
 * SMS code from UserRepo and, on success, pushes GetCodeFragment with the phone and the returned
 * code. The terms link opens a WebViewFragment inside the same fragment stack.
 */
package com.garnotra.ehomenew.ui.login;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentUserRegisterBinding;
import com.garnotra.ehomenew.support.util.RegularUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.setting.system.WebViewFragment;

public class RegisterVM implements ViewModel {

    private static final String TAG = "RegisterVM";

    private SubscriberOnNextListener<Abs> mEidtUserSubscriber;

    private RegisterFragment mFragment ;

    private UserRepo mUserRepo;

    private FragmentUserRegisterBinding mBingding;

    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Hides the keyboard before the request so the progress dialog and the next fragment are not
     * covered.
     */
    public ReplyCommand step1OnClick =new ReplyCommand(() -> {
        mFragment.hideKeyboard();
        getSmsCode();
    });

    /**
     * mBingding must be assigned before addListener, which attaches a listener to a view in the
     * binding.
     */
    public RegisterVM(RegisterFragment registerFragment,FragmentUserRegisterBinding bingding){
        this.mFragment=registerFragment;
        this.mBingding=bingding;
        this.mUserRepo = Injection.provideUserRepo();
        addListener();
    }

    private void addListener(){
        mBingding.chkBUserprotocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Mirrors onTextChange but reads phone.get(); e.g. ticking the box with a 10-digit
                // number leaves the button disabled.
                if(isChecked && !TextUtils.isEmpty(phone.get()) && phone.get().length()==11){
                    mBingding.btnNext.setClickable(true);
                    mBingding.btnNext.setBackgroundResource(R.drawable.shape_rect_cor_blue);
                }else{
                    mBingding.btnNext.setClickable(false);
                    mBingding.btnNext.setBackgroundResource(R.drawable.shape_rect_cor_blue_unselected);
                }
            }
        });
    }

    public ReplyCommand onUserprotocolClick =new ReplyCommand(() -> {
        String url = "http://terms.example/clause/clause.html";
        entryWebViewActivity(url,"使用条款");
    });

    /**
     * wrapper.s is the new text, so the button state follows each keystroke without waiting for
     * phone to update.
     */
    public ReplyCommand<ViewBindingAdapter.TextChangeDataWrapper> onTextChange =new ReplyCommand<>(wrapper -> {
        if(!TextUtils.isEmpty(wrapper.s) && wrapper.s.length()==11
                && mBingding.chkBUserprotocol.isChecked()){
            mBingding.btnNext.setClickable(true);
            mBingding.btnNext.setBackgroundResource(R.drawable.shape_rect_cor_blue);
        }else{
            mBingding.btnNext.setClickable(false);
            mBingding.btnNext.setBackgroundResource(R.drawable.shape_rect_cor_blue_unselected);
        }
    });

    /**
     * The title and URL travel as fragment arguments under the keys WebViewFragment declares.
     */
    private void entryWebViewActivity(String url,String title){
        Bundle bundle = new Bundle();
        bundle.putString(WebViewFragment.EXTRA_TITLE, title);
        bundle.putString(WebViewFragment.EXTRA_URL, url);
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        mFragment.addFragment(webViewFragment);
    }

    /**
     * Only checks emptiness and isMobile; the 11-character rule is enforced through the button
     * state, not here.
     */
    private void getSmsCode() {
        if(TextUtils.isEmpty(phone.get())){
            ToastUtil.INSTANCE.toast("手机号码不能为空");
        } else if (!RegularUtil.isMobile(phone.get())){
            ToastUtil.INSTANCE.toast("手机号码格式错误");
        }else{
            // The request is tied to the fragment lifecycle and runs under a progress dialog
            // labelled with the sending message.
            mUserRepo.getSmsCode(phone.get(),1)
                    .compose(mFragment.<Object>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }
                        @Override
                        public void onNext(Object code, LoadingProgressDialog pd) {
                            pd.setTitle("发送成功");
                            mFragment.addFragment(
                                    GetCodeFragment.newIntance(phone.get(),String.valueOf(code)));
                        }
                    },mFragment.getActivity(),"正在发送...",1000L));
        }
    }


}
