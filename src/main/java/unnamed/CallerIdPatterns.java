/*
 * Collects the regular expressions for reading caller-ID text in several line layouts:
 * NMBR/NAME/DATE/TIME key-value pairs, +CLIP responses, RING, dollar-prefixed records, log-style
 * rows, +++-delimited fields and status rows. It also holds a fixed list of CallerIdFormat
 * instances and small helpers for phone numbers and line access. Every pattern is compiled once
 * during class initialisation and then shared. normalizePhone and getIsValidNumber work on raw
 * number strings, and getTrimmedLine reads one line from a LineSource by index.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CallerIdPatterns {
    public static final Regex STRIP_PATTERN = new Regex("[\\s\\-()]");
    public static final Regex NON_DIGIT_PATTERN = new Regex("\\D");
    public static final Regex NMBR_PREFIX_PATTERN = new Regex("NMBR\\s*[=:]");
    public static final Regex NMBR_VALUE_PATTERN = new Regex("NMBR\\s*[=:]\\s*(.+)");
    public static final Regex NAME_VALUE_PATTERN = new Regex("NAME\\s*[=:]\\s*(.+)");
    public static final Regex DATE_VALUE_PATTERN = new Regex("DATE\\s*[=:]\\s*(\\d{4})");
    public static final Regex TIME_VALUE_PATTERN = new Regex("TIME\\s*[=:]\\s*(\\d{4})");
    /**
     * This shared instance is also stored at index 4 of FORMATTERS.
     */
    public static final CallerIdFormat FORMAT_MATCHER = new CallerIdFormat(3);
    public static final Regex CLIP_PREFIX_PATTERN = new Regex("\\+CLIP:");
    public static final Regex RING_PATTERN = new Regex("RING");
    public static final Regex NMBR_PATTERN = new Regex("NMBR");
    /**
     * Group 1 is the quoted number, an optional ,digits field may follow, then an optional
     * ,,,"..." part whose group 2 may be empty; for +CLIP: "0123456789",129 group 1 is 0123456789
     * and group 2 is absent.
     */
    public static final Regex CLIP_PATTERN = new Regex("\\+CLIP:\\s*\"([^\"]+)\"(?:,\\d+)?(?:,,,\"([^\"]*)\")?");
    public static final Regex DOLLAR_HEADER_PATTERN;
    public static final Regex DOLLAR_RECORD_PATTERN;
    public static final Regex LOG_HEADER_PATTERN;
    public static final Regex LOG_RECORD_PATTERN;
    public static final Regex TRIPLE_PLUS_PATTERN;
    public static final Regex STATUS_HEADER_PATTERN;
    public static final Regex TRIPLE_NMBR_PATTERN;
    public static final Regex TRIPLE_NAME_PATTERN;
    public static final Regex TRIPLE_DATE_PATTERN;
    public static final Regex STATUS_RECORD_PATTERN;
    public static final Regex WHITESPACE_PATTERN;
    public static final Regex PHONE_PUNCT_PATTERN;
    public static final Regex DIGITS_PATTERN;
    public static final Regex E164_PATTERN;
    public static final List FORMATTERS;

    static {
        // FORMATTERS follows the order of formats, not of the CallerIdFormat arguments: 1, 0, 2, 5, 3, 4.
        CallerIdFormat[] formats = new CallerIdFormat[6];
        formats[0] = new CallerIdFormat(1);
        DOLLAR_HEADER_PATTERN = new Regex("^\\$\\d{2}\\s");
        // Groups are two four-digit fields, a non-space token, then the lazy remainder, which
        // leaves out an optional trailing #.
        DOLLAR_RECORD_PATTERN = new Regex("^\\$\\d{2}\\s+(\\d{4})\\s+(\\d{4})\\s+(\\S+)\\s*(.*?)#?$");
        formats[1] = new CallerIdFormat(0);
        LOG_HEADER_PATTERN = new Regex("^\\d{2}\\s+[IO]\\s+[SE]\\s+\\d{4}\\s+[GB]\\s");
        // Captures thirteen groups, among them month/day, an hour of one or two digits with
        // minutes and AM or PM, then a token and the rest of the line.
        LOG_RECORD_PATTERN = new Regex("^(\\d{2})\\s+([IO])\\s+([SE])\\s+(\\d{4})\\s+([GB])\\s+(\\S{2})\\s+(\\d{2})/(\\d{2})\\s+(\\d{1,2}):(\\d{2})\\s+([AP]M)\\s+(\\S+)\\s*(.*)$");
        formats[2] = new CallerIdFormat(2);
        TRIPLE_PLUS_PATTERN = new Regex("\\+{3}");
        STATUS_HEADER_PATTERN = new Regex("^[UIS]\\s+\\d{4}\\s");
        TRIPLE_NMBR_PATTERN = new Regex("\\+{3}NMBR\\s*([^+\\s]+)");
        TRIPLE_NAME_PATTERN = new Regex("\\+{3}NAME\\s*(.+?)(?:\\+{3}|$)");
        TRIPLE_DATE_PATTERN = new Regex("\\+{3}DATE\\s*(\\d{8})");
        STATUS_RECORD_PATTERN = new Regex("^[UIS]\\s+\\d{4}\\s+\\d\\s+(\\d{4})\\s+(\\d{4})\\s+(\\S+)\\s+(.*)");
        formats[3] = new CallerIdFormat(5);
        WHITESPACE_PATTERN = new Regex("[\\s\\r\\n]");
        PHONE_PUNCT_PATTERN = new Regex("[+\\-()]");
        // Whole-string matches: 7 to 15 digits here, and the same with one leading plus on the
        // next line.
        DIGITS_PATTERN = new Regex("^\\d{7,15}$");
        E164_PATTERN = new Regex("^\\+\\d{7,15}$");
        formats[4] = FORMAT_MATCHER;
        formats[5] = new CallerIdFormat(4);
        FORMATTERS = ArraysKt.toList(formats);
    }

    public static boolean getIsValidNumber(String number) {
        // Needs at least 7 characters left after NON_DIGIT_PATTERN.replace. There is no upper limit.
        return NON_DIGIT_PATTERN.replace(number, "").length() >= 7;
    }

    /**
     * Strips whitespace, hyphens and parentheses before trimming, so "(01234) 567-890" becomes
     * 01234567890.
     */
    public static String normalizePhone(String raw) {
        String number = StringsKt.trim(STRIP_PATTERN.replace(raw, "")).toString();
        // A leading 0 with at least 10 characters is replaced by +44, so 01234567890 becomes
        // +441234567890.
        if (StringsKt.startsWith(number, "0", false) && number.length() >= 10) {
            number = "+44".concat(number.substring(1));
        }
        // Any other result of 10 or more characters without a plus gets one, so 12345678901
        // becomes +12345678901; shorter strings come back only stripped.
        return (number.length() >= 10 && !StringsKt.startsWith(number, "+", false)) ? "+".concat(number) : number;
    }

    /**
     * Returns null when the index is out of range, the entry is null, or the line is blank after
     * trimming.
     */
    public static final String getTrimmedLine(LineSource lineSource, int index) {
        String line = (String) CollectionsKt.getOrNull(lineSource.getLines(), index);
        String trimmed = line != null ? StringsKt.trim(line).toString() : null;
        if (trimmed == null || trimmed.length() <= 0) {
            return null;
        }
        return trimmed;
    }
}
