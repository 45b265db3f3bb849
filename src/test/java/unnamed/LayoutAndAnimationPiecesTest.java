/*
 * Exercises three small building blocks directly, without Android. `ArrayMap.putAll` sizes its
 * storage from the incoming entries. An end-aligned horizontal arrangement computes child offsets.
 * A repeating timeline carries one cycle's end velocity into the next.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

/** The map, arrangement and repeating animation pieces the screens are built from. */
public class LayoutAndAnimationPiecesTest {

    @Test
    public void putAllSizesTheMapByItsEntries() {
        // After 500 put and remove pairs the map is empty again. The check is that `putAll` of two
        // entries leaves the hash array under ten slots.
        ArrayMap map = new ArrayMap();
        for (int i = 0; i < 500; i++) {
            map.put("k" + i, i);
            map.remove("k" + i);
        }
        map.putAll(Map.of("a", 1, "b", 2));
        assertTrue(map.hashes.length < 10);
    }

    @Test
    public void endArrangementPacksAgainstTheEnd() {
        int[] out = new int[2];
        // The children total 30, so packing against the end of 100 puts the first at 70 and the
        // second at 70 + 10 = 80.
        new HorizontalArrangement(2).arrange(null, 100, new int[]{10, 20}, LayoutDirection.Ltr, out);
        assertArrayEquals(new int[]{70, 80}, out);
    }

    @Test
    public void laterCyclesStartWithTheFirstCyclesEndVelocity() {
        AnimationVector value = new AnimationVector(), velocity = new AnimationVector();
        AnimationVector[] startVelocity = new AnimationVector[1];
        // The source reports a 300 ms cycle. Its value function records whatever start velocity it
        // is given, and its velocity function always returns the same object.
        DurationVectorSpec source = new DurationVectorSpec() {
            public int getDurationMillis() { return 300; }
            public int getRepeatDelayMillis() { return 0; }
            public boolean isInfinite() { return false; }
            public long getDurationNanos(AnimationVector a, AnimationVector b, AnimationVector c) { return 300_000_000L; }
            public AnimationVector getValueFromNanos(long t, AnimationVector a, AnimationVector b, AnimationVector v) {
                startVelocity[0] = v;
                return value;
            }
            public AnimationVector getVelocityFromNanos(long t, AnimationVector a, AnimationVector b, AnimationVector v) { return velocity; }
        };
        // 450 ms is 150 ms into the second cycle. The test expects the start velocity passed in to
        // be the very object the source returned as the first cycle's velocity, so null inputs are
        // enough here.
        new RepeatingTimeline(source).getValueFromNanos(450_000_000L, null, null, null);
        assertSame(velocity, startVelocity[0]);
    }
}
