/*
 * Checks that UsbGrantActivity is already finishing after onCreate alone, before it is started or
 * resumed.
 */
package io.alviria.printer;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsbGrantActivityTest {
    @Test
    public void closesItselfOnCreate() {
        UsbGrantActivity activity = Robolectric.buildActivity(UsbGrantActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
