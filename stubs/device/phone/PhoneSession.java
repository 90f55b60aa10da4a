/*
 * The phone's screen and finger under Robolectric (a stand-in for a device), run by Phone. Commands,
 * one a line on standard input:
 *   show                  the screen as text: activity, each visible view (id, class, text), toast, dialogs
 *   tap <id|text>         taps a view by its id name or its text (also a link inside a text)
 *   type <id|hint> <text> types text into a field
 *   back                  presses back
 *   shot <file.png>       saves a screenshot
 *   wait [ms]             lets pending work run (timers, server replies); 2000 ms if not given
 *   scan <text>           the shown scanner (ZXing's CaptureActivity) reads a code with this text
 *   push <extras json>    the JPush SDK's broadcast that the user opened a notification with these extras
 *   restart               ends the app and starts the launcher activity again; stored data stays
 *   download <url>        the shown WebView's page starts a download of the url
 *   quit
 * It follows the activities that the app starts and finishes, hands results back to the activity
 * that asked for them, and grants the permissions that the app asks for. The pictures named by
 * -Dphone.photos=a.png,b.png are the device's media (MediaStore's images), which pickers list.
 */
package phone;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Not matched by surefire's test patterns; run through {@link Phone}. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = com.net.wanjian.phonecloudmedicineeducation.MyApplication.class)
public class PhoneSession {

