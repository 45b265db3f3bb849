package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;

/** An HTTP body with a fixed length specified in advance. */
public final class LengthLimitedSource extends BodySource {
	public final ConnectionCodec connection;
	/** Bytes of the body not yet read. */
	public long remaining;

	public LengthLimitedSource(ConnectionCodec connection, long remaining) {
		super(connection);
		this.connection = connection;
		this.remaining = remaining;
		// A zero-length body is finished at construction, so the first read returns -1.
		if (remaining == 0L) {
			endOfInput();
		}
	}

	@Override
	public void close() {
		if (this.closed) {
			return;
		}
		// When bytes are still unread, close tries to drain them; if that fails, the connection
		// takes no new streams.
		if (this.remaining != 0L) {
			boolean discarded;
			try {
				discarded = SourceUtil.discard(this, 100);
			} catch (Exception e) {
				// an I/O failure while draining counts as not discarded
				if (!(e instanceof IOException)) {
					throw e;
				}
				discarded = false;
			}
			if (!discarded) {
				connection.exchangeConnection.noNewStreams();
				endOfInput();
			}
		}
		this.closed = true;
	}

	/**
	 * Returns the number of bytes read, or -1 once the body is exhausted.
	 * At most byteCount bytes are read per call.
	 */
	@Override
	public long read(long byteCount, Buffer sink) {
		if (!this.closed) {
			long remaining = this.remaining;
			if (remaining == 0L) {
				return -1L;
			}
			// Never asks for more than the rest of the body, so bytes after it on the connection
			// are not consumed.
			long read = super.read(Math.min(remaining, byteCount), sink);
			// The stream ended before the declared length, so the connection takes no new streams
			// and a ProtocolException is thrown.
			if (read == -1L) {
				connection.exchangeConnection.noNewStreams();
				ProtocolException exceptionUnexpectedEndOfStream = new ProtocolException("unexpected end of stream");
				endOfInput();
				throw sneakyThrow(exceptionUnexpectedEndOfStream);
			}
			long newRemaining = this.remaining - read;
			this.remaining = newRemaining;
			if (newRemaining == 0L) {
				endOfInput();
			}
			return read;
		}
		// Reading after close fails.
		Errors.throwIllegalState("closed");
		return 0L;
	}

	// throws a checked exception without a throws clause
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
