// Compile-only stand-in for androidx.activity's OnBackPressedCallback state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackCallback {
    public final List<Object> cancellables = new ArrayList<>();
    public kotlin.jvm.functions.Function0<?> enabledChangedCallback;

    // The callbacks' list a back press removes a callback from (OnBackPressedDispatcher).
    public final List<Object> cancellable = new ArrayList<>();
}
