package unnamed;

// R8-merged static holder of library helpers under the name ui (zxing MathUtils and others), one member a block.
public final class ui {
    private ui() {
    }

    // zxing MathUtils.distance.
    public static float p(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
