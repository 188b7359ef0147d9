/*
 * Turns an array of files into DoorPhotoInfo groups, one group for each last-modified day, and
 * returns them newest first. groupByDate builds the groups in a HashMap keyed by the formatted
 * date, with addFileAttributes appending each file. sortGroupsByDate then orders the groups by
 * their dateCurrent. startOfDay and endOfDay move a timestamp to the edges of its local day.
 */
package com.garnotra.module_door.photo;

import com.garnotra.module_door.model.DoorPhotoInfo;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DateUtils {

    /**
     * The two formats are shared static instances that use the default locale and time zone, so
     * the keys reflect the device's local date.
     */
    private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM/dd");
    private static SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy/MM/dd");

    /***
     * Groups files by the day they were last modified. Files of the current
     * period are keyed as "MM/dd", older ones as "yyyy/MM/dd". The groups are
     * returned newest first.
     *
     * @param files The files array of {@link File} objects.
     * @param isShow show flag given to every file entry
     * @param isSelect select flag given to every file entry
     */
    public static List<DoorPhotoInfo> groupByDate(File[] files, boolean isShow, boolean isSelect) throws ParseException {
        // A null array gives null, and an empty array gives an empty list.
        if (files == null) {
            return null;
        }
        HashMap<String, DoorPhotoInfo> resultmap = new HashMap<>();

        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            long lastModified = file.lastModified();
            String key;
            // If the lib_common formatYear text for the file time matches the one for now, the key
            // leaves out the year, for example 03/05 instead of 2023/03/05.
            if (com.garnotra.lib_common.util.DateUtils.formatYear(lastModified).equals(getToday())) {
                key = monthDayFormat.format(lastModified);
            } else {
                key = yearMonthDayFormat.format(lastModified);
            }
            // Files with the same key share one group and keep the order they have in the input
            // array.
            if (resultmap.containsKey(key)) {
                addFileAttributes(file, resultmap.get(key), isShow, isSelect);
            } else {
                DoorPhotoInfo fileDetail = new DoorPhotoInfo();
                fileDetail.setDate(key);
                // dateCurrent comes from the first file seen for the key, not the newest one, so
                // sorting uses that file's time.
                fileDetail.setDateCurrent(lastModified);
                fileDetail.setmFileAttributes(new ArrayList<DoorPhotoInfo.FileAttributes>());
                addFileAttributes(file, fileDetail, isShow, isSelect);
                resultmap.put(key, fileDetail);
            }
        }
        return sortGroupsByDate(resultmap);
    }

    /**
     * @param current 时间戳
     * @return 返回该时间戳那一天的23:59:59的时间;  {@link Date}
     */
    public static Date endOfDay(long current) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.MILLISECOND, 59);
        return calendar.getTime();
    }

    /**
     * 按日期倒序排序
     */
    private static List<DoorPhotoInfo> sortGroupsByDate(HashMap<String, DoorPhotoInfo> resultmap) {
        Collection<DoorPhotoInfo> values = resultmap.values();
        // Copies the values to an array before the map is cleared, so the result does not depend
        // on the map.
        DoorPhotoInfo[] objects = values.toArray(new DoorPhotoInfo[values.size()]);
        DoorPhotoInfo temp;
        for (int i = 0; i < objects.length; i++) {
            for (int j = i + 1; j < objects.length; j++) {
                // Swaps whenever a later group is newer, which gives descending order. For
                // example, times 100, 300 and 200 become 300, 200 and 100. Equal times keep
                // whatever order the HashMap gave.
                if (objects[i].getDateCurrent() < objects[j].getDateCurrent()) {
                    temp = objects[i];
                    objects[i] = objects[j];
                    objects[j] = temp;
                }
            }
        }
        // Clearing the values view empties resultmap as well. The sorted array is already
        // independent, so the result is unaffected.
        values.clear();
        // Wraps the array in a new ArrayList so the caller gets a list that can grow.
        return new ArrayList<>(Arrays.asList(objects));
    }

    private static void addFileAttributes(File file, DoorPhotoInfo DoorPhotoInfo, boolean isShow, boolean isSelect) {
        DoorPhotoInfo.FileAttributes fileAttributes = new DoorPhotoInfo.FileAttributes();
        fileAttributes.setFileUrl(file.getPath());
        fileAttributes.setFileName(file.getName());
        fileAttributes.setShow(isShow);
        fileAttributes.setSelect(isSelect);
        DoorPhotoInfo.getmFileAttributes().add(fileAttributes);
    }

    public static String getToday() {
        // Returns formatYear of the current time. groupByDate compares this text against each
        // file's time to choose the key format.
        return com.garnotra.lib_common.util.DateUtils.formatYear(System.currentTimeMillis());
    }

    /**
     * @param current 时间戳
     * @return 返回该时间戳那一天的00点的时间; {@link Date}
     */
    public static Date startOfDay(long current) {
        // Calendar.getInstance uses the default time zone, so midnight here is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

}
