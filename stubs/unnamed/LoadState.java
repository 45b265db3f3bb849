// Compile-only stand-in for compose-ui's EmojiCompatStatus holder (its load status).
package unnamed;

public class LoadState {
    public Object status;
}
