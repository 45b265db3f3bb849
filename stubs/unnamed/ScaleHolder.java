package unnamed;

// Compile-only stand-in: the holder of the animation duration scale (a float state).
public class ScaleHolder {
    public final Scale scale = new Scale();

    public static class Scale {
        public float value;

        public void update(float value) {
            this.value = value;
        }
    }
}
