/*
 * Shows the keyboard passwords of one lock as a paged list whose rows swipe out to a delete
 * button. The constructor parses the device's remark JSON into remarkInfo, whose lock id drives
 * every page request and whose MAC drives deletion. loadFirstPage clears and refills pwdList and
 * builds the adapter on its first success; loadPage appends later pages to the same list and only
 * notifies the adapter built on it. Deletion makes no server call here: confirmDelete starts a
 * Bluetooth connection and fills the shared bleSession, and the result arrives later through
 * onRxEvent, which reloads the list.
 */
package com.garnotra.module_lock.viewmodel;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.Gson;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.lib_common.model.lock.LockPwd;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.lib_common.model.lock.event.RxEvent;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.bean.LockRemarkInfo;
import com.garnotra.module_lock.databinding.RecyclerListBindingBase;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

//锁用户详情
public class LockUserDetailViewModel implements ViewModel {
    //页面状态：0 有数据，1 无数据，2 加载失败，4 加载中
    public final ObservableField<Integer> pageState = new ObservableField<>(4);
    /**
     * Refresh indicator flag: set true only by refreshCommand and cleared by both callbacks of
     * both loads.
     */
    public final ObservableField<Boolean> refreshing = new ObservableField<>(false);
    /**
     * Set true only by loadMoreCommand and cleared only by loadPage's callbacks.
     */
    public final ObservableField<Boolean> loadingMore = new ObservableField<>(false);
    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public final ObservableField<String> hintText = new ObservableField<>("");

    /**
     * Host fragment; supplies the activity for the layout manager, divider and dialog, and the
     * resources for the divider colour.
     */
    private BaseFragment hostView;
    private RecyclerListBindingBase binding;
    private KjxRepo repository;
    private BaseQuickAdapter<LockPwd.ListBean, BaseViewHolder> adapter;
    /**
     * Parsed once in the constructor from the device's remark; its lock id goes with every page
     * request and its MAC is used for the Bluetooth delete.
     */
    private LockRemarkInfo remarkInfo;
    /**
     * Last page number requested, starting at 1; refreshCommand resets it to 1 and loadMoreCommand
     * pre-increments it, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * The one backing list for both loads: loadFirstPage clears and refills it, loadPage appends
     * to it.
     */
    private List<LockPwd.ListBean> pwdList = new ArrayList<>();

    //下拉刷新
    public final ReplyCommand refreshCommand = new ReplyCommand(() -> {
        Log.d("LockUserDetailVM", "onRefreshCommand called");
        // Reset before loading so the next load-more asks for page 2 again.
        page = 1;
        refreshing.set(true);
        loadFirstPage();
    });

    //上拉加载
    public final ReplyCommand loadMoreCommand = new ReplyCommand(() -> {
        loadingMore.set(true);
        // Pre-increment: with page at 1 this requests page 2 and page stays 2 whatever the reply.
        loadPage(++page);
    });

