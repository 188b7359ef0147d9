/*
 * Backs the screen for sharing an electronic key with a family member. On creation it builds a
 * date-time picker and loads the family list, dropping members whose ssoid equals their pssoid and
 * showing the rest as single-choice rows with the first preselected. The position field chooses
 * the key kind: 0 sends both times as "0", any other value needs a start and end picked through
 * the two date commands. sendKey validates input, disables the send button, calls KjxRepo.sendEKey
 * with LockDeviceListVM.curKey and the device's eqmid, and re-enables the button when the reply or
 * error arrives.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.garnotra.ehomenew.data.repo.FamilyMemberRepo;
import com.garnotra.lib_common.http.client.subscribers.func.Abt;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentLockKeyDetailsBinding;
import com.garnotra.lib_common.toast.ToastUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class LockKeyDetailsVM implements ViewModel {

    /**
     * 0 means no validity window; any other value requires non-empty start and end time fields
     * before sending.
     */
    public int position;
    /**
     * Binding variable id 20 receives each FamilyMember in the item_contact row.
     */
    public final ItemView itemView = ItemView.of(20, R.layout.item_contact);
    public final ObservableList<FamilyMember> itemViewModel = new ObservableArrayList<>();
    public final ReplyCommand onSendCommand = new ReplyCommand<>(this::sendKey);
    /**
     * Both date commands set isStartDate before showing the one shared picker, so its single
     * listener knows which end of the window is being chosen.
     */
    public final ReplyCommand onChooseStartDateCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            isStartDate = true;
            timePickerView.show();
        }
    });
    public final ReplyCommand onChooseEndDateCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            isStartDate = false;
            timePickerView.show();
        }
    });
    /**
     * Both retry commands only set pageStatus back to 1, the same value getFamilys sets while
     * loading.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
        }
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.pageStatus.set(1);
        }
    });
    public final ViewStyle viewStyle = new ViewStyle();
    /**
     * Opens the system contact picker with request code 1; the pick is delivered to the fragment's
     * onActivityResult.
     */
    public ReplyCommand onContactsClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        this.mFragment.startActivityForResult(intent, 1);
    });
    private final FamilyMemberRepo mUserRepo;
    private BaseFragment mFragment;
    private FragmentLockKeyDetailsBinding mBinding;
    private Device device;
    private TimePickerView timePickerView;
    /**
     * true while the picker chooses the start time, false for the end time.
     */
    private Boolean isStartDate = true;
    /**
     * startDate and endDate are set only by the picker listener and feed the millisecond times
     * sent for non-zero positions, while sendKey overwrites startTime and endTime from the text
     * fields.
     */
    private Date startDate, endDate;
    private String startTime, endTime;
    private FamilyMember checkedFamilyMember;

    public LockKeyDetailsVM(BaseFragment fragment, int position, FragmentLockKeyDetailsBinding binding, Device device) {
        this.position = position;
        this.mFragment = fragment;
        this.mBinding = binding;
        this.device = device;
        mUserRepo = FamilyMemberRepo.INSTANCE;

        // Must run before any date command fires, because those commands call show on
        // timePickerView.
        initTimePicker(binding);

        getFamilys();
    }

    private void getFamilys() {
        // The list, requested with false, is split into members, filtered and regrouped by toList;
        // e.g. three members where one has ssoid equal to pssoid yield a two-item list. pageStatus
        // becomes 1 on subscribe and 2 on either outcome.
        mUserRepo.getFamilyMemberList(false)
                .doOnSubscribe(() -> viewStyle.pageStatus.set(1))
                .flatMap(new Func1<List<FamilyMember>, Observable<FamilyMember>>() {
                    @Override
                    public Observable<FamilyMember> call(List<FamilyMember> familyMembers) {
                        return Observable.from(familyMembers);
                    }
                })
                .filter(familyMember -> !(familyMember.getSsoid().equals(familyMember.getPssoid())))
                .toList()
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<List<FamilyMember>>() {
                    @Override
                    public void onNext(List<FamilyMember> familyMembers) {
                        Logger.d("获取家庭成员列表成功");
                        viewStyle.pageStatus.set(2);
                        // An empty filtered list leaves itemViewModel and checkedFamilyMember
                        // untouched and only shows the no-family-members toast.
                        if (familyMembers.size() == 0) {
                            ToastUtils.showToast("还没有家庭成员，无法共享电子钥匙。");
                        } else {
                            itemViewModel.clear();
                            for (FamilyMember familyMember : familyMembers) {
                                // Each row's click handler unchecks every row, then checks the
                                // clicked one and records it in checkedFamilyMember, keeping a
                                // single selection.
                                familyMember.setOnItemClickListener(o -> {
                                    for (FamilyMember member : itemViewModel) {
                                        member.isChecked.set(false);
                                    }
                                    FamilyMember member = (FamilyMember) o;
                                    member.isChecked.set(true);
                                    checkedFamilyMember = member;
                                });
                                itemViewModel.add(familyMember);
                            }
                            // Preselecting the first member means a freshly loaded non-empty list
                            // already has a selection for sendKey.
                            itemViewModel.get(0).isChecked.set(true);
                            checkedFamilyMember = itemViewModel.get(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.pageStatus.set(2);
                        // An error whose message equals the no-data text is reported as an empty
                        // family list; any other error shows a load-failure toast.
                        if ("暂无数据".equals(e.getMessage())) {
                            ToastUtils.showToast("还没有家庭成员，无法共享电子钥匙。");
                        } else {
                            ToastUtils.showToast("获取家庭成员失败，无法共享电子钥匙。");
                        }
                    }
                });
    }

    /**
     * pageStatus is null until getFamilys subscribes, then 1 while loading and 2 afterwards;
     * isSendButtonCanClick is cleared for the duration of a send.
     */
    public class ViewStyle {
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
        public final ObservableField<Boolean> isSendButtonCanClick = new ObservableField<>(true);
    }

    /**
     * The receiver text field is read first, but whenever any member is listed the checked
     * member's username replaces it.
     */
    private void sendKey() {
        String username = mBinding.receiverEdittext.getText().toString();
        startTime = mBinding.startTimeEdittext.getText().toString();
        endTime = mBinding.endTimeEdittext.getText().toString();
        // Both branches stop with a toast when no member is listed; only the timed branch also
        // requires non-empty start and end fields.
        if (position == 0) {
            if (itemViewModel.size() > 0) {
                username = checkedFamilyMember.getUsername().toString();
            } else {
                ToastUtils.showToast("还没有家庭成员，无法共享电子钥匙");
                return;
            }
        } else {
            if (itemViewModel.size() > 0) {
                username = checkedFamilyMember.getUsername().toString();
            } else {
                ToastUtils.showToast("还没有家庭成员，无法共享电子钥匙");
                return;
            }
            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showToast("请输入钥匙有效开始时间");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                ToastUtils.showToast("请输入钥匙有效结束时间");
                return;
            }
        }
        // Disabled before the request and re-enabled in both callbacks, so the button cannot start
        // a second send while one is running.
        viewStyle.isSendButtonCanClick.set(false);
        // sendEKey yields an RxJava 2 stream, converted to RxJava 1 with BUFFER backpressure so
        // ProgressSubscriber can consume it. Times go as epoch-millisecond strings, e.g. a
        // startDate whose getTime is 1000000 is sent as "1000000".
        RxJavaInterop.toV1Observable(KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance()).sendEKey(
                LockDeviceListVM.curKey,
                username,
                device.getEqmid(),
                position == 0 ? "0" : String.valueOf(startDate.getTime()),
                position == 0 ? "0" : String.valueOf(endDate.getTime())
        ), BackpressureStrategy.BUFFER).subscribe(new ProgressSubscriber<Abt>(new SubscriberOnNextErrorListener<Abt>() {
            @Override
            public void onNext(Abt ttResponce, ZLoadingDialog pd) {
                // errcode 0 counts as success; otherwise the server's description is shown, and
                // the progress dialog is dismissed either way.
                if (ttResponce.getErrcode() == 0) {
                    ToastUtils.showToast("发送成功");
                } else {
                    ToastUtils.showToast(ttResponce.getDescription());
                }
                pd.dismiss();
                viewStyle.isSendButtonCanClick.set(true);
            }

            @Override
            public void onError(Throwable e, ZLoadingDialog pd) {
                ToastUtils.showToast("发送失败");
                viewStyle.isSendButtonCanClick.set(true);
                pd.dismiss();
            }
        }, mFragment.getActivity(), false, "正在发送电子钥匙..."));

    }

    private void initTimePicker(FragmentLockKeyDetailsBinding binding) {
        Calendar calendar = Calendar.getInstance();
        timePickerView = new TimePickerView(mFragment.getActivity(), TimePickerView.Type.ALL);
        // The year wheel spans twenty years either side of the current year: in year Y it runs
        // from Y-20 to Y+20.
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.YEAR) + 20);
        // The wheels open at the current date and time.
        timePickerView.setTime(new Date());

        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);

        // One listener serves both commands: a start after the chosen end, or an end before the
        // chosen start, is rejected with a toast; otherwise the Date, its millisecond string and
        // the formatted text are stored. With end at 10:00, a start of 11:00 is rejected while
        // 10:00 passes, since after and before are strict.
        timePickerView.setOnTimeSelectListener(date -> {
            if (isStartDate) {
                if (endDate != null && date.after(endDate)) {
                    ToastUtils.showToast("到期时间必须大于生效时间");
                } else {
                    startDate = date;
                    startTime = String.valueOf(date.getTime());
                    binding.startTimeEdittext.setText(getTime(date));
                }
            } else {
                if (startDate != null && date.before(startDate)) {
                    ToastUtils.showToast("到期时间必须大于生效时间");
                } else {
                    endDate = date;
                    endTime = String.valueOf(date.getTime());
                    binding.endTimeEdittext.setText(getTime(date));
                }
            }
        });
    }

    /**
     * A new formatter is built per call with the default locale and time zone; seconds are dropped
     * from the shown text, though startDate and endDate keep them.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

}
