/*
 * Hosts the scene mode list screen: it inflates the bound layout, builds a ModeVM that owns the
 * list and edit state, and adds an add-menu to the toolbar. The menu action either leaves edit
 * mode through ModeVM.setEdit or opens a popup that offers edit or add. Users whose is_create
 * value is "0" get a toast and neither. The add screen is opened through entryaddMode, which
 * ModeVM also calls to edit an existing mode.
 */
package com.garnotra.ehomenew.ui.home.mode;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.databinding.FragmentModeBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;

public class ModeFragment extends BaseFragment {
    /**
     * Package-visible and created in initBinding; showMenuDialog checks it for null before reading
     * its edit flag.
     */
    ModeVM modeVM;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentModeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mode, container, false);
        modeVM = new ModeVM(this, mBinding);
        mBinding.setViewModel(modeVM);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "情景模式");
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_mode_add);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_add:
                        // Only the add item is handled, but every menu click is reported as
                        // consumed by returning true.
                        showMenuDialog();
                        break;
                }
                return true;
            }
        });
    }

    private void showMenuDialog() {
        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
            ToastUtil.INSTANCE.toast("该房子下无管理权限");
            return;
        }
        // Tapping the menu while already editing toggles every row back out of edit mode, and
        // setEdit then restores the icon through setMenuIcon.
        if (modeVM != null && modeVM.isEdit) {
            if (modeVM.itemViewModel.size() > 0)
                modeVM.setEdit();
            else ToastUtil.INSTANCE.toast("没有情景可编辑");
        } else {
            showPopup();
        }
    }

    /**
     * Puts the add icon back on the first menu item, undoing the blank icon set when edit mode
     * starts from the popup.
     */
    public void setMenuIcon() {
        getToolbar().getMenu().getItem(0).setIcon(R.mipmap.ic_menu_add);
    }

    public void showPopup() {
        View view = (LayoutInflater.from(getActivity()).inflate(R.layout.ppw_mode_menu, null));
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable lets the outside-touchable popup be dismissed by a touch outside
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modeVM.itemViewModel.size() > 0) {
                    // Clearing the icon leaves the menu item blank while the rows are in edit
                    // mode.
                    getToolbar().getMenu().getItem(0).setIcon(0);
                    popupWindow.dismiss();
                    modeVM.setEdit();
                } else {
                    ToastUtil.INSTANCE.toast("没有情景可编辑");
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Type 1 with mode id 0 opens the add screen for a new mode, whereas ModeVM passes
                // type 2 and a real id to edit one.
                entryaddMode(1, 0);
            }
        });

        // An x offset of the toolbar's full width pushes the popup toward the right end of the
        // toolbar.
        popupWindow.showAsDropDown(getToolbar(), getToolbar().getWidth(), 0);
        // Dims the whole activity window while the popup is up; the dismiss listener below
        // restores full opacity however the popup closes.
        setWindowAlpha(0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    public void entryaddMode(int i, int modeId) {
        // Repeats the permission check because ModeVM calls this method directly from an item
        // click, without going through showMenuDialog.
        if (Injection.provideUserRepo().getUserInfo().getIs_create().equals("0")) {
            ToastUtil.INSTANCE.toast("该房子下无管理权限");
            return;
        }
        addFragment(ModeAddFragment.newIntance(i, modeId));
    }

    private void setWindowAlpha(float v) {
        // The attributes must be set back onto the window for the alpha change to take effect.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = v;
        getActivity().getWindow().setAttributes(lp);
    }
}
