package unnamed;

// Compile-only stand-in for androidx.collection's MutableIntList under its R8 name (add only).
public class z12 {
    public int[] content = new int[0];

    public boolean add(int value) {
        content = java.util.Arrays.copyOf(content, content.length + 1);
        content[content.length - 1] = value;
        return true;
    }
}
