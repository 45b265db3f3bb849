/*
 * Mutable holder for a value, an item list and a RecomposeScopeImpl link.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {

    public Object value;
    public ArrayList items;
    public RecomposeScopeImpl next;
}
