// Compile-only stand-in for a material3 state holder (ContentLambda).
package unnamed;

public class StateHolder {
}
