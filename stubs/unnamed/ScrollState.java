// Compile-only stand-in for compose-foundation's ScrollState (value, maxValue) as ComparisonLambda reads it.
package unnamed;

public class ScrollState {
    public Number value = 0;
    public Number maxValue = 0;
}
