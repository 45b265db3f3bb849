/*
 * One class plays several unrelated roles, chosen by kind, and keeps each role's state in the
 * untyped slots first and second. Each constructor fixes kind and fills the slots, and each method
 * casts the slots to the types its role stored, so calling a method built for another role fails
 * at the cast. The roles shown include word-boundary search over text, lambda-based save and
 * restore, a SQL string with bind arguments, back-callback cancellation, a lock-guarded map from
 * work ids to start tokens, Room queries for printers, preferences and tags, and starting or
 * stopping work through a task runner. The companion walks a UI node tree.
 */
package unnamed

import android.database.Cursor
import android.view.WindowInsetsAnimation
import androidx.work.impl.WorkDatabase_Impl
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.text.BreakIterator
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.flow.Flow

public class PrintDatabase : SegmentFinder, StateSaver, SqlQuery, Cancellable, WorkLauncher, PreferenceDao {
  // Selects the role this instance plays; the two slots below hold that role's state.
  @JvmField
  public val kind: Int

  @JvmField
  public var first: Any? = null

  @JvmField
  public var second: Any? = null

  /**
   * Printer role, kind 4: first keeps the DAO, and second becomes a flow built from invalidations
   * of the "printers" table, ending in a MappedFlow that carries the database and PrinterDaoQuery
   * mode 0.
   */
  public constructor(dao: PrinterDao) {
    kind = 4
    first = dao
    val daoImpl = dao as PrinterDao_Impl
    val database = daoImpl.database
    val tables = arrayOf("printers")
    val query = PrinterDaoQuery(daoImpl, 0)
    val tracker = database.invalidationTracker
    val tableNames = tables.copyOf()
    // check throws IllegalStateException unless tracker.state is true, so construction stops
    // before any flow is built.
    check(tracker.state)
    val observed = tracker.observedTables
    // resolveTables yields a pair whose first element is the resolved name array and whose second
    // is the matching table ids, both fed to the producer below.
    val resolved = observed.resolveTables(tableNames)
    @Suppress("UNCHECKED_CAST")
    val names = resolved.first as Array<String>
    val tableIds = resolved.second as IntArray
    val producer = SuspendBlock(observed, tableIds, names, null, 17)
    var flow: Flow<Any?> = BlockFlow(0, producer)
    val client = tracker.multiInstanceClient
    val remote: FlowOperator?
    if (client != null) {
      val invalidations = client.invalidations
      remote = FlowOperator(invalidations, names)
    } else {
      remote = null
    }
    if (remote != null) {
      val flows = arrayOf<Flow<Any?>>(flow, remote)
      val concurrency = DEFAULT_CONCURRENCY
      val merged = MergedFlow(0, flows)
      val overflow = BufferOverflow.SUSPEND
      val context = EmptyCoroutineContext
      flow = ChannelFlowImpl(merged, context, -2, overflow)
    }
    // The start and completion blocks both receive the tracker and wrap the flow in that order,
    // and the result is buffered before it is mapped.
    val startBlock = StartBlock(tracker, null, 3)
    val started = FlowOperator(startBlock, 0, flow)
    val completion = CompletionBlock(tracker, null)
    val buffered = CommonUtils.buffered(CompletionFlow(started, completion), -1)
    second = MappedFlow(buffered, database, query)
  }

  /**
   * Generic constructor for any role; the caller must pass slot values of the types that role's
   * methods cast to.
   */
  public constructor(first: Any?, kind: Int, second: Any?) {
    this.kind = kind
    this.first = first
    this.second = second
  }

  public constructor(kind: Int) {
    this.kind = kind
    // Kind 5 gets two maps, kind 9 gets a lock object plus a token map, kind 10 gets extras plus a
    // registry, and kind 12 gets a reference vector plus a queue. Any other kind sets only first
    // and leaves second null.
    when (kind) {
      5 -> {
        first = LinkedHashMap<Any?, Any?>()
        second = LinkedHashMap<Any?, Any?>()
      }
      9 -> {
        // This plain object is the monitor that contains, remove and tokenFor synchronize on.
        first = Any()
        second = LinkedHashMap<WorkId, StartToken>()
      }
      10 -> {
        first = RuntimeExtras(13)
        second = Registry()
      }
      12 -> {
        first = MutableVector(arrayOfNulls<Reference<*>>(16))
        second = ReferenceQueue<Any?>()
      }
      else -> {
        first = MutableVector(arrayOfNulls<UiNode>(16))
      }
    }
  }

