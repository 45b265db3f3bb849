// Compile-only stand-in for a QR decoder's NotFoundException.
package unnamed;

public final class NotFoundError extends Exception {
    public static final NotFoundError INSTANCE = new NotFoundError();
}
