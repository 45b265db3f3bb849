// Compile-only stand-in for Compose runtime's SlotWriter under the name RangeCopyOperation uses.
package unnamed;

public class EvaluationContext extends AnchorHolder {
}
