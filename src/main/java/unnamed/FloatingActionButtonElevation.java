package unnamed;

/* Every instance holds the same fixed values, so all instances are equal. */
public final class FloatingActionButtonElevation {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every compared pair is the same constant, so any two instances are equal.
        if ((obj instanceof FloatingActionButtonElevation) && FloatUtil.approxEqual(6.0f, 6.0f) && FloatUtil.approxEqual(6.0f, 6.0f) && FloatUtil.approxEqual(6.0f, 6.0f) && FloatUtil.approxEqual(8.0f, 8.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built only from constants, so every instance shares one hash, matching equals.
        int hash = HashUtil.combineFloat(HashUtil.combineFloat(Float.hashCode(6.0f) * 31, 6.0f, 31), 6.0f, 31);
        return Float.hashCode(8.0f) + hash;
    }
}
