// Compile-only stand-in for material3's FloatingActionButtonElevationAnimatable (what the FAB's elevation animates
// to the latest hover, focus or press interaction with; ConditionalFlowCollector kind 0).
package unnamed;

public class FloatingActionButtonElevationAnimatable {
}
