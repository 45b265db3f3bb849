/*
 * Saves the state of the owner's suspended resume call; invokeSuspend stores the result, sets the
 * sign bit of state, and calls resume again with this same object.
 */
package unnamed;

public final class ArrayStateContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public final ArrayStateOwner owner;
    public TreeNode step;
    public int state;
    public Object[] states;
    public Object result;

    public ArrayStateContinuation(ArrayStateOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
