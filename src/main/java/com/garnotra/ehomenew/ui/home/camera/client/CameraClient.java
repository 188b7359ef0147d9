/*
 * Wraps the EZOpenSDK singleton for camera control, playback search and alarm handling. Most
 * methods turn one blocking SDK call into an RxJava Observable. It runs on the io scheduler,
 * delivers on the Android main thread, and either emits the SDK's result once or fails with an
 * Exception built from the SDK's ErrorInfo. searchRecordFileFromDevice adds a map step that clamps
 * each device recording to the query bounds and groups the recordings into rows of up to three by
 * start hour. createPlayer and releasePlayer call the SDK directly on the calling thread.
 */
package com.garnotra.ehomenew.ui.home.camera.client;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;
import com.videogo.util.CollectionUtil;
import com.videogo.util.DateTimeUtil;
import com.videogo.util.Utils;
import com.garnotra.ehomenew.data.bean.camera.CloudPartInfoFileEx;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CameraClient {

    public static EZOpenSDK getEZOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    /**
     * Releases a player through the same SDK instance that createPlayer uses.
     */
    public static void releasePlayer(EZPlayer mPlayer) {
        getEZOpenSDK().releasePlayer(mPlayer);
    }
    /**
     * 控制云台
     *
     * @param deviceSerial 设备序列号
     * @param cameraNo     通道号
     * @param command      PTZ命令
     * @param action       控制状态
     * @param speed        速度（未使用，固定为1）
     */
    public static Observable<Boolean> controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command, EZConstants.EZPTZAction action, int speed) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            try {
                Boolean result = getEZOpenSDK().controlPTZ(deviceSerial, cameraNo, command, action, 1);
                subscriber.onNext(result);

            } catch (BaseException e) {
                // The error message is the SDK's description text, whereas most other wrappers put
                // the numeric error code in the message.
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                subscriber.onError(new Exception(errorInfo.description));
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param deviceSerial 设备序列号
     * @param cameraNo     通道号
     * @param videoLevel   画质
     */

    public static Observable<Boolean> setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            try {
                Boolean result = getEZOpenSDK().setVideoLevel(deviceSerial, cameraNo, videoLevel);
                subscriber.onNext(result);
            } catch (BaseException e) {
                // Fails with an Exception that has no message, so the SDK's error details only
                // reach the printed stack trace.
                subscriber.onError(new Exception());
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param deviceSerial 设备序列号
     * @param enable       true 布防，false 撤防
     */

    public static Observable<Boolean> setDefence(String deviceSerial, boolean enable) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            try {
                Boolean result = getEZOpenSDK().setDefence(deviceSerial,
                        enable ? EZConstants.EZDefenceStatus.EZDefence_IPC_OPEN : EZConstants.EZDefenceStatus.EZDefence_IPC_CLOSE);
                subscriber.onNext(result);

            } catch (BaseException e) {
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                // The message is only the decimal error code, so callers must compare or parse
                // that string.
                subscriber.onError(new Exception("" + errorInfo.errorCode));
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param deviceSerial    设备序列号
     * @param mValidateCode   验证码
     * @param isEnableEncrypt true 加密，false 取消加密
     */

    public static Observable<Boolean> setDeviceEncryptStatus(String deviceSerial, String mValidateCode, boolean isEnableEncrypt) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            try {
                Boolean result = getEZOpenSDK().setDeviceEncryptStatus(deviceSerial, mValidateCode, isEnableEncrypt);
                subscriber.onNext(result);
            } catch (BaseException e) {
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                subscriber.onError(new Exception("" + errorInfo.errorCode));
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 回放视频列表数据
     *
     * @param deviceSerial 设备序列号
     * @param channelNo    通道号
     * @param queryDate    时间
     */
    public static Observable<List<CloudPartInfoFileEx>> searchRecordFileFromDevice(String deviceSerial, int channelNo, Date queryDate) {
        // beginDate and endDate are used only for clamping in the map step. The SDK query itself
        // uses the two Calendars below.
        Date beginDate = DateTimeUtil.beginDate(queryDate);
        Date endDate = DateTimeUtil.endDate(queryDate);
        Calendar beginTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        beginTime.setTime(queryDate);
        endTime.setTime(queryDate);
        // The query bounds are 00:00:00 to 23:59:59 on queryDate's day. Only hour, minute and
        // second are set, so queryDate's milliseconds stay.
        beginTime.set(Calendar.HOUR_OF_DAY, 0);
        beginTime.set(Calendar.MINUTE, 0);
        beginTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);
        // The Calendars are built once, before this lambda, and captured, so every subscription
        // queries the same day. The map step sits before observeOn, so the regrouping also runs on
        // the io thread.
        return Observable.create((Observable.OnSubscribe<List<EZDeviceRecordFile>>) subscriber -> {
            try {
                List<EZDeviceRecordFile> result = getEZOpenSDK().searchRecordFileFromDevice(deviceSerial, channelNo, beginTime, endTime);
                subscriber.onNext(result);
            } catch (BaseException e) {
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                subscriber.onError(new Exception("" + errorInfo.errorCode));
                e.printStackTrace();
            }
        }).map(ezDeviceRecordFiles -> handlerEZDeviceRecordFile(ezDeviceRecordFiles, beginDate, endDate)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds playback rows. Each device file becomes a CloudPartInfoFile with 14-digit start and
     * end strings and its original index as position. The list is sorted by CloudPartInfoFile's
     * natural ordering, then walked once: each row takes the next file plus up to two more whose
     * clamped start hour matches it. Null or empty input yields an empty list.
     */
    private static List<CloudPartInfoFileEx> handlerEZDeviceRecordFile(List<EZDeviceRecordFile> result, Date beginDate, Date endDate) {
        List<CloudPartInfoFileEx> playBackListLocalItems = new ArrayList<>();
        List<CloudPartInfoFile> convertCalendarFiles = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                EZDeviceRecordFile file = result.get(i);
                CloudPartInfoFile cpif = new CloudPartInfoFile();
                cpif.setStartTime(calendar2String(file.getStartTime()));
                cpif.setEndTime(calendar2String(file.getStopTime()));
                cpif.setPosition(i);
                convertCalendarFiles.add(cpif);
            }
        }
        if (CollectionUtil.isNotEmpty(convertCalendarFiles)) {
            Collections.sort(convertCalendarFiles);// 排序
        }

        int dataLenth = convertCalendarFiles.size();
        // Example with sorted starts 08:05, 08:20, 08:40, 08:50 and 09:10. Row one holds the first
        // three, all labelled '8:00'. Row two holds only 08:50, because 09:10 is '9:00' and i is
        // not advanced for it. Row three starts at 09:10. The index i moves only for files placed
        // in a row.
        for (int i = 0; i < dataLenth; ) {

            CloudPartInfoFileEx cloudPartInfoFileEx = new CloudPartInfoFileEx();
            CloudPartInfoFile dataOne = getCloudPartInfoFile(convertCalendarFiles.get(i), beginDate, endDate);
            // Resets the position to the sorted index, replacing the original device index set
            // above.
            dataOne.setPosition(i);
            Calendar startTimeCalender = Utils.convert14Calender(dataOne.getStartTime());
            String hour = getHour(startTimeCalender.get(Calendar.HOUR_OF_DAY));
            cloudPartInfoFileEx.setHeadHour(hour);
            cloudPartInfoFileEx.setDataOne(dataOne);
            i++;
            // Past the last file, the row is added here and continue ends the loop, because the
            // loop test then fails.
            if (i > dataLenth - 1) {
                playBackListLocalItems.add(cloudPartInfoFileEx);
                continue;
            }


            // This file is clamped now even when it does not join this row. Clamping it again as
            // the next row's first item gives the same times.
            CloudPartInfoFile dataTwo = getCloudPartInfoFile(convertCalendarFiles.get(i), beginDate, endDate);
            String hournext = getHour(Utils.convert14Calender(dataTwo.getStartTime()).get(Calendar.HOUR_OF_DAY));
            if (hour.equals(hournext)) {
                dataTwo.setPosition(i);
                cloudPartInfoFileEx.setDataTwo(dataTwo);
                i++;
                if (i > dataLenth - 1) {
                    playBackListLocalItems.add(cloudPartInfoFileEx);
                    continue;
                }


                CloudPartInfoFile dataThree = getCloudPartInfoFile(convertCalendarFiles.get(i), beginDate, endDate);
                String hournext3 = getHour(Utils.convert14Calender(dataThree.getStartTime()).get(Calendar.HOUR_OF_DAY));
                if (hour.equals(hournext3)) {
                    dataThree.setPosition(i);
                    cloudPartInfoFileEx.setDataThree(dataThree);
                    i++;
                }
            }
            playBackListLocalItems.add(cloudPartInfoFileEx);
        }
        return playBackListLocalItems;

    }

    /**
     * Formats to the 14-digit yyyyMMddHHmmss form that Utils.convert14Calender reads back during
     * grouping. A new formatter per call avoids sharing a SimpleDateFormat, which is not thread
     * safe.
     */
    private static String calendar2String(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = sdf.format(cal.getTime());
        return dateStr;
    }


    /**
     * Builds the header label without zero padding: 8 gives '8:00' and 14 gives '14:00'. Rows are
     * grouped by equality of these strings.
     */
    private static String getHour(int hourOfDay) {
        return hourOfDay + ":00";
    }

    /**
     * Clamps a file to beginDate and endDate by rewriting its start and end strings in place, and
     * returns the same object. A recording that began before beginDate is shown from beginDate, so
     * its header hour comes from beginDate rather than from its real start.
     */
    private static CloudPartInfoFile getCloudPartInfoFile(CloudPartInfoFile cloudPartInfoFile, Date beginDate, Date endDate) {
        Calendar beginCalender = Utils.convert14Calender(cloudPartInfoFile.getStartTime());
        if (beginCalender.getTimeInMillis() < beginDate.getTime()) {
            beginCalender = Calendar.getInstance();
            beginCalender.setTime(beginDate);
        }
        Calendar endCalender = Utils.convert14Calender(cloudPartInfoFile.getEndTime());
        if (endCalender.getTimeInMillis() > endDate.getTime()) {
            endCalender = Calendar.getInstance();
            endCalender.setTime(endDate);
        }
        cloudPartInfoFile.setStartTime(new SimpleDateFormat("yyyyMMddHHmmss").format(beginCalender.getTime()));
        cloudPartInfoFile.setEndTime(new SimpleDateFormat("yyyyMMddHHmmss").format(endCalender.getTime()));
        return cloudPartInfoFile;
    }

    /**
     * 创建Player
     *
     * @param deviceSerial 设备序列号
     * @param cameraNo     通道号
     */
    public static EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        // Synchronous, unlike the Observable wrappers. The player is later freed with
        // releasePlayer.
        return getEZOpenSDK().createPlayer(deviceSerial, cameraNo);
    }

    /**
     * 查询设备信息
     *
     * @param deviceSerial 设备序列号
     */
    @SuppressWarnings("boxing")
    public static Observable<EZProbeDeviceInfo> probeDeviceInfo(String deviceSerial) {
        return Observable.create((Observable.OnSubscribe<EZProbeDeviceInfo>) subscriber -> {
            try {
                EZProbeDeviceInfo ezProbeDeviceInfo = getEZOpenSDK().probeDeviceInfo(deviceSerial);
                subscriber.onNext(ezProbeDeviceInfo);
            } catch (BaseException e) {
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                subscriber.onError(new Exception("" + errorInfo.errorCode));
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取近7天的告警列表
     *
     * @param deviceSerial 设备序列号
     */

    public static Observable<List<EZAlarmInfo>> getAlarmList(String deviceSerial) {
        return Observable.create((Observable.OnSubscribe<List<EZAlarmInfo>>) subscriber -> {
            try {
                // The range is computed at subscribe time and covers the last seven days plus
                // today. Called on the 15th, the start is the 8th at 00:00:00 and the end is the
                // 15th at 23:59:59, with milliseconds left as those of the current moment.
                Calendar mStartTime = Calendar.getInstance();
                mStartTime.set(Calendar.AM_PM, 0);
                mStartTime.add(Calendar.DATE, -7);
                mStartTime.set(mStartTime.get(Calendar.YEAR), mStartTime.get(Calendar.MONTH), mStartTime.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

                Calendar mEndTime = Calendar.getInstance();
                mEndTime.set(Calendar.AM_PM, 0);
                mEndTime.set(mEndTime.get(Calendar.YEAR), mEndTime.get(Calendar.MONTH), mEndTime.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                // Passes 0 and Integer.MAX_VALUE as the SDK's paging arguments, so the whole range
                // is asked for in one call.
                List<EZAlarmInfo> result = getEZOpenSDK().getAlarmList(deviceSerial, 0, Integer.MAX_VALUE, mStartTime, mEndTime);
                subscriber.onNext(result);
            } catch (BaseException e) {
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                subscriber.onError(new Exception("" + errorInfo.errorCode));
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置告警为已处理(已读)<br>
     * 将未被处理的告警改为已被处理的状态.<br>
     *
     * @param alarmIds 告警id列表
     */

    public static Observable<Boolean> setAlarmStatus(List<String> alarmIds) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            try {
                // Always sets EZAlarmStatusRead. No path here marks alarms unread.
                Boolean result = getEZOpenSDK().setAlarmStatus(alarmIds, EZConstants.EZAlarmStatus.EZAlarmStatusRead);
                subscriber.onNext(result);
            } catch (BaseException e) {
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                subscriber.onError(new Exception("" + errorInfo.errorCode));
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 批量删除告警<br>
     *
     * @param alarmIds 告警id列表
     */

    public static Observable<Boolean> deleteAlarm(List<String> alarmIds) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            try {
                // All ids go into one SDK call, so a single result or error covers the whole list.
                Boolean result = getEZOpenSDK().deleteAlarm(alarmIds);
                subscriber.onNext(result);
            } catch (BaseException e) {
                ErrorInfo errorInfo = (ErrorInfo) e.getObject();
                subscriber.onError(new Exception("" + errorInfo.errorCode));
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
