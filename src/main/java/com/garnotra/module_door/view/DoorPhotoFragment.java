/*
 * Shows the photos stored on disk for one door device, grouped by date, and lets the user select
 * and delete them. loadPhotos reads the device's folder, groups the files with
 * DateUtils.groupByDate and passes the groups to showPhotos, which fills an outer list whose rows
 * each hold a three-column image grid. The toolbar menu switches edit mode, and the select-all
 * command reloads with every image selected or none. Tapping an image's marker flips its select
 * flag in place; uploadSelected then deletes the flagged files off the main thread and reloads.
 * loadState, emptyText and editMode are observed by the bound layout.
 */
package com.garnotra.module_door.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.FileUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.AllSelectBindingBase;
import com.garnotra.module_door.model.DoorPhotoInfo;
import com.garnotra.module_door.photo.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.util.List;

public class DoorPhotoFragment extends ToolbarFragment {
    AllSelectBindingBase binding;
    /**
     * Created on the first non-empty load and reused after that, so it stays null while the folder
     * is missing or empty; toggleUpdateMode ignores the menu in that case.
     */
    protected BaseQuickAdapter<DoorPhotoInfo, BaseViewHolder> photoAdapter;
    /**
     * Name of the device's subfolder; read from the arguments in onBeforeCreateView and used by
     * loadPhotos to build the path.
     */
    protected String deviceName;
    // 0 = content, 1 = empty, 2 = error, 4 = loading
    public ObservableField<Integer> loadState = new ObservableField<>(4);
    public ObservableField<String> emptyText = new ObservableField<>("");
    /**
     * True while edit mode is on; set by toggleUpdateMode and cleared after a delete finishes.
     */
    public ObservableField<Boolean> editMode = new ObservableField<>(false);

    /**
     * The device name goes into the arguments Bundle under DOOR_DEVICE, where onBeforeCreateView
     * reads it back.
     */
    public static DoorPhotoFragment newInstance(String device) {

        Bundle args = new Bundle();
        args.putString("DOOR_DEVICE",device);
        DoorPhotoFragment fragment = new DoorPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);


        // Starts as loading; loadPhotos moves it to content or empty, and a ParseException from
        // date grouping sets the error state.
        loadState.set(4);
        try {
            loadPhotos(false,false);
        } catch (ParseException e) {
            e.printStackTrace();
            loadState.set(2);
        }

    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();

