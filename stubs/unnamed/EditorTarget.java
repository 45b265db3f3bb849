// Compile-only stand-in for compose-foundation's text field state a handwriting gesture edits.
package unnamed;

public class EditorTarget {
}
