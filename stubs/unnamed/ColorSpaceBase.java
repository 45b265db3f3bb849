// Compile-only stand-in for compose-ui-graphics' ColorSpace (name, model, id; range, conversions).
package unnamed;

public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    /**
     * Unchecked here; Compose's ColorSpace rejects an empty name or an id outside -1 to 63.
     */
    public ColorSpaceBase(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float getMax(int component);

    public abstract float getMin(int component);

    public abstract long toLong(float v0, float v1, float v2);

    public abstract float luminanceOf(float v0, float v1, float v2);

    public abstract long convert(float v0, float v1, float v2, float alpha, ColorSpaceBase target);
}
