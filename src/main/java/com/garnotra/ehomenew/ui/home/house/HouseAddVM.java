/*
 * Backs the add-or-rename house form. Typing toggles a clear icon on the name field. The confirm
 * command disables the field, and confirm then checks the name and either adds a house or renames
 * the one given by houseId. After an add it reloads the house list and posts a HouseNewInfo event
 * on RxBus; after a rename it posts the new name string; both close the fragment on success. Each
 * failure path enables the field again so the user can retry.
 */
package com.garnotra.ehomenew.ui.home.house;

import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.HouseInfo;
import com.garnotra.ehomenew.data.bean.HouseNewInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentHouseAddBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.util.List;

import rx.Subscriber;

public class HouseAddVM implements ViewModel {

    private HouseAddFragment mFragment;
    private final UserRepo userRepo;
    private FragmentHouseAddBinding mBinding;
    /**
     * confirm reads the name from this field, which the constructor seeds with the title passed
     * in.
     */
    public final ObservableField<String> houseName = new ObservableField<>();
    public final ObservableField<Integer> type = new ObservableField<>();
    /**
     * Target of the rename request; not used when adding.
     */
    private int houseId;

    public HouseAddVM(HouseAddFragment houseAddFragment, int type, String title, int houseId, FragmentHouseAddBinding binding) {
        mFragment = houseAddFragment;
        mBinding = binding;
        this.type.set(type);
        this.houseId = houseId;
        userRepo = Injection.provideUserRepo();
        houseName.set(title);

        // The watcher updates the clear icon on every edit, including the one clearNameText makes.
        binding.houseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                formatName(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Passing 0 to setImageResource removes the icon, so the clear button shows only while the
     * field holds text.
     */
    private void formatName(CharSequence s) {

        String contents = s.toString();
        int length = contents.length();
        if (length == 0) {
            mBinding.houseNameClear.setImageResource(0);
        } else {
            mBinding.houseNameClear.setImageResource(R.drawable.house_clear_btn);
        }
    }

    /**
     * Setting empty text also fires the watcher, which clears the icon; the direct call keeps it
     * cleared either way.
     */
    private void clearNameText() {
        mBinding.houseName.setText("");
        mBinding.houseNameClear.setImageResource(0);
    }

    /**
     * 清除输入框
     */
    public ReplyCommand clearPhoneCommand = new ReplyCommand(() -> clearNameText());
    /**
     * The field is disabled before the request so the name cannot change while it runs; confirm
     * and its callbacks enable it again.
     */
    public final ReplyCommand onConfirmClick = new ReplyCommand(() -> {
        mBinding.houseName.setEnabled(false);
        confirm(type.get());
    });

    /**
     * type 1 adds a house; any other value renames the house at houseId. An empty or null name
     * stops here with a toast.
     */
    void confirm(int type) {
        mFragment.hideKeyboard();
        if (TextUtils.isEmpty(houseName.get())) {
            ToastUtil.INSTANCE.toast("请输入房屋名称");
            mBinding.houseName.setEnabled(true);
            return;
        } else if (type == 1) {
            userRepo.addHouse(houseName.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(
                            new SubscriberOnNextErrorListener<HouseInfo>() {
                                @Override
                                public void onError(Throwable e, LoadingProgressDialog pd) {
                                    ToastUtil.INSTANCE.toast(e.getMessage());
                                    mBinding.houseName.setEnabled(true);
                                }

                                @Override
                                public void onNext(HouseInfo result, LoadingProgressDialog pd) {
                                    // Example: a user whose houseid is "0" gets the new house's id
                                    // and name saved as the current house, while a user with
                                    // houseid "12" keeps the current house.
                                    String houseid = userRepo.getUserInfo().getHouseid();
                                    //当前房屋数量为0时，把添加的房屋设为当前房屋
                                    if (TextUtils.isEmpty(houseid) || houseid.equals("0"))
                                        userRepo.editUserHouseInfo(result.getHouseid()
                                                + "", houseName.get());
                                    mBinding.houseName.setEnabled(true);
                                    // Reloads from the server so that listeners see the new house;
                                    // that call also closes the fragment.
                                    getData(true);
                                }
                            }, mFragment.mActivity, "正在添加..."));

        } else {
            userRepo.editHouse(houseId, houseName.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(
                            new SubscriberOnNextErrorListener<Object>() {
                                @Override
                                public void onError(Throwable e, LoadingProgressDialog pd) {
                                    ToastUtil.INSTANCE.toast(e.getMessage());
                                    mBinding.houseName.setEnabled(true);
                                }

                                @Override
                                public void onNext(Object obj, LoadingProgressDialog pd) {
                                    ToastUtil.INSTANCE.toast("编辑成功！");
                                    mBinding.houseName.setEnabled(true);
                                    // Posts the new name itself as the event, not a HouseNewInfo.
                                    RxBus.getDefault().post(houseName.get());
                                    mFragment.removeFragment();
                                }
                            }, mFragment.mActivity, "正在提交..."));
        }


    }

    /**
     * formRemote is passed straight to getHouseList. On success this toasts, posts an empty
     * HouseNewInfo so listeners reload, and closes; on error it enables the field again, toasts
     * the message, posts the same event and closes, since the house was already added.
     */
    private void getData(boolean formRemote) {
        userRepo.getHouseList(formRemote)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<List<HouseNewInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.houseName.setEnabled(true);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        RxBus.getDefault().post(new HouseNewInfo());
                        mFragment.removeFragment();
                    }

                    @Override
                    public void onNext(List<HouseNewInfo> houseInfos) {
                        ToastUtil.INSTANCE.toast("添加成功！");
                        RxBus.getDefault().post(new HouseNewInfo());
                        mFragment.removeFragment();
                    }
                });
    }

}
