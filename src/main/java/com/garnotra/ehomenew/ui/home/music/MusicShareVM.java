/*
 * Lists family members whose ssoid differs from their pssoid so the user can pick who to share
 * music with. The chosen usernames, plus the current user's phone, are sent to the appCkMobile
 * endpoint. initData loads members through the repository on the main thread, bound to the
 * fragment lifecycle, and sets pageStatus and isRefreshing from the result. Retry and
 * pull-to-refresh both call it again. Each member's role field serves as its selection flag:
 * tapping toggles it and confirm reads it.
 */
package com.garnotra.ehomenew.ui.home.music;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeLoginBusiness;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.HttpCallback;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.garnotra.ehomenew.data.repo.FamilyMemberRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentMusicShareBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.module_music.command.MusicRequestBuilder;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MusicShareVM implements ViewModel {
    /**
     * Starts at 1 in the constructor; each finished load of initData moves it to 2, 3 or 4.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Unset until a refresh starts; every finished load, successful or failed, sets it back to
     * false.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();

    public final ObservableList<FamilyMember> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(70, R.layout.item_music_share);

    private FamilyMemberRepo mUserRepo;

    private Long deviceId;
    private String time = "";

    private BaseFragment mFragment;

    private FragmentMusicShareBinding mBinding;

    public MusicShareVM(BaseFragment mFragment, Long deviceId, FragmentMusicShareBinding mBinding) {
        this.mBinding = mBinding;
        this.mUserRepo = FamilyMemberRepo.INSTANCE;
        this.deviceId = deviceId;
        this.mFragment = mFragment;
        // 1: loading
        pageStatus.set(1);
        initData();
    }

    private void initData() {
        mUserRepo.getFamilyMemberList(true)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<List<FamilyMember>>() {
                    @Override
                    public void onNext(List<FamilyMember> familyMembers) {
                        Logger.d("获取家庭成员列表成功");
                        // Clearing before refilling keeps repeated refreshes from duplicating
                        // rows.
                        itemViewModel.clear();
                        // Status 2 is chosen from the raw count before filtering. A list holding
                        // only members skipped below therefore still shows as success, with no
                        // rows.
                        if (familyMembers.size() == 0) {
                            // 3: no data
                            pageStatus.set(3);
                            isRefreshing.set(false);
                            return;
                        } else {
                            // 2: success
                            pageStatus.set(2);
                        }
                        isRefreshing.set(false);
                        for (FamilyMember familyMember : familyMembers) {
                            // Members whose ssoid equals pssoid are left out. Every kept member
                            // starts unselected (role 0) on each load, so a refresh drops earlier
                            // picks.
                            if (!familyMember.getSsoid().equals(familyMember.getPssoid())) {
                                familyMember.role.set(0);
                                familyMember.setOnItemClickListener(new CustomOnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o) {
                                        FamilyMember familyMember = (FamilyMember) o;
                                        // Tapping toggles the selection: role 1 becomes 0, and any
                                        // other value becomes 1.
                                        if (familyMember.role.get() == 1) {
                                            familyMember.role.set(0);
                                        } else {
                                            familyMember.role.set(1);
                                        }
                                    }
                                });
                                itemViewModel.add(familyMember);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isRefreshing.set(false);
                        // 4: error
                        pageStatus.set(4);
                    }
                });
    }

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        pageStatus.set(1);
        initData();
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData();
    });

    /**
     * Pull-to-refresh stays enabled only while the first visible child's top is at or below the
     * list's top edge. A null or empty RecyclerView counts as 0, which leaves it enabled. For
     * example, a first row at top -40 disables it until the list is scrolled back.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<ViewBindingAdapter.ScrollDataWrapper>(scrollDataWrapper -> {
        int topRowVerticalPosition =
                (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    /**
     * Collects the usernames of members with role 1, then appends the current user's phone, so the
     * list is never empty. A size above 1 therefore means at least one member was picked; two
     * picks give three entries. The list's toString form, such as "[a, b, c]", goes through
     * ListUtil.setListToStr before the request is built.
     */
    public void confirm() {
        List<String> userNameList = new ArrayList<>();
        for (FamilyMember familyMember : itemViewModel) {
            if (familyMember.role.get() == 1) {
                userNameList.add(familyMember.getUsername());
            }
        }
        userNameList.add(UserConstants.getUser().getPhone());
        if (userNameList.size() > 1) {
            String params = MusicRequestBuilder.buildAppCkMobile(HopeLoginBusiness.getInstance().getToken(),
                    ListUtil.INSTANCE.setListToStr(userNameList.toString()));
            // Any reply through onSuccess counts as a successful share, and onFailure as a failed
            // one.
            HopeSDK.getInstance().httpSend("/hopeApi/device/appCkMobile", params, new HttpCallback() {
                @Override
                public void onSuccess(String success) {
                    shareMusic(true);
                }

                @Override
                public void onFailure(String error) {
                    Log.d("HopeSDK", "error:" + error);
                    shareMusic(false);
                }
            });
        } else {
            ToastUtils.showToast("无选中成员");
        }
    }

    /**
     * On success the fragment is removed after the toast. On failure the screen stays open with
     * the current picks, so confirm can be pressed again.
     */
    private void shareMusic(boolean success) {
        if (success){
            ToastUtils.showToast("分享成功");
            mFragment.removeFragment();
        }else {
            ToastUtils.showToast("分享失败");
        }
    }
}
