package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.view.WindowManagerGlobal;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StandIns;
import stubs.server.Store;

/**
 * The start command (README): boots the program under Robolectric from its manifest (the
 * Application, which starts the server stand-ins, then the launcher activity), does what
 * -Dstart.steps says a user does (default: waits -Dstart.seconds, 5), opening each activity the
 * program starts, and prints what the screen shows (each window: the activity, dialogs); a PNG of it
 * goes to target/screen.png. The toasts shown during a step are printed after it. -Dstart.activity
 * names a declared activity that the step am starts, as `am start -n` does on a device (with no am
 * step, right after the launch).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private Activity current;
    private final List<View> others = new ArrayList<>();
    private int toastsSeen;
    /** The system's permission dialog a fragment asked for (its request goes out as an activity for a result). */
    private Intent askedByFragment;
    /** The activities below the current one, and the intents that opened each (the current's first). */
    private final java.util.Deque<Activity> below = new java.util.ArrayDeque<>();
    private final java.util.Deque<Intent> openedWith = new java.util.ArrayDeque<>();
    /** The last system screen the program opened for a picture (the gallery, the camera). */
    private Intent picker;
    /** The QR text a doorbell being set up read, until it joins (after the next step). */
    private String reading;
    /** The SurfaceViews whose surface was made. */
    private final Set<View> surfaces = new HashSet<>();
    /** Each activity opened, and what drives it (its recreate() puts a new instance there). */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String launcher = found.isEmpty() ? null : found.get(0).activityInfo.name;
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("launcher: " + launcher);
        open(main.setClassName(RuntimeEnvironment.getApplication(), launcher));
        // what a user does, in order: tap:TEXT (the visible view showing TEXT, or so described; tap:@NAME
        // the image showing drawable NAME), type:HINT=TEXT (into the field showing HINT), code:HINT (types
        // into the field showing HINT the last verification code the server stand-in sent, as read from the
        // SMS), swipe (a pager to its next page), scroll (a list down by its height), back, wait:SECONDS,
        // allow (the permissions the program last asked for), nav (the top bar's navigation button: its
        // back arrow, or the side menu), scan:TEXT (the camera of the QR scanner on the screen sees a QR
        // code of TEXT), photo (the gallery or camera the program opened hands back a picture), wifi:SSID
        // (the phone on that Wi-Fi network), qr:TEXT (the gallery the program opened hands back TEXT's QR
        // code; \n a line break), ring:TYPE (the YH doorbell YHDEV0000001 rings: 语音 a voice call, else video),
        // read (a doorbell being set up reads the QR code on the screen: after the next step a UB doorbell
        // asks to join the account, a YH one, YHDEV0000002, binds to the aid), press:NAME (a visitor presses the UB doorbell NAME), am (-Dstart.activity is started on top)
        String steps = System.getProperty("start.steps", "wait:" + Integer.getInteger("start.seconds", 5));
        if (System.getProperty("start.activity") != null && !(";" + steps + ";").contains(";am;")) steps = "am;" + steps;
        for (String step : steps.split(";")) {
            System.out.println("> " + step);
            String arg = step.substring(step.indexOf(':') + 1);
            if (step.startsWith("tap:")) {
                View tapped = find(arg);
                while (!tapped.isClickable() && tapped.getParent() instanceof View && !(tapped.getParent() instanceof AdapterView)) {
                    tapped = (View) tapped.getParent(); // a touch goes to the nearest view that takes it
                }
                if (!tapped.isClickable() && tapped.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) tapped.getParent(); // a list's row: the list takes it
                    int position = list.getPositionForView(tapped);
                    list.performItemClick(tapped, position, list.getItemIdAtPosition(position));
                } else {
                    tapped.performClick();
                }
            } else if (step.startsWith("type:")) {
                ((TextView) find(arg.substring(0, arg.indexOf('=')))).append(arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("code:")) {
                ((TextView) find(arg)).append(StandIns.start().store.lastCode);
            } else if (step.equals("swipe")) {
                ViewPager pager = (ViewPager) find(windows().get(windows().size() - 1), ViewPager.class);
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else if (step.equals("scroll")) { // the list or page on top on by one screen, as a finger's fling
                View list = scrollable(windows().get(windows().size() - 1));
                list.scrollBy(0, list.getHeight());
            } else if (step.equals("nav")) {
                ViewGroup bar = (ViewGroup) find(windows().get(windows().size() - 1), Toolbar.class);
                for (int i = 0; i < bar.getChildCount(); i++) {
                    if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
                }
            } else if (step.equals("back")) {
                current.onBackPressed();
            } else if (step.startsWith("wifi:")) { // the phone joins the 2.4 GHz Wi-Fi network SSID
                com.garnotra.module_device.view.DeviceScreens.onWifi(arg);
            } else if (step.startsWith("qr:")) { // the gallery the program opened hands back a picture of TEXT's QR code
                File picture = new File(current.getCacheDir(), "picked.png");
                try (FileOutputStream out = new FileOutputStream(picture)) {
                    cn.bertsir.zbar.QRUtils.getInstance().createQRCode(arg.replace("\\n", "\n"), 400, 400)
                            .compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                Shadows.shadowOf(current).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            } else if (step.equals("photo")) {
                Uri into = picker.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // the camera writes where it is told
                File photo = into != null ? new File(into.getPath()) : new File(current.getCacheDir(), "photo.png");
                try (FileOutputStream out = new FileOutputStream(photo)) {
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                Shadows.shadowOf(current).receiveResult(picker, Activity.RESULT_OK, into != null ? null : new Intent().setData(Uri.fromFile(photo)));
            } else if (step.equals("allow")) { // the system's permission dialog: 允许
                ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(current).getLastRequestedPermission();
                if (askedByFragment != null) { // answered as the dialog answers, through the asking screen: names and results
                    String[] names = askedByFragment.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                    Shadows.shadowOf(current).receiveResult(askedByFragment, Activity.RESULT_OK, new Intent()
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
                    askedByFragment = null;
                } else {
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                }
            } else if (step.startsWith("ring:")) {
                StandIns.start().yhCloud.mqtt.doorbells.get("YHDEV0000001").ring(arg);
            } else if (step.equals("read")) { // the doorbell's camera sees the screen
                reading = com.garnotra.lib_common.TestSession.readQrCode(screen());
                System.out.println("read: " + reading);
            } else if (step.startsWith("press:")) {
                for (Store.User u : StandIns.start().store.users.values()) {
                    for (Store.Doorbell d : u.doorbells) {
                        if (arg.equals(d.nick) || arg.equals(d.name)) StandIns.start().icvss.doorbellRings(d.bid, StandIns.start().socketIo);
                    }
                }
            } else if (step.equals("am")) { // am start -n: a declared activity, on top
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), System.getProperty("start.activity"));
                if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
                    throw new IllegalStateException("Activity class {" + intent.getComponent().flattenToShortString() + "} does not exist.");
                }
                open(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (step.startsWith("scan:")) {
                com.garnotra.lib_common.TestSession.showQrCode((android.support.v4.app.FragmentActivity) current, arg);
            }
            run(step.startsWith("wait:") ? Double.parseDouble(arg) : 1);
            printToasts();
            if (reading != null && !step.equals("read")) { // it beeped and joined the Wi-Fi: a YH doorbell binds to the aid, a UB one asks to join the account
                if (reading.startsWith("{")) {
                    com.garnotra.lib_common.device.CloudApiTest.post("dev/bind", "{\"aid\":" + com.google.gson.JsonParser.parseString(reading).getAsJsonObject().get("aid")
                            + ",\"dev_uid\":\"YHDEV0000002\"}");
                } else {
                    System.out.println(StandIns.start().icvss.doorbellReads(reading) ? "the doorbell asks to join" : "the doorbell can't join with that code");
                }
                reading = null;
            }
        }
        for (View window : windows()) {
            System.out.println("window " + window.getClass().getSimpleName() + " of " + current.getClass().getName() + ":");
            print(window, "  ");
        }
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        StandIns.stop();
    }

    /** What the screen shows: each window drawn, bottom first, centred on the activity's. */
    private Bitmap screen() {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            canvas.save();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Makes the surface of each SurfaceView shown, once each, as the device does: its holder's callbacks hear surfaceCreated. */
    private void makeSurfaces(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof SurfaceView && surfaces.add(view)) {
            for (SurfaceHolder.Callback c : new ArrayList<>(Shadows.shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks())) {
                c.surfaceCreated(((SurfaceView) view).getHolder());
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            makeSurfaces(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Prints the toasts shown since the last call: the texts of each one's view. */
    private void printToasts() {
        List<Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : toasts.subList(toastsSeen, toasts.size())) {
            System.out.println("toast:" + (toast.getView() == null ? " " + ShadowToast.getTextOfLatestToast() : ""));
            if (toast.getView() != null) {
                print(toast.getView(), "  ");
            }
        }
        toastsSeen = toasts.size();
    }

    /** Lets the program run, and opens each activity it starts, as the device would. */
    private void run(double seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            if (controllers.get(current).get() != current) { // recreated: the new instance is on screen, as on a device
                ActivityController<? extends Activity> controller = controllers.remove(current);
                current = controller.get();
                controllers.put(current, controller);
            }
            for (View window : windows()) {
                makeSurfaces(window);
            }
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                askedByFragment = next;
            } else if (next != null && next.getComponent() != null) {
                open(next);
            } else if (next != null) {
                picker = next;
            } else if (current.isFinishing() && !below.isEmpty()) { // back to the one below, with the result the finished one set
                Activity done = current;
                current = below.pop();
                others.remove(current.getWindow().getDecorView());
                others.add(done.getWindow().getDecorView());
                Shadows.shadowOf(current).receiveResult(openedWith.pop(), Shadows.shadowOf(done).getResultCode(),
                        Shadows.shadowOf(done).getResultIntent());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (current != null) {
            others.add(current.getWindow().getDecorView());
            below.push(current);
        }
        openedWith.push(intent);
        List<?> registered = new ArrayList<>(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        controllers.put(current, controller);
        for (ShadowApplication.Wrapper w : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (!registered.contains(w) && w.getIntentFilter().hasAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {
                // the system's sticky "network up" reaches a receiver just registered for it
                w.getBroadcastReceiver().onReceive(current, new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    /** The shown windows, bottom first: the activity, then dialogs and pop-ups. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        windows.add(current.getWindow().getDecorView());
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.isShown() && !windows.contains(window) && !others.contains(window)) {
                windows.add(window);
            }
        }
        return windows;
    }

    private View find(String text) {
        View found = null;
        for (View window : windows()) {
            View v = find(window, text);
            found = v != null ? v : found;
        }
        if (found == null) {
            throw new IllegalStateException("no view shows \"" + text + "\"");
        }
        return found;
    }

    private static View find(View view, Object text) {
        if (!view.isShown()) {
            return null;
        }
        if (text.equals(view.getClass()) || text.equals(String.valueOf(view.getContentDescription())) || text.equals(image(view)) || view instanceof TextView
                && (text.equals(((TextView) view).getText().toString()) || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        View found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && found == null; i++) {
                found = find(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return found;
    }

    /** The first shown view, depth first, that can scroll down. */
    private static View scrollable(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view.canScrollVertically(1)) {
            return view;
        }
        View found = null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount() && found == null; i++) {
            found = scrollable(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /** "@" and the name of the drawable an image view shows, if it came from a resource. */
    private static String image(View view) {
        if (!(view instanceof ImageView) || ((ImageView) view).getDrawable() == null) {
            return null;
        }
        int id = Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
        return id <= 0 ? null : "@" + view.getResources().getResourceEntryName(id);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
