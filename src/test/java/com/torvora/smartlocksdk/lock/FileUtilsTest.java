package com.torvora.smartlocksdk.lock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void anAppendWriteAddsToTheEndOfTheFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Method append = FileUtils.class.getDeclaredMethod("writeExternalFileOptionalAppend", String.class, byte[].class, boolean.class);
        append.setAccessible(true);
        assertEquals(true, FileUtils.writeExternalFile("log.bin", new byte[] {1}));
        assertEquals(true, append.invoke(null, "log.bin", new byte[] {2, 3}, true));
        assertArrayEquals(new byte[] {1, 2, 3}, FileUtils.readExternalFile("log.bin"));
    }
}
