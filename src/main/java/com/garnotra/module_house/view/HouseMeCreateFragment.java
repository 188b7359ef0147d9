/*
 * Shows a house the user created, with its name, the members it is shared with, and actions to
 * open the QR and rename screens, delete the house or remove a member. The HouseInfo passed
 * through newInstance is read in createView and kept in houseInfo. updateHouseName replaces it
 * when the rename screen posts "house_update_name", so later commands use the new copy.
 * onLazyInitView loads members through HouseRepository, and showShareUsers builds the list adapter
 * once and afterwards only swaps its data. Both kinds of deletion go through a confirm dialog
 * first, and a member's row is dropped only after the server call succeeds.
 */
package com.garnotra.module_house.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_house.R;
import com.garnotra.module_house.binding.AbstractToolbarBinding;
import com.garnotra.module_house.model.HouseShareUser;
import com.garnotra.module_house.remote.HouseRepository;

import java.util.List;

@Route(path = "/house/HouseMeCreateFragment")
public class HouseMeCreateFragment extends ToolbarFragment {

    /**
     * Bundle key shared by newInstance and createView. A fragment built without newInstance has no
     * arguments, so createView throws when it reads them.
     */
    public static String houseInfoKey = "house_info";

    /**
     * First set from the arguments in createView and later replaced by updateHouseName. Its id is
     * what deleteHouse and loadShareUsers send to the server.
     */
    private HouseInfo houseInfo;

