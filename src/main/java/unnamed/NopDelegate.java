/*
 * Fills the RoomOpenDelegate type but handles no database lifecycle step. All seven overrides
 * throw, so any call on it ends that operation.
 */
package unnamed;

/**
 * Every callback throws IllegalStateException. This class only passes its constructor values to
 * RoomOpenDelegate.
 */
public final class NopDelegate extends RoomOpenDelegate {
    /**
     * state, start and end go to the RoomOpenDelegate constructor unchanged, and no other state is
     * kept here.
     */
    public NopDelegate(final int state, final String start, final String end) {
        super(state, start, end);
    }

    /**
     * All seven overrides share one message, so only the stack trace shows which callback was
     * invoked.
     */
    @Override
    public void createAllTables(final SqlConnection sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void dropAllTables(final SqlConnection sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void onCreate(final SqlConnection sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void onOpen(final SqlConnection sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void onPostMigrate(final SqlConnection sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public void onPreMigrate(final SqlConnection sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * This never returns a ValidationResult, because the throw is its only exit.
     */
    @Override
    public ValidationResult validateSchema(final SqlConnection sqLite) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
