/*
 * Backs the notification settings list. Each group's rows carry a vals value: 0 means off, and 1,
 * 2 or 3 pick app, SMS or telephone notification. loadGroups fetches the groups and fills in each
 * row's switch and label. It also attaches click listeners that capture the row's group and notice
 * positions. A row's switch goes through toggleNotice, and a row's channel picker goes through
 * showNoticeDialog and then setNoticeType. Every save updates the shared groups list in place and
 * refreshes the adapter.
 */
package com.garnotra.module_message.viewmodel;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_message.R;
import com.garnotra.module_message.adapter.MessageGroupAdapter;
import com.garnotra.module_message.adapter.MessageNoticeAdapter;
import com.garnotra.module_message.api.MessageRepository;
import com.garnotra.module_message.bean.MessageGroupInfo;
import com.garnotra.module_message.bean.MessageListInfo;
import com.garnotra.module_message.bean.MessageNoticeInfo;
import com.garnotra.module_message.binding.MessageFragmentBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class NotificationSetViewModel {
    public ObservableField<Integer> emptyVisibility = new ObservableField<>(4);
    /**
     * Set to 0 after a successful load, 1 for a user who is not the house owner, and 2 after a
     * failed fetch.
     */
    public final ObservableField<Integer> loadState = new ObservableField<>(0);
    public final ReplyCommand addDeviceCommand;
    /**
     * Holds the 0-based option picked in the open channel dialog; the initial 2 is overwritten
     * each time a dialog opens.
     */
    public final ObservableField<Integer> noticeType = new ObservableField<>(2);
    /**
     * Set true only by refreshCommand; every outcome of loadGroups sets it back to false.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    private BaseFragment fragment;
    /**
     * Replaced wholesale by each successful fetch. The row listeners and both save callbacks look
     * rows up by position in whatever list this holds at that moment.
     */
    private List<MessageGroupInfo> groups;
    private MessageGroupAdapter adapter;
    public ReplyCommand refreshCommand;

    public NotificationSetViewModel(BaseFragment fragment,
                                    MessageFragmentBinding binding) {
        addDeviceCommand = new ReplyCommand(
                () -> this.fragment.startFragment("/deviceadd/DeviceAddFragment"));
        refreshCommand = new ReplyCommand(() -> {
            loading.set(true);
            loadGroups();
        });
        this.fragment = fragment;
        this.groups = new ArrayList<MessageGroupInfo>();
        // The fragment field must already be assigned here, since the layout manager takes its
        // context from this.fragment.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment._mActivity));
        // The adapter starts over the empty list; loaded data reaches it through replaceData.
        adapter = new MessageGroupAdapter(groups);
        binding.recyclerView.setAdapter(adapter);

        loadGroups();
    }

    /**
     * Saves a channel choice for one row. On success, vals 1 to 3 set the row's label, store vals
     * and turn its switch on. Any other value changes nothing but still refreshes the list. For
     * example, picking the second dialog option sends vals 2, which gives the SMS label. On
     * failure only a toast is shown, so the row keeps its old channel.
     */
    private void setNoticeType(int groupPo, int noticePo,String id, int vals, String keys) {
        MessageRepository.INSTANCE.saveNoticeValue(id, vals, keys)
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtils.showErrorToast(throwable.message);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object notice) {
                        switch (vals) {
                            case 1:
                                groups.get(groupPo).getNotice().get(noticePo).strPush
                                        .set(fragment.getString(R.string.message_app_notification));
                                groups.get(groupPo).getNotice().get(noticePo).setVals(1);
                                groups.get(groupPo).getNotice().get(noticePo).isbutSelect.set(1);
                                break;
                            case 2:
                                groups.get(groupPo).getNotice().get(noticePo).strPush
                                        .set(fragment.getString(R.string.message_sms_notification));
                                groups.get(groupPo).getNotice().get(noticePo).setVals(2);
                                groups.get(groupPo).getNotice().get(noticePo).isbutSelect.set(1);
                                break;
                            case 3:
                                groups.get(groupPo).getNotice().get(noticePo).strPush
                                        .set(fragment.getString(R.string.message_telephone_notification));
                                groups.get(groupPo).getNotice().get(noticePo).setVals(3);
                                groups.get(groupPo).getNotice().get(noticePo).isbutSelect.set(1);
                                break;

                            default:
                                break;
                        }
                        // noticePo is passed as the change payload for item groupPo; the full
                        // refresh that follows redraws every group anyway.
                        adapter.notifyItemChanged(groupPo, noticePo);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Non-owners get no request at all. They go straight to loadState 1, the empty page.
     */
    public void loadGroups() {
        // Non-owners never reach the fetch below, so groups keeps its previous contents.
        if (!UserConstants.getHouseInfo().isHouseOwer()) {
            loadState.set(1);
            emptyVisibility.set(0);
            loading.set(false);
        } else {
            MessageRepository.INSTANCE.fetchMessageGroups()
                    .compose(fragment.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<List<MessageGroupInfo>>() {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                            // A failure leaves groups and the adapter as they were and only
                            // switches the page to loadState 2.
                            emptyVisibility.set(0);
                            loading.set(false);
                            loadState.set(2);
                        }

                        @Override
                        protected void onSuccess(@NonNull List<MessageGroupInfo> groupList) {
                            loading.set(false);
                            loadState.set(0);
                            // The same list object goes to the adapter and to groups, so edits
                            // made through groups show up on the next adapter refresh.
                            groups = groupList;
                            adapter.replaceData(groups);

                            for (int i = 0 ; i < groupList.size() ;i++) {
                                for (int j = 0;j < groupList.get(i).getNotice().size();j++) {
                                    MessageListInfo info = groupList.get(i).getNotice().get(j);
                                    // The switch is on for any nonzero vals, including values
                                    // outside 1 to 3.
                                    if (info.getVals() == 0) {
                                        info.isbutSelect.set(0);
                                    } else {
                                        info.isbutSelect.set(1);
                                    }

                                    // Only vals 1 to 3 set a label; for 0 or any other value,
                                    // strPush keeps whatever the bean already held.
                                    switch (info.getVals()) {
                                        case 1:
                                            groups.get(i).getNotice().get(j).strPush
                                                    .set(fragment.getString(R.string.message_app_notification));
                                            break;
                                        case 2:
                                            groups.get(i).getNotice().get(j).strPush
                                                    .set(fragment.getString(R.string.message_sms_notification));
                                            break;
                                        case 3:
                                            groups.get(i).getNotice().get(j).strPush
                                                    .set(fragment.getString(R.string.message_telephone_notification));
                                            break;

                                        default:
                                            break;
                                    }

                                    // Copies of the loop indices, so each listener keeps the
                                    // position of its own row.
                                    final int groupPo = i;
                                    final int noticePo = j;
                                    info.setOnItemClickListener(new MessageListInfo.OnItemClickListener() {
                                        @Override
                                        public void onItemCheckedClick(MessageListInfo item) {

                                            // The row's remark is split on "|" into option titles.
                                            // Each option's vals is its 0-based index, and the
                                            // option at index vals - 1 is marked selected. For
                                            // example, a remark "A|B|C" with vals 2 gives three
                                            // options with B marked (index 1). With vals 0, no
                                            // option is marked.
                                            String[] strs = item.getRemark().split("\\|");

                                            final List<MessageNoticeInfo> infos = new ArrayList<MessageNoticeInfo>();
                                            for (int k = 0 ;k < strs.length ;k++) {
                                                MessageNoticeInfo info = new MessageNoticeInfo();
                                                info.setTitle(strs[k]);
                                                if (item.getVals() -1 == k) {
                                                    info.setType(1);
                                                } else {
                                                    info.setType(0);
                                                }
                                                info.setVals(k);
                                                infos.add(info);
                                            }

                                            // The row's current vals is passed as the dialog's
                                            // starting type, and the group's eqmid is the id sent
                                            // with the save.
                                            showNoticeDialog(groupPo,noticePo,groups.get(groupPo).getEqmid(),groups.get(groupPo).getNotice().get(noticePo).getVals(),item.getKeys(),infos);
                                        }

                                        @Override
                                        public void onItemPushClick(MessageListInfo item) {
                                            // The switch is flipped locally before the request; a
                                            // row being turned off keeps its vals until the save
                                            // succeeds. Turning on always picks vals 1.
                                            // toggleNotice flips the row back if the save fails.
                                            if (item.getVals() == 0) {
                                                item.isbutSelect.set(1);
                                                groups.get(groupPo).getNotice().get(noticePo).isbutSelect.set(1);
                                                groups.get(groupPo).getNotice().get(noticePo).setVals(1);
                                            } else {
                                                item.isbutSelect.set(0);
                                                groups.get(groupPo).getNotice().get(noticePo).isbutSelect.set(0);
                                            }
                                            // Sends 1 when the row was just turned on and 0 when
                                            // it was turned off.
                                            toggleNotice(groupPo,noticePo,groups.get(groupPo).getEqmid(),item.isbutSelect.get(),item.getKeys());
                                        }
                                    });
                                }
                            }

                            // All three load outcomes leave emptyVisibility at 0.
                            emptyVisibility.set(0);
                        }
                    });
        }
    }

    /**
     * Sends the already flipped switch value (0 or 1) for one row. The caller has flipped the
     * switch first, so success only needs to store vals and refresh.
     */
    private void toggleNotice(int groupPo, int noticePo,String id, int vals, String keys) {
        MessageRepository.INSTANCE.saveNoticeValue(id, vals, keys)
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        // revert the switch to its previous state
                        if (vals == 0) {
                            groups.get(groupPo).getNotice().get(noticePo).isbutSelect.set(1);
                        } else {
                            groups.get(groupPo).getNotice().get(noticePo).isbutSelect.set(0);
                            groups.get(groupPo).getNotice().get(noticePo).setVals(0);
                        }
                        adapter.notifyDataSetChanged();
                        adapter.notifyItemChanged(groupPo,noticePo);
                        ToastUtils.showErrorToast(throwable.message);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object notice) {
                        // Stores only 0 or 1, so a row switched back on ends up at vals 1 whatever
                        // channel it had before.
                        groups.get(groupPo).getNotice().get(noticePo).setVals(vals);
                        adapter.notifyDataSetChanged();
                        adapter.notifyItemChanged(groupPo,noticePo);
                    }
                });
    }

    /**
     * Shows a single-choice list of channel options. noticeType starts at the row's current vals
     * less 1 and is replaced by a tapped option's 0-based position. noticeType is one field shared by
     * every dialog this view model opens.
     */
    public void showNoticeDialog (int groupPo,int noticePo,String id, int type, String keys,List<MessageNoticeInfo> infos){

        // Inflated without a parent, since the Dialog supplies the container through
        // setContentView.
        View dialogContent = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.message_dialog_notice, null);
        Dialog dialog = new Dialog(fragment.getActivity(), R.style.message_selectorDialog);
        dialog.setContentView(dialogContent);

        Button buConfirm = (Button)dialogContent.findViewById(R.id.dig_push_confirm);
        Button buCancel = (Button)dialogContent.findViewById(R.id.dig_push_cancel);

        RecyclerView recyclerView = (RecyclerView)dialogContent.findViewById(R.id.alarm_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment._mActivity));

        final MessageNoticeAdapter alarmGroupAdapter = new MessageNoticeAdapter(infos);
        recyclerView.setAdapter(alarmGroupAdapter);

        // For a row with vals 0 this is -1, so confirming without tapping an option sends 0, which
        // setNoticeType's switch ignores.
        noticeType.set(type - 1);

        for (int j = 0;j < infos.size();j++) {
            infos.get(j).setOnItemClickListener(new MessageNoticeInfo.OnItemClickListener() {
                @Override
                public void onItemClick(MessageNoticeInfo item) {

                    // An option's vals equals its list index, so comparing it with z marks exactly
                    // the tapped option and clears the rest.
                    for(int z = 0 ; z < infos.size();z++) {
                        if (z == item.getVals()) {
                            infos.get(z).setType(1);
                        } else {
                            infos.get(z).setType(0);
                        }
                    }
                    // The last tap wins, and confirm reads this shared field rather than the
                    // options' types.
                    noticeType.set(item.getVals());
                    alarmGroupAdapter.notifyDataSetChanged();
                }
            });
        }

        recyclerView.setAdapter(alarmGroupAdapter);

        buConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // list positions start at 0, notice values at 1
                setNoticeType(groupPo,noticePo,id,noticeType.get() + 1,keys);

                // The dialog closes as soon as the request starts. The result is handled by
                // setNoticeType's subscriber, which is bound to the fragment's lifecycle rather
                // than to the dialog.
                dialog.dismiss();
            }
        });
        buCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
