package unnamed;

/**
 * Every callback throws IllegalStateException. This class only passes its constructor values to
 * su1.
 */
public final class NopDelegate extends su1 {
    public NopDelegate(final int state, final String start, final String end) {
        super(state, start, end);
    }

    /**
     * The methods throw instead of doing nothing, so any path that reaches one fails at once.
     */
    @Override
    public void a(final nv1 sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void b(final nv1 sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void c(final nv1 sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void d(final nv1 sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void e(final nv1 sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void f(final nv1 sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public ru1 g(final nv1 sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
