// Compile-only stand-in for the interface SignalWaiter implements: something a coroutine waits on.
package unnamed

interface Awaitable {
    suspend fun await()
}
