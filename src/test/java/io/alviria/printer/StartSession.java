package io.alviria.printer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebMessage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadow.api.Shadow;

/**
 * The start command: boots the app under Robolectric and acts for the person at the screen.
 * Usage: start.sh [activity class] [route]; then one action a line on standard input:
 * show | tap TEXT | type LABEL = TEXT | back | wait MS | js METHOD ARGS | allow | deny | answer ok|cancel [FILE] | quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartSession.PageShadow.class)
public class StartSession {
    /** Robolectric's WebView, keeping each message that the app posts to the page, with its origin. */
    @Implements(WebView.class)
    public static class PageShadow extends ShadowWebView {
        final List<String> posted = new ArrayList<>();

        @Implementation
        protected void postWebMessage(WebMessage message, Uri targetOrigin) {
            posted.add(message.getData() + " to " + targetOrigin);
        }
    }

    public static void main(String[] a) {
        // The test runs in Robolectric's own class loader: hand the arguments on through a system property.
        System.setProperty("start.args", String.join("\n", a));
        for (Failure f : JUnitCore.runClasses(StartSession.class).getFailures()) {
            System.out.println("stopped: " + f.getException());
        }
        System.exit(0);
    }

    Activity current;

    @Test
    public void session() throws Exception {
        String joined = System.getProperty("start.args", "");
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\n");
        String name = args.length > 0 ? args[0] : "io.alviria.printer.MainActivity";
        if (!name.contains(".")) name = "io.alviria.printer." + name;
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not a class of this app");
            return;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (args.length > 1) intent.putExtra("route", args[1]);
        open(cls, intent);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String cmd = line.split(" ", 2)[0];
            String rest = line.length() > cmd.length() ? line.substring(cmd.length() + 1).trim() : "";
            try {
                switch (cmd) {
                    case "show": show(); break;
                    case "tap": tap(rest); break;
                    case "type": type(rest); break;
                    case "back": current.onBackPressed(); break;
                    case "wait": waitFor(Long.parseLong(rest)); break;
                    case "js": js(rest); break;
                    case "allow": permit(true); break;
                    case "deny": permit(false); break;
                    case "answer": answer(rest); break;
                    case "quit": return;
                    default: System.out.println("actions: show, tap TEXT, type LABEL = TEXT, back, wait MS, js METHOD ARGS, allow, deny, answer ok|cancel [FILE], quit");
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            settle();
        }
    }

    void open(Class<? extends Activity> cls, Intent intent) {
        current = Robolectric.buildActivity(cls, intent).setup().get();
        System.out.println("started " + cls.getSimpleName());
        settle();
    }

    // What the app asked Android last and the person has not answered yet: a permission request, or an activity
    // started for a result (camera, Bluetooth, a settings page); and the activity that asked.
    Object asked;
    Activity asker;
    ShadowActivity.PermissionsRequest seenRequest;

    /**
     * Runs the main looper, runs a service the app started, notes what the app asked Android, and follows an
     * activity that the current one started.
     */
    void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            startService(s);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request != null && request != seenRequest) {
            seenRequest = request;
            ask(request, "the permissions " + String.join(", ", request.requestedPermissions) + " (allow | deny)");
        }
        Intent next = shadowOf(current).getNextStartedActivity();
        if (current.isFinishing()) System.out.println(current.getClass().getSimpleName() + " finished");
        // A permission request starts the system's dialog too; it is answered with allow or deny.
        if (next != null && next.getComponent() == null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            ask(next, next.getAction() + " (answer ok|cancel)");
        }
        if (next != null && next.getComponent() != null) {
            try {
                open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                System.out.println(next.getComponent().getClassName() + " is not in the build");
            }
        }
    }

    // The services running in this session (the print agent), each created once as the system would.
    final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends Service>> services = new java.util.HashMap<>();

    void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        try {
            Class<? extends Service> cls = Class.forName(name).asSubclass(Service.class);
            services.computeIfAbsent(name, n -> Robolectric.buildService(cls, intent).create()).startCommand(0, services.size());
            System.out.println("running " + cls.getSimpleName());
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build");
        }
    }

    /**
     * Calls a method of the web view's bridge as the page would (one argument takes the rest of the line; more are
     * split at spaces), prints its answer, then the page events and the messages posted to the page that come
     * within three seconds.
     */
    void js(String rest) throws Exception {
        if (!(current instanceof io.alviria.printer.ui.web.WebViewActivity web)) {
            System.out.println("no web view on screen");
            return;
        }
        String[] parts = rest.split(" ", 2);
        java.lang.reflect.Method method = null;
        for (java.lang.reflect.Method m : web.bridge.getClass().getMethods()) {
            if (m.getName().equals(parts[0]) && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) method = m;
        }
        if (method == null) {
            System.out.println("no bridge method " + parts[0]);
            return;
        }
        Class<?>[] types = method.getParameterTypes();
        String argText = parts.length > 1 ? parts[1] : "";
        String[] raw = types.length <= 1 ? new String[] {argText} : argText.split(" ", types.length);
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String v = i < raw.length ? raw[i] : "";
            args[i] = types[i] == boolean.class ? Boolean.parseBoolean(v) : v;
        }
        Object answer = method.invoke(web.bridge, args);
        if (answer != null) System.out.println("answer: " + answer);
        PageShadow view = Shadow.extract(web.webView);
        String before = view.getLastEvaluatedJavascript();
        int seen = view.posted.size();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = view.getLastEvaluatedJavascript();
            if (now != null && !now.equals(before)) {
                System.out.println("page event: " + now);
                before = now;
            }
            while (seen < view.posted.size()) System.out.println("page message: " + view.posted.get(seen++));
            Thread.sleep(50);
        }
    }

    void ask(Object what, String text) {
        asked = what;
        asker = current;
        System.out.println("the app asks Android for " + text);
    }

    /** Answers the permission request as its dialog would, or turns on what the settings page asked. */
    void permit(boolean allow) {
        if (asked instanceof ShadowActivity.PermissionsRequest r) {
            int[] results = new int[r.requestedPermissions.length];
            java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(r.requestedPermissions);
            }
            asked = null;
            asker.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        } else if (asked instanceof Intent i && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction())) {
            ShadowSettings.setCanDrawOverlays(allow);
        } else if (asked instanceof Intent i && Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM.equals(i.getAction())) {
            ShadowAlarmManager.setCanScheduleExactAlarms(allow);
        } else {
            System.out.println("no permission asked");
        }
    }

    /** Ends the activity the app started for a result: ok or cancel, and for the camera the picture in FILE. */
    void answer(String rest) throws java.io.IOException {
        String[] parts = rest.split(" ", 2);
        if (!(asked instanceof Intent request)) {
            System.out.println("no activity to answer");
            return;
        }
        boolean ok = parts[0].equals("ok");
        Intent data = new Intent();
        if (ok && parts.length > 1) {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.File(parts[1].trim()));
            int w = image.getWidth(), h = image.getHeight();
            Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            picture.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
            data.putExtra("data", picture);
        }
        // The system's "turn Bluetooth on" screen answers ok once it has turned it on.
        if (ok && BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(request.getAction())) BluetoothAdapter.getDefaultAdapter().enable();
        asked = null;
        shadowOf(asker).receiveResult(request, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }

    /** Lets MS of real time pass, and the main looper's clock with it, in small steps. */
    void waitFor(long ms) throws InterruptedException {
        for (long left = ms, step; left > 0; left -= step) {
            step = Math.min(50, left);
            Thread.sleep(step);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step));
        }
    }

    List<View> views() {
        List<View> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    void show() {
        System.out.println("screen: " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finished)" : ""));
        for (View v : views()) {
            String state = v.isEnabled() ? "" : " (disabled)";
            if (v instanceof EditText e) {
                System.out.println("  field " + label(e) + ": " + e.getText() + state);
            } else if (v instanceof CompoundButton c) {
                System.out.println("  switch " + label(c) + ": " + (c.isChecked() ? "on" : "off") + state);
            } else if (v instanceof Button b) {
                System.out.println("  button " + b.getText() + state);
            } else if (v instanceof TextView t && t.getText().length() > 0) {
                System.out.println("  text " + t.getText());
            }
        }
    }

    static String label(EditText e) {
        return e.getHint() != null ? e.getHint().toString() : "";
    }

    /** A switch's label: the first text of its row. */
    static String label(CompoundButton c) {
        List<View> row = new ArrayList<>();
        collect((View) c.getParent(), row);
        for (View v : row) {
            if (v instanceof TextView t && !(v instanceof Button) && t.getText().length() > 0) return t.getText().toString();
        }
        return c.getText().toString();
    }

    /** Taps the first control with TEXT, or with TEXT #N the Nth; while a dialog shows, only its controls. */
    void tap(String rest) {
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(.*) #(\\d+)").matcher(rest);
        String text = numbered.matches() ? numbered.group(1) : rest;
        int skip = numbered.matches() ? Integer.parseInt(numbered.group(2)) - 1 : 0;
        List<View> all = views(), reachable = all;
        for (View v : all) {
            if ("dialog".equals(v.getTag())) collect(v, reachable = new ArrayList<>());
        }
        for (View v : reachable) {
            if (v instanceof TextView t && !(v instanceof EditText) && t.getText().toString().equals(text) && skip-- == 0) {
                View target = v;
                // A switch's label toggles the switch of its row.
                for (View other : reachable) {
                    if (other instanceof CompoundButton c && label(c).equals(text)) target = c;
                }
                while (!target.isClickable() && target.getParent() instanceof View p) target = p;
                if (!target.isEnabled()) {
                    System.out.println(text + " is disabled");
                } else {
                    target.performClick();
                }
                return;
            }
        }
        System.out.println("no control with text " + rest);
    }

    void type(String rest) {
        String[] parts = rest.split("=", 2);
        String label = parts[0].trim();
        for (View v : views()) {
            if (v instanceof EditText e && label(e).equals(label)) {
                e.setText(parts.length > 1 ? parts[1].trim() : "");
                return;
            }
        }
        System.out.println("no field labelled " + label);
    }
}
