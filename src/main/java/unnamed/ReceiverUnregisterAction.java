/*
 * Callback that removes up to two broadcast receivers and then hands a Boolean result to a waiting
 * continuation. invoke unregisters whichever receivers the two shared refs hold, sets both refs to
 * null, and may then resume the owner with the result. The refs are shared objects, so clearing
 * them here is also seen by any other code holding the same refs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ReceiverUnregisterAction implements Function1 {
    public final Ref.ObjectRef firstReceiver;
    public final Ref.ObjectRef secondReceiver;
    public final CancellableContinuationImpl owner;
    public final Context context;

    public ReceiverUnregisterAction(Ref.ObjectRef firstReceiver, Ref.ObjectRef secondReceiver, CancellableContinuationImpl owner, Context context) {
        this.firstReceiver = firstReceiver;
        this.secondReceiver = secondReceiver;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object result) {
        Boolean success = (Boolean) result;
        // A null result throws here, before any receiver is unregistered.
        success.getClass();
        BroadcastReceiver firstValue = (BroadcastReceiver) this.firstReceiver.element;
        if (firstValue != null) {
            try {
                // Any failure from unregisterReceiver, such as one for a receiver that is not
                // registered, is swallowed so that the second receiver and the resume still run.
                this.context.unregisterReceiver(firstValue);
            } catch (Throwable ignored) {
            }
        }
        BroadcastReceiver secondValue = (BroadcastReceiver) this.secondReceiver.element;
        if (secondValue != null) {
            try {
                this.context.unregisterReceiver(secondValue);
            } catch (Throwable ignored) {
            }
        }
        // Clearing both refs means a later call finds nulls and does not unregister the same
        // receivers again.
        this.firstReceiver.element = null;
        this.secondReceiver.element = null;
        // Resumes only while the owner's state is a NotCompleted. Otherwise the result is dropped.
        if (this.owner.getState() instanceof NotCompleted) {
            this.owner.resume(success);
        }
        return Unit.INSTANCE;
    }
}
