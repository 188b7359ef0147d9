/*
 * Holds the security switch state for the binding. The state starts from HomeInfo.getSafe() being
 * "1". A click flips the state at once and publishes the requested value through SocketService.
 * SecurityControlEvent replies then settle the state for as long as the fragment's lifecycle
 * binding allows.
 */
package com.garnotra.ehomenew.ui.home.security;

import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HomeInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.SecurityControlEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.Subscriber;

/**
 * 主页安保设置
 */

public class SecuritySetVM implements ViewModel {
    /**
     * Bound to the layout, and true means on; SecuritySetFragment.onDestroyView also reads it.
     */
    public ObservableBoolean isSecurityOpen = new ObservableBoolean(false);
    private SecuritySetFragment mFragment;
    private UserRepo userRepo;

    public SecuritySetVM(SecuritySetFragment fragment, HomeInfo info) {
        mFragment = fragment;
        // Only the exact string "1" counts as on; null or any other value starts the switch off.
        isSecurityOpen.set(TextUtils.equals(info.getSafe(), "1"));
        // The subscription goes through the fragment's bindToLifecycle transformer, so it is tied
        // to that fragment rather than to this view model.
        RxBus.getDefault().toObserverable(SecurityControlEvent.class)
                .compose(mFragment.<SecurityControlEvent>bindToLifecycle())
                .subscribe(new Subscriber<SecurityControlEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SecurityControlEvent securityControlEvent) {
                        // Only state 1 applies the reported safe value (1 = on, anything else
                        // off). Any other state toasts and undoes the flip made in
                        // onSecurityClick.
                        if (securityControlEvent.getState() == 1) {
                            isSecurityOpen.set(securityControlEvent.getSafe() == 1 ? true : false);
                        }else {
                            isSecurityOpen.set(!isSecurityOpen.get());
                            ToastUtil.INSTANCE.toast("安保开关设置失败，请重试");
                        }
                    }
                });
    }

    //安保开关设置
    public ReplyCommand onSecurityClick = new ReplyCommand(()->{
        // safeType is the inverse of the current state: on sends 0 and off sends 1. The local
        // state is flipped before the request, and a reply whose state is not 1 flips it back.
        int safeType;
        if (isSecurityOpen.get()) {
            safeType = 0;
        } else {
            safeType = 1;
        }
        isSecurityOpen.set(!isSecurityOpen.get());
        userRepo = Injection.provideUserRepo();
        SocketService.getInstance().pubSafe(Integer.parseInt(userRepo.getUid()), safeType, userRepo.getUserInfo().getHouseid());
    });
    //退出
    public ReplyCommand onCloseClick=new ReplyCommand(()->{
        // Finishes the host activity with the same exit-to-top animation that
        // HomeSecurityActivity.onBackPressed uses.
        mFragment.getActivity().finish();
        mFragment.getActivity().overridePendingTransition(0, R.anim.activity_out_to_top);
    });
}
