package unnamed;

// Stands in for kotlin.sequences.Sequence under the name the first commit's LazyIterable implements.
public interface ItemSequence extends kotlin.sequences.Sequence<Object> {
}
