// Compile-only stand-in for the controller whose actions ResetStateAction runs (dismiss, close, skip, cancel).
package unnamed;

public class Controller {
    public void dismiss() {
    }

    public void close(boolean force) {
    }

    public void skip() {
    }

    public void cancel() {
    }
}
