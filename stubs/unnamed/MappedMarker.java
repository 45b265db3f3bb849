package unnamed;

// Stands in for kotlin.jvm.internal.markers.KMutableIterator (a marker interface).
public interface MappedMarker {
}
