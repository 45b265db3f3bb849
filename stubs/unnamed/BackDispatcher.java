// Compile-only stand-in for androidx.activity's OnBackPressedDispatcher state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
    public final List<Object> callbacks = new ArrayList<>();
    public Object inProgress;
}
