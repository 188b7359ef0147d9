/*
 * Launch screen that routes by stored state: first launch goes to GuideActivity and a saved login
 * with a password is replayed at once. Every other case goes to LoginActivity. The guide and login
 * routes wait one second through mHandler, and mRunnable keeps the pending task so onDestroy and
 * onBackPressed can cancel it.
 */
package com.garnotra.ehomenew.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.support.base.BaseActivity;
import com.garnotra.ehomenew.ui.home.HomeActivity;

import rx.Subscriber;

public class SplashActivity extends BaseActivity{

    private Handler mHandler;
    private Runnable mRunnable;
    private UserRepo userRepo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flags are set before super.onCreate, ahead of any layout the base class
        // may set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        userRepo=Injection.provideUserRepo();
        mHandler = new Handler();

        initVersion();
        checkLoginState();
    }

    /**
     * First launch wins over login state, and a logged-in user with no stored password is still
     * sent to the login screen.
     */
    private void checkLoginState(){
        if(userRepo.isFirstLanuncher()){
            // The method reference is stored in mRunnable so the same instance can be removed
            // later.
            mHandler.postDelayed(mRunnable=this::entryGuide,1000);
            return;
        }

        if(userRepo.isLogin()){
            if(TextUtils.isEmpty(userRepo.getPwd())){
                mHandler.postDelayed(mRunnable=this::entryLogin,1000);
            }else{
                // Auto-login starts without the one-second delay and leaves mRunnable unset.
                toLogin();
            }
        }else {
            mHandler.postDelayed(mRunnable=this::entryLogin,1000);
        }
    }
    private void initVersion(){
        // Puts null under "hawk_version" on each start, before the login state is checked.
        Hawk.put("hawk_version",null);
    }

    /**
     * Replays the stored phone and password; any error falls back to LoginActivity, and success
     * opens Home with "first_lanch" set to "true".
     */
    private void toLogin() {
        userRepo.login(userRepo.getPhoneNum(), userRepo.getPwd())
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        startActivity(new Intent(SplashActivity.this,LoginActivity.class));
                        finish();
                    }
                    @Override
                    public void onNext(UserInfo userInfo) {
                        Intent intent=new Intent(SplashActivity.this,HomeActivity.class);
                        intent.putExtra("first_lanch", "true");
                        startActivity(intent);
                        finish();
                    }
                });
    }

    private void entryLogin(){
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    private void entryGuide(){
        startActivity(new Intent(this,GuideActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending delayed route so it cannot start an activity after this one is
        // destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(mHandler!=null){
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
