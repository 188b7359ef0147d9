package com.garnotra.ehomenew.data.repo;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which cached lists must be read from the server again, by the name of the call that caches
 * them (e.g. "getFamilyMemberList" after a member was added).
 */
public class DataStaleConstant {
    private static final Set<String> STALE = ConcurrentHashMap.newKeySet();

    public static void forceStale(String key) {
        STALE.add(key);
    }

    /** Whether the list cached under key may be shown without asking the server. */
    public static boolean isUsable(String key) {
        return !STALE.contains(key);
    }

    /** The list under key was just read from the server. */
    public static void updateCacheTime(String key) {
        STALE.remove(key);
    }
}
