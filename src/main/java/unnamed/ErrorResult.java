/*
 * An error result for a library id with a message and, from the three-argument constructor only, a
 * code; hasCode tells the forms apart, since code is otherwise 0.
 */
package unnamed;

public final class ErrorResult extends BaseResult {
  public final boolean hasCode;
  public final String message;
  public final int code;

  public ErrorResult(int libraryId, String message) {
    super(libraryId);
    this.hasCode = false;
    this.code = 0;
    this.message = message;
  }
  public ErrorResult(int libraryId, String message, int code) {
    super(libraryId);
    this.hasCode = true;
    this.code = code;
    this.message = message;
  }
}
