/*
 * Adds a house by name. The layout binds to this fragment as its view model: typing fills
 * houseName and the submit control fires submitCommand. submit validates the name and calls the
 * repository. On success it posts a "house_list_update" RxBus event and pops itself off the
 * fragment stack; on failure it only shows a toast.
 */
package com.garnotra.module_house.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_house.R;
import com.garnotra.module_house.binding.HouseAddFragmentBinding;
import com.garnotra.module_house.remote.HouseRepository;

@Route(path = "/house/HouseAddFragment")
public class HouseAddFragment extends ToolbarFragment {

    private HouseAddFragmentBinding binding;
    /**
     * Bound by the layout; it starts as an empty string, so the value is never null before the
     * user types.
     */
    public ObservableField<String> houseName = new ObservableField<>("");
    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        submit();
    });

    public static HouseAddFragment newInstance() {
        Bundle args = new Bundle();
        HouseAddFragment fragment = new HouseAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.house_add));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.house_add_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void submit() {
        // The keyboard is hidden before validation, so it is gone even when an empty name makes
        // the method return early.
        hideSoftInput();
        // Both null and "" count as empty here, so no request is sent without a name.
        if (TextUtils.isEmpty(houseName.get())) {
            ToastUtils.showWarningToast(getString(R.string.house_add_house_name));
            return;
        }
        // bindToLifecycle stops the request when the fragment's lifecycle ends, so the callbacks
        // below don't run against a destroyed view.
        HouseRepository.INSTANCE.addHouse(houseName.get())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onSuccess(Object value) {
                        // HouseChooseFragment and HouseManageFragment both subscribe to this tag;
                        // the payload is the server's response object.
                        RxBus.get().post("house_list_update", value);
                        pop();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtils.showErrorToast(responseThrowable.message);
                    }
                });
    }
}
