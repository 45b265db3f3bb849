// Compile-only stand-in for Compose runtime's Applier as the changelist operations receive it (its extras as
// RangeCopyOperation moves a range in them).
package unnamed;

public class Applier {
    public Object extras;
}