    public ObservableField<Integer> status = new ObservableField<>(0); // 0:正常 2:加载失败
    public ObservableField<String> emptyTip = new ObservableField<>("");
    public ObservableField<String> housePrompt = new ObservableField<>("");
    public ObservableField<String> houseName = new ObservableField<>("");
    /**
     * Both lambdas read houseInfo when tapped, not when the field is built. They therefore pass
     * the object most recently stored by createView or updateHouseName.
     */
    public ReplyCommand qrCommand = new ReplyCommand(() -> start(HouseQrFragment.newInstance(houseInfo)));
    public ReplyCommand renameCommand = new ReplyCommand(() -> start(HouseNameUpdateFragment.newInstance(houseInfo)));

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.house_housing_sharing));
        config.setMenuRes(R.menu.house_action_delete);
        // Any menu item tap opens the confirm dialog. The house is deleted only from onSure, and
        // cancel does nothing.
        config.setMenuListener(item -> {
            DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
            builder.setContent(getString(R.string.house_home_delete_tip));
            builder.setListener(new DialogListener() {
                @Override
                public void onSure(Dialog dialog, Object o) {
                    deleteHouse();
                }

                @Override
                public void onCancle(Dialog dialog, Object o) {
                }
            });
            builder.show();
        });
        config.setShowBack(true);
        return config;
    }

    /**
     * Receives the HouseInfo that HouseNameUpdateFragment.saveName posts after a successful
     * rename. It runs on the main thread, so the bound name text can be set directly.
     */
    @Subscribe(tags = {@Tag("house_update_name")}, thread = EventThread.MAIN_THREAD)
    public void updateHouseName(HouseInfo houseInfo) {
        this.houseInfo = houseInfo;
        houseName.set(String.format(getString(R.string.house_house_name), houseInfo.getHousename()));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        emptyTip.set(getString(R.string.house_no_share_member));
        loadShareUsers();
    }

    public static HouseMeCreateFragment newInstance(HouseInfo houseInfo) {
        Bundle args = new Bundle();
        HouseMeCreateFragment fragment = new HouseMeCreateFragment();
        args.putParcelable(houseInfoKey, houseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.house_me_create_fragment, container, false);
        // houseName is filled before setViewModel, so the layout's first bind already sees the
        // formatted name.
        houseInfo = getArguments().getParcelable(houseInfoKey);
        houseName.set(String.format(getString(R.string.house_house_name), houseInfo.getHousename()));
        binding.setViewModel(this);
        return binding.getRoot();
    }

    final void deleteHouse() {
        // On success it posts "house_list_update" with the response body and pops this screen. On
        // failure it shows the server message and stays.
        HouseRepository.INSTANCE.deleteHouse(houseInfo.getHouseid()).compose(bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity, getString(R.string.common_loading), true) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                ToastUtils.showErrorToast(e.message);
            }

            @Override
            protected void onSuccess(Object data) {
                RxBus.get().post("house_list_update", data);
                pop();
            }
        });
    }

    /**
     * Null until the first successful member load. showShareUsers uses that null to decide between
     * building the list and replacing its data.
     */
    private BaseQuickAdapter adapter;

    private void loadShareUsers() {
        // An error sets status to 2 and leaves any existing list untouched. Success sets status
        // back to 0 before the rows are shown.
        HouseRepository.INSTANCE.getHouseShareUsers(houseInfo.getHouseid()).compose(bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<List<HouseShareUser>>(_mActivity) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                status.set(2);
            }

            @Override
            protected void onSuccess(List<HouseShareUser> data) {
                status.set(0);
                showShareUsers(data);
            }
        });
    }

    private void showShareUsers(List<HouseShareUser> data) {
        // Named reference so the nested listener classes below can reach fragment members such as
        // _mActivity, getString and deleteShareUser.
        final HouseMeCreateFragment _this = this;
        // The first call wires the adapter, divider and layout manager into the RecyclerView.
        // Later calls only replace the data, so the divider is not added twice.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<HouseShareUser, BaseViewHolder>(R.layout.house_item_share_user, data) {
                @Override
                protected void convert(BaseViewHolder helper, HouseShareUser item) {
                    helper.setText(R.id.house_name, item.getNickname());
                    final ImageView icon = (ImageView) helper.getView(R.id.house_share_user_image);
                    DrawableTypeRequest<String> load = Glide.with(_this._mActivity).load(item.getFaces());
                    load.transform(new BitmapTransformation[]{new GlideCircleTransform(_this._mActivity)});
                    load.into(icon);
                    SwipeLayout layout = (SwipeLayout) helper.getView(R.id.house_swipelayout);
                    TextView delete = (TextView) helper.getView(R.id.house_delete);
                    layout.setShowMode(SwipeLayout.ShowMode.PullOut);
                    layout.addDrag(SwipeLayout.DragEdge.Right, delete);
                    layout.setClickToClose(true);
                    // A new listener is set each time a row is bound, so it always holds the item
                    // currently shown in that recycled row.
                    delete.setOnClickListener(new DeleteClickListener(layout, item, helper));
                }

                // Holds the row's SwipeLayout, item and holder so the confirm dialog can later
                // tell which member and which position to delete.
                class DeleteClickListener implements View.OnClickListener {
                    SwipeLayout layout;
                    HouseShareUser item;
                    BaseViewHolder helper;

                    DeleteClickListener(SwipeLayout layout, HouseShareUser item, BaseViewHolder helper) {
                        this.layout = layout;
                        this.item = item;
                        this.helper = helper;
                    }

                    @Override
                    public void onClick(View v) {
                        // The row slides shut before the dialog opens, so it is back in place
                        // whether the user confirms or cancels.
                        layout.close();
                        DialogBuilder builder = DialogFactory.createConfirmDialog(_this._mActivity);
                        builder.setContent(_this.getString(R.string.house_home_delete_tip2));
                        builder.setListener(new DeleteConfirmListener(this));
                        builder.show();
                    }

                    class DeleteConfirmListener extends DialogListener {
                        DeleteClickListener clickListener;

                        DeleteConfirmListener(DeleteClickListener clickListener) {
                            this.clickListener = clickListener;
                        }

                        @Override
                        public void onSure(Dialog dialog, Object o) {
                            // The position is read when the user confirms, not when the row was
                            // bound, and deleteShareUser removes that row once the request
                            // succeeds.
                            _this.deleteShareUser(clickListener.item, clickListener.helper.getLayoutPosition());
                        }

                        @Override
                        public void onCancle(Dialog dialog, Object o) {
                        }
                    }
                }
            };
            binding.recyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceData(data);
        }
    }

    /**
     * The member is deleted by its own id. On success only the row at layoutPosition is removed
     * from the adapter, with no reload. On failure the list stays as it was and the server message
     * is shown.
     */
    private void deleteShareUser(HouseShareUser item, int layoutPosition) {
        HouseRepository.INSTANCE.deleteShare(item.getId()).compose(bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity, getString(R.string.common_loading), true) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                ToastUtils.showErrorToast(e.message);
            }

            @Override
            protected void onSuccess(Object data) {
                adapter.remove(layoutPosition);
            }
        });
    }

    /**
     * Set in createView. showShareUsers reaches the RecyclerView through it.
     */
    AbstractToolbarBinding binding;
}