        deviceName = getArguments().getString("DOOR_DEVICE");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("历史图像");
        config.setMenuRes(R.menu.door_action_update);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                toggleUpdateMode(item);
            }
        });
        config.setShowBack(true);
        return config;
    }

    /**
     * The menu title doubles as the mode flag: if it reads door_update, the fragment enters edit
     * mode, otherwise it leaves it. Entering also resets the select-all icon and label to
     * unselected and reloads with showSelect true and nothing preselected; leaving reloads with
     * both flags false. Nothing happens until photoAdapter exists.
     */
    private void toggleUpdateMode(MenuItem item) {
        if (photoAdapter == null) {
            return;
        }
        try {
            if (item.getTitle().toString().equals(getResources().getString(R.string.door_update))) {
                item.setTitle(getResources().getString(R.string.door_cancel));
                binding.selectAllIcon.setImageResource(R.drawable.door_edit_noumal);
                binding.selectAllText.setText("全选");
                editMode.set(true);
                loadPhotos(true, false);
            } else {
                item.setTitle(getResources().getString(R.string.door_update));
                editMode.set(false);
                loadPhotos(false, false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public ReplyCommand uploadCommand = new ReplyCommand(() -> {
        uploadSelected();
    });

    /**
     * The select-all label text holds the state: from the unselected label it switches icon and
     * text and reloads with every image preselected, otherwise it reverts and reloads with none.
     * Either way the list is rebuilt from the files on disk rather than edited in place.
     */
    public ReplyCommand selectAllCommand = new ReplyCommand(() -> {
        if (binding.selectAllText.getText().toString().equals("全选")) {
            binding.selectAllIcon.setImageResource(R.drawable.door_edit_select);
            binding.selectAllText.setText("取消全选");
            try {
                loadPhotos(true, true);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            binding.selectAllIcon.setImageResource(R.drawable.door_edit_noumal);
            binding.selectAllText.setText("全选");
            try {
                loadPhotos(true, false);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    });

    // Deletes the files of all selected photos, then leaves edit mode and reloads the list.
    public void uploadSelected() {
        // Flattens the date groups into their images, keeps those whose select flag is set and
        // collects them, then deletes each file, giving one Boolean per deletion. The work runs on
        // the io scheduler and the result arrives on the main thread. With nothing selected the
        // list is empty and onSuccess still runs.
        Observable.just(photoAdapter.getData())
                .flatMap(Observable::fromIterable)
                .flatMap(info -> Observable.fromIterable(info.getmFileAttributes()))
                .filter(image -> image.isSelect())
                .toList()
                .toObservable()
                .flatMap(Observable::fromIterable)
                .map(image -> FileUtils.deleteFile(image.getFileUrl()))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(new HttpDialigSubscriber<List<Boolean>>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(List<Boolean> listBeen) {
                        // Does the same as leaving edit mode through the menu: clears editMode,
                        // restores the menu title so toggleUpdateMode sees door_update next time,
                        // and reloads with both flags false.
                        editMode.set(false);
                        findMenuItem(R.id.door_update).setTitle(getResources().getString(R.string.door_update));
                        try {
                            loadPhotos(false, false);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding this fragment as the view model exposes loadState, emptyText, editMode and the
        // commands to the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.door_photo, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Both flags are passed straight to DateUtils.groupByDate: toggleUpdateMode passes (true,
     * false) to enter edit mode, selectAllCommand (true, true) to select all, and the other
     * callers (false, false).
     */
    private void loadPhotos(boolean showSelect, boolean showSelectPic) throws ParseException {
        // Photos live in a per-user, per-device folder: the user's phone number, a slash, then
        // deviceName, resolved through FileUtils.getDingDongDir.
        String path = FileUtils.getDingDongDir(UserConstants.getUser().getPhone() + "/" + deviceName);
        File dir = new File(path);

        List<DoorPhotoInfo> infos = null;
        if (FileUtils.isFileExists(dir)) {
            infos = DateUtils.groupByDate(dir.listFiles(), showSelect, showSelectPic);
        }

        // A missing folder leaves infos null, and an existing folder can still give an empty list;
        // both show the empty state. Then photoAdapter keeps its earlier data and only emptyText
        // and loadState change.
        if (infos != null && !infos.isEmpty()) {
            showPhotos(infos);
            loadState.set(0);
        } else {
            emptyText.set("暂无抓拍图像");
            loadState.set(1);

        }
    }

    private void showPhotos(List<DoorPhotoInfo> data) {

        // The first call builds the adapter and attaches a vertical LinearLayoutManager; later
        // calls only swap the data, so the layout manager and adapter are set once.
        if (photoAdapter == null) {

            photoAdapter = new BaseQuickAdapter<DoorPhotoInfo, BaseViewHolder>(R.layout.door_item_photo, data) {
                @Override
                protected void convert(BaseViewHolder helper, DoorPhotoInfo doorPhotoInfo) {
                    helper.setText(R.id.item_date, doorPhotoInfo.getDate());
                    RecyclerView recyclerView = helper.getView(R.id.item_ring_grid);
                    setupImageGrid(recyclerView, doorPhotoInfo.getmFileAttributes());
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.recyclerView.setAdapter(photoAdapter);

        } else {
            photoAdapter.replaceData(data);
        }

    }

    /**
     * Grid cells bind directly to the FileAttributes objects held in photoAdapter's data, so a
     * select flag toggled here is the one uploadSelected later reads.
     */
    private void setupImageGrid(RecyclerView mRecyclerView, List<DoorPhotoInfo.FileAttributes> data) {
        BaseQuickAdapter mImageAdapter = new BaseQuickAdapter<DoorPhotoInfo.FileAttributes, BaseViewHolder>(R.layout.door_item_photo_image, data) {
            @Override
            protected void convert(BaseViewHolder helper, DoorPhotoInfo.FileAttributes fileAttributes) {
                ImageView imageView = helper.getView(R.id.imageview);
                // Glide shows door_video_bg while the image loads and when it fails to load.
                DrawableTypeRequest load = Glide.with(_mActivity).load(fileAttributes.getFileUrl());
                load.placeholder(R.drawable.door_video_bg);
                load.error(R.drawable.door_video_bg);
                load.into(imageView);
                // isShow decides whether the marker is visible; isSelect picks its checked or
                // unchecked icon.
                if (fileAttributes.isShow()) {
                    helper.setVisible(R.id.delete, true);
                } else {
                    helper.setVisible(R.id.delete, false);
                }
                if (fileAttributes.isSelect()) {
                    helper.setImageResource(R.id.delete, R.drawable.door_edit_select);
                } else {
                    helper.setImageResource(R.id.delete, R.drawable.door_edit_noumal);

                }
                // Tapping the marker flips the flag on the model and rebinds only that cell, so
                // its icon updates.
                helper.setOnClickListener(R.id.delete, view -> {
                    fileAttributes.setSelect(!fileAttributes.isSelect());
                    notifyItemChanged(helper.getLayoutPosition());
                });
                helper.setOnClickListener(R.id.imageview, view -> openImageGlance(fileAttributes.getFileUrl()));
            }
        };

        // Three images per row within each date group.
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        mRecyclerView.setAdapter(mImageAdapter);
    }


}
