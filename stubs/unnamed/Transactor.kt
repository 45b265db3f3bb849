// Compile-only stand-ins for Room's Transactor (a pooled connection) as TriggerBasedInvalidationTracker uses it,
// its TransactionScope (also the receiver of BlockInvokingLambda's kinds 0 and 1) and SQLiteTransactionType (TransactionType).
package unnamed

interface Transactor {
    suspend fun inTransaction(): Boolean

    suspend fun <R> withTransaction(type: TransactionType, block: suspend (TransactionScope) -> R): R
}

interface TransactionScope

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }
