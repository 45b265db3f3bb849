package unnamed;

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
        String line = StringUtils.trim(raw).toString();
        String[] g;
        switch (kind) {
            case 0:
                g = CallerIdPatterns.DOLLAR_RECORD_PATTERN.find(line);
                return g == null ? null : event(g[3], g[4]);
            case 1:
                g = CallerIdPatterns.CLIP_PATTERN.find(raw);
                if (g != null) return event(g[1], g[2]);
                return nmbr(raw);
            case 2:
                g = CallerIdPatterns.LOG_RECORD_PATTERN.find(line);
                // Only the start of an inbound call is reported; outbound and end records are not calls.
                if (g == null || !"I".equals(g[2]) || !"S".equals(g[3])) return null;
                return event(g[12], g[13]);
            case 3:
                return nmbr(raw);
            case 4:
                return event(CallerIdPatterns.WHITESPACE_PATTERN.strip(raw), null);
            default: {
                g = CallerIdPatterns.TRIPLE_NMBR_PATTERN.find(raw);
                if (g != null) {
                    String[] name = CallerIdPatterns.TRIPLE_NAME_PATTERN.find(raw);
                    return event(g[1], name == null ? null : name[1]);
                }
                g = CallerIdPatterns.STATUS_RECORD_PATTERN.find(line);
                return g == null ? null : event(g[3], g[4]);
            }
        }
    }

    private static CallerIdEvent nmbr(String raw) {
        String[] number = CallerIdPatterns.NMBR_VALUE_PATTERN.find(raw);
        if (number == null) return null;
        String[] name = CallerIdPatterns.NAME_VALUE_PATTERN.find(raw);
        return event(number[1], name == null ? null : name[1]);
    }

    private static CallerIdEvent event(String number, String name) {
        if (number == null || !CallerIdPatterns.getIsValidNumber(number)) return null;
        String cleanName = name == null ? null : StringUtils.trim(name).toString();
        return new CallerIdEvent(CallerIdPatterns.normalizePhone(number), cleanName == null || cleanName.isEmpty() ? null : cleanName);
    }
}
