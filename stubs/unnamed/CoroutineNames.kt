// kotlinx-coroutines' Job and androidx lifecycle's State under the names SuspendStateTask uses.
package unnamed

typealias Job = kotlinx.coroutines.Job

typealias LifecycleStage = LifecycleState
