// Stand-in for an R8-merged static holder: here Compose's mutableIntStateOf and kotlinx's MutableStateFlow(value).
package unnamed;

public final class IntArrays {
    public static MutableState mutableIntStateOf(int value) {
        return new MutableState(value);
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }
}