    /** An activity on the back stack, with the request code it was started for (-1: none). */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private Activity last;
    private ShadowActivity.PermissionsRequest lastPermissions;
    private int toasts;
    private int pushes;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String start = System.getProperty("phone.start");
        Intent launch = start != null
                ? new Intent().setClassName(app, start)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        photos();
        open(launch, -1);
        settle(300);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        System.out.println("ready: show | tap <id|text> | type <id|hint> <text> | back | shot <file.png> | wait [ms] | quit");
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            String[] p = line.trim().split("\\s+", 3);
            try {
                switch (p[0]) {
                    case "show": show(); break;
                    case "tap": tap(line.trim().substring(3).trim()); break;
                    case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "back": back(); break;
                    case "shot": shot(p[1]); break;
                    case "wait": settle(p.length > 1 ? Long.parseLong(p[1]) : 2000); break;
                    case "scan": scan(line.trim().substring(4).trim()); break;
                    case "push": push(line.trim().substring(4).trim()); break;
                    case "restart": restart(); break;
                    case "download": download(p[1]); break;
                    case "quit": return;
                    case "": continue;
                    default: System.out.println("unknown command: " + line); continue;
                }
                settle(300);
                System.out.println("ok");
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
                settle(300);
            }
        }
        if (stack.isEmpty()) {
            System.out.println("[closed] no screen is left: the app has ended");
        }
    }

    // ---- activities

    private void open(Intent intent, int requestCode) {
        if (intent.getComponent() == null) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) { // follow() answers those
                System.out.println("[outside the app] " + intent);
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("[no such activity] " + intent.getComponent().getClassName());
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() == cls) {
                    while (stack.size() > i) {
                        stack.get(stack.size() - 1).activity().finish();
                        closeFinished();
                    }
                    break;
                }
            }
        }
        Screen below = top();
        if (below != null) {
            below.controller.pause();
        }
        Screen screen = new Screen(Robolectric.buildActivity(cls, intent), requestCode);
        stack.add(screen);
        last = screen.activity();
        System.out.println("[start] " + cls.getSimpleName());
        screen.controller.setup();
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** Closes finished activities; the one on top hands its result to the one below it. */
    private void closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.get(i);
            if (!s.activity().isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (wasTop) {
                s.controller.pause();
            }
            Screen now = top();
            System.out.println("[finish] " + s.activity().getClass().getSimpleName());
            if (wasTop && now != null) {
                if (s.requestCode >= 0) {
                    ShadowActivity result = shadowOf(s.activity());
                    shadowOf(now.activity()).callOnActivityResult(s.requestCode, result.getResultCode(), result.getResultIntent());
                }
                if (now.stopped) {
                    now.controller.restart();
                    now.stopped = false;
                }
                now.controller.resume();
            }
            if (!s.stopped) {
                s.controller.stop();
            }
            s.controller.destroy();
        }
    }

    /** Starts what the app asked for, grants asked permissions, closes what finished. */
    private void follow() {
        if (last == null) {
            return;
        }
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(last).getNextStartedActivityForResult()) != null; ) {
            started.add(r);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Collections.reverse(started); // the list is read newest first
        for (ShadowActivity.IntentForResult r : started) {
            open(r.intent, r.requestCode);
        }
        Screen top = top();
        if (top != null) {
            ShadowActivity.PermissionsRequest req = shadowOf(top.activity()).getLastRequestedPermission();
            if (req != null && req != lastPermissions) {
                lastPermissions = req;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
                int[] granted = new int[req.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                System.out.println("[permission granted] " + String.join(", ", req.requestedPermissions));
                top.activity().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
            }
        }
        closeFinished();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets the main looper and the app's background work run for about ms milliseconds. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            follow();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    // ---- what is on the screen

    /** The top activity's showing dialogs, newest first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && c == top().activity()) {
                shown.add(0, d);
            }
        }
        return shown;
    }

    /** The top activity's showing dialogs, newest first, then its window. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) {
            roots.add(d.getWindow().getDecorView());
        }
        roots.add(top().activity().getWindow().getDecorView());
        return roots;
    }

    private void show() {
        System.out.println("== " + top().activity().getClass().getSimpleName());
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            if (i < roots.size() - 1) {
                System.out.println("-- dialog");
            } else if (roots.size() > 1) {
                System.out.println("-- under the dialog");
            }
            dump(roots.get(i), 1);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("-- latest toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Shown and inside the window (a ViewPager's other pages and scrolled-away rows are not). */
    private static boolean onScreen(View v) {
        return v.getVisibility() == View.VISIBLE
                && (v.getRootView().getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
    }

    private void dump(View v, int depth) {
        if (!onScreen(v)) {
            return;
        }
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(id.isEmpty() ? "" : "#" + id + " ").append(v.getClass().getSimpleName());
            if (!text.isEmpty()) sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
                sb.append(" (hint: ").append(((EditText) v).getHint()).append(')');
            }
            if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            if (v.isClickable() && !(v instanceof EditText)) sb.append(" *");
            System.out.println(sb);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), id.isEmpty() && text.isEmpty() ? depth : depth + 1);
            }
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The first shown view (dialogs first) whose id name, text, hint or a part of its text is the key. */
    private View find(String key, boolean fields) {
        for (int pass = 0; pass < 3; pass++) {
            for (View root : windows()) {
                View v = find(root, key, pass, fields);
                if (v != null) return v;
            }
        }
        throw new IllegalArgumentException("no view \"" + key + "\" on the screen");
    }

    private static View find(View v, String key, int pass, boolean fields) {
        if (!onScreen(v)) return null;
        if (!fields || v instanceof EditText) {
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
            if (pass == 0 && key.equals(idName(v))
                    || pass == 1 && text != null && (key.equals(text.toString().trim()) || hint != null && key.equals(hint.toString()))
                    || pass == 2 && text != null && text.toString().contains(key)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key, pass, fields);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- the finger

    private void tap(String key) {
        View v = find(key, false);
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) v).getText();
            int at = text.toString().indexOf(key);
            ClickableSpan[] links = at < 0 ? new ClickableSpan[0] : text.getSpans(at, at + key.length(), ClickableSpan.class);
            if (links.length > 0 && !key.equals(text.toString().trim())) {
                links[0].onClick(v);
                return;
            }
        }
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int position = list.getPositionForView(x);
                list.performItemClick(x, position, list.getItemIdAtPosition(position));
                return;
            }
            if (x.isClickable() || x.hasOnClickListeners()) {
                x.performClick();
                return;
            }
        }
        v.performClick();
    }

    private void type(String key, String text) {
        EditText field = (EditText) find(key, true);
        field.requestFocus();
        field.setText(text);
        field.setSelection(text.length());
    }

    private void back() {
        List<Dialog> dialogs = dialogs();
        if (!dialogs.isEmpty()) {
            dialogs.get(0).onBackPressed();
        } else {
            top().activity().onBackPressed();
        }
    }

    private void shot(String file) throws Exception {
        List<View> roots = windows();
        View screen = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (int i = roots.size() - 2; i >= 0; i--) {
            View dialog = roots.get(i);
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.save();
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    // ---- the camera, the media store, pushes, a second start, a page's download

    /** The scanner hands back what it returns when its camera has read a QR code with this text. */
    private void scan(String text) {
        Activity a = top().activity();
        if (!(a instanceof CaptureActivity)) {
            throw new IllegalStateException("no scanner on the screen");
        }
        Result read = new Result(text, text.getBytes(StandardCharsets.UTF_8), null, BarcodeFormat.QR_CODE);
        a.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(new BarcodeResult(read, null), null));
        a.finish();
    }

    /** The device's images (MediaStore's "media" provider) hold the pictures of -Dphone.photos. */
    private void photos() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        for (String name : System.getProperty("phone.photos", "").split(",")) {
            File f = new File(name.trim()).getAbsoluteFile();
            if (!f.isFile()) {
                continue;
            }
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DATA, f.getPath());
            v.put(MediaStore.Images.Media.DISPLAY_NAME, f.getName());
            v.put(MediaStore.Images.Media.SIZE, f.length());
            v.put(MediaStore.Images.Media.DATE_ADDED, f.lastModified() / 1000);
            v.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(f.getName()));
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
    }

    /** The media store's images table, as MediaStore's provider keeps it. */
    public static class Media extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, date_added INTEGER, mime_type TEXT)");
            return true;
        }

        private static String where(Uri uri, String selection) {
            String id = uri.getLastPathSegment();
            return id == null || !id.matches("\\d+") ? selection
                    : "_id=" + id + (selection == null ? "" : " AND (" + selection + ")");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("images", projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("images", where(uri, selection), args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("images", values, where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The JPush SDK's broadcast when the user opens a notification: the extras json under EXTRA. */
    private void push(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", ++pushes)
                .putExtra("cn.jpush.android.EXTRA", extras));
    }

    /** Ends every screen of the app and starts the launcher activity; preferences and files stay. */
    private void restart() {
        top().controller.pause();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen s = stack.remove(i);
            if (!s.stopped) {
                s.controller.stop();
            }
            s.controller.destroy();
        }
        System.out.println("[ended] the app");
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
    }

    /** The shown page starts a download: the WebView's download listener gets the link. */
    private void download(String url) {
        WebView web = null;
        for (View root : windows()) {
            web = web != null ? web : webView(root);
        }
        if (web == null || shadowOf(web).getDownloadListener() == null) {
            throw new IllegalStateException("no WebView with a download listener on the screen");
        }
        shadowOf(web).getDownloadListener().onDownloadStart(url, web.getSettings().getUserAgentString(), "",
                URLConnection.guessContentTypeFromName(url), -1);
    }

    private static WebView webView(View v) {
        if (!v.isShown()) return null; // Robolectric lays a WebView out at 0x0, so onScreen would miss it
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
