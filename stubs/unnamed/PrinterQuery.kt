// Compile-only stand-ins for Room's Transactor (a pooled connection) as PrinterLoader uses it, its
// TransactionScope (PrinterEntry) and SQLiteTransactionType (TransactionType).
package unnamed

interface PrinterQuery {
    suspend fun inTransaction(): Boolean

    suspend fun <R> withTransaction(type: TransactionType, block: suspend (PrinterEntry) -> R): R
}

interface PrinterEntry

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }
