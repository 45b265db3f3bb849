/*
 * Checks the exact bytes the ESC/POS encoder produces, by comparing lowercase hex strings. Every
 * output starts with a fixed prefix, in which one byte follows the code page argument, and ends
 * with a fixed reset suffix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EscPosEncoderTest {
    /**
     * The `%s` slot takes the code page byte: "00" for code page 0 and "10" for code page 16.
     */
    private static final String START = "1b401c2e1b74%s1b4d00";
    private static final String END = "1d21001b45001b2d001b6100";

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        // Masking with 0xff stops negative bytes from sign-extending, so -1 prints as "ff".
        for (byte b : bytes) out.append(String.format("%02x", b & 0xff));
        return out.toString();
    }

    @Test
    public void tagsBecomeEscPosCommands() {
        // The lowercase `<bold>` is not recognised as a tag and comes out as its plain characters.
        byte[] bytes = EscPosEncoder.encode(4, "<CENTER><BOLD>Hi\n<bold><LINE><CUT><DRAWER>", 0);
        assertEquals(String.format(START, "00")
                + "1b6101" + "1b4501" + "4869" + "0a" + "3c626f6c643e"
                + "1b6101" + "2d2d2d2d" + "0a"
                + "0a0a0a" + "1d564200"
                + "1b700019ff"
                + END, hex(bytes));
    }

    @Test
    public void poundFollowsTheCodePage() {
        assertEquals(String.format(START, "00") + "1b6102" + "9c3132" + END, hex(EscPosEncoder.encode(32, "<RIGHT>\u00a312", 0)));
        // The same pound sign encodes to a different byte under code page 16 than under code page
        // 0.
        assertEquals(String.format(START, "10") + "1b6102" + "a33132" + END, hex(EscPosEncoder.encode(32, "<RIGHT>\u00a312", 16)));
    }
}
