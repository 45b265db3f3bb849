// Compile-only stand-in for kotlinx.coroutines' CancellableContinuationImpl as a field type (PairHolder).
package unnamed;

public class CancellableContinuationImpl {
}
