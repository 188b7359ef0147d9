/*
 * Screen that lists security timers from MainRepository in a swipeable RecyclerView and lets the
 * user add, edit, delete or toggle them. loadTimers runs when the activity is created and again on
 * every "socket_security_update" bus event. It fills or refreshes the adapter and sets pageState,
 * which reaches the layout because createView binds this fragment as the view model. Delete and
 * toggle requests patch the adapter in place on success instead of reloading. showTimers uses
 * mBinding, so createView must have run before any load completes.
 */
package com.garnotra.module_main.securitytimer;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_main.R;
import com.garnotra.module_main.databinding.RecyclerBinding;
import com.garnotra.module_main.model.SecurityTimer;
import com.garnotra.module_main.data.MainRepository;
import com.garnotra.module_main.timer.AddTimerFragment;

import java.util.List;

public class SecurityTimerFragment extends ToolbarFragment {

    private RecyclerBinding mBinding;
    /**
     * Starts at 4. It becomes 0 after a successful load, the error's code after a failed one, and
     * 1 once the last row is deleted.
     */
    public final ObservableField<Integer> pageState = new ObservableField<>(4);
    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public final ObservableField<String> addTimerText = new ObservableField<>("添加定时器");
    /**
     * Opens the same add screen as the toolbar menu item.
     */
    public final ReplyCommand addCommand = new ReplyCommand(() -> start(AddTimerFragment.create()));

    private BaseQuickAdapter mAdapter;

    /**
     * The payload is ignored; any event with this tag reloads the whole list on the main thread.
     */
    @Subscribe(tags = {@Tag("socket_security_update")}, thread = EventThread.MAIN_THREAD)
    public void receiver(String s) {
        loadTimers();
    }

    public static SecurityTimerFragment newInstance() {
        Bundle args = new Bundle();
        SecurityTimerFragment fragment = new SecurityTimerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig toolbarConfig = new ToolbarFragment.ToolbarConfig();
        toolbarConfig.setTitle("安防定时");
        toolbarConfig.setShowBack(true);
        toolbarConfig.setMenuRes(R.menu.main_menu_right);
        toolbarConfig.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                start(AddTimerFragment.create());
            }
        });
        return toolbarConfig;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadTimers();
    }

    private void loadTimers() {
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so these callbacks
        // do not run on a destroyed view.
        MainRepository.INSTANCE.loadSafeTimers()
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<List<SecurityTimer>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        pageState.set(e.code);
                    }

                    @Override
                    protected void onSuccess(List<SecurityTimer> timers) {
                        showTimers(timers);
                        // An empty list still sets state 0 here; state 1 is only set by
                        // deleteTimer.
                        pageState.set(0);
                    }
                });
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_security_time, container, false);
        mBinding.setViewModel(this);
        return mBinding.getRoot();
    }

    private void showTimers(List<SecurityTimer> timers) {
        // The first successful load creates the adapter and attaches it with a layout manager.
        // Later loads only swap the data in that same adapter.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<SecurityTimer, BaseViewHolder>(R.layout.main_security_item, timers) {
                @Override
                protected void convert(BaseViewHolder helper, SecurityTimer item) {
                    helper.setText(R.id.tv_time, item.getActime());
                    helper.setText(R.id.tv_security_status, item.getSecurityStatus());

                    SwipeLayout swipeLayout = helper.getView(R.id.swipelayout);
                    swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

                    TextView deleteView = helper.getView(R.id.timer_delete);
                    swipeLayout.addDrag(SwipeLayout.DragEdge.Right, deleteView);
                    swipeLayout.setClickToClose(true);

                    if (item.isTimerStatus()) {
                        helper.setImageResource(R.id.iv_securitytimer_status, R.drawable.main_security_open);
                    } else {
                        helper.setImageResource(R.id.iv_securitytimer_status, R.drawable.main_security_close);
                    }
                    helper.getView(R.id.relativelayout).setOnClickListener(v ->
                            start(AddTimerFragment.createWithTimer(item)));

                    helper.getView(R.id.iv_securitytimer_status).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is taken at click time so it matches the row's current
                            // place in the adapter.
                            toggleTimerVisibility(item, helper.getLayoutPosition());
                        }
                    });

                    deleteView.setOnClickListener(v -> {
                        // The swipe is closed first so the row is back in place while the confirm
                        // dialog shows.
                        swipeLayout.close();
                        DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
                        builder.setContent("删除定时器");
                        builder.setListener(new DeleteTimerListener(SecurityTimerFragment.this, item, helper));
                        builder.show();

                    });
                }
            };
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            mBinding.recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.replaceData(timers);
        }
    }

    // Lets DeleteTimerListener reach the private deleteTimer.
    static void requestDeleteTimer(SecurityTimerFragment fragment, String id, int position) {
        fragment.deleteTimer(id, position);
    }

    private void deleteTimer(String id, final int position) {
        MainRepository.INSTANCE.deleteSafeTimer(id)
                .compose(bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Removes only this row locally, using the position captured when the user
                        // confirmed the delete.
                        mAdapter.remove(position);
                        if (mAdapter.getData().isEmpty()) {
                            pageState.set(1);
                        }
                    }
                });
    }

    private void toggleTimerVisibility(final SecurityTimer info, final int position) {
        // Any value other than 1 becomes 1. For example, 1 gives 0, while 0 or 2 gives 1.
        final int newVisible = info.getVisible() == 1 ? 0 : 1;
        // Sends the current time and status unchanged, with only the visibility flag flipped.
        MainRepository.INSTANCE.updateSafeTimer(info.getActime(), info.getStatus(),
                newVisible, info.getId())
                .compose(bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // The local item is changed only after the server accepts; on error the
                        // row stays as it was and a toast shows the message.
                        info.setVisible(newVisible);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }
}
