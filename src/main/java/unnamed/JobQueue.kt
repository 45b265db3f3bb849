/*
 * Keeps a local queue of the print jobs the server holds for this device, and prints them.
 * pullPending fetches up to 20 jobs, and processJob stores each one or refreshes its stored copy.
 * processPendingJobs then takes the mutex, re-sends stored acks, prints each due job through
 * receiptRenderer and records the result through finishJob. A failed print or fetch goes through
 * scheduleRetry, which stores the next due time and sends its delay on retryChannel so the drain
 * loop wakes sooner. A job ends as PRINTED on success or as FAILED on its fifth attempt.
 */
package unnamed

import android.text.format.DateUtils
import android.util.Log
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every database call casts jobDao to JobDao_Impl to reach its database, so a JobDao of any other
 * type throws ClassCastException at the first such call.
 */
class JobQueue(val jobDao: JobDao, val printDatabase: PrintDatabase, val receiptRenderer: ReceiptRenderer, val printerApi: PrinterApi) {
	/**
	 * Held for a whole processPendingJobs pass, so two passes never run at once.
	 */
	val mutex = Mutex()
	val retryChannel = ChannelFactory.createChannel(Channel.CONFLATED, 6, null)
	/**
	 * Set while one drain loop runs; a second drain call sees true and only wakes that loop.
	 */
	val draining = AtomicBoolean(false)

	/** Takes in the jobs the server holds for this device now. */
	suspend fun start() = pullPending()

	/**
	 * The job loop, until cancelled: prints what is due, waits for the retry delay a pass sent on
	 * retryChannel (at most POLL_INTERVAL_MS, the wait when no retry is pending), then pulls again. A
	 * drain while the loop runs (the network came back) wakes it at once instead of starting another.
	 */
	suspend fun drain() {
		if (!draining.compareAndSet(false, true)) {
			retryChannel.trySend(0L)
			return
		}
		try {
			while (true) {
				processPendingJobs()
				// A delay sent during the pass is already waiting in the conflated channel, so
				// receive returns at once. A 60_000 ms retry is cut to a 10 s delay, and a wake-up
				// 0 skips the delay. When nothing was sent, the 10 s timeout is itself the wait.
				val retryIn = withTimeoutOrNull(POLL_INTERVAL_MS) { retryChannel.receive() as Long }
				if (retryIn != null) delay(minOf(retryIn, POLL_INTERVAL_MS))
				pullPending()
			}
		} finally {
			// Cleared even on cancellation, so a later drain can start a new loop.
			draining.set(false)
		}
	}

	/**
	 * Example: a KITCHEN job queued 45 minutes ago, printed at width 48, gets a bold centred
	 * header with its queue time, then 48 dashes. Other roles, or jobs under 30 minutes old, pass
	 * through unchanged.
	 */
	fun withLateHeader(markup: String, job: JobEntity, width: Int): String = if ((job.role == "KITCHEN" || job.role == "BAR") && System.currentTimeMillis() - job.createdAt >= 30 * DateUtils.MINUTE_IN_MILLIS) {
		"<CENTER><BOLD>LATE PRINT (queued ${timeFormat.format(Date(job.createdAt))})\n<NORMAL><LEFT>" + "-".repeat(width) + "\n" + markup
	} else markup

	suspend fun processJob(job: JobEntity) {
		// Jobs for printers not set up on this device are never stored, so they are not printed
		// here.
		if (!isPrinterReady(job.printerId)) return

		val dao = jobDao as JobDao_Impl
		val outcome = DBUtil.performSuspending(JobInsert(dao, 3, job), dao.database, readOnly = false, inTransaction = true)
		// -1 means the job is already stored, so its stored copy is updated instead
		if ((outcome as Number).toLong() != -1L) return

		// JobContentUpdate is given only the content fields and jobId, not status or attempts.
		DBUtil.performSuspending(JobContentUpdate(job.markup, job.copies, job.kickDrawer, job.generation, job.jobId), (jobDao as JobDao_Impl).database, readOnly = false, inTransaction = true)
	}

