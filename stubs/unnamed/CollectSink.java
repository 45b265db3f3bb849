// Compile-only stand-in for kotlinx-coroutines' FlowCollector as CollectStateMachine's frame keeps it.
package unnamed;

public interface CollectSink extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
