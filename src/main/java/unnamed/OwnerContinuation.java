package unnamed;

public final class OwnerContinuation extends ContinuationImpl2 {
    public final InvalidationTracker owner;
    public int state;
    public CallSiteState local;
    public Object result;

    public OwnerContinuation(InvalidationTracker owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
