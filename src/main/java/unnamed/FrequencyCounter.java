/*
 * Counts how often each int occurs and reports every value tied for the highest count.
 */
package unnamed;

import com.google.zxing.pdf417.PDF417Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FrequencyCounter {

    public final HashMap counts = new HashMap();

    /**
     * Returns all keys with the top count in HashMap order, so {3=2, 5=2, 7=1} gives 3 and 5; an
     * empty map gives an empty array.
     */
    public final int[] mostFrequent() {
        ArrayList result = new ArrayList();
        int maxCount = -1;
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > maxCount) {
                maxCount = ((Integer) entry.getValue()).intValue();
                result.clear();
                result.add(entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == maxCount) {
                result.add(entry.getKey());
            }
        }
        return PDF417Common.toIntArray(result);
    }

    public final void increment(int alternative) {
        Integer key = alternative;
        HashMap map = this.counts;
        Integer current = (Integer) map.get(key);
        // An unseen value starts at 0, so its first increment stores 1.
        if (current == null) {
            current = 0;
        }
        map.put(key, Integer.valueOf(current.intValue() + 1));
    }
}
