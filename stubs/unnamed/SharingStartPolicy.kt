// Stand-in for kotlinx.coroutines' SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under
// an R8 name.
package unnamed

import kotlinx.coroutines.flow.SharingStarted

class SharingStartPolicy(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
