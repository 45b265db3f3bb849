package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Stands in for xc0, the obfuscated generator sequence (kotlin.sequences.generateSequence with a
// seed function and a next function); the sequence itself is Kotlin's.
public final class xc0 implements Sequence<Object> {
    public final Sequence<?> sequence;
    public final int kind;

    @SuppressWarnings("unchecked")
    public xc0(Function0<?> seed, Function1<?, ?> next, int kind) {
        // The matches are i41 (MatchResult) here, which also keeps the call apart from the seed-value overload.
        this.sequence = SequencesKt.<i41>generateSequence((Function0<i41>) seed, (Function1<i41, i41>) next);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
