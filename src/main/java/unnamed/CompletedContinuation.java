/*
 * Holds five values recorded when a continuation completes: the result, an optional cancel
 * handler, an optional cancellation callback, an idempotent-resume token and a cancel cause.
 * Instances are never modified after construction. The masked constructor and copy build new
 * instances, choosing for each bit of an int mask between a supplied argument, null or a field of
 * an existing instance. equals, hashCode and toString treat the five fields as one value, visiting
 * them in declaration order.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    // Bits of mask select which arguments are replaced by null
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
        // The masked form always stores null for idempotentResume and never tests bits 1 or 8. For
        // example, mask 20 nulls onCancellation and cancelCause but keeps cancelHandler.
        this(result,
                (mask & 2) != 0 ? null : cancelHandler,
                (mask & 4) != 0 ? null : onCancellation,
                null,
                (mask & 16) != 0 ? null : cancelCause
        );
    }

    // Bits of mask select which fields are taken over from source instead of the arguments
    public static CompletedContinuation copy(CompletedContinuation source, CancelHandler newCancelHandler, Throwable newCancelCause, int mask) {
        // result, onCancellation and idempotentResume always come from source. With mask 18 both
        // masked fields also come from source, so the copy equals source.
        Object result = source.result;
        CancelHandler cancelHandler = (mask & 2) != 0 ? source.cancelHandler : newCancelHandler;
        Function3 onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        Throwable cancelCause = (mask & 16) != 0 ? source.cancelCause : newCancelCause;
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(obj instanceof CompletedContinuation))
            return false;

        CompletedContinuation other = (CompletedContinuation) obj;

        // Fields are compared through Intrinsics.areEqual in declaration order, and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.result, other.result))
            return false;

        if (!Intrinsics.areEqual(this.cancelHandler, other.cancelHandler))
            return false;

        if (!Intrinsics.areEqual(this.onCancellation, other.onCancellation))
            return false;

        if (!Intrinsics.areEqual(this.idempotentResume, other.idempotentResume))
            return false;

        if (!Intrinsics.areEqual(this.cancelCause, other.cancelCause))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, in line with the null handling of Intrinsics.areEqual in
        // equals. causeHash starts at 0 and is replaced only for a non-null cause.
        int causeHash = 0;

        int resultHash;
        if (this.result == null)
            resultHash = 0;
        else
            resultHash = this.result.hashCode();

        int handlerHash;
        if (this.cancelHandler == null)
            handlerHash = 0;
        else
            handlerHash = this.cancelHandler.hashCode();

        int onCancellationHash;
        if (this.onCancellation == null)
            onCancellationHash = 0;
        else
            onCancellationHash = this.onCancellation.hashCode();

        int resumeHash;
        if (this.idempotentResume == null)
            resumeHash = 0;
        else
            resumeHash = this.idempotentResume.hashCode();

        if (this.cancelCause != null)
            causeHash = this.cancelCause.hashCode();

        // Fields are combined Horner-style with multiplier 31 in declaration order, wrapping on
        // int overflow; an instance whose fields are all null hashes to 0.
        return ((((resultHash * 31 + handlerHash) * 31 + onCancellationHash) * 31 + resumeHash) * 31 + causeHash);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // All five fields are listed by name, and StringBuilder.append prints a null field as
        // "null".
        builder.append("CompletedContinuation(result=");
        builder.append(this.result);
        builder.append(", cancelHandler=");
        builder.append(this.cancelHandler);
        builder.append(", onCancellation=");
        builder.append(this.onCancellation);
        builder.append(", idempotentResume=");
        builder.append(this.idempotentResume);
        builder.append(", cancelCause=");
        builder.append(this.cancelCause);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Every argument is stored as given, with no null checks.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
