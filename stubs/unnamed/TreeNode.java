package unnamed;

import java.util.Map;
import java.util.Objects;

// Stands in for Gson LinkedTreeMap.Node: a tree node that is also a link of the insertion-order list.
public final class TreeNode implements Map.Entry {
    public TreeNode parent;
    public TreeNode left;
    public TreeNode right;
    public TreeNode next;
    public TreeNode prev;
    public final Object key;
    public Object value;
    public int height;

    /** The list header: linked to itself. */
    public TreeNode() {
        this.key = null;
        this.next = this.prev = this;
    }

    public TreeNode(TreeNode parent, Object key, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey())
                && Objects.equals(value, ((Map.Entry) o).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
