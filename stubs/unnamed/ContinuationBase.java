package unnamed;

// kotlin.coroutines.jvm.internal.ContinuationImpl under another R8 name (the frame base is ContinuationImpl2).
public abstract class ContinuationBase extends ContinuationImpl2 {
    public ContinuationBase(ContinuationHandle completion) {
        super(completion);
    }
}
