/*
 * Runs the lock-model picker. The constructor fills items with four fixed models, and their order
 * sets the positions the click command routes on. A child-click from an item attaches a listener
 * to that item's root form, and a tap there opens a different next step for each of positions 0 to
 * 3.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.LockModel;
import com.garnotra.ehomenew.databinding.FragmentLockModelBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.add.QrCodeFragment;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockFoundFragment;

public class LockModelVm {
    private static final String TAG = "LockModelVm";

    public ObservableList<LockModel> items = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(107, R.layout.item_lock_model);
    private FragmentLockModelBinding mBinding;

    private BaseFragment mFragment;

    /**
     * Each call replaces the click listener on the given view's root_form, so navigation happens
     * when that area is tapped. Positions follow getDatas: 0 opens LockFoundFragment, 1 opens
     * LockAddFragment, 2 opens QrCodeFragment with 19, and 3 shows a toast.
     */
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position, view) -> {
        Log.d(TAG, "onItemChildClickCommand() called");
        view.findViewById(R.id.root_form).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (position) {
                    case 0:
                        mFragment.addFragment(LockFoundFragment.newInstance());
                        break;
                    case 1:
                        mFragment.addFragment(LockAddFragment.newInstance());
                        break;
                    case 2:
                        mFragment.addFragment(QrCodeFragment.newInstance(19));
                        break;
                    case 3:
                        ToastUtil.INSTANCE.toast("暂不支持");
                        break;
                    default:
                        break;
                }
            }
        });
    });

    /**
     * Observable paging flags for the layout. Refreshing starts true, loading-more starts false,
     * and pageStatus starts at 1.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }

    public final ViewStyle viewStyle = new ViewStyle();

    public LockModelVm(BaseFragment fragment, FragmentLockModelBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        getDatas();
    }

    private void getDatas() {

        // The insertion order here fixes the item positions that onItemChildClickCommand switches
        // on, so reordering these lines changes where each model leads.
        items.add(new LockModel("DD-SLK-DJ101", R.drawable.dd_slk_dj101));
        items.add(new LockModel("DD-SLK-DF300", R.drawable.dd_slk_df300));
        items.add(new LockModel("YMG40", R.drawable.ymg40_img));
        items.add(new LockModel("SHS-P718", R.drawable.shs_p718));

    }
}
