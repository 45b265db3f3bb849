// Compile-only stand-in for compose-ui-text's EditCommand.
package unnamed;

public interface TextEditCommand {
    void applyTo(TextBuffer buffer);
}
