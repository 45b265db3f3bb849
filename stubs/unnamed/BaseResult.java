// Compile-only stand-in for ErrorResult's base: a result tagged with the id of the library that gave it.
package unnamed;

public abstract class BaseResult {
    public final int libraryId;

    public BaseResult(int libraryId) {
        this.libraryId = libraryId;
    }
}
