/*
 * Drives MainActivity under Robolectric and checks which screen it shows, or whether it forwards
 * to WebViewActivity. Each test may seed preferences with setUp, then builds the activity with
 * start, with or without a route extra. It then finds controls by their exact button label in the
 * window's view tree. setUp has to run before start, because the activity reads those preferences
 * while it is created.
 */
package io.alviria.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import io.alviria.printer.ui.web.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the activity through create, start and resume via setup, then idles the main looper so
     * that work posted during startup, such as a forward to another activity, has run before any
     * assertion. With a null route the extra is left out, and the activity picks its screen from
     * the stored preferences.
     */
    private MainActivity start(String route) {
        Intent intent = new Intent(app, MainActivity.class);
        if (route != null) intent.putExtra("route", route);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void setUp(boolean paired, boolean checklistDone) {
        // commit writes synchronously, so the values are in place when start creates the activity;
        // when unpaired no device_id is written at all, while checklist_done is always written.
        if (paired) app.getSharedPreferences("fast-device", Context.MODE_PRIVATE).edit().putLong("device_id", 7L).commit();
        app.getSharedPreferences("fast-screen", Context.MODE_PRIVATE).edit().putBoolean("checklist_done", checklistDone).commit();
    }

    /**
     * Depth-first search from v for the first Button whose text equals the label exactly; it
     * returns null when none matches, which lets the tests assert that a screen has gone.
     */
    private static Button button(View v, String text) {
        if (v instanceof Button b && b.getText().toString().equals(text)) return b;
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                Button b = button(g.getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    private static Button button(Activity a, String text) {
        return button(a.getWindow().getDecorView(), text);
    }

    @Test
    public void printersRouteShowsThePrinterList() {
        MainActivity activity = start("printers");
        assertNotNull(button(activity, "Add a printer"));
        assertNotNull(button(activity, "Continue to the POS"));
    }

    @Test
    public void finishedSetupForwardsToTheWebView() {
        setUp(true, true);
        MainActivity activity = start(null);
        assertTrue(activity.isFinishing());
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheChecklistMarksItDoneAndOpensThePos() {
        setUp(true, false);
        MainActivity activity = start(null);
        assertFalse(activity.isFinishing());
        button(activity, "Skip for now").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("fast-screen", Context.MODE_PRIVATE).getBoolean("checklist_done", false));
        assertTrue(activity.isFinishing());
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continuingBeforePairingRecomposesIntoPairing() {
        MainActivity activity = start("printers");
        button(activity, "Continue to the POS").performClick();
        // Right after the click the list is still on screen: the switch away from it only shows
        // once the main looper idles on the next line.
        assertNotNull(button(activity, "Add a printer"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(null, button(activity, "Add a printer"));
        assertEquals(null, button(activity, "Continue to the POS"));
    }

    @Test
    public void addingAPrinterRecomposesIntoTheEditor() {
        MainActivity activity = start("printers");
        button(activity, "Add a printer").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, button(activity, "Add a printer"));
        assertFalse(activity.isFinishing());
    }
}