	suspend fun processPendingJobs() {
		mutex.lock()
		try {
			acknowledgeAll()
			val now = System.currentTimeMillis()
			val failedPrinters = mutableMapOf<Long, String>()

			val due = (DBUtil.performSuspending(JobQuery(now, 0), (jobDao as JobDao_Impl).database, readOnly = true, inTransaction = false) as List<JobEntity>)
			for (job in due) {
				// A job names its printer by the server's id for it (the serverId column).
				val printer = printDatabase.fetchDetailsById(job.printerId) as PrinterEntity?
				if (printer == null) {
					// Like the other early exits, this counts as an attempt in finishJob: the job
					// is retried with backoff, then marked FAILED on the fifth attempt.
					finishJob(job, success = false, errorMessage = "Printer no longer set up on this device")
					continue
				}

				if (!printer.enabled) {
					finishJob(job, success = false, errorMessage = "Printer is switched off")
					continue
				}

				val earlier = failedPrinters[job.printerId]
				if (earlier != null) {
					finishJob(job, success = false, errorMessage = earlier)
					continue
				}

				// This reads as markup ?: (kickDrawer ? "" : fetch ?: continue). A drawer-only job
				// without markup goes to the renderer with empty markup. A null fetch skips the
				// job, because fetchJobContent has already finished or rescheduled it.
				val markup = job.markup ?: if (job.kickDrawer) "" else fetchJobContent(job) ?: continue
				// Example: a paperWidth of 80 gives 48 columns and 58 gives 32; the width sets the
				// dash rule of the late header.
				val width = if (printer.paperWidth >= 80) 48 else 32

				val printable = withLateHeader(markup, job, width)
				// The copy carries the job's copies count, and the stored printer is left as it
				// is.
				val setup = printer.copy(copies = job.copies)
				// Rendering runs on Dispatchers.Default while the mutex stays held.
				val outcome = withContext(Dispatchers.Default) {
					receiptRenderer.print(printable, setup, job.kickDrawer)
				}
				when (outcome) {
					is FetchSuccess -> finishJob(job, success = true, errorMessage = null)
					is FetchFailure -> {
						// later jobs for the same printer fail with the same message
						failedPrinters[job.printerId] = outcome.message
						finishJob(job, success = false, errorMessage = outcome.message)
					}
				}
			}

			// Runs JobQuery mode 1 as a write, with a cutoff seven days before the pass began.
			DBUtil.performSuspending(JobQuery(now - 7 * DateUtils.DAY_IN_MILLIS, 1), (jobDao as JobDao_Impl).database, readOnly = false, inTransaction = true)
		} finally {
			mutex.unlock(null)
		}
	}

	suspend fun fetchJobContent(job: JobEntity): String? {
		return try {
			val detail = printerApi.getPrintJob(job.jobId)
			val content = detail.markup
			// A missing or blank body ends in finishJob rather than in a retry schedule of its
			// own.
			if (content == null || content.isBlank()) {
				finishJob(job, success = false, errorMessage = "The server had no content for this job")
				null
			} else {
				DBUtil.performSuspending(JobMarkupUpdate(content, job.jobId), (jobDao as JobDao_Impl).database, readOnly = false, inTransaction = true)
				content
			}
		} catch (error: CancellationException) {
			// Rethrown so that cancelling the drain loop is not treated as a fetch failure.
			throw error
		} catch (error: Throwable) {
			// Any other error keeps the job queued with a backoff delay; no ack is sent for it
			// here.
			scheduleRetry(job, error.message ?: "Could not fetch the job")
			null
		}
	}

	suspend fun finishJob(job: JobEntity, success: Boolean, errorMessage: String?) {
		val attempts = job.attempts + 1
		// Example: attempts of 4 on entry make this the fifth attempt, so a failure is stored as
		// FAILED with retry time 0.
		if (success || attempts >= 5) {
			DBUtil.performSuspending(JobStatusUpdate(if (success) "PRINTED" else "FAILED", attempts, errorMessage, 0L, job.jobId), (jobDao as JobDao_Impl).database, readOnly = false, inTransaction = true)
			acknowledge(job.jobId, printed = success, errorMessage = errorMessage)
		} else {
			scheduleRetry(job, errorMessage ?: "Print failed")
			// The server hears of each failed try even though the job stays queued here.
			acknowledge(job.jobId, printed = false, errorMessage = errorMessage)
		}
	}

