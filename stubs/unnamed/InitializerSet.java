// Stand-in for androidx's InitializerViewModelFactory under the name MigrationContainer.build() gives.
package unnamed;

public final class InitializerSet extends InitializerList {
    public InitializerSet(int kind, InitializerEntry[] entries) {
        super(entries);
    }
}
