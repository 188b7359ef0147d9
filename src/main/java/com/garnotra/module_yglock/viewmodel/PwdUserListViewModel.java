/*
 * Loads the password, fingerprint or IC-card users of one device and exposes them to a bound list.
 * The constructor triggers the first load, and the refresh and reload commands and refresh()
 * trigger later ones. Each load maps the user-type label to a numeric level and requests that
 * level for the device's eqmid. On success it replaces the list, sets emptyViewVisibility to 0 or
 * 1 (2 on error), and gives every item a type label and a click handler that opens its detail
 * screen.
 */
package com.garnotra.module_yglock.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockPwdUser;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.RefreshLayoutBinding;
import com.garnotra.module_yglock.view.YgLockPasserInfoFragment;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class PwdUserListViewModel {
    public ObservableList<YgLockPwdUser.ListBean> pwdUsers = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.pwdUser, R.layout.yglock_item_device_f300);
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public final ObservableField<String> searchText = new ObservableField<>("");
    // 4 initially, 0 with data, 1 when empty, 2 on error
    public final ObservableField<Integer> emptyViewVisibility = new ObservableField<>(4);

    private BaseFragment view;

    private final String pwdType;
    private final Device device;


    public PwdUserListViewModel(BaseFragment view, RefreshLayoutBinding binding, String pwdType, Device device) {
        this.view = view;
        this.pwdType = pwdType;
        this.device = device;
        loadPwdUsers();
    }

    /**
     * The labels map to levels 1, 2 and 3, and any other pwdType requests level 0.
     */
    private void loadPwdUsers() {
        int level = 0;
        if (pwdType.equals("密码用户")) level = 1;
        else if (pwdType.equals("指纹用户")) level = 2;
        else if (pwdType.equals("IC卡用户")) level = 3;
        // The request is bound to the fragment's lifecycle, and only the list part of the reply
        // reaches the subscriber.
        YgLockRemoteDataSource.getInstance().getPwdUsers(device.getEqmid(), level).compose(view.bindToLifecycle())
                .map(ygLockPwdUser -> ygLockPwdUser.getList())
                .subscribe(new HttpSubscriber<List<YgLockPwdUser.ListBean>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // loading is cleared on both outcomes, so a refresh indicator stops either
                        // way.
                        loading.set(false);
                        emptyViewVisibility.set(2);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<YgLockPwdUser.ListBean> list) {
                        loading.set(false);
                        // Clearing before addAll replaces the rows rather than appending, so
                        // repeated loads don't duplicate them.
                        pwdUsers.clear();
                        pwdUsers.addAll(list);
                        if (pwdUsers.size() > 0) {
                            emptyViewVisibility.set(0);
                        } else {
                            emptyViewVisibility.set(1);
                        }

                        for (YgLockPwdUser.ListBean item : list) {
                            String typestr;
                            // This reverses the mapping in loadPwdUsers, so level 2 gives 指纹用户 and
                            // a level outside 1 to 3 gives an empty label.
                            if (item.getLevel() == 1) {
                                typestr = "密码用户";
                            } else if (item.getLevel() == 2) {
                                typestr = "指纹用户";
                            } else if (item.getLevel() == 3) {
                                typestr = "IC卡用户";
                            } else {
                                typestr = "";
                            }
                            item.typestr.set(typestr);
                            item.setOnItemClickListener(new YgLockPwdUser.ListBean.OnItemClickListener() {
                                @Override
                                public void onItemClick(YgLockPwdUser.ListBean model) {
                                    // typestr is a fresh local for each item, so each listener
                                    // opens the detail screen with its own item's label.
                                    view.start(YgLockPasserInfoFragment.newInstance(typestr, model));
                                }
                            });
                        }
                    }
                });
    }

    public final ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        loading.set(true);
        loadPwdUsers();
    });

    /**
     * Unlike refreshCommand, this clears loading before loading again, so no refresh indicator is
     * shown.
     */
    public final ReplyCommand reloadCommand = new ReplyCommand<>(() -> {
        loading.set(false);
        loadPwdUsers();
    });

    /**
     * Runs the same steps as refreshCommand, for callers outside data binding.
     */
    public void refresh() {
        loading.set(true);
        loadPwdUsers();
    }

}
