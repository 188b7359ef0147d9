/*
 * Holds the editable state of one family member's detail screen and runs its save, delete and
 * relation actions. The constructor fills the bound fields either from a passed member or from a
 * request by id, records the starting real name, and subscribes to relation events on the bus for
 * the fragment's lifetime. Choosing a relation opens FamilyMemberRelationFragment, and a relation
 * event arriving on the bus overwrites the real name. Saving then adds the member, edits it when
 * the real name has changed, or just leaves. Add, edit and delete post DataUpdateEvent, so
 * FamilyVM reloads its list.
 */
package com.garnotra.ehomenew.ui.family;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.garnotra.ehomenew.data.bean.FamilyMemberRelation;
import com.garnotra.ehomenew.data.repo.DataStaleConstant;
import com.garnotra.ehomenew.data.repo.FamilyMemberRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.zyao89.view.zloading.ZLoadingDialog;

public class FamilyMemberDetailVM implements ViewModel {
    private BaseFragment mFragment;
    private FamilyMemberRepo mUserRepo;

    /**
     * Copied from the loaded or passed member; ssoid is sent with add and edit requests, sid only
     * with edit requests.
     */
    private String ssoid;
    private String sid;

    //为了判断修改前是否和之前的数据相同
    private String initialRealName;


    //是否是二维码形式添加成员
    private boolean isFromQr = false;

    // 是否是通过网络接口查询到的成员信息
    private boolean isFromNet = false;

    /**
     * Bound fields for the layout; realname is the only one that save, the relation picker and
     * relation events read or change.
     */
    public final ObservableField<String> faces = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> birthday = new ObservableField<>();
    public final ObservableField<String> realname = new ObservableField<>();

    /**
     * Either familyMember or uid is expected to be set, and a null familyMember selects the
     * network load by uid.
     */
    public FamilyMemberDetailVM(FamilyMemberDetailFragment familyMemberDetailFragment, FamilyMember familyMember, String uid) {
        mFragment = familyMemberDetailFragment;
        mUserRepo = FamilyMemberRepo.INSTANCE;
        if (familyMember == null) {
            // bindToLifecycle unsubscribes when the fragment's lifecycle ends, so the callback
            // cannot update a destroyed screen.
            mUserRepo.getFamilyMemberInfo(uid).compose(mFragment.bindToLifecycle()).
                    subscribe(new ProgressSubscriber<>(
                            new SubscriberOnNextListener<FamilyMember>() {
                                @Override
                                public void onNext(FamilyMember familyMember, ZLoadingDialog pd) {
                                    faces.set(familyMember.getFaces());
                                    nickname.set(familyMember.getNickname());
                                    birthday.set(familyMember.getBirthday());
                                    realname.set(familyMember.getRealname());
                                    ssoid = familyMember.getSsoid();
                                    initialRealName = familyMember.getRealname();
                                    // Marks the id-loaded path. Save uses it together with
                                    // isFromNet to choose adding over editing, and backDeal uses
                                    // it to finish the whole activity.
                                    isFromQr = true;
                                    // Taken from the loaded member; when it is false, save falls
                                    // back to the edit-or-leave checks.
                                    isFromNet = familyMember.isFromNet;
                                    sid = familyMember.getSid();
                                }
                            },
                            mFragment.mActivity, "正在加载..."));
        } else {
            faces.set(familyMember.getFaces());
            nickname.set(familyMember.getNickname());
            birthday.set(familyMember.getBirthday());
            realname.set(familyMember.getRealname());
            initialRealName = familyMember.getRealname();
            // A passed member never counts as id-loaded, so save never takes the add branch on
            // this path.
            isFromQr = false;
            sid = familyMember.getSid();
            ssoid = familyMember.getSsoid();
        }

        //接收成员关系修改界面发来的event
        RxBus.getDefault().toObserverable(FamilyMemberRelation.class)
                .compose(familyMemberDetailFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<FamilyMemberRelation>() {
                    @Override
                    public void onNext(FamilyMemberRelation familyMemberRelation) {
                        // Any FamilyMemberRelation posted on the bus while the fragment lives
                        // replaces the real name. The name then differs from initialRealName,
                        // which makes save send an edit.
                        updateRelation(familyMemberRelation);
                    }
                });
    }