  public constructor(database: WorkDatabase_Impl, kind: Int) {
    this.kind = kind
    // Every branch stores the database in first; the branches differ only in the
    // EntityInsertionAdapter argument kept in second.
    when (kind) {
      16 -> {
        first = database
        second = EntityInsertionAdapter(database, 3)
      }
      17 -> {
        first = database
        second = EntityInsertionAdapter(database, 6)
        SharedSQLiteStatement(database, 20)
      }
      else -> {
        first = database
        second = EntityInsertionAdapter(database, 1)
      }
    }
  }

  public constructor(processor: WorkProcessor, runner: TaskRunner) {
    kind = 15
    first = processor
    second = runner
  }

  /**
   * Kind 13 keeps the lower and upper bounds as compat insets, and only toString reads them.
   */
  public constructor(bounds: WindowInsetsAnimation.Bounds) {
    kind = 13
    first = Insets.toCompatInsets(bounds.lowerBound)
    second = Insets.toCompatInsets(bounds.upperBound)
  }

  /**
   * Kind 0 stores the callback in first and the dispatcher in second, the layout cancel reads.
   */
  public constructor(dispatcher: OnBackPressedDispatcher, callback: BackCallback) {
    kind = 0
    second = dispatcher
    first = callback
  }

  /**
   * Steps backward through boundaries until one starts on a non-whitespace char, or returns -1.
   * Example: "ab  cd" with boundaries 0,2,4,6 from offset 6 gives 4; from 4, boundary 2 is a
   * space, so the loop goes on and returns 0.
   */
  public override fun previousStartBoundary(offset: Int): Int {
    var current = offset
    do {
      val words = second as WordBreaker
      words.checkOffset(current)
      current = (words.iterator as BreakIterator).preceding(current)
      if (current == -1) {
        return -1
      }
    } while (Character.isWhitespace((first as CharSequence)[current]))
    return current
  }

  /**
   * Steps forward until the char just before the boundary is not whitespace. With "ab  cd" and
   * boundaries 0,2,4,6, offset 2 skips 4 (text[3] is a space) and returns 6.
   */
  public override fun nextEndBoundary(offset: Int): Int {
    var current = offset
    do {
      val words = second as WordBreaker
      words.checkOffset(current)
      current = (words.iterator as BreakIterator).following(current)
      if (current == -1) {
        return -1
      }
    } while (Character.isWhitespace((first as CharSequence)[current - 1]))
    return current
  }

  public override fun restore(value: Any?): Any? {
    return (second as (Any?) -> Any?).invoke(value)
  }

  /**
   * This also returns -1 when following reaches text.length, since no word can start at the end of
   * the text.
   */
  public override fun nextStartBoundary(offset: Int): Int {
    val text = first as CharSequence
    var current = offset
    do {
      val words = second as WordBreaker
      words.checkOffset(current)
      current = (words.iterator as BreakIterator).following(current)
      if (current == -1 || current == text.length) {
        return -1
      }
    } while (Character.isWhitespace(text[current]))
    return current
  }

  /**
   * This also returns -1 at boundary 0, because there is no char before it to test.
   */
  public override fun previousEndBoundary(offset: Int): Int {
    var current = offset
    do {
      val words = second as WordBreaker
      words.checkOffset(current)
      current = (words.iterator as BreakIterator).preceding(current)
      if (current == -1 || current == 0) {
        return -1
      }
    } while (Character.isWhitespace((first as CharSequence)[current - 1]))
    return current
  }

  public override fun save(scope: SaveScope, value: Any?): Any? {
    return (first as (SaveScope, Any?) -> Any?).invoke(scope, value)
  }

  public override fun sql(): String {
    return first as String
  }

  public suspend fun fetchAll(): Any? {
    val dao = first as PrinterDao_Impl
    val database = dao.database
    // Runs PrinterDaoQuery mode 1 through DBUtil.performSuspending, while mode 0 is reserved for
    // the observing flow built in the constructor.
    return DBUtil.performSuspending(PrinterDaoQuery(dao, 1), database, true, false)
  }

  /** [fetchAll] for a caller that passes its continuation itself (it may return COROUTINE_SUSPENDED). */
  public fun loadPrinters(continuation: Continuation<Any?>): Any? =
    suspend { fetchAll() }.startCoroutineUninterceptedOrReturn(continuation)

