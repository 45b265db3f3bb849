// Stand-in for Room's RoomOpenDelegate.ValidationResult.
package unnamed;

public final class Result {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public Result(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
