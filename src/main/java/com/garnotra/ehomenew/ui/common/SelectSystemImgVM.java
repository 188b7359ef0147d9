/*
 * Loads the system image groups from the user repository and exposes them as an observable list
 * for a data-bound group layout. pageStatus is set to 1 when loading starts, 3 for an empty
 * result, 2 when data arrives and 4 on error. Both retry commands reload with refresh on, while
 * the first load in the constructor does not refresh. Before the groups are published, each photo
 * gets its position inside its group and a click handler. The handler opens ImageGlanceActivity
 * for that group, and the result comes back through the fragment.
 */
package com.garnotra.ehomenew.ui.common;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.PhotoEntity;
import com.garnotra.ehomenew.data.bean.SystemImg;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectSystemImgVM implements ViewModel {

    private UserRepo userRepo;
    /**
     * The fragment supplies the lifecycle binding, the activity used to build intents, and the
     * startActivityForResult target.
     */
    private SelectSystemImgFragment mFragment;

    public final ObservableList<SystemImg> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(138, R.layout.item_system_img_group);
    /**
     * Both retry paths do the same thing: reload with the refresh flag set.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> {
        initData(true);
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> {
        initData(true);
    });
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    public SelectSystemImgVM(SelectSystemImgFragment selectSystemImgFragment) {
        this.mFragment = selectSystemImgFragment;
        userRepo = Injection.provideUserRepo();
        initData(false);
    }

    private void initData(boolean isRefresh) {
        // bindToLifecycle ties the subscription to the fragment, so results are not delivered
        // after the fragment's lifecycle ends.
        userRepo.getSystemImg(isRefresh)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<SystemImg>>() {
                    @Override
                    public void onNext(List<SystemImg> systemImgs) {
                        if (systemImgs.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);

                            for (SystemImg systemImg : systemImgs) {
                                // Indices restart at zero in each group, because the preview
                                // receives only that group's photos. For example, the second photo
                                // of any group gets index 1 and opens at page 1.
                                final List<PhotoEntity> photos = systemImg.realmGet$photoEntities();
                                for (int i = 0; i < photos.size(); i++) {
                                    photos.get(i).realmSet$index(i);
                                    photos.get(i).setOnItemClickListener(new CustomOnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o) {
                                            PhotoEntity photoEntity = (PhotoEntity) o;
                                            //预览pages中的的照片
                                            Intent intent = new Intent(mFragment.mActivity, ImageGlanceActivity.class);
                                            ArrayList<String> pahts = new ArrayList<>();
                                            // The path list is built at click time from the
                                            // captured group list, so it matches the photo order
                                            // used for the indices.
                                            for (PhotoEntity photo : photos) {
                                                pahts.add(photo.getOriginalimg());
                                            }
                                            intent.putStringArrayListExtra("image_glance_paths", pahts);
                                            intent.putExtra("current_photo_index", photoEntity.realmGet$index());
                                            intent.putExtra("is_show_toolbar", true);
                                            // Both flags are on, so the preview shows a toolbar
                                            // with the confirm item that returns the chosen path.
                                            intent.putExtra("is_show_save", true);

                                            //启动预览照片activity
                                            mFragment.startActivityForResult(intent, SelectSystemImgFragment.REQUEST_SYSTEM_IMG);
                                        }
                                    });
                                }
                            }
                            // Groups are published only after every photo has its index and
                            // listener.
                            itemViewModel.addAll(systemImgs);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The parent onError runs first, then the status is set to the error
                        // value.
                        pageStatus.set(4);
                    }
                });
    }

}