	suspend fun acknowledgeAll() {
		// Each stored job this read returns gets its ack sent again, from its stored status and
		// lastError.
		val pending = (DBUtil.performSuspending(CallbackDispatcher(10), (jobDao as JobDao_Impl).database, readOnly = true, inTransaction = false) as List<JobEntity>)
		for (job in pending) {
			acknowledge(job.jobId, printed = job.status == "PRINTED", errorMessage = job.lastError)
		}
	}

	suspend fun isPrinterReady(printerId: Long): Boolean = printDatabase.fetchDetailsById(printerId) != null

	suspend fun pullPending() {
		val remote = try {
			// Any error only logs; jobs already stored still print on the next pass.
			printerApi.getPendingPrintJobs(limit = 20)
		} catch (error: Throwable) {
			Log.w("JobQueue", "Pending pull failed: ${error.message}")
			return
		}

		for (next in remote) {
			// parseTime returns the current time for an unparseable createdAt, so such a job's age
			// counts from this pull.
			processJob(
				JobEntity(
					next.jobId,
					next.printerId,
					next.role,
					next.orderId,
					next.markup,
					next.copies,
					next.generation,
					next.kickDrawer,
					parseTime(next.createdAt)
				)
			)
		}
	}

	suspend fun acknowledge(jobId: Long, printed: Boolean, errorMessage: String?) {
		val result = runCatching { printerApi.acknowledgePrintJob(jobId, printed, errorMessage) }
		if (result.isSuccess) DBUtil.performSuspending(JobQuery(jobId, 2), (jobDao as JobDao_Impl).database, readOnly = false, inTransaction = true)

		val failure = result.exceptionOrNull() ?: return

		// an unauthorized reply is settled locally like a landed ack
		if (failure is HttpException && (failure.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || failure.reason == "UNAUTHORIZED")) {
			DBUtil.performSuspending(JobQuery(jobId, 2), (jobDao as JobDao_Impl).database, readOnly = false, inTransaction = true)
		}
		// Logged for every failed ack, the unauthorized case included.
		Log.w("JobQueue", "Ack for job $jobId did not land: ${failure.message}")
	}

	suspend fun scheduleRetry(job: JobEntity, errorMessage: String) {
		val next = job.attempts + 1
		// The index is the count of earlier attempts: 0 gives 2 s, 1 gives 5 s, 2 gives 15 s, and
		// 3 or more gives 60 s.
		val delayMs = retryDelays.getOrElse(job.attempts) { retryDelays.last() }
		val retryAt = System.currentTimeMillis() + delayMs
		// Stores status QUEUED with the raised attempt count and the time the job is next due.
		DBUtil.performSuspending(JobStatusUpdate("QUEUED", next, errorMessage, retryAt, job.jobId), (jobDao as JobDao_Impl).database, readOnly = false, inTransaction = true)
		// trySend never suspends; the conflated channel keeps only the latest delay.
		retryChannel.trySend(delayMs)
	}

	companion object {
		val retryDelays = longArrayOf(2_000L, 5_000L, 15_000L, 60_000L)
		const val POLL_INTERVAL_MS = 10_000L
		val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK).apply {
			timeZone = TimeZone.getTimeZone("UTC")
		}
		/**
		 * No time zone is set, so late headers show the device's local time.
		 */
		val timeFormat = SimpleDateFormat("HH:mm", Locale.UK)

		fun parseTime(iso: String): Long = try {
			// Expects UTC with milliseconds and a literal Z; a null parse or any exception yields
			// the current time instead.
			isoFormat.parse(iso)?.time ?: System.currentTimeMillis()
		} catch (error: Throwable) {
			System.currentTimeMillis()
		}
	}
}
