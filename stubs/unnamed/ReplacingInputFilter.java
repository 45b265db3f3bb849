// Compile-only stand-in for emoji2's EmojiInputFilter.
package unnamed;

public class ReplacingInputFilter {
}
