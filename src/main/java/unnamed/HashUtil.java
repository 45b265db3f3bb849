package unnamed;

import android.util.Log;

// Helper holder: hashCode/toString/message outlines of generated data classes (each hash step adds the
// value's hash to the running hash, then multiplies).
public final class HashUtil {
    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineString(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineFloat(int acc, float value, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    // Logs prefix + message as a warning under tag.
    public static void log(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    private HashUtil() {
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // A float and a closing char appended, then the text (toString outline).
    public static String appendAndBuild(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String indexMessage(int index, int size, String indexLabel, String sizeLabel) {
        return indexLabel + index + sizeLabel + size;
    }

    public static String formatIndex(int index, String prefix) {
        return prefix + index;
    }

    // DrawContext's transform restore after a withTransform block (compile-only: nothing kept to restore).
    public static void restore(DrawTransformHolder transform, long previousSize) {
    }
}
