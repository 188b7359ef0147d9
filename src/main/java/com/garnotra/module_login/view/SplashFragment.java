/*
 * Shows a splash screen that waits for acceptance of a terms and privacy dialog on first run, and
 * otherwise picks the next screen after a two second delay. onViewCreated checks the persisted
 * is_first flag. Accepting the dialog clears that flag and calls navigateNext, while declining
 * finishes the activity. navigateNext posts a delayed message code to the handler, which opens the
 * guide, the login page or the main activity. onDestroyView drops any pending message, so no
 * navigation fires once the view is gone.
 */
package com.garnotra.module_login.view;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.module_login.R;
import com.garnotra.module_login.databinding.FrameBinding;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import com.orhanobut.hawk.Hawk;

@Route(path = "/login/SplashFragment")
public class SplashFragment extends BaseFragment {
    private FrameBinding binding;
    /**
     * Each message code maps to one destination; unknown codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100000:
                    SplashFragment.this.start(GuideFragment.newInstance());
                    break;
                case 100001:
                    SplashFragment.this.start(LoginFragment.newInstance());
                    break;
                case 100002:
                    // Main is a separate activity, so this activity is finished to keep the splash
                    // off the back stack.
                    RouterUtils.navigate("/main/MainActivityNew");
                    SplashFragment.this._mActivity.finish();
                    break;
            }
        }
    };

    /**
     * The guide wins whenever the value saved under IS_INTO_GUIDE_PAGE differs from the current
     * version name, for example after an update changes it. Otherwise main opens only when a saved
     * phone, a saved password and a saved user object all exist.
     */
    private void navigateNext() {
        if (!Hawk.get("IS_INTO_GUIDE_PAGE", "").equals(AppUtils.getVersionName(_mActivity))) {
            handler.sendEmptyMessageDelayed(100000, 2000L);
        } else {
            // A missing phone or password leads to login, and so does a null user even when both
            // are present.
            if (TextUtils.isEmpty(UserConstants.getUserPhone()) || TextUtils.isEmpty(UserConstants.getUserPass())) {
                handler.sendEmptyMessageDelayed(100001, 2000L);
            } else if (UserConstants.getUser() != null) {
                handler.sendEmptyMessageDelayed(100002, 2000L);
            } else {
                handler.sendEmptyMessageDelayed(100001, 2000L);
            }

        }
    }

    public static SplashFragment newInstance() {
        Bundle args = new Bundle();
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_splash, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The splash uses no transition animation.
        return new DefaultNoAnimator();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // is_first defaults to true, so the dialog appears on every launch until onSure stores
        // false.
        if (Hawk.get("is_first", true)) {
            showPolicyDialog();
        } else {
            navigateNext();
        }
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending message and callback, which cancels the delayed
        // navigation if the user leaves during the two seconds.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * 弹显使用条款与隐私政策
     */
    private void showPolicyDialog() {
        DialogBuilder selectorBuilder = DialogFactory.createSelectorBuilder(_mActivity);
        selectorBuilder.setTitle("使用条款与隐私政策");
        selectorBuilder.setCancelable(false, false);
        selectorBuilder.setListener(new DialogListener() {

            @Override
            public void onSure(Dialog dialog, Object result) {
                // Stored before navigating so the dialog is skipped on later launches.
                Hawk.put("is_first", false);
                navigateNext();
            }

            @Override
            public void onOther(Dialog dialog, Object result) {
                // Opens the policy screen and leaves the is_first flag unchanged.
                startActivity(new Intent(_mActivity, PolicyActivity.class));
            }

            @Override
            public void onCancle(Dialog dialog, Object result) {
                // Declining finishes the activity without storing anything, so the dialog appears
                // again on the next launch.
                _mActivity.finish();
            }
        });
        selectorBuilder.show();
    }
}
