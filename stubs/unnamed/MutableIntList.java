package unnamed;

// Compile-only stand-in for androidx.collection's MutableIntList (add only).
public class MutableIntList {
    public int[] content = new int[0];

    public boolean add(int value) {
        content = java.util.Arrays.copyOf(content, content.length + 1);
        content[content.length - 1] = value;
        return true;
    }
}
