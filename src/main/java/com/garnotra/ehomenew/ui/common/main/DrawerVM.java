/*
 * View model behind the drawer header. It exposes the user's avatar and nickname as bindable
 * properties, and the device and member counts as observable strings. The counts are fetched from
 * UserRepo on construction and again whenever a UserCount event arrives on RxBus; both streams are
 * tied to the owning activity's lifecycle. DrawerActivity calls showUserInfo on resume and
 * onDestroy when it is destroyed.
 */
package com.garnotra.ehomenew.ui.common.main;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserCount;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.ui.user.UserInfoActivity;

import rx.Subscriber;

public class DrawerVM extends BaseObservable implements ViewModel {

    /**
     * Read once in the constructor; both bindable getters always read this same object.
     */
    private final UserInfo mUserInfo;

    private UserRepo userRepo;
    public final ObservableField<String> deviceNum = new ObservableField<>();
    public final ObservableField<String> memberNum = new ObservableField<>();


    /**
     * The lambda reads mContext only when the avatar is clicked, by which time the constructor has
     * assigned it.
     */
    public ReplyCommand onAvatarClick = new ReplyCommand<>(() ->
            this.mContext.startActivity(new Intent(this.mContext, UserInfoActivity.class))
    );

    private DrawerActivity mContext;

    public DrawerVM(DrawerActivity context) {
        this.mContext = context;
        userRepo = Injection.provideUserRepo();
        // Each UserCount event only triggers a fresh fetch; the values carried by the event are
        // not used.
        RxBus.getDefault().toObserverable(UserCount.class)
                .compose(context.bindToLifecycle())
                .subscribe(new Subscriber<UserCount>() {
                    @Override
                    public void onCompleted() {
                       
                    }

                    @Override
                    public void onError(Throwable e) {
                      
                    }

                    @Override
                    public void onNext(UserCount userCount) {
                        Logger.e("删除设备刷新数量");
                        initData();
                    }
                });
        initData();
        mUserInfo = userRepo.getUserInfo();
    }

    private void initData() {

        userRepo.getUserCount()
                .compose(mContext.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<UserCount>() {

                    @Override
                    public void onNext(UserCount userCount) {
                        Logger.object(userCount);
                        // Counts are stored as strings; for example, an eqmcount of 3 becomes "3".
                        deviceNum.set(String.valueOf(userCount.getEqmcount()));
                        memberNum.set(String.valueOf(userCount.getMembercount()));

                    }
                });
    }

    @Bindable
    public String getFaces() {
        return mUserInfo.getFaces();
    }

    @Bindable
    public String getNickname() {
        return mUserInfo.getNickname();
    }

    public void showUserInfo() {
        // Raises change events for two fixed property ids so that bound views call the getters
        // again.
        notifyPropertyChanged(69);
        notifyPropertyChanged(114);
    }

    public void onDestroy() {
        // Closes the repository's Realm; DrawerActivity calls this from its own onDestroy.
        userRepo.closeRealm();
    }
}
