/*
 * Settings screen whose layout is bound to this fragment as its view model: two observable strings
 * show the installed version name and the current cache size, and public ReplyCommand fields open
 * sub-screens, ask for confirmation before clearing the cache or logging out, and start an update
 * check. createView must run first, because it inflates the binding and hands this fragment to it;
 * onViewCreated then fills the version text and the cache size. The cache is cleared through
 * CacheUtils on an io thread, the result is handled on the main thread, and then the size is read
 * again. The update check fetches a Version from SettingRepository and compares it with the
 * installed package's version name.
 */
package com.garnotra.module_setting.view;

import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.lib_common.util.CacheUtils;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.device.AlarmPopup;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Version;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.api.SettingRepository;
import com.garnotra.module_setting.binding.ManegerBaseBinding;
import com.garnotra.module_shop.view.ShopFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 类名： SettingFragment
 * 描述：软件设置
 */
@Route(path = "/set/SettingFragment")
public class SettingFragment extends ToolbarFragment {

    /**
     * Filled once in onViewCreated from the set_current_version format string and the installed
     * version name; it starts empty, so the bound view shows nothing before that.
     */
    public ObservableField<String> versionText = new ObservableField<>("");
    /**
     * Holds the string CacheUtils.getCacheSize returns; it is updated on view creation and after
     * each successful clear, and it keeps its old value when reading the size throws.
     */
    public ObservableField<String> cacheText = new ObservableField<>("");

    /**
     * Assigned in createView and null until then, so nothing may use it before the view is
     * created.
     */
    public ManegerBaseBinding binding;

    /**
     * Each command is a public field so the binding, which receives this fragment as its view
     * model, can reach it; start pushes a fragment instance, while startFragment takes a route
     * path string.
     */
    public ReplyCommand openProfileCommand = new ReplyCommand(() -> {
        start(ProfileFragment.newInstance());
    });

    public ReplyCommand openAddressCommand = new ReplyCommand(() -> {
        start(AddressFragment.newInstance());
    });

    public ReplyCommand openTransferCommand = new ReplyCommand(() -> {
        startFragment("/house/HouseTransferFragment");
    });

    // Created without being kept in a field
    {
        new ReplyCommand(() -> {
            start(SwitchFragment.newInstance());
        });
    }

    /**
     * Only asks for confirmation; the confirm dialog gets a listener built with this fragment, and
     * nothing here clears the cache directly.
     */
    public ReplyCommand clearCacheCommand = new ReplyCommand(() -> {
        DialogBuilder confirmDialog = DialogFactory.createConfirmDialog(_mActivity);
        confirmDialog.setContent(getString(R.string.set_is_clear_cache));
        confirmDialog.setListener(new ConfirmActionListener(this));
        confirmDialog.show();
    });


    public ReplyCommand openAboutCommand = new ReplyCommand(() -> {
        start(AboutFragment.newInstance());
    });

    public ReplyCommand openPolicyCommand = new ReplyCommand(() -> {
        startFragment("/login/PolicyFragment");
    });

    public ReplyCommand checkUpdateCommand = new ReplyCommand(() -> {
        checkUpdate();
    });

    // Created without being kept in a field
    {
        new ReplyCommand(() -> {
            startFragment("/shop/ShopFragment");
        });
    }

    public ReplyCommand openShopCommand = new ReplyCommand(() -> {
        start(ShopFragment.newInstance());
    });

    /**
     * Like the cache command, this only shows a confirm dialog; whatever logging out does happens
     * in the listener that receives this fragment.
     */
    public ReplyCommand logoutCommand = new ReplyCommand(() -> {
        DialogBuilder confirmDialog = DialogFactory.createConfirmDialog(_mActivity);
        confirmDialog.setContent(getString(R.string.set_is_out_account));
        confirmDialog.setListener(new LogoutDialogListener(this));
        confirmDialog.show();
    });

    /**
     * Attaches an empty Bundle so getArguments never returns null for a fragment made here.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The set_current_version resource is used as a format string that receives the version
        // name as its only argument.
        String format = String.format(getResources().getString(R.string.set_current_version), AppUtils.getVersionName(_mActivity));
        versionText.set(format);

        // Shows the cache size as soon as the view exists, so the row is filled before any clear.
        deleteCache();
    }

    /**
     * Runs CacheUtils.clearCache on an io thread and switches to the main thread before it touches
     * toasts or the observable field; the subscriber is given the activity, the common_loading
     * text and true.
     */
    final void clearCache() {
        Observable.fromCallable(() -> CacheUtils.clearCache(_mActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new HttpDialigNSubscriber<Boolean>(_mActivity, getString(R.string.common_loading), true) {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        // A true result means clearing worked, so the size is read again to
                        // refresh cacheText; false only shows the failure toast and leaves the old
                        // size on screen.
                        if (aBoolean) {
                            ToastUtils.showSuccessToastRes(R.string.set_cache_clearance_successful);
                            deleteCache();
                        } else {
                            ToastUtils.showSuccessToastRes(R.string.set_cache_clearance_fail);
                        }
                    }

                    // Errors raised while clearing end here and show the same failure message as a
                    // false result.
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showSuccessToastRes(R.string.set_cache_clearance_fail);
                    }
                });
    }

    /**
     * Deletes nothing: it reads the current cache size and publishes it to cacheText. Any
     * exception is printed and swallowed, so the previous text stays.
     */
    private void deleteCache() {
        try {
            String size = CacheUtils.getCacheSize(_mActivity);
            cacheText.set(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The navigation button shows the menu icon. When tapped, it posts a "switch_fragment" event
     * carrying this fragment's route path on RxBus instead of closing the screen.
     */
    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.set_settings));
        config.setBackIcon(R.drawable.ic_action_menu);
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.get().post("switch_fragment", "/set/SettingFragment");
            }
        });
        config.setShowBack(true);
        return config;
    }

    /**
     * Subscribes to the repository's version check; a received Version is passed to handleVersion,
     * and any error only shows the operation-failed toast.
     */
    public void checkUpdate() {
        SettingRepository.INSTANCE.checkAppVersion().safeSubscribe(
                new HttpDialigNSubscriber<Version>(_mActivity) {
                    @Override
                    protected void onSuccess(Version version) {
                        handleVersion(version);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showSuccessToastRes(R.string.set_operation_failed);
                    }
                });
    }

    /**
     * Returns DefaultNoAnimator, so this fragment's transitions run without animation.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    /**
     * Calls compareVersion with the server version first and the installed versionName second. A
     * positive result shows the update dialog with the received Version; zero or a negative result
     * shows the already-latest toast.
     */
    private void handleVersion(Version version) {
        PackageInfo packageInfo = AppUtils.getPackageInfo(_mActivity);
        String versionName = packageInfo.versionName;

        if (AppUtils.compareVersion(version.getVersion(), versionName) > 0) {
            AlarmPopup.showUpdateDialog(_mActivity, version);
        } else {
            ToastUtils.showSuccessToastRes(R.string.set_latest_version);
        }
    }

    /**
     * Sets this fragment as the view model so the layout can read versionText, cacheText and the
     * command fields; the returned root becomes the fragment's content.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_maneger_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
