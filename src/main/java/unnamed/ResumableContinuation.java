package unnamed;

import kotlinx.coroutines.sync.Mutex;

/**
 * Continuation of {@link PrinterSync#syncPrinter}; resuming it re-enters that
 * method with this continuation.
 */
public final class ResumableContinuation extends ContinuationImpl {
	public final PrinterSync owner;

	public Mutex context;
	public PrinterEntity state;
	public int label;
	public int flags;
	public Object result;
	public long offset;

	public ResumableContinuation(PrinterSync owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Stores the resumed value and sets the top bit of flags, leaving the other bits, before
		// re-entering syncPrinter with a null first argument.
		this.flags |= -2147483648;
		return this.owner.syncPrinter(null, this);
	}
}
