/*
 * Lookup table from MappedKind ordinals to switch case numbers: ordinals 1, 3 and 4 map to 1, 2
 * and 3, and every other slot keeps the default 0.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$unnamed$MappedKind;

    static {
        int[] mapping = new int[MappedKind.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedKind = mapping;
    }
}
