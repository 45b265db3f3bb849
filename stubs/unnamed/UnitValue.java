package unnamed;

// kotlin.Unit under an R8 name (a singleton). No class may be named Unit in package unnamed: it would shadow kotlin.Unit
// in the Kotlin files of this package; Java files there import kotlin.Unit instead.
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
