// Compile-only stand-in for a material3 state holder (ContentLambda).
package unnamed;

public class StateHolder {
    // The current state value (ResetStateAction puts the idle value back).
    public MutableState current;
}
