// Compile-only stand-in for Compose runtime's RememberManager under the name RangeCopyOperation uses.
package unnamed;

public class Options extends Consumer {
}
