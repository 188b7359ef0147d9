/*
 * Loads the groups of built-in images, shows each group's photos, and opens a full-screen viewer
 * for a tapped photo. The constructor and refreshCommand both call loadData, which copies each
 * group's photos into its photoEntities, numbers them and attaches a click listener. A tap passes
 * every photo path of that group, with the tapped index, to ModeImageGlanceActivity.
 */
package com.garnotra.module_mode.viewmodel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.api.ModeRepository;
import com.garnotra.module_mode.bean.ModePhotoEntity;
import com.garnotra.module_mode.bean.ModeSystemImg;
import com.garnotra.module_mode.view.ModeImageGlanceActivity;
import com.garnotra.module_mode.view.ModeSelectImgFragment;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SystemImgViewModel implements ViewModel {

    public final ObservableList<ModeSystemImg> systemImgs = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(BR.systemImg, R.layout.mode_item_system_img_group);
    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public final ObservableField<String> tip = new ObservableField<>("");
    /**
     * Pull-to-refresh repeats the same request; the isRefresh argument does not change what
     * loadData does.
     */
    public final ReplyCommand refreshCommand = new ReplyCommand<>(() -> loadData(true));
    /**
     * Has no value until the first response arrives.
     */
    public final ObservableField<Integer> viewState = new ObservableField<>();
    private ModeSelectImgFragment view;

    public SystemImgViewModel(ModeSelectImgFragment view) {
        this.view = view;
        loadData(false);
    }

    /**
     * viewState becomes 0 when groups arrive, 1 for an empty list and 2 on a request error.
     * Results replace the existing entries of systemImgs.
     */
    private void loadData(boolean isRefresh) {
        ModeRepository.INSTANCE.getSystemImgs().compose(view.bindToLifecycle())
                .subscribe(new HttpSubscriber<List<ModeSystemImg>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        viewState.set(2);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<ModeSystemImg> systemImgList) {
                        // The list is cleared before the size check, so an empty response also
                        // removes the groups shown before.
                        systemImgs.clear();
                        if (systemImgList.size() == 0) {
                            viewState.set(1);
                        } else {
                            viewState.set(0);
                            for (ModeSystemImg systemImg : systemImgList) {
                                // The photos of each group are copied into its photoEntities,
                                // which the item layout binds to.
                                systemImg.photoEntities.addAll(systemImg.getPhoto());
                                List<ModePhotoEntity> photos = systemImg.photoEntities;
                                for (int i = 0; i < photos.size(); i++) {
                                    // The index is the photo's position within its own group, for
                                    // example the third photo gets 2, and it becomes the viewer's
                                    // starting page.
                                    photos.get(i).index = i;
                                    photos.get(i).setOnItemClickListener(new ModePhotoEntity.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(ModePhotoEntity modePhotoEntity) {
                                            // Paths are gathered when the photo is tapped, from
                                            // that group's photos only, so the viewer pages
                                            // through one group.
                                            ArrayList<String> paths = new ArrayList<>();
                                            for (ModePhotoEntity p : photos) {
                                                paths.add(p.getOriginalimg());
                                            }
                                            // The viewer is started only when at least one path is
                                            // present.
                                            if (paths.size() > 0) {
                                                Intent intent = new Intent(view._mActivity, ModeImageGlanceActivity.class);
                                                intent.putStringArrayListExtra("image_glance_paths", paths);
                                                intent.putExtra("current_photo_index", modePhotoEntity.index);
                                                intent.putExtra("is_show_toolbar", true);
                                                intent.putExtra("is_show_save", false);
                                                // The viewer opens with its toolbar shown and its
                                                // save action hidden, under request code 101.
                                                view.startActivityForResult(intent, 101);
                                            }
                                        }
                                    });
                                }
                            }
                            systemImgs.addAll(systemImgList);
                        }
                    }
                });
    }
}
