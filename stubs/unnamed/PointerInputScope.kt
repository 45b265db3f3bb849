// Compile-only stand-in for compose-ui's PointerInputScope as SuspendStateTask kind 4 reads it (a Density).
package unnamed

interface PointerInputScope : Density
