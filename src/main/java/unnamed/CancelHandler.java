package unnamed;

public interface CancelHandler extends NotCompleted {
    /**
     * Adds a single failure hook on top of NotCompleted.
     */
    void invoke(Throwable cause);
}
