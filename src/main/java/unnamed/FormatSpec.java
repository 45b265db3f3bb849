package unnamed;

/** The name CallerIdPatterns builds its format list under; the same thing as CallerIdFormat. */
public final class FormatSpec extends CallerIdFormat {
    public FormatSpec(int kind) {
        super(kind);
    }
}
