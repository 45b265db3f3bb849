/*
 * Saves the state of a suspended call into the flag owner's awaitFlag; invokeSuspend stores the
 * result, sets the sign bit of state, and re-enters awaitFlag with false and this object.
 */
package unnamed;

public final class FlagContinuation extends ContinuationImpl {
    public boolean flag;
    public final FlagOwner flagOwner;
    public int state;
    public ContinuationState owner;
    public Object result;

    public FlagContinuation(FlagOwner flagOwner, ContinuationImpl completion) {
        super(completion);
        this.flagOwner = flagOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.flagOwner.awaitFlag(false, this);
    }
}
