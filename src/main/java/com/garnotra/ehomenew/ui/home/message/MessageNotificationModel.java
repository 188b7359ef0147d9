/*
 * Backs the message-notification settings screen: it loads grouped notification settings from
 * AlarmSource into a RecyclerView and lets the user switch each setting on or off or pick its
 * delivery channel. initData runs from the constructor, from pull-to-refresh and from every
 * DataUpdateEvent on RxBus. It rebuilds the adapter and attaches a click listener to each loaded
 * MessageListInfo. The on/off path goes through setMessageNotice, which changes the model first
 * and reverts it on failure. The channel path opens dialogMimiAdd, whose confirm calls
 * setMessageNoticep, and that method changes the model only in its success callback.
 * messageGroupInfo and messageNoticeAdapter are shared by all these callbacks and are replaced on
 * each load.
 */
package com.garnotra.ehomenew.ui.home.message;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.message.MessageGroupInfo;
import com.garnotra.ehomenew.data.bean.message.MessageListInfo;
import com.garnotra.ehomenew.data.bean.message.MessageNoticeInfo;
import com.garnotra.ehomenew.data.source.remote.AlarmSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.MessageFragmentNotificationBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.adapter.MessageNoticeAdapter;
import com.garnotra.ehomenew.ui.common.adapter.MessageNoticeListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MessageNotificationModel {
    private MessageFragmentNotificationBinding mBinding;
    /**
     * Rebuilt on every load; setMessageNotice and setMessageNoticep notify whatever adapter this
     * field holds at that moment, which is the one from the latest load.
     */
    private MessageNoticeListAdapter messageNoticeAdapter;
    /**
     * Replaced by each load; the click listeners and the failure handler index into this field by
     * group and notice position, so they act on whichever list is current when they run.
     */
    private List<MessageGroupInfo> messageGroupInfo;
    /**
     * Supplies the Activity used for the layout manager and the dialog, and the lifecycle binding
     * applied to every subscription in this class.
     */
    private BaseFragment mBaseFragment;
    /**
     * 判断是否填写房屋详细信息
     * 0 没有房子可以去绑定
     * 1 请求失败
     * 2 实例化
     */
    public final ObservableField<Integer> housePermission = new ObservableField<Integer>(2);

    /**
     * 弹框中显示哪个item
     * 0 APP消息推送
     * 1 短信通知
     * 2 电话通知
     */
    public final ObservableField<Integer> pushVals = new ObservableField<Integer>(2);
    /**
     * 下拉刷新开关
     */
    public ObservableField<Boolean> isRefreshing = new ObservableField<Boolean>(false);

    public final ReplyCommand confirmClick = new ReplyCommand(() -> {
    });

    /**
     * 构造方法
     *
     * @param messageFragment
     * @param mBinding
     */
    public MessageNotificationModel(BaseFragment messageFragment, MessageFragmentNotificationBinding mBinding) {
        // Both ReplyCommand fields are already set here, because Java runs all field initializers
        // before the constructor body, even those written below it.
        this.mBaseFragment = messageFragment;
        this.mBinding = mBinding;
        initData();
        registRxBus();
    }

    /**
     * Pull-to-refresh shows the spinner, then reloads; each branch of initData (no house, success,
     * error) sets isRefreshing back to false.
     */
    public ReplyCommand refreshCommand = new ReplyCommand(() -> {
        isRefreshing.set(true);
        initData();
    });

    /**
     * RxBus注册事件,一旦初始化页面成功,就开始检测数据更新
     */
    private void registRxBus() {
        // Each DataUpdateEvent triggers a full reload; bindToLifecycle ties the subscription to
        // the fragment's lifecycle, so events stop reaching it once the fragment is torn down.
        RxBus.getDefault().toObserverable(DataUpdateEvent.class).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DataUpdateEvent>() {
                    @Override
                    public void onNext(DataUpdateEvent tccdEvent) {
                        initData();
                    }
                });
    }

    /**
     * Reloads the whole list. When the user's is_create flag is "0", no request is made and
     * housePermission 0 selects the no-house state. Otherwise an empty adapter is bound first, and
     * it is replaced when the response arrives.
     */
    public void initData() {
        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
            housePermission.set(0);
            isRefreshing.set(false);
        } else {
            // An empty list and a fresh adapter are bound before the request, so the old rows are
            // cleared while the request is in flight.
            messageGroupInfo = new ArrayList<>();
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mBaseFragment.getActivity()));
            messageNoticeAdapter = new MessageNoticeListAdapter(messageGroupInfo);
            mBinding.recyclerView.setAdapter(messageNoticeAdapter);
            AlarmSource.INSTANCE.messageNoticeInfo().compose(mBaseFragment.bindToLifecycle()).subscribe(new NextErrorSubscriber<List<MessageGroupInfo>>() {
                @Override
                public void onNext(List<MessageGroupInfo> messageGroupInfos) {
                    isRefreshing.set(false);
                    housePermission.set(2);
                    // The field now points at the response list, so later clicks and reverts edit
                    // the same objects the new adapter displays.
                    messageGroupInfo = messageGroupInfos;
                    messageNoticeAdapter = new MessageNoticeListAdapter(messageGroupInfos);
                    mBinding.recyclerView.setAdapter(messageNoticeAdapter);
                    messageNoticeAdapter.notifyDataSetChanged();
                    // Walks every notice of every group to derive its switch state and label from
                    // vals and to attach its click listener.
                    for (int i = 0; i < messageGroupInfos.size(); i++) {
                        // These are copies of the loop indices, because the anonymous listener
                        // below can only capture effectively final locals. The listener needs the
                        // group and notice position it was created for.
                        int num = i;
                        for (int b = 0; b < messageGroupInfos.get(i).getNotice().size(); b++) {
                            final int numb = b;
                            final MessageListInfo messageListInfo = messageGroupInfos.get(i).getNotice().get(b);
                            // Any non-zero vals means the notice is on. For example, vals 3 gives
                            // isbutSelect 1 and the phone label, while vals 0 gives 0 and leaves
                            // strPush as it was.
                            if (messageListInfo.getVals() == 0) {
                                messageListInfo.isbutSelect.set(0);
                            } else {
                                messageListInfo.isbutSelect.set(1);
                            }
                            switch (messageListInfo.getVals()) {
                                case 0:

                                    break;
                                case 1:
                                    messageGroupInfo.get(num).getNotice().get(numb).strPush.set("APP消息通知");
                                    break;
                                case 2:
                                    messageGroupInfo.get(num).getNotice().get(numb).strPush.set("短信通知");
                                    break;
                                case 3:
                                    messageGroupInfo.get(num).getNotice().get(numb).strPush.set("电话通知");
                                    break;
                            }
                            messageListInfo.setOnItemClickListener(new MessageListInfo.OnItemClickListener() {
                                @Override
                                public void onItemPushClick(MessageListInfo messageListInfo) {
                                    // Optimistic toggle: the model changes before the server call,
                                    // and setMessageNotice puts it back on failure. Switching on
                                    // always sets vals 1, so the label is set to the app channel
                                    // here.
                                    if (messageListInfo.getVals() == 0) {
                                        messageListInfo.isbutSelect.set(1);
                                        messageGroupInfo.get(num).getNotice().get(numb).isbutSelect.set(1);
                                        messageGroupInfo.get(num).getNotice().get(numb).setVals(1);
                                        messageGroupInfo.get(num).getNotice().get(numb).strPush.set("APP消息通知");
                                    } else {
                                        messageListInfo.isbutSelect.set(0);
                                        messageGroupInfo.get(num).getNotice().get(numb).isbutSelect.set(0);
                                        messageGroupInfo.get(num).getNotice().get(numb).setVals(0);
                                    }
                                    // Sends the new on/off state (isbutSelect, 0 or 1) as vals, so
                                    // switching on posts 1 and switching off posts 0. The group's
                                    // eqmid and the notice's keys identify the setting.
                                    setMessageNotice(num, numb, messageGroupInfo.get(num).getEqmid(), messageListInfo.isbutSelect.get(), messageListInfo.getKeys());
                                }

                                @Override
                                public void onItemCheckedClick(MessageListInfo messageListInfo) {
                                    // The remark string holds channel names separated by '|'; each
                                    // piece becomes one dialog row whose vals is its 0-based
                                    // index. Server vals are 1-based, so the row at index vals-1
                                    // starts marked. With vals 2, row 1 gets type 1 and the rest
                                    // get type 0; with vals 0, no row is marked.
                                    String[] remarks = messageListInfo.getRemark().split("\\|");
                                    List<MessageNoticeInfo> messageNoticeInfos = new ArrayList<MessageNoticeInfo>();
                                    for (int i = 0; i < remarks.length; i++) {
                                        MessageNoticeInfo noticeinfo = new MessageNoticeInfo();
                                        noticeinfo.setTitle(remarks[i]);
                                        if (messageListInfo.getVals() - 1 == i) {
                                            noticeinfo.setType(1);
                                        } else {
                                            noticeinfo.setType(0);
                                        }
                                        noticeinfo.setVals(i);
                                        messageNoticeInfos.add(noticeinfo);
                                    }
                                    dialogMimiAdd(num, numb, messageGroupInfo.get(num).getEqmid(), messageGroupInfo.get(num).getNotice().get(numb).getVals(), messageListInfo.getKeys(), messageNoticeInfos);
                                }
                            });
                            // Also set at the start of onNext, so an empty response shows the
                            // loaded state as well.
                            housePermission.set(2);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isRefreshing.set(false);
                    // housePermission 1 selects the request-failed state, and the refresh spinner
                    // is stopped as well.
                    housePermission.set(1);
                }
            });
        }
    }

    /**
     * Sends an on/off change that onItemPushClick has already applied to the model. On success the
     * adapter is redrawn. On failure the model is flipped back based on the vals that was sent (0
     * back to 1, anything else back to 0), and the error message is shown.
     */
    private void setMessageNotice(int num, int numb, String edmid, int vals, String keys) {
        // Results are observed on the main thread because both callbacks touch ObservableFields
        // and the adapter, which drive the views.
        AlarmSource.INSTANCE.setMessagenotice(edmid, vals, keys).compose(mBaseFragment.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextErrorSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                messageNoticeAdapter.notifyDataSetChanged();
                // num is the adapter position, meaning the group, and numb is passed as the change
                // payload.
                messageNoticeAdapter.notifyItemChanged(num, numb);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (vals == 0) {
                    messageGroupInfo.get(num).getNotice().get(numb).isbutSelect.set(1);
                    messageGroupInfo.get(num).getNotice().get(numb).setVals(1);
                } else {
                    messageGroupInfo.get(num).getNotice().get(numb).isbutSelect.set(0);
                    messageGroupInfo.get(num).getNotice().get(numb).setVals(0);
                }
                messageNoticeAdapter.notifyDataSetChanged();
                messageNoticeAdapter.notifyItemChanged(num, numb);
                ToastUtil.INSTANCE.toast(e.getMessage());
            }
        });
    }

    /**
     * Sends a channel choice from the dialog (vals 1 app, 2 SMS, 3 phone). Unlike
     * setMessageNotice, it changes nothing up front: only onNext writes the new vals and label, so
     * on failure the row keeps its old channel and the error message is shown.
     */
    private void setMessageNoticep(int num, int numb, String edmid, int vals, String keys) {
        AlarmSource.INSTANCE.setMessagenotice(edmid, vals, keys).compose(mBaseFragment.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextErrorSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // A value outside 1..3 matches no case and leaves the notice unchanged, though the
                // adapter is still notified.
                switch (vals) {
                    case 1: //app
                        messageGroupInfo.get(num).getNotice().get(numb).strPush.set("APP消息通知");
                        messageGroupInfo.get(num).getNotice().get(numb).setVals(1);
                        break;
                    case 2: //短信
                        messageGroupInfo.get(num).getNotice().get(numb).strPush.set("短信通知");
                        messageGroupInfo.get(num).getNotice().get(numb).setVals(2);
                        break;
                    case 3: //电话
                        messageGroupInfo.get(num).getNotice().get(numb).strPush.set("电话通知");
                        messageGroupInfo.get(num).getNotice().get(numb).setVals(3);
                        break;
                }
                messageNoticeAdapter.notifyItemChanged(num, numb);
                messageNoticeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.INSTANCE.toast(e.getMessage());
            }
        });
    }


    /**
     * Shows a dialog listing the channel rows built in onItemCheckedClick. pushVals holds the
     * 0-based selected row, and tapping a row makes it the only one with type 1. Confirm converts
     * the selection back to a 1-based vals and sends it through setMessageNoticep; num, numb,
     * edmid and keys are only carried through to that call.
     */
    public void dialogMimiAdd(int num, int numb, String edmid, int vals, String keys, List<MessageNoticeInfo> messageNoticeInfos) {

        /** 界面 */
        View view = LayoutInflater.from(mBaseFragment.getActivity()).inflate(R.layout.message_dialog_notice, null);
        /** 提示框 */
        final Dialog alertDialog = new Dialog(mBaseFragment.getActivity(), R.style.selectorDialog);
        /** 注意加上这个方法 */
        alertDialog.setContentView(view);

        Button btnConfirm = (Button) view.findViewById(R.id.dig_push_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.dig_push_cancel);

        RecyclerView alarm_recyclerView = (RecyclerView) view.findViewById(R.id.alarm_recyclerView);
        alarm_recyclerView.setLayoutManager(new LinearLayoutManager(mBaseFragment.getActivity()));
        // This local adapter shadows the field of the same name, so notifications in this method
        // go to the dialog's list only.
        MessageNoticeAdapter messageNoticeAdapter = new MessageNoticeAdapter(messageNoticeInfos);

        alarm_recyclerView.setAdapter(messageNoticeAdapter);//填充数据和适配器

        // Converts the 1-based server vals to the dialog's 0-based index. For vals 3, pushVals
        // becomes 2, so confirming without a tap sends 3 again.
        pushVals.set(vals - 1);
        for (int i = 0; i < messageNoticeInfos.size(); i++) {
            MessageNoticeInfo messagenotice = messageNoticeInfos.get(i);
            messagenotice.setOnItemClickListener(new MessageNoticeInfo.OnItemClickListener() {
                @Override
                public void onItemClick(MessageNoticeInfo messageNoticeInfo) {
                    for (int j = 0; j < messageNoticeInfos.size(); j++) {
                        // Each row's vals equals its list index, so comparing it with j marks
                        // exactly the tapped row.
                        if (j == messageNoticeInfo.getVals()) {
                            messageNoticeInfos.get(j).setType(1);
                        } else {
                            messageNoticeInfos.get(j).setType(0);
                        }
                    }
                    pushVals.set(messageNoticeInfo.getVals());
                    messageNoticeAdapter.notifyDataSetChanged();
                }
            });
        }
        alarm_recyclerView.setAdapter(messageNoticeAdapter);//填充数据和适配器

        // 确定
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Adds 1 back, so choosing index 1 posts vals 2. The dialog is dismissed right
                // away, without waiting for the request to complete.
                setMessageNoticep(num, numb, edmid, pushVals.get() + 1, keys);
                alertDialog.dismiss();
            }
        });
        // 取消
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        /** 显示 */
        alertDialog.show();

    }
}
