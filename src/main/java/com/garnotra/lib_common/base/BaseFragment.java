/*
 * Base for fragments on the Fragmentation stack. It supplies horizontal transition animations, has
 * subclasses build their view through createView (preceded by the onBeforeCreateView hook), and
 * ties RxBus registration to the view's life from onCreateView to onDestroyView when usesEventBus
 * is true. It also resolves ARouter paths to SupportFragments, to start them or pop back to them,
 * and offers helpers for permission checks, a one-image preview screen and the soft keyboard.
 * Because registration follows the view, a fragment whose view is rebuilt registers again after
 * each onDestroyView.
 */
package com.garnotra.lib_common.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnotra.lib_common.glanceimage.ImageGlanceActivity;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseFragment extends me.yokeyword.fragmentation.SupportFragment {
    /**
     * Holds whatever createView returned; it is not cleared in onDestroyView.
     */
    protected View rootView;

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before createView, so the hook can prepare state that the layout code reads.
        onBeforeCreateView();
        rootView = createView(inflater, container, savedInstanceState);
        if (usesEventBus()) {
            RxBus.get().register(this);
        }
        return rootView;
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (usesEventBus()) {
            RxBus.get().unregister(this);
        }
    }

    //拦截点击事件，防止点击穿透到下层
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setClickable(true);
    }

    public void openImageGlance(String path) {
        // Sends a one-item path list with the toolbar shown and the save action off, the same
        // extras as ToolbarActivity.openImageGlance.
        Intent intent = new Intent(_mActivity, ImageGlanceActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        intent.putStringArrayListExtra("image_glance_paths", paths);
        intent.putExtra("is_show_toolbar", true);
        intent.putExtra("is_show_save", false);
        startActivity(intent);
    }

    /**
     * 检查权限，未授予时请求权限
     *
     * @param permission
     * @return 是否已授予
     */
    @TargetApi(23)
    public boolean ensurePermission(String permission) {
        // Returns true only when the permission is already granted. Otherwise it returns false at
        // once, and it starts a request with code 1 only when no rationale should be shown; the
        // user's answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            // 需要向用户解释时不直接请求
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                return false;
            }
            requestPermissions(new String[]{permission}, 1);
            return false;
        }
        return true;
    }
    public void startFragment(String path) {
        startFragment(path, null);
    }

    public void startFragment(String path, Bundle bundle) {
        startFragment(path, bundle, false);
    }

    /**
     * Opens the fragment routed at {@code path}, with {@code bundle} as its arguments, above this
     * one; with {@code fromRoot}, above the outermost fragment this one is nested in. A path with
     * no route opens nothing.
     */
    public void startFragment(String path, Bundle bundle, boolean fromRoot) {
        // with(bundle) attaches the arguments to the route. Any result that is not a
        // SupportFragment, including null, stops here.
        Object fragment = ARouter.getInstance().build(path).with(bundle).navigation();
        if (!(fragment instanceof SupportFragment)) {
            return;
        }
        SupportFragment host = this;
        // Climbs while the parent is a SupportFragment. For example, this fragment inside B inside
        // A starts the new fragment from A. Without fromRoot the loop body never runs.
        while (fromRoot && host.getParentFragment() instanceof SupportFragment) {
            host = (SupportFragment) host.getParentFragment();
        }
        host.start((SupportFragment) fragment);
    }

    /**
     * Goes back to the fragment routed at {@code path} on this back stack, dropping it too when
     * {@code includeTargetFragment}; a path with no route goes nowhere.
     */
    public void popTo(String path, boolean includeTargetFragment) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            // completion fills in the route's destination class and throws NoRouteFoundException
            // for an unknown path.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            return;
        }
        // Hands the destination class to Fragmentation's class-based popTo.
        popTo(postcard.getDestination(), includeTargetFragment);
    }

    public BaseActivity getBaseActivity() {
        // Throws a ClassCastException if the host activity is not a BaseActivity.
        return ((BaseActivity) _mActivity);
    }
    /**
     * 是否注册事件分发，需要时子类重写
     */
    protected boolean usesEventBus() {
        return false;
    }

    protected void onBeforeCreateView() {
    }

    /** Puts the cursor in an input and opens the soft keyboard for it. */
    public void setupInput(android.widget.EditText input) {
        // Focus is given to the input before the keyboard is asked to show for it; _mActivity must
        // be attached, since it supplies the input method service.
        input.requestFocus();
        ((android.view.inputmethod.InputMethodManager) _mActivity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .showSoftInput(input, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
    }

}
