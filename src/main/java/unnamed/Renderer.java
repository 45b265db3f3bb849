package unnamed;

public interface Renderer {
    // Library roles under the same R8-merged name (compile-only): compose-ui-graphics' DrawTransform.scale, as
    // ConditionalDrawAction mirrors a drawing, and the colorspace Adaptation (Bradford) SrgbColorSpace reads.
    default void scale(float scaleX, float scaleY, long pivot) {
    }

    Adaptation adaptation = new Adaptation(new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f});

    final class Adaptation {
        public final Object matrix;

        Adaptation(Object matrix) {
            this.matrix = matrix;
        }
    }
}
