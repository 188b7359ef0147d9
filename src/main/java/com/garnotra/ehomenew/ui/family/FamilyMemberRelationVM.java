/*
 * Loads the list of family relations for the picker and exposes it, with a page status, to the
 * bound layout. Loading starts in the constructor and can be retried from the empty and error
 * states. Each successful load replaces the list and marks the entry whose title equals the name
 * the fragment passed in.
 */
package com.garnotra.ehomenew.ui.family;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyMemberRelation;
import com.garnotra.ehomenew.data.repo.FamilyMemberRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;

import java.util.List;

/**
 * 成员关系ViewModel
 */
public class FamilyMemberRelationVM implements ViewModel {

    private FamilyMemberRelationFragment mFragment;
    private final FamilyMemberRepo mUserRepo = FamilyMemberRepo.INSTANCE;

    private String relaName;

    /**
     * Bound list of relation items; each item carries its own observable selected flag.
     */
    public final ObservableList<FamilyMemberRelation> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(71, R.layout.item_family_member_relation);

    // 无数据加载
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData());
    // 网络错误加载
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData());

    // 页面状态：1 加载中，2 正常，3 无数据，4 错误
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public FamilyMemberRelationVM(FamilyMemberRelationFragment familyMemberRelationFragment, String relaname) {
        mFragment = familyMemberRelationFragment;
        relaName = relaname;
        // Subscribing here runs doOnSubscribe at once, so the page is already in the loading state
        // when the layout first binds.
        initData();
    }

    private void initData() {
        // doOnSubscribe sets the loading status on every subscription, so retries also show the
        // loading state.
        mUserRepo.getFamilyMemberRelation().doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<FamilyMemberRelation>>() {
                    @Override
                    public void onNext(List<FamilyMemberRelation> list) {
                        Logger.d("获取家庭成员列表成功");
                        // Cleared first, so each result replaces the list instead of appending to
                        // it.
                        itemViewModel.clear();
                        if (list.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            // With no name given the loop is skipped, so no item is marked and no
                            // item gets the fragment reference.
                            if (relaName != null) {
                                for (FamilyMemberRelation familyMemberRelation : list) {
                                    // Only an exact title match is selected, and every other item
                                    // is reset to false. For example, with titles A, B and C and
                                    // the name B, only B's flag becomes true.
                                    if (relaName.equals(familyMemberRelation.getTitle())) {
                                        Logger.d("当前选中的为：%s", relaName);
                                        familyMemberRelation.selected.set(true);
                                    } else {
                                        familyMemberRelation.selected.set(false);
                                    }
                                    // 给item中的baseFragment字段赋值
                                    familyMemberRelation.baseFragment = mFragment;
                                }
                            }
                            itemViewModel.addAll(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // An error whose message is exactly this text is shown as the empty state
                        // with a cleared list. Any other error shows the error state and keeps the
                        // current items.
                        if ("暂无数据".equals(e.getMessage())) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }
}
