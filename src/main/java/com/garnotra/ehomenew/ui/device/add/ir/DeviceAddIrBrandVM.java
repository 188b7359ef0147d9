/*
 * Backs the IR brand picker for one device type. The constructor copies the type fields, sets the
 * search hint and starts loading the brand list. pageStatus moves through loading, then content,
 * empty or error, and a non-empty list fills itemViewModels. Typed keywords run a repository
 * search whose Realm results are copied and placed into itemSearchModels. Every brand shown gets
 * the fragment, type id, boxsn and device name, and changeListPosition maps a side-bar letter to a
 * list index.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.base.BaseFragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceAddIrBrandVM extends SearchVM implements ViewModel {
    private BaseFragment mFragment;
    private int mIntypeId;
    private final String mIntypeName;
    private final int mEtype;
    private String boxsn;
    private String deviceName;

    /**
     * RecycleView条目数据集合
     */
    public final ObservableList<NewBrand> itemViewModels = new ObservableArrayList<NewBrand>();
    /**
     * RecycleView条目，即布局
     */
    public final ItemView itemView = ItemView.of(7, R.layout.item_ir_brand);

    /**
     * 搜索结果数据条目列表
     */
    public final ObservableList<NewBrand> itemSearchModels = new ObservableArrayList<NewBrand>();
    public final ItemView itemSearchView = ItemView.of(7, R.layout.item_ir_brand_search);

    /**
     * Both retries force a remote request, while the first load from the constructor passes false.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData(true));

    //页面状态：1加载中，2内容，3空，4错误
    public final ObservableField<Integer> pageStatus = new ObservableField<Integer>();

    private DeviceRepo mDeviceRepo = Injection.provideDeviceRepo();

    /**
     * Loading starts from the constructor, so deviceType must be non-null and mFragment set before
     * initData runs.
     */
    public DeviceAddIrBrandVM(DeviceAddIrBrandFragment deviceAddIrBrandFragment, DeviceType deviceType, String boxsn, String devicename) {
        mFragment = deviceAddIrBrandFragment;
        mIntypeId = deviceType.getIntypeid();
        mIntypeName = deviceType.getIntypename();
        mEtype = deviceType.getEtype();
        searchEtHint.set("搜索" + mIntypeName);
        this.boxsn = boxsn;
        this.deviceName = devicename;

        initData(false);
    }

    @Bindable
    public int getSearchKeywordLength() {
        // Gives 0 for a null or empty keyword instead of calling length() on it.
        return !TextUtils.isEmpty(searchKeyword.get()) ? searchKeyword.get().length() : 0;
    }

    @Bindable
    public boolean isEmptySearchResultVisiable() {
        // True only while a keyword is present and the search list is empty, so clearing the
        // keyword hides the message.
        return !TextUtils.isEmpty(searchKeyword.get()) && itemSearchModels.size() == 0;
    }

    /**
     * doOnSubscribe shows the loading state. subscribeOn runs the repository work on the io
     * scheduler, and observeOn applies results on the main thread, where the bound list is
     * changed.
     */
    private void initData(boolean requestFromRemote) {
        //根据父页面的类型获取品牌列表
        mDeviceRepo.getBrandList(mIntypeId, requestFromRemote)
                .doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NextErrorSubscriber<List<NewBrand>>() {
                    @Override
                    public void onNext(List<NewBrand> brands) {
                        if (brands.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            Logger.d("请求数据成功：%s", brands.size());
                            for (int i = 0; i < brands.size(); i++) {
                                // Marks the first brand of each first-letter run; letters A, A, B
                                // give true, false, true.
                                brands.get(i).isFirst = (i == 0) || (!brands.get(i).firstLetter.equals(brands.get(i - 1).firstLetter));
                                brands.get(i).baseFragment = mFragment;
                                brands.get(i).setIntypeId(mIntypeId);
                                brands.get(i).setBoxsn(boxsn);
                                brands.get(i).setDeviceName(deviceName);
                            }
                            // Results are appended to itemViewModels, not swapped in.
                            itemViewModels.addAll(brands);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // An error counts as empty when its message contains this literal.
                        if (e.getMessage() != null && e.getMessage().contains("暂无数据")) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }
                });
    }


    @Override
    protected void onClearSearchKeywordClick() {
        Logger.d("点击清除搜索");
        /**
         * 更新文字输入框和清除图标
         */
        notifyPropertyChanged(124);
        notifyPropertyChanged(64);
    }

    @Override
    protected void afterSearchKeywordTextChanged(String searchKeyword) {
        notifyPropertyChanged(124);
        notifyPropertyChanged(64);

        // Searches only for a non-empty keyword; an empty keyword leaves itemSearchModels as it
        // was.
        if (!TextUtils.isEmpty(searchKeyword)) {
            Logger.d("搜索关键字为空");
            mDeviceRepo.getSearchBrandList(mIntypeId, searchKeyword)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new NextErrorSubscriber<RealmResults<NewBrand>>() {
                        @Override
                        public void onNext(RealmResults<NewBrand> brands) {
                            Logger.d("搜索结果显示,%s", brands);
                            // copyFromRealm makes unmanaged copies, so their fields can be set and
                            // they stay usable after the Realm is closed in the finally block.
                            Realm realm = Realm.getDefaultInstance();
                            List<NewBrand> tempList;
                            try {
                                tempList = realm.copyFromRealm(brands);
                            } finally {
                                realm.close();
                            }
                            for (NewBrand tempBrand : tempList) {
                                tempBrand.baseFragment = mFragment;
                                tempBrand.setIntypeId(mIntypeId);
                                tempBrand.setBoxsn(boxsn);
                                tempBrand.setDeviceName(deviceName);
                            }
                            // The previous search results are replaced, then the property change
                            // lets the empty-result flag be read again.
                            itemSearchModels.clear();
                            itemSearchModels.addAll(tempList);
                            notifyPropertyChanged(64);
                        }

                        // Search errors are swallowed, and the last results stay on screen.
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }


    /**
     * 根据品牌名拼音调整列表的位置
     */
    public void changeListPosition(RecyclerView rlBrandList, String letter) {
        Logger.d("调整字母");
        String whichLetter = letter;
        int index = 0;
        //#按z处理
        if (letter.equals("#")) {
            whichLetter = "z";
        }
        for (int i = 0; i < itemViewModels.size(); i++) {
            String firstLetter = itemViewModels.get(i).firstLetter;
            /**
             * 首字母Z按z处理，其余转为大写
             */
            if (firstLetter.equals("Z")) {
                // Brand "Z" becomes lowercase so it can match the "#" key, which was mapped to "z"
                // above.
                firstLetter = "z";
            } else {
                firstLetter = firstLetter.toUpperCase();
            }

            // Chars are compared by code value, so every uppercase letter sorts below the
            // lowercase "z".
            if ((firstLetter.charAt(0) == (whichLetter.charAt(0)))) {
                index = i;
                Logger.d("找到当前letter:%s,%s", letter, index);
                break;
            } else if ((firstLetter.charAt(0) > (whichLetter.charAt(0)))) {
                //当前品牌码的首字母 大于 拼音字符，两种情况
                //1、第一个字符错位，
                //2、不错位，即上一个
                if (i == 0) {
                    index = 0;
                    Logger.d("0位置:%s,%s,%s", whichLetter, index, itemViewModels.get(i).firstLetter.charAt(0));
                    break;
                }
                // Takes the previous brand's letter and scans from the start for the first brand
                // with it, which is the top of that group.
                String indexLetter = itemViewModels.get(i - 1).getFirstLetter();
                for (int j = 0; j < itemViewModels.size(); j++) {
                    if (itemViewModels.get(j).getFirstLetter().equals(indexLetter)) {
                        index = j;
                        Logger.d("未找到当前letter:%s,%s", letter, index);
                        break;
                    }
                }
                break;
            }
        }
        // Scrolls to 0 when the list is empty, since index keeps its initial value.
        rlBrandList.scrollToPosition(index);
    }
}