    /**
     * On the id-loaded path the whole activity is finished; otherwise only this fragment is
     * removed from its host.
     */
    private void backDeal() {
        if (isFromQr) {
            mFragment.mActivity.finish();
        } else {
            Logger.d("非扫码方式退出");
            mFragment.removeFragment();
        }
    }

    /**
     * Picks one of three outcomes: id-loaded, network-found members are added, a changed real name
     * is sent as an edit, and an unchanged one just leaves. For example, a passed member whose
     * real name A was changed to B by a relation event takes the edit branch; if it stays A, save
     * only calls backDeal.
     */
    public ReplyCommand onSaveClick = new ReplyCommand<>(() -> {
        Logger.d("点击保存");
        if (isFromQr && isFromNet) {
            int typeid = 2;
            mUserRepo.addFamilyMember(ssoid, typeid, realname.get()).compose(mFragment.bindToLifecycle()).
                    subscribe(new ProgressSubscriber<>(
                            new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, ZLoadingDialog pd) {
                                    Logger.d("添加成员信息成功");
                                    pd.setHintText("添加成功");
                                    // Runs before the update event is posted, so the
                                    // getFamilyMemberList key is already marked when FamilyVM
                                    // reloads on that event.
                                    DataStaleConstant.forceStale("getFamilyMemberList");
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    backDeal();
                                }
                            },
                            mFragment.mActivity, "正在添加..."));
        } else if (!realname.get().equals(initialRealName)) {
            mUserRepo.editFamilyMember(sid, realname.get(),ssoid).compose(mFragment.bindToLifecycle()).
                    subscribe(new ProgressSubscriber<>(
                            new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, ZLoadingDialog pd) {
                                    Logger.d("编辑成员信息成功");
                                    pd.setHintText("编辑成功");
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    backDeal();
                                }
                            },
                            mFragment.mActivity, "正在编辑..."));
        } else {
            backDeal();
        }
    });

    /**
     * Shows a confirmation dialog built from a custom layout. Only the confirm button sends the
     * delete request, which carries the member's sid, ssoid and pssoid.
     */
    public void deleteFamilyMember(FamilyMember familyMember) {
        View v = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_family_delete, null);
        AlertDialog alertDialog= new AlertDialog.Builder(mFragment.getActivity()).setView(v).create();
        Button btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is closed before the request starts, so it is gone
                // before the progress dialog appears.
                alertDialog.dismiss();
                Logger.d("点击删除");
                mUserRepo.deleteFamilyMember(familyMember.getSid(), familyMember.getSsoid(),
                        familyMember.getPssoid()).compose(mFragment.bindToLifecycle()).
                        subscribe(new ProgressSubscriber<Object>(
                                new SubscriberOnNextListener<Object>() {
                                    @Override
                                    public void onNext(Object o, ZLoadingDialog pd) {
                                        Logger.d("删除成员成功");
                                        pd.setHintText("删除成功");
                                        RxBus.getDefault().post(new DataUpdateEvent());
                                        // After a successful delete this fragment is removed, and
                                        // the event posted just above makes the member list
                                        // reload.
                                        mFragment.removeFragment();
                                    }
                                },
                                mFragment.mActivity, "正在删除...", 1000L));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭对话框
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    /**
     * Passes the current real name, so the relation list can mark the entry with the same title as
     * selected.
     */
    public ReplyCommand editRelation = new ReplyCommand<>(() -> {
        Logger.d("修改关系");
        mFragment.addFragment(FamilyMemberRelationFragment.newInstance(realname.get()));
    });

    /**
     * Sets only realname from the relation title, and the observable field carries the change to
     * the layout.
     */
    public void updateRelation(FamilyMemberRelation familyMemberRelation) {
        realname.set(familyMemberRelation.getTitle());
        Logger.d("接收到成员关系的更改事件：%s,%s", familyMemberRelation.getTitle(),hashCode());
    }

    public void onDestroy() {

    }
}
