/*
 * The phone's screen and finger under Robolectric (a stand-in for a device), run by Phone. Commands,
 * one a line on standard input:
 *   show                  the screen as text: activity, each visible view (id, class, text), toast, popups, dialogs
 *   tap <id|text>[#n]     taps a view by its id name or its text (also a link inside a text); #n: the n-th such view
 *   type <id|hint> <text> types text into a field
 *   back                  presses back
 *   shot <file.png>       saves a screenshot
 *   wait [ms]             lets pending work run (timers, server replies); 2000 ms if not given
 *   scan <text>           the shown scanner (ZXing's CaptureActivity) reads a code with this text
 *   push <extras json>    the JPush SDK's broadcast that the user opened a notification with these extras
 *   restart               ends the app and starts the launcher activity again; stored data stays
 *   download <url>        the shown WebView's page starts a download of the url
 *   scroll [id|text]      scrolls the view into sight (tap and type do so too); alone: one page down
 *   key <id|hint> [action] presses the keyboard's action key in a field: done, search, go, next, send
 *                         or enter (the Enter key); alone: the field's own action
 *   draw <id>             draws a stroke across a view with a finger (a signature)
 *   drag <id> <x%,y%> <x%,y%>... drags a finger across a view through the points, then lifts it
 *   date [wheel] <yyyy-mm-dd> sets the shown date picker to the day, or turns three wheels from the one named
 *                         (the first if none) to year, month and day
 *   time [wheel] <hh:mm>  sets the shown time picker, or turns two wheels (hour, minute) likewise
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
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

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
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        System.out.println("ready: show | tap <id|text> | type <id|hint> <text> | back | shot <file.png> | wait [ms] | scroll | key | draw | drag | date | time | scan | push | restart | download | quit");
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
                    case "scroll": scroll(line.trim().substring(6).trim()); break;
                    case "key": key(p[1], p.length > 2 ? p[2] : ""); break;
                    case "draw": stroke(reach(p[1], false), "10,30 30,70 50,30 70,70 90,30"); break;
                    case "drag": stroke(reach(p[1], false), p[2]); break;
                    case "date": date(p.length > 2 ? p[1] : "", p[p.length - 1]); break;
                    case "time": time(p.length > 2 ? p[1] : "", p[p.length - 1]); break;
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
        // An intent without a component is not resolved against installed activities as Android
        // would resolve it. Implicit intents, such as a browser, the dialer or a share sheet, only
        // print a line and nothing opens.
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
        // Of the start flags only CLEAR_TOP is acted on, and launch modes are not read. Every
        // other start pushes a new instance, even where Android would reuse one (singleTop,
        // singleTask, NEW_TASK with CLEAR_TASK).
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
                // The result goes to the screen just below, taken to be the one that asked for it.
                // Android delivers it to the activity that started it, wherever that activity is
                // in the stack.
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
            // Every requested permission is granted at once with no dialog, and only the newest
            // request of the top activity is answered. On a device the user may refuse, and the
            // system dialog pauses and resumes the app's activity, which does not happen here.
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
        // The main looper's clock moves 10 ms each round, while the wall clock also spends the
        // round's drawing, following and sleep. So "wait 2000" advances the app's timers by at
        // most 2000 ms and often less, while its other threads run in real time.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            frame();
            follow();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    // ---- what is on the screen

    /** Whether a window's context is the top activity's. */
    private boolean onTop(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c == top().activity();
    }

    /** The top activity's showing dialogs, newest first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && onTop(d.getContext())) {
                shown.add(0, d);
            }
        }
        return shown;
    }

    /** The top activity's showing popups and dialogs, newest first, then its window. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>(popups());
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
                System.out.println(isPopup(roots.get(i)) ? "-- popup" : "-- dialog");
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
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : middle(v);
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
            if (v.canScrollVertically(1)) {
                System.out.println(String.join("", Collections.nCopies(depth + 1, "  ")) + "... more below (scroll)");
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

    /** The first shown view (dialogs first) whose id name, text, hint or a part of its text is the key; key#n: the n-th such view. */
    private View find(String key, boolean fields) {
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(key);
        boolean numbered = nth.matches();
        int skip = numbered ? Integer.parseInt(nth.group(2)) - 1 : 0;
        for (int pass = 0; pass < 3; pass++) {
            List<View> found = new ArrayList<>();
            for (View root : windows()) {
                find(root, numbered ? nth.group(1) : key, pass, fields, found);
            }
            if (found.size() > skip) return found.get(skip);
        }
        throw new IllegalArgumentException("no view \"" + key + "\" on the screen");
    }

    private static void find(View v, String key, int pass, boolean fields, List<View> found) {
        if (!onScreen(v)) return;
        if (!fields || v instanceof EditText) {
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            CharSequence hint = v instanceof TextView ? ((TextView) v).getHint() : null;
            if (pass == 0 && key.equals(idName(v))
                    || pass == 1 && text != null && (key.equals(text.toString().trim()) || hint != null && key.equals(hint.toString()))
                    || pass == 2 && text != null && text.toString().contains(key)) {
                found.add(v);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), key, pass, fields, found);
            }
        }
    }

    // ---- the finger

    private void tap(String key) {
        View v = reach(key, false);
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) v).getText();
            int at = text.toString().indexOf(key);
            ClickableSpan[] links = at < 0 ? new ClickableSpan[0] : text.getSpans(at, at + key.length(), ClickableSpan.class);
            if (links.length > 0 && !key.equals(text.toString().trim())) {
                links[0].onClick(v);
                return;
            }
        }
        // The click is performed directly, not as a touch: touch listeners, pressed states and
        // long presses never run, unlike a finger on a device.
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable() || x.hasOnClickListeners()) { // the deepest clickable view under the finger
                x.performClick();
                return;
            }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int position = list.getPositionForView(x);
                list.performItemClick(x, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        v.performClick();
    }

    private void type(String key, String text) {
        EditText field = (EditText) reach(key, true);
        field.requestFocus();
        // The whole text replaces the field in one setText, not key by key as an input method
        // types. A TextWatcher sees a single change and key listeners get no events.
        field.setText(text);
        field.setSelection(text.length());
    }

    private void back() {
        List<Dialog> dialogs = dialogs();
        List<View> popups = popups();
        View popup = popups.isEmpty() ? null : popups.get(0);
        if (popup != null && (((WindowManager.LayoutParams) popup.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (!dialogs.isEmpty()) {
            // Calls the dialog's onBackPressed directly, so a key listener set on the dialog never
            // sees this press, unlike the device's Back key.
            dialogs.get(0).onBackPressed();
        } else {
            // Likewise bypasses the activity's onKeyDown and onKeyUp, so an activity that handles
            // Back there does not see this press.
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
            canvas.save();
            if (isPopup(dialog)) { // where the popup window lies, undimmed
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) dialog.getLayoutParams();
                Rect at = new Rect();
                Gravity.apply(lp.gravity, dialog.getWidth(), dialog.getHeight(), new Rect(0, 0, screen.getWidth(), screen.getHeight()), lp.x, lp.y, at);
                canvas.translate(at.left, at.top);
            } else {
                // Dialogs are dimmed at a fixed half black and centred. A device uses the window's
                // own dim amount and gravity, so a dialog placed at the bottom or by gravity
                // appears centred here.
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            }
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
            // The table has only these six columns: a query that projects another MediaStore
            // column, such as width, height or bucket names, fails here, where MediaStore would
            // answer it.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, date_added INTEGER, mime_type TEXT)");
            return true;
        }

        /** The row id that the uri names, or null for the whole table. */
        private static String id(Uri uri) {
            String id = uri.getLastPathSegment();
            return id != null && id.matches("\\d+") ? id : null;
        }

        private static String where(Uri uri, String selection) {
            return id(uri) == null ? selection : "_id=?" + (selection == null ? "" : " AND (" + selection + ")");
        }

        /** The selection's values, after the row id that the uri names. */
        private static String[] args(Uri uri, String[] args) {
            if (id(uri) == null) {
                return args;
            }
            List<String> all = new ArrayList<>(Collections.singletonList(id(uri)));
            all.addAll(args == null ? Collections.<String>emptyList() : Arrays.asList(args));
            return all.toArray(new String[0]);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("images", projection, where(uri, selection), args(uri, args), null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert lands in the one images table, whatever the uri, and getType below
            // gives null. MediaStore keeps videos, audio and files in their own tables and names a
            // MIME type for its uris.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("images", where(uri, selection), args(uri, args));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("images", values, where(uri, selection), args(uri, args));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The JPush SDK's broadcast when the user opens a notification: the extras json under EXTRA. */
    private void push(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // Only the opening broadcast is sent: no notification is posted or shown first, as the
        // JPush SDK would do before the user can open one.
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
        // The same Application object and static fields carry over into the new launcher activity.
        // A device that ended the app's process would create both afresh and run the Application's
        // onCreate again.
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
        // The listener gets an empty content disposition and an unknown length (-1), where a
        // page's real response would supply them from its headers.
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

    // ---- popups, scrolling, keys, strokes and pickers

    /** Draws the changed windows as the screen's frames do, so that scrolls and pages that move on drawing (a tab's page) run. */
    private void frame() {
        for (View root : stack.isEmpty() ? Collections.<View>emptyList() : windows()) {
            if (root.isDirty() && root.getWidth() > 0) {
                Picture picture = new Picture();
                root.draw(picture.beginRecording(root.getWidth(), root.getHeight()));
                picture.endRecording();
            }
        }
    }

    /** The top activity's showing popup windows, newest first. */
    private List<View> popups() {
        List<View> shown = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (isPopup(root) && root.isAttachedToWindow() && onTop(root.getContext())) {
                shown.add(0, root);
            }
        }
        return shown;
    }

    private static boolean isPopup(View root) {
        return root.getClass().getName().startsWith(PopupWindow.class.getName());
    }

    /** find(), scrolling the top window's lists and scroll views up and down as a finger would until the view comes. */
    private View reach(String key, boolean fields) {
        try {
            return find(key, fields);
        } catch (IllegalArgumentException e) {
            for (View s : shownViews(v -> v.canScrollVertically(1) || v.canScrollVertically(-1))) {
                for (int page = 0; page < 100 && scrollBy(s, -s.getHeight()); page++) { }
                for (int page = 0; page < 100; page++) {
                    try {
                        return find(key, fields);
                    } catch (IllegalArgumentException again) {
                        if (!scrollBy(s, s.getHeight() * 3 / 4)) break;
                    }
                }
            }
            throw e;
        }
    }

    private void scroll(String key) {
        List<View> down = shownViews(v -> v.canScrollVertically(1));
        if (!key.isEmpty()) {
            reach(key, false);
        } else if (down.isEmpty() || !scrollBy(down.get(0), down.get(0).getHeight() * 3 / 4)) {
            System.out.println("nothing more below");
        }
    }

    /** Scrolls by dy; false when it can't move that way (any more). */
    private static boolean scrollBy(View s, int dy) {
        if (!s.canScrollVertically(dy)) {
            return false;
        }
        String before = place(s);
        if (s instanceof AbsListView) {
            ((AbsListView) s).scrollListBy(dy);
        } else {
            s.scrollBy(0, dy);
        }
        shadowOf(getMainLooper()).idle(); // the layout pass after the scroll
        return !place(s).equals(before);
    }

    private static String place(View s) {
        View first = s instanceof ViewGroup && ((ViewGroup) s).getChildCount() > 0 ? ((ViewGroup) s).getChildAt(0) : null;
        return s.getScrollY() + (first == null ? "" : " " + System.identityHashCode(first) + " " + first.getTop());
    }

    private static final List<String> ACTIONS = Arrays.asList("", "none", "go", "search", "send", "next", "done");

    /** The keyboard's action key (or Enter) in a field, as the input method sends it. */
    private void key(String key, String action) {
        EditText field = (EditText) reach(key, true);
        field.requestFocus();
        int id = action.isEmpty() ? field.getImeOptions() & EditorInfo.IME_MASK_ACTION : ACTIONS.indexOf(action);
        if (id == EditorInfo.IME_ACTION_UNSPECIFIED && action.isEmpty()) { // as TextView tells the input method
            id = field.focusSearch(View.FOCUS_DOWN) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
        }
        if ("enter".equals(action) || action.isEmpty() && (field.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else if (id > 0) {
            field.onEditorAction(id);
        } else {
            throw new IllegalArgumentException("no key \"" + action + "\": done, search, go, next, send or enter");
        }
    }

    /** A finger down on the view at the first point (x%,y% of the view), moving through the others, held, lifted. */
    private void stroke(View v, String points) {
        View root = v.getRootView();
        int[] at = new int[2];
        int[] origin = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        String[] p = points.trim().split("\\s+");
        float[] x = new float[p.length];
        float[] y = new float[p.length];
        for (int i = 0; i < p.length; i++) {
            String[] xy = p[i].replace("%", "").split(",");
            x[i] = at[0] - origin[0] + v.getWidth() * Float.parseFloat(xy[0]) / 100;
            y[i] = at[1] - origin[1] + v.getHeight() * Float.parseFloat(xy[1]) / 100;
        }
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x[0], y[0]);
        for (int i = 1; i < p.length; i++) {
            for (int step = 1; step <= 10; step++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
                touch(root, down, MotionEvent.ACTION_MOVE, x[i - 1] + (x[i] - x[i - 1]) * step / 10, y[i - 1] + (y[i] - y[i - 1]) * step / 10);
            }
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(150)); // held still: no fling
        touch(root, down, MotionEvent.ACTION_MOVE, x[p.length - 1], y[p.length - 1]);
        touch(root, down, MotionEvent.ACTION_UP, x[p.length - 1], y[p.length - 1]);
    }

    private static void touch(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The shown views of the top window (a popup or dialog, else the screen) that pass the test, outermost first. */
    private List<View> shownViews(Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(windows().get(0), test, found);
        return found;
    }

    private static void collect(View v, Predicate<View> test, List<View> found) {
        if (!onScreen(v)) {
            return;
        }
        if (test.test(v)) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), test, found);
        }
    }

    /** Sets the shown date picker as the finger picks a year and a day, or turns three wheels (year, month, day). */
    private void date(String wheel, String ymd) {
        String[] d = ymd.split("-");
        List<View> pickers = shownViews(v -> v instanceof DatePicker);
        if (pickers.isEmpty() || !wheel.isEmpty()) {
            spin(wheel, d);
        } else {
            ((DatePicker) pickers.get(0)).updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
        }
    }

    /** Sets the shown time picker, or turns two wheels (hour, minute). */
    private void time(String wheel, String hm) {
        String[] t = hm.split(":");
        List<View> pickers = shownViews(v -> v instanceof TimePicker);
        if (pickers.isEmpty() || !wheel.isEmpty()) {
            spin(wheel, t);
        } else {
            ((TimePicker) pickers.get(0)).setHour(Integer.parseInt(t[0]));
            ((TimePicker) pickers.get(0)).setMinute(Integer.parseInt(t[1]));
        }
    }

    /** Turns the shown wheels from the one named (the first if none) to the values. */
    private void spin(String first, String[] values) {
        List<View> wheels = shownViews(v -> !wheel(v).isEmpty());
        int from = 0;
        while (!first.isEmpty() && from < wheels.size() && !first.equals(idName(wheels.get(from)))) {
            from++;
        }
        if (wheels.size() < from + values.length) {
            throw new IllegalArgumentException("no date or time picker on the screen");
        }
        for (int i = 0; i < values.length; i++) {
            spin(wheels.get(from + i), values[i]);
        }
    }

    /** Drags a wheel a row at a time, as a finger turns it, until its middle row shows the number; back the other way at its end. */
    private void spin(View wheel, String value) {
        int target = number(value);
        boolean up = number(middle(wheel)) < target;
        boolean turned = false;
        for (int turn = 0; turn < 100 && number(middle(wheel)) != target; turn++) {
            TreeMap<Float, String> rows = wheel(wheel);
            String now = middle(wheel);
            if (rows.size() < 2) {
                break;
            }
            float row = (rows.higherKey(rows.firstKey()) - rows.firstKey()) * 100 / wheel.getHeight();
            stroke(wheel, "50,50 50," + (up ? 50 - row : 50 + row));
            if (middle(wheel).equals(now) && !turned) {
                up = !up;
                turned = true;
            } else if (middle(wheel).equals(now) || number(now) >= 0 && (number(middle(wheel)) > target) == up && number(middle(wheel)) != target) {
                break; // at its end, or past the number
            }
        }
        if (number(middle(wheel)) != target) {
            throw new IllegalArgumentException("the wheel " + idName(wheel) + " doesn't come to " + value);
        }
    }

    /** The texts that a view (not a text view) draws itself, by height, when they stand in one column (a wheel's rows); else none. */
    private static TreeMap<Float, String> wheel(View v) {
        TreeMap<Float, String> rows = new TreeMap<>();
        Set<Float> columns = new HashSet<>();
        if (v instanceof ViewGroup || v instanceof TextView || v.getWidth() == 0) {
            return rows;
        }
        v.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                rows.put(y, text);
                columns.add(x);
            }
        });
        if (columns.size() != 1) {
            rows.clear();
        }
        return rows;
    }

    /** The row in the middle of a wheel ("" for other views). */
    private static String middle(View v) {
        TreeMap<Float, String> rows = wheel(v);
        Float above = rows.floorKey(v.getHeight() / 2f);
        Float below = rows.ceilingKey(v.getHeight() / 2f);
        Float at = above == null ? below : below == null || v.getHeight() / 2f - above < below - v.getHeight() / 2f ? above : below;
        return at == null ? "" : rows.get(at);
    }

    private static int number(String text) {
        Matcher m = Pattern.compile("\\d+").matcher(text);
        return m.find() ? Integer.parseInt(m.group()) : -1;
    }
}
