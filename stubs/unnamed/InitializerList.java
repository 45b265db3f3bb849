// Stand-in for androidx's InitializerViewModelFactory: makes a view model with the initializer for its class.
package unnamed;

import kotlin.reflect.KClass;

public class InitializerList {
    public final InitializerEntry[] entries;

    public InitializerList(InitializerEntry[] entries) {
        this.entries = entries;
    }

    public ViewModel create(KClass clazz, CreationExtras extras) {
        for (InitializerEntry e : entries) {
            if (e.clazz.equals(clazz)) return (ViewModel) e.initializer.invoke(extras);
        }
        throw new IllegalArgumentException("No initializer set for given class " + clazz.getQualifiedName());
    }
}
