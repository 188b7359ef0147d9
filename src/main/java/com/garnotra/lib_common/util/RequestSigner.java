/*
 * Signs request parameters by adding a timestamp and fixed context fields, sorting entries by key,
 * concatenating only the values in that order and hashing the result with Md5Utils. The variants
 * differ only in the extra fields they add: appid from the current user, houseid from the stored
 * house info, or both passed in as arguments. signParams and its siblings use a millisecond
 * timestamp and keep a 15-character slice of the digest. signToJson uses seconds, keeps the whole
 * digest and returns a JSON string. Each signer writes into the caller's map and then returns a
 * separate sorted TreeMap that also carries "sign".
 */
package com.garnotra.lib_common.util;

import com.garnotra.lib_common.constants.UserConstants;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Operations to request signature
 */
public class RequestSigner {

    /**
     * @param nameValues Key-value pairs, must not be null; the map is modified
     * @return Signed parameters, including time stamp and signature
     */

    public static Map<String, Object> signParams(Map<String, Object> nameValues) {
        // Milliseconds here, whereas signToJson sends seconds.
        long temptime = System.currentTimeMillis();
        nameValues.put("temptime", temptime);
        nameValues.put("villageid", 3);
        // Cannot be null here, because the puts above leave at least two entries and sortParams
        // returns null only for empty input.
        Map<String, Object> signParamsMap = sortParams(nameValues);
        String signText = "";
        // Keys are not part of the signed text, only values in key order; e.g. {name=bob,
        // temptime=1000, villageid=3} gives "bob10003". A null value is appended as "null".
        for (String key : signParamsMap.keySet()) {
            signText += signParamsMap.get(key);
        }
        String md5 = Md5Utils.md5(signText);
        // "sign" is added after hashing, so it is never part of its own input; substring(4, 19)
        // keeps the 15 characters at index 4 to 18.
        signParamsMap.put("sign", md5.substring(4, 19));
        return signParamsMap;
    }


    public static Map<String, Object> signParamsWithApp(Map<String, Object> nameValues) {
        long temptime = System.currentTimeMillis();
        nameValues.put("temptime", temptime);
        nameValues.put("villageid", 3);
        // Requires a current user; if getUser() returns null, this line throws
        // NullPointerException.
        nameValues.put("appid", UserConstants.getUser().getAppid());
        Map<String, Object> signParamsMap = sortParams(nameValues);

        String signText = "";
        for (String key : signParamsMap.keySet()) {
            signText += signParamsMap.get(key);
        }
        String md5 = Md5Utils.md5(signText);
        signParamsMap.put("sign", md5.substring(4, 19));

        return signParamsMap;
    }

    public static Map<String, Object> signParamsWithAppHouse(Map<String, Object> nameValues) {
        long temptime = System.currentTimeMillis();
        nameValues.put("temptime", temptime);
        nameValues.put("villageid", 3);
        nameValues.put("appid", UserConstants.getUser().getAppid());
        // Requires stored house info as well as a user, or a NullPointerException is thrown.
        nameValues.put("houseid", UserConstants.getHouseInfo().getHouseid());
        Map<String, Object> signParamsMap = sortParams(nameValues);

        String signText = "";
        for (String key : signParamsMap.keySet()) {
            signText += signParamsMap.get(key);
        }
        String md5 = Md5Utils.md5(signText);
        signParamsMap.put("sign", md5.substring(4, 19));

        return signParamsMap;
    }

    public static String signToJson(Map<String, Object> nameValues) {
        // Seconds, not milliseconds as in the other signers.
        long currentTime = System.currentTimeMillis() / 1000;
        nameValues.put("temptime", currentTime);
        nameValues.put("houseid", UserConstants.getHouseInfo().getHouseid());
        nameValues.put("villageid", 3);
        Map<String, Object> signParamsMap = sortParams(nameValues);

        String signText = "";
        for (String key : signParamsMap.keySet()) {
            signText += signParamsMap.get(key);
        }
        String md5 = Md5Utils.md5(signText);
        // The full digest is sent here, unlike the 15-character slice used by the other methods.
        signParamsMap.put("sign", md5);
        JSONObject object = new JSONObject(signParamsMap);

        return object.toString();
    }

    /**
     * @param parameter null if no parameter
     * @return Sorted parameter, null if none
     */
    public static Map<String, Object> sortParams(Map<String, Object> parameter) {
        // Returns null for null or empty input, so callers that iterate the result must pass at
        // least one entry.
        TreeMap<String, Object> sortedMap = null;
        if (parameter != null && !parameter.isEmpty()) {
            sortedMap = new TreeMap<>(new SortedKeyComparator());
            sortedMap.putAll(parameter);
        }
        return sortedMap;
    }

    /**
     * Plain String.compareTo orders by UTF-16 code units, so uppercase keys sort before lowercase
     * ones: "Zeta" comes before "alpha".
     */
    public static class SortedKeyComparator implements Comparator<String> {

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }


    /**
     * Same as signParamsWithAppHouse, but the ids come from the arguments instead of
     * UserConstants; a null id is signed as the text "null".
     */
    public static Map<String, Object> signParamsWithIds(Map<String, Object> nameValues, String appid, String houseid) {
        long temptime = System.currentTimeMillis();
        nameValues.put("temptime", temptime);
        nameValues.put("villageid", 3);
        nameValues.put("appid", appid);
        nameValues.put("houseid", houseid);
        Map<String, Object> signParamsMap = sortParams(nameValues);

        String signText = "";
        for (String key : signParamsMap.keySet()) {
            signText += signParamsMap.get(key);
        }
        String md5 = Md5Utils.md5(signText);
        signParamsMap.put("sign", md5.substring(4, 19));

        return signParamsMap;
    }
}
