package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Set;

/** AVL tree map whose entries are also kept in a linked list in insertion order. */
public final class TreeMapImpl extends AbstractMap implements Serializable {
  //Marker comparator for keys in their natural order.
  public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator(8);
  /** The comparator used to maintain order in this TreeMap. Never null. */
  public final Comparator comparator;
  /** Key set view. */
  public EntrySet keySet;
  /** Entry set view. */
  public EntrySet entrySet;
  /** root node */
  public TreeNode root;
  /** number of entries */
  public int size = 0;
  /** Counts structural modifications. */
  public int modCount = 0;
  /** The backing of the doubly linked list, the header.next is the first node in the list,
     * header.prev is the last node, if there are no entries, header.next == header. */
  public final TreeNode header;

  //Create a natural order, empty tree map whose keys must be mutually comparable and non-null.
  public TreeMapImpl() {
    this.header = new TreeNode();
    // NATURAL_ORDER is only a marker. When it is used, findNode compares keys through Comparable
    // directly.
    this.comparator = (Comparator)NATURAL_ORDER;
  }
  public int size() {
    return size;
  }
  public Object get(Object key) {
    TreeNode node = null;
    // Null keys are never stored. A key of an incomparable type throws ClassCastException in
    // findNode, which is treated as absent.
    if (key != null) {
      try {
        node = findNode(key, false);
      }
      catch (ClassCastException ignored) {
      }
    }
    return node != null ? node.value : null;
  }
  //Returns true if this map contains the specified key.
  public boolean containsKey(Object key) {
    TreeNode node = null;
    if (key != null) {
      try {
        node = findNode(key, false);
      }
      catch (ClassCastException ignored) {
        node = null;
      }
    }
    return node != null;
  }
  public void clear() {
    root = null;
    size = 0;
    modCount++;
    TreeNode header = this.header;
    // An empty list is the header linked to itself.
    header.prev = header.next = header;
  }
  //Associate the specified value with the specified key in this map.
  public Object put(Object key, Object value) {
    // Null keys are rejected, because lookups treat null as always absent.
    if (key == null) {
      throw new NullPointerException("key == null");
    }
    // For a new key, findNode returns a node whose value is null, so put returns null.
    TreeNode created = findNode(key, true);
    Object oldValue = created.value;
    created.value = value;
    return oldValue;
  }
  public Object remove(Object key) {
    TreeNode node = null;
    if (key != null) {
      try {
        node = findNode(key, false);
      } catch (ClassCastException ignored) {
      }
    }
    if (node != null) {
      deleteNode(node, true);
    }
    return node != null ? node.value : null;
  }
  public Set entrySet() {
    EntrySet self = entrySet;
    // Views are created lazily and reused afterwards.
    return self != null ? self : (entrySet = new EntrySet(0, this));
  }
  public Set keySet() {
    EntrySet self = keySet;
    return self != null ? self : (keySet = new EntrySet(1, this));
  }
  //Returns the entry associated with key, or null if no such entry exists.
  @SuppressWarnings("unchecked") 
  public final TreeNode findNode(Object key, boolean create) {
    Comparator comparator = this.comparator;
    TreeNode node = root;
    int comparison = 0;
    if (node != null) {
      Comparable comparableKey = comparator == NATURAL_ORDER ? (Comparable) key : null;
      while (true) {
        Object nodeKey = node.key;
        comparison = comparableKey != null ? comparableKey.compareTo(nodeKey) : comparator.compare(key,
            nodeKey);
        if (comparison == 0) {
          return node;
        }
        TreeNode parentNode = comparison < 0 ? node.left : node.right;
        // When the loop ends, node is the last node visited. It becomes the parent, and the sign
        // of comparison picks the side.
        if (parentNode == null) {
          break;
        }
        node = parentNode;
      }
    }
    if (!create) {
      return null;
    }
    TreeNode header = this.header;
    TreeNode addNode;
    if (node == null) {
      // With an empty tree no compareTo has run yet, so a non-Comparable key is rejected here
      // instead of on a later insert.
      if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
        throw new ClassCastException(key.getClass().getName() + " is not Comparable");
      }
      // Linked between header.prev and header, so the new entry becomes the last in insertion
      // order.
      addNode = new TreeNode(null, key, header, header.prev);
      root = addNode;
    } else {
      addNode = new TreeNode(node, key, header, header.prev);
      if (comparison < 0) {
        node.left = addNode;
      } else {
        node.right = addNode;
      }
      rebalance(node, true);
    }
    size++;
    modCount++;
    return addNode;
  }
  // Restores the balance walking up from the given node, after an insertion or a removal
  public final void rebalance(TreeNode sourceNode, boolean insertion) {
    // Walks toward the root. Balance is left height minus right height, and a missing child counts
    // as height 0.
    for (; sourceNode != null; sourceNode = sourceNode.parent) {
      TreeNode leftNode = sourceNode.left;
      TreeNode rightNode = sourceNode.right;
      int leftHeight = leftNode != null ? leftNode.height : 0;
      int rightHeight = rightNode != null ? rightNode.height : 0;
      int balance = leftHeight - rightHeight;
      if (balance == -2) {
        TreeNode rightLeft = rightNode.left;
        TreeNode rightRight = rightNode.right;
        int rightRightHeight = rightRight != null ? rightRight.height : 0;
        int rightLeftHeight = rightLeft != null ? rightLeft.height : 0;
        int rightBalance = rightLeftHeight - rightRightHeight;
        // Same-side imbalance needs one rotation, opposite-side needs two. Example: inserting 1,
        // 2, 3 in natural order leaves node 1 at -2 and node 2 at -1. One left rotation makes 2
        // the root, with height 2.
        if (rightBalance == -1 || (rightBalance == 0 && !insertion)) {
          rotateLeft(sourceNode);
        } else {
          rotateRight(rightNode);
          rotateLeft(sourceNode);
        }
        // After an insertion, a rotation restores the subtree's previous height, so no ancestor
        // changes.
        if (insertion) {
          break;
        }
      } else if (balance == 2) {
        TreeNode leftLeft = leftNode.left;
        TreeNode leftRight = leftNode.right;
        int leftRightHeight = leftRight != null ? leftRight.height : 0;
        int leftLeftHeight = leftLeft != null ? leftLeft.height : 0;
        int leftBalance = leftLeftHeight - leftRightHeight;
        if (leftBalance == 1 || (leftBalance == 0 && !insertion)) {
          rotateRight(sourceNode);
        } else {
          rotateLeft(leftNode);
          rotateRight(sourceNode);
        }
        if (insertion) {
          break;
        }
      } else if (balance == 0) {
        // A balance of 0 after an insertion means the height did not grow. After a removal, the
        // height shrank and the walk goes on.
        sourceNode.height = leftHeight + 1;
        if (insertion) {
          break;
        }
      } else {
        // At ±1, an insertion grew the height so the walk continues. A removal left it unchanged
        // so the walk stops.
        sourceNode.height = Math.max(leftHeight, rightHeight) + 1;
        if (!insertion) {
          break;
        }
      }
    }
  }
  public final void deleteNode(TreeNode node, boolean unlink) {
    // unlink is false when a node only moves within the tree and must keep its place in the
    // insertion list.
    if (unlink) {
      node.prev.next = node.next;
      node.next.prev = node.prev;
    }
    TreeNode left = node.left;
    TreeNode right = node.right;
    TreeNode sourceNode = node.parent;
    int leftHeight = 0;
    int rightHeight = 0;
    if (left != null && right != null) {
      // Replace the node with the last node of the taller subtree's nearer side.
      TreeNode rebalanceNode;
      // The replacement comes from the taller subtree, which limits how much the removal
      // unbalances the tree.
      if (left.height > right.height) {
        rebalanceNode = left;
        for (TreeNode next = left.right; next != null; next = next.right) {
          rebalanceNode = next;
        }
      } else {
        rebalanceNode = right;
        for (TreeNode next = right.left; next != null; next = next.left) {
          rebalanceNode = next;
        }
      }
      // The recursive call adjusts size and modCount once. The return below skips the outer
      // decrement, so each removal counts once.
      deleteNode(rebalanceNode, false);
      // Children are read again because rebalancing during the recursive removal may have rotated
      // them.
      TreeNode leftNode = node.left;
      if (leftNode != null) {
        leftHeight = leftNode.height;
        rebalanceNode.left = leftNode;
        leftNode.parent = rebalanceNode;
        node.left = null;
      }
      TreeNode rightNode = node.right;
      if (rightNode != null) {
        rightHeight = rightNode.height;
        rebalanceNode.right = rightNode;
        rightNode.parent = rebalanceNode;
        node.right = null;
      }
      rebalanceNode.height = Math.max(leftHeight, rightHeight) + 1;
      replaceChild(node, rebalanceNode);
      return;
    }
    if (left != null) {
      replaceChild(node, left);
      node.left = null;
    } else if (right != null) {
      replaceChild(node, right);
      node.right = null;
    } else {
      replaceChild(node, null);
    }
    rebalance(sourceNode, false);
    size--;
    modCount++;
  }
  public final void replaceChild(TreeNode node, TreeNode replace) {
    TreeNode sourceNode = node.parent;
    // A node with no parent was the root, so root is updated instead.
    node.parent = null;
    if (replace != null) {
      replace.parent = sourceNode;
    }
    if (sourceNode != null) {
      if (sourceNode.left == node) {
        sourceNode.left = replace;
      } else {
        sourceNode.right = replace;
      }
    } else {
      root = replace;
    }
  }
  //Rotates the subtree rooted at the given node to the left
  public final void rotateLeft(TreeNode root) {
    TreeNode left = root.left;
    TreeNode pivot = root.right;
    TreeNode pivotLeft = pivot.left;
    TreeNode pivotRight = pivot.right;
    root.right = pivotLeft;
    if (pivotLeft != null) {
      pivotLeft.parent = root;
    }
    replaceChild(root, pivot);
    pivot.left = root;
    root.parent = pivot;
    // Heights are recomputed bottom-up: the old root first, then the pivot above it.
    int leftHeight = root.height = Math.max(left != null ? left.height : 0,
        pivotLeft != null ? pivotLeft.height : 0) + 1;
    pivot.height = Math.max(leftHeight, pivotRight != null ? pivotRight.height : 0) + 1;
  }
  //Rotates the subtree rooted at the given node to the right
  public final void rotateRight(TreeNode root) {
    TreeNode left = root.left;
    TreeNode right = root.right;
    TreeNode leftLeft = left.left;
    TreeNode leftRight = left.right;
    root.left = leftRight;
    if (leftRight != null) {
      leftRight.parent = root;
    }
    replaceChild(root, left);
    left.right = root;
    root.parent = left;
    // Heights are recomputed bottom-up: the old root first, then its former left child.
    int rightHeight = root.height = Math.max(right != null ? right.height : 0,
        leftRight != null ? leftRight.height : 0) + 1;
    left.height = Math.max(rightHeight, leftLeft != null ? leftLeft.height : 0) + 1;
  }

}
