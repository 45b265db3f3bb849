// WorkManager's Logger under its R8 name (f = tagWithPrefix); LogTags does the work.
package unnamed;

public class q21 extends LogTags {
    public static String f(String name) {
        return tagOf(name);
    }
}
