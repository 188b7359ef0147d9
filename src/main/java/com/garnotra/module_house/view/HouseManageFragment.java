/*
 * Management screen that loads two groups of houses in one request and shows them in two
 * non-scrolling lists. One list holds houses the user created, each row opening
 * HouseMeCreateFragment. The other holds houses shared with the user, which can be deleted by
 * swiping through ShareHouseAdapter. Load progress, errors and the shared list's empty state are
 * observable fields read by the bound layout. RxBus events patch a renamed house into the created
 * list in place or raise the loading flag. deleteHouse is where ShareHouseAdapter's confirm dialog
 * ends up; it removes the row by position once the server confirms.
 */
package com.garnotra.module_house.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.GlideCircleTransform;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_house.R;
import com.garnotra.module_house.binding.HouseListFragmentBinding;
import com.garnotra.module_house.model.HouseGroupInfo;
import com.garnotra.module_house.remote.HouseRepository;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

@Route(path = "/house/HouseManegerFragment")
public class HouseManageFragment extends ToolbarFragment {
    /**
     * 0 after a successful load, 4 while a non-first load runs, otherwise the failed request's
     * error code.
     */
    public ObservableField<Integer> loadState = new ObservableField<>(0);
    public ObservableField<String> errorMessage = new ObservableField<>("");
    /**
     * Set to the same message as errorMessage whenever a load fails.
     */
    public ObservableField<String> shareErrorMessage = new ObservableField<>("");

    public ReplyCommand refreshCommand = new ReplyCommand(() -> {
        loadHouseGroups(false);
    });
    /**
     * Tracks only the shared group: 1 when it has no houses, 0 when it has rows.
     */
    public ObservableField<Integer> emptyState = new ObservableField<>(0);
    public ObservableField<String> createHint = new ObservableField<>("");
    public ObservableField<String> shareHint = new ObservableField<>("");

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createHint.set(getString(R.string.house_no_share_home));
        shareHint.set(getString(R.string.house_no_share_tip));
        loadHouseGroups(false);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.house_home_mamagement));
        config.setBackIcon(R.drawable.ic_action_menu);
        // The navigation button posts this fragment's own route path on "switch_fragment" instead
        // of going back.
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.get().post("switch_fragment", "/house/HouseManegerFragment");
            }
        });
        config.setMenuRes(R.menu.house_action_add);
        config.setMenuListener(item -> {
            start(HouseAddFragment.newInstance());
        });
        config.setShowBack(true);
        return config;
    }

    @Subscribe(tags = {
            @Tag("house_list_update")}, thread = EventThread.MAIN_THREAD)
    public void updateHouseList(Object object) {
        // This only sets the loading flag the layout reads; no request is made here.
        this.loading.set(true);
    }

    @Subscribe(tags = {
            @Tag("house_update_name")}, thread = EventThread.MAIN_THREAD)
    public void updateHouseName(HouseInfo houseInfo) {
        for (HouseInfo item : (List<HouseInfo>) createAdapter.getData()) {
            if (item.getHouseid().equals(houseInfo.getHouseid())) {
                item.setHousename(houseInfo.getHousename());
            }
        }
        createAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean usesEventBus() {
        // Tells the base class this fragment uses the event bus, which the @Subscribe methods need
        // in order to receive events.
        return true;
    }

    HouseListFragmentBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.house_maneger_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public ReplyCommand reloadCommand = new ReplyCommand(() -> {
        loadHouseGroups(true);
    });

    public ReplyCommand retryCommand = new ReplyCommand(() -> {
        loadHouseGroups(false);
    });

    /**
     * first chooses which indicator shows progress: loading when true, loadState 4 when false.
     * Each callback clears or overwrites both.
     */
    private void loadHouseGroups(boolean first) {
        if (first) {
            loading.set(true);
        } else {
            loadState.set(4);
        }
        HouseRepository.INSTANCE.getHouseGroups()
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<HouseGroupInfo>>() {
                    @Override
                    protected void onSuccess(List<HouseGroupInfo> houseGroupInfos) {
                        loading.set(false);
                        loadState.set(0);
                        showHouseGroups(houseGroupInfos);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loading.set(false);
                        loadState.set(e.code);
                        errorMessage.set(e.message);
                        // Both message fields get the same text, so the created and shared
                        // sections can each show the error.
                        shareErrorMessage.set(e.message);
                    }
                });
    }

    /**
     * Expects at least two groups: index 0 holds the created houses and index 1 the shared ones. A
     * shorter list makes get throw IndexOutOfBoundsException. The created list is shown even when
     * empty, but an empty shared group only sets emptyState to 1.
     */
    private void showHouseGroups(List<HouseGroupInfo> data) {
        showCreatedHouses(data.get(0).getList());
        HouseGroupInfo shareHouses = data.get(1);

        if (shareHouses.getList().size() == 0) {
            emptyState.set(1);
        } else {
            showShareHouses(shareHouses.getList());
            emptyState.set(0);
        }
    }

    BaseQuickAdapter createAdapter;

    /**
     * The first call builds the adapter and wires createRecyclerView once; later calls swap in the
     * new list with replaceData.
     */
    private void showCreatedHouses(List<HouseInfo> data) {
        if (createAdapter == null) {
            // 设置数据适配器
            createAdapter = new BaseQuickAdapter<HouseInfo, BaseViewHolder>(R.layout.house_item_create_me, data) {
                @Override
                protected void convert(BaseViewHolder helper, HouseInfo item) {
                    helper.setText(R.id.house_name, item.getHousename());
                    helper.setText(R.id.house_create_name, item.getNickname());
                    ImageView head = helper.getView(R.id.house_create_user);

                    DrawableTypeRequest<String> builder = Glide.with(_mActivity).load(item.getFaces());
                    builder.transform(new BitmapTransformation[]{new GlideCircleTransform(_mActivity)});
                    builder.into(head);
                    LinearLayout linearLayout = helper.getView(R.id.house_ll);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the detail screen for this created house.
                            start(HouseMeCreateFragment.newInstance(item));
                        }
                    });
                }
            };
            binding.createRecyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));
            // Vertical scrolling is turned off for this list, as it is for the shared list.
            binding.createRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.createRecyclerView.setAdapter(createAdapter);
        } else {
            createAdapter.replaceData(data);
        }
    }

    BaseQuickAdapter shareAdapter;

    /**
     * ShareHouseAdapter is given this fragment so its delete dialog can call back into
     * deleteHouse; the view is wired only on the first call.
     */
    private void showShareHouses(List<HouseInfo> data) {
        if (shareAdapter == null) {
            // 设置数据适配器
            shareAdapter = new ShareHouseAdapter(this, R.layout.house_item_share, data);
            binding.shareRecyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));
            binding.shareRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.shareRecyclerView.setAdapter(shareAdapter);
        } else {
            shareAdapter.replaceData(data);
        }
    }

    /**
     * The share is deleted by the HouseInfo's getId, not its house id. position is the row index
     * read when the user confirmed. On success that row is removed, and when the removal leaves
     * the list empty, emptyState becomes 1. On failure the row stays and a toast shows the
     * message.
     */
    void deleteHouse(final HouseInfo item, final int position) {
        HouseRepository.INSTANCE.deleteShare(item.getId())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity, getString(R.string.common_loading), true) {
                    @Override
                    protected void onSuccess(Object o) {
                        shareAdapter.remove(position);
                        if (shareAdapter.getData().size() == 0) {
                            emptyState.set(1);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtils.showErrorToast(responseThrowable.message);
                    }
                });
    }
}
