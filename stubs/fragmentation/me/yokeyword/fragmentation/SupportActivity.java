// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentation, not served by any
// registry), on rxlifecycle2's RxAppCompatActivity.
// Back: the top shown fragment (its own top child first) may consume it; otherwise
// onBackPressedSupport pops while more than the root is on the back stack, else finishes.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class SupportActivity extends RxAppCompatActivity {

    @Override
    public void onBackPressed() {
        SupportFragment top = SupportFragment.top(getSupportFragmentManager());
        if (top != null && top.dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    /** Pops above the root fragment, else finishes. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /** Puts the first fragment in place of what the container holds, on the back stack. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        SupportFragment.animate(ft, toFragment);
        ft.replace(containerId, toFragment, tag).addToBackStack(tag);
        SupportFragment.commit(fm, ft);
    }

    /** The fragment of this class started or loaded last, or null. */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    public void pop() {
        SupportFragment.pop(getSupportFragmentManager());
    }
}
