/*
 * Lets the user rename a house. The HouseInfo from newInstance is read in onViewCreated, its name
 * fills houseName, and saveCommand sends the value held in houseName through HouseRepository. On
 * success the same HouseInfo is updated, posted as "house_update_name" for
 * HouseMeCreateFragment.updateHouseName, and the screen closes. A text watcher shows the clear
 * icon only while the input holds text.
 */
package com.garnotra.module_house.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_house.R;
import com.garnotra.module_house.binding.HouseShareBaseBinding;
import com.garnotra.module_house.remote.HouseRepository;

@Route(path = "/house/HouseNameUpdateFragment")
public class HouseNameUpdateFragment extends ToolbarFragment{

    public static String houseInfoKey = "house_info";

    public ObservableField<String> houseName = new ObservableField<>("");
    public ReplyCommand clearCommand = new ReplyCommand(() -> clearInput());
    public ReplyCommand saveCommand = new ReplyCommand(() -> saveName());

    private HouseInfo houseInfo;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after createView, so binding already exists when the watcher is attached. The
        // arguments must come from newInstance.
        houseInfo = getArguments().getParcelable(houseInfoKey);
        houseName.set(houseInfo.getHousename());
        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearIcon(CharSequence s) {
        // Resource id 0 removes the image, so the clear icon is hidden for empty input and shown
        // otherwise.
        if (s.toString().length() == 0) {
            binding.clearIcon.setImageResource(0);
        } else {
            binding.clearIcon.setImageResource(R.drawable.house_clear_btn);
        }
    }

    private void clearInput() {
        binding.textInput.setText("");
        binding.clearIcon.setImageResource(0);
    }

    private void saveName() {
        // The keyboard is hidden on every tap, whether or not the name passes the check.
        hideSoftInput();
        // A null or empty name only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(houseName.get())) {
            ToastUtils.showErrorToastRes2(R.string.house_input_house_name);
        } else {
            HouseRepository.INSTANCE.updateHouseName(houseInfo.getHouseid(), houseName.get()).compose(bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                @Override
                protected void onError(ExceptionHandle.ResponseThrowable e) {
                    ToastUtils.showErrorToast(e.message);
                }

                @Override
                protected void onSuccess(Object obj) {
                    // The name is written into houseInfo before the post, so the subscriber
                    // receives the object with the new name already set.
                    houseInfo.setHousename(houseName.get());
                    RxBus.get().post("house_update_name", houseInfo);
                    pop();
                }
            });
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.house_modify_name));
        config.setShowBack(true);
        return config;
    }

    public static HouseNameUpdateFragment newInstance(HouseInfo item) {
        Bundle args = new Bundle();
        HouseNameUpdateFragment fragment = new HouseNameUpdateFragment();
        args.putParcelable(houseInfoKey, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.house_update_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
    private HouseShareBaseBinding binding;
}
