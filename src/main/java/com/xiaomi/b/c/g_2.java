/*
 * Keeps cumulative per-key counters in a text file, where each key is built from a c_2's e, f, g
 * and a fields. The array writer takes an exclusive lock on the side file, loads the current lines
 * into a map with b, sums each valid item's b and c into its entry, then deletes and rewrites the
 * whole file. The reader takes the same lock, turns each line back into a c_2 through d and a(c_2,
 * String), and collects each counter's b() string.
 */
package com.xiaomi.b.c;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.b.a.c_2;
import com.xiaomi.b.a.d_2;
import com.xiaomi.push.kr;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Stores perf entries as lines "key%%%count#total"; access is guarded by a "<path>.lock" file lock.
public class g_2
{
    /**
     * Fills the counter's b and c from a "count#total" string, returning null for a null counter
     * or an unparseable string. A value with no '#' gives 0 and 0, not null.
     */
    private static c_2 a(c_2 performance_counter, String stats)
    {
        if (performance_counter == null)
        {
            return null;
        }
        long al[] = a(stats);
        if (al == null)
        {
            return null;
        } else
        {
            performance_counter.b = al[0];
            performance_counter.c = al[1];
            return performance_counter;
        }
    }

    /**
     * Joins e, f, g and a with '#', so e=1, f="x", g=2, a=3 gives "1#x#2#3". d can parse it back
     * only while f contains neither "#" nor "%%%".
     */
    public static String a(c_2 performance_counter)
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(performance_counter.e);
        stringbuilder.append("#");
        stringbuilder.append(performance_counter.f);
        stringbuilder.append("#");
        stringbuilder.append(performance_counter.g);
        stringbuilder.append("#");
        stringbuilder.append(performance_counter.a);
        return stringbuilder.toString();
    }

    /**
     * Returns an empty list when path is empty or the file is missing. On an exception it returns
     * whatever lines were parsed before the failure.
     */
    public static List<String> a(Context context, String path)
    {
        List<String> arraylist = new ArrayList<>();
        if (!TextUtils.isEmpty(path) && (new File(path)).exists())
        {
            FileLock filelock = null;
            File lockFile = null;
            RandomAccessFile randomaccessfile = null;
            BufferedReader bufferedreader = null;
            try
            {
                lockFile = new File(path + ".lock");
                kr.c(lockFile);
                randomaccessfile = new RandomAccessFile(lockFile, "rw");
                // FileChannel.lock() blocks until the exclusive lock is granted. A separate file
                // is locked because the writer deletes and recreates path itself.
                filelock = randomaccessfile.getChannel().lock();
                bufferedreader = new BufferedReader(new FileReader(path));
                String line;
                while ((line = bufferedreader.readLine()) != null)
                {
                    // Lines with fewer than two parts or an empty key or value are skipped, and
                    // parts after the second are ignored.
                    String as[] = line.split("%%%");
                    if (as.length >= 2 && !TextUtils.isEmpty(as[0]) && !TextUtils.isEmpty(as[1]))
                    {
                        // An entry whose key or value fails to parse is dropped without stopping
                        // the loop.
                        c_2 performance_counter = a(d(as[0]), as[1]);
                        if (performance_counter == null)
                        {
                            continue;
                        }
                        arraylist.add(performance_counter.b());
                    }
                }
            }
            catch (Exception exception)
            {
                com.xiaomi.a.a.a.c_2.a(exception);
            }
            finally
            {
                if (filelock != null && filelock.isValid())
                {
                    try
                    {
                        filelock.release();
                    }
                    catch (IOException ioexception)
                    {
                        com.xiaomi.a.a.a.c_2.a(ioexception);
                    }
                }
                kr.a(randomaccessfile);
                kr.a(bufferedreader);
                // The lock file is left in place so that every caller locks the same file.
            }
        }
        return arraylist;
    }

    /**
     * Deletes the file and writes every map entry in HashMap iteration order. An empty map returns
     * early and leaves the file as it is. The caller holds the lock.
     */
    private static void a(String path, HashMap<String, String> hashmap)
    {
        if (TextUtils.isEmpty(path) || hashmap == null || hashmap.size() == 0)
        {
            return;
        }
        File file = new File(path);
        if (file.exists())
        {
            file.delete();
        }
        BufferedWriter writer = null;
        try
        {
            writer = new BufferedWriter(new FileWriter(file));
            for (String key : hashmap.keySet())
            {
                writer.write(key + "%%%" + hashmap.get(key));
                writer.newLine();
            }
        }
        catch (Exception exception)
        {
            com.xiaomi.a.a.a.c_2.a(exception);
        }
        finally
        {
            kr.a(writer);
        }
    }

    /**
     * Does nothing for an empty path or array. Any throwable, including a ClassCastException from
     * an item that is not a c_2, ends the method before the rewrite, so the file keeps its old
     * content.
     */
    public static void a(String path, d_2 items[])
    {
        if (items == null || items.length <= 0 || TextUtils.isEmpty(path))
        {
            return;
        }
        FileLock filelock = null;
        RandomAccessFile randomaccessfile = null;
        try
        {
            File lockFile = new File(path + ".lock");
            kr.c(lockFile);
            randomaccessfile = new RandomAccessFile(lockFile, "rw");
            filelock = randomaccessfile.getChannel().lock();
            // The current content is loaded first so the new values are added to it rather than
            // replacing it.
            HashMap<String, String> hashmap = b(path);
            for (d_2 item : items)
            {
                if (item != null)
                {
                    String key = a((c_2) item);
                    long count = ((c_2) item).b;
                    long total = ((c_2) item).c;
                    // Items with count 0 or less, a negative total or an empty key are skipped.
                    // Repeated keys in items add up, because each merge updates the map.
                    if (!TextUtils.isEmpty(key) && count > 0L && total >= 0L)
                    {
                        a(hashmap, key, count, total);
                    }
                }
            }
            a(path, hashmap);
        }
        catch (Throwable throwable)
        {
            com.xiaomi.a.a.a.c_2.c("failed to write perf to file ");
        }
        finally
        {
            if (filelock != null && filelock.isValid())
            {
                try
                {
                    filelock.release();
                }
                catch (IOException ioexception)
                {
                    com.xiaomi.a.a.a.c_2.a(ioexception);
                }
            }
            kr.a(randomaccessfile);
        }
    }

    // Adds the stored count and total for the key, if valid, to the given values.
    private static void a(HashMap<String, String> hashmap, String key, long count, long total)
    {
        // A stored value that is unparseable or has count 0 or less or a negative total is
        // discarded. Example: stored "2#50" plus count 3 and total 20 becomes "5#70".
        String stored = hashmap.get(key);
        if (!TextUtils.isEmpty(stored))
        {
            long al[] = a(stored);
            if (al != null && al[0] > 0L && al[1] >= 0L)
            {
                count += al[0];
                total += al[1];
            }
        }
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(count);
        stringbuilder.append("#");
        stringbuilder.append(total);
        hashmap.put(key, stringbuilder.toString());
    }

    /**
     * Trims each part, so "4# 9 " gives {4, 9}. It returns {0, 0} when there are fewer than two
     * parts, and null when a number fails to parse or value is null.
     */
    protected static long[] a(String value)
    {
        long al[] = new long[2];
        try
        {
            String as[] = value.split("#");
            if (as.length >= 2)
            {
                al[0] = Long.parseLong(as[0].trim());
                al[1] = Long.parseLong(as[1].trim());
            }
            return al;
        }
        catch (Exception exception)
        {
            com.xiaomi.a.a.a.c_2.a(exception);
            return null;
        }
    }

    /**
     * Builds the map without locking, so callers must hold the lock. A later line with the same
     * key overwrites an earlier one, and a missing file gives an empty map.
     */
    private static HashMap<String, String> b(String path)
    {
        HashMap<String, String> hashmap = new HashMap<>();
        if (!TextUtils.isEmpty(path) && (new File(path)).exists())
        {
            BufferedReader bufferedreader = null;
            try
            {
                bufferedreader = new BufferedReader(new FileReader(path));
                String line;
                while ((line = bufferedreader.readLine()) != null)
                {
                    String as[] = line.split("%%%");
                    if (as.length >= 2 && !TextUtils.isEmpty(as[0]) && !TextUtils.isEmpty(as[1]))
                    {
                        hashmap.put(as[0], as[1]);
                    }
                }
            }
            catch (Exception exception)
            {
                com.xiaomi.a.a.a.c_2.a(exception);
            }
            finally
            {
                kr.a(bufferedreader);
            }
        }
        return hashmap;
    }

    private static String[] c(String value)
    {
        if (TextUtils.isEmpty(value))
        {
            return null;
        } else
        {
            return value.split("#");
        }
    }

    /**
     * Needs at least four non-empty '#' parts, with e, g and a as integers. A short key gives null
     * silently, while a number that fails to parse is logged before null is returned.
     */
    private static c_2 d(String key)
    {
        c_2 performance_counter = null;
        try
        {
            String as[] = c(key);
            if (as != null && as.length >= 4 && !TextUtils.isEmpty(as[0]) && !TextUtils.isEmpty(as[1])
                    && !TextUtils.isEmpty(as[2]) && !TextUtils.isEmpty(as[3]))
            {
                performance_counter = c_2.c();
                performance_counter.e = Integer.parseInt(as[0]);
                performance_counter.f = as[1];
                performance_counter.g = Integer.parseInt(as[2]);
                performance_counter.a = Integer.parseInt(as[3]);
            }
        }
        catch (Exception exception)
        {
            com.xiaomi.a.a.a.c_2.c("parse per key error");
            performance_counter = null;
        }
        return performance_counter;
    }

}
