// Compile-only stand-in for emoji2's EmojiCompat.InitCallback (onInitialized, onFailed).
package unnamed;

public abstract class LoadCallback {
    public void onLoaded() {
    }

    public void onFailed() {
    }
}
