/*
 * Shows a mode's device controls in a vertical list that the user reorders by long-press drag,
 * then saves that order with the mode. newInstance packs the list and the mode's id, title, image,
 * safe and voice values into arguments, and onLazyInitView reads them back under the same keys.
 * The adapter and the drag callback share one list, so a drag changes the order that submitSort
 * later reads. Confirming from the toolbar turns each row into a ModeEqment that carries its row
 * index, sends them as JSON through ModeRepository, and on success pops back to
 * ModeSceneAddFragment and posts the response on RxBus under "MODE_SCAN_ADD".
 */
package com.garnotra.module_mode.view;

import com.hwangjr.rxbus.RxBus;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.api.ModeRepository;
import com.garnotra.module_mode.bean.ModeDeviceControl;
import com.garnotra.module_mode.bean.ModeEqment;
import com.garnotra.module_mode.binding.RecyclerBaseBinding;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 列表排序
 */

@Route(path = "/mode/ModeListSortFragment")
public class ModeListSortFragment extends ToolbarFragment {

    /**
     * Set in createView, so createView must run before initRecyclerView uses binding.recyclerView.
     */
    private RecyclerBaseBinding binding;
    private BaseQuickAdapter adapter;
    /**
     * Three parts share this one list: the adapter displays it, DragCallback.onMove reorders it,
     * and submitSort reads it in its current order.
     */
    private List<ModeDeviceControl> modeList;
    private int modeId;
    private String img;
    private String title;
    /**
     * modeId, img, title, safe and voice are not changed here; saveModes sends them to
     * saveModeWithImage exactly as they arrived.
     */
    private String safe;
    private String voice;

    @Override
    public void onLazyInitView(Bundle savedInstance) {
        super.onLazyInitView(savedInstance);
        // These keys must match the ones newInstance writes, or the fields come back null or 0.
        modeList = getArguments().getParcelableArrayList("extra_mode_list");
        modeId = getArguments().getInt("modeId");
        img = getArguments().getString("img");
        title = getArguments().getString("title");
        safe = getArguments().getString("safe");
        voice = getArguments().getString("voice");
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<ModeDeviceControl, BaseViewHolder>(R.layout
                .mode_item_sort, modeList) {
            @Override
            protected void convert(BaseViewHolder helper, ModeDeviceControl moudeDeviceControl) {
                helper.setText(R.id.deviceName, moudeDeviceControl.getTitle());
                // If the status is null or empty, deviceState gets no text at all.
                if (!TextUtils.isEmpty(moudeDeviceControl.getStatus())){
                        // A row with a non-empty controll list shows "全开"/"全关" for "88"/"89". A
                        // row without one shows "打开"/"关闭" instead.
                        if (moudeDeviceControl.getControll() != null && !moudeDeviceControl.getControll().isEmpty()) {
                        switch (moudeDeviceControl.getStatus()){
                            case "88" :
                                helper.setText(R.id.deviceState, "全开");
                                break;
                            case "89" :
                                helper.setText(R.id.deviceState, "全关");
                                break;
                            // Any status other than "88" or "89" is shown as the raw status
                            // string.
                            default:
                                helper.setText(R.id.deviceState, moudeDeviceControl.getStatus());
                                break;
                        }

                    }else {
                        switch (moudeDeviceControl.getStatus()){
                            case "88" :
                                helper.setText(R.id.deviceState, "打开");
                                break;
                            case "89" :
                                helper.setText(R.id.deviceState, "关闭");
                                break;
                            default:
                                helper.setText(R.id.deviceState, moudeDeviceControl.getStatus());
                                break;
                        }

                    }
                }

                ImageView imageView = helper.getView(R.id.imageView);
                // The placeholder drawable shows until the icon loads.
                Glide.with(mContext)
                        .load(moudeDeviceControl.getIcon())
                        .placeholder(R.drawable.mode_default_image)
                        .into(imageView);

            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));
        binding.recyclerView.setAdapter(adapter);
        // Links long-press dragging to the list, using DragCallback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragCallback());
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("设备排序");
        config.setMenuRes(R.menu.mode_menu_sure);
        // The toolbar's confirm menu is the only place submitSort is called. The listener does not
        // check which menu item was tapped.
        config.setMenuListener(item -> submitSort());
        config.setShowBack(true);
        return config;
    }

    private void submitSort() {
        ArrayList<ModeEqment> modeEqments = new ArrayList<>();
        // Reads modeList in its current, possibly dragged, order. Each row's index becomes its
        // sort value: the third row gets 2.
        for (int i = 0; i < modeList.size(); i++) {
            addEquipment(modeList.get(i), modeEqments, i);
        }
        saveModes(modeEqments);
    }

    /**
     * The argument keys here must stay in step with those read in onLazyInitView.
     */
    public static ModeListSortFragment newInstance(ArrayList<ModeDeviceControl> modeDeviceControls,
                                                   int modeId, String title, String img, String safe, String voice) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_mode_list", modeDeviceControls);
        args.putInt("modeId", modeId);
        args.putString("img", img);
        args.putString("title", title);
        args.putString("safe", safe);
        args.putString("voice", voice);
        ModeListSortFragment fragment = new ModeListSortFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getBaseActivity().showStatusBar();
        binding = DataBindingUtil.inflate(inflater, R.layout.mode_list_sort_fragment, container, false);
        binding.setPresenter(this);
        return binding.getRoot();
    }

    /**
     * Lets rows move only up or down by long-press dragging. Swiping is off.
     */
    public class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // The swipe flags are 0, so ItemTouchHelper never swipes a row and onSwiped stays
            // empty.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Moves the row on screen. The swap below reorders the entries in modeList, which the
            // adapter shows and submitSort reads.
            adapter.notifyItemMoved(fromPosition, toPosition);
            Collections.swap(modeList, source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    }

    /**
     * Copies the control's eqmid, channel, delay, icon, status, command and title getters into the
     * single-letter setters of a new ModeEqment. setS gets the row index i.
     */
    private void addEquipment(ModeDeviceControl modeDeviceControl, List<ModeEqment> modeEqments, int i) {
        ModeEqment modeEqment = new ModeEqment();
        modeEqment.setE(modeDeviceControl.getEqmid());
        modeEqment.setC(modeDeviceControl.getChannel());
        modeEqment.setD(modeDeviceControl.getDelay());
        modeEqment.setS(i);
        modeEqment.setIcon(modeDeviceControl.getIcon());
        modeEqment.setSt(modeDeviceControl.getStatus());
        modeEqment.setCmd(modeDeviceControl.getCommand());
        modeEqment.setT(modeDeviceControl.getTitle());
        modeEqments.add(modeEqment);
    }

    /**
     * Gson writes the list as JSON text, which is then parsed into the org.json JSONArray that
     * saveModeWithImage takes.
     */
    private void saveModes(List<ModeEqment> modeEqments) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(new Gson().toJson(modeEqments));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModeRepository.INSTANCE
                .saveModeWithImage(modeId, title, img, safe, voice, jsonArray)
                .compose(bindToLifecycle())
                .subscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // Errors only show a toast. The fragment stays open and the order the user
                        // arranged is kept.
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        ToastUtils.showSuccessToast2("保存成功");
                        // The toast and the popTo call come before the RxBus post, so subscribers
                        // to "MODE_SCAN_ADD" receive the server's response object after the
                        // navigation call.
                        popTo(ModeSceneAddFragment.class,true);
                        RxBus.get().post("MODE_SCAN_ADD",o);
                    }
                });
    }

}
