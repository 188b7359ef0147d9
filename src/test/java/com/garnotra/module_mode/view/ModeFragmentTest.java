package com.garnotra.module_mode.view;

import static com.garnotra.lib_common.TestSession.find;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeListInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ModeFragmentTest {

    private static Store.House house() throws Exception {
        return StandIns.start().store.houses.get("20001");
    }

    @After
    public void seedAsItWas() throws Exception {
        Store.House h = house();
        synchronized (StandIns.start().store) {
            h.modes.clear();
            h.linkages.clear();
            Store.seedScenes(StandIns.start().store, h);
            h.safe = 0;
        }
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.garnotra.lib_common.R.id.toast_text)).getText().toString();
    }

    /** The main screen, its 情景模式 tile, the scenes shown. */
    private static MainActivityNew openScenes() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        tap("情景模式");
        assertNotNull(activity.findFragment(ModeFragment.class));
        waitUntil("scenes listed", () -> shown("回家模式").size() == 1 && shown("离家模式").size() == 1);
        return activity;
    }

    /** The toolbar's menu item of the fragment shown last (添加, 保存). */
    private static void menu(android.support.v4.app.Fragment fragment) {
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing (or described by) text in the row of rowText: its nearest parent holding one. */
    private static void tapIn(String rowText, String text) {
        ArrayList<View> found = new ArrayList<>();
        for (View row = shown(rowText).get(0); found.isEmpty(); row = (View) row.getParent()) {
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view so described. */
    private static View described(View root, String description) {
        return allDescribed(root, description).get(0);
    }

    /** The shown views so described. */
    private static List<View> allDescribed(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.removeIf(v -> !v.isShown());
        return found;
    }

    @Test
    public void scenesRunAddWithPhotoEditWithSystemImageDelete() throws Exception {
        Store.House h = house();
        MainActivityNew activity = openScenes();
        ModeFragment modes = activity.findFragment(ModeFragment.class);

        // add: 添加 from the menu's popup, two devices, a name, voice, arming, a photo from the album
        menu(modes);
        tap("添加");
        ModeSceneAddFragment add = activity.findFragment(ModeSceneAddFragment.class);
        waitUntil("devices listed", () -> shown("客厅灯").size() == 1 && shown("计量插座").size() == 1);
        assertEquals(1, shown("添加情景模式").size());
        tapIn("客厅灯", "打开");
        tapIn("卧室插座", "关闭");
        tap("下一步");
        assertEquals("请添加情景模式背景", toast());
        find(add.getView(), EditText.class).setText("观影模式");
        described(add.getView(), "语音播报开关").performClick();
        tap("安防模式");
        tap("布防");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        tap("添加背景");
        tap("从相册选择");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("background set", () -> shown("添加背景").isEmpty());

        // 下一步: the two chosen devices to sort; the socket moved first, then 保存 (the photo uploaded)
        tap("下一步");
        ModeListSortFragment sort = activity.findFragment(ModeListSortFragment.class);
        RecyclerView rows = find(sort.getView(), RecyclerView.class);
        waitUntil("two devices to sort", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        sort.new DragCallback().onMove(rows, rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        menu(sort);
        waitUntil("listed again with the new scene", () -> shown("观影模式").size() == 1);
        assertEquals("保存成功", toast());
        Store.Mode saved = h.modes.get(2);
        assertEquals("观影模式", saved.title);
        assertEquals(1, saved.issafe);
        assertEquals(1, saved.isvoice);
        assertTrue(saved.imgs, saved.imgs.startsWith("http://api.example/static/upload/"));
        assertNotNull(StandIns.start().store.files.get(saved.imgs.substring("http://api.example/static/".length())));
        JsonArray eqmlist = JsonParser.parseString(saved.eqmlist).getAsJsonArray();
        assertEquals(2, eqmlist.size());
        JsonObject first = eqmlist.get(0).getAsJsonObject(), second = eqmlist.get(1).getAsJsonObject();
        assertEquals(List.of("3", "2", "0", "89", "89", "卧室插座"), List.of(first.get("e").getAsString(), first.get("c").getAsString(),
                first.get("d").getAsString(), first.get("st").getAsString(), first.get("cmd").getAsString(), first.get("t").getAsString()));
        assertEquals(0, first.get("s").getAsInt());
        assertEquals("2", second.get("e").getAsString());
        assertEquals("88", second.get("st").getAsString());
        assertEquals(1, second.get("s").getAsInt());

        // run it: its devices take their states, the house is armed, 执行成功 (it goes by the socket,
        // which drops it until connected)
        waitUntil("socket connected", () -> com.garnotra.lib_common.socket.SocketManager.getInstance().isConnected());
        tap("观影模式");
        waitUntil("scene run", () -> saved.modeid.equals(h.modeid) && "执行成功".equals(toast()));
        assertEquals(89, h.devices.get(2).state);
        assertEquals(88, h.devices.get(1).state);
        assertEquals(1, h.safe);
        assertEquals(1, UserConstants.getSafeState());

        // edit: 编辑, the tile opens the scene with its data; a system image as background, saved
        menu(modes);
        tap("编辑");
        tap("观影模式");
        waitUntil("scene opened", () -> shown("编辑情景模式").size() == 1 && shown("布防").size() == 1);
        ModeSceneAddFragment edit = activity.findFragment(ModeSceneAddFragment.class);
        assertEquals("观影模式", find(edit.getView(), EditText.class).getText().toString());
        described(edit.getView(), "情景背景").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap("系统图片");
        ModeSelectImgFragment images = activity.findFragment(ModeSelectImgFragment.class);
        waitUntil("system images", () -> shown("客厅").size() == 1 && shown("卧室").size() == 1);
        described(images.getView(), "背景图片").performClick();
        Intent glance = shadowOf(activity).getNextStartedActivityForResult().intent;
        ModeImageGlanceActivity glancer = Robolectric.buildActivity(ModeImageGlanceActivity.class, glance).setup().get();
        glancer.findViewById(R.id.mode_image_but).performClick();
        shadowOf(activity).receiveResult(glance, shadowOf(glancer).getResultCode(), shadowOf(glancer).getResultIntent());
        String chosen = glance.getStringArrayListExtra("image_glance_paths").get(0);
        waitUntil("back with the image", () -> activity.findFragment(ModeSelectImgFragment.class) == null || !images.isAdded());
        tap("下一步");
        menu(activity.findFragment(ModeListSortFragment.class));
        // saved, and the list read again (its tile holds the image), so that answer undoes no editing after
        RecyclerView tiles = find(modes.getView(), RecyclerView.class);
        waitUntil("image saved", () -> chosen.equals(saved.imgs) && ((BindingRecyclerViewAdapter<?>) tiles.getAdapter()).getItems()
                .stream().anyMatch(m -> chosen.equals(((ModeListInfo) m).getImgs())));

        // delete: 编辑, the tile's delete mark
        menu(modes);
        tap("编辑");
        tapIn("观影模式", "删除");
        waitUntil("scene deleted", () -> shown("观影模式").isEmpty() && h.modes.size() == 2);
        assertEquals("删除成功", toast());
    }

    /** The scene opened in the editor: 编辑 from the menu's popup, then its tile. */
    private static void edit(ModeFragment modes, String title) {
        menu(modes);
        tap("编辑");
        tap(title);
    }

    /** A scene's action by the device's title. */
    private static JsonObject action(Store.Mode m, String title) {
        for (com.google.gson.JsonElement e : JsonParser.parseString(m.eqmlist).getAsJsonArray()) {
            if (title.equals(e.getAsJsonObject().get("t").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(title + " not in " + m.eqmlist);
    }

    /** The editor's infrared rows open the key pickers: the TV's power key, the air conditioner's state, a learned key (none set at first). */
    @Test
    public void irKeysPutIntoAScene() throws Exception {
        Store.House h = house();
        MainActivityNew activity = openScenes();
        ModeFragment modes = activity.findFragment(ModeFragment.class);
        edit(modes, "离家模式");
        waitUntil("devices listed", () -> shown("客厅电视").size() == 1 && shown("学习遥控").size() == 1);

        tapIn("客厅电视", "未设置");
        waitUntil("TV remote loaded", () -> shown("静音").size() == 1 && !shown("静音").get(0).isEnabled());
        tap("电源");
        tap("保存");
        tapIn("卧室空调", "未设置");
        waitUntil("air remote loaded", () -> { // its state shown, on or off as the remote was left
            ArrayList<View> wind = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(wind, "风量:", View.FIND_VIEWS_WITH_TEXT);
            return wind.stream().anyMatch(View::isShown);
        });
        tap("电源");
        tap("保存");
        tapIn("卷帘门", "未设置");
        waitUntil("learned keys", () -> shown("未设置状态").size() == 1 && shown("下").size() == 1);
        tap("下");
        tap("保存");
        waitUntil("keys set", () -> shown("电源").size() == 1 && shown("下").size() == 1);
        tap("下一步");
        RecyclerView tiles = find(modes.getView(), RecyclerView.class);
        List<Object> before = new ArrayList<>(((BindingRecyclerViewAdapter<?>) tiles.getAdapter()).getItems());
        menu(activity.findFragment(ModeListSortFragment.class));
        Store.Mode away = h.modes.get(1);
        // saved, and the list read again (new tiles), as the user sees before reopening the scene
        waitUntil("saved", () -> away.eqmlist.contains("卷帘门") && ((BindingRecyclerViewAdapter<?>) tiles.getAdapter()).getItems()
                .stream().anyMatch(t -> before.stream().noneMatch(b -> b == t)));
        assertEquals("电源", action(away, "客厅电视").get("st").getAsString());
        String tv = action(away, "客厅电视").get("cmd").getAsString();
        assertTrue(tv, tv.matches("[0-9a-f]{10,}"));
        String air = action(away, "卧室空调").get("st").getAsString();
        assertTrue(air, air.matches("电源[开关].*"));
        assertEquals("下", action(away, "卷帘门").get("st").getAsString());
        String door = action(away, "卷帘门").get("cmd").getAsString();
        assertTrue(door, door.matches("590000000001025A03[0-9A-F]{14}590000000001A5"));

        edit(modes, "离家模式");
        waitUntil("shown again", () -> shown("电源").size() == 1 && shown(air).size() == 1
                && shown("下").size() == 1 && shown("未设置").size() == 1);
    }

    /** A window opener (WBH) in a scene: 打开 stores the frame that opens it (66 01), 关闭 the one that closes it (66 02). */
    @Test
    public void windowOpenerOpensOrClosesInAScene() throws Exception {
        Store.House h = house();
        MainActivityNew activity = openScenes();
        ModeFragment modes = activity.findFragment(ModeFragment.class);
        Store.Mode home = h.modes.get(0);
        for (String[] choice : new String[][]{{"打开", "WB00000001016601"}, {"关闭", "WB00000001016602"}}) {
            edit(modes, "回家模式");
            waitUntil("devices listed", () -> shown("书房开窗器").size() == 1);
            tapIn("书房开窗器", choice[0]);
            tap("下一步");
            menu(activity.findFragment(ModeListSortFragment.class));
            waitUntil("saved", () -> home.eqmlist.contains("书房开窗器") && shown("书房开窗器").isEmpty());
            assertEquals(choice[1], action(home, "书房开窗器").get("cmd").getAsString());
        }
    }

    @Test
    public void linkagesAddByTimeAndByDeviceDeleteToEmpty() throws Exception {
        Store.House h = house();
        MainActivityNew activity = openScenes();
        ModeFragment modes = activity.findFragment(ModeFragment.class);
        tap("情景联动");
        waitUntil("linkage listed", () -> shown("07:30 周一,周二,周三,周四,周五").size() == 1 && shown("客厅窗帘 打开").size() == 1);

        // 添加: a time trigger (a time, Monday and Wednesday), then a device's action (the socket closed)
        menu(modes);
        tap("添加");
        tap("如果");
        waitUntil("triggers listed", () -> shown("客厅灯").size() == 2);
        tap("定时触发");
        tap("时间");
        tap("确定");
        tap("重复");
        tap("星期一");
        tap("星期三");
        tap("确定");
        tap("保存");
        waitUntil("time trigger chosen", () -> activity.findFragment(ModeTimeFragment.class) == null
                || !activity.findFragment(ModeTimeFragment.class).isAdded());
        waitUntil("back on the list", () -> shown("就执行").size() >= 1 && shown("定时触发").isEmpty());
        tap("就执行");
        waitUntil("actions listed", () -> shown("回家模式").size() == 1 && shown("卧室插座").size() == 1);
        tapIn("卧室插座", "关闭");
        tap("确定");
        waitUntil("saved", () -> h.linkages.size() == 2 && shown("卧室插座 关闭").size() == 1);
        assertEquals("添加成功", toast());
        Store.Linkage byTime = h.linkages.get(1);
        assertTrue(byTime.actime, byTime.actime.matches("\\d\\d:\\d\\d"));
        assertEquals("1,3", byTime.week);
        assertEquals(List.of("3", "89", "关闭", ""), List.of(byTime.linkEqmid, byTime.linkCommand, byTime.linkKeytitle, byTime.modeid));

        // a device's state as the trigger (the light turned on), a scene as the action
        menu(modes);
        tap("添加");
        tap("如果");
        waitUntil("triggers listed", () -> shown("客厅灯").size() == 2);
        tap("客厅灯");
        waitUntil("trigger chosen", () -> shown("客厅灯打开").size() == 1);
        tap("就执行");
        waitUntil("actions listed", () -> shown("离家模式").size() == 1);
        tap("离家模式");
        tap("确定");
        waitUntil("saved", () -> h.linkages.size() == 3 && shown("执行 离家模式").size() == 1);
        Store.Linkage byDevice = h.linkages.get(2);
        assertEquals(List.of("2", "88", "88", "", "2"), List.of(byDevice.eqmid, byDevice.vals, byDevice.keytitle, byDevice.actime, byDevice.modeid));

        // delete each (编辑, a row's delete mark): the list then empty (the server's 204)
        for (int left = 2; left >= 0; left--) {
            menu(modes);
            tap("编辑");
            described(modes.getView(), "删除").performClick();
            int count = left;
            // the answer taken: the list reloaded, its rows out of editing (no delete marks)
            waitUntil("linkage deleted", () -> h.linkages.size() == count && allDescribed(modes.getView(), "删除").isEmpty());
        }
        waitUntil("empty", () -> shown("无联动模式").size() == 1);
        assertEquals("删除成功", toast());

        // a time with no days ("HH:mm|") is taken as once
        menu(modes);
        tap("添加");
        RxBus.get().post("mode_linkage_time", "07:05|");
        waitUntil("trigger shown", () -> shown("07:05,").size() == 1);
    }
}
