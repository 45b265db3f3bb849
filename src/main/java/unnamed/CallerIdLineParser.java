package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Recognises caller-ID lines in several device formats and forwards each
 * parsed event, together with the name of the matching format, to a callback.
 * A repeat of the same number within a few seconds is dropped.
 *
 * Recognised formats:
 *  - Artech AR100/AR200
 *  - AT modem (USR5637)
 *  - CallerID.com and CallerID.com (Whozzz)
 *  - NMBR (AD102/Generic)
 *  - a raw number on its own
 */
public final class CallerIdLineParser {

	/**
	 * Matches only a line that is exactly RING once trimmed; anything around it makes it an
	 * ordinary line.
	 */
	public static final Regex RING_PATTERN = new Regex("^RING$");

	public final Function2 sink;
	public final Function0 clock;

	private static final long DEBOUNCE_MS = 5_000L;
	private static final long DEFERRED_EMIT_GRACE_MS = 3_000L;

	// lines received after a RING, parsed together once the grace period ends
	public final StringBuilder buffer;
	// end of the grace period after a RING; null while no RING is pending
	public Long ringEndTime;

	public CallerIdLineParser(Function2 sink) {
		this.clock = ClockSource.INSTANCE;
		this.sink = sink;
		this.buffer = new StringBuilder();
		this.lastNumber = "";
	}

	/** Single-line entry point. */
	public final void appendLine(String line) {
		// Trimming first means blank or whitespace-only lines are dropped, and a padded RING is
		// still recognised.
		String clean = StringsKt.trim(line).toString();
		if (clean.isEmpty()) return;

		// A RING line starts collecting the following lines; they are parsed
		// together by flushPending() once the grace period is over.
		if (RING_PATTERN.matches(clean)) {
			// A further RING inside the grace period neither clears the buffer nor moves the
			// deadline; only the first RING opens the window.
			if (ringEndTime == null) {
				buffer.setLength(0);
				// For example, a RING at clock 10_000 collects lines until 13_000.
				ringEndTime = ((Number) clock.invoke()).longValue() + DEFERRED_EMIT_GRACE_MS;
			}
		} else if (ringEndTime != null) {
			buffer.append(clean).append('\n');
		} else {
			// With no RING pending, each line is parsed on its own at once.
			dispatchNumber(clean);
		}
	}

	/** Parses the lines collected after a RING once the grace period is over. */
	public final void flushPending() {
		Long end = ringEndTime;
		// There is no timer here, so collected lines stay in the buffer until a call to this
		// method at or after the deadline.
		if (end != null && ((Number) clock.invoke()).longValue() >= end) {
			ringEndTime = null;
			// Lines were joined with '\n', and the trailing one is trimmed away; a RING with no
			// following lines emits nothing.
			String accumulated = StringsKt.trim(buffer.toString()).toString();
			buffer.setLength(0);
			if (accumulated.length() > 0) dispatchNumber(accumulated);
		}
	}

	// -------- Internal routing -------------------------------------------

	public final void dispatchNumber(String raw) {
		// Formats are tried in FORMATS order, and the first whose quick check passes and whose
		// parse returns non-null wins, so the order decides lines that fit several formats.
		Iterator iterator = CallerIdPatterns.FORMATTERS.iterator();
		Pair match;
		while (true) {
			if (!iterator.hasNext()) {
				match = null;          // not a caller-ID line
				break;
			}
			CallerIdFormat format = (CallerIdFormat) iterator.next();
			// cheap check that the line looks like this format before parsing it
			boolean looksLikeFormat = true;
			switch (format.kind) {
				case 0:
					looksLikeFormat = CallerIdPatterns.DOLLAR_HEADER_PATTERN.containsMatchIn(StringsKt.trim(raw).toString());
					break;
				case 1:
					// Accepted if the whole-line pattern matches, or if both part patterns are
					// found.
					if (!CallerIdPatterns.CLIP_PREFIX_PATTERN.containsMatchIn(raw)
							&& (!CallerIdPatterns.RING_PATTERN.containsMatchIn(raw) || !CallerIdPatterns.NMBR_PATTERN.containsMatchIn(raw))) {
						looksLikeFormat = false;
					}
					break;
				case 2:
					looksLikeFormat = CallerIdPatterns.LOG_HEADER_PATTERN.containsMatchIn(StringsKt.trim(raw).toString());
					break;
				case 3:
					looksLikeFormat = CallerIdPatterns.NMBR_PREFIX_PATTERN.containsMatchIn(raw);
					break;
				case 4: {
					// Accepted if the digit-only form matches the digits pattern or the cleaned
					// text matches the raw number pattern.
					String cleaned = CallerIdPatterns.WHITESPACE_PATTERN.replace(raw, "");
					String digits = CallerIdPatterns.PHONE_PUNCT_PATTERN.replace(cleaned, "");
					if (!CallerIdPatterns.DIGITS_PATTERN.matches(digits) && !CallerIdPatterns.E164_PATTERN.matches(cleaned)) {
						looksLikeFormat = false;
					}
					break;
				}
				// Every kind other than 0 to 4 is checked as Whozzz.
				default:
					if (!CallerIdPatterns.TRIPLE_PLUS_PATTERN.containsMatchIn(raw)
							&& !CallerIdPatterns.STATUS_HEADER_PATTERN.containsMatchIn(StringsKt.trim(raw).toString())) {
						looksLikeFormat = false;
					}
					break;
			}
			if (!looksLikeFormat) {
				continue;
			}
			CallerIdEvent event = format.parse(raw);
			if (event == null) {
				continue;
			}
			String label;
			switch (format.kind) {
				case 0:
					label = "Artech AR100/AR200";
					break;
				case 1:
					label = "AT Modem (USR5637)";
					break;
				case 2:
					label = "CallerID.com";
					break;
				case 3:
					label = "NMBR (AD102/Generic)";
					break;
				case 4:
					label = "Raw Number";
					break;
				default:
					label = "CallerID.com (Whozzz)";
					break;
			}
			match = new Pair(event, label);
			break;
		}
		// Lines that no format accepts are dropped without notice.
		if (match == null) return;
		emitIfNew((CallerIdEvent) match.getFirst(), (String) match.getSecond());
	}

	public final void emitIfNew(CallerIdEvent event, String label) {
		long now = ((Number) clock.invoke()).longValue();
		String number = event.number;
		// A dropped repeat does not update lastEventTime, so the window runs from the last emitted
		// event. For example, with the same number emitted at 1_000, a repeat at 5_999 is dropped
		// and one at 6_000 is emitted.
		if (Intrinsics.areEqual(number, lastNumber) && (now - lastEventTime) < DEBOUNCE_MS) return;
		lastNumber = number;
		lastEventTime = now;
		sink.invoke(event, label);
	}

	public String lastNumber;
	public long lastEventTime;
}
