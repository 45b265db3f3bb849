// Compile-only stand-in for Compose's Composer under the name MinMaxLinesHeightModifier uses (the stand-in's Composer).
package unnamed;

public class GroupComposer extends Composer {
    public GroupComposer(ComposeHost host) {
        super(host);
    }
}
