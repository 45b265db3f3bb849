// Compile-only stand-in for kotlinx.coroutines' CancellableContinuationImpl (a field type in PairHolder; state and resume in ReceiverUnregisterAction).
package unnamed;

public class CancellableContinuationImpl {

    // Its state (ReceiverUnregisterAction resumes it only while the state is a BaseCallback: still waiting).
    public Object getState() {
        return null;
    }

    public void resume(Object value) {
    }
}
