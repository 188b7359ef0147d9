package com.garnotra.module_setting.view;

import static com.garnotra.lib_common.TestSession.field;
import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.openMain;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_setting.view.SettingFragmentTest.openSettings;
import static com.garnotra.module_setting.view.SettingFragmentTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_setting.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private String faces;

    @After
    public void restoreSeed() throws Exception {
        Store.User demo = StandIns.start().store.users.get("10001");
        demo.nick = "演示用户";
        demo.sex = "1";
        demo.birth = "1990-01-01";
        if (faces != null) demo.faces = faces;
    }

    /** The image beside a row's label. */
    private static View rowImage(View page, String label) {
        for (View v : shown(label)) {
            if (isIn(v, page)) return ((ViewGroup) v.getParent()).getChildAt(1);
        }
        throw new AssertionError("no row " + label);
    }

    private static boolean isIn(View v, View page) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == page) return true;
        return false;
    }

    /**
     * 个人资料 shows the stored user; a row opens the edit page, where a photo from the camera is
     * uploaded, the nick, birth date and sex changed and saved; the profile and the side menu follow.
     */
    @Test
    public void profileEditsAreSavedAndShown() throws Exception {
        Store store = StandIns.start().store;
        faces = store.users.get("10001").faces;
        MainActivityNew activity = openMain();
        tapIn(openSettings(activity), "个人资料");
        ProfileFragment profile = activity.findFragment(ProfileFragment.class);
        assertNotNull(profile);
        waitUntil("profile shown", () -> shown("1990-01-01").size() == 1);
        assertEquals(1, shown("男").size());
        assertEquals(1, shown("13800000000").size());
        tapIn(profile, "昵称");
        SetUserInfoFragment edit = activity.findFragment(SetUserInfoFragment.class);
        assertNotNull(edit);

        // the nick is required
        field("请输入昵称").setText("");
        tapIn(edit, "完成");
        assertEquals("请输入昵称", lastToast());
        field("请输入昵称").setText("小明");

        // a photo from the camera: the capture writes where it is told, then the file is uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        rowImage(edit.getView(), "头像").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult capture;
        do {
            capture = shadowOf(activity).getNextStartedActivityForResult();
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction()));
        Uri into = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(into.getPath()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int files = store.files.size();
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        waitUntil("photo uploaded", () -> store.files.size() > files && edit.avatarUrl.get().contains("/static/upload/"));

        // the birth date from the wheels, the sex by a tap
        tapIn(edit, "生日");
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.pdayWheel)).setCurrentItem(14);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_sex_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("1990-01-15").size());
        rowImage(edit.getView(), "性别").performClick();

        tapIn(edit, "完成");
        waitUntil("saved, back on the profile", () -> activity.findFragment(SetUserInfoFragment.class) == null);
        Store.User demo = store.users.get("10001");
        assertEquals("小明", demo.nick);
        assertEquals("2", demo.sex);
        assertEquals("1990-01-15", demo.birth);
        assertTrue(demo.faces, demo.faces.contains("/static/upload/"));
        waitUntil("the profile follows", () -> shown("女").size() == 1);
        assertEquals(1, shown("1990-01-15").size());
        assertEquals(2, shown("小明").size()); // the profile and the side menu's header
    }
}
