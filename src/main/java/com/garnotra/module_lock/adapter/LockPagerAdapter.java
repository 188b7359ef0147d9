package com.garnotra.module_lock.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garnotra.module_lock.view.PwdDetailsFragment;

/**
 * The tabs of 发送密码: one password page for each kind PasswordViewModel knows (0 永久, 1 限时,
 * 2 循环, 3 单次), all for the same lock.
 */
public class LockPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"永久", "限时", "循环", "单次"};
    private final String lockId;

    public LockPagerAdapter(Context context, FragmentManager fm, String lockId) {
        super(fm);
        this.lockId = lockId;
    }

    @Override
    public Fragment getItem(int position) {
        return PwdDetailsFragment.newInstance(position, lockId);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
