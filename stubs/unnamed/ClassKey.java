// Stand-in for a kotlin KClass as a map key (equal when the classes are): KClassRef under another name.
package unnamed;

public final class ClassKey extends KClassRef {
    public final Class<?> type;

    public ClassKey(Class<?> type) {
        super(type);
        this.type = type;
    }

    public String describe() {
        return type.getName();
    }
}
