// Stand-in for androidx's ViewModelInitializer: a class and the function that makes its view model.
package unnamed;

public final class InitializerEntry {
    public final ClassKey clazz;
    public final ActivityCallback initializer;

    public InitializerEntry(ClassKey clazz, ActivityCallback initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
