package com.garnotra.ehomenew.support.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.garnotra.ehomenew.R;
import com.garnotra.lib_common.toast.ToastUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Base of the older version's pages: rxlifecycle 1.x's RxFragment, since their observables are
 * RxJava 1 (bindToLifecycle). The view comes from initBinding; pages opened from here go into the
 * host's fragment_container (BaseFragmentActivity) over this one, on the back stack.
 */
public abstract class BaseFragment extends RxFragment {
    public FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initBinding(inflater, container, savedInstanceState);
    }

    protected abstract View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The layout's toolbar (id toolbar). */
    protected Toolbar getToolbar() {
        return (Toolbar) getView().findViewById(R.id.toolbar);
    }

    protected void initToolbar(Toolbar toolbar, int titleRes) {
        initToolbar(toolbar, getString(titleRes));
    }

    /** Shows the title and a back arrow that closes this page, then lets the page add its menu. */
    protected void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> removeFragment());
        initMenuToolbar(toolbar);
    }

    protected void initMenuToolbar(Toolbar toolbar) {
    }

    public void addFragment(Fragment fragment) {
        addAndRemoveFragment(0, fragment);
    }

    /** Closes this page and the removeCount - 1 below it, then opens fragment over the page left on top. */
    public void addAndRemoveFragment(int removeCount, Fragment fragment) {
        FragmentManager manager = getFragmentManager();
        for (int i = 0; i < removeCount; i++) {
            manager.popBackStackImmediate();
        }
        Fragment top = manager.findFragmentById(R.id.fragment_container);
        FragmentTransaction transaction = manager.beginTransaction().add(R.id.fragment_container, fragment);
        if (top != null) {
            transaction.hide(top);
        }
        transaction.addToBackStack(null).commit();
    }

    /** Closes this page; the first page closes its activity. */
    public void removeFragment() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            mActivity.finish();
        }
    }

    public void hideKeyboard() {
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }
}
