// Stand-in for androidx's InitializerViewModelFactory: makes a view model with the initializer for its class.
package unnamed;

import kotlin.reflect.KClass;

public final class InitializerViewModelFactory {
    public final InitializerEntry[] entries;

    // kind: MigrationContainer.build() passes 0; unused.
    public InitializerViewModelFactory(int kind, InitializerEntry[] entries) {
        this.entries = entries;
    }

    public ViewModel create(KClass clazz, CreationExtras extras) {
        for (InitializerEntry e : entries) {
            if (e.clazz.equals(clazz)) return (ViewModel) e.initializer.invoke(extras);
        }
        throw new IllegalArgumentException("No initializer set for given class " + clazz.getQualifiedName());
    }
}
