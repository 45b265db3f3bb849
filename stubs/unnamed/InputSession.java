// Compile-only stand-in for compose-foundation's text input session.
package unnamed;

public class InputSession {
}