    /**
     * The first load starts inside the constructor, so binding and hostView must be usable when
     * the view model is created.
     */
    public LockUserDetailViewModel(BaseFragment hostView, RecyclerListBindingBase binding, Device device) {
        this.hostView = hostView;
        this.binding = binding;
        repository = KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance());
        // Must run before loadFirstPage, since the request reads the lock id from remarkInfo.
        remarkInfo = new Gson().fromJson(device.getRemark(), LockRemarkInfo.class);
        loadFirstPage();
    }

    //首次获取密码列表
    private void loadFirstPage() {
        // Every first-page load shows the loading state, including refreshes and the reload after
        // a delete result.
        pageState.set(4);
        // Requests page 1 directly instead of reading page, so the constructor and onRxEvent load
        // correctly whatever the counter holds.
        repository.getListKeyBoardPwd(remarkInfo.getLockid(), 1)
                .map(LockPwd::getList)
                .subscribe(new HttpSubscriber<List<LockPwd.ListBean>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        // On failure pwdList and any existing adapter are left as they were; only
                        // the page state changes.
                        refreshing.set(false);
                        pageState.set(2);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<LockPwd.ListBean> data) {
                        refreshing.set(false);
                        // Cleared before the new data goes in, so a refresh replaces the list
                        // instead of appending to it.
                        pwdList.clear();
                        // An empty reply gives state 1 (no data), but the adapter is still built
                        // on the empty list. A later load keeps that adapter and its divider.
                        if (data.size() > 0) {
                            pageState.set(0);
                        } else {
                            pageState.set(1);
                        }
                        pwdList.addAll(data);
                        // adapter is null only until the first successful load, so setupAdapter
                        // runs at most once per view model.
                        if (adapter == null) {
                            setupAdapter(pwdList);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Acts only on the tag LOCK_KEY_BROAD_DELETE_SUCCESS, whose message is read as a Boolean: true
     * shows the deleted toast, false the password-invalid toast. Other tags are ignored.
     */
    public void onRxEvent(RxEvent event) {
        if (event.getTag().equals("LOCK_KEY_BROAD_DELETE_SUCCESS")) {
            if ((Boolean) event.getMessage()) {
                ToastUtils.showSuccessToast("删除成功");
                loadFirstPage();
            } else {
                ToastUtils.showErrorToast("密码失效");
            }
            // Runs for both outcomes: it resets page to 1, sets refreshing and calls
            // loadFirstPage, so the list reloads from page 1 after any delete result.
            refreshCommand.execute();
        }
    }

    //设置适配
    private void setupAdapter(List<LockPwd.ListBean> data) {
        // Binds each row to the password, its send time, a validity label taken from
        // keyboardPwdType, and a delete button that swipes out.
        adapter = new BaseQuickAdapter<LockPwd.ListBean, BaseViewHolder>(R.layout.lock_item_user_manage, data) {
            @Override
            protected void convert(BaseViewHolder helper, LockPwd.ListBean item) {
                helper.setText(R.id.name_textview, String.valueOf(item.getKeyboardPwd()));
                helper.setText(R.id.time_textview, DateUtils.reformatTimestamp(item.getSendDate(), "yyyy.MM.dd HH:mm:ss"));

                TextView loopTypeTextView = helper.getView(R.id.loop_type_textview);
                String loopType = "";
                String loopDesc = "";
                // Type 3 adds a date-and-hour range, 5 through 14 add an HH:mm range, 1 and 2 show
                // only a label, and any other code, such as 4, leaves both strings empty.
                switch (item.getKeyboardPwdType()) {
                    case 1:
                        loopType = "单次";
                        break;
                    case 2:
                        loopType = "永久";
                        break;
                    case 3:
                        loopType = "限时";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "yyyy.MM.dd HH")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "yyyy.MM.dd HH");
                        break;
                    case 5:
                        loopType = "周末循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                        + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 6:
                        loopType = "每日循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 7:
                        loopType = "工作日循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 8:
                        loopType = "周一循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 9:
                        loopType = "周二循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 10:
                        loopType = "周三循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 11:
                        loopType = "周四循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 12:
                        loopType = "周五循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 13:
                        loopType = "周六循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    case 14:
                        loopType = "周日循环";
                        loopDesc = DateUtils.reformatTimestamp(item.getStartDate(), "HH:mm")
                                + "-" + DateUtils.reformatTimestamp(item.getEndDate(), "HH:mm");
                        break;
                    default:
                }
                // Label and range are joined with no separator, so an unknown type leaves the view
                // blank.
                loopTypeTextView.setText(loopType + loopDesc);

                SwipeLayout swipeLayout = helper.getView(R.id.time_swipelayout);
                TextView delete = helper.getView(R.id.time_delete);

                // Swipe setup is repeated on every bind, because convert runs each time a recycled
                // view is given a new row.
                swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                swipeLayout.addDrag(SwipeLayout.DragEdge.Right, delete);
                swipeLayout.setClickToClose(true);
                // setOnClickListener replaces the previous listener, so a recycled view's button
                // always acts on the row it currently shows.
                delete.setOnClickListener(v -> {
                    // The row is closed before the confirmation dialog opens, whatever the user
                    // then picks.
                    swipeLayout.close();
                    confirmDelete(item);
                });
            }
        };

        // Divider of height 2 in the lock_line colour; it is added only once, because setupAdapter
        // runs at most once.
        binding.recyclerView.addItemDecoration(new ItemDividerDecoration(hostView._mActivity, 2, hostView.getResources().getColor(R.color.lock_line)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostView._mActivity));
        binding.recyclerView.setAdapter(adapter);
    }

    //分页加载
    private void loadPage(int page) {
        // Uses the page argument, which loadMoreCommand has already advanced.
        repository.getListKeyBoardPwd(remarkInfo.getLockid(), page)
                .map(LockPwd::getList)
                .subscribe(new HttpSubscriber<List<LockPwd.ListBean>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        // A failed page leaves pwdList unchanged and shows no error state; only
                        // the indicators are cleared.
                        refreshing.set(false);
                        loadingMore.set(false);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<LockPwd.ListBean> data) {
                        refreshing.set(false);
                        loadingMore.set(false);
                        // An empty page appends nothing and skips the notify, so the list simply
                        // stops growing.
                        if (data.size() > 0) {
                            pwdList.addAll(data);
                            // Redraws the whole list, not only the appended range.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    //提示确认删除
    private void confirmDelete(LockPwd.ListBean pwd) {
        DialogBuilder builder = DialogFactory.createConfirmDialog(hostView._mActivity);
        builder.setContent("是否确定删除该密码\n请确认手机当前和门锁处于近距离范围内？");
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object data) {
                // Confirming only starts a Bluetooth connection to the lock's MAC and stores the
                // password, its id, the delete operation and the MAC in the shared
                // LockManager.bleSession; the result comes back as the RxEvent handled in
                // onRxEvent.
                LockManager.ttLockApi.connect(remarkInfo.getLockMac());
                LockManager.bleSession.setPassword(pwd.getKeyboardPwd());
                LockManager.bleSession.setPasswordId(pwd.getKeyboardPwdId());
                LockManager.bleSession.setLockOperation(LockOperation.SET_DELETE_ONE_KEYBOARDPASSWORD);
                LockManager.bleSession.setLockmac(remarkInfo.getLockMac());
            }

            // Cancelling does nothing; the row was already closed when the delete button was
            // tapped.
            @Override
            public void onCancle(Dialog dialog, Object data) {

            }
        });
        builder.show();
    }
}
