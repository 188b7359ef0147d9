// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation is not served by any
// registry), on the support library's Fragment with rxlifecycle2's RxFragment.
// start adds the new fragment to this fragment's container and hides this one, on the back stack
// under the new fragment's class name (also its tag); pop reverses the top transaction.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class SupportFragment extends RxFragment {
    /** The host activity, set on attach (public: the program's adapters and listeners read it). */
    public FragmentActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    // ---- hooks ----

    /** True when this fragment consumed the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    /** Called once, the first time this fragment becomes visible to the user. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    // ---- visibility: resumed, not hidden, user-visible (pager), and the parent visible ----

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    void updateVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof SupportFragment ? ((SupportFragment) parent).supportVisible : parent.isVisible());
        setSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible);
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisible();
                }
            }
        }
    }

    // ---- navigation ----

    /** start: shows {@code to} in this fragment's container above this one. */
    public void start(SupportFragment to) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        animate(ft, to);
        ft.add(getId(), to, tag).hide(this).addToBackStack(tag);
        commit(fm, ft);
    }

    /** replaceFragment: puts {@code to} in place of every fragment of this container. */
    public void replaceFragment(SupportFragment to, boolean addToBackStack) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        animate(ft, to);
        ft.replace(getId(), to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        commit(fm, ft);
    }

    /** pop: undoes the top transaction of the back stack this fragment is on. */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            pop(fm);
        }
    }

    /** popTo: pops every fragment above the last one started of the class, and it too if inclusive. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            popTo(fm, targetFragmentClass, includeTargetFragment);
        }
    }

    public void hideSoftInput() {
        View view = getView();
        if (_mActivity == null) {
            return;
        }
        if (view == null) {
            view = _mActivity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- shared with SupportActivity ----

    static void animate(FragmentTransaction ft, SupportFragment to) {
        FragmentAnimator animator = to.onCreateFragmentAnimator();
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(),
                    animator.getPopEnter(), animator.getPopExit());
        }
    }

    static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (fm.isStateSaved()) {
            Fragmentation.report(new IllegalStateException("Fragment transaction after onSaveInstanceState"));
        }
        ft.commitAllowingStateLoss();
    }

    static void pop(FragmentManager fm) {
        if (fm.isStateSaved()) {
            Fragmentation.report(new IllegalStateException("pop() after onSaveInstanceState"));
            return;
        }
        fm.popBackStack();
    }

    static void popTo(FragmentManager fm, Class<?> target, boolean inclusive) {
        if (fm.isStateSaved()) {
            Fragmentation.report(new IllegalStateException("popTo() after onSaveInstanceState"));
            return;
        }
        fm.popBackStack(target.getName(), inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    @SuppressWarnings("unchecked")
    static <T extends SupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        Fragment f = fm.findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(f) ? (T) f : null;
    }

    /** The fragment on top among the shown ones of {@code fm}, or null. */
    static SupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /** Asks the top child first, then this fragment. */
    boolean dispatchBackPressed() {
        SupportFragment child = isAdded() ? top(getChildFragmentManager()) : null;
        if (child != null && child.dispatchBackPressed()) {
            return true;
        }
        return onBackPressedSupport();
    }
}