  /**
   * Detaches the callback from the dispatcher and clears inProgressCallback if it was this callback. The
   * enabled-changed hook runs once, then is nulled, so a repeat cancel does not run it again.
   */
  public fun cancel() {
    val dispatcher = second as OnBackPressedDispatcher
    val callbacks = dispatcher.onBackPressedCallbacks
    val callback = first as BackCallback
    callbacks.remove(callback)
    if (dispatcher.inProgressCallback == callback) {
      dispatcher.inProgressCallback = null
    }
    // Also drops this handle from the callback's own list, so the callback no longer holds it.
    callback.cancellables.remove(this)
    val onEnabledChanged = callback.enabledChangedCallback
    if (onEnabledChanged != null) {
      onEnabledChanged.invoke()
    }
    callback.enabledChangedCallback = null
  }

  public fun contains(id: WorkId): Boolean {
    // first!! throws NullPointerException if first is null; the token-map methods rely on kind 9,
    // where first is the lock.
    synchronized(first!!) {
      return (second as LinkedHashMap<*, *>).containsKey(id)
    }
  }

  public override fun bindTo(program: SqlProgram) {
    @Suppress("UNCHECKED_CAST")
    SqlBinder.bind(program, second as Array<Any?>)
  }

  public suspend fun fetchById(id: Long): Any? {
    val dao = first as PrinterDao_Impl
    val database = dao.database
    return DBUtil.performSuspending(PrinterIdQuery(id, dao, 0), database, true, false)
  }

  public suspend fun fetchDetailsById(id: Long): Any? {
    val dao = first as PrinterDao_Impl
    val database = dao.database
    return DBUtil.performSuspending(PrinterIdQuery(id, dao, 1), database, true, false)
  }

  public override fun getLongValue(key: String): Long? {
    val database: RoomDatabase = first as WorkDatabase_Impl
    val statement = RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
    statement.bindString(1, key)
    database.assertNotSuspendingTransaction()
    val cursor: Cursor = database.query(statement, null)
    try {
      // Returns null both when no row matches the key and when the stored long_value is NULL.
      return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    } finally {
      cursor.close()
      statement.release()
    }
  }

