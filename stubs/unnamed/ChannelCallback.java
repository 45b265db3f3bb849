// Compile-only stand-in for the two callbacks that SuspendStateTask's kind-0 channel loop hands, with the
// ScanController, to the block it launches for each value (unidentified library; nothing is called on them).
package unnamed;

public class ChannelCallback {
}
