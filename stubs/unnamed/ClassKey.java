// Stand-in for a kotlin KClass as a map key (equal when the classes are).
package unnamed;

public final class ClassKey {
    public final Class<?> type;

    public ClassKey(Class<?> type) {
        this.type = type;
    }

    public String describe() {
        return type.getName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassKey k && k.type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