  public fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
    val database: RoomDatabase = first as WorkDatabase_Impl
    val statement = RoomSQLiteQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
    // Binding NULL makes work_spec_id=? match no row under SQL comparison rules, so a null id
    // yields an empty list.
    if (workSpecId == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, workSpecId)
    }
    database.assertNotSuspendingTransaction()
    val cursor: Cursor = database.query(statement, null)
    try {
      val tags = ArrayList<String?>(cursor.count)
      while (cursor.moveToNext()) {
        tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
      }
      return tags
    } finally {
      cursor.close()
      statement.release()
    }
  }

  public override fun insertPreference(preference: Preference) {
    val database: RoomDatabase = first as WorkDatabase_Impl
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
    // back.
    try {
      (second as EntityInsertionAdapter).insert(preference)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  @Suppress("UNCHECKED_CAST")
  public fun remove(id: WorkId): StartToken? {
    synchronized(first!!) {
      return (second as LinkedHashMap<WorkId, StartToken>).remove(id)
    }
  }

  @Suppress("UNCHECKED_CAST")
  public fun remove(workSpecId: String): List<StartToken> {
    synchronized(first!!) {
      val tokens = second as LinkedHashMap<WorkId, StartToken>
      // Matches are collected first and removed afterwards, because removing from a LinkedHashMap
      // while iterating its entries throws ConcurrentModificationException. The result keeps the
      // map's insertion order.
      val matching = LinkedHashMap<WorkId, StartToken>()
      for (entry in tokens.entries) {
        if (entry.key.workSpecId == workSpecId) {
          matching[entry.key] = entry.value
        }
      }
      for (id in matching.keys) {
        (second as LinkedHashMap<WorkId, StartToken>).remove(id)
      }
      return matching.values.toList()
    }
  }

  public suspend fun savePrinter(printer: PrinterEntity): Long {
    val dao = first as PrinterDao
    // Counts the stored printers. Example: on an empty table, a printer with id 0 and isDefault
    // false is saved with isDefault true, inserted, and then marked default using its new id.
    val count = DBUtil.performSuspending(SimpleQuery(16), (dao as PrinterDao_Impl).database, true, false)
    // The first stored printer always becomes the default one.
    val isFirst = if ((count as Number).toInt() == 0) 1 else 0
    val saved = printer.copy(isDefault = printer.isDefault || isFirst != 0)
    val id: Long
    // An id of 0 or below means a new row: the insert returns the generated id, while an update
    // keeps the given id.
    if (saved.id <= 0L) {
      val daoImpl = dao as PrinterDao_Impl
      val database = daoImpl.database
      id = (DBUtil.performSuspending(PrinterWrite(daoImpl, saved, 0), database, false, true) as Number).toLong()
    } else {
      val daoImpl = dao as PrinterDao_Impl
      val database = daoImpl.database
      DBUtil.performSuspending(PrinterWrite(daoImpl, saved, 1), database, false, true)
      id = saved.id
    }
    // The default update runs after the write, so it receives the final id even for a fresh
    // insert.
    if (saved.isDefault) {
      val daoImpl = dao as PrinterDao_Impl
      DBUtil.runInTransaction(daoImpl.database, DefaultPrinterUpdate(daoImpl, id, null))
    }
    return id
  }

  public override fun toString(): String {
    return when (kind) {
      13 -> "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
      else -> super.toString()
    }
  }

  public fun startWork(token: StartToken, extras: RuntimeExtras?) {
    // Work is not started here: the processor call is wrapped in a task and handed to the runner,
    // and stopWork does the same with a false flag and the reason.
    val task = StartWorkTask(first as WorkProcessor, token, extras)
    (second as TaskRunner).execute(task)
  }

  public fun stopWork(token: StartToken, reason: Int) {
    (second as TaskRunner).execute(StopWorkTask(first as WorkProcessor, token, false, reason))
  }

  @Suppress("UNCHECKED_CAST")
  public fun tokenFor(id: WorkId): StartToken {
    // Get-or-create under the lock, so concurrent callers for the same id receive the same token.
    synchronized(first!!) {
      val tokens = second as LinkedHashMap<WorkId, StartToken>
      var token = tokens[id]
      if (token == null) {
        token = StartToken(id)
        tokens[id] = token
      }
      return token
    }
  }

  public companion object {
    @JvmStatic
    public fun dispatchHierarchy(node: UiNode) {
      val delegate = node.layoutDelegate
      val state = delegate.layoutState
      var index = 0
      // Notify global-position listeners of this node before recursing into its children.
      if (state == 5 && !delegate.layoutPending && !delegate.measurePending && !node.isDeactivated && node.isAttached()) {
        // Walks the modifier chain from head and tests each node whose kindSet has bit 0x100.
        var current: Modifier.Node? = node.nodes.head as Modifier.Node
        if ((current!!.aggregateKindSet and 0x100) != 0) {
          while (current != null) {
            if ((current.kindSet and 0x100) != 0) {
              var candidate: Modifier.Node? = current
              var stack: MutableVector? = null
              while (candidate != null) {
                if (candidate is PositionAwareNode) {
                  candidate.onGloballyPositioned(NodeUtils.requireCoordinator(candidate, 256))
                } else if ((candidate.kindSet and 0x100) != 0 && candidate is DelegatingNode) {
                  // A single matching delegate becomes the next candidate without using the stack;
                  // two or more are pushed, together with the pending candidate.
                  var delegateNode: Modifier.Node? = candidate.delegate
                  var count = 0
                  while (delegateNode != null) {
                    if ((delegateNode.kindSet and 0x100) != 0) {
                      if (++count == 1) {
                        candidate = delegateNode
                      } else {
                        if (stack == null) {
                          stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                        }
                        if (candidate != null) {
                          stack.add(candidate)
                          candidate = null
                        }
                        stack.add(delegateNode)
                      }
                    }
                    delegateNode = delegateNode.child
                  }
                  if (count == 1) {
                    continue
                  }
                }
                // Takes the next pending node from the stack, and the inner loop ends when this
                // yields null.
                candidate = NodeUtils.pop(stack)
              }
            }
            // The walk stops at the first node whose aggregateKindSet lacks the bit, instead of
            // running to the end of the chain.
            if ((current.aggregateKindSet and 0x100) == 0) {
              break
            }
            current = current.child
          }
        }
      }
      node.needsOnPositioned = false
      val children = node.children()
      val size = children.size
      if (size > 0) {
        val content = children.content
        do {
          dispatchHierarchy(content[index] as UiNode)
        } while (++index < size)
      }
    }
  }
}
