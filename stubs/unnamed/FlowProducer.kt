// Compile-only stand-in for compose-ui's pointer-input scope as SuspendStateTask kind 4 reads it (a Density).
package unnamed

interface FlowProducer : Density
