/*
 * Backs the product list: it loads products from the device repository, exposes them as an
 * observable list for the item layout, and drives the page status and the pull-to-refresh spinner.
 * The constructor runs a first load with isRefresh false, while the empty-retry, error-retry and
 * refresh commands reload with isRefresh true. Each successful result replaces the rows, and every
 * item gets a reference to the fragment.
 */
package com.garnotra.ehomenew.ui.product;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ProductInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FramentProductBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ProductVM implements ViewModel {

    public final ObservableList<ProductInfo> itemViewModel = new ObservableArrayList<>();
    // 121 is the generated binding variable id used by the item layout
    public final ItemView itemView = ItemView.of(121, R.layout.item_product);
    /**
     * Set to 1 or 2 when a request starts, 2 or 3 after a result, and 3 or 4 after an error; the
     * bound layout decides what each value shows.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>();
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData(true));
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData(true));
    /**
     * Turns the spinner on before reloading; onNext and onError both switch it off again.
     */
    public final ReplyCommand onRefreshCommand = new ReplyCommand<>(() -> {
        isRefreshing.set(true);
        initData(true);
    });

    /**
     * Pull-to-refresh is enabled only while the first visible row's top is at or below the list's
     * top edge. A missing or empty list counts as top 0, so refresh stays enabled. Example: a
     * first row scrolled up by 40 px has top -40, which disables refresh.
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {
        int topRowVerticalPosition =
                (this.mBinding.recyclerView == null || this.mBinding.recyclerView.getChildCount() == 0) ? 0 : this.mBinding.recyclerView.getChildAt(0).getTop();
        this.mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    private ProductFragment productFragment;
    private DeviceRepo deviceRepo;
    private FramentProductBinding mBinding;

    public ProductVM(ProductFragment productFragment, FramentProductBinding binding) {
        this.productFragment = productFragment;
        deviceRepo = Injection.provideDeviceRepo();
        mBinding=binding;
        initData(false);
    }

    /**
     * The request is composed with the fragment's bindToLifecycle, so its callbacks are tied to
     * the fragment's lifecycle.
     */
    private void initData(boolean isRefresh) {
        deviceRepo.getProductList(isRefresh)
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
            // An empty list starts in status 1, while existing rows get status 2 during a reload,
            // so they stay on screen.
            if (itemViewModel.size() == 0) {
                pageStatus.set(1);
            } else {
                pageStatus.set(2);
            }
        })
                .compose(productFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ProductInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        // An error carrying the no-data message counts as an empty result: rows
                        // are cleared and status becomes 3. Any other error sets 4 and keeps the
                        // current rows.
                        if ("暂无数据".equals(e.getMessage())) {
                            itemViewModel.clear();
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(4);
                        }
                    }

                    @Override
                    public void onNext(List<ProductInfo> productInfos) {
                        isRefreshing.set(false);
                        // Clearing first makes each successful load replace the rows instead of
                        // appending to them; an empty result leaves them cleared with status 3.
                        itemViewModel.clear();
                        if (productInfos.size() == 0) {
                            pageStatus.set(3);
                        } else {
                            pageStatus.set(2);
                            for (ProductInfo productInfo : productInfos) {
                                // Items get the fragment before they are added, so the reference
                                // is already set when the list notifies the bound item layout.
                                productInfo.fragment = productFragment;
                            }
                            itemViewModel.addAll(productInfos);
                        }
                    }
                });
    }
}
