// Stand-in for Compose's Updater.set: applies a property to the node being composed.
package unnamed;

public final class NodeUpdater {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        setter.set(composer.current.view, value);
    }
}
