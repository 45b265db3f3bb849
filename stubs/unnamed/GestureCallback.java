package unnamed;

// Compile-only stand-in: the press callback of compose-foundation's detectTapGestures.
public interface GestureCallback {
}
