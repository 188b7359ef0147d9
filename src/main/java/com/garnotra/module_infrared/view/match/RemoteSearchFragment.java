/*
 * Searches a remote-control library page by page, shows the results in a list, and posts the
 * tapped remote on the RxBus event "infrared_device_add". Arguments from newInstance are read in
 * onViewCreated. Each time the fragment becomes visible it searches page 0 with the stored
 * keyword, and the refresh and load-more commands bound to the layout also call search. search
 * only runs while resumed; it builds a Page in requestPage and sends it to the official or DIY
 * search depending on library. onSearchDone then replaces or appends adapter data depending on
 * isLoadingMore, which it clears at the end.
 */
package com.garnotra.module_infrared.view.match;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.tiqiaa.client.IRemoteClient;
import com.tiqiaa.client.impl.RemoteClient;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.view.divider.LinearDivider;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.RefreshListBinding;
import com.garnotra.module_infrared.adapter.RemoteAdapter;

import java.util.ArrayList;
import java.util.List;

public class RemoteSearchFragment extends BaseFragment implements IRemoteClient.CallbackOnSearchDone {

    /**
     * Set by onSupportVisible and onSupportInvisible; while it is false, search sends no request,
     * so commands fired while hidden do nothing.
     */
    protected boolean resumed = false;
    /**
     * 0 makes sendSearch use searchOfficial; any other value uses searchDiy.
     */
    protected int library = 0;
    protected RefreshListBinding binding;
    protected IRemoteClient remoteClient;
    private RemoteAdapter adapter;
    /**
     * Holds the last page requested; loadMoreCommand asks for its number plus one, so after page 0
     * the next request is page 1.
     */
    private Page page;
    protected String keyword;

    private int appliance_type = 0; // 定义遥控器类型码，默认为0

    /**
     * Tells onSearchDone whether to append (true) or replace the list; it is reset to false after
     * every result.
     */
    public final ObservableField<Boolean> isLoadingMore = new ObservableField<>(false);
    public ObservableField<Integer> emptyState = new ObservableField<>(0);
    public ObservableField<String> title = new ObservableField<>("无遥控器面板");

    /**
     * emptyState is set to 4 before the resumed check in search, so it changes even when no
     * request goes out.
     */
    public final ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        emptyState.set(4);
        search(0, keyword);
    });
    public final ReplyCommand loadMoreCommand = new ReplyCommand<>(() -> {
        isLoadingMore.set(true);
        search(page.getPage()+1, keyword);
    });

    /**
     * These keys must match the ones read back in onViewCreated; "key" becomes the initial search
     * keyword.
     */
    public static RemoteSearchFragment newInstance(int library, int appliance_type, String key) {
        Bundle args = new Bundle();
        args.putInt("library", library);
        args.putInt("infrared_device_appliance_type", appliance_type);
        args.putString("key", key);
        RemoteSearchFragment fragment = new RemoteSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestPage(int pageNo,String pageKeyword) {
        Logger.d("关键字：" + pageKeyword);
        // A new Page replaces the field on each request, so loadMoreCommand always counts from the
        // latest request.
        page = new Page();
        page.setAppliance_type(appliance_type); // 传递遥控器类型码
        Logger.d("appliance_type:"+appliance_type);
        page.setPage(pageNo);
        page.setKeyword(pageKeyword);
        sendSearch(page);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        this.resumed = false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        this.resumed = true;
        // Re-runs page 0 every time the fragment is shown, and its result replaces any pages
        // loaded earlier because isLoadingMore is false.
        search(0, keyword);
    }



    @Override
    public void onSearchDone(int errorId, List<Remote> remotes) {
        // Cleared first so that every outcome ends with either 0 or the state set below.
        emptyState.set(0);
        if (errorId != 1) {
            if (remotes != null && remotes.size() > 0) {
                // Load more appends after the existing rows, while a refresh or a first search
                // replaces them.
                if (isLoadingMore.get().booleanValue()) {
                    adapter.addData(remotes);
                } else {
                    adapter.replaceData(remotes);
                }
            } else {

                // An empty or null result on the first page clears the list and shows the empty
                // state; on later pages it leaves the list as it is.
                if (!isLoadingMore.get().booleanValue()) {
                    adapter.replaceData(new ArrayList<Remote>());
                    emptyState.set(2);
                }
                // Shown both for an empty first page and for a load more that returns nothing.
                ToastUtils.showErrorToast("无更多遥控器");
            }
        } else {
            // When errorId is 1, the list is left unchanged and only emptyState changes, to 2.
            emptyState.set(2);
        }
        isLoadingMore.set(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        library = getArguments().getInt("library", library);
        appliance_type = getArguments().getInt("infrared_device_appliance_type",0); // 获取遥控器类型码
        keyword = getArguments().getString("key", "");

        // Starts with no data; rows only arrive through onSearchDone.
        adapter = new RemoteAdapter(R.layout.infrared_item_search_key, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Remote sr = RemoteSearchFragment.this.adapter.getItem(position);
                RxBus.get().post("infrared_device_add", sr);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new LinearDivider.Builder(_mActivity).setColor(ContextCompat.getColor(_mActivity, R.color.infrared_line)).setSize(2).build());
        remoteClient = new RemoteClient(_mActivity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.infrared_match_seach_pager,container,false);
        // Binding this fragment as viewModel exposes its observable fields and commands to the
        // layout.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    public void search(int pageNo, String keyword) {
        // The keyword is stored even when not resumed, so the next onSupportVisible searches with
        // it.
        this.keyword = keyword;
        if (this.resumed) {
            // Only a page-0 search switches to state 4; load more keeps the current list visible.
            if(pageNo == 0) {
                emptyState.set(4);
            }
            requestPage(pageNo, this.keyword);
        }
    }

    private void sendSearch(Page page) {
        if (this.library == 0) {
            this.remoteClient.searchOfficial(page, this);//与服务端交互，获取数据
        } else {
            this.remoteClient.searchDiy(page, this);
        }
    }
}
