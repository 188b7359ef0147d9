/*
 * Loads the picture files stored for one doorbell from the user's camera directory, groups them
 * into dated sections for the bound list, and runs selection and deletion over them. getPictrue
 * scans the directory, groups files by TimeUtil.parseDateMD of their last-modified time, and
 * publishes the sections to itemViewModel, setting pageStatus to 1 while scanning, 2 with results
 * and 3 when nothing is found or an error occurs. isEdit and update set the edit and isdelete
 * flags on every picture entry. delete removes the files whose entries are flagged and then
 * reloads through getPictrue. The editing field carries the current mode into each reload.
 */
package com.garnotra.ehomenew.ui.home.doorbell.history;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.BitmapUtil;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellPicInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellPicListInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.databinding.FragmentDoorbellPicBinding;
import com.garnotra.ehomenew.support.util.SDCardUtil;
import com.garnotra.ehomenew.support.util.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;

public class DoorBellPicVM implements ViewModel {

    /**
     * One DoorBellPicInfo per date group, each holding that date's picture entries.
     */
    public final ObservableList<DoorBellPicInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(50, R.layout.item_ring_pic);
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands rerun the full scan, since the empty and error outcomes both leave
     * pageStatus at 3.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> getPictrue());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> getPictrue());
    Context context;
    FragmentDoorbellPicBinding mBidning;
    DoorManage doorManage;
    private UserRepo mUserRepo;

    public DoorBellPicVM(Context context, FragmentDoorbellPicBinding binding, DoorManage doorManage) {
        mBidning = binding;
        this.context = context;
        this.doorManage = doorManage;
        mUserRepo = Injection.provideUserRepo();
        // Loading starts as soon as the view model is built, so the binding passed in must already
        // be inflated.
        getPictrue();
    }

    /**
     * The scan runs as soon as this is called, on the caller's thread, because just() wraps a list
     * that is already built; the later subscribeOn moves only the downstream stages.
     */
    private Observable<List<File>> getImagePathFromSD() {
        pageStatus.set(1);
        List<File> imagePathList = new ArrayList<>();
        String filePath = SDCardUtil.getCamPath(mUserRepo.getUid());
        File fileAll = new File(filePath);
        // listFiles returns null when the path is not a readable directory, which yields an empty
        // list and then pageStatus 3.
        File[] files = fileAll.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                // Only files that BitmapUtil accepts for this doorbell's barcode are kept.
                if (BitmapUtil.checkIsImageFile(file, doorManage.getBarcode())) {
                    imagePathList.add(file);
                }
            }
        }
        return Observable.just(imagePathList);
    }

    public void getPictrue() {
        getImagePathFromSD()
                .flatMap(fileList -> Observable.from(fileList))
                .groupBy(new Func1<File, String>() {
                    @Override
                    public String call(File file) {
                        String string = TimeUtil.parseDateMD(file.lastModified());
                        return string;
                    }
                })
                .map(new Func1<GroupedObservable<String, File>, DoorBellPicInfo>() {
                    @Override
                    public DoorBellPicInfo call(GroupedObservable<String, File> stringFileGroupedObservable) {
                        DoorBellPicInfo ringPci = new DoorBellPicInfo();
                        ringPci.setDate(stringFileGroupedObservable.getKey());
                        // The group must be subscribed here, inside map; its toList emits only
                        // when the file stream completes, so setUrl runs after ringPci is returned
                        // but before the outer toList delivers the sections.
                        stringFileGroupedObservable.map(file -> {
                            DoorBellPicListInfo doorBellPicListInfo = new DoorBellPicListInfo();
                            doorBellPicListInfo.setUrl(file.getPath());
                            // Copying the current mode means a reload during edit mode, such as
                            // after a delete, keeps the selection controls shown.
                            doorBellPicListInfo.edit.set(editing);
                            return doorBellPicListInfo;
                        })
                                .toList()
                                .subscribe(doorBellPicListInfos -> {
                                    ringPci.setUrl(doorBellPicListInfos);
                                });
                        return ringPci;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doorBellPicInfos -> {
                    // A successful scan with no matching files is treated the same as an error
                    // (status 3); otherwise the list is replaced, not appended to.
                    if (doorBellPicInfos == null || doorBellPicInfos.size() == 0) {
                        pageStatus.set(3);
                    } else {
                        itemViewModel.clear();
                        itemViewModel.addAll(doorBellPicInfos);
                        pageStatus.set(2);
                    }
                }, throwable -> {
                    pageStatus.set(3);
                });
    }

    /**
     * editing is stored first so that later reloads build entries in the new mode; the stream then
     * sets the edit flag on every picture entry in every section.
     */
    public void isEdit(boolean isDeit) {
        editing = isDeit;
        Observable
                .just(itemViewModel)
                .flatMap(new Func1<List<DoorBellPicInfo>, Observable<DoorBellPicInfo>>() {
                    @Override
                    public Observable<DoorBellPicInfo> call(List<DoorBellPicInfo> doorBellPicInfos) {
                        return Observable.from(doorBellPicInfos);
                    }
                })
                .flatMap(new Func1<DoorBellPicInfo, Observable<DoorBellPicListInfo>>() {
                    @Override
                    public Observable<DoorBellPicListInfo> call(DoorBellPicInfo doorBellPicInfo) {
                        return Observable.from(doorBellPicInfo.getUrl());
                    }
                })
                .map(doorBellPicListInfo -> {
                    doorBellPicListInfo.edit.set(isDeit);
                    return doorBellPicListInfo;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Sets isdelete to the same value on every picture entry; this is how select all and clear all
     * are applied.
     */
    public void update(boolean isDelete) {
        Observable
                .just(itemViewModel)
                .flatMap(new Func1<List<DoorBellPicInfo>, Observable<DoorBellPicInfo>>() {
                    @Override
                    public Observable<DoorBellPicInfo> call(List<DoorBellPicInfo> doorBellPicInfos) {
                        return Observable.from(doorBellPicInfos);
                    }
                })
                .flatMap(new Func1<DoorBellPicInfo, Observable<DoorBellPicListInfo>>() {
                    @Override
                    public Observable<DoorBellPicListInfo> call(DoorBellPicInfo doorBellPicInfo) {
                        return Observable.from(doorBellPicInfo.getUrl());
                    }
                })
                .map(doorBellPicListInfo -> {
                    doorBellPicListInfo.isdelete.set(isDelete);
                    return doorBellPicListInfo;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public ReplyCommand onDeleteClick = new ReplyCommand(() -> {
        delete();
    });

    /**
     * Walks a copy of the list, so the reloads that each deletion starts cannot change the
     * collection while it is being iterated.
     */
    public void delete() {
        Observable
                .just(new ArrayList<DoorBellPicInfo>(itemViewModel))
                .flatMap(new Func1<List<DoorBellPicInfo>, Observable<DoorBellPicInfo>>() {
                    @Override
                    public Observable<DoorBellPicInfo> call(List<DoorBellPicInfo> doorBellPicInfos) {
                        return Observable.from(doorBellPicInfos);
                    }
                })
                .flatMap(new Func1<DoorBellPicInfo, Observable<DoorBellPicListInfo>>() {
                    @Override
                    public Observable<DoorBellPicListInfo> call(DoorBellPicInfo doorBellPicInfo) {
                        return Observable.from(doorBellPicInfo.getUrl());
                    }
                })
                .filter(new Func1<DoorBellPicListInfo, Boolean>() {
                    @Override
                    public Boolean call(DoorBellPicListInfo doorBellPicListInfo) {
                        return doorBellPicListInfo.isdelete.get();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doorBellPicListInfos -> {
                    // This runs once per flagged entry: with three pictures flagged, the label is
                    // reset three times and three separate deletions run, each followed by its own
                    // getPictrue.
                    selectClick();
                    delete(doorBellPicListInfos);
                });
    }

    /**
     * The label text holds the selection state: when it reads 全选 (select all), a tap flags every
     * picture and switches the label and icon; otherwise it clears every flag.
     */
    public ReplyCommand onSelectClick = new ReplyCommand(() -> {
        if (mBidning.tvSeleteAllText.getText().toString().equals("全选")) {
            mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choiceon);
            mBidning.tvSeleteAllText.setText("取消全选");
            update(true);
        } else {
            mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
            mBidning.tvSeleteAllText.setText("全选");
            update(false);
        }
    });

    /**
     * Puts the label back to 全选, so the next tap on select all flags everything again.
     */
    private void selectClick() {
        mBidning.ivSeleteAll.setImageResource(R.drawable.doorbell_edit_btn_choicenoumal);
        mBidning.tvSeleteAllText.setText("全选");
    }

    /**
     * Deletes one entry's file if it is flagged and still exists; the result of File.delete is not
     * checked.
     */
    public void delete(DoorBellPicListInfo doorBellPicListInfo) {
        Observable.just(doorBellPicListInfo)
                .filter(doorBellPicListInfo1 -> doorBellPicListInfo1.isdelete.get())
                .map(doorBellPicListInfo1 -> {
                    if (doorBellPicListInfo1.isdelete.get()) {
                        File file = new File(doorBellPicListInfo1.getUrl());
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    return doorBellPicListInfo1;
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        doorBellPicListInfos -> {
                            getPictrue();
                        });
    }

    /**
     * Written by isEdit and read by getPictrue, so sections built after a reload match the current
     * mode.
     */
    private boolean editing;

}
