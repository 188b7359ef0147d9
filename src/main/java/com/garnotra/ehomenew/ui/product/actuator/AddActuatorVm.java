/*
 * Runs the add-actuator search screen. The constructor uses tipstype to pick an illustration, an
 * instruction text, and the channel and typeid for the search request, then subscribes to
 * SearchActuatorEvent on the RxBus. searchDevice disables the search button, publishes the search
 * through SocketService and starts an endless rotating scan animation. Each non-null event raises
 * a shared counter that is mirrored into step. The third event stops the scan and opens
 * AddActuatorNameFragment with that event. A bus error puts step back to 0 and stops the
 * animation.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.ObservableField;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentAddActuatorBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.SearchActuatorEvent;

import rx.android.schedulers.AndroidSchedulers;

public class AddActuatorVm {
    private static final String TAG = "AddActuatorVm";

    private BaseFragment mFragment;
    private FragmentAddActuatorBinding mBinding;
    /**
     * Assigned only in searchDevice, which creates a new instance on each call; the bus handlers
     * cancel whichever instance was created last.
     */
    private RotateAnimation animation;
    /**
     * Device-type code from the caller. It selects the constructor branch and is passed unchanged
     * to AddActuatorNameFragment.
     */
    private int tipstype;
    /**
     * Bound to the layout as search progress. It holds the number of events counted so far and is
     * set to 0 on a bus error.
     */
    public ObservableField<Integer> step = new ObservableField<>(0);

    public final ReplyCommand onSearchCommand = new ReplyCommand(this::searchDevice);
    public final ViewStyle viewStyle = new ViewStyle();
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
        /**
         * Set true when a search starts, and false again on the third event or on an error.
         */
        public final ObservableField<Boolean> startScanAnim = new ObservableField<>(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>(1);
    }
    /**
     * Counts the non-null SearchActuatorEvents received since this object was built; step is
     * derived from it.
     */
    private int searchCount = 0;
    /**
     * Serial sent as the first argument of every search request.
     */
    private String eqmsn;
    /**
     * channel and typeid travel with each search request. They are set only in the constructor
     * switch and stay 0 for any tipstype it does not list.
     */
    private int channel;
    private int typeid;


    public AddActuatorVm(BaseFragment fragment, FragmentAddActuatorBinding binding, String eqmsn, int tipstype) {
        mFragment = fragment;
        mBinding = binding;
        this.tipstype = tipstype;
        this.eqmsn = eqmsn;
        viewStyle.startScanAnim.set(false);
        // mFragment must already be assigned here, because the subscription binds to the
        // fragment's lifecycle.
        registRxbus();
        // For the codes 24, 50, 47, 51, 34, 49, 35 and 48, channel is fixed at 129 and typeid
        // equals tipstype. For example, tipstype 47 gives channel 129 and typeid 47. Any other
        // code falls through to default and keeps the layout's own image and text.
        switch (tipstype) {
            case 24:
                channel = 129;
                typeid = tipstype;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.device_add_ranqibj_img));
                mBinding.addActuatorText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 50:
                channel = 129;
                typeid = tipstype;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.device_add_glass_img));
                mBinding.addActuatorText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 47:
                channel = 129;
                typeid = tipstype;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.device_add_zdbj_img));
                mBinding.addActuatorText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 51:
                channel = 129;
                typeid = tipstype;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.device_add_hw_img));
                mBinding.addActuatorText.setText("点击搜索后，在设备红外探测位置晃动手掌，直到上方信号灯全亮为止。");
                break;
            case 34:
                channel = 129;
                typeid = tipstype;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.device_add_yw_img));
                mBinding.addActuatorText.setText("点击搜索后，长按报警器自检按钮2-3秒，直到上方信号灯全亮为止。");
                break;
            case 49:
                channel = 129;
                typeid = tipstype;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.device_add_yj_img));
                mBinding.addActuatorText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 35:
                channel = 129;
                typeid = tipstype;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.device_add_sq_img));
                mBinding.addActuatorText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 48:
                channel = 129;
                typeid = tipstype;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(R.drawable.device_add_yyht_img));
                mBinding.addActuatorText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            // Here the roles swap: channel takes the tipstype itself and typeid is fixed. So 129
            // and 132 both give typeid 40 with channels 129 and 132, while 161 gives channel 161
            // and typeid 41.
            case 129:
                channel = tipstype;
                typeid = 40;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(
                        R.drawable.icon_tip_img));
                mBinding.addActuatorText.setText("请连续点击单路执行器的“CTRL”键,当信号灯全亮停止。(3-5次即可)");
                break;
            case 132:
                channel = tipstype;
                typeid = 40;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(
                        R.drawable.danlzx_img));
                mBinding.addActuatorText.setText("请连续点击四路执行器的“学习|确定”键,当信号灯全亮停止。(3-5次即可)");
                break;
            case 161:
                channel = tipstype;
                typeid = 41;
                mBinding.addActuatorImg.setImageDrawable(fragment.getContext().getResources().getDrawable(
                        R.drawable.zld_img));
                mBinding.addActuatorText.setText("请反复对调光灯泡进行通电和断电操作，当信号灯全亮停止。(3-5次即可)");
                break;
            default:
                break;
        }
    }

    private void registRxbus() {
        // Events are handled on the main thread because the handlers touch bound fields, a view
        // animation and fragment navigation. bindToLifecycle ends the subscription together with
        // the fragment.
        RxBus.getDefault().toObserverable(SearchActuatorEvent.class)
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<SearchActuatorEvent>() {

                    @Override
                    public void onNext(SearchActuatorEvent rxevent) {
                        // A null event is not counted but still reaches the step check below.
                        if (rxevent != null) {
                            Logger.object(rxevent);
                            searchCount++;
                            step.set(searchCount);
                        }
                        Logger.object(step.get());
                        // The equality test means only the third event navigates. Events one and
                        // two only advance step, and a fourth or later event does not open the
                        // naming screen again. The event passed on is the third one, together with
                        // channel and the original tipstype.
                        if (step.get() == 3) {
                            viewStyle.startScanAnim.set(false);
                            animation.cancel();
                            mFragment.addFragment(AddActuatorNameFragment.newInstance(rxevent, channel, tipstype));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An Rx error ends this subscription, so after this point the view model
                        // receives no more SearchActuatorEvents.
                        super.onError(e);
                        step.set(0);
                        viewStyle.startScanAnim.set(false);
                        animation.cancel();
                    }
                });
    }

    public void searchDevice() {
        // The button is disabled before the uid is parsed. If the stored uid is not a decimal
        // integer, parseInt throws, and the disabled button is the only change made by then.
        mBinding.search.setEnabled(false);
        int uid = Integer.parseInt(Injection.provideUserRepo().getUid());
        viewStyle.startScanAnim.set(true);
        SocketService.getInstance().pubSearchCon(eqmsn, uid, 1, "", channel,typeid);
        mBinding.scanImageview.setImageResource(R.drawable.scanning_btn);
        // The rotation runs from 359 to 0 degrees around the image's centre, one turn per 500 ms.
        // A repeat count of -1 is Animation.INFINITE, so it spins until it is cancelled.
        animation = new RotateAnimation(359f, 00f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());
        mBinding.scanImageview.setAnimation(animation);
        // setAnimation only attaches the animation to the view; startNow makes it start
        // immediately.
        animation.startNow();
    }

}
