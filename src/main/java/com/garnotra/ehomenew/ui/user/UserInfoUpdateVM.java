package com.garnotra.ehomenew.ui.user;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.PersonalInfo;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ComputeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.SelectImageActivity;
import com.garnotra.ehomenew.ui.common.SelectYMDActivity;

import java.text.ParseException;

/**
 * Backs the profile edit screen. Each field is bound to the layout and is filled first from the
 * cached user, then from the server.
 */
public class UserInfoUpdateVM implements ViewModel {
    public final ObservableField<String> faces = new ObservableField<>();
    public final ObservableField<String> phoneNum = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<Integer> sex = new ObservableField<>();
    public final ObservableField<Integer> age = new ObservableField<>();
    private UserInfoUpdateFragment mFragment;
    private UserRepo userRepo;
    private String birthday;

    public UserInfoUpdateVM(UserInfoUpdateFragment fragment) {
        mFragment = fragment;
        userRepo = Injection.provideUserRepo();
        String uid = userRepo.getUid();
        // Without a uid no profile can be loaded, so the screen closes instead of sending a
        // request.
        if (TextUtils.isEmpty(uid)) {
            ToastUtil.INSTANCE.toast("请退出账号重新登陆");
            mFragment.getActivity().finish();
        } else {
            userRepo.getPersonalInfo(uid)
                    .doOnSubscribe(() -> {
                        UserInfo userInfo = userRepo.getUserInfo();
                        faces.set(userInfo.getFaces());
                        // The phone number comes only from the cache, and the server result below
                        // never replaces it.
                        phoneNum.set(userInfo.getUsername());
                        nickname.set(userInfo.getNickname());
                        sex.set(userInfo.getSex());
                        age.set(userInfo.getAge());
                        birthday = userInfo.getBirthday();
                    })
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<PersonalInfo>(new SubscriberOnNextListener<PersonalInfo>() {
                        @Override
                        public void onNext(PersonalInfo personalInfo, LoadingProgressDialog pd) {
                            faces.set(personalInfo.getInfo().getFaces());
                            nickname.set(personalInfo.getInfo().getNickname());
                            sex.set(Integer.valueOf(personalInfo.getInfo().getSex()));
                            age.set(Integer.valueOf(personalInfo.getInfo().getAge()));
                            birthday = personalInfo.getInfo().getBirthday();
                        }
                    }, mFragment.mActivity, "正在加载..."));
        }
    }

    public ReplyCommand onNameClick = new ReplyCommand(() ->//跳转到昵称页面
    {
        addNickFragment();
    });

    public ReplyCommand onSexClick = new ReplyCommand(() -> {
        addSexFragment();
    });

    public ReplyCommand onAvatarClick = new ReplyCommand(() -> {
        Logger.d("头像点击");
        entryPicSelected();
    });

    public ReplyCommand onAgeClick = new ReplyCommand(() -> {
        enrtySelectYmd();
    });

    /**
     * Picks at most one image. The result comes back to the fragment under request code 102, so
     * its result handler must check that same code.
     */
    private void entryPicSelected() {
        Intent intent = new Intent(mFragment.getActivity(), SelectImageActivity.class);
        intent.putExtra("enable_system_img", true);
        intent.putExtra("max_selected_img", 1);
        mFragment.startActivityForResult(intent, 102);
    }

    private void addSexFragment() {
        UserSexCheckFragment userSexCheckFragment = new UserSexCheckFragment();
        Bundle bundle = new Bundle();
        // This unboxes sex, so sex must already hold a value from the cache or the server.
        bundle.putInt(UserSexCheckFragment.EXTRA_SEX, sex.get());
        userSexCheckFragment.setArguments(bundle);
        mFragment.addFragment(userSexCheckFragment);
        // Receives the Integer that UserSexCheckVM posts after a successful save. bindToLifecycle
        // ends the subscription along with this fragment.
        RxBus.getDefault().toObserverable(Integer.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Integer>() {
                               @Override
                               public void onNext(Integer s) {
                                   Logger.d("修改性别成功，%s", nickname);
                                   sex.set(s);
                               }
                           }
                );
    }

    private void addNickFragment() {
        UserNickEditFragment userNickEditFragment = new UserNickEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString(UserNickEditFragment.EXTRA_NICKNAME, nickname.get());
        userNickEditFragment.setArguments(bundle);
        mFragment.addFragment(userNickEditFragment);
        // Receives the String that UserNickEditVM posts after a successful save. Like the sex
        // listener, it is tied to this fragment's lifecycle.
        RxBus.getDefault().toObserverable(String.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                               @Override
                               public void onNext(String s) {
                                   Logger.d("修改昵称成功，%s", s);
                                   nickname.set(s);
                               }
                           }
                );
    }

    private void enrtySelectYmd() {
        Intent intent = new Intent(mFragment.getActivity(), SelectYMDActivity.class);
        // The current birthday is handed to the picker, and its result returns under request code
        // 100.
        intent.putExtra("select_ymd", birthday);
        intent.putExtra("select_ymd_flag", 2);
        mFragment.startActivityForResult(intent, 100);
    }

    /**
     * Stores the picked birthday and works out age from it.
     */
    public void setBirthday(String birthdaystr) {
        birthday = birthdaystr;
        Logger.d("修改生日成功，%s", birthdaystr);
        //获取年龄
        try {
            age.set(ComputeUtil.getAgeByBirthday(birthdaystr));
        } catch (ParseException e) {
            // If the date cannot be parsed, the birthday is still kept but age keeps its previous
            // value.
            e.printStackTrace();
        }
    }

    /**
     * The avatar field takes the value the server returns, not the json that was sent.
     */
    public void editAvatar(String json) {
        userRepo.editAvatar(json)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s, LoadingProgressDialog pd) {
                        faces.set(s);
                        Logger.d("修改头像成功");
                    }
                }, mFragment.mActivity, "正在修改...", 1000));
    }

}
