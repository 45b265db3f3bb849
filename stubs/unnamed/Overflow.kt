// Stand-in name for kotlinx.coroutines.channels.BufferOverflow.
package unnamed

typealias Overflow = kotlinx.coroutines.channels.BufferOverflow
