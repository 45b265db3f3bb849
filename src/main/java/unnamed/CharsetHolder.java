package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Character sets of the caller-ID serial line: AT commands go out as ASCII; bytes read map one to one. */
public final class CharsetHolder {
    public static final Charset commandCharset = StandardCharsets.US_ASCII;
    public static final Charset readCharset = StandardCharsets.ISO_8859_1;

    private CharsetHolder() {
    }
}
