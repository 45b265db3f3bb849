package unnamed;

// Stands in for kotlin.collections.Iterable as the Iterable{} lambdas of kotlin-stdlib implement it.
public interface IterableSource extends Iterable {
}
