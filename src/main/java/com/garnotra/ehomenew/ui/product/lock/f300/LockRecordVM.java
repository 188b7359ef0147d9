/*
 * Drives a lock-record screen that shows one of two paged lists in a single RecyclerView, chosen
 * by type: open records through openAdapter or authorization records through noticeAdapter.
 * initData loads the first page and replaces the adapter contents, while the endless-scroll
 * listener calls initDataLoad to append the next page. Both keep the id of the last loaded entry
 * in recordId and pass it back as the paging cursor. The tab, refresh and retry commands go back
 * to page one, and the password edit and delete requests reload page one on success. Every request
 * is bound to the fragment lifecycle through bindToLifecycle.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.bean.f300.LockRecordInfoList;
import com.garnotra.ehomenew.data.bean.f300.LockRecordOpenInfo;
import com.garnotra.ehomenew.data.bean.f300.LockRecordOpenInfoList;
import com.garnotra.ehomenew.data.bean.f300.LockRecordinfo;
import com.garnotra.ehomenew.data.bean.f300.ServerKey;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentYglockRecordBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.support.widget.recycler.EndlessRecyclerOnScrollListener;
import com.garnotra.ehomenew.support.widget.recycler.LoadingFooter;
import com.garnotra.ehomenew.support.widget.recycler.RecyclerViewStateUtils;
import com.garnotra.ehomenew.ui.common.adapter.LockRecordAdapter;
import com.garnotra.ehomenew.ui.common.adapter.LockRecordOpenAdapter;

import java.util.List;

public class LockRecordVM implements ViewModel {

    private FragmentYglockRecordBinding mBinding;
    private LockRecordFragment mFragment;
    /**
     * Set to 2 when a first-page response arrives, 3 when the request fails with the message
     * "暂无数据", and 4 on any other failure.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    private LockRecordAdapter noticeAdapter;
    private LockRecordOpenAdapter openAdapter;
    private String eqmid;
    /**
     * Turned on by the refresh, retry and tab commands; every first-page response or failure turns
     * it off again.
     */
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
    /**
     * Raised by an authorization entry's Y action to ask for the time picker; nothing in this
     * class sets it back to false.
     */
    public final ObservableField<Boolean> isShowStartTimePicker = new ObservableField<Boolean>(false);
    /**
     * Password sequence of the entry whose Y action ran last. updatePwd sends it, so that action
     * must run before updatePwd; until then it is null.
     */
    private  String seq;
    /**
     * Starts empty; updatePwd sends whatever value it holds when called.
     */
    public  ObservableField<String> endTime=new ObservableField<>("");
    private int type=1;//1开锁记录，2授权记录
    /**
     * Paging cursor: the parsed id of the last entry in the last group of the most recent
     * non-empty page. It starts at 0, and the tab commands reset it to 0.
     */
    private  int recordId=0;

    /**
     * Reloads page one of the current type without resetting recordId; the response recomputes it
     * anyway.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(0);
    });

    public final ReplyCommand onBackCommand = new ReplyCommand<>(() -> {
        mFragment.removeFragment();
    });
    /**
     * Switches to open records: the cursor and type are reset before loading, so initData attaches
     * openAdapter and later scrolling pages from the new first page.
     */
    public final ReplyCommand onOpenCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        recordId=0;
        type = 1;
        initData(0);

    });
    /**
     * Same as onOpenCommand but for authorization records, which initData shows through
     * noticeAdapter.
     */
    public final ReplyCommand onEmpowerCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        recordId=0;
        type = 2;
        initData(0);

    });
    //初始化滚动监听
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mBinding.recyclerView);
            if (state != LoadingFooter.State.Loading) {
                RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Loading, null);
                initDataLoad(recordId);
            }
        }
    };

    /**
     * 列表首项在顶部时才允许下拉刷新
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        // Child 0 is the first visible row. Its top goes negative once that row is partly scrolled
        // off, which disables swipe refresh. With no children scrollY stays 0 and refresh stays
        // enabled.
        int scrollY = 0;
        if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() != 0) {
            View c = mBinding.recyclerView.getChildAt(0);
            scrollY = c.getTop();
        }
        mBinding.swipeRefreshLayout.setEnabled(scrollY >= 0);
    });

    /**
     * Starts on the open-record tab: checks its button, attaches openAdapter and the scroll
     * listener, then loads page one with recordId still 0.
     */
    public LockRecordVM(LockRecordFragment fragment, FragmentYglockRecordBinding binding, String id) {
        this.mBinding = binding;
        this.mFragment = fragment;
        this.eqmid=id;
        noticeAdapter=new LockRecordAdapter(mFragment.mActivity);
        openAdapter=new LockRecordOpenAdapter(mFragment.getActivity());
        mBinding.lockOpenRecord.setChecked(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(openAdapter);
        mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
        initData(recordId);

    }


    /**
     * Loads page topic_id for the current type and replaces the list. Each call re-attaches the
     * adapter for that type before the request, so a type switch changes what the RecyclerView
     * shows even before the response arrives.
     */
    private void initData(int topic_id) {
        if (type==2){
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
        mBinding.recyclerView.setAdapter(noticeAdapter);
        mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
            YaoGuangRemoteDataSource.getInstance().getRecordList(eqmid,topic_id)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<List<LockRecordinfo>>() {
                        @Override
                        public void onNext(List<LockRecordinfo> lockRecordinfos) {
                            pageStatus.set(2);
                            isRefreshing.set(false);
                            // An empty page leaves the adapter contents and recordId unchanged;
                            // only the status and spinner change.
                            if (lockRecordinfos.size()>0){
                                for (int i=0;i<lockRecordinfos.size();i++){
                                    if (i==0){
                                        // Only the first group gets isFirst set to true; later
                                        // groups are left untouched.
                                        lockRecordinfos.get(i).isFirst.set(true);
                                    }
                                    for (LockRecordInfoList lockRecordInfoList:lockRecordinfos.get(i).getList()){
                                        // Entries with pwdtype "1" get isPwdOne true. Any other
                                        // entry gets false, and a non-empty authtime is split on
                                        // "~" into labelled times: "A~B" gives stime "开始时间：A" and
                                        // etime "结束时间：B". Such an authtime must contain "~",
                                        // because time[1] is read.
                                        if(lockRecordInfoList.getPwdtype().equals("1")){
                                            lockRecordInfoList.isPwdOne.set(true);
                                        }else{
                                            if (!lockRecordInfoList.getAuthtime().equals("")){
                                                String time[]= lockRecordInfoList.getAuthtime().split("~");
                                                lockRecordInfoList.stime.set("开始时间："+time[0]);
                                                lockRecordInfoList.etime.set("结束时间："+time[1]);
                                            }

                                            lockRecordInfoList.isPwdOne.set(false);
                                        }
                                        // Each entry calls back into this view model. The Y action
                                        // stores the entry's password sequence for updatePwd and
                                        // raises the time picker. The D action deletes at once.
                                        lockRecordInfoList.setOnItemClickListener(new LockRecordInfoList.OnItemClickListener() {
                                            @Override
                                            public void onItemYClick(LockRecordInfoList account) {
                                                seq=account.getPasswordseq();
                                                isShowStartTimePicker.set(true);
                                                // set(true) does not notify when the field already
                                                // holds true, so notifyChange makes observers fire
                                                // on every click.
                                                isShowStartTimePicker.notifyChange();

                                            }

                                            @Override
                                            public void onItemDClick(LockRecordInfoList account) {
                                                // Sends the same updatePwdTime request that
                                                // updatePwd uses, but with type "0", an empty time
                                                // and the entry's own eqmid.
                                                deletePwd(account.getEqmid(),account.getPasswordseq(),"0","");

                                            }
                                        });
                                    }
                                }
                                // Takes the cursor from the last entry of the last group. That
                                // group's list must be non-empty and its id numeric, or get or
                                // parseInt throws.
                                LockRecordinfo item=lockRecordinfos.get(lockRecordinfos.size()-1);
                                recordId=Integer.parseInt(item.getList().get(item.getList().size()-1).getId());
                                // clear followed by replaceAll replaces the first page completely
                                // and drops any pages appended by scrolling.
                                noticeAdapter.clear();
                                noticeAdapter.replaceAll(lockRecordinfos);
                                noticeAdapter.notifyDataSetChanged();
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            isRefreshing.set(false);
                            // A failure whose message is exactly "暂无数据" shows the empty state (3).
                            // Any other failure, including one with a null message, shows the
                            // error state (4).
                            if("暂无数据".equals(e.getMessage())){
                                pageStatus.set(3);
                            }else{
                                pageStatus.set(4);
                            }
                        }
                    });
        }else{
            // Open-record branch: same flow as above, but the response gets no per-entry
            // processing or click listeners; only the first group's isFirst flag is set.
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.mActivity));
            mBinding.recyclerView.setAdapter(openAdapter);
            mBinding.recyclerView.addOnScrollListener(mOnScrollListener);
            YaoGuangRemoteDataSource.getInstance().getRecordSList(eqmid,topic_id)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<List<LockRecordOpenInfo>>() {

                        @Override
                        public void onNext(List<LockRecordOpenInfo> lockRecordinfos) {
                            pageStatus.set(2);
                            isRefreshing.set(false);
                            if (lockRecordinfos.size()>0){
                                for (int i=0;i<lockRecordinfos.size();i++){
                                    if (i==0){
                                        lockRecordinfos.get(i).isFirst.set(true);
                                    }
                                }
                                LockRecordOpenInfo item=lockRecordinfos.get(lockRecordinfos.size()-1);
                                recordId=Integer.parseInt(item.getList().get(item.getList().size()-1).getId());
                                openAdapter.clear();
                                openAdapter.replaceAll(lockRecordinfos);
                                openAdapter.notifyDataSetChanged();
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            isRefreshing.set(false);
                            if("暂无数据".equals(e.getMessage())){
                                pageStatus.set(3);
                            }else{
                                pageStatus.set(4);
                            }
                        }
                    });

        }
    }

    /**
     * Fetches the page after cursor topic_id for the current type and appends it. Unlike initData,
     * it does not touch the adapter binding, pageStatus or isRefreshing. Appended authorization
     * entries also skip the isFirst, time and listener setup that initData applies.
     */
    private void initDataLoad(int topic_id) {
        if (type==2){

            YaoGuangRemoteDataSource.getInstance().getRecordList(eqmid,topic_id)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<List<LockRecordinfo>>() {
                        @Override
                        public void onNext(List<LockRecordinfo> lockRecordinfos) {
                            // The footer is reset before the size check, so an empty page also
                            // releases the scroll guard. recordId is then unchanged, and the next
                            // scroll to the end asks for the same cursor again.
                            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Normal, null);
                            if (lockRecordinfos.size()>0){
                                LockRecordinfo item=lockRecordinfos.get(lockRecordinfos.size()-1);
                                recordId=Integer.parseInt(item.getList().get(item.getList().size()-1).getId());
                                noticeAdapter.addAll(lockRecordinfos);
                                noticeAdapter.notifyDataSetChanged();
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Resetting the footer on failure lets the next scroll to the end
                            // retry the same cursor.
                            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Normal, null);
                        }
                    });
        }else {
            YaoGuangRemoteDataSource.getInstance().getRecordSList(eqmid,topic_id)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<List<LockRecordOpenInfo>>() {
                        @Override
                        public void onNext(List<LockRecordOpenInfo> lockRecordinfos) {
                            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Normal, null);
                            if (lockRecordinfos.size()>0){
                                LockRecordOpenInfo item=lockRecordinfos.get(lockRecordinfos.size()-1);
                                recordId=Integer.parseInt(item.getList().get(item.getList().size()-1).getId());
                                openAdapter.addAll(lockRecordinfos);
                                openAdapter.notifyDataSetChanged();
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            RecyclerViewStateUtils.setFooterViewState(mFragment.mActivity, mBinding.recyclerView, 0, LoadingFooter.State.Normal, null);
                        }
                    });
        }
    }

    /**
     * 权限删除用户密码
     */
    public void deletePwd(String mainid ,String seq,String type, String times){

        // ProgressSubscriber gets the activity and the message "正在删除...". On success it toasts and
        // reloads page one of the current type, which re-applies isFirst, times and listeners. On
        // failure only a toast appears and the list stays as it is.
        YaoGuangRemoteDataSource.getInstance().updatePwdTime(mainid,seq,type,times)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<ServerKey>(new SubscriberOnNextErrorListener<ServerKey>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("删除失败");
                    }

                    @Override
                    public void onNext(ServerKey configs, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("删除成功");
                        initData(0);
                    }
                },mFragment.getActivity(),"正在删除..."));

    }
    /**
     * 修改密码时间
     */
    public void updatePwd() {
        // Sends type "1" with the seq stored by the last Y action and the current endTime, using
        // the eqmid passed to the constructor. Success reloads page one just as deletePwd does.
        YaoGuangRemoteDataSource.getInstance().updatePwdTime(eqmid,seq,"1",endTime.get())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<ServerKey>(new SubscriberOnNextErrorListener<ServerKey>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("修改失败");
                    }

                    @Override
                    public void onNext(ServerKey configs, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("修改成功");
                        initData(0);
                    }
                },mFragment.getActivity(),"正在修改..."));

    }


}
