package unnamed;

import android.content.Context;

// Compile-only stand-in for compose-ui's animator duration scale flow (a StateFlow of the setting).
public final class AnimationScale {
    private AnimationScale() {
    }

    public static kotlinx.coroutines.flow.StateFlow<Object> observe(Context context) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow((Object) 1f);
    }
}
