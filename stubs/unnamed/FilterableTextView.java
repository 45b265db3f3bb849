// Compile-only stand-in for the text view emoji2's input filter is installed on.
package unnamed;

public class FilterableTextView {
}
