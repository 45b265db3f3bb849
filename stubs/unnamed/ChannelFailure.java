package unnamed;

// Compile-only stand-in for kotlinx-coroutines' ChannelResult.Failed.
public class ChannelFailure {
}
