// Compile-only stand-in for compose-foundation's FlowRowOverflow (a FlowRow parameter).
package unnamed;

public class FlowRowOverflow {
}
