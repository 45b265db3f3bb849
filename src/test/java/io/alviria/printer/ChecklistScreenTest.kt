/*
 * Robolectric tests of MainActivity's setup checklist. Before each test a device id is stored so
 * the device counts as paired, and exact alarms are allowed. Each test starts the activity,
 * presses a button found by its label, and checks the checklist_done flag and that the POS web
 * view opens. done reads the flag afresh from fast-screen on every use.
 */
package io.alviria.printer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import io.alviria.printer.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The setup checklist: a paired device started without a route shows it until it is left once. */
@RunWith(RobolectricTestRunner::class)
class ChecklistScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val done get() = app.getSharedPreferences("fast-screen", Context.MODE_PRIVATE).getBoolean("checklist_done", false)

    @Before
    fun paired() {
        app.getSharedPreferences("fast-device", Context.MODE_PRIVATE).edit().putLong("device_id", 7L).commit()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    private fun start(): MainActivity {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs whatever it posted.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Depth-first search for the first Button whose text equals the label. It gives null when none
     * matches, which the !! in click turns into a failure.
     */
    private fun button(v: View, label: String): Button? = when {
        v is Button && v.text.toString() == label -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { button(v.getChildAt(it), label) }
        else -> null
    }

    private fun click(a: Activity, label: String) {
        button(a.window.decorView, label)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertOpensThePos(activity: Activity) {
        // Leaving means the checklist activity finishes and the next activity it started is the
        // web view.
        assertTrue(activity.isFinishing)
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun turnItAllOnAsksForWhatIsMissingThenMarksItDone() {
        val activity = start()
        click(activity, "Turn it all on")
        // First the notification permission...
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        assertFalse(done)
        // Grant result 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        shadowOf(Looper.getMainLooper()).idle()
        // ...then the overlay page; exact alarms are already allowed, so nothing more is asked.
        val overlay = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        assertEquals("package:" + app.packageName, overlay.intent.dataString)
        // Cancelling the overlay page still marks the checklist done, and the POS opens.
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done)
        assertOpensThePos(activity)
    }

    @Test
    fun skipMarksItDoneWithoutAskingAndLaterStartsOpenThePos() {
        val activity = start()
        click(activity, "Skip for now")
        assertTrue(done)
        assertNull(shadowOf(activity).lastRequestedPermission)
        // The POS is the first activity started: no settings page came before it.
        assertOpensThePos(activity)
        // With the flag already set, a fresh start finishes at once and opens the POS instead of
        // showing the checklist.
        assertOpensThePos(start())
    }
}
