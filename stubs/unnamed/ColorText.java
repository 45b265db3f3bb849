// Compile-only stand-in for compose-ui-graphics' Color.toString as a toString appends it.
package unnamed;

public final class ColorText {
    private ColorText() {
    }

    public static void appendColor(long color, StringBuilder sb, String suffix) {
        sb.append("Color(").append(color).append(')').append(suffix);
    }
}
