/*
 * Saves the state of the tracker's suspended fetch call; invokeSuspend stores the result, sets the
 * sign bit of state, and calls fetch again with this object.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public final InvalidationTracker owner;
    public int state;
    public CallSiteState local;
    public Object result;

    public OwnerContinuation(InvalidationTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
