package unnamed;

// Stands in for Gson's JsonNull; INSTANCE is the single instance.
public final class GsonNull extends GsonElement {
    public static final GsonNull INSTANCE = new GsonNull();

    private GsonNull() {
    }
}
