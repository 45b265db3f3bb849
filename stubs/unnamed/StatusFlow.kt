package unnamed

import kotlinx.coroutines.sync.Mutex

// kotlinx.coroutines' Mutex under the name JobQueue gives its lock: lock() / unlock(owner) hand on to a served Mutex.
class StatusFlow : Mutex by Mutex()
