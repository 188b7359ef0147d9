/*
 * Collects feedback text and a type code of 1, 2 or 3. Data binding ties the layout to this
 * fragment, which acts as its view model. The submit command hides the keyboard and shows an error
 * toast if the text is empty. Otherwise it sends the user's phone, the type and the text through
 * SettingRepository. A progress-dialog subscriber tied to the fragment lifecycle then shows the
 * error message, or shows a success toast and pops back. A text watcher keeps a counter of the
 * characters left out of 140.
 */
package com.garnotra.module_setting.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.api.SettingRepository;
import com.garnotra.module_setting.binding.FeedbackBaseBinding;

// 反馈
@Route(path = "/set/SetFeedBackFragment")
public class SetFeedBackFragment extends ToolbarFragment {
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Holds the type code sent with the text. The three commands below set it to 1, 2 or 3, and 1
     * is sent if the user picks nothing.
     */
    public ObservableField<Integer> selectedType = new ObservableField<>(1);
    /**
     * onViewCreated sets this to 140, but the counter label is written straight to
     * binding.countText, not from this field.
     */
    public final ObservableField<Integer> wordCount = new ObservableField<>();
    public ReplyCommand selectType1Command = new ReplyCommand(() -> selectedType.set(1));
    public ReplyCommand selectType2Command = new ReplyCommand(() -> selectedType.set(2));
    public ReplyCommand selectType3Command = new ReplyCommand(() -> selectedType.set(3));
    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        hideSoftInput();
        // Empty text is rejected here, before any network call is made.
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showErrorToastRes(R.string.set_opinions_not_empty);
        } else {
            submitFeedback();
        }
    });
    private FeedbackBaseBinding binding;

    public static SetFeedBackFragment newInstance() {
        Bundle args = new Bundle();
        SetFeedBackFragment fragment = new SetFeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void submitFeedback() {
        // This needs a stored user, because getPhone is called on getUser without a check.
        SettingRepository.INSTANCE.submitFeedback(UserConstants.getUser().getPhone(),
                selectedType.get(), content.get())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtils.showErrorToast(ex.message);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showSuccessToastRes(R.string.set_submit_successfully);
                        // The fragment pops only on success, so after an error the typed text
                        // stays for another try.
                        pop();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wordCount.set(140);
        // createView runs before onViewCreated, so binding is already set here.
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing caps the length here, so 25 characters show "115/140" and 150 characters
                // show "-10/140".
                binding.countText.setText((140 - s.length()) + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.set_feedback));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater,
                              @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_user_fragment_feedback, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
