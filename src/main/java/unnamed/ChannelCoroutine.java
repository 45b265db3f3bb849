/*
 * Joins a coroutine job to a buffered channel. Sending, receiving, iteration and polling go
 * straight to the channel, while the job's lifecycle closes it. Cancelling closes the channel with
 * the cause and then cancels the job. A job exception first tries to close the channel and is
 * passed to the handler only when that close returns false and the exception was not already
 * handled. Normal completion completes the channel with a null cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ChannelCoroutine extends BaseCoroutine implements OutboundChannel, InboundChannel {
	public final BufferedChannel channel;

	public ChannelCoroutine(CoroutineContext parentContext, BufferedChannel channel) {
		super(parentContext, true);
		this.channel = channel;
	}

	// delegate to ackChannel
	@Override
	public Object sendSelect(Continuation select, Object element) {
		return channel.sendSelect(select,element);
	}

	@Override
	public Object trySend(Object element) {
		return channel.trySend(element);
	}

	@Override
	public void cancel(CancellationException cause) {
		Object state = stateSnapshot();
		// Does nothing once the job has failed or its finishing state is sealed; otherwise a null
		// cause is replaced by a new cancellation exception carrying this job's name.
		if (!(state instanceof FailedState) && !(state instanceof FinishingState && ((FinishingState) state).isSealed())) {
			if (cause == null) {
				cause = new CancelledJobException(nameString(), null, this);
			}
			cancelImpl(cause);
		}
	}

	@Override
	public void cancelImpl(CancellationException cause) {
		// The channel is closed before the coroutine is cancelled, and this close passes true
		// where handleJobException and closeChannel pass false.
		this.channel.close(cause, true);
		cancelCoroutine(cause);
	}

	@Override
	public ChannelCursor iterator() {
		BufferedChannel channel = this.channel;
		return new ChannelCursor(channel);
	}

	@Override
	public Object selectReceive(ReceiveBlock block) {
		BufferedChannel channel = this.channel;
		return BufferedChannel.selectReceive(channel, block);
	}

	@Override
	public Object pollValue() {
		return channel.pollValue();
	}

	@Override
	public Object selectReceiveOrNull(ReceiveWaiter waiter) {
		BufferedChannel channel = this.channel;
		return BufferedChannel.selectReceiveOrNull(channel, waiter);
	}

	@Override
	public void handleJobException(Throwable exception, boolean handled) {
		if (!channel.close(exception, false) && !handled) {
			CoroutineExceptionHandlerKt.handleCoroutineException(handler, exception);
		}
	}

	@Override
	public void completeResume(Object state) {
		Unit unit = (Unit) state;
		channel.completeWith(null);
	}

	public boolean closeChannel(Throwable cause) {
		return channel.close(cause, false);
	}

}
