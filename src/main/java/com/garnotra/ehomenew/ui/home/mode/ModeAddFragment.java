/*
 * Screen for adding or editing one scene mode. newIntance stores a type and a mode id in the
 * arguments, and initBinding reads them to build a ModeAddVM bound to the layout. Type 1 gets the
 * add title. Any other type gets the edit title, and type 2 also gets a save menu item that calls
 * the view model's commit. The image picker started by the view model returns here through
 * onActivityResult, which writes the chosen path back into the view model's image field.
 */
package com.garnotra.ehomenew.ui.home.mode;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentModeAddBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.view.SpaceItemDecoration;

import java.util.ArrayList;

public class ModeAddFragment extends BaseFragment {
    public static final String EXTRA_TYPE = "type";
    private static final String EXTRA_MODE_ID = "modeId";
    private ModeAddVM modeAddVM;
    private int type;

    public ModeAddFragment() {
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentModeAddBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mode_add, container, false);
        // Requires the fragment to be built by newIntance; without arguments getArguments()
        // returns null and this line throws.
        type = getArguments().getInt(EXTRA_TYPE);
        // The view model is created before onViewCreated runs, so the menu listener and
        // onActivityResult can rely on modeAddVM being set.
        modeAddVM = new ModeAddVM(this, type, getArguments().getInt(EXTRA_MODE_ID));
        mBinding.setViewModel(modeAddVM);
        mBinding.rvDevice.addItemDecoration(new SpaceItemDecoration(5));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only type 1 counts as adding; every other value, including 2, shows the edit title.
        initToolbar(getToolbar(), type == 1 ? "添加情景模式" : "编辑情景模式");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // Only edit mode gets the save item; in add mode, saving goes through the view model's
        // onConfirmClick command instead.
        if (type == 2) {
            toolbar.inflateMenu(R.menu.menu_fragment_save);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_save: {
                            modeAddVM.commit();
                            break;
                        }
                        default:
                            break;
                    }
                    // Returns true for every item, so each menu click counts as handled, even ids
                    // other than menu_save.
                    return true;
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one ModeAddVM.entryPicSelected uses; a result with no Intent is
        // ignored and the current image stays.
        if (data != null && requestCode == 100) {
            // 获取情景模式背景图片
            ArrayList<String> imgSelected = data.getStringArrayListExtra("select_img_from_glance");
            Logger.i("onActivityResult: 获取背景图片成功,%s" + imgSelected);
            // Keeps only the first path, which matches the picker being limited to one selected
            // image.
            modeAddVM.image.set(imgSelected.get(0));
        }
    }

    /**
     * Packs type (1 add, 2 edit) and the mode id into the arguments that initBinding later reads.
     */
    public static BaseFragment newIntance(int type, int id) {
        ModeAddFragment fragment = new ModeAddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putInt(EXTRA_MODE_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
