/*
 * Converts a marked-up message into one byte array of printer commands. encode writes a fixed
 * preamble and splits the message with TAG_PATTERN into tags and text runs. It maps each known tag
 * to the constant byte sequences, sends text through encodeText at one byte per character, and
 * ends by resetting size, bold, underline and alignment. Within one call a local flag remembers
 * whether <MEDIUM> is active so that later tags can undo it; apart from the static constants
 * nothing is shared between calls.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

// Turns tag markup such as <BOLD> or <CUT> into ESC/POS printer commands
public abstract class EscPosEncoder {
    public static final byte[] INIT = {27, '@'};
    public static final byte[] CANCEL_KANJI = {28, '.'};
    public static final byte[] BOLD_ON = {27, 'E', 1};
    public static final byte[] BOLD_OFF = {27, 'E', 0};
    public static final byte[] UNDERLINE_ON = {27, '-', 1};
    public static final byte[] UNDERLINE_OFF = {27, '-', 0};
    public static final byte[] ALIGN_LEFT = {27, 'a', 0};
    public static final byte[] ALIGN_CENTER = {27, 'a', 1};
    public static final byte[] ALIGN_RIGHT = {27, 'a', 2};
    public static final byte[] SIZE_NORMAL = {29, '!', 0x00};
    public static final byte[] SIZE_TALL = {29, '!', 0x01};
    public static final byte[] SIZE_BIG = {29, '!', 0x11};
    public static final byte[] CUT_PAPER = {29, 'V', 'B', 0};
    public static final byte[] KICK_DRAWER = {27, 'p', 0, 0x19, (byte) 0xff};
    public static final byte[] NEWLINE = {'\n'};
    public static final byte[] FONT_A = {27, 'M', 0};
    public static final byte[] FONT_B = {27, 'M', 1};
    public static final byte[] MEDIUM_SPACING = {27, 0x33, 42};
    public static final byte[] DEFAULT_SPACING = {27, 0x32};

    /**
     * Only uppercase ASCII letters between angle brackets match, so "<bold>" or "<B2>" stays plain
     * text. An unknown tag such as "<FOO>" still becomes a token, and the default branch prints it
     * literally.
     */
    public static final Regex TAG_PATTERN = new Regex("(<[A-Z]+>)");

    static {
        CollectionsKt.listOf(new EncodingOption[]{new EncodingOption(0, "Standard (recommended)"), new EncodingOption(16, "Windows-1252")});
    }

    public static byte[] encode(int charsPerLine, String message, int codePageIndex) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The preamble order is fixed: INIT, CANCEL_KANJI, a command carrying codePageIndex
            // cast to one byte (only its low eight bits survive), then FONT_A.
            outputStream.write(INIT);
            outputStream.write(CANCEL_KANJI);
            outputStream.write(new byte[]{27, 't', (byte) codePageIndex});
            outputStream.write(FONT_A);

            // Split the message into tags and the plain text between them
            List<String> tokens = new ArrayList<>();
            if (message.length() < 0)
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + message.length());

            // The lazy sequence starts with the first match from index 0 and follows
            // MatchResult.next until it yields null, so matches arrive left to right without
            // overlapping.
            Iterator<MatchResult> matches = SequencesKt.<MatchResult>generateSequence(() -> TAG_PATTERN.find(message, 0), MatchResult::next).iterator();
            int lastEnd = 0;
            while (matches.hasNext()) {
                MatchResult match = matches.next();
                // Text before a match is added only when it is non-empty, so adjacent tags produce
                // no empty token. "Hi<BOLD>X" yields "Hi", "<BOLD>", "X".
                if (match.getRange().getFirst() > lastEnd)
                    tokens.add(message.substring(lastEnd, match.getRange().getFirst()));
                tokens.add(match.getValue());
                // Text resumes one past last. For "ab<BR>c", first is 2 and last is 5, so lastEnd becomes 6.
                lastEnd = match.getRange().getLast() + 1;
            }

            // Text after the last tag, or the whole message when no tag matched, becomes the final
            // token. An empty message yields no tokens, only the preamble and reset bytes.
            if (lastEnd < message.length())
                tokens.add(message.substring(lastEnd));

            // <MEDIUM> sets this flag and switches to FONT_B with MEDIUM_SPACING. <NORMAL>, <TALL>
            // and <BIG> check it and restore FONT_A and DEFAULT_SPACING first, while <SMALL> only
            // resets the size and leaves the flag and font as they are.
            boolean isMediumFont = false;

            for (String token : tokens) {
                switch (token) {
                    case "<NORMAL>":
                        outputStream.write(BOLD_OFF);
                        outputStream.write(SIZE_NORMAL);
                        outputStream.write(UNDERLINE_OFF);
                        if (isMediumFont) {
                            outputStream.write(FONT_A);
                            outputStream.write(DEFAULT_SPACING);
                            isMediumFont = false;
                        }
                        break;
                    case "<BOLD>":
                        outputStream.write(BOLD_ON);
                        break;
                    case "<UNDERLINE>":
                        outputStream.write(UNDERLINE_ON);
                        break;
                    case "<SMALL>":
                        outputStream.write(SIZE_NORMAL);
                        break;
                    case "<TALL>":
                        if (isMediumFont) {
                            outputStream.write(FONT_A);
                            outputStream.write(DEFAULT_SPACING);
                            isMediumFont = false;
                        }
                        outputStream.write(SIZE_TALL);
                        break;
                    case "<BIG>":
                        if (isMediumFont) {
                            outputStream.write(FONT_A);
                            outputStream.write(DEFAULT_SPACING);
                            isMediumFont = false;
                        }
                        outputStream.write(SIZE_BIG);
                        break;
                    case "<MEDIUM>":
                        outputStream.write(FONT_B);
                        outputStream.write(SIZE_BIG);
                        outputStream.write(MEDIUM_SPACING);
                        isMediumFont = true;
                        break;
                    case "<LEFT>":
                        outputStream.write(ALIGN_LEFT);
                        break;
                    case "<CENTER>":
                        outputStream.write(ALIGN_CENTER);
                        break;
                    case "<RIGHT>":
                        outputStream.write(ALIGN_RIGHT);
                        break;
                    case "<CUT>":
                        outputStream.write(NEWLINE);
                        outputStream.write(NEWLINE);
                        outputStream.write(NEWLINE);
                        outputStream.write(CUT_PAPER);
                        break;
                    case "<DRAWER>":
                        outputStream.write(KICK_DRAWER);
                        break;
                    case "<BR>":
                        outputStream.write(NEWLINE);
                        break;
                    case "<DLINE>":
                        // The rule is centered, and alignment stays centered afterwards.
                        // charsPerLine 32 gives 32 '=' bytes and a newline, 0 gives only the
                        // newline, and a negative count makes StringsKt.repeat throw
                        // IllegalArgumentException.
                        outputStream.write(ALIGN_CENTER);
                        outputStream.write(encodeText(codePageIndex, StringsKt.repeat("=", charsPerLine)));
                        outputStream.write(NEWLINE);
                        break;
                    case "<LINE>":
                        outputStream.write(ALIGN_CENTER);
                        outputStream.write(encodeText(codePageIndex, StringsKt.repeat("-", charsPerLine)));
                        outputStream.write(NEWLINE);
                        break;
                    default:
                        // A newline inside text becomes NEWLINE between split parts but never
                        // after the last part, and empty parts write nothing. "a\nb" gives a,
                        // NEWLINE, b, while "a\n" gives a, NEWLINE.
                        List<String> textLines = StringsKt.split(token, new String[]{"\n"}, false, 0);
                        int index = 0;
                        for (String part : textLines) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }

                            if (part.length() > 0)
                                outputStream.write(encodeText(codePageIndex, part));

                            if (index < textLines.size() - 1)
                                outputStream.write(NEWLINE);

                            index = nextIndex;
                        }
                        break;
                }
            }

            // Only size, bold, underline and alignment are reset; font and line spacing keep
            // whatever the last tag set.
            outputStream.write(SIZE_NORMAL);
            outputStream.write(BOLD_OFF);
            outputStream.write(UNDERLINE_OFF);
            outputStream.write(ALIGN_LEFT);

            return outputStream.toByteArray();
        } catch (Throwable thrown) {
            // The IOException declared by OutputStream.write(byte[]) and any runtime failure are
            // rethrown unchanged through sneakyThrow, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Maps each character to a single printer byte, replacing unsupported ones with '?'
    public static byte[] encodeText(int codePageIndex, String text) {
        // Only index 16 selects the Windows-1252 values; every other index uses the second set of
        // byte values for the pound, middle dot and euro characters.
        boolean useWin1252 = codePageIndex == 16;
        char pound = useWin1252 ? (char) 163 : (char) 156;
        char middleDot = useWin1252 ? (char) 183 : (char) 250;
        char euro = useWin1252 ? (char) 128 : 'E';

        // Exactly one byte is written per char, so the output length equals text.length(); a
        // surrogate pair becomes two '?' bytes.
        ByteArrayOutputStream bout = new ByteArrayOutputStream(text.length());
        for (int i = 0; i < text.length(); i++) {
            char current = text.charAt(i);
            char mapped;
            switch (current) {
                case '\u00a3':
                    mapped = pound;
                    break;
                case '\u00b7':
                    mapped = middleDot;
                    break;
                case '\u20ac':
                    mapped = euro;
                    break;
                case '\u2013':
                case '\u2014':
                    mapped = '-';
                    break;
                case '\u2018':
                case '\u2019':
                    mapped = '\'';
                    break;
                case '\u201c':
                case '\u201d':
                    mapped = '\"';
                    break;
                default:
                    // Printable ASCII from 32 to 126 always passes through, and 160 to 255 passes
                    // only with Windows-1252. Tabs and other characters become '?'; for example
                    // 'é' (233) passes with index 16 but becomes '?' with index 0.
                    boolean inRangeWin1252 = useWin1252 && 160 <= current && current < 256;
                    boolean inRangeAscii = ' ' <= current && current < 127;
                    mapped = inRangeAscii || inRangeWin1252 ? current : '?';
                    break;
            }
            bout.write(mapped);
        }

        return bout.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
