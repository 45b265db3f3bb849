package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * One caller-ID line format, chosen by kind: 0 Artech AR100/AR200, 1 AT modem (+CLIP, or NMBR after
 * RING), 2 CallerID.com, 3 NMBR (AD102/Generic), 4 a raw number, 5 CallerID.com (Whozzz).
 * parse gives the call with its number normalised, or null when the text holds no valid number.
 */
public class CallerIdFormat {
    public final int kind;

    public CallerIdFormat(int kind) {
        this.kind = kind;
    }

    public final CallerIdEvent parse(String raw) {
        String line = StringsKt.trim(raw).toString();
        MatchResult match;
        switch (kind) {
            case 0:
                match = CallerIdPatterns.DOLLAR_RECORD_PATTERN.find(line, 0);
                return match == null ? null : event(match.getGroupValues().get(3), match.getGroupValues().get(4));
            case 1:
                match = CallerIdPatterns.CLIP_PATTERN.find(raw, 0);
                if (match != null) return event(match.getGroupValues().get(1), match.getGroupValues().get(2));
                return nmbr(raw);
            case 2:
                match = CallerIdPatterns.LOG_RECORD_PATTERN.find(line, 0);
                // Only the start of an inbound call is reported; outbound and end records are not calls.
                if (match == null || !"I".equals(match.getGroupValues().get(2)) || !"S".equals(match.getGroupValues().get(3))) return null;
                return event(match.getGroupValues().get(12), match.getGroupValues().get(13));
            case 3:
                return nmbr(raw);
            case 4:
                return event(CallerIdPatterns.WHITESPACE_PATTERN.replace(raw, ""), null);
            default: {
                match = CallerIdPatterns.TRIPLE_NMBR_PATTERN.find(raw, 0);
                if (match != null) {
                    MatchResult name = CallerIdPatterns.TRIPLE_NAME_PATTERN.find(raw, 0);
                    return event(match.getGroupValues().get(1), name == null ? null : name.getGroupValues().get(1));
                }
                match = CallerIdPatterns.STATUS_RECORD_PATTERN.find(line, 0);
                return match == null ? null : event(match.getGroupValues().get(3), match.getGroupValues().get(4));
            }
        }
    }

    private static CallerIdEvent nmbr(String raw) {
        MatchResult number = CallerIdPatterns.NMBR_VALUE_PATTERN.find(raw, 0);
        if (number == null) return null;
        MatchResult name = CallerIdPatterns.NAME_VALUE_PATTERN.find(raw, 0);
        return event(number.getGroupValues().get(1), name == null ? null : name.getGroupValues().get(1));
    }

    private static CallerIdEvent event(String number, String name) {
        if (number == null || !CallerIdPatterns.getIsValidNumber(number)) return null;
        String cleanName = name == null ? null : StringsKt.trim(name).toString();
        return new CallerIdEvent(CallerIdPatterns.normalizePhone(number), cleanName == null || cleanName.isEmpty() ? null : cleanName);
    }
}
