package unnamed;

public final class SerializerHolder {
    /**
     * Every call returns the same nu0.a instance.
     */
    public final gv0 serializer() {
        return nu0.a;
    }
}
