package unnamed;

// Compile-only stand-in: the controller that SuspendStateTask kind 0 hands to each received value's block.
public class ScanController {
}
