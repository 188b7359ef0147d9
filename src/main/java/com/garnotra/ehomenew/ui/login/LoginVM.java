/*
 * Drives the login screen: the phone and password fields are bound to the layout, and the login
 * command checks them and then calls UserRepo.login. On success it registers a push alias and tag
 * from the user's uid, opens HomeActivity and finishes the hosting activity. Push registration is
 * guarded by the Hawk flag "hawk_jiguang_setting_ok", which only mAliasCallback writes, and result
 * code 6002 schedules one more attempt after 60 seconds. The owner must call onDestroy once the
 * view model is done so the repository can close its Realm.
 */
package com.garnotra.ehomenew.ui.login;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentLoginBinding;
import com.garnotra.ehomenew.support.util.RegularUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.HomeActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoginVM implements ViewModel {

    private LoginFragment mFragment ;

    /**
     * Two-way bound to the layout; toLogin reads these fields, not the edit texts, so validation
     * sees whatever the binding last pushed.
     */
    public final ObservableField<String> phoneNum = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public ReplyCommand onLoginClick =new ReplyCommand(this::toLogin);

    private UserRepo mUserRepo;

    private FragmentLoginBinding mBinding;

    /**
     * Seeds the stored phone number into both the edit text and phoneNum so they match before the
     * user types anything.
     */
    public LoginVM(LoginFragment fragment, FragmentLoginBinding binding){
        this.mFragment=fragment;
        this.mUserRepo = Injection.provideUserRepo();
        String phone = mUserRepo.getPhoneNum();
        binding.loginPhoneNumEdt.setText(phone);
        this.phoneNum.set(phone);
        this.mBinding = binding;
    }
    private void loadCacheUser(){
        password.set("123456");
        toLogin();
    }
    /**
     * Reads the edit text directly, so it can differ from phoneNum if the binding has not synced
     * yet.
     */
    public String getSectionStr(){
        return mBinding.loginPhoneNumEdt.getText().toString();
    }
    /**
     * Setting an empty string clears the bound phone edit text through the binding.
     */
    public ReplyCommand onClearClick =new ReplyCommand(() -> phoneNum.set(""));
    public ReplyCommand onRegisterClick =new ReplyCommand(() -> {
        Intent intent=new Intent(mFragment.getActivity(),RegisterActivity.class);
        mFragment.startActivity(intent);
    });
    public ReplyCommand onForgetPassClick =new ReplyCommand(() -> mFragment.addFragment(new ForgetPasswordFragment()));
    /**
     * The checks run in order and the first failure toasts and stops, e.g. a non-empty phone "123"
     * fails isMobile, so the password is never checked.
     */
    private void toLogin() {
        if(TextUtils.isEmpty(phoneNum.get())){
            ToastUtil.INSTANCE.toast("手机号码不能为空");
        } else if (!RegularUtil.isMobile(phoneNum.get())){
            ToastUtil.INSTANCE.toast("手机号码格式错误");
        } else if (TextUtils.isEmpty(password.get())){
            ToastUtil.INSTANCE.toast("密码不能为空");
        } else if (!RegularUtil.isTestPassword(password.get())){
            ToastUtil.INSTANCE.toast("请输入6-20位字母或数字密码");
        } else {
            mFragment.hideKeyboard();
            // bindToLifecycle ties the request to the fragment's lifecycle, and ProgressSubscriber
            // shows a loading dialog with the given message while it runs.
            mUserRepo.login(phoneNum.get(), password.get())
                    .compose(mFragment.<UserInfo>bindToLifecycle())
                    .subscribe(new ProgressSubscriber<UserInfo>(new SubscriberOnNextListener<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo, LoadingProgressDialog pd) {
                            // Push registration is only started here; its result comes later
                            // through mAliasCallback, possibly after the activity has finished.
                            setAliasAndTags(userInfo);
                            Intent intent = new Intent(mFragment.getActivity(), HomeActivity.class);
                            intent.putExtra("first_lanch", "true");
                            // Start and finish use the same activity, so the login screen leaves
                            // the back stack once Home opens.
                            mFragment.mActivity.startActivity(intent);
                            mFragment.mActivity.finish();
                        }
                    },mFragment.mActivity,"正在登录..."));
            // Logged right after subscribing, before any login result arrives.
            Logger.d("点击登录按钮,%s",phoneNum.get());
        }
    }

    /**
     * Runs only while the flag is false (the default when unset), so registration is retried on
     * each login until one succeeds; the uid is used both as the alias and as the only tag.
     */
    private void setAliasAndTags(UserInfo userInfo){
        if(!(Boolean) Hawk.get("hawk_jiguang_setting_ok",false)){
            Logger.e("注册极光推送别名和tag："+userInfo.getUid());
            Set<String> tags =new HashSet<>();
            tags.add(userInfo.getUid());
            JPushInterface.setAliasAndTags(mFragment.getActivity(), userInfo.getUid(),tags, mAliasCallback);
        }else{
            Logger.e("已经注册极光推送别名和tag："+userInfo.getUid());
        }
    }

    /**
     * A one-shot 60-second timer delivered on the main thread calls setAliasAndTags again, which
     * re-checks the flag before registering.
     */
    private void reSetAliasAndTags(UserInfo userInfo){
        Observable.timer(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.e("重新注册极光推送");
                    setAliasAndTags(userInfo);
                }, throwable -> Logger.e("注册极光推送错误"));
    }

    /**
     * Code 0 stores the flag as true, 6002 stores false and schedules a retry, and any other code
     * stores false without a retry.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String s, Set<String> set) {
            switch (code) {
                case 0:
                    Logger.e("注册极光推送别名和tag成功");
                    Hawk.put("hawk_jiguang_setting_ok",true);
                    break;
                case 6002:
                    Hawk.put("hawk_jiguang_setting_ok",false);
                    Logger.e("注册极光推送别名和tag失败，60秒后重新注册");
                    // The retry uses the repository's stored user info, not the UserInfo from the
                    // login that started registration.
                    reSetAliasAndTags(mUserRepo.getUserInfo());
                    break;
                default:
                    Hawk.put("hawk_jiguang_setting_ok",false);
                    Logger.e("注册极光推送失败错误码："+code);
            }
        }
    };

    /**
     * Must run after the last use of mUserRepo, since it closes the repository's Realm.
     */
    public void onDestroy(){
        mUserRepo.closeRealm();
    }

}
