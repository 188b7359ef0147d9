/*
 * View model for one grid of home-menu entries. The constructor copies the given items into an
 * observable list that the grid layout binds through itemView, then puts a click listener on the
 * grid. On a click, the listener reads the item at the clicked grid position, maps its id to an
 * activity class and starts that activity from the owning fragment. The list must be filled before
 * any click, because the listener indexes it by grid position.
 */
package com.garnotra.ehomenew.ui.home;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;
import android.widget.AdapterView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.GridItemInfo;
import com.garnotra.ehomenew.databinding.FragmentHomeMenuBinding;
import com.garnotra.ehomenew.ui.device.control.DeviceControlActivity;
import com.garnotra.ehomenew.ui.family.FamilyActivity;
import com.garnotra.ehomenew.ui.home.camera.CameraActivity;
import com.garnotra.ehomenew.ui.home.doorbell.DoorBellActivity;
import com.garnotra.ehomenew.ui.home.evo.FamilyEvoActivity;
import com.garnotra.ehomenew.ui.home.mode.ModeActivity;
import com.garnotra.ehomenew.ui.home.music.MusicDeviceActivity;
import com.garnotra.ehomenew.ui.home.situation.SituationActivity;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockDeviceListActivity;
import com.garnotra.ehomenew.ui.setting.SettingActivity;

import java.util.ArrayList;

public class HomeMenuVM implements ViewModel {

    private int position;
    private HomeMenuFragment mFragment;
    /**
     * Bound to the grid, and read by the click handler by grid index, so the grid must show items
     * in this list's order.
     */
    public final ObservableList<GridItemInfo> itemViewModel = new ObservableArrayList<>();
    // 86: binding variable id used by item_home_grid
    public final ItemView itemView = ItemView.of(86, R.layout.item_home_grid);

    public HomeMenuVM(FragmentHomeMenuBinding mBinding, HomeMenuFragment homeMenuFragment, int position, ArrayList<GridItemInfo> itemInfos) {
        this.mFragment = homeMenuFragment;
        this.position = position;

        // Clearing first makes the list hold exactly the items passed in, even if it already had
        // entries.
        itemViewModel.clear();
        itemViewModel.addAll(itemInfos);

        setClick(mBinding);
    }

    private void setClick(FragmentHomeMenuBinding mBinding) {
        mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position is the clicked grid index, not the field of the same name.
                GridItemInfo gridItemInfo = itemViewModel.get(position);
                // Ids with no case, such as 1 or 7, fall to default and do nothing. For example,
                // an item with id 11 opens SituationActivity, and id 9 opens
                // LockDeviceListActivity.
                switch (gridItemInfo.getId()) {
                    case 0:// 设备控制

                        entryActivity(DeviceControlActivity.class);
                        break;

                    case 2:// 情景模式
                        entryActivity(ModeActivity.class);
                        break;

                    case 3:// 环境参数
                        entryActivity(FamilyEvoActivity.class);
                        break;

                    case 4:// 用户管理
                        entryActivity(FamilyActivity.class);
                        break;

                    case 5:// 设置
                        entryActivity(SettingActivity.class);
                        break;

                    case 6:// 智能猫眼

                        entryActivity(DoorBellActivity.class);
                        break;
                    case 8:// 视频监控

                        entryActivity(CameraActivity.class);
                        break;
                    case 9:// 智能门锁

                        entryActivity(LockDeviceListActivity.class);
                        break;
                    case 10:// 背景音乐

                        entryActivity(MusicDeviceActivity.class);
                        break;
                    case 11:// 全屋概况
                        entryActivity(SituationActivity.class);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * The fragment's activity is the Intent context, and the fragment starts the activity; a new
     * screen opens with no extras.
     */
    private void entryActivity(Class<?> className) {
        Intent intent = new Intent(mFragment.getActivity(), className);
        mFragment.startActivity(intent);

    }

}
